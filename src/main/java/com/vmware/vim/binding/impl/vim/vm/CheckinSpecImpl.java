package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.CheckinSpec;
import com.vmware.vim.binding.vim.vm.ContentLibraryItemInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Carries the names and references used by a checkin. The fields are independent and unchecked
 * here. The rule that previousTemplateNewName stays null when currentTemplateName is null is not
 * enforced by this class, so whoever fills it in must keep it.
 */
public
class CheckinSpecImpl
   extends  DynamicDataImpl
   implements  CheckinSpec {
   private static final long serialVersionUID = 1L;
   public CheckinSpecImpl() {
      super();
   }
   /**
    * Creates an instance of CheckinSpecImpl with initial property values.
    * @param snapshotName The name of snapshot after checkin is successful.
    * @param snapshotDescription The description of snapshot after checkin is successful.
    * @param contentLibItemInfo The content library item info if the template checked-in to
    * needs to change otherwise the value is null.
    * @param previousTemplate The previously checked-in out template result of
    * Checkout_Task that needs to be marked as checked-in to when checkin task
    * is successful. The type of the template must match template field
    * type in CheckinSpec. If the field is null, the checked-in out
    * template remains unchanged.
    * @param previousTemplateNewName New name of the specified previously checked-in
    * out template.
    * @param currentTemplateName The new name of the template checked-in after it's
    * successfully checked-in.
    */
   public CheckinSpecImpl(String snapshotName, String snapshotDescription, ContentLibraryItemInfo contentLibItemInfo, ManagedObjectReference previousTemplate, String previousTemplateNewName, String currentTemplateName) {
      super();
      // Arguments are stored as given, nulls included. The ContentLibraryItemInfo and
      // ManagedObjectReference objects are shared with the caller, not copied, so later changes to
      // them show through this object.
      this.snapshotName = snapshotName;
      this.snapshotDescription = snapshotDescription;
      this.contentLibItemInfo = contentLibItemInfo;
      this.previousTemplate = previousTemplate;
      this.previousTemplateNewName = previousTemplateNewName;
      this.currentTemplateName = currentTemplateName;
   }
   /**
    * snapshotName and snapshotDescription are plain strings with no length, emptiness or null
    * check.
    */
   private String snapshotName;
   /**
    * The name of snapshot after checkin is successful.
    * @return A String
    */
   public
   String getSnapshotName() {
      return snapshotName;
   }
   /**
    * The name of snapshot after checkin is successful.
    * @param snapshotName A String
    */
   public
   void setSnapshotName(String snapshotName) {
      this.snapshotName = snapshotName;
   }
   private String snapshotDescription;
   /**
    * The description of snapshot after checkin is successful.
    * @return A String
    */
   public
   String getSnapshotDescription() {
      return snapshotDescription;
   }
   /**
    * The description of snapshot after checkin is successful.
    * @param snapshotDescription A String
    */
   public
   void setSnapshotDescription(String snapshotDescription) {
      this.snapshotDescription = snapshotDescription;
   }
   private ContentLibraryItemInfo contentLibItemInfo;
   /**
    * The content library item info if the template checked-in to
    * needs to change otherwise the value is null.
    * @return A ContentLibraryItemInfo
    */
   public
   ContentLibraryItemInfo getContentLibItemInfo() {
      return contentLibItemInfo;
   }
   /**
    * The content library item info if the template checked-in to
    * needs to change otherwise the value is null.
    * @param contentLibItemInfo A ContentLibraryItemInfo
    */
   public
   void setContentLibItemInfo(ContentLibraryItemInfo contentLibItemInfo) {
      this.contentLibItemInfo = contentLibItemInfo;
   }
   /**
    * Only the reference is held. This class does not verify that its type matches the template
    * type required in the accessor comments.
    */
   private ManagedObjectReference previousTemplate;
   /**
    * The previously checked-in out template result of
    * Checkout_Task that needs to be marked as checked-in to when checkin task
    * is successful. The type of the template must match template field
    * type in CheckinSpec. If the field is null, the checked-in out
    * template remains unchanged.
    * @return A ManagedObjectReference
    */
   public
   ManagedObjectReference getPreviousTemplate() {
      return previousTemplate;
   }
   /**
    * The previously checked-in out template result of
    * Checkout_Task that needs to be marked as checked-in to when checkin task
    * is successful. The type of the template must match template field
    * type in CheckinSpec. If the field is null, the checked-in out
    * template remains unchanged.
    * @param previousTemplate A ManagedObjectReference
    */
   public
   void setPreviousTemplate(ManagedObjectReference previousTemplate) {
      this.previousTemplate = previousTemplate;
   }
   private String previousTemplateNewName;
   /**
    * New name of the specified previously checked-in
    * out template. If currentTemplateName is not specified, we assume that the
    * intention is to revert previousTemplate back to the original
    * template name that it had before it was checked-out, therefore
    * previousTemplateNewName should be null too. If the operation succeeds, the
    * previousTemplate name will be set to the original name. However,
    * if previousTemplateNewName is set, previousTemplate name will be
    * set to the new name if the operation succeeds.
    * @return A String
    */
   public
   String getPreviousTemplateNewName() {
      return previousTemplateNewName;
   }
   /**
    * New name of the specified previously checked-in
    * out template. If currentTemplateName is not specified, we assume that the
    * intention is to revert previousTemplate back to the original
    * template name that it had before it was checked-out, therefore
    * previousTemplateNewName should be null too. If the operation succeeds, the
    * previousTemplate name will be set to the original name. However,
    * if previousTemplateNewName is set, previousTemplate name will be
    * set to the new name if the operation succeeds.
    * @param previousTemplateNewName A String
    */
   public
   void setPreviousTemplateNewName(String previousTemplateNewName) {
      this.previousTemplateNewName = previousTemplateNewName;
   }
   private String currentTemplateName;
   /**
    * The new name of the template checked-in after it's
    * successfully checked-in. If the name is not specified, the name will remain
    * unchanged.
    * @return A String
    */
   public
   String getCurrentTemplateName() {
      return currentTemplateName;
   }
   /**
    * The new name of the template checked-in after it's
    * successfully checked-in. If the name is not specified, the name will remain
    * unchanged.
    * @param currentTemplateName A String
    */
   public
   void setCurrentTemplateName(String currentTemplateName) {
      this.currentTemplateName = currentTemplateName;
   }
   public String toString() {
      // This is a starting size only. Six fields plus nested objects can exceed it, and the
      // builder then grows.
      StringBuilder objString = new StringBuilder(320); // Avoid reallocations
      objString.append("(vim.vm.CheckinSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty array prints as an opening and a closing bracket
      // line with nothing between, so the two cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true)).append((i < this.getDynamicProperty().length-1)?",":"").append("\n");
      }
      objString.append("   ");
      objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshotName = ");
      objString.append(this.getSnapshotName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshotDescription = ");
      objString.append(this.getSnapshotDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("contentLibItemInfo = ");
      // Nested objects go through StringUtil.indent so their multi-line text nests under this
      // field. A null is written literally instead.
      if (this.getContentLibItemInfo() == null) {
        objString.append("null");
      } else {
      // The empty-string concatenation turns the object into its toString text before indenting.
      objString.append(StringUtil.indent("" + this.getContentLibItemInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("previousTemplate = ");
      if (this.getPreviousTemplate() == null) {
        objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + this.getPreviousTemplate(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("previousTemplateNewName = ");
      objString.append(this.getPreviousTemplateNewName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("currentTemplateName = ");
      objString.append(this.getCurrentTemplateName());
      // This is the last field, so it ends with a newline and no comma. Adding a field after it
      // means changing this to a comma line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
