/*
 * Extends HbaCreateSpecImpl with one String, pnic, which is set through the one-argument
 * constructor or setPnic and read through getPnic; toString prints the inherited dynamic fields
 * followed by pnic.
 */
package com.vmware.vim.binding.impl.vim.host;

public class TcpHbaCreateSpecImpl extends HbaCreateSpecImpl implements com.vmware.vim.binding.vim.host.TcpHbaCreateSpec {
   private static final long serialVersionUID = 1L;
   
   /** Creates a vim.host.TcpHbaCreateSpec for de-serialization */
   public TcpHbaCreateSpecImpl() {
      super();
   }
   
   /** Creates a vim.host.TcpHbaCreateSpec with the specified field values */
   public TcpHbaCreateSpecImpl(String pnic) {
      // Calls the no-arg parent constructor, so nothing is passed up to HbaCreateSpecImpl and only
      // pnic is set here.
      super();
      this.pnic = pnic;
   }
   
   /** vim.host.TcpHbaCreateSpec.pnic */
   private String pnic;
   /** Getter for vim.host.TcpHbaCreateSpec.pnic */
   public String getPnic() {
      return this.pnic;
   }
   /** Setter for vim.host.TcpHbaCreateSpec.pnic */
   public void setPnic(String pnic) {
      this.pnic = pnic;
   }
   
   
   /**
    * Creates a string representation containing all properties
    * from this vim.host.TcpHbaCreateSpec instance.
    */
   public String toString() {
      // 120 is a starting capacity, not a limit.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.TcpHbaCreateSpec) {\n");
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
      // The dump lists only dynamicType, dynamicProperty and pnic; pnic is the last line, and a
      // null value prints as null.
      objString.append("   ").append("pnic = ").append(this.getPnic()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
