/*
 * Holds the value classes that the host profile manager's calls take as input or return: config
 * task lists, profile metadata, answer-file create specs and validation results, per-entity
 * customizations, import, export and apply results, and composition results. Each nested class
 * keeps its values in private fields, filled by a constructor or by setters, and its getters
 * return them unchanged. Some classes build on others: AnswerFileCreateSpecImpl has two
 * subclasses, and EntityCustomizationsImpl is the base of two chains that end in
 * RetrieveCustomizationsResultImpl and ExportCustomizationsResultImpl. Each class overrides
 * toString to build a multi-line, brace-wrapped text form that nests the text of the objects it
 * refers to. The classes share no state and need no particular call order.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed;
import com.vmware.vim.binding.vim.host.ConfigSpec;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata;
import com.vmware.vim.binding.vim.profile.ProfileComponentMetadata;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.vim.profile.host.AnswerFile;
import com.vmware.vim.binding.vim.profile.host.ExecuteResult;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.vim.profile.host.HostCustomizationOperationIssues;
import com.vmware.vim.binding.vim.profile.host.ProfileManager;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Acts only as a namespace: it declares no fields or methods of its own. Every nested class is
 * static, so callers create one with new ProfileManager_Impl.ConfigTaskListImpl(...) and never
 * need an instance of this outer class.
 */
public class ProfileManager_Impl {

   /**
    * Pairs a host ConfigSpec with the localizable descriptions of the tasks that spec implies and
    * a list of requirement strings. It only stores and prints these three values; nothing here
    * checks that the descriptions match the spec or each other in count.
    */
   public static class ConfigTaskListImpl extends DynamicDataImpl implements ProfileManager.ConfigTaskList
   {
      /**
       * A fixed serialization version id, so Java serialization does not derive one from the class
       * shape. Adding or removing a field leaves it at 1 unless someone edits it.
       */
      private static final long serialVersionUID = 1L;
      /**
       * The host configuration this task list belongs to. This is a host ConfigSpec, unlike
       * HostToConfigSpecMapImpl's field of the same name, which holds an answer-file create spec.
       */
      private ConfigSpec configSpec;
      private LocalizableMessage[] taskDescription;
      private String[] taskListRequirement;

      /**
       * Leaves all three fields null for code that fills the object through setters afterwards.
       * Until a field is set, its getter returns null and toString prints "null" for it.
       */
      public ConfigTaskListImpl()
      {
      }

      /**
       * Stores the arguments exactly as given, with no null checks and no copies of the arrays.
       * The caller and this object therefore share the same array instances, and a later change to
       * an element is visible through both.
       */
      public ConfigTaskListImpl(ConfigSpec configSpec, LocalizableMessage[] taskDescription, String[] taskListRequirement)
      {
         this.configSpec = configSpec;
         this.taskDescription = taskDescription;
         this.taskListRequirement = taskListRequirement;
      }

      @Override
      public ConfigSpec getConfigSpec()
      {
         return configSpec;
      }

      @Override
      public void setConfigSpec(ConfigSpec configSpec)
      {
         this.configSpec = configSpec;
      }

      @Override
      public LocalizableMessage[] getTaskDescription()
      {
         // Returns the stored array itself rather than a copy, so writing into the returned array
         // changes what this object holds and what toString prints.
         return taskDescription;
      }

      @Override
      public void setTaskDescription(LocalizableMessage[] taskDescription)
      {
         this.taskDescription = taskDescription;
      }

      @Override
      public String[] getTaskListRequirement()
      {
         // Returns the stored reference unchanged; a null means the field was never set or was set
         // to null, while an empty array prints as an empty bracket pair.
         return taskListRequirement;
      }

      @Override
      public void setTaskListRequirement(String[] taskListRequirement)
      {
         this.taskListRequirement = taskListRequirement;
      }

      @Override
      public String toString()
      {
         // The 200 is only the builder's starting capacity. StringBuilder grows on its own when
         // the text is longer, so the number affects speed, never the result.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.profile.host.ConfigTaskList) {\n");
         // Appends whatever DynamicDataImpl's getDynamicType returns; StringBuilder writes a null
         // value as the four letters "null", so this line never throws on an unset type.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array and an empty array print differently. Null gives "dynamicProperty = null".
         // An empty array gives "(vmodl.DynamicProperty) [", a newline and then "   ]", because
         // the loop body never runs.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // The "" + element concatenation calls the element's toString, or yields "null" for
               // a null element instead of throwing. The result goes through StringUtil.indent
               // with the flag true and is prefixed by six spaces, so nested text sits under the
               // bracket.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element except the last. For three elements, i < 2 holds
               // only at indices 0 and 1, giving "x," then "y," then "z" on separate lines.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Every field except the last is closed with ",\n". The last field ends instead with
         // "\n}", so a field added at the end must move that closing step after it.
         objString.append(",\n");
         objString.append("   ").append("configSpec = ");
         if (getConfigSpec() == null) {
            objString.append("null");
         } else {
            // A single nested object goes through StringUtil.indent with the flag false, unlike
            // array elements, which use true. The nested text begins on the same line as
            // "configSpec = ".
            objString.append(StringUtil.indent("" + getConfigSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("taskDescription = ");
         if (getTaskDescription() == null) {
            objString.append("null");
         } else {
            // The text in parentheses is a fixed type label written before the elements. It is not
            // read from the elements, so it stays the same whatever subclass instances the array
            // holds.
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i < getTaskDescription().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getTaskDescription()[i], true));
               if (i < getTaskDescription().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("taskListRequirement = ");
         if (getTaskListRequirement() == null) {
            objString.append("null");
         } else {
            // String elements are appended raw, without indent, since they are plain text. For
            // ["a","b"] this section reads "(STRING) [", then "      a,", then "      b", then "
            // ]", each on its own line.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getTaskListRequirement().length; i++) {
               objString.append("      ").append(getTaskListRequirement()[i]);
               if (i < getTaskListRequirement().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Closes the object. The whole text begins with the type label line and ends with this
         // brace, with each field on its own three-space-indented line in between.
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Bundles four metadata arrays: profile, category, component and policy. The class does not
    * link the arrays to each other or require equal lengths; each is stored, returned and printed
    * on its own.
    */
   public static class HostProfileMetadataImpl extends DynamicDataImpl implements ProfileManager.HostProfileMetadata
   {
      private static final long serialVersionUID = 1L;
      /**
       * Like the other three arrays, this may be null, empty or any length; getters and toString
       * handle each case without checks.
       */
      private ProfileMetadata[] profileMetadata;
      private ProfileCategoryMetadata[] profileCategoryMetadata;
      private ProfileComponentMetadata[] profileComponentMetadata;
      private PolicyMetadata[] policyMetadata;

      public HostProfileMetadataImpl()
      {
      }

      /**
       * Stores the four arrays in the argument order given, which matches the field order and the
       * order toString prints them in. No copies are made.
       */
      public HostProfileMetadataImpl(ProfileMetadata[] profileMetadata, ProfileCategoryMetadata[] profileCategoryMetadata, ProfileComponentMetadata[] profileComponentMetadata, PolicyMetadata[] policyMetadata)
      {
         this.profileMetadata = profileMetadata;
         this.profileCategoryMetadata = profileCategoryMetadata;
         this.profileComponentMetadata = profileComponentMetadata;
         this.policyMetadata = policyMetadata;
      }

      @Override
      public ProfileMetadata[] getProfileMetadata()
      {
         return profileMetadata;
      }

      @Override
      public void setProfileMetadata(ProfileMetadata[] profileMetadata)
      {
         this.profileMetadata = profileMetadata;
      }

      @Override
      public ProfileCategoryMetadata[] getProfileCategoryMetadata()
      {
         return profileCategoryMetadata;
      }

      @Override
      public void setProfileCategoryMetadata(ProfileCategoryMetadata[] profileCategoryMetadata)
      {
         this.profileCategoryMetadata = profileCategoryMetadata;
      }

      @Override
      public ProfileComponentMetadata[] getProfileComponentMetadata()
      {
         return profileComponentMetadata;
      }

      @Override
      public void setProfileComponentMetadata(ProfileComponentMetadata[] profileComponentMetadata)
      {
         this.profileComponentMetadata = profileComponentMetadata;
      }

      @Override
      public PolicyMetadata[] getPolicyMetadata()
      {
         return policyMetadata;
      }

      @Override
      public void setPolicyMetadata(PolicyMetadata[] policyMetadata)
      {
         this.policyMetadata = policyMetadata;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 240 for five sections; the builder grows past it as needed.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.profile.host.HostProfileMetadata) {\n");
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
         objString.append("   ").append("profileMetadata = ");
         // Each of the four metadata sections follows the same rule: "null" for a missing array,
         // an empty bracket pair for a zero-length one, otherwise one re-indented element per line
         // with commas between elements.
         if (getProfileMetadata() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.ProfileMetadata) [\n");
            for (int i = 0; i < getProfileMetadata().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getProfileMetadata()[i], true));
               if (i < getProfileMetadata().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("profileCategoryMetadata = ");
         if (getProfileCategoryMetadata() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.ProfileCategoryMetadata) [\n");
            for (int i = 0; i < getProfileCategoryMetadata().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getProfileCategoryMetadata()[i], true));
               if (i < getProfileCategoryMetadata().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("profileComponentMetadata = ");
         if (getProfileComponentMetadata() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.ProfileComponentMetadata) [\n");
            for (int i = 0; i < getProfileComponentMetadata().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getProfileComponentMetadata()[i], true));
               if (i < getProfileComponentMetadata().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("policyMetadata = ");
         if (getPolicyMetadata() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.PolicyMetadata) [\n");
            for (int i = 0; i < getPolicyMetadata().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPolicyMetadata()[i], true));
               if (i < getPolicyMetadata().length - 1) {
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


   /**
    * Base create spec for answer files, holding only the validating flag.
    * AnswerFileOptionsCreateSpecImpl and AnswerFileSerializedCreateSpecImpl extend it with their
    * payloads, and HostToConfigSpecMapImpl refers to a spec through the interface this class
    * implements.
    */
   public static class AnswerFileCreateSpecImpl extends DynamicDataImpl implements ProfileManager.AnswerFileCreateSpec
   {
      private static final long serialVersionUID = 1L;
      /**
       * A Boolean object, so it can be null as well as true or false. Code that unboxes it to a
       * primitive boolean throws NullPointerException when it was never set.
       */
      private Boolean validating;

      public AnswerFileCreateSpecImpl()
      {
      }

      public AnswerFileCreateSpecImpl(Boolean validating)
      {
         this.validating = validating;
      }

      /**
       * Returns the same field as getValidating. Both accessors exist because the interface
       * declares both, and toString in this class and its subclasses reads the flag through this
       * one.
       */
      @Override
      public Boolean isValidating()
      {
         return validating;
      }

      @Override
      public Boolean getValidating()
      {
         return validating;
      }

      @Override
      public void setValidating(Boolean validating)
      {
         this.validating = validating;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 120 for the dynamic fields plus one flag. With no dynamic
         // properties and validating TRUE, the result ends "dynamicProperty = null,", then
         // "validating = true", then "}".
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.profile.host.AnswerFileCreateSpec) {\n");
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
         // Uses append(Object) on the Boolean, so the printed value is "true", "false" or "null".
         // This is the last field, so no trailing comma follows.
         objString.append("   ").append("validating = ").append(isValidating());
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Extends the base spec with userInput, an array of deferred policy option parameters. The
    * validating flag still lives in the parent's private field and is reached only through the
    * inherited accessors.
    */
   public static class AnswerFileOptionsCreateSpecImpl extends AnswerFileCreateSpecImpl implements ProfileManager.AnswerFileOptionsCreateSpec
   {
      private static final long serialVersionUID = 1L;
      private DeferredPolicyOptionParameter[] userInput;

      public AnswerFileOptionsCreateSpecImpl()
      {
      }

      /**
       * Passes validating up through super(validating) before storing userInput, because the
       * parent's field is private and can only be set through its constructor or setter.
       */
      public AnswerFileOptionsCreateSpecImpl(Boolean validating, DeferredPolicyOptionParameter[] userInput)
      {
         super(validating);
         this.userInput = userInput;
      }

      @Override
      public DeferredPolicyOptionParameter[] getUserInput()
      {
         return userInput;
      }

      @Override
      public void setUserInput(DeferredPolicyOptionParameter[] userInput)
      {
         this.userInput = userInput;
      }

      @Override
      public String toString()
      {
         // Writes the whole text itself instead of calling super.toString. It repeats the parent's
         // validating line through isValidating, so a field added to AnswerFileCreateSpecImpl must
         // also be added here to appear in this output.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.host.AnswerFileOptionsCreateSpec) {\n");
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
         // The validating line ends with ",\n" here, unlike the parent's version, because
         // userInput follows it.
         objString.append("   ").append("validating = ").append(isValidating()).append(",\n");
         objString.append("   ").append("userInput = ");
         // A null userInput prints "null"; otherwise each parameter prints through its own
         // toString, re-indented, under the DeferredPolicyOptionParameter label.
         if (getUserInput() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.DeferredPolicyOptionParameter) [\n");
            for (int i = 0; i < getUserInput().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getUserInput()[i], true));
               if (i < getUserInput().length - 1) {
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


   /**
    * Carries the answer file as one serialized string in answerFileConfigString, alongside the
    * inherited validating flag. Nothing here parses or checks that string.
    */
   public static class AnswerFileSerializedCreateSpecImpl extends AnswerFileCreateSpecImpl implements ProfileManager.AnswerFileSerializedCreateSpec
   {
      private static final long serialVersionUID = 1L;
      private String answerFileConfigString;

      public AnswerFileSerializedCreateSpecImpl()
      {
      }

      /**
       * Sets validating through the parent constructor, then keeps the string reference as given;
       * an empty or null string is accepted.
       */
      public AnswerFileSerializedCreateSpecImpl(Boolean validating, String answerFileConfigString)
      {
         super(validating);
         this.answerFileConfigString = answerFileConfigString;
      }

      @Override
      public String getAnswerFileConfigString()
      {
         return answerFileConfigString;
      }

      @Override
      public void setAnswerFileConfigString(String answerFileConfigString)
      {
         this.answerFileConfigString = answerFileConfigString;
      }

      @Override
      public String toString()
      {
         // Builds its text independently of the parent's toString, repeating the validating line;
         // parent field changes need a matching edit here.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.host.AnswerFileSerializedCreateSpec) {\n");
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
         objString.append("   ").append("validating = ").append(isValidating()).append(",\n");
         // The config string is appended as-is, with no indent call. Any line breaks inside it
         // therefore start at column zero instead of lining up with the other fields.
         objString.append("   ").append("answerFileConfigString = ").append(getAnswerFileConfigString());
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Reports a validation outcome as a status string plus an array of update failures. The class
    * does not tie the two together: a status may come with no errors, and errors may come with any
    * status.
    */
   public static class AnswerFileValidationResultImpl extends DynamicDataImpl implements ProfileManager.AnswerFileValidationResult
   {
      private static final long serialVersionUID = 1L;
      /**
       * The status is kept as a plain string; nothing here restricts it to a fixed set of values
       * or checks it against the error array.
       */
      private String status;
      /**
       * Its element type is UpdateFailure, nested in the AnswerFileUpdateFailed fault type; each
       * element prints through its own toString.
       */
      private AnswerFileUpdateFailed.UpdateFailure[] error;

      public AnswerFileValidationResultImpl()
      {
      }

      public AnswerFileValidationResultImpl(String status, AnswerFileUpdateFailed.UpdateFailure[] error)
      {
         this.status = status;
         this.error = error;
      }

      @Override
      public String getStatus()
      {
         return status;
      }

      @Override
      public void setStatus(String status)
      {
         this.status = status;
      }

      @Override
      public AnswerFileUpdateFailed.UpdateFailure[] getError()
      {
         return error;
      }

      @Override
      public void setError(AnswerFileUpdateFailed.UpdateFailure[] error)
      {
         this.error = error;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 160; the builder grows past it as needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.host.AnswerFileValidationResult) {\n");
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
         // Prints the status directly after its label; a null status shows as "null", not as an
         // empty value.
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("error = ");
         if (getError() == null) {
            objString.append("null");
         } else {
            // Writes the fixed label "(vim.fault.UpdateFailure)" before the elements; the elements
            // keep the order of the stored array.
            objString.append("(vim.fault.UpdateFailure) [\n");
            for (int i = 0; i < getError().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getError()[i], true));
               if (i < getError().length - 1) {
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


   /**
    * Maps one host to the outcome of validating its answer file, holding the host reference, an
    * optional validation result and an optional fault. The class accepts any mix of the two,
    * including both or neither set.
    */
   public static class AnswerFileValidationResultMapImpl extends DynamicDataImpl implements ProfileManager.AnswerFileValidationResultMap
   {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference host;
      private ProfileManager.AnswerFileValidationResult validationResult;
      /**
       * Typed as the general Exception, so any exception can be stored; toString prints it through
       * its own toString, re-indented.
       */
      private Exception fault;

      public AnswerFileValidationResultMapImpl()
      {
      }

      /**
       * Stores the host, result and fault exactly as passed. A caller reporting a failure may pass
       * null for the result and the exception as fault, or the reverse for success.
       */
      public AnswerFileValidationResultMapImpl(ManagedObjectReference host, ProfileManager.AnswerFileValidationResult validationResult, Exception fault)
      {
         this.host = host;
         this.validationResult = validationResult;
         this.fault = fault;
      }

      @Override
      public ManagedObjectReference getHost()
      {
         return host;
      }

      @Override
      public void setHost(ManagedObjectReference host)
      {
         this.host = host;
      }

      @Override
      public ProfileManager.AnswerFileValidationResult getValidationResult()
      {
         return validationResult;
      }

      @Override
      public void setValidationResult(ProfileManager.AnswerFileValidationResult validationResult)
      {
         this.validationResult = validationResult;
      }

      @Override
      public Exception getFault()
      {
         return fault;
      }

      @Override
      public void setFault(Exception fault)
      {
         this.fault = fault;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 200; each of the three single-object fields prints "null" or
         // its re-indented text.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.profile.host.AnswerFileValidationResultMap) {\n");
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
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            // The host reference prints through its own toString on the same line as its label,
            // using the flag false like the other single-object fields.
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("validationResult = ");
         if (getValidationResult() == null) {
            objString.append("null");
         } else {
            // The nested result prints its full text, so this entry's output contains the status
            // and error list of the AnswerFileValidationResult inside it.
            objString.append(StringUtil.indent("" + getValidationResult(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Has no fields beyond the dynamic ones inherited from DynamicDataImpl, so its text shows only
    * dynamicType and dynamicProperty. It serves as the base for StructuredCustomizationsImpl and
    * FormattedCustomizationsImpl, and CustomizationDataImpl holds arrays typed to its interface.
    */
   public static class EntityCustomizationsImpl extends DynamicDataImpl implements ProfileManager.EntityCustomizations
   {
      private static final long serialVersionUID = 1L;

      /** Default Constructor */
      public EntityCustomizationsImpl()
      {
      }

      @Override
      public String toString()
      {
         // A capacity of 80 suffices for the header and two dynamic lines, though the builder
         // grows if the dynamic properties are long.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.profile.host.EntityCustomizations) {\n");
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
         // Unlike the other classes, the dynamic section is the last one here, so it is followed
         // directly by "\n}" with no trailing comma.
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Pairs a format name with an array of per-entity customizations. The elements may be any
    * EntityCustomizations implementation, such as the structured or formatted kinds below.
    */
   public static class CustomizationDataImpl extends DynamicDataImpl implements ProfileManager.CustomizationData
   {
      private static final long serialVersionUID = 1L;
      private String customizationsFormat;
      /**
       * Since "" + element calls each element's own toString, a StructuredCustomizationsImpl
       * element prints its entity and customizations, while a FormattedCustomizationsImpl element
       * prints its entity, format and text.
       */
      private ProfileManager.EntityCustomizations[] entityCustomizations;

      public CustomizationDataImpl()
      {
      }

      /**
       * Stores the format and the array reference as given; the array is shared with the caller.
       */
      public CustomizationDataImpl(String customizationsFormat, ProfileManager.EntityCustomizations[] entityCustomizations)
      {
         this.customizationsFormat = customizationsFormat;
         this.entityCustomizations = entityCustomizations;
      }

      @Override
      public String getCustomizationsFormat()
      {
         return customizationsFormat;
      }

      @Override
      public void setCustomizationsFormat(String customizationsFormat)
      {
         this.customizationsFormat = customizationsFormat;
      }

      @Override
      public ProfileManager.EntityCustomizations[] getEntityCustomizations()
      {
         return entityCustomizations;
      }

      @Override
      public void setEntityCustomizations(ProfileManager.EntityCustomizations[] entityCustomizations)
      {
         this.entityCustomizations = entityCustomizations;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 160; the builder grows past it as needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.host.CustomizationData) {\n");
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
         // The format string is printed raw after its label and followed by ",\n" because the
         // entity array comes next.
         objString.append("   ").append("customizationsFormat = ").append(getCustomizationsFormat()).append(",\n");
         objString.append("   ").append("entityCustomizations = ");
         if (getEntityCustomizations() == null) {
            objString.append("null");
         } else {
            // The label stays "(vim.profile.host.EntityCustomizations)" even when every element is
            // a subclass instance; each element's own header shows its actual kind.
            objString.append("(vim.profile.host.EntityCustomizations) [\n");
            for (int i = 0; i < getEntityCustomizations().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getEntityCustomizations()[i], true));
               if (i < getEntityCustomizations().length - 1) {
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


   /**
    * Adds an entity reference and an AnswerFile to the field-less base.
    * RetrieveCustomizationsResultImpl extends it with a fault.
    */
   public static class StructuredCustomizationsImpl extends EntityCustomizationsImpl implements ProfileManager.StructuredCustomizations
   {
      private static final long serialVersionUID = 1L;
      /**
       * This field is private to this class and separate from FormattedCustomizationsImpl's field
       * of the same name; the two chains share no entity storage.
       */
      private ManagedObjectReference entity;
      private AnswerFile customizations;

      public StructuredCustomizationsImpl()
      {
      }

      /**
       * Calls the parent's no-argument constructor implicitly, since the parent has no fields to
       * set, then keeps both references as given.
       */
      public StructuredCustomizationsImpl(ManagedObjectReference entity, AnswerFile customizations)
      {
         this.entity = entity;
         this.customizations = customizations;
      }

      @Override
      public ManagedObjectReference getEntity()
      {
         return entity;
      }

      @Override
      public void setEntity(ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      @Override
      public AnswerFile getCustomizations()
      {
         return customizations;
      }

      @Override
      public void setCustomizations(AnswerFile customizations)
      {
         this.customizations = customizations;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 160; the builder grows past it as needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.host.StructuredCustomizations) {\n");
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
         objString.append("   ").append("entity = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         // The AnswerFile prints through its own toString with the flag false, so its full
         // contents appear nested under this entity's text.
         objString.append("   ").append("customizations = ");
         if (getCustomizations() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getCustomizations(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Extends the structured customizations with a fault, so one object can carry an entity, what
    * was retrieved for it, and any exception raised while retrieving it. Nothing prevents both
    * customizations and fault from being set.
    */
   public static class RetrieveCustomizationsResultImpl extends StructuredCustomizationsImpl implements ProfileManager.RetrieveCustomizationsResult
   {
      private static final long serialVersionUID = 1L;
      private Exception fault;

      public RetrieveCustomizationsResultImpl()
      {
      }

      /**
       * Passes entity and customizations to the parent constructor, which stores them in its
       * private fields, and keeps the fault here.
       */
      public RetrieveCustomizationsResultImpl(ManagedObjectReference entity, AnswerFile customizations, Exception fault)
      {
         super(entity, customizations);
         this.fault = fault;
      }

      @Override
      public Exception getFault()
      {
         return fault;
      }

      @Override
      public void setFault(Exception fault)
      {
         this.fault = fault;
      }

      @Override
      public String toString()
      {
         // Rebuilds the parent's entity and customizations lines through the inherited getters
         // instead of calling super.toString, so a new parent field also needs adding here.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.profile.host.RetrieveCustomizationsResult) {\n");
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
         objString.append("   ").append("entity = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("customizations = ");
         if (getCustomizations() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getCustomizations(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            // The fault appears last and prints through the exception's own toString, re-indented
            // with the flag false.
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Holds an entity, the name of a text format, and the customizations already rendered as text
    * in that format. ExportCustomizationsResultImpl extends it with export issues.
    */
   public static class FormattedCustomizationsImpl extends EntityCustomizationsImpl implements ProfileManager.FormattedCustomizations
   {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference entity;
      /**
       * Kept as a plain string; nothing here checks that formattedCustomizations is in the format
       * this names.
       */
      private String format;
      private String formattedCustomizations;

      public FormattedCustomizationsImpl()
      {
      }

      /**
       * Stores the three values in argument order. Format and formattedCustomizations are both
       * Strings, so the compiler does not catch them being swapped.
       */
      public FormattedCustomizationsImpl(ManagedObjectReference entity, String format, String formattedCustomizations)
      {
         this.entity = entity;
         this.format = format;
         this.formattedCustomizations = formattedCustomizations;
      }

      @Override
      public ManagedObjectReference getEntity()
      {
         return entity;
      }

      @Override
      public void setEntity(ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      @Override
      public String getFormat()
      {
         return format;
      }

      @Override
      public void setFormat(String format)
      {
         this.format = format;
      }

      @Override
      public String getFormattedCustomizations()
      {
         return formattedCustomizations;
      }

      @Override
      public void setFormattedCustomizations(String formattedCustomizations)
      {
         this.formattedCustomizations = formattedCustomizations;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 200; the builder grows past it as needed.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.profile.host.FormattedCustomizations) {\n");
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
         objString.append("   ").append("entity = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("format = ").append(getFormat()).append(",\n");
         // The formatted text is appended raw, without indent, so its own line breaks start at
         // column zero. This is the last field, so "\n}" follows directly.
         objString.append("   ").append("formattedCustomizations = ").append(getFormattedCustomizations());
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Extends the formatted customizations with the issues found while exporting them, so one
    * result carries the entity, the text and any problems.
    */
   public static class ExportCustomizationsResultImpl extends FormattedCustomizationsImpl implements ProfileManager.ExportCustomizationsResult
   {
      private static final long serialVersionUID = 1L;
      private HostCustomizationOperationIssues exportIssues;

      public ExportCustomizationsResultImpl()
      {
      }

      /**
       * The first three arguments go to the parent constructor in its own order, entity, format
       * and text; only exportIssues is stored here.
       */
      public ExportCustomizationsResultImpl(ManagedObjectReference entity, String format, String formattedCustomizations, HostCustomizationOperationIssues exportIssues)
      {
         super(entity, format, formattedCustomizations);
         this.exportIssues = exportIssues;
      }

      @Override
      public HostCustomizationOperationIssues getExportIssues()
      {
         return exportIssues;
      }

      @Override
      public void setExportIssues(HostCustomizationOperationIssues exportIssues)
      {
         this.exportIssues = exportIssues;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 240 and repeats all three parent fields through the inherited
         // getters before exportIssues.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.profile.host.ExportCustomizationsResult) {\n");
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
         objString.append("   ").append("entity = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("format = ").append(getFormat()).append(",\n");
         // Unlike the parent's output, the formattedCustomizations line ends with ",\n" here
         // because exportIssues follows it.
         objString.append("   ").append("formattedCustomizations = ").append(getFormattedCustomizations()).append(",\n");
         objString.append("   ").append("exportIssues = ");
         if (getExportIssues() == null) {
            objString.append("null");
         } else {
            // The issues object prints through its own toString, re-indented with the flag false;
            // a null prints "null".
            objString.append(StringUtil.indent("" + getExportIssues(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Maps one host to the answer-file create spec meant for it. Its configSpec is an
    * AnswerFileCreateSpec, not the host ConfigSpec that ConfigTaskListImpl stores under the same
    * name.
    */
   public static class HostToConfigSpecMapImpl extends DynamicDataImpl implements ProfileManager.HostToConfigSpecMap
   {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference host;
      /**
       * Typed to the interface, so it can hold the base spec or either subclass; toString calls
       * the object's own toString, so a subclass also prints userInput or the config string.
       */
      private ProfileManager.AnswerFileCreateSpec configSpec;

      public HostToConfigSpecMapImpl()
      {
      }

      /**
       * Keeps both references as given, with no check that either is non-null.
       */
      public HostToConfigSpecMapImpl(ManagedObjectReference host, ProfileManager.AnswerFileCreateSpec configSpec)
      {
         this.host = host;
         this.configSpec = configSpec;
      }

      @Override
      public ManagedObjectReference getHost()
      {
         return host;
      }

      @Override
      public void setHost(ManagedObjectReference host)
      {
         this.host = host;
      }

      @Override
      public ProfileManager.AnswerFileCreateSpec getConfigSpec()
      {
         return configSpec;
      }

      @Override
      public void setConfigSpec(ProfileManager.AnswerFileCreateSpec configSpec)
      {
         this.configSpec = configSpec;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 160; the builder grows past it as needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.host.HostToConfigSpecMap) {\n");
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
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("configSpec = ");
         if (getConfigSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getConfigSpec(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Summarizes an import of customizations: an overall status, one result per entity, and the
    * issues found during the import. The class does not require the entity results to agree with
    * the status.
    */
   public static class ImportCustomizationsResultImpl extends DynamicDataImpl implements ProfileManager.ImportCustomizationsResult
   {
      private static final long serialVersionUID = 1L;
      private String status;
      /**
       * The simple name EntityCustomizationsResult resolves to the member interface inherited from
       * ProfileManager.ImportCustomizationsResult. The nested EntityCustomizationsResultImpl below
       * implements it.
       */
      private EntityCustomizationsResult[] entityResults;
      private HostCustomizationOperationIssues importIssues;

      public ImportCustomizationsResultImpl()
      {
      }

      /**
       * Stores the status, the shared array reference and the issues object exactly as given.
       */
      public ImportCustomizationsResultImpl(String status, EntityCustomizationsResult[] entityResults, HostCustomizationOperationIssues importIssues)
      {
         this.status = status;
         this.entityResults = entityResults;
         this.importIssues = importIssues;
      }

      /**
       * Records the import outcome for one entity: the entity reference, the validation result for
       * its customizations, and the customizations themselves as an AnswerFile.
       */
      public static class EntityCustomizationsResultImpl extends DynamicDataImpl implements ProfileManager.ImportCustomizationsResult.EntityCustomizationsResult
      {
         private static final long serialVersionUID = 1L;
         private ManagedObjectReference entity;
         private ProfileManager.AnswerFileValidationResult validationResult;
         private AnswerFile customizations;

         public EntityCustomizationsResultImpl()
         {
         }

         /**
          * Takes entity, validation result and customizations in field order; all three types
          * differ, so the compiler rejects a swapped call.
          */
         public EntityCustomizationsResultImpl(ManagedObjectReference entity, ProfileManager.AnswerFileValidationResult validationResult, AnswerFile customizations)
         {
            this.entity = entity;
            this.validationResult = validationResult;
            this.customizations = customizations;
         }

         @Override
         public ManagedObjectReference getEntity()
         {
            return entity;
         }

         @Override
         public void setEntity(ManagedObjectReference entity)
         {
            this.entity = entity;
         }

         @Override
         public ProfileManager.AnswerFileValidationResult getValidationResult()
         {
            return validationResult;
         }

         @Override
         public void setValidationResult(ProfileManager.AnswerFileValidationResult validationResult)
         {
            this.validationResult = validationResult;
         }

         @Override
         public AnswerFile getCustomizations()
         {
            return customizations;
         }

         @Override
         public void setCustomizations(AnswerFile customizations)
         {
            this.customizations = customizations;
         }

         @Override
         public String toString()
         {
            // Starts at a capacity of 200; each of the three single-object fields prints "null" or
            // its re-indented text.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.profile.host.EntityCustomizationsResult) {\n");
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
            objString.append("   ").append("entity = ");
            if (getEntity() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getEntity(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("validationResult = ");
            if (getValidationResult() == null) {
               objString.append("null");
            } else {
               // The validation result prints in full through its own toString, so its status and
               // error list appear inside this entity's section.
               objString.append(StringUtil.indent("" + getValidationResult(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("customizations = ");
            if (getCustomizations() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getCustomizations(), false));
            }
            objString.append("\n}");
            return objString.toString();
         }

       }


      @Override
      public String getStatus()
      {
         return status;
      }

      @Override
      public void setStatus(String status)
      {
         this.status = status;
      }

      @Override
      public EntityCustomizationsResult[] getEntityResults()
      {
         return entityResults;
      }

      @Override
      public void setEntityResults(EntityCustomizationsResult[] entityResults)
      {
         this.entityResults = entityResults;
      }

      @Override
      public HostCustomizationOperationIssues getImportIssues()
      {
         return importIssues;
      }

      @Override
      public void setImportIssues(HostCustomizationOperationIssues importIssues)
      {
         this.importIssues = importIssues;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 200; the builder grows past it as needed.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.profile.host.ImportCustomizationsResult) {\n");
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
         // The status prints raw after its label and is followed by ",\n" because the entity
         // results come next.
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("entityResults = ");
         if (getEntityResults() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.host.EntityCustomizationsResult) [\n");
            for (int i = 0; i < getEntityResults().length; i++) {
               // Each entity result prints through EntityCustomizationsResultImpl's toString when
               // it is that class, which nests its validation result in turn, so the output depth
               // grows with each level.
               objString.append("      ").append(StringUtil.indent("" + getEntityResults()[i], true));
               if (i < getEntityResults().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("importIssues = ");
         if (getImportIssues() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getImportIssues(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Extends ExecuteResultImpl, which keeps status, configSpec, inapplicablePath, requireInput and
    * error, with the host this spec applies to, its task list, the reboot flags and fault data.
    */
   public static class ApplyHostConfigSpecImpl extends ExecuteResultImpl implements ProfileManager.ApplyHostConfigSpec
   {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference host;
      private String[] taskListRequirement;
      private LocalizableMessage[] taskDescription;
      /**
       * Like rebootHost, this can be null as well as true or false; unboxing a null into a boolean
       * throws NullPointerException.
       */
      private Boolean rebootStateless;
      private Boolean rebootHost;
      private Exception faultData;

      public ApplyHostConfigSpecImpl()
      {
      }

      /**
       * Passes the first five arguments to the parent constructor in its order and stores the
       * other six here. The two reboot flags are both Boolean, so swapping rebootStateless and
       * rebootHost still compiles; ConfigTaskListImpl takes taskDescription before
       * taskListRequirement, the reverse of this order.
       */
      public ApplyHostConfigSpecImpl(String status, ConfigSpec configSpec, String[] inapplicablePath, DeferredPolicyOptionParameter[] requireInput, ExecuteResult.ExecuteError[] error, ManagedObjectReference host, String[] taskListRequirement, LocalizableMessage[] taskDescription, Boolean rebootStateless, Boolean rebootHost, Exception faultData)
      {
         super(status, configSpec, inapplicablePath, requireInput, error);
         this.host = host;
         this.taskListRequirement = taskListRequirement;
         this.taskDescription = taskDescription;
         this.rebootStateless = rebootStateless;
         this.rebootHost = rebootHost;
         this.faultData = faultData;
      }

      @Override
      public ManagedObjectReference getHost()
      {
         return host;
      }

      @Override
      public void setHost(ManagedObjectReference host)
      {
         this.host = host;
      }

      @Override
      public String[] getTaskListRequirement()
      {
         return taskListRequirement;
      }

      @Override
      public void setTaskListRequirement(String[] taskListRequirement)
      {
         this.taskListRequirement = taskListRequirement;
      }

      @Override
      public LocalizableMessage[] getTaskDescription()
      {
         return taskDescription;
      }

      @Override
      public void setTaskDescription(LocalizableMessage[] taskDescription)
      {
         this.taskDescription = taskDescription;
      }

      /**
       * Returns the same field as getRebootStateless; both exist because the interface declares
       * both, and toString reads through this one.
       */
      @Override
      public Boolean isRebootStateless()
      {
         return rebootStateless;
      }

      @Override
      public Boolean getRebootStateless()
      {
         return rebootStateless;
      }

      @Override
      public void setRebootStateless(Boolean rebootStateless)
      {
         this.rebootStateless = rebootStateless;
      }

      /**
       * Returns the same field as getRebootHost, including null when the flag was never set.
       */
      @Override
      public Boolean isRebootHost()
      {
         return rebootHost;
      }

      @Override
      public Boolean getRebootHost()
      {
         return rebootHost;
      }

      @Override
      public void setRebootHost(Boolean rebootHost)
      {
         this.rebootHost = rebootHost;
      }

      @Override
      public Exception getFaultData()
      {
         return faultData;
      }

      @Override
      public void setFaultData(Exception faultData)
      {
         this.faultData = faultData;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 520 for eleven fields; larger nested objects make the builder
         // grow beyond it.
         StringBuilder objString = new StringBuilder(520);
         objString.append("(vim.profile.host.ApplyHostConfigSpec) {\n");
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
         // The parent's five fields come first, read through the inherited getters, and in the
         // parent's order; then come the six fields declared here.
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("configSpec = ");
         if (getConfigSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getConfigSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("inapplicablePath = ");
         if (getInapplicablePath() == null) {
            objString.append("null");
         } else {
            // Paths are appended raw under the fixed label "(PROPPATH)", one per line, without
            // indent, like the string list below.
            objString.append("(PROPPATH) [\n");
            for (int i = 0; i < getInapplicablePath().length; i++) {
               objString.append("      ").append(getInapplicablePath()[i]);
               if (i < getInapplicablePath().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("requireInput = ");
         if (getRequireInput() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.DeferredPolicyOptionParameter) [\n");
            for (int i = 0; i < getRequireInput().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getRequireInput()[i], true));
               if (i < getRequireInput().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("error = ");
         if (getError() == null) {
            objString.append("null");
         } else {
            // Prints each execute error through its own toString under the fixed label
            // "(vim.profile.host.ExecuteError)".
            objString.append("(vim.profile.host.ExecuteError) [\n");
            for (int i = 0; i < getError().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getError()[i], true));
               if (i < getError().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("taskListRequirement = ");
         if (getTaskListRequirement() == null) {
            objString.append("null");
         } else {
            // Requirement strings print raw, exactly as ConfigTaskListImpl prints its own list of
            // them.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getTaskListRequirement().length; i++) {
               objString.append("      ").append(getTaskListRequirement()[i]);
               if (i < getTaskListRequirement().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("taskDescription = ");
         if (getTaskDescription() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i < getTaskDescription().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getTaskDescription()[i], true));
               if (i < getTaskDescription().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Both reboot flags print as "true", "false" or "null" through append(Object), each
         // followed by ",\n" since faultData comes last.
         objString.append("   ").append("rebootStateless = ").append(isRebootStateless()).append(",\n");
         objString.append("   ").append("rebootHost = ").append(isRebootHost()).append(",\n");
         objString.append("   ").append("faultData = ");
         if (getFaultData() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFaultData(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }


   /**
    * Records the outcome of applying configuration to one host: start and completion times, the
    * host, a status string and an array of errors. The class does not check that completeTime
    * falls after startTime.
    */
   public static class ApplyHostConfigResultImpl extends DynamicDataImpl implements ProfileManager.ApplyHostConfigResult
   {
      private static final long serialVersionUID = 1L;
      /**
       * Calendar is mutable and the reference is kept as given, so changing the Calendar passed in
       * later also changes the time this object reports.
       */
      private Calendar startTime;
      private Calendar completeTime;
      private ManagedObjectReference host;
      private String status;
      private Exception[] errors;

      public ApplyHostConfigResultImpl()
      {
      }

      /**
       * Stores the five values in argument order. The two Calendars share a type, so swapping
       * startTime and completeTime compiles without complaint.
       */
      public ApplyHostConfigResultImpl(Calendar startTime, Calendar completeTime, ManagedObjectReference host, String status, Exception[] errors)
      {
         this.startTime = startTime;
         this.completeTime = completeTime;
         this.host = host;
         this.status = status;
         this.errors = errors;
      }

      @Override
      public Calendar getStartTime()
      {
         return startTime;
      }

      @Override
      public void setStartTime(Calendar startTime)
      {
         this.startTime = startTime;
      }

      @Override
      public Calendar getCompleteTime()
      {
         return completeTime;
      }

      @Override
      public void setCompleteTime(Calendar completeTime)
      {
         this.completeTime = completeTime;
      }

      @Override
      public ManagedObjectReference getHost()
      {
         return host;
      }

      @Override
      public void setHost(ManagedObjectReference host)
      {
         this.host = host;
      }

      @Override
      public String getStatus()
      {
         return status;
      }

      @Override
      public void setStatus(String status)
      {
         this.status = status;
      }

      @Override
      public Exception[] getErrors()
      {
         return errors;
      }

      @Override
      public void setErrors(Exception[] errors)
      {
         this.errors = errors;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 280; the builder grows past it as needed.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.profile.host.ApplyHostConfigResult) {\n");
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
         // Both times are appended through append(Object), which uses Calendar's own toString, a
         // bracketed list of its internal fields rather than a formatted date, and "null" when
         // unset.
         objString.append("   ").append("startTime = ").append(getStartTime()).append(",\n");
         objString.append("   ").append("completeTime = ").append(getCompleteTime()).append(",\n");
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("errors = ");
         if (getErrors() == null) {
            objString.append("null");
         } else {
            // The errors are stored as Exception but printed under the fixed label
            // "(vmodl.MethodFault)", each through its own toString.
            objString.append("(vmodl.MethodFault) [\n");
            for (int i = 0; i < getErrors().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getErrors()[i], true));
               if (i < getErrors().length - 1) {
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


   /**
    * Holds the outcome of validating a profile composition: one ResultElement per target plus
    * top-level errors that belong to no single target.
    */
   public static class CompositionValidationResultImpl extends DynamicDataImpl implements ProfileManager.CompositionValidationResult
   {
      private static final long serialVersionUID = 1L;
      /**
       * ResultElement here resolves to ProfileManager.CompositionValidationResult.ResultElement,
       * implemented by the nested class below; it is a different type from the one in
       * CompositionResultImpl.
       */
      private ResultElement[] results;
      private LocalizableMessage[] errors;

      public CompositionValidationResultImpl()
      {
      }

      /**
       * Takes results before errors, the reverse of CompositionResultImpl's constructor; the array
       * types differ, so a swapped call does not compile.
       */
      public CompositionValidationResultImpl(ResultElement[] results, LocalizableMessage[] errors)
      {
         this.results = results;
         this.errors = errors;
      }

      /**
       * Describes the validation outcome for one target: status, errors, and seven
       * HostApplyProfile slots for the differences found, each of which may be null.
       */
      public static class ResultElementImpl extends DynamicDataImpl implements ProfileManager.CompositionValidationResult.ResultElement
      {
         private static final long serialVersionUID = 1L;
         private ManagedObjectReference target;
         private String status;
         private LocalizableMessage[] errors;
         private HostApplyProfile sourceDiffForToBeMerged;
         private HostApplyProfile targetDiffForToBeMerged;
         private HostApplyProfile toBeAdded;
         private HostApplyProfile toBeDeleted;
         private HostApplyProfile toBeDisabled;
         private HostApplyProfile toBeEnabled;
         /**
          * The last of seven HostApplyProfile slots; each is stored, returned and printed
          * independently, with no rule that more than one be set.
          */
         private HostApplyProfile toBeReenableCC;

         public ResultElementImpl()
         {
         }

         /**
          * Ten arguments stored in field order. The seven HostApplyProfile parameters share one
          * type, so putting two of them out of order still compiles and silently lands in the
          * wrong slots.
          */
         public ResultElementImpl(ManagedObjectReference target, String status, LocalizableMessage[] errors, HostApplyProfile sourceDiffForToBeMerged, HostApplyProfile targetDiffForToBeMerged, HostApplyProfile toBeAdded, HostApplyProfile toBeDeleted, HostApplyProfile toBeDisabled, HostApplyProfile toBeEnabled, HostApplyProfile toBeReenableCC)
         {
            this.target = target;
            this.status = status;
            this.errors = errors;
            this.sourceDiffForToBeMerged = sourceDiffForToBeMerged;
            this.targetDiffForToBeMerged = targetDiffForToBeMerged;
            this.toBeAdded = toBeAdded;
            this.toBeDeleted = toBeDeleted;
            this.toBeDisabled = toBeDisabled;
            this.toBeEnabled = toBeEnabled;
            this.toBeReenableCC = toBeReenableCC;
         }

         @Override
         public ManagedObjectReference getTarget()
         {
            return target;
         }

         @Override
         public void setTarget(ManagedObjectReference target)
         {
            this.target = target;
         }

         @Override
         public String getStatus()
         {
            return status;
         }

         @Override
         public void setStatus(String status)
         {
            this.status = status;
         }

         @Override
         public LocalizableMessage[] getErrors()
         {
            return errors;
         }

         @Override
         public void setErrors(LocalizableMessage[] errors)
         {
            this.errors = errors;
         }

         @Override
         public HostApplyProfile getSourceDiffForToBeMerged()
         {
            return sourceDiffForToBeMerged;
         }

         @Override
         public void setSourceDiffForToBeMerged(HostApplyProfile sourceDiffForToBeMerged)
         {
            this.sourceDiffForToBeMerged = sourceDiffForToBeMerged;
         }

         @Override
         public HostApplyProfile getTargetDiffForToBeMerged()
         {
            return targetDiffForToBeMerged;
         }

         @Override
         public void setTargetDiffForToBeMerged(HostApplyProfile targetDiffForToBeMerged)
         {
            this.targetDiffForToBeMerged = targetDiffForToBeMerged;
         }

         @Override
         public HostApplyProfile getToBeAdded()
         {
            return toBeAdded;
         }

         @Override
         public void setToBeAdded(HostApplyProfile toBeAdded)
         {
            this.toBeAdded = toBeAdded;
         }

         @Override
         public HostApplyProfile getToBeDeleted()
         {
            return toBeDeleted;
         }

         @Override
         public void setToBeDeleted(HostApplyProfile toBeDeleted)
         {
            this.toBeDeleted = toBeDeleted;
         }

         @Override
         public HostApplyProfile getToBeDisabled()
         {
            return toBeDisabled;
         }

         @Override
         public void setToBeDisabled(HostApplyProfile toBeDisabled)
         {
            this.toBeDisabled = toBeDisabled;
         }

         @Override
         public HostApplyProfile getToBeEnabled()
         {
            return toBeEnabled;
         }

         @Override
         public void setToBeEnabled(HostApplyProfile toBeEnabled)
         {
            this.toBeEnabled = toBeEnabled;
         }

         @Override
         public HostApplyProfile getToBeReenableCC()
         {
            return toBeReenableCC;
         }

         @Override
         public void setToBeReenableCC(HostApplyProfile toBeReenableCC)
         {
            this.toBeReenableCC = toBeReenableCC;
         }

         @Override
         public String toString()
         {
            // Starts at a capacity of 480 for ten fields; nested profiles can make the builder
            // grow well beyond it.
            StringBuilder objString = new StringBuilder(480);
            // Writes the same label as CompositionResultImpl.ResultElementImpl, so the two are
            // told apart in output only by their fields; this one adds the seven profile slots.
            objString.append("(vim.profile.host.ResultElement) {\n");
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
            objString.append("   ").append("target = ");
            if (getTarget() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getTarget(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("status = ").append(getStatus()).append(",\n");
            objString.append("   ").append("errors = ");
            if (getErrors() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.LocalizableMessage) [\n");
               for (int i = 0; i < getErrors().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getErrors()[i], true));
                  if (i < getErrors().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Each of the seven profile slots prints "null" or its full re-indented text, in the
            // same order as the constructor parameters.
            objString.append("   ").append("sourceDiffForToBeMerged = ");
            if (getSourceDiffForToBeMerged() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getSourceDiffForToBeMerged(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("targetDiffForToBeMerged = ");
            if (getTargetDiffForToBeMerged() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getTargetDiffForToBeMerged(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("toBeAdded = ");
            if (getToBeAdded() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getToBeAdded(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("toBeDeleted = ");
            if (getToBeDeleted() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getToBeDeleted(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("toBeDisabled = ");
            if (getToBeDisabled() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getToBeDisabled(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("toBeEnabled = ");
            if (getToBeEnabled() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getToBeEnabled(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("toBeReenableCC = ");
            if (getToBeReenableCC() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getToBeReenableCC(), false));
            }
            // The toBeReenableCC slot is the last field, so its value is followed directly by
            // "\n}" rather than ",\n".
            objString.append("\n}");
            return objString.toString();
         }

       }


      @Override
      public ResultElement[] getResults()
      {
         return results;
      }

      @Override
      public void setResults(ResultElement[] results)
      {
         this.results = results;
      }

      @Override
      public LocalizableMessage[] getErrors()
      {
         return errors;
      }

      @Override
      public void setErrors(LocalizableMessage[] errors)
      {
         this.errors = errors;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 160; the builder grows past it as needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.host.CompositionValidationResult) {\n");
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
         objString.append("   ").append("results = ");
         if (getResults() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.host.ResultElement) [\n");
            for (int i = 0; i < getResults().length; i++) {
               // Each element prints through its own toString, so a ResultElementImpl element
               // expands into all ten of its fields here.
               objString.append("      ").append(StringUtil.indent("" + getResults()[i], true));
               if (i < getResults().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("errors = ");
         if (getErrors() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i < getErrors().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getErrors()[i], true));
               if (i < getErrors().length - 1) {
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


   /**
    * Holds the outcome of a profile composition: top-level errors and one ResultElement per
    * target, where each element carries only target, status and errors.
    */
   public static class CompositionResultImpl extends DynamicDataImpl implements ProfileManager.CompositionResult
   {
      private static final long serialVersionUID = 1L;
      private LocalizableMessage[] errors;
      /**
       * ResultElement here resolves to ProfileManager.CompositionResult.ResultElement, implemented
       * by the nested class below, not the validation variant with profile slots.
       */
      private ResultElement[] results;

      public CompositionResultImpl()
      {
      }

      /**
       * Takes errors before results, which is also the order toString prints them in, the reverse
       * of CompositionValidationResultImpl.
       */
      public CompositionResultImpl(LocalizableMessage[] errors, ResultElement[] results)
      {
         this.errors = errors;
         this.results = results;
      }

      /**
       * Records one target's composition outcome as a target reference, a status string and an
       * error array, with no profile differences attached.
       */
      public static class ResultElementImpl extends DynamicDataImpl implements ProfileManager.CompositionResult.ResultElement
      {
         private static final long serialVersionUID = 1L;
         private ManagedObjectReference target;
         private String status;
         private LocalizableMessage[] errors;

         public ResultElementImpl()
         {
         }

         /**
          * Stores the three values as given; all three types differ, so argument order is checked
          * by the compiler.
          */
         public ResultElementImpl(ManagedObjectReference target, String status, LocalizableMessage[] errors)
         {
            this.target = target;
            this.status = status;
            this.errors = errors;
         }

         @Override
         public ManagedObjectReference getTarget()
         {
            return target;
         }

         @Override
         public void setTarget(ManagedObjectReference target)
         {
            this.target = target;
         }

         @Override
         public String getStatus()
         {
            return status;
         }

         @Override
         public void setStatus(String status)
         {
            this.status = status;
         }

         @Override
         public LocalizableMessage[] getErrors()
         {
            return errors;
         }

         @Override
         public void setErrors(LocalizableMessage[] errors)
         {
            this.errors = errors;
         }

         @Override
         public String toString()
         {
            StringBuilder objString = new StringBuilder(200);
            // Writes the same "(vim.profile.host.ResultElement)" label as the validation variant,
            // though only three fields follow here.
            objString.append("(vim.profile.host.ResultElement) {\n");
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
            objString.append("   ").append("target = ");
            if (getTarget() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getTarget(), false));
            }
            objString.append(",\n");
            // The status prints raw and is followed by ",\n" because the error list comes last.
            objString.append("   ").append("status = ").append(getStatus()).append(",\n");
            objString.append("   ").append("errors = ");
            if (getErrors() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.LocalizableMessage) [\n");
               for (int i = 0; i < getErrors().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getErrors()[i], true));
                  if (i < getErrors().length - 1) {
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


      @Override
      public LocalizableMessage[] getErrors()
      {
         return errors;
      }

      @Override
      public void setErrors(LocalizableMessage[] errors)
      {
         this.errors = errors;
      }

      @Override
      public ResultElement[] getResults()
      {
         return results;
      }

      @Override
      public void setResults(ResultElement[] results)
      {
         this.results = results;
      }

      @Override
      public String toString()
      {
         // Starts at a capacity of 160; the builder grows past it as needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.host.CompositionResult) {\n");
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
         objString.append("   ").append("errors = ");
         if (getErrors() == null) {
            objString.append("null");
         } else {
            // The top-level errors print before the per-target results, each localizable message
            // re-indented under the fixed LocalizableMessage label.
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i < getErrors().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getErrors()[i], true));
               if (i < getErrors().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("results = ");
         if (getResults() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.host.ResultElement) [\n");
            for (int i = 0; i < getResults().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getResults()[i], true));
               if (i < getResults().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Closes the object after the results section; with both arrays null the whole body is
         // the two dynamic lines, "errors = null," and "results = null".
         objString.append("\n}");
         return objString.toString();
      }

   }

}
