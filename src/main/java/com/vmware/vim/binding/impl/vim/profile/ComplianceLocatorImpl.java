/*
 * Links an expression name to a ProfilePropertyPath. The constructor and setters store both
 * exactly as given. toString prints the name inline and the nested path through its own toString,
 * indented.
 */
package com.vmware.vim.binding.impl.vim.profile;

public class ComplianceLocatorImpl extends
   com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.profile.ComplianceLocator {
   private static final long serialVersionUID = 1L;

   private String expressionName;
   
   /**
    * A nested data object kept by reference, so changes made to it elsewhere show in this locator.
    */
   private com.vmware.vim.binding.vim.profile.ProfilePropertyPath applyPath;
   
   /**
    * Default constructor for ComplianceLocatorImpl. Sets all fields to default values.
    */
   public ComplianceLocatorImpl() {
   }

   /**
    * Fully-initializing constructor for ComplianceLocatorImpl.
    */
   public ComplianceLocatorImpl(
         String expressionName,
         com.vmware.vim.binding.vim.profile.ProfilePropertyPath applyPath) {
      // No validation: either field may be null, and toString handles both.
      this.expressionName = expressionName;
      this.applyPath = applyPath;
   }
   
   @Override
   public String getExpressionName() {
      return expressionName;
   }
   
   @Override
   public void setExpressionName(final String expressionName) {
      this.expressionName = expressionName;
   }

   @Override
   public com.vmware.vim.binding.vim.profile.ProfilePropertyPath getApplyPath() {
      return applyPath;
   }
   
   /**
    * Replaces the reference; the previous path object is left as it was.
    */
   @Override
   public void setApplyPath(final com.vmware.vim.binding.vim.profile.ProfilePropertyPath applyPath) {
      this.applyPath = applyPath;
   }


   /**
    * Build an easily-readable representation of this object.
    *
    * @return String in an easily-readable format
    */
   @Override
   public String toString() {
      // 160 is only a starting size, and the builder grows if the nested path's text is long.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.profile.ComplianceLocator) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [");
         objString.append("\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("expressionName = ").append(getExpressionName()).append(",\n");
      objString.append("   ").append("applyPath = ");
      // A null path prints null; otherwise its toString output is indented with the false flag
      // used for single nested values.
      if (getApplyPath() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
            .indent("" + getApplyPath(), false));
      }
      // applyPath is the last field, so the block closes without a trailing comma.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
