/*
 * Holds the inputs for a template revert request: a reference to the previous template, new names
 * for the previous and current templates, and content library item information. It is a plain
 * value object filled by the four-argument constructor or by setters, with no checks on any field.
 * toString prints it in the shared brace layout and nests the two object-valued fields through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ContentLibraryItemInfo;
import com.vmware.vim.binding.vim.vm.RevertSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class RevertSpecImpl extends DynamicDataImpl implements RevertSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Both object-valued fields keep the reference they are given; null is allowed and prints as
    * null.
    */
   private ManagedObjectReference previousTemplate;
   private String previousTemplateNewName;
   private ContentLibraryItemInfo latestInfo;
   private String currentTemplateNewName;

   public RevertSpecImpl() {
   }

   /**
    * Assigns the four arguments in order with no validation.
    */
   public RevertSpecImpl(
      ManagedObjectReference previousTemplate,
      String previousTemplateNewName,
      ContentLibraryItemInfo latestInfo,
      String currentTemplateNewName
   ) {
      this.previousTemplate = previousTemplate;
      this.previousTemplateNewName = previousTemplateNewName;
      this.latestInfo = latestInfo;
      this.currentTemplateNewName = currentTemplateNewName;
   }

   public ManagedObjectReference getPreviousTemplate() {
      return this.previousTemplate;
   }

   public void setPreviousTemplate(ManagedObjectReference previousTemplate) {
      this.previousTemplate = previousTemplate;
   }

   public String getPreviousTemplateNewName() {
      return this.previousTemplateNewName;
   }

   public void setPreviousTemplateNewName(String previousTemplateNewName) {
      this.previousTemplateNewName = previousTemplateNewName;
   }

   public ContentLibraryItemInfo getLatestInfo() {
      return this.latestInfo;
   }

   public void setLatestInfo(ContentLibraryItemInfo latestInfo) {
      this.latestInfo = latestInfo;
   }

   public String getCurrentTemplateNewName() {
      return this.currentTemplateNewName;
   }

   public void setCurrentTemplateNewName(String currentTemplateNewName) {
      this.currentTemplateNewName = currentTemplateNewName;
   }


   /**
    * Output order is the inherited dynamic data, previousTemplate, previousTemplateNewName,
    * latestInfo, then currentTemplateNewName, and only that last field has no trailing comma.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.RevertSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("previousTemplate = ");
      // Object fields are tested for null first, so StringUtil.indent only ever receives their
      // toString text; single values pass false to it, while array elements pass true.
      if (getPreviousTemplate() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPreviousTemplate(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("previousTemplateNewName = ").append(getPreviousTemplateNewName()).append(",\n");
      objString.append("   ").append("latestInfo = ");
      if (getLatestInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLatestInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("currentTemplateNewName = ").append(getCurrentTemplateNewName());
      objString.append("\n}");
      return objString.toString();
   }

}
