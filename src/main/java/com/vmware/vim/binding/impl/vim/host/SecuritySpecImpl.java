/*
 * Carries a password value plus two permission arrays, one to remove and one to add, as a mutable
 * bean whose constructor and setters store references unchanged. toString lists every field, but
 * it replaces the password text with a placeholder. Each permission is rendered through its own
 * toString inside an indented bracket list.
 */
package com.vmware.vim.binding.impl.vim.host;

public class SecuritySpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.SecuritySpec {
   private static final long serialVersionUID = 1L;

   /**
    * Stored as a plain String; only toString masks it, and getAdminPassword returns the stored
    * value as is.
    */
   private java.lang.String adminPassword;
   private com.vmware.vim.binding.vim.AuthorizationManager.Permission[] removePermission;
   private com.vmware.vim.binding.vim.AuthorizationManager.Permission[] addPermission;

   public SecuritySpecImpl() {
   }

   public SecuritySpecImpl(
      java.lang.String adminPassword,
      com.vmware.vim.binding.vim.AuthorizationManager.Permission[] removePermission,
      com.vmware.vim.binding.vim.AuthorizationManager.Permission[] addPermission
   ) {
      // removePermission and addPermission share one type, so swapping them in a call still
      // compiles and reverses their meaning.
      this.adminPassword = adminPassword;
      this.removePermission = removePermission;
      this.addPermission = addPermission;
   }

   @Override
   public java.lang.String getAdminPassword() {
      return this.adminPassword;
   }

   @Override
   public void setAdminPassword(
      java.lang.String adminPassword
   ) {
      this.adminPassword = adminPassword;
   }

   @Override
   public com.vmware.vim.binding.vim.AuthorizationManager.Permission[] getRemovePermission() {
      return this.removePermission;
   }

   @Override
   public void setRemovePermission(
      com.vmware.vim.binding.vim.AuthorizationManager.Permission[] removePermission
   ) {
      this.removePermission = removePermission;
   }

   @Override
   public com.vmware.vim.binding.vim.AuthorizationManager.Permission[] getAddPermission() {
      return this.addPermission;
   }

   @Override
   public void setAddPermission(
      com.vmware.vim.binding.vim.AuthorizationManager.Permission[] addPermission
   ) {
      this.addPermission = addPermission;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.host.SecuritySpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("adminPassword = ");
      // Null still prints as null, so the output tells an unset password from a set one without
      // showing its characters.
      if (getAdminPassword() == null) objString.append("null");
      else {
         objString.append("(not shown)");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("removePermission = ");
      // An empty array prints as an opening bracket line and a closing bracket, which keeps it
      // distinct from null.
      if (getRemovePermission() == null) objString.append("null");
      else {
         objString.append("(vim.Permission) [\n");
         for (int i = 0; i < getRemovePermission().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getRemovePermission()[i], true));
            // Commas go after every element but the last; two permissions give exactly one comma.
            if (i < getRemovePermission().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("addPermission = ");
      // Same layout as removePermission, so both lists read alike in the output.
      if (getAddPermission() == null) objString.append("null");
      else {
         objString.append("(vim.Permission) [\n");
         for (int i = 0; i < getAddPermission().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getAddPermission()[i], true));
            if (i < getAddPermission().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // addPermission is last, so no comma precedes the closing brace.
      objString.append("\n}");

      return objString.toString();
   }

}
