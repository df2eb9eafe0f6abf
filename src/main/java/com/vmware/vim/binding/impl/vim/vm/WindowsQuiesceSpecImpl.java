/*
 * Data holder for a quiesce timeout plus four more settings: an Integer type, two Boolean flags
 * and a context string. The timeout belongs to GuestQuiesceSpecImpl and is reached through
 * super(timeout) and getTimeout, while the other four live here. Any value may be null and none is
 * checked; toString prints the dynamic fields, then the timeout, then the four local fields in
 * declaration order.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class WindowsQuiesceSpecImpl extends com.vmware.vim.binding.impl.vim.vm.GuestQuiesceSpecImpl implements com.vmware.vim.binding.vim.vm.WindowsQuiesceSpec
{
   private static final long serialVersionUID = 1L;

   // ---------------------- Constructors ----------------------
   public WindowsQuiesceSpecImpl() { super(); }

   public WindowsQuiesceSpecImpl(java.lang.Integer timeout, java.lang.Integer vssBackupType, java.lang.Boolean vssBootableSystemState, java.lang.Boolean vssPartialFileSupport, java.lang.String vssBackupContext) {
      // Passing timeout up first lets the parent class hold it; this class never stores its own
      // copy.
      super(timeout);

      // The remaining arguments are assigned as given, so a null argument simply leaves that field
      // null.
      this.vssBackupType = vssBackupType;

      this.vssBootableSystemState = vssBootableSystemState;

      this.vssPartialFileSupport = vssPartialFileSupport;

      this.vssBackupContext = vssBackupContext;

   }

   // ---------------------- WindowsQuiesceSpec properties fields ----------------------
   private java.lang.Integer vssBackupType;

   @Override
   public java.lang.Integer getVssBackupType() {
      return this.vssBackupType;
   }

   @Override
   public void setVssBackupType( java.lang.Integer vssBackupType) {
      this.vssBackupType = vssBackupType;
   }

   private java.lang.Boolean vssBootableSystemState;

   /**
    * The is and get forms of each Boolean property read the same field; a caller that unboxes the
    * result to boolean gets NullPointerException when it is null.
    */
   @Override
   public java.lang.Boolean isVssBootableSystemState() {
      return this.vssBootableSystemState;
   }

   @Override
   public java.lang.Boolean getVssBootableSystemState() {
      return this.vssBootableSystemState;
   }

   @Override
   public void setVssBootableSystemState( java.lang.Boolean vssBootableSystemState) {
      this.vssBootableSystemState = vssBootableSystemState;
   }

   private java.lang.Boolean vssPartialFileSupport;

   /**
    * Same pairing as the bootable-system-state flag: both accessors return the one field.
    */
   @Override
   public java.lang.Boolean isVssPartialFileSupport() {
      return this.vssPartialFileSupport;
   }

   @Override
   public java.lang.Boolean getVssPartialFileSupport() {
      return this.vssPartialFileSupport;
   }

   @Override
   public void setVssPartialFileSupport( java.lang.Boolean vssPartialFileSupport) {
      this.vssPartialFileSupport = vssPartialFileSupport;
   }

   private java.lang.String vssBackupContext;

   @Override
   public java.lang.String getVssBackupContext() {
      return this.vssBackupContext;
   }

   @Override
   public void setVssBackupContext( java.lang.String vssBackupContext) {
      this.vssBackupContext = vssBackupContext;
   }

   @Override
   public String toString() {
      // 280 is an initial capacity only; longer content makes the builder grow.
      final StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.vm.WindowsQuiesceSpec) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // For two dynamic properties the loop writes two indented entries, each on its own line
         // with a comma after the first only, and then the closing bracket.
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

      // getTimeout comes from the parent class, so the timeout appears here even though this class
      // has no field for it.
      objString.append("   ").append("timeout = ").append(getTimeout()).append(",\n");

      objString.append("   ").append("vssBackupType = ").append(getVssBackupType()).append(",\n");

      objString.append("   ").append("vssBootableSystemState = ").append(isVssBootableSystemState()).append(",\n");

      objString.append("   ").append("vssPartialFileSupport = ").append(isVssPartialFileSupport()).append(",\n");

      // The final field ends in a plain newline rather than a comma, so the closing brace follows
      // on its own line.
      objString.append("   ").append("vssBackupContext = ").append(getVssBackupContext()).append("\n");

      objString.append("}");
      return objString.toString();
   }

}
