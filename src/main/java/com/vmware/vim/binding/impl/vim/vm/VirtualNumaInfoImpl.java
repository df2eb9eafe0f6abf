/*
 * Mutable data holder for a cores count, an auto flag and an int array. It extends
 * DynamicDataImpl, so it also carries the inherited dynamic type and dynamic properties. Values
 * arrive through the all-arguments constructor or the setters, none is checked, and toString
 * prints the inherited fields first and then these three as an indented multi-line block.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualNumaInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.vm.VirtualNumaInfo
{
   private static final long serialVersionUID = 1L;

   // ---------------------- Constructors ----------------------
   public VirtualNumaInfoImpl() { super(); }

   /**
    * Any argument may be null, and the array is kept by reference, so later changes to the
    * caller's array show in this object.
    */
   public VirtualNumaInfoImpl(java.lang.Integer coresPerNumaNode, java.lang.Boolean autoCoresPerNumaNode, int[] memorySizeMB) {

      this.coresPerNumaNode = coresPerNumaNode;

      this.autoCoresPerNumaNode = autoCoresPerNumaNode;

      this.memorySizeMB = memorySizeMB;

   }

   // ---------------------- VirtualNumaInfo properties fields ----------------------
   private java.lang.Integer coresPerNumaNode;

   @Override
   public java.lang.Integer getCoresPerNumaNode() {
      return this.coresPerNumaNode;
   }

   @Override
   public void setCoresPerNumaNode( java.lang.Integer coresPerNumaNode) {
      this.coresPerNumaNode = coresPerNumaNode;
   }

   private java.lang.Boolean autoCoresPerNumaNode;

   /**
    * Reads the same field as getAutoCoresPerNumaNode; either may return null, which throws
    * NullPointerException if the caller unboxes it to boolean.
    */
   @Override
   public java.lang.Boolean isAutoCoresPerNumaNode() {
      return this.autoCoresPerNumaNode;
   }

   @Override
   public java.lang.Boolean getAutoCoresPerNumaNode() {
      return this.autoCoresPerNumaNode;
   }

   @Override
   public void setAutoCoresPerNumaNode( java.lang.Boolean autoCoresPerNumaNode) {
      this.autoCoresPerNumaNode = autoCoresPerNumaNode;
   }

   private int[] memorySizeMB;

   @Override
   public int[] getMemorySizeMB() {
      return this.memorySizeMB;
   }

   @Override
   public void setMemorySizeMB( int[] memorySizeMB) {
      this.memorySizeMB = memorySizeMB;
   }

   @Override
   public String toString() {
      // The capacity 200 is only a starting size; the builder grows past it as needed.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.vm.VirtualNumaInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element but the last, so two properties print as two indented
         // lines with one comma between them.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
            if (i < getDynamicProperty().length - 1)  {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");

      // A null Integer or Boolean appends as the text null, the same as a null array does below.
      objString.append("   ").append("coresPerNumaNode = ").append(getCoresPerNumaNode()).append(",\n");

      objString.append("   ").append("autoCoresPerNumaNode = ").append(isAutoCoresPerNumaNode()).append(",\n");

      objString.append("   ").append("memorySizeMB = ");
      if (getMemorySizeMB() == null) {
         objString.append("null");
      }
      else {
         objString.append("(INT) [\n");
         // For {1024, 2048} this prints "(INT) [", then "      1024," and "      2048" on their
         // own lines, then "   ]".
         for (int i = 0; i < getMemorySizeMB().length; ++i) {
            objString.append("      ").append(getMemorySizeMB()[i]);
            if (i < getMemorySizeMB().length - 1)  {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      // Both array branches end without a newline, so the closing brace needs its own leading line
      // break here.
      objString.append("\n}");
      return objString.toString();
   }

}
