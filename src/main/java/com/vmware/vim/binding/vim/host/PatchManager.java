package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NoDiskSpace;
import com.vmware.vim.binding.vim.fault.PatchBinariesNotFound;
import com.vmware.vim.binding.vim.fault.PatchInstallFailed;
import com.vmware.vim.binding.vim.fault.PatchMetadataInvalid;
import com.vmware.vim.binding.vim.fault.PatchNotApplicable;
import com.vmware.vim.binding.vim.fault.PlatformConfigFault;
import com.vmware.vim.binding.vim.fault.RebootRequired;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.RequestCanceled;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The HostPatchManager managed object provides the patching operations of a
 * host. Every operation is run as a task.
 */
@wsdlName("HostPatchManager")
@fullyQualifiedVmodlName("vim.host.PatchManager")
@versionClass(version1.class)
@managed
public interface PatchManager extends ManagedObject {

   /**
    * Repository location used only by the deprecated Scan and Install calls. The url is required
    * and the proxy may be null. When a property is added or renamed, propertyOrder must change
    * along with the getters below.
    */
   @data
   @wsdlName("HostPatchManagerLocator")
   @versionClass(version1.class)
   @propertyOrder({
      "url",
      "proxy",
   })
   public static interface Locator extends DynamicData {
   
      // Required, since it is not marked @optional.
      @versionClass(version1.class)
      public String getUrl();
   
      @versionClass(version1.class)
      public void setUrl(String url);
   
      // Optional. Null means no proxy is given.
      @optional
      @versionClass(version1.class)
      public String getProxy();
   
      @optional
      @versionClass(version1.class)
      public void setProxy(String proxy);
   
   }

   /**
    * Status of one update, as returned in Result.getStatus(). The boolean fields are primitives,
    * so they can never be null, unlike the optional arrays and the integrity string.
    */
   @data
   @wsdlName("HostPatchManagerStatus")
   @versionClass(version1.class)
   @propertyOrder({
      "id",
      "applicable",
      "reason",
      "integrity",
      "installed",
      "installState",
      "prerequisitePatch",
      "restartRequired",
      "reconnectRequired",
      "vmOffRequired",
      "supersededPatchIds",
   })
   public static interface Status extends DynamicData {
   
      // Status.getReason returns String[] rather than Reason[], so matching to these constants is
      // by name. Reason.valueOf throws IllegalArgumentException for any string it does not know.
      @wsdlName("HostPatchManagerReason")
      @versionClass(version1.class)
      public static enum Reason {
      
         obsoleted,
      
         missingPatch,
      
         missingLib,
      
         hasDependentPatch,
      
         conflictPatch,
      
         conflictLib,
         /**
          * Renaming a constant changes its name(), so code that compares the reason strings
          * against name() would stop matching.
          */
         ;
      
      }
   
      // Status.getIntegrity returns this value as a single optional String. Matching is by name,
      // and valueOf throws on an unknown string.
      @wsdlName("HostPatchManagerIntegrityStatus")
      @versionClass(version1.class)
      public static enum Integrity {
      
         validated,
      
         keyNotFound,
      
         keyRevoked,
      
         keyExpired,
      
         digestMismatch,
      
         notEnoughSignatures,
      
         validationError,
         /**
          * Renaming a constant breaks matching against the integrity string in the same way.
          */
         ;
      
      }
   
      // A required patch that the update depends on. The id is required and the install state
      // array is optional.
      @data
      @wsdlName("HostPatchManagerStatusPrerequisitePatch")
      @versionClass(version1.class)
      @propertyOrder({
         "id",
         "installState",
      })
      public static interface PrerequisitePatch extends DynamicData {
      
         @versionClass(version1.class)
         public String getId();
      
         @versionClass(version1.class)
         public void setId(String id);
      
         // Names of InstallState constants. The array may be null, so check it before iterating.
         @map
         @optional
         @versionClass(version1.class)
         public String[] getInstallState();
      
         @map
         @optional
         @versionClass(version1.class)
         public void setInstallState(String[] installState);
      
      }
   
      // These constants appear by name in Status.getInstallState and
      // PrerequisitePatch.getInstallState as plain strings, never as this enum type.
      @wsdlName("HostPatchManagerInstallState")
      @versionClass(version1.class)
      public static enum InstallState {
      
         hostRestarted,
      
         imageActive,
         /**
          * Renaming a constant breaks name-based matching against the install state strings.
          */
         ;
      
      }
   
      // Required, since it is not marked @optional.
      @versionClass(version1.class)
      public String getId();
   
      @versionClass(version1.class)
      public void setId(String id);
   
      // Primitive boolean, so it is never null.
      @versionClass(version1.class)
      public boolean isApplicable();
   
      @versionClass(version1.class)
      public void setApplicable(boolean applicable);
   
      // Optional array of Reason constant names. Handle both null and an empty array.
      @map
      @optional
      @versionClass(version1.class)
      public String[] getReason();
   
      @map
      @optional
      @versionClass(version1.class)
      public void setReason(String[] reason);
   
      // Name of an Integrity constant, or null when absent.
      @optional
      @versionClass(version1.class)
      public String getIntegrity();
   
      @optional
      @versionClass(version1.class)
      public void setIntegrity(String integrity);
   
      @versionClass(version1.class)
      public boolean isInstalled();
   
      @versionClass(version1.class)
      public void setInstalled(boolean installed);
   
      // Names of InstallState constants. The array may be null.
      @map
      @optional
      @versionClass(version1.class)
      public String[] getInstallState();
   
      @map
      @optional
      @versionClass(version1.class)
      public void setInstallState(String[] installState);
   
      // Optional list. Callers must handle null as well as an empty array.
      @list
      @optional
      @versionClass(version1.class)
      public PrerequisitePatch[] getPrerequisitePatch();
   
      @list
      @optional
      @versionClass(version1.class)
      public void setPrerequisitePatch(PrerequisitePatch[] prerequisitePatch);
   
      // Primitive, as are reconnectRequired and vmOffRequired, so all three always hold a value.
      @versionClass(version1.class)
      public boolean isRestartRequired();
   
      @versionClass(version1.class)
      public void setRestartRequired(boolean restartRequired);
   
      @versionClass(version1.class)
      public boolean isReconnectRequired();
   
      @versionClass(version1.class)
      public void setReconnectRequired(boolean reconnectRequired);
   
      @versionClass(version1.class)
      public boolean isVmOffRequired();
   
      @versionClass(version1.class)
      public void setVmOffRequired(boolean vmOffRequired);
   
      // Optional array that may be null.
      @map
      @optional
      @versionClass(version1.class)
      public String[] getSupersededPatchIds();
   
      @map
      @optional
      @versionClass(version1.class)
      public void setSupersededPatchIds(String[] supersededPatchIds);
   
   }

   /**
    * Introduced with version5, the same version as the V2 operations, together with
    * PatchManagerOperationSpec.
    */
   @data
   @wsdlName("HostPatchManagerResult")
   @versionClass(version5.class)
   @propertyOrder({
      "version",
      "status",
      "xmlResult",
   })
   public static interface Result extends DynamicData {
   
      // Required, since it is not marked @optional.
      @versionClass(version5.class)
      public String getVersion();
   
      @versionClass(version5.class)
      public void setVersion(String version);
   
      // Optional and may be null, so check it before iterating.
      @list
      @optional
      @versionClass(version5.class)
      public Status[] getStatus();
   
      @list
      @optional
      @versionClass(version5.class)
      public void setStatus(Status[] status);
   
      // Optional and null when not supplied.
      @optional
      @versionClass(version5.class)
      public String getXmlResult();
   
      @optional
      @versionClass(version5.class)
      public void setXmlResult(String xmlResult);
   
   }

   /**
    * Extra settings accepted by ScanV2, InstallV2, Stage, Check, Uninstall and Query. Every field
    * is optional, and so is the spec parameter itself in each of those calls.
    */
   @data
   @wsdlName("HostPatchManagerPatchManagerOperationSpec")
   @versionClass(version5.class)
   @propertyOrder({
      "proxy",
      "port",
      "userName",
      "password",
      "cmdOption",
   })
   public static interface PatchManagerOperationSpec extends DynamicData {
   
      // Optional. Null means no proxy is given.
      @optional
      @versionClass(version5.class)
      public String getProxy();
   
      @optional
      @versionClass(version5.class)
      public void setProxy(String proxy);
   
      // Integer rather than int, so an absent port is null. Unboxing it to int without a null
      // check throws NullPointerException.
      @optional
      @versionClass(version5.class)
      public Integer getPort();
   
      @optional
      @versionClass(version5.class)
      public void setPort(Integer port);
   
      @optional
      @versionClass(version5.class)
      public String getUserName();
   
      @optional
      @versionClass(version5.class)
      public void setUserName(String userName);
   
      // Marked @secret, so the password must be kept out of logs and string dumps of this object.
      @secret
      @optional
      @versionClass(version5.class)
      public String getPassword();
   
      @secret
      @optional
      @versionClass(version5.class)
      public void setPassword(String password);
   
      // Optional and null when not set.
      @optional
      @versionClass(version5.class)
      public String getCmdOption();
   
      @optional
      @versionClass(version5.class)
      public void setCmdOption(String cmdOption);
   
   }

   /**
    * Scans the repository for patches/rollups that are applicable to the host.
    * 
    * @param repository The repository that has the patch/rollup information.
    * @param updateId An optional list of patch/rollup IDs to consider.
    * @param _of Receives the reference of the started task.
    */
   @wsdlName("ScanHostPatch_Task")
   @privilege("System.Read")
   @versionClass(version1.class)
   @Deprecated
   @task
   @list
   @faults({"RequestCanceled", "PatchMetadataInvalid", "PlatformConfigFault"})
   public void Scan(
      @name("repository")
      @versionClass(version1.class) Locator repository,

      @name("updateID")
      @versionClass(version1.class)
      @optional
      @map String[] updateId,

      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _of
   );

   /**
    * Starts a scan and returns the reference of its task.
    */
   @wsdlName("ScanHostPatch_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference Scan(Locator repository, String[] updateId) throws RequestCanceled,
      PatchMetadataInvalid,
      PlatformConfigFault;

   /**
    * Scans the given metadata and bundles for patches applicable to the host.
    * 
    * @param metaUrls The metadata URLs that specify the patch packages.
    * @param bundleUrls The bundles to retrieve or search for.
    * @param spec The proxy settings for metadata/bundle download.
    * @param _of Receives the reference of the started task.
    */
   @wsdlName("ScanHostPatchV2_Task")
   @privilege("System.Read")
   @versionClass(version5.class)
   @task
   @faults({"RequestCanceled", "InvalidState", "TaskInProgress", "PlatformConfigFault"})
   public void ScanV2(
      @name("metaUrls")
      @versionClass(version5.class)
      @optional
      @map String[] metaUrls,

      @name("bundleUrls")
      @versionClass(version5.class)
      @optional
      @map String[] bundleUrls,

      @name("spec")
      @versionClass(version5.class)
      @optional PatchManagerOperationSpec spec,

      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _of
   );

   /**
    * Starts a scan and returns the reference of its task.
    */
   @wsdlName("ScanHostPatchV2_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference ScanV2(String[] metaUrls, String[] bundleUrls, PatchManagerOperationSpec spec)
      throws RequestCanceled,
      InvalidState,
      TaskInProgress,
      PlatformConfigFault;

   /**
    * Installs a patch/rollup from the repository.
    * 
    * @param repository The patch/rollup repository.
    * @param updateID The patch/rollup ID to install.
    * @param force Whether to force the installation of the requested patch.
    * @param _of Receives the reference of the started task.
    */
   @wsdlName("InstallHostPatch_Task")
   @privilege("Host.Config.Patch")
   @versionClass(version1.class)
   @Deprecated
   @task
   @faults({"PatchMetadataInvalid", "PatchBinariesNotFound", "PatchNotApplicable", "NoDiskSpace",
      "PatchInstallFailed", "RebootRequired", "InvalidState", "TaskInProgress"})
   public void Install(
      @name("repository")
      @versionClass(version1.class) Locator repository,

      @name("updateID")
      @versionClass(version1.class) String updateID,

      @name("force")
      @versionClass(version1.class)
      @optional Boolean force,

      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _of
   );

   /**
    * Starts an installation and returns the reference of its task.
    */
   @wsdlName("InstallHostPatch_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference Install(Locator repository, String updateID, Boolean force)
      throws PatchMetadataInvalid,
      PatchBinariesNotFound,
      PatchNotApplicable,
      NoDiskSpace,
      PatchInstallFailed,
      RebootRequired,
      InvalidState,
      TaskInProgress;

   /**
    * Installs the patch bundle on the host.
    * 
    * @param metaUrls The metadata URLs that specify the patch packages.
    * @param bundleUrls The bundles to retrieve or search for.
    * @param vibUrls The vibs to retrieve or search for.
    * @param spec The proxy settings for metadata/bundle download.
    * @param _of Receives the reference of the started task.
    */
   @wsdlName("InstallHostPatchV2_Task")
   @privilege("Host.Config.Patch")
   @versionClass(version5.class)
   @task
   @faults({"RequestCanceled", "InvalidState", "TaskInProgress", "PlatformConfigFault"})
   public void InstallV2(
      @name("metaUrls")
      @versionClass(version5.class)
      @optional
      @map String[] metaUrls,

      @name("bundleUrls")
      @versionClass(version5.class)
      @optional
      @map String[] bundleUrls,

      @name("vibUrls")
      @versionClass(version5.class)
      @optional
      @map String[] vibUrls,

      @name("spec")
      @versionClass(version5.class)
      @optional PatchManagerOperationSpec spec,

      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _of
   );

   /**
    * Starts an installation and returns the reference of its task.
    */
   @wsdlName("InstallHostPatchV2_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference InstallV2(String[] metaUrls, String[] bundleUrls, String[] vibUrls,
      PatchManagerOperationSpec spec) throws RequestCanceled,
      InvalidState,
      TaskInProgress,
      PlatformConfigFault;

   /**
    * Stages the patch bundle on the host.
    * 
    * @param metaUrls The metadata URLs that specify the patch packages.
    * @param bundleUrls The bundles to retrieve or search for.
    * @param vibUrls The vibs to retrieve or search for.
    * @param spec The proxy settings for metadata/bundle download.
    * @param _of Receives the reference of the started task.
    */
   @wsdlName("StageHostPatch_Task")
   @privilege("Host.Config.Patch")
   @versionClass(version5.class)
   @task
   @faults({"RequestCanceled", "InvalidState", "TaskInProgress", "PlatformConfigFault"})
   public void Stage(
      @name("metaUrls")
      @versionClass(version5.class)
      @optional
      @map String[] metaUrls,

      @name("bundleUrls")
      @versionClass(version5.class)
      @optional
      @map String[] bundleUrls,

      @name("vibUrls")
      @versionClass(version5.class)
      @optional
      @map String[] vibUrls,

      @name("spec")
      @versionClass(version5.class)
      @optional PatchManagerOperationSpec spec,

      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _of
   );

   /**
    * Starts staging and returns the reference of its task.
    */
   @wsdlName("StageHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference Stage(String[] metaUrls, String[] bundleUrls, String[] vibUrls,
      PatchManagerOperationSpec spec) throws RequestCanceled,
      InvalidState,
      TaskInProgress,
      PlatformConfigFault;

   /**
    * Checks the host patch.
    * 
    * @param metaUrls The metadata URLs that specify the patch packages.
    * @param bundleUrls The bundles to retrieve or search for.
    * @param spec The proxy settings for metadata/bundle download.
    * @param _of Receives the reference of the started task.
    */
   @wsdlName("CheckHostPatch_Task")
   @privilege("System.Read")
   @versionClass(version5.class)
   @task
   @faults({"RequestCanceled", "InvalidState", "TaskInProgress", "PlatformConfigFault"})
   public void Check(
      @name("metaUrls")
      @versionClass(version5.class)
      @optional
      @map String[] metaUrls,

      @name("bundleUrls")
      @versionClass(version5.class)
      @optional
      @map String[] bundleUrls,

      @name("spec")
      @versionClass(version5.class)
      @optional PatchManagerOperationSpec spec,

      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _of
   );

   /**
    * Starts a check and returns the reference of its task.
    */
   @wsdlName("CheckHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference Check(String[] metaUrls, String[] bundleUrls, PatchManagerOperationSpec spec)
      throws RequestCanceled,
      InvalidState,
      TaskInProgress,
      PlatformConfigFault;

   /**
    * Removes the given bulletins from the host.
    * 
    * @param bulletinIDs The bulletin IDs to remove.
    * @param spec The PatchManagerOperationSpec specifies the extra parameters to
    *           be used for the completion of the current operation.
    * @param _of Receives the reference of the started task.
    */
   @wsdlName("UninstallHostPatch_Task")
   @privilege("Host.Config.Patch")
   @versionClass(version5.class)
   @task
   @faults({"InvalidState", "TaskInProgress", "PlatformConfigFault"})
   public void Uninstall(
      @name("bulletinIds")
      @versionClass(version5.class)
      @optional
      @map String[] bulletinIDs,

      @name("spec")
      @versionClass(version5.class)
      @optional PatchManagerOperationSpec spec,

      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _of
   );

   /**
    * Starts an uninstallation and returns the reference of its task.
    */
   @wsdlName("UninstallHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference Uninstall(String[] bulletinIDs, PatchManagerOperationSpec spec)
      throws InvalidState,
      TaskInProgress,
      PlatformConfigFault;

   /**
    * Queries the patches on the host.
    * 
    * @param spec The PatchManagerOperationSpec specifies the parameters to be
    *           used to control the query.
    * @param _of Receives the reference of the started task.
    */
   @wsdlName("QueryHostPatch_Task")
   @privilege("System.Read")
   @versionClass(version5.class)
   @task
   @faults({"RequestCanceled", "InvalidState", "TaskInProgress", "PlatformConfigFault"})
   public void Query(
      @name("spec")
      @versionClass(version5.class)
      @optional PatchManagerOperationSpec spec,

      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _of
   );

   /**
    * Starts a query and returns the reference of its task.
    */
   @wsdlName("QueryHostPatch_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference Query(PatchManagerOperationSpec spec) throws RequestCanceled,
      InvalidState,
      TaskInProgress,
      PlatformConfigFault;

}
