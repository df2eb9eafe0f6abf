package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed;
import com.vmware.vim.binding.vim.fault.HostConfigFailed;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.host.ConfigSpec;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata;
import com.vmware.vim.binding.vim.profile.ProfileComponentMetadata;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.vim.profile.ProfileStructure;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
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
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("HostProfileManager")
@managed
@fullyQualifiedVmodlName("vim.profile.host.ProfileManager")
public interface ProfileManager extends com.vmware.vim.binding.vim.profile.ProfileManager {
  /**
   * Values carried as strings in ConfigTaskList.taskListRequirement and
   * ApplyHostConfigSpec.taskListRequirement. Those fields are typed String arrays, so nothing ties
   * them to this enum at compile time. It was added at version10, the same version as the
   * ConfigTaskList property.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version10.class)
  @wsdlName("HostProfileManagerTaskListRequirement")
  public static enum TaskListRequirement { maintenanceModeRequired, rebootRequired }
  /**
   * Names accepted in queryMetadata's metadataTypes. It is internal and version11 like that
   * method. Each name matches one array in HostProfileMetadata.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @internal
  @wsdlName("HostProfileManagerMetadataTypes")
  public static enum MetadataTypes { profile, policy, component, category }
  /**
   * Answer-file status values, at version7 like the answer-file status calls. Besides valid and
   * invalid there is unknown, so code must handle a status that is neither.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("HostProfileManagerAnswerFileStatus")
  public static enum AnswerFileStatus { valid, invalid, unknown }
  /**
   * Obtains the formats for the customizations that can be retrieved from
   * ProfileManager.
   */
  @readonly
  @name("supportedCustomizationFormats")
  @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
  @optional
  @list
  public void getSupportedCustomizationFormats(@optional Future<ExtendedElementDescription[]> _returnCallback);
  /**
   * Obtains the formats for the customizations that can be retrieved from
   * ProfileManager.
   */
  @name("supportedCustomizationFormats")
  public ExtendedElementDescription[] getSupportedCustomizationFormats();
  /**
   * Asynchronous apply of a ConfigSpec to one host; the Future receives a Task reference, not the
   * outcome. The privilege is given as "dynamic" instead of a fixed privilege name. Note the
   * argument order: host then configSpec. The deprecated generateConfigTaskList and
   * generateTaskList take the same two values the other way round. userInput is tagged version7
   * while the method and its other parameters are version5. It is optional, so callers at the
   * older version send only host and configSpec.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version5.class)
  @wsdlName("ApplyHostConfig_Task")
  @faults({"InvalidState", "HostConfigFailed"})
  @privilege("dynamic")
  @task
  public void applyHostConfiguration(
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version5.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("configSpec") @versionClass(com.vmware.vim.binding.vim.version.version5.class) ConfigSpec configSpec,
      @name("userInput") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @optional @list DeferredPolicyOptionParameter[] userInput,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnCallback) ;
  @wsdlName("ApplyHostConfig_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  public ManagedObjectReference applyHostConfiguration(
      ManagedObjectReference host,
      ConfigSpec configSpec,
      DeferredPolicyOptionParameter[] userInput) throws InvalidState, HostConfigFailed ;
  /**
   * Internal combined metadata query, added with version11 together with MetadataTypes and
   * HostProfileMetadata. Both parameters are optional arrays. metadataTypes is a plain String
   * array whose meaningful values are the MetadataTypes names: profile, policy, component and
   * category. Those four names line up one-to-one with the four arrays in HostProfileMetadata. The
   * type system does not check the strings, so a misspelled value is not caught at compile time.
   */
  @internal
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("HostProfileQueryMetadata")
  @privilege("System.View")
  @list
  public void queryMetadata(
      @optional @name("profiles") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") @map ManagedObjectReference[] profiles,
      @optional @name("metadataTypes") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @map String[] metadataTypes,
      @optional @list Future<HostProfileMetadata[]> _returnCallback) ;
  @optional
  @wsdlName("HostProfileQueryMetadata")
  public HostProfileMetadata[] queryMetadata(
      ManagedObjectReference[] profiles,
      String[] metadataTypes) ;
  /**
   * Deprecated form that hands back the ConfigTaskList directly instead of through a Task as
   * generateTaskList does. Its argument order is configSpec then host, the reverse of
   * applyHostConfiguration. The two arguments have different types, so a swap fails to compile
   * instead of silently misrouting.
   */
  @Deprecated()
  @versionClass(com.vmware.vim.binding.vim.version.version5.class)
  @wsdlName("GenerateConfigTaskList")
  @privilege("System.View")
  public void generateConfigTaskList(
      @name("configSpec") @versionClass(com.vmware.vim.binding.vim.version.version5.class) ConfigSpec configSpec,
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version5.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      Future<ConfigTaskList> _returnCallback) ;
  /**
   * Deprecated blocking form. It shares the wsdlName of the asynchronous form above and keeps the
   * same configSpec-then-host order.
   */
  @Deprecated()
  @wsdlName("GenerateConfigTaskList")
  public ConfigTaskList generateConfigTaskList(
      ConfigSpec configSpec,
      ManagedObjectReference host) ;
  /**
   * Generates a task list without applying the profile. The profile manager
   * will obtain the current
   * host configuration, and compute the task list required to apply the
   * indicated profile. The returned
   * value is the MOR of the task which once succeeded will contain the
   * ConfigTaskList object such as
   * {@link ProfileManager.ConfigTaskList} as the return value.
   * @param configSpec Input configuration spec.
   * @param host Target host.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version9.class)
  @wsdlName("GenerateHostProfileTaskList_Task")
  @privilege("System.View")
  @task
  public void generateTaskList(
      @name("configSpec") @versionClass(com.vmware.vim.binding.vim.version.version9.class) ConfigSpec configSpec,
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version9.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnCallback) ;
  /**
   * Generates a task list without applying the profile. The profile manager
   * will obtain the current
   * host configuration, and compute the task list required to apply the
   * indicated profile. The returned
   * value is the MOR of the task which once succeeded will contain the
   * ConfigTaskList object such as
   * {@link ProfileManager.ConfigTaskList} as the return value.
   * @param configSpec Input configuration spec.
   * @param host Target host.
   */
  @wsdlName("GenerateHostProfileTaskList_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  public ManagedObjectReference generateTaskList(
      ConfigSpec configSpec,
      ManagedObjectReference host) ;
  /**
   * Queries host profile metadata, containing information about profile
   * configurations.
   * If called without a parameter, the call will render the entire metadata
   * available.
   * The metadata will correspond to a type basis, such that any profile
   * derived from
   * a particular type can inherit the metadata. The metadata is to inform on
   * how to
   * interpret a particular policy contained within.
   * @param profile Profile objects can return properties that are specific to
   *    a particular instance, by inspecting the individual policy values.
   *    You can render the metadata specific to a profile if needed.
   * @param profileName Type names of desired metadata. For example, if you
   *    specify vim.profile.host.ServiceProfile, only a Service Profile
   *    metadata is returned. If you don't set profileName will return metadata
   *    about
   *    all host profile configuration types. (optional)
   */
  @versionClass(com.vmware.vim.binding.vim.version.version5.class)
  @wsdlName("QueryHostProfileMetadata")
  @privilege("System.View")
  @list
  public void queryProfileMetadata(
      @optional @name("profileName") @versionClass(com.vmware.vim.binding.vim.version.version5.class) @list TypeName[] profileName,
      @optional @name("profile") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference profile,
      @optional @list Future<ProfileMetadata[]> _returnCallback) ;
  /**
   * Queries host profile metadata, containing information about profile
   * configurations.
   * If called without a parameter, the call will render the entire metadata
   * available.
   * The metadata will correspond to a type basis, such that any profile
   * derived from
   * a particular type can inherit the metadata. The metadata is to inform on
   * how to
   * interpret a particular policy contained within.
   * @param profile Profile objects can return properties that are specific to
   *    a particular instance, by inspecting the individual policy values.
   *    You can render the metadata specific to a profile if needed.
   * @param profileName Type names of desired metadata. For example, if you
   *    specify vim.profile.host.ServiceProfile, only a Service Profile
   *    metadata is returned. If you don't set profileName will return metadata
   *    about
   *    all host profile configuration types. (optional)
   */
  @optional
  @wsdlName("QueryHostProfileMetadata")
  public ProfileMetadata[] queryProfileMetadata(
      TypeName[] profileName,
      ManagedObjectReference profile) ;
  /**
   * Queries host profile category metadata.
   * @param categoryName Type names of desired category metadata. For example,
   *    if you specify
   *    vim.profile.host.Profile, only the corresponding Profile category
   *    metadata is returned.
   *    If you don't set categoryName, will return all category metadata. (optional)
   * @param profile Profile objects can return properties that are specific to
   *    a particular instance, by inspecting the individual policy values. You
   *    can render the metadata specific to a profile object if needed.
   */
  @internal
  @versionClass(com.vmware.vim.binding.vim.version.version8.class)
  @wsdlName("QueryHostProfileCategoryMetadata")
  @privilege("System.View")
  @list
  public void queryProfileCategoryMetadata(
      @optional @name("categoryName") @versionClass(com.vmware.vim.binding.vim.version.version8.class) @map String[] categoryName,
      @optional @name("profile") @versionClass(com.vmware.vim.binding.vim.version.version8.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference profile,
      @optional @list Future<ProfileCategoryMetadata[]> _returnCallback) ;
  /**
   * Queries host profile category metadata.
   * @param categoryName Type names of desired category metadata. For example,
   *    if you specify
   *    vim.profile.host.Profile, only the corresponding Profile category
   *    metadata is returned.
   *    If you don't set categoryName, will return all category metadata. (optional)
   * @param profile Profile objects can return properties that are specific to
   *    a particular instance, by inspecting the individual policy values. You
   *    can render the metadata specific to a profile object if needed.
   */
  @optional
  @wsdlName("QueryHostProfileCategoryMetadata")
  public ProfileCategoryMetadata[] queryProfileCategoryMetadata(
      String[] categoryName,
      ManagedObjectReference profile) ;
  /**
   * Queries host profile component metadata.
   * @param componentName Type names of desired component metadata. For
   *    example, if you specify
   *    vim.profile.host.Profile, only the corresponding Profile component
   *    metadata is returned.
   *    If you don't set componentName, will return all component metadata. (optional)
   * @param profile Profile objects can return properties that are specific to
   *    a particular instance, by inspecting the individual policy values. You
   *    can render the metadata specific to a profile object if needed.
   */
  @internal
  @versionClass(com.vmware.vim.binding.vim.version.version8.class)
  @wsdlName("QueryHostProfileComponentMetadata")
  @privilege("System.View")
  @list
  public void queryProfileComponentMetadata(
      @optional @name("componentName") @versionClass(com.vmware.vim.binding.vim.version.version8.class) @map String[] componentName,
      @optional @name("profile") @versionClass(com.vmware.vim.binding.vim.version.version8.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference profile,
      @optional @list Future<ProfileComponentMetadata[]> _returnCallback) ;
  /**
   * Queries host profile component metadata.
   * @param componentName Type names of desired component metadata. For
   *    example, if you specify
   *    vim.profile.host.Profile, only the corresponding Profile component
   *    metadata is returned.
   *    If you don't set componentName, will return all component metadata. (optional)
   * @param profile Profile objects can return properties that are specific to
   *    a particular instance, by inspecting the individual policy values. You
   *    can render the metadata specific to a profile object if needed.
   */
  @optional
  @wsdlName("QueryHostProfileComponentMetadata")
  public ProfileComponentMetadata[] queryProfileComponentMetadata(
      String[] componentName,
      ManagedObjectReference profile) ;
  /**
   * Returns the profile object structure with simple property names.
   * By default, profile objects are following the dot names which can be
   * awkward to handle from the development environment. This function
   * returns a profile object with simple member names with friendly names
   * of keys such that they can be directly inspected from the client side.
   * @param profile Profile is used as a source of look up
   */
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("QueryProfileStructure")
  @privilege("System.View")
  public void queryProfileStructure(
      @optional @name("profile") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference profile,
      Future<ProfileStructure> _returnCallback) ;
  /**
   * Returns the profile object structure with simple property names.
   * By default, profile objects are following the dot names which can be
   * awkward to handle from the development environment. This function
   * returns a profile object with simple member names with friendly names
   * of keys such that they can be directly inspected from the client side.
   * @param profile Profile is used as a source of look up
   */
  @wsdlName("QueryProfileStructure")
  public ProfileStructure queryProfileStructure(
      ManagedObjectReference profile) ;
  /**
   * Provides a mechanism to create a default profile of a specific type.
   * @param profileType Type of the profile to create.
   * @param profileTypeName Specifies a profile type name of the profile type
   *    to create, to be
   *    used in place of the legacy profileType property.
   * @param profile Profile object pointing to a default profile object will be
   *    returned with
   *    all members populated with default data.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version5.class)
  @wsdlName("CreateDefaultProfile")
  @privilege("System.View")
  public void createDefaultProfile(
      @name("profileType") @versionClass(com.vmware.vim.binding.vim.version.version5.class) TypeName profileType,
      @optional @name("profileTypeName") @versionClass(com.vmware.vim.binding.vim.version.version7.class) String profileTypeName,
      @optional @name("profile") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference profile,
      Future<ApplyProfile> _returnCallback) ;
  /**
   * Provides a mechanism to create a default profile of a specific type.
   * @param profileType Type of the profile to create.
   * @param profileTypeName Specifies a profile type name of the profile type
   *    to create, to be
   *    used in place of the legacy profileType property.
   * @param profile Profile object pointing to a default profile object will be
   *    returned with
   *    all members populated with default data.
   */
  @wsdlName("CreateDefaultProfile")
  public ApplyProfile createDefaultProfile(
      TypeName profileType,
      String profileTypeName,
      ManagedObjectReference profile) ;
  /**
   * The method updates the host's answer file using supplied config spec.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("UpdateAnswerFile_Task")
  @privilege("Profile.Edit")
  @faults("AnswerFileUpdateFailed")
  @task
  public void updateAnswerFile(
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("configSpec") @versionClass(com.vmware.vim.binding.vim.version.version7.class) AnswerFileCreateSpec configSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnCallback) ;
  /**
   * The method updates the host's answer file using supplied config spec.
   */
  @wsdlName("UpdateAnswerFile_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  public ManagedObjectReference updateAnswerFile(
      ManagedObjectReference host,
      AnswerFileCreateSpec configSpec) throws AnswerFileUpdateFailed ;
  /**
   * The method verifies the host's answer file using supplied config spec.
   * @param configSpec Input configuration spec.
   * @param applyProfile ValidateAnswerFile sometimes requires a particular
   *    spec to force
   *    validation to return a validation result. If this is not specified an
   *    ApplyProfile will
   *    be generated based on the host's profile.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version8.class)
  @wsdlName("ValidateAnswerFile")
  @privilege("Profile.Edit")
  @internal
  @faults("AnswerFileUpdateFailed")
  public void validateAnswerFile(
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version8.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("configSpec") @versionClass(com.vmware.vim.binding.vim.version.version8.class) AnswerFileCreateSpec configSpec,
      @optional @name("applyProfile") @versionClass(com.vmware.vim.binding.vim.version.version8.class) HostApplyProfile applyProfile,
      Future<AnswerFileValidationResult> _returnCallback) ;
  /**
   * The method verifies the host's answer file using supplied config spec.
   * @param configSpec Input configuration spec.
   * @param applyProfile ValidateAnswerFile sometimes requires a particular
   *    spec to force
   *    validation to return a validation result. If this is not specified an
   *    ApplyProfile will
   *    be generated based on the host's profile.
   */
  @wsdlName("ValidateAnswerFile")
  public AnswerFileValidationResult validateAnswerFile(
      ManagedObjectReference host,
      AnswerFileCreateSpec configSpec,
      HostApplyProfile applyProfile) throws AnswerFileUpdateFailed ;
  /**
   * The method retrieves the host's answer file if the file exists.
   * If the answer file is already validated, returns the validation result
   * and error codes.
   * If host does not need user input, fetch the configuration information
   * from the answer
   * file, generate the apply profile for the host, and return the apply
   * profile with
   * the validation result.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("RetrieveAnswerFile")
  public void retrieveAnswerFile(
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @privilege("Profile.Edit") ManagedObjectReference host,
      @optional Future<AnswerFile> _returnCallback) ;
  /**
   * The method retrieves the host's answer file if the file exists.
   * If the answer file is already validated, returns the validation result
   * and error codes.
   * If host does not need user input, fetch the configuration information
   * from the answer
   * file, generate the apply profile for the host, and return the apply
   * profile with
   * the validation result.
   */
  @optional
  @wsdlName("RetrieveAnswerFile")
  public AnswerFile retrieveAnswerFile(
      ManagedObjectReference host) ;
  /**
   * The method validates and retrieves the host's answer file against a
   * profile.
   * If the validation status is SUCCESS, fetch the configuration information
   * from the answer file, generate the apply profile for the host, and return
   * the apply
   * profile with the validation status.
   * If the answer file was already validated, the validation status of the
   * answer
   * file is returned.
   * If answer file used to create the user input, the user input is verified.
   * Profile input from the answer file overrides manual user input. In other
   * words, if
   * profile input is provided for an option in the answer file and a manual
   * user input
   * is provided for the same option, all manual user input is ignored.
   * @param applyProfile A profile used for validating the answer file.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version8.class)
  @wsdlName("RetrieveAnswerFileForProfile")
  public void retrieveAnswerFileForProfile(
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version8.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @privilege("Profile.Edit") ManagedObjectReference host,
      @name("applyProfile") @versionClass(com.vmware.vim.binding.vim.version.version8.class) HostApplyProfile applyProfile,
      @optional Future<AnswerFile> _returnCallback) ;
  /**
   * The method validates and retrieves the host's answer file against a
   * profile.
   * If the validation status is SUCCESS, fetch the configuration information
   * from the answer file, generate the apply profile for the host, and return
   * the apply
   * profile with the validation status.
   * If the answer file was already validated, the validation status of the
   * answer
   * file is returned.
   * If answer file used to create the user input, the user input is verified.
   * Profile input from the answer file overrides manual user input. In other
   * words, if
   * profile input is provided for an option in the answer file and a manual
   * user input
   * is provided for the same option, all manual user input is ignored.
   * @param applyProfile A profile used for validating the answer file.
   */
  @optional
  @wsdlName("RetrieveAnswerFileForProfile")
  public AnswerFile retrieveAnswerFileForProfile(
      ManagedObjectReference host,
      HostApplyProfile applyProfile) ;
  /**
   * The method reads the host's answer file and exports it.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("ExportAnswerFile_Task")
  @privilege("Profile.Export")
  @task
  public void exportAnswerFile(
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnCallback) ;
  /**
   * The method reads the host's answer file and exports it.
   */
  @wsdlName("ExportAnswerFile_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  public ManagedObjectReference exportAnswerFile(
      ManagedObjectReference host) ;
  /**
   * The method validates and updates the host's answer file status without
   * returning an apply profile. This call doesn't block the caller until host
   * returns the status.
   * @param host Host systems
   */
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("CheckAnswerFileStatus_Task")
  @privilege("System.View")
  @task
  @list
  public void checkAnswerFileStatus(
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnCallback) ;
  /**
   * The method validates and updates the host's answer file status without
   * returning an apply profile. This call doesn't block the caller until host
   * returns the status.
   * @param host Host systems
   */
  @wsdlName("CheckAnswerFileStatus_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  public ManagedObjectReference checkAnswerFileStatus(
      ManagedObjectReference[] host) ;
  /**
   * The method retrieves the host's answer file status and updates if it was
   * not done earlier.
   * @param host Host systems
   */
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("QueryAnswerFileStatus")
  @privilege("System.View")
  @list
  public void queryAnswerFileStatus(
      @name("host") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] host,
      @optional @list Future<AnswerFileStatusResult[]> _returnCallback) ;
  /**
   * The method retrieves the host's answer file status and updates if it was
   * not done earlier.
   * @param host Host systems
   */
  @optional
  @wsdlName("QueryAnswerFileStatus")
  public AnswerFileStatusResult[] queryAnswerFileStatus(
      ManagedObjectReference[] host) ;
  /**
   * The method updates answer files with provided answer file config spec per
   * host.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("UpdateHostCustomizations_Task")
  @privilege("Profile.Edit")
  @internal
  @task
  @list
  public void updateHostCustomizations(
      @optional @name("hostToConfigSpecMap") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @list HostToConfigSpecMap[] hostToConfigSpecMap,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnCallback) ;
  /**
   * The method updates answer files with provided answer file config spec per
   * host.
   */
  @wsdlName("UpdateHostCustomizations_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  public ManagedObjectReference updateHostCustomizations(
      HostToConfigSpecMap[] hostToConfigSpecMap) ;
  /**
   * The method verifies the answer files with provided answer file config spec
   * per host.
   * @param applyProfile ValidateHostCustomizations sometimes requires a particular
   *    spec to force
   *    validation to return a validation result. If this is not specified an
   *    ApplyProfile will be generated based on the host's profile reference.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("ValidateHostCustomizations")
  @privilege("Profile.Edit")
  @internal
  @list
  public void validateHostCustomizations(
      @optional @name("hostToConfigSpecMap") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @list HostToConfigSpecMap[] hostToConfigSpecMap,
      @optional @name("applyProfile") @versionClass(com.vmware.vim.binding.vim.version.version11.class) HostApplyProfile applyProfile,
      @optional @list Future<AnswerFileValidationResultMap[]> _returnCallback) ;
  /**
   * The method verifies the answer files with provided answer file config spec
   * per host.
   * @param applyProfile ValidateHostCustomizations sometimes requires a particular
   *    spec to force
   *    validation to return a validation result. If this is not specified an
   *    ApplyProfile will be generated based on the host's profile reference.
   */
  @wsdlName("ValidateHostCustomizations")
  @optional
  public AnswerFileValidationResultMap[] validateHostCustomizations(
      HostToConfigSpecMap[] hostToConfigSpecMap,
      HostApplyProfile applyProfile) ;
  /**
   * The method retrieves answer files for list of host systems.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("RetrieveHostCustomizations")
  @list
  public void retrieveHostCustomizations(
      @optional @name("hosts") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @privilege("Profile.Edit") @map ManagedObjectReference[] hosts,
      @optional @list Future<StructuredCustomizations[]> _returnCallback) ;
  /**
   * The method retrieves answer files for list of host systems.
   */
  @optional
  @wsdlName("RetrieveHostCustomizations")
  public StructuredCustomizations[] retrieveHostCustomizations(
      ManagedObjectReference[] hosts) ;
  /**
   * The method retrieves answer files for list of host systems.
   * @param applyProfile A profile used for validating each answer file.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("RetrieveHostCustomizationsForProfile")
  @list
  public void retrieveHostCustomizationsForProfile(
      @optional @name("hosts") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @privilege("Profile.Edit") @map ManagedObjectReference[] hosts,
      @name("applyProfile") @versionClass(com.vmware.vim.binding.vim.version.version11.class) HostApplyProfile applyProfile,
      @optional @list Future<StructuredCustomizations[]> _returnCallback) ;
  /**
   * The method retrieves answer files for list of host systems.
   * @param applyProfile A profile used for validating each answer file.
   */
  @optional
  @wsdlName("RetrieveHostCustomizationsForProfile")
  public StructuredCustomizations[] retrieveHostCustomizationsForProfile(
      ManagedObjectReference[] hosts,
      HostApplyProfile applyProfile) ;
  /**
   * Exports the host profile's customization data for the specified entities,
   * or for the full host when entities is not specified.
   * @param entities List of entities to export customizations from
   * @param outputFormat Format of the output.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("ExportHostProfileCustomizations_Task")
  @privilege("Profile.Export")
  @internal
  @task
  public void exportCustomizations(
      @optional @name("entities") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entities,
      @name("outputFormat") @versionClass(com.vmware.vim.binding.vim.version.version11.class) String outputFormat,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnCallback) ;
  /**
   * Exports the host profile's customization data for the specified entities,
   * or for the full host when entities is not specified.
   * @param entities List of entities to export customizations from
   * @param outputFormat Format of the output.
   */
  @wsdlName("ExportHostProfileCustomizations_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  public ManagedObjectReference exportCustomizations(
      ManagedObjectReference[] entities,
      String outputFormat) ;
  /**
   * Imports customizations for one or more entities.
   * @param customizationData Exported customization data
   * @param persist When true, customizations returned by the import are
   *    persisted with the
   *    corresponding host objects.
   * @param validate When true, the resulting answer files are validated via
   *    validateHostCustomizations API.
   * @param profile A profile used for validating each to be imported answer
   *    file. If no value is provided,
   *    then a default profile will be generated for each entity. Not needed if
   *    validate is set to false
   * @param entities Limits the imported customizations to the matching
   *    entities. If no entities are provided,
   *    then all entities are considered for the import.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("ImportHostProfileCustomizations_Task")
  @privilege("Profile.Edit")
  @internal
  @task
  public void importCustomizations(
      @name("customizationData") @versionClass(com.vmware.vim.binding.vim.version.version11.class) CustomizationData customizationData,
      @optional @name("persist") @versionClass(com.vmware.vim.binding.vim.version.version11.class) Boolean persist,
      @optional @name("validate") @versionClass(com.vmware.vim.binding.vim.version.version11.class) Boolean validate,
      @optional @name("profile") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference profile,
      @optional @name("entities") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entities,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnCallback) ;
  /**
   * Imports customizations for one or more entities.
   * @param customizationData Exported customization data
   * @param persist When true, customizations returned by the import are
   *    persisted with the
   *    corresponding host objects.
   * @param validate When true, the resulting answer files are validated via
   *    validateHostCustomizations API.
   * @param profile A profile used for validating each to be imported answer
   *    file. If no value is provided,
   *    then a default profile will be generated for each entity. Not needed if
   *    validate is set to false
   * @param entities Limits the imported customizations to the matching
   *    entities. If no entities are provided,
   *    then all entities are considered for the import.
   */
  @wsdlName("ImportHostProfileCustomizations_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  public ManagedObjectReference importCustomizations(
      CustomizationData customizationData,
      Boolean persist,
      Boolean validate,
      ManagedObjectReference profile,
      ManagedObjectReference[] entities) ;
  /**
   * Generates task list for given answer files without applying those
   * configurations.
   * The profile manager will obtain the current host configuration, and
   * compute the
   * task list required to apply the customization specified by the answer
   * files.
   * The returned value is the reference of the task which once succeeded will
   * contain
   * the {@link ProfileManager.ConfigTaskList}
   * as the return value.
   * @param hostsInfo List of host systems and their answer files that needs
   *    to be validated.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("GenerateHostConfigTaskSpec_Task")
  @privilege("System.View")
  @task
  @list
  public void generateHostConfigTaskSpec(
      @optional @name("hostsInfo") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @list StructuredCustomizations[] hostsInfo,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnCallback) ;
  /**
   * Generates task list for given answer files without applying those
   * configurations.
   * The profile manager will obtain the current host configuration, and
   * compute the
   * task list required to apply the customization specified by the answer
   * files.
   * The returned value is the reference of the task which once succeeded will
   * contain
   * the {@link ProfileManager.ConfigTaskList}
   * as the return value.
   * @param hostsInfo List of host systems and their answer files that needs
   *    to be validated.
   */
  @wsdlName("GenerateHostConfigTaskSpec_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  public ManagedObjectReference generateHostConfigTaskSpec(
      StructuredCustomizations[] hostsInfo) ;
  /**
   * The method applies customizations specified by the config spec to the host
   * system.
   * @param applyConfigSpecs List of host systems and their answer files that
   *    needs to be applied
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("ApplyEntitiesConfig_Task")
  @privilege("dynamic")
  @task
  @list
  public void applyEntitiesConfiguration(
      @optional @name("applyConfigSpecs") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @list ApplyHostConfigSpec[] applyConfigSpecs,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnCallback) ;
  /**
   * The method applies customizations specified by the config spec to the host
   * system.
   * @param applyConfigSpecs List of host systems and their answer files that
   *    needs to be applied
   */
  @wsdlName("ApplyEntitiesConfig_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  public ManagedObjectReference applyEntitiesConfiguration(
      ApplyHostConfigSpec[] applyConfigSpecs) ;
  /**
   * Examine if individual source/target profiles can be composed together.
   * Returns the target profile the source profile is merged and the target
   * profile its
   * specification are replaced with. Any profiles that has no conflict will be
   * put
   * into the merged profile. Failure to determine the merged profile is
   * returned
   * as a result set. Any failure that does not fit under any profiles will be
   * returned
   * as an error.
   * This method can be called before {@link ProfileManager#compositeProfile}
   * to
   * understand the extent of source and target changes or it can be used in
   * place
   * of {@link ProfileManager#compositeProfile} to understand, validate the
   * result
   * of composition.
   * @param source A profile the target profile is compared to
   * @param targets Profiles that will be modified by source
   * @param toBeMerged Shared between source and target profile.
   * @param toReplaceWith Represents configuration different between source and
   *    target profile,
   *    and the source will be taken as the authoritative source.
   * @param toBeDeleted Represents configuration in the target profile and not need
   *    to be included
   *    in the result.
   * @param enableStatusToBeCopied Enable status from the source profile that
   *    needs to be copied to the target profile
   * @param errorOnly Do not include the successful create for validation.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("ValidateHostProfileComposition_Task")
  @privilege("Profile.Edit")
  @task
  public void validateComposition(
      @name("source") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference source,
      @optional @name("targets") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") @map ManagedObjectReference[] targets,
      @optional @name("toBeMerged") @versionClass(com.vmware.vim.binding.vim.version.version11.class) HostApplyProfile toBeMerged,
      @optional @name("toReplaceWith") @versionClass(com.vmware.vim.binding.vim.version.version11.class) HostApplyProfile toReplaceWith,
      @optional @name("toBeDeleted") @versionClass(com.vmware.vim.binding.vim.version.version11.class) HostApplyProfile toBeDeleted,
      @optional @name("enableStatusToBeCopied") @versionClass(com.vmware.vim.binding.vim.version.version11.class) HostApplyProfile enableStatusToBeCopied,
      @optional @name("errorOnly") @versionClass(com.vmware.vim.binding.vim.version.version11.class) Boolean errorOnly,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnCallback) ;
  /**
   * Examine if individual source/target profiles can be composed together.
   * Returns the target profile the source profile is merged and the target
   * profile its
   * specification are replaced with. Any profiles that has no conflict will be
   * put
   * into the merged profile. Failure to determine the merged profile is
   * returned
   * as a result set. Any failure that does not fit under any profiles will be
   * returned
   * as an error.
   * This method can be called before {@link ProfileManager#compositeProfile}
   * to
   * understand the extent of source and target changes or it can be used in
   * place
   * of {@link ProfileManager#compositeProfile} to understand, validate the
   * result
   * of composition.
   * @param source A profile the target profile is compared to
   * @param targets Profiles that will be modified by source
   * @param toBeMerged Shared between source and target profile.
   * @param toReplaceWith Represents configuration different between source and
   *    target profile,
   *    and the source will be taken as the authoritative source.
   * @param toBeDeleted Represents configuration in the target profile and not need
   *    to be included
   *    in the result.
   * @param enableStatusToBeCopied Enable status from the source profile that
   *    needs to be copied to the target profile
   * @param errorOnly Do not include the successful create for validation.
   */
  @wsdlName("ValidateHostProfileComposition_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  public ManagedObjectReference validateComposition(
      ManagedObjectReference source,
      ManagedObjectReference[] targets,
      HostApplyProfile toBeMerged,
      HostApplyProfile toReplaceWith,
      HostApplyProfile toBeDeleted,
      HostApplyProfile enableStatusToBeCopied,
      Boolean errorOnly) ;
  /**
   * Compose a new profile from compatible source/target profiles.
   * Composition is done on the individual profile bases.
   * <ul><li>
   * <p>A source: P1
   * </p><p>A target: P2
   * </p><p>may be composed as P1 + P2
   * </p></li><li>
   * <p>A source: P1, Enable Status
   * </p><p>A target: P2, Disable Status
   * </p><p>may be composed as P1, Enable Status + P2, Disable Status
   * </p></li><li>
   * <p>A source: P1
   * </p><p>A target: P2
   * </p><p>may be composed as P1 + P2
   * </p></li><li>
   * <p>A source: P1
   * </p><p>A target: P1, with policy changes
   * </p><p>may be composed as the target with policy changes.
   * </p></li></ul>
   * @param source A profile the target profile is compared to
   * @param targets Profiles that will be modified by source
   * @param toBeMerged Shared between source and target profile.
   * @param toBeReplacedWith Represents configuration different between source
   *    and target profile,
   *    and the source will be taken as the authoritative source.
   * @param toBeDeleted Represents configuration in the target profile and not need
   *    to be included
   *    in the result.
   * @param enableStatusToBeCopied Enable status from the source profile that
   *    needs to be copied to the target profile
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("CompositeHostProfile_Task")
  @privilege("Profile.Edit")
  @task
  public void compositeProfile(
      @name("source") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference source,
      @optional @name("targets") @versionClass(com.vmware.vim.binding.vim.version.version11.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") @map ManagedObjectReference[] targets,
      @optional @name("toBeMerged") @versionClass(com.vmware.vim.binding.vim.version.version11.class) HostApplyProfile toBeMerged,
      @optional @name("toBeReplacedWith") @versionClass(com.vmware.vim.binding.vim.version.version11.class) HostApplyProfile toBeReplacedWith,
      @optional @name("toBeDeleted") @versionClass(com.vmware.vim.binding.vim.version.version11.class) HostApplyProfile toBeDeleted,
      @optional @name("enableStatusToBeCopied") @versionClass(com.vmware.vim.binding.vim.version.version11.class) HostApplyProfile enableStatusToBeCopied,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnCallback) ;
  /**
   * Compose a new profile from compatible source/target profiles.
   * Composition is done on the individual profile bases.
   * <ul><li>
   * <p>A source: P1
   * </p><p>A target: P2
   * </p><p>may be composed as P1 + P2
   * </p></li><li>
   * <p>A source: P1, Enable Status
   * </p><p>A target: P2, Disable Status
   * </p><p>may be composed as P1, Enable Status + P2, Disable Status
   * </p></li><li>
   * <p>A source: P1
   * </p><p>A target: P2
   * </p><p>may be composed as P1 + P2
   * </p></li><li>
   * <p>A source: P1
   * </p><p>A target: P1, with policy changes
   * </p><p>may be composed as the target with policy changes.
   * </p></li></ul>
   * @param source A profile the target profile is compared to
   * @param targets Profiles that will be modified by source
   * @param toBeMerged Shared between source and target profile.
   * @param toBeReplacedWith Represents configuration different between source
   *    and target profile,
   *    and the source will be taken as the authoritative source.
   * @param toBeDeleted Represents configuration in the target profile and not need
   *    to be included
   *    in the result.
   * @param enableStatusToBeCopied Enable status from the source profile that
   *    needs to be copied to the target profile
   */
  @wsdlName("CompositeHostProfile_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  public ManagedObjectReference compositeProfile(
      ManagedObjectReference source,
      ManagedObjectReference[] targets,
      HostApplyProfile toBeMerged,
      HostApplyProfile toBeReplacedWith,
      HostApplyProfile toBeDeleted,
      HostApplyProfile enableStatusToBeCopied) ;
  /**
   * Task list computed for a host without applying it. generateTaskList delivers it as the result
   * of its Task, and the deprecated generateConfigTaskList returns it directly.
   * taskListRequirement was added in version10, later than the type's version5, so results at the
   * older version never carry it. Its strings are the TaskListRequirement names. The propertyOrder
   * must keep naming all three properties when one is added or renamed.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version5.class)
  @wsdlName("HostProfileManagerConfigTaskList")
  @propertyOrder({"configSpec", "taskDescription", "taskListRequirement"})
  @data
  public interface ConfigTaskList extends DynamicData {
    /**
     * Contains a change to reflect in the host's configuration.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    @optional
    public ConfigSpec getConfigSpec();
    /**
     * Contains a change to reflect in the host's configuration.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    @optional
    public void setConfigSpec(ConfigSpec configSpec);
    /**
     * Descriptions of the tasks to be performed for the corresponding
     * configuration. For example "configure firewall".
     */
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    @map
    @optional
    public LocalizableMessage[] getTaskDescription();
    /**
     * Descriptions of the tasks to be performed for the corresponding
     * configuration. For example "configure firewall".
     */
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    @map
    @optional
    public void setTaskDescription(LocalizableMessage[] taskDescription);
    /**
     * Describes tasks requirements.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    @map
    @optional
    public String[] getTaskListRequirement();
    /**
     * Describes tasks requirements.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    @map
    @optional
    public void setTaskListRequirement(String[] taskListRequirement);
  }
  /**
   * Combined result of queryMetadata, with one array for each MetadataTypes value.
   * profileMetadata, profileCategoryMetadata, profileComponentMetadata and policyMetadata
   * correspond to profile, category, component and policy. Every array is optional, so a type left
   * out of metadataTypes can leave its array null.
   */
  @internal
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("HostProfileManagerHostProfileMetadata")
  @propertyOrder({"profileMetadata", "profileCategoryMetadata", "profileComponentMetadata", "policyMetadata"})
  @data
  public interface HostProfileMetadata extends DynamicData {
    /**
     * List of profile metadata.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public ProfileMetadata[] getProfileMetadata();
    /**
     * List of profile metadata.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public void setProfileMetadata(ProfileMetadata[] profileMetadata);
    /**
     * List of profile category metadata.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public ProfileCategoryMetadata[] getProfileCategoryMetadata();
    /**
     * List of profile category metadata.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public void setProfileCategoryMetadata(ProfileCategoryMetadata[] profileCategoryMetadata);
    /**
     * List of profile component metadata.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public ProfileComponentMetadata[] getProfileComponentMetadata();
    /**
     * List of profile component metadata.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public void setProfileComponentMetadata(ProfileComponentMetadata[] profileComponentMetadata);
    /**
     * List of policy metadata.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public PolicyMetadata[] getPolicyMetadata();
    /**
     * List of policy metadata.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public void setPolicyMetadata(PolicyMetadata[] policyMetadata);
  }
  /**
   * Base spec for writing or validating a host answer file. updateAnswerFile, validateAnswerFile
   * and HostToConfigSpecMap are typed against this base. So an AnswerFileOptionsCreateSpec or an
   * AnswerFileSerializedCreateSpec can be passed wherever it is accepted. validating is tagged
   * version10 although the type is version7, and it is an optional Boolean, so a peer at the older
   * version leaves it null. isValidating is the deprecated accessor. getValidating reads the same
   * property and is the one to keep using.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("AnswerFileCreateSpec")
  @propertyOrder("validating")
  @data
  public interface AnswerFileCreateSpec extends DynamicData {
    /**
     * Instructs validation on the web service.
     */
    @Deprecated()
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    @optional
    public Boolean isValidating();
    /**
     * Instructs validation on the web service.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    @optional
    public Boolean getValidating();
    /**
     * Instructs validation on the web service.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    @optional
    public void setValidating(Boolean validating);
  }
  /**
   * Answer-file spec carried as a list of policy option parameters. userInput is optional, so this
   * subtype can be sent with no options at all. Only the inherited validating flag may then be
   * set.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("AnswerFileOptionsCreateSpec")
  @propertyOrder("userInput")
  @data
  public interface AnswerFileOptionsCreateSpec extends AnswerFileCreateSpec {
    /**
     * An array of policy options used to validate with the host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    @list
    @optional
    public DeferredPolicyOptionParameter[] getUserInput();
    /**
     * An array of policy options used to validate with the host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    @list
    @optional
    public void setUserInput(DeferredPolicyOptionParameter[] userInput);
  }
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("AnswerFileSerializedCreateSpec")
  @propertyOrder("answerFileConfigString")
  @data
  public interface AnswerFileSerializedCreateSpec extends AnswerFileCreateSpec {
    /**
     * The string is the data that is saved to disk as the answer file.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public String getAnswerFileConfigString();
    /**
     * The string is the data that is saved to disk as the answer file.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setAnswerFileConfigString(String answerFileConfigString);
  }
  /**
   * Outcome of validating an answer file. status is a required String whose values are listed by
   * the nested Status enum: success, needInput and error. error reuses the UpdateFailure type
   * nested in the AnswerFileUpdateFailed fault. The list is optional, so a result with status
   * error may still have no entries.
   */
  @internal
  @versionClass(com.vmware.vim.binding.vim.version.version8.class)
  @wsdlName("AnswerFileValidationResult")
  @propertyOrder({"status", "error"})
  @data
  public interface AnswerFileValidationResult extends DynamicData {
    /**
     * The status string contains the possible values with each representing a
     * different state of the validation result.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version8.class)
    public String getStatus();
    /**
     * The status string contains the possible values with each representing a
     * different state of the validation result.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version8.class)
    public void setStatus(String status);
    /**
     * An array of update failure properties.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version8.class)
    @list
    @optional
    public AnswerFileUpdateFailed.UpdateFailure[] getError();
    /**
     * An array of update failure properties.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version8.class)
    @list
    @optional
    public void setError(AnswerFileUpdateFailed.UpdateFailure[] error);
    /**
     * Validation status result
     */
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.version8.class)
    @wsdlName("AnswerFileValidationResultStatus")
    public static enum Status { success, needInput, error }
  }
  /**
   * Per-host entry returned by validateHostCustomizations. host is required. validationResult and
   * fault are both optional and declared independently, so an entry can carry either, both or
   * neither. Nothing in the type makes them exclusive. fault is typed as a plain Exception, not a
   * specific fault class.
   */
  @internal
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("AnswerFileValidationResultMap")
  @propertyOrder({"host", "validationResult", "fault"})
  @data
  public interface AnswerFileValidationResultMap extends DynamicData {
    /**
     * The reference to HostSystem object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public ManagedObjectReference getHost();
    /**
     * The reference to HostSystem object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setHost(ManagedObjectReference host);
    /**
     * Answer file validation result for a host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public AnswerFileValidationResult getValidationResult();
    /**
     * Answer file validation result for a host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public void setValidationResult(AnswerFileValidationResult validationResult);
    /**
     * The answer file validation has a fault.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public Exception getFault();
    /**
     * The answer file validation has a fault.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public void setFault(Exception fault);
  }
  /**
   * Empty base type with no properties. CustomizationData holds an array of this type, so each
   * element is one of its subtypes, such as StructuredCustomizations or FormattedCustomizations.
   * Those subtypes each declare their own entity property. This base has none, so code holding
   * only an EntityCustomizations must test the subtype before reading anything.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("HostProfilesEntityCustomizations")
  @data
  public interface EntityCustomizations extends DynamicData {
  }
  @internal
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("HostProfilesCustomizationData")
  @propertyOrder({"customizationsFormat", "entityCustomizations"})
  @data
  public interface CustomizationData extends DynamicData {
    /**
     * The format of the customizations data.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public String getCustomizationsFormat();
    /**
     * The format of the customizations data.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setCustomizationsFormat(String customizationsFormat);
    /**
     * Customizations for each individual entity
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    public EntityCustomizations[] getEntityCustomizations();
    /**
     * Customizations for each individual entity
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    public void setEntityCustomizations(EntityCustomizations[] entityCustomizations);
  }
  /**
   * Customizations for one inventory entity in structured form. It is used as input to
   * generateHostConfigTaskSpec and as output of the retrieveHostCustomizations calls. entity is
   * required here, while customizations is optional and may be absent.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("StructuredCustomizations")
  @propertyOrder({"entity", "customizations"})
  @data
  public interface StructuredCustomizations extends EntityCustomizations {
    /**
     * The reference to the entity in vSphere inventory.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public ManagedObjectReference getEntity();
    /**
     * The reference to the entity in vSphere inventory.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setEntity(ManagedObjectReference entity);
    /**
     * Structured customizations.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public AnswerFile getCustomizations();
    /**
     * Structured customizations.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public void setCustomizations(AnswerFile customizations);
  }
  /**
   * StructuredCustomizations with an added fault for a host whose customizations could not be
   * retrieved. The retrieve methods are declared to return StructuredCustomizations arrays, and an
   * element can be this subtype. Callers must check the element type to reach fault. In such an
   * element the inherited customizations may be absent because it is optional.
   */
  @internal
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("RetrieveCustomizationsResult")
  @propertyOrder("fault")
  @data
  public interface RetrieveCustomizationsResult extends StructuredCustomizations {
    /**
     * An error while retrieving the customizations.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public Exception getFault();
    /**
     * An error while retrieving the customizations.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public void setFault(Exception fault);
  }
  /**
   * Customizations rendered as text in a named format. Unlike StructuredCustomizations, entity is
   * optional here, so a formatted result need not be bound to one inventory entity. format and
   * formattedCustomizations are both required. Code that walks EntityCustomizations must not
   * assume every subtype has a non-null entity.
   */
  @internal
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("FormattedHostProfilesCustomizations")
  @propertyOrder({"entity", "format", "formattedCustomizations"})
  @data
  public interface FormattedCustomizations extends EntityCustomizations {
    /**
     * The reference to the entity in vSphere inventory.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public ManagedObjectReference getEntity();
    /**
     * The reference to the entity in vSphere inventory.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setEntity(ManagedObjectReference entity);
    /**
     * The format in which the customization are returned.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public String getFormat();
    /**
     * The format in which the customization are returned.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setFormat(String format);
    /**
     * The formatted customization data.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public String getFormattedCustomizations();
    /**
     * The formatted customization data.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setFormattedCustomizations(String formattedCustomizations);
  }
  /**
   * FormattedCustomizations plus optional exportIssues for the export task. The inherited entity
   * stays optional, so an export result need not name an entity.
   */
  @internal
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("HostProfileManagerExportCustomizationsResult")
  @propertyOrder("exportIssues")
  @data
  public interface ExportCustomizationsResult extends FormattedCustomizations {
    /**
     * Issues while processing operations on the host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public HostCustomizationOperationIssues getExportIssues();
    /**
     * Issues while processing operations on the host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public void setExportIssues(HostCustomizationOperationIssues exportIssues);
  }
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("HostProfileManagerHostToConfigSpecMap")
  @propertyOrder({"host", "configSpec"})
  @data
  public interface HostToConfigSpecMap extends DynamicData {
    /**
     * The reference to HostSystem object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public ManagedObjectReference getHost();
    /**
     * The reference to HostSystem object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setHost(ManagedObjectReference host);
    /**
     * The config spec that is saved to disk as the answer file.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public AnswerFileCreateSpec getConfigSpec();
    /**
     * The config spec that is saved to disk as the answer file.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setConfigSpec(AnswerFileCreateSpec configSpec);
  }
  /**
   * Result of importCustomizations. status is a required String, and no enum in this interface
   * lists its values. entityResults and importIssues are optional, so an import result can consist
   * of status alone.
   */
  @internal
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("ImportHostProfileCustomizationsResult")
  @propertyOrder({"status", "entityResults", "importIssues"})
  @data
  public interface ImportCustomizationsResult extends DynamicData {
    /**
     * Status of the import operation.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public String getStatus();
    /**
     * Status of the import operation.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setStatus(String status);
    /**
     * Entities import result
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public EntityCustomizationsResult[] getEntityResults();
    /**
     * Entities import result
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public void setEntityResults(EntityCustomizationsResult[] entityResults);
    /**
     * Issues while processing operations on the host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public HostCustomizationOperationIssues getImportIssues();
    /**
     * Issues while processing operations on the host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public void setImportIssues(HostCustomizationOperationIssues importIssues);
    // Per-entity import outcome, nested inside ImportCustomizationsResult. Its wsdlName repeats
    // the outer name as a prefix. Only entity is required. validationResult and customizations are
    // optional, so either can be missing for an entity that was matched.
    @internal
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("ImportHostProfileCustomizationsResultEntityCustomizationsResult")
    @propertyOrder({"entity", "validationResult", "customizations"})
    @data
    public interface EntityCustomizationsResult extends DynamicData {
      /**
       * The reference to the entity in vSphere inventory.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      public ManagedObjectReference getEntity();
      /**
       * The reference to the entity in vSphere inventory.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      public void setEntity(ManagedObjectReference entity);
      /**
       * Customizations validation result for a host.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public AnswerFileValidationResult getValidationResult();
      /**
       * Customizations validation result for a host.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public void setValidationResult(AnswerFileValidationResult validationResult);
      /**
       * The imported customization data
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public AnswerFile getCustomizations();
      /**
       * The imported customization data
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public void setCustomizations(AnswerFile customizations);
    }
  }
  /**
   * Per-host input for applyEntitiesConfiguration. It extends ExecuteResult and lists only its own
   * six properties in propertyOrder. taskListRequirement and taskDescription have the same types
   * as the fields of the same names in ConfigTaskList. taskListRequirement is a String array whose
   * values are the TaskListRequirement names. Only host is required. rebootStateless and
   * rebootHost are Boolean objects, so null means not set and is distinct from false. Each flag
   * has a deprecated isX accessor beside getX. Both accessors read the same property, and setX is
   * the only setter.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("ApplyHostProfileConfigurationSpec")
  @propertyOrder({"host", "taskListRequirement", "taskDescription", "rebootStateless", "rebootHost", "faultData"})
  @data
  public interface ApplyHostConfigSpec extends ExecuteResult {
    /**
     * The reference to HostSystem object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public ManagedObjectReference getHost();
    /**
     * The reference to HostSystem object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setHost(ManagedObjectReference host);
    /**
     * An array of task list requirements.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @map
    @optional
    public String[] getTaskListRequirement();
    /**
     * An array of task list requirements.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @map
    @optional
    public void setTaskListRequirement(String[] taskListRequirement);
    /**
     * Descriptions of the tasks to be performed for the corresponding
     * configuration. For example «configure firewall».
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @map
    @optional
    public LocalizableMessage[] getTaskDescription();
    /**
     * Descriptions of the tasks to be performed for the corresponding
     * configuration. For example «configure firewall».
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @map
    @optional
    public void setTaskDescription(LocalizableMessage[] taskDescription);
    /**
     * If the rebootStateless is true, remediation process will apply the
     * configuration and reboot the host.
     */
    @Deprecated()
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public Boolean isRebootStateless();
    /**
     * If the rebootStateless is true, remediation process will apply the
     * configuration and reboot the host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public Boolean getRebootStateless();
    /**
     * If the rebootStateless is true, remediation process will apply the
     * configuration and reboot the host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public void setRebootStateless(Boolean rebootStateless);
    /**
     * If rebootHost is true, remediation process will apply the configuration
     * and reboot the host.
     */
    @Deprecated()
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public Boolean isRebootHost();
    /**
     * If rebootHost is true, remediation process will apply the configuration
     * and reboot the host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public Boolean getRebootHost();
    /**
     * If rebootHost is true, remediation process will apply the configuration
     * and reboot the host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public void setRebootHost(Boolean rebootHost);
    /**
     * The details of any error occurred.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public Exception getFaultData();
    /**
     * The details of any error occurred.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @optional
    public void setFaultData(Exception faultData);
  }
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("ApplyHostProfileConfigurationResult")
  @propertyOrder({"startTime", "completeTime", "host", "status", "errors"})
  @data
  public interface ApplyHostConfigResult extends DynamicData {
    /**
     * Time when host started configuration.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public Calendar getStartTime();
    /**
     * Time when host started configuration.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setStartTime(Calendar startTime);
    /**
     * Time when host completed configuration.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public Calendar getCompleteTime();
    /**
     * Time when host completed configuration.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setCompleteTime(Calendar completeTime);
    /**
     * The reference to HostSystem object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public ManagedObjectReference getHost();
    /**
     * The reference to HostSystem object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setHost(ManagedObjectReference host);
    /**
     * An ApplyHostProfileConfigurationResultStatus string.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public String getStatus();
    /**
     * An ApplyHostProfileConfigurationResultStatus string.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setStatus(String status);
    /**
     * An array of errors.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public Exception[] getErrors();
    /**
     * An array of errors.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public void setErrors(Exception[] errors);
    /**
     * The ApplyHostProfileConfigurationResult object status strings.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("ApplyHostProfileConfigurationResultStatus")
    public static enum Status { success, failed, reboot_failed, stateless_reboot_failed, check_compliance_failed, state_not_satisfied, exit_maintenancemode_failed, canceled }
  }
  /**
   * Results for validateComposition: one entry per target profile, plus errors that belong to no
   * single target. The propertyOrder here is results then errors. CompositionResult further down
   * lists the same two properties in the opposite order, errors then results. Each type's order is
   * declared on its own, so changing one does not change the other.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("HostProfileManagerCompositionValidationResult")
  @propertyOrder({"results", "errors"})
  @data
  public interface CompositionValidationResult extends DynamicData {
    /**
     * A list of ResultElement Objects
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public ResultElement[] getResults();
    /**
     * A list of ResultElement Objects
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public void setResults(ResultElement[] results);
    /**
     * A list of errors
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @map
    @optional
    public LocalizableMessage[] getErrors();
    /**
     * A list of errors
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @map
    @optional
    public void setErrors(LocalizableMessage[] errors);
    // Per-target entry of a composition validation. It has the same simple name as
    // CompositionResult.ResultElement but is a separate type with ten properties instead of three.
    // Refer to it through its outer interface so the two are not mixed up in imports. Only target
    // and status are required. status is a String that takes one of the names in the nested Status
    // enum, success or error. Every diff property is an optional HostApplyProfile, so any of them
    // can be absent on a successful entry. toBeReenableCC is the exact property name in
    // propertyOrder and must stay spelled that way.
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("HostProfileManagerCompositionValidationResultResultElement")
    @propertyOrder({"target", "status", "errors", "sourceDiffForToBeMerged", "targetDiffForToBeMerged", "toBeAdded", "toBeDeleted", "toBeDisabled", "toBeEnabled", "toBeReenableCC"})
    @data
    public interface ResultElement extends DynamicData {
      /**
       * A target profile
       */
      @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      public ManagedObjectReference getTarget();
      /**
       * A target profile
       */
      @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      public void setTarget(ManagedObjectReference target);
      /**
       * Success or error validating this target.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      public String getStatus();
      /**
       * Success or error validating this target.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      public void setStatus(String status);
      /**
       * A list of errors
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @map
      @optional
      public LocalizableMessage[] getErrors();
      /**
       * A list of errors
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @map
      @optional
      public void setErrors(LocalizableMessage[] errors);
      /**
       * A projected target profile with policy, distinct from the the source
       * profile.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public HostApplyProfile getSourceDiffForToBeMerged();
      /**
       * A projected target profile with policy, distinct from the the source
       * profile.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public void setSourceDiffForToBeMerged(HostApplyProfile sourceDiffForToBeMerged);
      /**
       * A target spec modification distinct from the the source profile.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public HostApplyProfile getTargetDiffForToBeMerged();
      /**
       * A target spec modification distinct from the the source profile.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public void setTargetDiffForToBeMerged(HostApplyProfile targetDiffForToBeMerged);
      /**
       * Adding distinct aspects from the source profile when creating a
       * composed profile
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public HostApplyProfile getToBeAdded();
      /**
       * Adding distinct aspects from the source profile when creating a
       * composed profile
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public void setToBeAdded(HostApplyProfile toBeAdded);
      /**
       * Remove the target profile from the composed profile
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public HostApplyProfile getToBeDeleted();
      /**
       * Remove the target profile from the composed profile
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public void setToBeDeleted(HostApplyProfile toBeDeleted);
      /**
       * Turn off the target profile from the source profile
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public HostApplyProfile getToBeDisabled();
      /**
       * Turn off the target profile from the source profile
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public void setToBeDisabled(HostApplyProfile toBeDisabled);
      /**
       * Turn on the target profile from the source profile
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public HostApplyProfile getToBeEnabled();
      /**
       * Turn on the target profile from the source profile
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public void setToBeEnabled(HostApplyProfile toBeEnabled);
      /**
       * Re-enable the target profile from the source profile
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public HostApplyProfile getToBeReenableCC();
      /**
       * Re-enable the target profile from the source profile
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @optional
      public void setToBeReenableCC(HostApplyProfile toBeReenableCC);
      /**
       * EnumValues:
       * success
       * error
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @wsdlName("HostProfileManagerCompositionValidationResultResultElementStatus")
      public static enum Status { success, error }
    }
  }
  /**
   * Result of compositeProfile. Its propertyOrder is errors then results, which is the reverse of
   * CompositionValidationResult. Top-level errors are failures to compose a target profile that
   * are not reported in a per-target entry. Both arrays are optional, so an empty or missing
   * result must be handled.
   */
  @versionClass(com.vmware.vim.binding.vim.version.version11.class)
  @wsdlName("HostProfileManagerCompositionResult")
  @propertyOrder({"errors", "results"})
  @data
  public interface CompositionResult extends DynamicData {
    /**
     * A list of errors; profile manager has failed to compose the target
     * profile internally.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @map
    @optional
    public LocalizableMessage[] getErrors();
    /**
     * A list of errors; profile manager has failed to compose the target
     * profile internally.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @map
    @optional
    public void setErrors(LocalizableMessage[] errors);
    /**
     * A list of ResultElement Objects
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public ResultElement[] getResults();
    /**
     * A list of ResultElement Objects
     */
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @list
    @optional
    public void setResults(ResultElement[] results);
    // Per-target composition outcome with only target, status and errors. It has none of the diff
    // profiles that the validation ResultElement carries. status is a plain String whose values
    // are listed by the nested Status enum, success or error. Nothing in the type stops other
    // strings, so compare against the enum names.
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("HostProfileManagerCompositionResultResultElement")
    @propertyOrder({"target", "status", "errors"})
    @data
    public interface ResultElement extends DynamicData {
      /**
       * A target profile
       */
      @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      public ManagedObjectReference getTarget();
      /**
       * A target profile
       */
      @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      public void setTarget(ManagedObjectReference target);
      /**
       * A target profile composition result.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      public String getStatus();
      /**
       * A target profile composition result.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      public void setStatus(String status);
      /**
       * A list of error messages resulting from the composition.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @map
      @optional
      public LocalizableMessage[] getErrors();
      /**
       * A list of error messages resulting from the composition.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @map
      @optional
      public void setErrors(LocalizableMessage[] errors);
      /**
       * EnumValues:
       * success
       * error
       */
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      @wsdlName("HostProfileManagerCompositionResultResultElementStatus")
      public static enum Status { success, error }
    }
  }
}
