/*
 * Describes one node in a tree of host resource settings: a String key, a ResourceConfigSpec for
 * that node, and an array of child nodes of the same interface type. The class is a mutable bean
 * on DynamicDataImpl. toString renders the node and, through each child's own toString, the whole
 * subtree beneath it, with deeper levels nested inside the indent output.
 */
package com.vmware.vim.binding.impl.vim.host;

public class SystemResourceInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.SystemResourceInfo {
   private static final long serialVersionUID = 1L;
   
   /** Creates a vim.host.SystemResourceInfo for de-serialization */
   public SystemResourceInfoImpl() {
      super();
   }
   
   /** Creates a vim.host.SystemResourceInfo with the specified field values */
   public SystemResourceInfoImpl(String key, com.vmware.vim.binding.vim.ResourceConfigSpec config, com.vmware.vim.binding.vim.host.SystemResourceInfo[] child) {
      super();
      this.key = key;
      this.config = config;
      // child holds the same interface type as this class, which lets nodes nest to any depth; the
      // reference is stored as given.
      this.child = child;
   }
   
   /** vim.host.SystemResourceInfo.key */
   private String key;
   /** Getter for vim.host.SystemResourceInfo.key */
   public String getKey() {
      return this.key;
   }
   /** Setter for vim.host.SystemResourceInfo.key */
   public void setKey(String key) {
      this.key = key;
   }
   
   /** vim.host.SystemResourceInfo.config */
   private com.vmware.vim.binding.vim.ResourceConfigSpec config;
   /** Getter for vim.host.SystemResourceInfo.config */
   public com.vmware.vim.binding.vim.ResourceConfigSpec getConfig() {
      return this.config;
   }
   /** Setter for vim.host.SystemResourceInfo.config */
   public void setConfig(com.vmware.vim.binding.vim.ResourceConfigSpec config) {
      this.config = config;
   }
   
   /** vim.host.SystemResourceInfo.child */
   private com.vmware.vim.binding.vim.host.SystemResourceInfo[] child;
   /** Getter for vim.host.SystemResourceInfo.child */
   public com.vmware.vim.binding.vim.host.SystemResourceInfo[] getChild() {
      // Returns the live child array, so edits to it reshape this subtree.
      return this.child;
   }
   /** Setter for vim.host.SystemResourceInfo.child */
   public void setChild(com.vmware.vim.binding.vim.host.SystemResourceInfo[] child) {
      this.child = child;
   }
   
   
   /**
    * Creates a string representation containing all properties
    * from this vim.host.SystemResourceInfo instance.
    */
   public String toString() {
      // 200 characters is only an initial capacity, and a deep subtree makes the builder grow
      // repeatedly.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.SystemResourceInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // key is a String appended directly, so a null key prints as null.
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("config = ");
      if (this.getConfig() == null) {
         objString.append("null");
      } else {
         // config is printed as a single nested object through indent with false, while the child
         // elements below use true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("child = ");
      if (this.getChild() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.SystemResourceInfo) [\n");
         for (int i = 0; i < this.getChild().length; i++) {
            // Each child's toString is called here, and it walks that child's own children in
            // turn, so the whole subtree is visited; this ends only if no node can be reached from
            // itself.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getChild()[i], true));
            if (i < this.getChild().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
