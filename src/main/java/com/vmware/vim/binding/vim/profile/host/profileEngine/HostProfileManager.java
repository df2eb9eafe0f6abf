package com.vmware.vim.binding.vim.profile.host.profileEngine;

import com.vmware.vim.binding.vim.fault.ProfileUpdateFailed;
import com.vmware.vim.binding.vim.host.ConfigSpec;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata;
import com.vmware.vim.binding.vim.profile.ProfileComponentMetadata;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.profile.ProfileStructure;
import com.vmware.vim.binding.vim.profile.host.ExecuteResult;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vim.binding.vim.profile.host.ProfileManager;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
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
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Host profile management.
 */
@fullyQualifiedVmodlName("vim.profile.host.profileEngine.HostProfileManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName("ProfileHostProfileEngineHostProfileManager")
public interface HostProfileManager extends ManagedObject
{
   // Host Profile API
/**
    * @param profileType     The type of profile to be created. 
    * @param profileTypeName Name of the profile type. 
    *
    */
@versionClass(version7.class)
@wsdlName("HostdCreateDefaultProfile")
@privilege("Global.VCServer")
@internal
public void createDefaultProfile( @name("profileType") @versionClass(version7.class)
        TypeName profileType,
        @name("profileTypeName") @versionClass(version7.class) @optional()
        String profileTypeName,
        Future<ApplyProfile> _returnval);
/**
    * @param profileType     The type of profile to be created. 
    * @param profileTypeName Name of the profile type. 
    *
    * @return ApplyProfile
 - the newly created ApplyProfile object 
    */
@wsdlName("HostdCreateDefaultProfile")
   public ApplyProfile
      createDefaultProfile( TypeName profileType, String profileTypeName );

/**
    * @param policyName      Specifies the policies for which metadata be returned 
    *
    */
@versionClass(version7.class)
@wsdlName("HostdQueryPolicyMetadata")
@privilege("Global.VCServer")
@internal
public void queryPolicyMetadata( @name("policyName") @versionClass(version7.class)
        @optional()@map() String[] policyName,
        @optional() Future<PolicyMetaArray> _returnval);
/**
    * @param policyName      Specifies the policies for which metadata be returned 
    *
    * @return PolicyMetaArray
    */
@wsdlName("HostdQueryPolicyMetadata")
   public @optional() PolicyMetaArray queryPolicyMetadata( String[] policyName );

/**
    * @param profileName     Specifies the profiles for which metadata be returned 
    * @param profileTypeName Specifies the profiles for which metadata be returned 
    *
    */
@versionClass(version7.class)
@wsdlName("QueryProfileMetadata")
@privilege("Global.VCServer")
@internal
public void queryProfileMetadata( @name("profileName") @versionClass(version7.class)
        @optional()@list() TypeName[] profileName,
        @name("profileTypeName") @versionClass(version7.class)
        @optional()@map() String[] profileTypeName,
        @optional() Future<ProfileMetaArray> _returnval);
/**
    * @param profileName     Specifies the profiles for which metadata be returned 
    * @param profileTypeName Specifies the profiles for which metadata be returned 
    *
    * @return ProfileMetaArray
    */
@wsdlName("QueryProfileMetadata")
   public @optional() ProfileMetaArray queryProfileMetadata( TypeName[] profileName, String[] profileTypeName );

/**
    * @param categoryName     Specifies the category metadata to return. 
    *
    */
@versionClass(version8.class)
@wsdlName("HostdQueryProfileCategoryMetadata")
@privilege("Global.VCServer")
@internal
public void queryProfileCategoryMetadata( @name("categoryName") @versionClass(version8.class)
        @optional()@map() String[] categoryName,
        @optional() Future<ProfileCategoryMetaArray> _returnval);
/**
    * @param categoryName     Specifies the category metadata to return. 
    *
    * @return ProfileCategoryMetaArray
 - category meta data 
    */
@wsdlName("HostdQueryProfileCategoryMetadata")
   public @optional() ProfileCategoryMetaArray queryProfileCategoryMetadata( String[] categoryName );

/**
    * @param componentName    Specifies the component metadata to return. 
    *
    */
@versionClass(version8.class)
@wsdlName("HostdQueryProfileComponentMetadata")
@privilege("Global.VCServer")
@internal
public void queryProfileComponentMetadata( @name("componentName") @versionClass(version8.class)
        @optional()@map() String[] componentName,
        @optional() Future<ProfileComponentMetaArray> _returnval);
/**
    * @param componentName    Specifies the component metadata to return. 
    *
    * @return ProfileComponentMetaArray
 - component meta data 
    */
@wsdlName("HostdQueryProfileComponentMetadata")
   public @optional() ProfileComponentMetaArray queryProfileComponentMetadata( String[] componentName );

/**
    * @param profile         The profile used to configure the host 
    * @param hostInfo        Host specific information. 
    * @param deferredParam   DeferredPolicyOptionParameter containing deferred information. 
    * @throws MethodFault
    *
    */
@versionClass(version7.class)
@wsdlName("ProfileManagerInternalExecute")
@privilege("Global.VCServer")
@internal
@faults("MethodFault")
public void execute( @name("profile") @versionClass(version7.class)
        HostApplyProfile profile,
        @name("hostInfo") @versionClass(version7.class) @optional()
        HostInfo hostInfo,
        @name("deferredParam") @versionClass(version7.class)
        @optional()@list() DeferredPolicyOptionParameter[] deferredParam,
        Future<ExecuteResult> _returnval);
/**
    * @param profile         The profile used to configure the host 
    * @param hostInfo        Host specific information. 
    * @param deferredParam   DeferredPolicyOptionParameter containing deferred information. 
    * @throws MethodFault
    *
    * @return ExecuteResult
 - execution result 
    */
@wsdlName("ProfileManagerInternalExecute")
   public ExecuteResult
      execute( HostApplyProfile profile, HostInfo hostInfo, DeferredPolicyOptionParameter[] deferredParam ) throws MethodFault;

/**
    * @param config          Profile configuration info
    * @throws ProfileUpdateFailed
    *
    */
@versionClass(version7.class)
@wsdlName("BookKeep")
@privilege("Global.VCServer")
@internal
@faults("ProfileUpdateFailed")
public void bookKeep( @name("config") @versionClass(version7.class)
        HostProfile.ConfigInfo config,
        Future<HostProfile.ConfigInfo> _returnval);
/**
    * @param config          Profile configuration info
    * @throws ProfileUpdateFailed
    *
    * @return ConfigInfo
 - Profile configuration info 
    */
@wsdlName("BookKeep")
   public HostProfile.ConfigInfo bookKeep( HostProfile.ConfigInfo config ) throws ProfileUpdateFailed;

/**
    * @param config          Profile configuration info
    *
    */
@versionClass(version7.class)
@wsdlName("RetrieveProfileDescription")
@privilege("Global.VCServer")
@internal
public void retrieveProfileDescription( @name("config") @versionClass(version7.class)
        HostProfile.ConfigInfo config,
        Future<Profile.Description> _returnval);
/**
    * @param config          Profile configuration info
    *
    * @return Description
 - Profile description 
    */
@wsdlName("RetrieveProfileDescription")
   public Profile.Description
      retrieveProfileDescription( HostProfile.ConfigInfo config );

/**
    * @param hostInfo        Host specific information 
    * @param configSpec      Host config specification 
    *
    */
@versionClass(version7.class)
@wsdlName("UpdateTaskConfigSpec")
@privilege("Global.VCServer")
@internal
@Deprecated()
public void updateTaskConfigSpec( @name("hostInfo") @versionClass(version7.class)
        @optional() HostInfo hostInfo,
        @name("configSpec") @versionClass(version7.class) ConfigSpec configSpec,
        Future<ProfileManager.ConfigTaskList> _returnval);
/**
    * @param hostInfo        Host specific information 
    * @param configSpec      Host config specification 
    *
    * @return ConfigTaskList
    */
@wsdlName("UpdateTaskConfigSpec")
@Deprecated()
   public ProfileManager.ConfigTaskList updateTaskConfigSpec( HostInfo hostInfo, ConfigSpec configSpec );

/**
    * @param hostInfo        Host specific information. 
    * @param configSpec      Host specification. 
    *
    */
@versionClass(version9.class)
@wsdlName("HostdGenerateHostProfileTaskList_Task")
@privilege("Global.VCServer")
@task
@internal
public void generateTaskList( @name("hostInfo") @versionClass(version9.class)
        @optional() HostInfo hostInfo,
        @name("configSpec") @versionClass(version9.class) ConfigSpec configSpec,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);
/**
    * @param hostInfo        Host specific information. 
    * @param configSpec      Host specification. 
    *
    * @return ManagedObjectReference
 - Managed Object Reference representing the executing Task 
    */
@wsdlName("HostdGenerateHostProfileTaskList_Task")
@managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference generateTaskList( HostInfo hostInfo, ConfigSpec configSpec );

/**
    * @param hostInfo        Host specific information 
    * @param profile         The profile used to configure the host 
    * @param userInputs      Array of user inputs for profile being applied. 
    *
    */
@versionClass(version11.class)
@wsdlName("HostdGenerateHostConfigTaskSpec")
@privilege("Global.VCServer")
@internal
public void generateHostConfigTaskSpec( @name("hostInfo") @versionClass(version11.class)
        @optional() HostInfo hostInfo,
        @name("profile") @versionClass(version11.class) HostApplyProfile profile,
        @name("userInputs") @versionClass(version11.class)
        @optional()@list() DeferredPolicyOptionParameter[] userInputs,
        @optional() Future<ProfileManager.ApplyHostConfigSpec> _returnval);
/**
    * @param hostInfo        Host specific information 
    * @param profile         The profile used to configure the host 
    * @param userInputs      Array of user inputs for profile being applied. 
    *
    * @return ApplyHostConfigSpec
 - Host config specification, may be null. 
    */
@wsdlName("HostdGenerateHostConfigTaskSpec")
   public @optional() ProfileManager.ApplyHostConfigSpec generateHostConfigTaskSpec( HostInfo hostInfo, HostApplyProfile profile, DeferredPolicyOptionParameter[] userInputs );

/**
    * @param hostInfo        Host specific information. 
    *
    */
@versionClass(version7.class)
@wsdlName("RetrieveProfile")
@privilege("Global.VCServer")
@internal
public void retrieveProfile( @name("hostInfo") @versionClass(version7.class)
        @optional() HostInfo hostInfo,
        Future<HostProfile.ConfigInfo> _returnval);
/**
    * @param hostInfo        Host specific information. 
    *
    * @return ConfigInfo
 - Host profile configuration info 
    */
@wsdlName("RetrieveProfile")
   public HostProfile.ConfigInfo retrieveProfile( HostInfo hostInfo );

/**
    * @param config          HostProfile configuration info
    *
    */
@versionClass(version7.class)
@wsdlName("PrepareExport")
@privilege("Global.VCServer")
@internal
public void prepareExport( @name("config") @versionClass(version7.class)
        HostProfile.ConfigInfo config,
        Future<HostProfile.ConfigInfo> _returnval);
/**
    * @param config          HostProfile configuration info
    *
    * @return ConfigInfo
 - Host Profile configuration info 
    */
@wsdlName("PrepareExport")
   public HostProfile.ConfigInfo prepareExport( HostProfile.ConfigInfo config );

/**
    * @param profile         The profile used to configure the host 
    * @param hostInfo        Host specific information. 
    *
    */
@versionClass(version7.class)
@wsdlName("VpxdProfileManagerQueryUserInputPolicyOptions")
@privilege("Global.VCServer")
@internal
public void queryUserInputPolicyOptions( @name("profile") @versionClass(version7.class)
        HostApplyProfile profile,
        @name("hostInfo") @versionClass(version7.class) @optional()
        HostInfo hostInfo,
        @optional() Future<UserInputArray> _returnval);
/**
    * @param profile         The profile used to configure the host 
    * @param hostInfo        Host specific information. 
    *
    * @return UserInputArray
 - user Input paths. 
    */
@wsdlName("VpxdProfileManagerQueryUserInputPolicyOptions")
   public @optional() UserInputArray queryUserInputPolicyOptions( HostApplyProfile profile, HostInfo hostInfo );

@versionClass(version7.class)
@wsdlName("HostdQueryProfileStructure")
@privilege("Global.VCServer")
@internal
public void queryProfileStructure( Future<ProfileStructure> _returnval);
/**
    * @return ProfileStructure
    */
@wsdlName("HostdQueryProfileStructure")
   public ProfileStructure queryProfileStructure();

/**
    * @param configSpec      Host config specification 
    * @throws MethodFault
    *
    */
@versionClass(version7.class)
@wsdlName("HostdApplyHostConfig_Task")
@privilege("Global.VCServer")
@task
@internal
@faults("MethodFault")
public void applyHostConfig( @name("configSpec") @versionClass(version7.class)
        ConfigSpec configSpec,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);
/**
    * @param configSpec      Host config specification 
    * @throws MethodFault
    *
    * @return ManagedObjectReference
 - ManagedObjectReference of the Task created to execute the operation. 
    */
@wsdlName("HostdApplyHostConfig_Task")
@managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference applyHostConfig( ConfigSpec configSpec ) throws MethodFault;

@versionClass(version7.class)
@wsdlName("QueryState")
@privilege("Global.VCServer")
@internal
@map()
public void queryState( @optional() @map() Future<KeyAnyValue[]> _returnval);
/**
    * @return KeyAnyValue
 - Engine state. 
    */
@wsdlName("QueryState")
   public @optional() KeyAnyValue[] queryState();

/**
    * @param profile         The profile used to configure the host 
    * @param hostInfo        Host specific information. 
    * @param deferredParam   DeferredPolicyOptionParameter containing deferred information. 
    * @throws MethodFault
    *
    */
@versionClass(version12.class)
@wsdlName("ProfileManagerInternalGetAnswerFile")
@privilege("Global.VCServer")
@internal
@faults("MethodFault")
public void getAnswerFile( @name("profile") @versionClass(version12.class)
        HostApplyProfile profile,
        @name("hostInfo") @versionClass(version12.class) @optional()
        HostInfo hostInfo,
        @name("deferredParam") @versionClass(version12.class)
        @optional()@list() DeferredPolicyOptionParameter[] deferredParam,
        Future<AnswerFileValidationInfo> _returnval);
/**
    * @param profile         The profile used to configure the host 
    * @param hostInfo        Host specific information. 
    * @param deferredParam   DeferredPolicyOptionParameter containing deferred information. 
    * @throws MethodFault
    *
    * @return AnswerFileValidationInfo
 - validation info, answer file 
    */
@wsdlName("ProfileManagerInternalGetAnswerFile")
   public AnswerFileValidationInfo getAnswerFile( HostApplyProfile profile, HostInfo hostInfo, DeferredPolicyOptionParameter[] deferredParam ) throws MethodFault;


   // Helper structures
/**
    * Helper structure for holding properties
    * com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.PolicyMetaArray
    */
   @internal()
   @versionClass(version7.class)
   @wsdlName("ProfileHostProfileEngineHostProfileManagerPolicyMetaArray")
@data
   @propertyOrder("policyMeta")
   public interface PolicyMetaArray extends DynamicData
   {
      @list()    
      @versionClass(version7.class)
      PolicyMetadata[] getPolicyMeta();
      @list()    
      @versionClass(version7.class)
      void setPolicyMeta(PolicyMetadata[] policyMeta);

   }


/**
    * Helper structure for holding properties
    * com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.ProfileMetaArray
    */
   @internal()
   @versionClass(version7.class)
   @wsdlName("ProfileHostProfileEngineHostProfileManagerProfileMetaArray")
@data
   @propertyOrder("profileMeta")
   public interface ProfileMetaArray extends DynamicData
   {
      @list()    
      @versionClass(version7.class)
      ProfileMetadata[] getProfileMeta();
      /**
       * The marks here must mirror the getter, since both accessors describe the profileMeta
       * property. Version7 matches the enclosing type and the query that returns it.
       */
      @list()    
      @versionClass(version7.class)
      void setProfileMeta(ProfileMetadata[] profileMeta);

   }


/**
    * Helper structure for holding properties
    * com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.ProfileCategoryMetaArray
    */
   @internal()
   @versionClass(version8.class)
   @wsdlName("ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray")
@data
   @propertyOrder("profileCategoryMeta")
   public interface ProfileCategoryMetaArray extends DynamicData
   {
      @list()    
      @versionClass(version8.class)
      ProfileCategoryMetadata[] getProfileCategoryMeta();
      @list()    
      @versionClass(version8.class)
      void setProfileCategoryMeta(ProfileCategoryMetadata[] profileCategoryMeta);

   }


/**
    * Helper structure for holding properties
    * com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.ProfileComponentMetaArray
    */
   @internal()
   @versionClass(version8.class)
   @wsdlName("ProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray")
@data
   @propertyOrder("profileComponentMeta")
   public interface ProfileComponentMetaArray extends DynamicData
   {
      @list()    
      @versionClass(version8.class)
      ProfileComponentMetadata[] getProfileComponentMeta();
      /**
       * The marks here mirror the getter, since both accessors describe the profileComponentMeta
       * property.
       */
      @list()    
      @versionClass(version8.class)
      void setProfileComponentMeta(ProfileComponentMetadata[] profileComponentMeta);

   }


/**
    * Helper structure for holding properties
    * com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager.UserInputArray
    */
   @internal()
   @versionClass(version7.class)
   @wsdlName("ProfileHostProfileEngineHostProfileManagerUserInputArray")
@data
   @propertyOrder("userInputPath")
   public interface UserInputArray extends DynamicData
   {
      @list()    
      @optional()    
      @versionClass(version7.class)
      ProfilePropertyPath[] getUserInputPath();
      @list()    
      @optional()    
      @versionClass(version7.class)
      void setUserInputPath(ProfilePropertyPath[] userInputPath);

   }

}
