package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.ProfileUpdateFailed;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.hostProfiles;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 *             This data object type represents a host profile.
 *             Profile refers to a list of policies that standardizes a certain aspect
 *             of ESX/ESXi configuration information. Profile maintains configuration
 *             information that is required to operate in a certain host environment.
 * 
 */
@fullyQualifiedVmodlName("vim.profile.host.HostProfile")
@managed
@versionClass(version5.class)
@wsdlName("HostProfile")
public interface HostProfile extends
      com.vmware.vim.binding.vim.profile.Profile {

   /**
    * This data object type represents the configuration information of the
    *          host in a host profile
    * 
    */
   @wsdlName("HostProfileConfigInfo")
   @data
   @versionClass(version5.class)
   @propertyOrder({
      "applyProfile",
      "defaultComplyProfile",
      "defaultComplyLocator",
      "customComplyProfile",
      "disabledExpressionList",
      "description"
   })
   public interface ConfigInfo extends
         com.vmware.vim.binding.vim.profile.Profile.ConfigInfo {

      /**
       * Holds policies that are required for policy composition during host
       *          customization
       * 
       * 
       * @return the current value of applyProfile.
       */      
      @optional
      @versionClass(version5.class)
      com.vmware.vim.binding.vim.profile.host.HostApplyProfile 
         getApplyProfile();

      /**
       * Holds policies that are required for policy composition during host
       *          customization
       * 
       * 
       * @param applyProfile the value to set.
       */      
      @optional
      @versionClass(version5.class)
      void
         setApplyProfile(
            com.vmware.vim.binding.vim.profile.host.HostApplyProfile 
               applyProfile);

      /**
       * Default compliance profile containing list of policies to be executed
       *          for the host
       * 
       * 
       * @return the current value of defaultComplyProfile.
       */      
      @optional
      @versionClass(version5.class)
      com.vmware.vim.binding.vim.profile.ComplianceProfile 
         getDefaultComplyProfile();

      /**
       * Default compliance profile containing list of policies to be executed
       *          for the host
       * 
       * 
       * @param defaultComplyProfile the value to set.
       */      
      @optional
      @versionClass(version5.class)
      void
         setDefaultComplyProfile(
            com.vmware.vim.binding.vim.profile.ComplianceProfile 
               defaultComplyProfile);

      /**
       * Array of ComplianceLocator objects enumerating the compliance
       *          locations inside host profile
       * 
       * 
       * @return the current value of defaultComplyLocator.
       */      
      @list
      @optional
      @versionClass(version5.class)
      com.vmware.vim.binding.vim.profile.ComplianceLocator[] 
         getDefaultComplyLocator();

      /**
       * Array of ComplianceLocator objects enumerating the compliance
       *          locations inside host profile
       * 
       * 
       * @param defaultComplyLocator the value to set.
       */      
      @list
      @optional
      @versionClass(version5.class)
      void
         setDefaultComplyLocator(
            com.vmware.vim.binding.vim.profile.ComplianceLocator[] 
               defaultComplyLocator);

      /**
       * User specified compliance profile containing list of policies to
       *          be executed for the host
       * 
       * 
       * @return the current value of customComplyProfile.
       */      
      @optional
      @versionClass(version5.class)
      com.vmware.vim.binding.vim.profile.ComplianceProfile 
         getCustomComplyProfile();

      /**
       * User specified compliance profile containing list of policies to
       *          be executed for the host
       * 
       * 
       * @param customComplyProfile the value to set.
       */      
      @optional
      @versionClass(version5.class)
      void
         setCustomComplyProfile(
            com.vmware.vim.binding.vim.profile.ComplianceProfile 
               customComplyProfile);

      /**
       * List of expressions that are disabled
       * 
       * 
       * @return the current value of disabledExpressionList.
       */      
      @map
      @optional
      @versionClass(version5.class)
      String[]
         getDisabledExpressionList();

      /**
       * List of expressions that are disabled
       * 
       * 
       * @param disabledExpressionList the value to set.
       */      
      @map
      @optional
      @versionClass(version5.class)
      void
         setDisabledExpressionList(
            String[] 
               disabledExpressionList);

      /**
       * Optional description of the host profile. Typically used by
       *          services and applications to describe the host profile.
       * 
       * 
       * @return the current value of description.
       */      
      @optional
      @versionClass(version11.class)
      com.vmware.vim.binding.vim.profile.Profile.Description 
         getDescription();

      /**
       * Optional description of the host profile. Typically used by
       *          services and applications to describe the host profile.
       * 
       * 
       * @param description the value to set.
       */      
      @optional
      @versionClass(version11.class)
      void
         setDescription(
            com.vmware.vim.binding.vim.profile.Profile.Description 
               description);
   }

   /**
    * This data object type contains the set of possible values observed for
    *          Host Profiles's validationState.
    * 
    */
   @versionClass(version12.class)
   @wsdlName("HostProfileValidationState")
   public static enum ValidationState {
      /**
       * validationState is read as a String, not as this enum, so these constants are tied to it
       * only by spelling. Renaming a constant or changing its case breaks that link for any code
       * that converts with valueOf, which throws IllegalArgumentException on an unknown name. This
       * enum, validationState, validationStateUpdateTime and validationFailureInfo all carry
       * version12, so none of these states exist at an earlier version. validationState is
       * optional, so a null String means no state was reported; it does not mean Ready. Ready is
       * the state that ResetValidationState is documented to set, whatever the state was before
       * the call.
       */
      Ready,
      /**
       * Running fits the background create described on CompleteConfigSpec.validating and
       * SerializedHostProfileSpec.validating. In that create, serialize, pre-check and update are
       * done as one operation, and the outcome depends on the validatorHost given at create time.
       * validating is a nullable Boolean exposed twice: as isValidating, which is deprecated, and
       * as getValidating, both over the same property. validationStateUpdateTime records when this
       * state last changed. complianceCheckTime belongs to the older hostProfiles version and
       * records compliance checks, so the two timestamps are not interchangeable.
       */
      Running,
      /**
       * Failed pairs with validationFailureInfo, documented as set during the check operation. In
       * ValidationFailureInfo, name, annotation and updateType are required, while host,
       * applyProfile, failures and faults are optional, so a reader must accept a record with no
       * host and no arrays at all. failures holds ProfileUpdateFailed.UpdateFailure entries and
       * faults holds plain Exception objects, so one record can report both kinds. The trailing
       * comma is legal Java and lets a constant be appended without touching this line. Constant
       * order matters only to code that relies on ordinal or compareTo.
       */
      Failed,
   }

   /**
    * This data object type represents the failures posted by a host
    *          profile during pre check time.
    * 
    */
   @wsdlName("HostProfileValidationFailureInfo")
   @data
   @versionClass(version12.class)
   @propertyOrder({
      "name",
      "annotation",
      "updateType",
      "host",
      "applyProfile",
      "failures",
      "faults"
   })
   public interface ValidationFailureInfo extends
         com.vmware.vim.binding.vmodl.DynamicData {

      /**
       * 
       * 
       * @return the current value of name.
       */      
      @versionClass(version12.class)
      String getName();

      /**
       * 
       * 
       * @param name the value to set.
       */      
      @versionClass(version12.class)
      void setName(String name);

      /**
       * 
       * 
       * @return the current value of annotation.
       */      
      @versionClass(version12.class)
      String getAnnotation();

      /**
       * 
       * 
       * @param annotation the value to set.
       */      
      @versionClass(version12.class)
      void setAnnotation(String annotation);

      /**
       * 
       * 
       * @return the current value of updateType.
       */      
      @versionClass(version12.class)
      String getUpdateType();

      /**
       * 
       * 
       * @param updateType the value to set.
       */      
      @versionClass(version12.class)
      void setUpdateType(String updateType);

      /**
       * 
       * 
       * @return the current value of host.
       */      
      @optional
      @versionClass(version12.class)
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      com.vmware.vim.binding.vmodl.ManagedObjectReference 
         getHost();

      /**
       * 
       * 
       * @param host the value to set.
       */      
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version12.class)
      void
         setHost(
            com.vmware.vim.binding.vmodl.ManagedObjectReference 
               host);

      /**
       * 
       * 
       * @return the current value of applyProfile.
       */      
      @optional
      @versionClass(version12.class)
      com.vmware.vim.binding.vim.profile.host.HostApplyProfile 
         getApplyProfile();

      /**
       * 
       * 
       * @param applyProfile the value to set.
       */      
      @optional
      @versionClass(version12.class)
      void
         setApplyProfile(
            com.vmware.vim.binding.vim.profile.host.HostApplyProfile 
               applyProfile);

      /**
       * 
       * 
       * @return the current value of failures.
       */      
      @list
      @optional
      @versionClass(version12.class)
      com.vmware.vim.binding.vim.fault.ProfileUpdateFailed.UpdateFailure[] 
         getFailures();

      /**
       * 
       * 
       * @param failures the value to set.
       */      
      @list
      @optional
      @versionClass(version12.class)
      void
         setFailures(
            com.vmware.vim.binding.vim.fault.ProfileUpdateFailed.UpdateFailure[] 
               failures);

      /**
       * 
       * 
       * @return the current value of faults.
       */      
      @list
      @optional
      @versionClass(version12.class)
      Exception[] getFaults();

      /**
       * 
       * 
       * @param faults the value to set.
       */      
      @list
      @optional
      @versionClass(version12.class)
      void setFaults(Exception[] faults);

      /**
       * This data object type represents the possible updateTypes
       * 
       */
      @versionClass(version12.class)
      @wsdlName("HostProfileValidationFailureInfoUpdateType")
      public static enum UpdateType {
         /**
          * updateType on ValidationFailureInfo is a required String, not this enum. As with
          * ValidationState, these constants are linked to it by spelling alone, so a name changed
          * here no longer matches values already stored or received. The enum is nested in
          * ValidationFailureInfo and shares its version12 tag. HostBased has the same stem as
          * HostBasedConfigSpec, whose required host reference names the HostSystem the spec is
          * built from.
          */
         HostBased,
         /**
          * Import lines up with CompleteConfigSpec, which is documented as the spec used to import
          * a host profile. That spec is a subtype of ConfigSpec, so it reaches update and validate
          * through the same ConfigSpec parameter. Its disabledExpressionList is meant to be
          * applied only when disabledExpressionListChanged is true. That flag is a primitive
          * boolean rather than a Boolean, so unlike the optional fields it cannot be left unset.
          */
         Import,
         /**
          * Edit lines up with update, which takes a plain ConfigSpec under the wire parameter name
          * config. update is declared to fail with DuplicateName or ProfileUpdateFailed, and
          * ProfileUpdateFailed is the source type of the UpdateFailure entries in failures above.
          * validate takes the same spec and the same two faults, but it is internal and exists
          * only from version8. Both calls need the Profile.Edit privilege.
          */
         Edit,
         /**
          * Compose refers to policy composition, the step for which
          * HostProfile.ConfigInfo.applyProfile and CompleteConfigSpec.applyProfile hold policies.
          * CompleteConfigSpec.applyProfile is documented to list the policy profiles needing user
          * credentials when UserInput storage is enabled. Which update produced a failure is given
          * by the string in updateType, not by declaration order.
          */
         Compose,
      }
   }

   /**
    * This data object type represents information that needs to be sent
    *          when host profile is updated.
    * 
    */
   @wsdlName("HostProfileConfigSpec")
   @data
   @versionClass(version5.class)
   public interface ConfigSpec extends
         com.vmware.vim.binding.vim.profile.Profile.CreateSpec {
   }

   /**
    * This data object type represents information that needs to be used to
    *          import/ a host profile.
    * 
    */
   @wsdlName("HostProfileCompleteConfigSpec")
   @data
   @versionClass(version5.class)
   @propertyOrder({
      "applyProfile",
      "customComplyProfile",
      "disabledExpressionListChanged",
      "disabledExpressionList",
      "validatorHost",
      "validating",
      "hostConfig"
   })
   public interface CompleteConfigSpec extends
         com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigSpec {

      /**
       * The HostApplyProfile describing the host if UserInput storage is
       *          disabled for this profile. Otherwise, a list of policy profiles that
       *          need credentials from user during profile composition time must be
       *          given here.
       * 
       * 
       * @return the current value of applyProfile.
       */      
      @optional
      @versionClass(version5.class)
      com.vmware.vim.binding.vim.profile.host.HostApplyProfile 
         getApplyProfile();

      /**
       * The HostApplyProfile describing the host if UserInput storage is
       *          disabled for this profile. Otherwise, a list of policy profiles that
       *          need credentials from user during profile composition time must be
       *          given here.
       * 
       * 
       * @param applyProfile the value to set.
       */      
      @optional
      @versionClass(version5.class)
      void
         setApplyProfile(
            com.vmware.vim.binding.vim.profile.host.HostApplyProfile 
               applyProfile);

      /**
       * Custom compliance profile describing the host
       * 
       * 
       * @return the current value of customComplyProfile.
       */      
      @optional
      @versionClass(version5.class)
      com.vmware.vim.binding.vim.profile.ComplianceProfile 
         getCustomComplyProfile();

      /**
       * Custom compliance profile describing the host
       * 
       * 
       * @param customComplyProfile the value to set.
       */      
      @optional
      @versionClass(version5.class)
      void
         setCustomComplyProfile(
            com.vmware.vim.binding.vim.profile.ComplianceProfile 
               customComplyProfile);

      /**
       * Set to true if you wish to update the disabledExpressionList
       * 
       * 
       * @return the current value of disabledExpressionListChanged.
       */      
      @versionClass(version5.class)
      boolean
         isDisabledExpressionListChanged();

      /**
       * Set to true if you wish to update the disabledExpressionList
       * 
       * 
       * @param disabledExpressionListChanged the value to set.
       */      
      @versionClass(version5.class)
      void
         setDisabledExpressionListChanged(
            boolean 
               disabledExpressionListChanged);

      /**
       * List of expressions to be disabled
       * 
       * 
       * @return the current value of disabledExpressionList.
       */      
      @map
      @optional
      @versionClass(version5.class)
      String[]
         getDisabledExpressionList();

      /**
       * List of expressions to be disabled
       * 
       * 
       * @param disabledExpressionList the value to set.
       */      
      @map
      @optional
      @versionClass(version5.class)
      void
         setDisabledExpressionList(
            String[] 
               disabledExpressionList);

      /**
       * Reference host that is acting as validator for this host profile.
       *          When host profile is created in the background, validation state of host
       *          profile depends on validator host reported during pre check. For a
       *          background operation, this field becomes mandatory.
       * 
       * 
       * @return the current value of validatorHost.
       */      
      @optional
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      com.vmware.vim.binding.vmodl.ManagedObjectReference 
         getValidatorHost();

      /**
       * Reference host that is acting as validator for this host profile.
       *          When host profile is created in the background, validation state of host
       *          profile depends on validator host reported during pre check. For a
       *          background operation, this field becomes mandatory.
       * 
       * 
       * @param validatorHost the value to set.
       */      
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version7.class)
      void
         setValidatorHost(
            com.vmware.vim.binding.vmodl.ManagedObjectReference 
               validatorHost);

      /**
       * Indicate whether the host profile be created in the background
       *          i.e. whenever this flag is set, create operation happens in background.
       *          Background operation does validation of the profile. It does serialize,
       *          pre-check and update of the host profile. Validation of the profile
       *          depends on validator host given during create time.
       * 
       * 
       * @return the current value of validating.
       */      
      @optional
      @versionClass(version10.class)
      @Deprecated
      Boolean
         isValidating();

      /**
       * Indicate whether the host profile be created in the background
       *          i.e. whenever this flag is set, create operation happens in background.
       *          Background operation does validation of the profile. It does serialize,
       *          pre-check and update of the host profile. Validation of the profile
       *          depends on validator host given during create time.
       * 
       * 
       * @return the current value of validating.
       */      
      @optional
      @versionClass(version10.class)
      Boolean
         getValidating();

      /**
       * Indicate whether the host profile be created in the background
       *          i.e. whenever this flag is set, create operation happens in background.
       *          Background operation does validation of the profile. It does serialize,
       *          pre-check and update of the host profile. Validation of the profile
       *          depends on validator host given during create time.
       * 
       * 
       * @param validating the value to set.
       */      
      @optional
      @versionClass(version10.class)
      void
         setValidating(
            Boolean 
               validating);

      /**
       * Host Profile's configuration info. Host Profile Engine expects
       *          hostConfig part of the spec to be filled in and other parts of the spec
       *          will be ignored to encourage creation of host profile out of host
       *          configuration info. hostConfig is used to create subprofile spec data.
       * 
       * 
       * @return the current value of hostConfig.
       */      
      @optional
      @versionClass(version11.class)
      com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo 
         getHostConfig();

      /**
       * Host Profile's configuration info. Host Profile Engine expects
       *          hostConfig part of the spec to be filled in and other parts of the spec
       *          will be ignored to encourage creation of host profile out of host
       *          configuration info. hostConfig is used to create subprofile spec data.
       * 
       * 
       * @param hostConfig the value to set.
       */      
      @optional
      @versionClass(version11.class)
      void
         setHostConfig(
            com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo 
               hostConfig);
   }

   /**
    * This data object type contains the necessary argument required for
    *          creating a configuration specification which can be used to create a
    *          Host Profile out of a host, on demand.
    * 
    */
   @wsdlName("HostProfileHostBasedConfigSpec")
   @data
   @versionClass(version5.class)
   @propertyOrder({
      "host",
      "profilesToExtract",
      "useHostProfileEngine"
   })
   public interface HostBasedConfigSpec extends
         com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigSpec {

      /**
       * Reference to host from which we are building the spec
       * 
       * 
       * @return the current value of host.
       */      
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version5.class)
      com.vmware.vim.binding.vmodl.ManagedObjectReference 
         getHost();

      /**
       * Reference to host from which we are building the spec
       * 
       * 
       * @param host the value to set.
       */      
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version5.class)
      void
         setHost(
            com.vmware.vim.binding.vmodl.ManagedObjectReference 
               host);

      /**
       * List of profiles which are extracted
       * 
       * 
       * @return the current value of profilesToExtract.
       */      
      @map
      @optional
      @versionClass(disabled.class)
      String[]
         getProfilesToExtract();

      /**
       * List of profiles which are extracted
       * 
       * 
       * @param profilesToExtract the value to set.
       */      
      @map
      @optional
      @versionClass(disabled.class)
      void
         setProfilesToExtract(
            String[] 
               profilesToExtract);

      /**
       * Indicate whether HostProfileEngine should be used to build the
       *          spec. Users should set this to true.
       * 
       * 
       * @return the current value of useHostProfileEngine.
       */      
      @optional
      @versionClass(version7.class)
      @Deprecated
      Boolean
         isUseHostProfileEngine();

      /**
       * Indicate whether HostProfileEngine should be used to build the
       *          spec. Users should set this to true.
       * 
       * 
       * @return the current value of useHostProfileEngine.
       */      
      @optional
      @versionClass(version7.class)
      Boolean
         getUseHostProfileEngine();

      /**
       * Indicate whether HostProfileEngine should be used to build the
       *          spec. Users should set this to true.
       * 
       * 
       * @param useHostProfileEngine the value to set.
       */      
      @optional
      @versionClass(version7.class)
      void
         setUseHostProfileEngine(
            Boolean 
               useHostProfileEngine);
   }

   /**
    *             This data object type contains information needed to create a host
    *             profile from a SerializedCreateSpec (sometimes called a deferred
    *             create operation).
    *          
    */
   @wsdlName("HostProfileSerializedHostProfileSpec")
   @data
   @versionClass(version7.class)
   @propertyOrder({
      "validatorHost",
      "validating"
   })
   public interface SerializedHostProfileSpec extends
         com.vmware.vim.binding.vim.profile.Profile.SerializedCreateSpec {

      /**
       * Reference host to use as the validator for a deferred create operation
       * 
       * 
       * @return the current value of validatorHost.
       */      
      @optional
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      com.vmware.vim.binding.vmodl.ManagedObjectReference 
         getValidatorHost();

      /**
       * Reference host to use as the validator for a deferred create operation
       * 
       * 
       * @param validatorHost the value to set.
       */      
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version7.class)
      void
         setValidatorHost(
            com.vmware.vim.binding.vmodl.ManagedObjectReference 
               validatorHost);

      /**
       * Indicate whether the host profile operation should happen in the
       *          background
       * 	
       * 
       * @return the current value of validating.
       */      
      @optional
      @versionClass(version10.class)
      @Deprecated
      Boolean
         isValidating();

      /**
       * Indicate whether the host profile operation should happen in the
       *          background
       * 	
       * 
       * @return the current value of validating.
       */      
      @optional
      @versionClass(version10.class)
      Boolean
         getValidating();

      /**
       * Indicate whether the host profile operation should happen in the
       *          background
       * 	
       * 
       * @param validating the value to set.
       */      
      @optional
      @versionClass(version10.class)
      void
         setValidating(
            Boolean 
               validating);
   }

   /**
    * A reference host can be used as a basis to generate compliance results
    *          and automatically apply changes to other host profiles.
    * 
    */
   @name("referenceHost")
   com.vmware.vim.binding.vmodl.ManagedObjectReference getReferenceHost();

   /**
    * A reference host can be used as a basis to generate compliance results
    *          and automatically apply changes to other host profiles.
    * 
    */
   @readonly
   @name("referenceHost")
   @versionClass(version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   void getReferenceHost(@optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> _future);

   /**
    * Information about validation of the profile. Created during
    *          HostProfilePreCheck operation and populated during CompositionResult
    *          operation.
    * 
    */
   @name("validationState")
   String getValidationState();

   /**
    * Information about validation of the profile. Created during
    *          HostProfilePreCheck operation and populated during CompositionResult
    *          operation.
    * 
    */
   @readonly
   @name("validationState")
   @versionClass(version12.class)
   @optional
   void getValidationState(@optional Future<String> _future);

   /**
    * A timestamp when profiles' validation state was last updated
    * 
    */
   @name("validationStateUpdateTime")
   Calendar getValidationStateUpdateTime();

   /**
    * A timestamp when profiles' validation state was last updated
    * 
    */
   @readonly
   @name("validationStateUpdateTime")
   @versionClass(version12.class)
   @optional
   void getValidationStateUpdateTime(@optional Future<Calendar> _future);

   /**
    * A profile validation failure info which is set during HostProfileCheck
    *          operation
    * 
    */
   @name("validationFailureInfo")
   com.vmware.vim.binding.vim.profile.host.HostProfile.ValidationFailureInfo 
      getValidationFailureInfo();

   /**
    * A profile validation failure info which is set during HostProfileCheck
    *          operation
    * 
    */
   @readonly
   @name("validationFailureInfo")
   @versionClass(version12.class)
   @optional
   void getValidationFailureInfo(@optional Future<com.vmware.vim.binding.vim.profile.host.HostProfile.ValidationFailureInfo> _future);

   /**
    * A timestamp when profiles' compliance was last checked
    * 
    */
   @name("complianceCheckTime")
   Calendar getComplianceCheckTime();

   /**
    * A timestamp when profiles' compliance was last checked
    * 
    */
   @readonly
   @name("complianceCheckTime")
   @versionClass(hostProfiles.class)
   @optional
   void getComplianceCheckTime(@optional Future<Calendar> _future);

   /**
    * Update the host profiles referenceHost field with this hostId.
    * 
    */
   @wsdlName("UpdateReferenceHost")
   void updateReferenceHost(
      com.vmware.vim.binding.vmodl.ManagedObjectReference host
   );

   /**
    * Update the host profiles referenceHost field with this hostId.
    * 
    */
   @versionClass(version5.class)
   @wsdlName("UpdateReferenceHost")
   @privilege("Profile.Edit")
   void updateReferenceHost(
      @name("host")
      @versionClass(version5.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      com.vmware.vim.binding.vmodl.ManagedObjectReference host

   ,
      Future<Void> _future
   );
   /**
    * Update the Host Profile's ValidationState to Ready
    * 
    */
   @wsdlName("HostProfileResetValidationState")
   void ResetValidationState(
   );

   /**
    * Update the Host Profile's ValidationState to Ready
    * 
    */
   @versionClass(version12.class)
   @wsdlName("HostProfileResetValidationState")
   @privilege("Profile.Edit")
   void ResetValidationState(
      Future<Void> _future
   );
   /**
    * Updates the host profile
    * 
    * 
    * @param spec
    * 
    * @throws DuplicateName
    * @throws ProfileUpdateFailed
    */
   @wsdlName("UpdateHostProfile")
   void update(
      com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigSpec spec
   )   throws DuplicateName, ProfileUpdateFailed;

   /**
    * Updates the host profile
    * 
    * 
    * @param spec
    */
   @versionClass(version5.class)
   @wsdlName("UpdateHostProfile")
   @privilege("Profile.Edit")
   @faults({"DuplicateName", "ProfileUpdateFailed"})
   void update(
      @name("config")
      @versionClass(version5.class)
      com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigSpec spec

   ,
      Future<Void> _future
   );
   /**
    * Validates the host profile with the given spec
    * 
    * 
    * @param config
    * 
    * @throws DuplicateName
    * @throws ProfileUpdateFailed
    */
   @wsdlName("ValidateHostProfile")
   void validate(
      com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigSpec config
   )   throws DuplicateName, ProfileUpdateFailed;

   /**
    * Validates the host profile with the given spec
    * 
    * 
    * @param config
    */
   @versionClass(version8.class)
   @wsdlName("ValidateHostProfile")
   @privilege("Profile.Edit")
   @internal
   @faults({"DuplicateName", "ProfileUpdateFailed"})
   void validate(
      @name("config")
      @versionClass(version8.class)
      com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigSpec config

   ,
      Future<Void> _future
   );
   /**
    * Executes the profile, applying the policies and profiles in the
    *          ComplianceProfile on the host.
    * 
    * 
    * @param host
    * @param deferredParam
    */
   @wsdlName("ExecuteHostProfile")
   com.vmware.vim.binding.vim.profile.host.ExecuteResult 
         execute(
      com.vmware.vim.binding.vmodl.ManagedObjectReference host
   ,
      com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter[] deferredParam
   );

   /**
    * Executes the profile, applying the policies and profiles in the
    *          ComplianceProfile on the host.
    * 
    * 
    * @param host
    * @param deferredParam
    */
   @versionClass(version5.class)
   @wsdlName("ExecuteHostProfile")
   @privilege("System.View")
   void execute(
      @name("host")
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      com.vmware.vim.binding.vmodl.ManagedObjectReference host
   ,
      @name("deferredParam")
      @versionClass(version5.class)
      @optional
      @list
      com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter[] deferredParam
   ,
      Future<com.vmware.vim.binding.vim.profile.host.ExecuteResult> _future
   );
}
