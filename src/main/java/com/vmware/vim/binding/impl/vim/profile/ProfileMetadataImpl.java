/*
 * Holds profile metadata as a mutable data object: a TypeName key, a type name, an
 * ExtendedDescription, sort specs, a category, a component and per-operation messages. Two nested
 * classes hold the elements of the two arrays. Every class here extends DynamicDataImpl, so its
 * toString first prints the inherited dynamicType and dynamicProperty and then its own fields.
 * Values come in through the all-arguments constructor or the setters and are stored as given,
 * with no checks and no copies of arrays. Each toString builds multi-line text in braces, and it
 * renders nested objects and array elements through their own toString and StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedDescription;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfileMetadataImpl extends DynamicDataImpl
                                 implements ProfileMetadata {

   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;

   private TypeName key;
   private String profileTypeName;
   private ExtendedDescription description;
   /**
    * The array is held by reference: the constructor, the setter and the getter all pass the same
    * instance, so later edits to its elements show up here and in toString.
    */
   private ProfileSortSpec[] sortSpec;
   private String profileCategory;
   private String profileComponent;
   /**
    * Shared by reference in the same way as sortSpec. Null and empty are distinct cases: toString
    * prints "null" for the first and an empty bracket block for the second.
    */
   private ProfileOperationMessage[] operationMessages;

   /**
    * Leaves every field null, and toString prints "null" for each of them until a setter is
    * called.
    */
   public ProfileMetadataImpl() {
   }

   /**
    * Each argument goes straight into the field of the same name. None is checked for null, and
    * the two arrays are kept rather than copied.
    */
   public ProfileMetadataImpl(TypeName key,
                              String profileTypeName,
                              ExtendedDescription description,
                              ProfileSortSpec[] sortSpec,
                              String profileCategory,
                              String profileComponent,
                              ProfileOperationMessage[] operationMessages) {
      this.key = key;
      this.profileTypeName = profileTypeName;
      this.description = description;
      this.sortSpec = sortSpec;
      this.profileCategory = profileCategory;
      this.profileComponent = profileComponent;
      this.operationMessages = operationMessages;
   }

   @Override
   public TypeName getKey() {
      return this.key;
   }

   @Override
   public void setKey(TypeName key) {
      this.key = key;
   }

   @Override
   public String getProfileTypeName() {
      return this.profileTypeName;
   }

   @Override
   public void setProfileTypeName(String profileTypeName) {
      this.profileTypeName = profileTypeName;
   }

   @Override
   public ExtendedDescription getDescription() {
      return this.description;
   }

   @Override
   public void setDescription(ExtendedDescription description) {
      this.description = description;
   }

   @Override
   public ProfileSortSpec[] getSortSpec() {
      return this.sortSpec;
   }

   @Override
   public void setSortSpec(ProfileSortSpec[] sortSpec) {
      this.sortSpec = sortSpec;
   }

   @Override
   public String getProfileCategory() {
      return this.profileCategory;
   }

   @Override
   public void setProfileCategory(String profileCategory) {
      this.profileCategory = profileCategory;
   }

   @Override
   public String getProfileComponent() {
      return this.profileComponent;
   }

   @Override
   public void setProfileComponent(String profileComponent) {
      this.profileComponent = profileComponent;
   }

   @Override
   public ProfileOperationMessage[] getOperationMessages() {
      return this.operationMessages;
   }

   @Override
   public void setOperationMessages(ProfileOperationMessage[] operationMessages) {
      this.operationMessages = operationMessages;
   }

   @Override
   public String toString() {
      // 360 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.profile.ProfileMetadata) {\n");
      // Inherited dynamic data is printed before this type's own fields, the same layout the
      // nested classes below use.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces, and a comma follows every element
         // except the last. For two elements the lines are "      a," and "      b", then "   ]".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing,
            // and it calls toString on non-null elements.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // For an empty array the loop adds nothing, so the output is the header line followed
         // directly by "   ]".
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The key is appended through its own string form, or as "null" if unset.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("profileTypeName = ").append(getProfileTypeName()).append(",\n");
      objString.append("   ").append("description = ");
      if (getDescription() == null) {
         objString.append("null");
      } else {
         // The nested description is rendered by its own toString with the false flag to indent,
         // unlike the true flag used for array elements.
         objString.append(StringUtil.indent("" + getDescription(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("sortSpec = ");
      if (getSortSpec() == null) {
         objString.append("null");
      } else {
         // This uses the same element layout as dynamicProperty above: six-space indent, commas
         // between elements and none after the last.
         objString.append("(vim.profile.ProfileSortSpec) [\n");
         for (int i = 0; i < getSortSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getSortSpec()[i], true));
            if (i < getSortSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profileCategory = ").append(getProfileCategory()).append(",\n");
      objString.append("   ").append("profileComponent = ").append(getProfileComponent()).append(",\n");
      objString.append("   ").append("operationMessages = ");
      if (getOperationMessages() == null) {
         objString.append("null");
      } else {
         // Operation messages print through ProfileOperationMessageImpl.toString when they are of
         // that class, so each one shows its own dynamic data, name and message.
         objString.append("(vim.profile.ProfileOperationMessage) [\n");
         for (int i = 0; i < getOperationMessages().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getOperationMessages()[i], true));
            if (i < getOperationMessages().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field closes with a newline and a brace instead of ",\n", so no trailing comma
      // follows operationMessages.
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Element type of the sortSpec array. It pairs a policyId string with a parameter string, both
    * stored without checks.
    */
   public static class ProfileSortSpecImpl extends DynamicDataImpl
                                           implements ProfileSortSpec {

      /**
       * Serial version UID.
       */
      private static final long serialVersionUID = 1L;

      private String policyId;
      private String parameter;

      public ProfileSortSpecImpl() {
      }

      /**
       * Stores both strings as given. The no-arg constructor leaves them null, and toString prints
       * them as "null".
       */
      public ProfileSortSpecImpl(String policyId,
                                 String parameter) {
         this.policyId = policyId;
         this.parameter = parameter;
      }

      @Override
      public String getPolicyId() {
         return this.policyId;
      }

      @Override
      public void setPolicyId(String policyId) {
         this.policyId = policyId;
      }

      @Override
      public String getParameter() {
         return this.parameter;
      }

      @Override
      public void setParameter(String parameter) {
         this.parameter = parameter;
      }

      @Override
      public String toString() {
         // 160 is a starting capacity only; the builder grows if needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.ProfileSortSpec) {\n");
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
         objString.append("   ").append("policyId = ").append(getPolicyId()).append(",\n");
         // parameter is the last field, so it ends with "\n" rather than ",\n" before the closing
         // brace.
         objString.append("   ").append("parameter = ").append(getParameter()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Element type of the operationMessages array. It pairs an operation name with a
    * LocalizableMessage, both stored as given.
    */
   public static class ProfileOperationMessageImpl extends DynamicDataImpl
                                                   implements ProfileOperationMessage {

      /**
       * Serial version UID.
       */
      private static final long serialVersionUID = 1L;

      private String operationName;
      private LocalizableMessage message;

      public ProfileOperationMessageImpl() {
      }

      /**
       * Neither argument is checked, so a null message is kept and later printed as "null".
       */
      public ProfileOperationMessageImpl(String operationName,
                                         LocalizableMessage message) {
         this.operationName = operationName;
         this.message = message;
      }

      @Override
      public String getOperationName() {
         return this.operationName;
      }

      @Override
      public void setOperationName(String operationName) {
         this.operationName = operationName;
      }

      @Override
      public LocalizableMessage getMessage() {
         return this.message;
      }

      @Override
      public void setMessage(LocalizableMessage message) {
         this.message = message;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.ProfileOperationMessage) {\n");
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
         objString.append("   ").append("operationName = ").append(getOperationName()).append(",\n");
         objString.append("   ").append("message = ");
         if (getMessage() == null) {
            objString.append("null");
         } else {
            // The message is rendered through its own toString, with the false indent flag, the
            // same way description is in the outer class.
            objString.append(StringUtil.indent("" + getMessage(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
