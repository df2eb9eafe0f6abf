/*
 * Bundles a type string, a node count and an array of NumaNode records as a mutable bean over
 * DynamicDataImpl. toString prints the inherited dynamic fields, then type and numNodes, then each
 * node's own toString text indented inside a bracketed list.
 */
package com.vmware.vim.binding.impl.vim.host;

/**
 * This data object type contains NUMA information for NUMA nodes on the
 *     machine.
 * 
 */
public class NumaInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.NumaInfo { 
   private static final long serialVersionUID = 1L;
   private String type;
   /**
    * A primitive int, so a bean made with the no-arg constructor reports 0 here rather than null.
    * Nothing in this class compares it with numaNode.length; the two are stored and printed
    * independently.
    */
   private int numNodes;
   private com.vmware.vim.binding.vim.host.NumaNode[] numaNode;
   
   public NumaInfoImpl() {
   }
   
   /**
    * Stores the node array by reference, so edits the caller makes to its elements show through
    * getNumaNode and toString.
    */
   public NumaInfoImpl(String type, int numNodes, com.vmware.vim.binding.vim.host.NumaNode[] numaNode) {
      this.type = type;
      this.numNodes = numNodes;
      this.numaNode = numaNode;
   }
   
   @Override
   public String getType() {
      return type;
   }
   
   @Override
   public void setType(String type) {
      this.type = type;
   }
   
   @Override
   public int getNumNodes() {
      return numNodes;
   }
   
   @Override
   public void setNumNodes(int numNodes) {
      this.numNodes = numNodes;
   }
   
   @Override
   public com.vmware.vim.binding.vim.host.NumaNode[] getNumaNode() {
      return numaNode;
   }
   
   @Override
   public void setNumaNode(com.vmware.vim.binding.vim.host.NumaNode[] numaNode) {
      this.numaNode = numaNode;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.NumaInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numNodes = ");
      // Appended as a plain decimal, for example numNodes = 2.
      objString.append(getNumNodes());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numaNode = ");
      if (getNumaNode() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.host.NumaNode) [\n");
         for (int i = 0; i < getNumaNode().length; i++) {
            objString.append("      ");
            // Each node's text comes from its own toString through string concatenation, so a null
            // slot prints as null. That text is then passed to StringUtil.indent with true, the
            // same call used for the dynamic properties.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getNumaNode()[i], true));
            if (i < getNumaNode().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The closing brace goes on a new line, with no comma after the last field.
      objString.append("\n}");
      return objString.toString();
   }
}
