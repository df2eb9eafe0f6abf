/*
 * Binding for a vApp managed object, a resource pool that also offers vApp operations. Every
 * remote operation and property read is declared twice under one wire name. One form is
 * asynchronous and hands its result to a Future parameter. The other blocks, then returns the
 * result or throws the faults declared for it. Reads return references or config data.
 * Configuration and link updates return nothing. Clone, power on, power off, suspend and
 * unregister return a Task reference, and export returns a lease reference. The nested Summary,
 * LinkInfo and VAppState types carry the data that these calls and the summary report.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.MigrationFault;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VAppConfigFault;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.vApp.CloneSpec;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.VAppConfigInfo;
import com.vmware.vim.binding.vim.vApp.VAppConfigSpec;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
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

/**
 * A vApp: a resource pool grouping virtual machines.
 */
@managed
@wsdlName("VirtualApp")
@versionClass(version5.class)
@fullyQualifiedVmodlName("vim.VirtualApp")
public interface VirtualApp extends ResourcePool 
{

   /**
    * The parent folder of this entity.
    */
   @optional
   @name("parentFolder")
   @versionClass(version5.class)
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @readonly
   @privilege(value = "System.View")
   void getParentFolder(
      @optional @managedObjectType("com.vmware.vim.binding.vim.Folder") Future<ManagedObjectReference> result );
   /**
    * Blocking form of the parentFolder read; the Future variant above types the reference as a
    * Folder, and being optional the property may be unset.
    */
   @name("parentFolder")
   ManagedObjectReference getParentFolder();

   /**
    * References to the datastores available to entities in this vApp.
    */
   @optional
   @name("datastore")
   @versionClass(version5.class)
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @readonly
   @privilege(value = "System.View")
   void getDatastore(
      @optional @managedObjectType("com.vmware.vim.binding.vim.Datastore") Future<ManagedObjectReference[]> result );
   /**
    * Returns an array of Datastore-typed references rather than a single one; the same System.View
    * privilege as the other reference reads applies.
    */
   @name("datastore")
   ManagedObjectReference[] getDatastore();

   /**
    * References to the networks available to entities in this vApp.
    */
   @optional
   @name("network")
   @versionClass(version5.class)
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   @readonly
   @privilege(value = "System.View")
   void getNetwork(
      @optional @managedObjectType("com.vmware.vim.binding.vim.Network") Future<ManagedObjectReference[]> result );
   /**
    * Same shape as the datastore read, but the references are typed as Network.
    */
   @name("network")
   ManagedObjectReference[] getNetwork();

   /**
    * vApp's configuration.
    */
   @optional
   @name("vAppConfig")
   @versionClass(version5.class)
   @readonly
   @privilege(value = "System.Read")
   void getVAppConfig(
      @optional Future<VAppConfigInfo> result );
   /**
    * Returns a VAppConfigInfo data object rather than a reference, and this read requires
    * System.Read instead of System.View.
    */
   @name("vAppConfig")
   VAppConfigInfo getVAppConfig();

   /**
    * The parent vApp of this vApp when it is linked.
    */
   @optional
   @name("parentVApp")
   @versionClass(version6.class)
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @readonly
   void getParentVApp(
      @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> result );
   /**
    * Added in version6; the reference is typed as ManagedEntity rather than VirtualApp, and unlike
    * the other reads no privilege is declared for it.
    */
   @name("parentVApp")
   ManagedObjectReference getParentVApp();

   /**
    * The linked children of this vApp.
    */
   @optional
   @name("childLink")
   @Deprecated
   @versionClass(version6.class)
   @map
   @readonly
   void getChildLink(
      @optional Future<LinkInfo[]> result );
   /**
    * Deprecated read of the links; each LinkInfo holds a child reference and its optional
    * destroy-with-parent flag.
    */
   @name("childLink")
   LinkInfo[] getChildLink();

   /**
    * Configure a vApp.
    * 
    * @param spec Set of configuration properties to set on this vApp.
    */
   @wsdlName("UpdateVAppConfig")
   @versionClass(version5.class)
   @privilege(value = "dynamic")
   @faults({"TaskInProgress","VmConfigFault","ConcurrentAccess","FileFault","InvalidName","DuplicateName","InvalidState","InsufficientResourcesFault","InvalidDatastore"})
   void updateVAppConfig(
      @name("spec") @versionClass(version5.class) VAppConfigSpec spec,
      Future<Void> result );
   @wsdlName("UpdateVAppConfig")
   void updateVAppConfig(
      VAppConfigSpec spec ) 
      throws TaskInProgress, 
             VmConfigFault, 
             ConcurrentAccess, 
             FileFault, 
             InvalidName, 
             DuplicateName, 
             InvalidState, 
             InsufficientResourcesFault, 
             InvalidDatastore;

   /**
    * Updates the set of linked vApp children.
    * 
    * @param addChangeSet Children to link or change.
    * 
    * @param removeSet Specifies the set of children vApps that need to be unlinked.
    */
   @wsdlName("UpdateLinkedChildren")
   @versionClass(version6.class)
   @privilege(value = "dynamic")
   @Deprecated
   @faults({"ConcurrentAccess"})
   void updateLinkedChildren(
      @optional @map @name("addChangeSet") @versionClass(version6.class) LinkInfo[] addChangeSet,
      @optional @map @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @name("removeSet") @versionClass(version6.class) ManagedObjectReference[] removeSet,
      Future<Void> result  );
   /**
    * Both sets are optional, so one call may only link, only unlink, or do both; additions are
    * LinkInfo entries while removals are plain ManagedEntity references.
    */
   @wsdlName("UpdateLinkedChildren")
   @Deprecated
   void updateLinkedChildren(
      LinkInfo[] addChangeSet,
      ManagedObjectReference[] removeSet  ) 
      throws ConcurrentAccess;

   /**
    * Clones a vApp.
    * 
    * @param name The name for the cloned vApp.
    * 
    * @param target The target resource pool for the new vApp.
    * 
    * @param spec Specification for the new vApp.
    */
   @wsdlName("CloneVApp_Task")
   @versionClass(version5.class)
   @privilege(value = "VApp.Clone")
   @task
   @faults({"InvalidState","InvalidDatastore","TaskInProgress","VmConfigFault","FileFault","MigrationFault","InsufficientResourcesFault"})
   void clone(
      @name("name") @versionClass(version5.class) String name,
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") @name("target") @versionClass(version5.class) ManagedObjectReference target,
      @name("spec") @versionClass(version5.class) CloneSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result  );
   /**
    * Returns a Task reference rather than the new vApp, so the clone's outcome is known only
    * through that task; target must reference a ResourcePool.
    */
   @wsdlName("CloneVApp_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference clone(
      String name,
      ManagedObjectReference target,
      CloneSpec spec  ) 
      throws InvalidState, 
             InvalidDatastore, 
             TaskInProgress, 
             VmConfigFault, 
             FileFault, 
             MigrationFault, 
             InsufficientResourcesFault;

   /**
    * Export a vApp. Returns an HTTP NFC lease.
    */
   @wsdlName("ExportVApp")
   @versionClass(version5.class)
   @privilege(value = "VApp.Export")
   @faults({"InvalidPowerState","TaskInProgress","InvalidState","FileFault"})
   void exportVApp(
      @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease") Future<ManagedObjectReference> result );
   /**
    * Not a task: the HttpNfcLease reference comes back directly, and InvalidPowerState appears
    * only in this call's fault list.
    */
   @wsdlName("ExportVApp")
   @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
   ManagedObjectReference exportVApp() 
      throws InvalidPowerState, 
             TaskInProgress, 
             InvalidState, 
             FileFault;

   /**
    * Power on a vApp.
    */
   @wsdlName("PowerOnVApp_Task")
   @versionClass(version5.class)
   @privilege(value = "VApp.PowerOn")
   @task
   @faults({"TaskInProgress","InvalidState","InsufficientResourcesFault","VmConfigFault","VAppConfigFault","FileFault"})
   void powerOn(
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result );
   /**
    * Takes no arguments and returns a Task; its fault list is the widest of the power calls,
    * adding InsufficientResourcesFault, VmConfigFault and FileFault to the three that power-off
    * declares.
    */
   @wsdlName("PowerOnVApp_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference powerOn() 
      throws TaskInProgress, 
             InvalidState, 
             InsufficientResourcesFault, 
             VmConfigFault, 
             VAppConfigFault, 
             FileFault;

   /**
    * Power off a vApp.
    * 
    * @param force Whether to power off hard instead of shutting down the guests.
    */
   @wsdlName("PowerOffVApp_Task")
   @versionClass(version5.class)
   @privilege(value = "VApp.PowerOff")
   @task
   @faults({"TaskInProgress","InvalidState","VAppConfigFault"})
   void powerOff(
      @name("force") @versionClass(version5.class) boolean force,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result  );
   /**
    * force is a primitive boolean, so unlike the optional Boolean flags elsewhere it must always
    * be supplied; true selects a hard power-off over guest shutdown.
    */
   @wsdlName("PowerOffVApp_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference powerOff(
      boolean force  ) 
      throws TaskInProgress, 
             InvalidState, 
             VAppConfigFault;

   /**
    * Suspend a vApp.
    */
   @wsdlName("SuspendVApp_Task")
   @versionClass(version6.class)
   @privilege(value = "VApp.Suspend")
   @task
   @faults({"TaskInProgress","InvalidState","VAppConfigFault"})
   void suspend(
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result );
   /**
    * Declared only from version6; shares power-off's three faults but takes no force flag.
    */
   @wsdlName("SuspendVApp_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference suspend() 
      throws TaskInProgress, 
             InvalidState, 
             VAppConfigFault;

   /**
    * Unregister a vApp.
    */
   @wsdlName("unregisterVApp_Task")
   @versionClass(version5.class)
   @privilege(value = "VApp.Unregister")
   @task
   @faults({"ConcurrentAccess","InvalidState"})
   void unregister(
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result );
   /**
    * Returns a Task; the declared faults are ConcurrentAccess and InvalidState.
    */
   @wsdlName("unregisterVApp_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference unregister() 
      throws ConcurrentAccess, 
             InvalidState;

   /**
    * Values reported through Summary.vAppState; on the wire the type is named VirtualAppVAppState.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualAppVAppState")
   public static enum VAppState 
   {

      started, 
      stopped, 
      starting, 
      stopping;

   }

   /**
    * Extends the ResourcePool summary with five vApp fields, all optional; propertyOrder fixes the
    * order in which these added fields serialize.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualAppSummary")
   @propertyOrder(value = {
      "product",
      "vAppState",
      "suspended",
      "installBootRequired",
      "instanceUuid",
   })
   @data
   public interface Summary extends ResourcePool.Summary 
   {

      /**
       * Product information associated with this vApp.
       */
      @optional
      @versionClass(version5.class)
      ProductInfo getProduct();
      // Optional, so a summary may carry no ProductInfo at all.
      @optional
      @versionClass(version5.class)
      void setProduct(ProductInfo arg);

      // Optional, so callers must handle a null state; when set it is one of the four VAppState
      // constants.
      @optional
      @versionClass(version5.class)
      VirtualApp.VAppState getVAppState();
      @optional
      @versionClass(version5.class)
      void setVAppState(VirtualApp.VAppState arg);

      /**
       * Whether the vApp is suspended.
       */
      @optional
      @Deprecated
      @versionClass(version6.class)
      Boolean isSuspended();
      // Non-deprecated accessor for the same value as isSuspended; both return a nullable Boolean
      // because the property is optional.
      @optional
      @versionClass(version6.class)
      Boolean getSuspended();
      // Takes a Boolean rather than a boolean so the property can be left unset.
      @optional
      @versionClass(version6.class)
      void setSuspended(Boolean arg);

      /**
       * Indicates whether vApp requires boot installation.
       */
      @optional
      @Deprecated
      @versionClass(version5.class)
      Boolean isInstallBootRequired();
      // Non-deprecated counterpart of isInstallBootRequired, returning the same nullable flag.
      @optional
      @versionClass(version5.class)
      Boolean getInstallBootRequired();
      @optional
      @versionClass(version5.class)
      void setInstallBootRequired(Boolean arg);

      /**
       * The instanceUuid of the vApp.
       */
      @optional
      @versionClass(version6.class)
      String getInstanceUuid();
      // Added in version6, although the Summary type itself dates from version5.
      @optional
      @versionClass(version6.class)
      void setInstanceUuid(String arg);

   }

   /**
    * Indicates that a vApp is linked to another vApp.
    */
   @Deprecated
   @wsdlName("VirtualAppLinkInfo")
   @versionClass(version6.class)
   @propertyOrder(value = {
      "key",
      "destroyWithParent",
   })
   @data
   public interface LinkInfo extends DynamicData 
   {

      /**
       * Linked entity key.
       */
      @Deprecated
      @versionClass(version6.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      ManagedObjectReference getKey();
      // The key must reference a ManagedEntity; it identifies the linked child.
      @Deprecated
      @versionClass(version6.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      void setKey(ManagedObjectReference arg);

      /**
       * Specifies if a child vApp needs to be destroyed along with its 
       * parent.
       */
      @optional
      @Deprecated
      @versionClass(version6.class)
      Boolean isDestroyWithParent();
      // Non-deprecated-style getter for the same optional flag as isDestroyWithParent, yet it is
      // deprecated too, like the whole type.
      @Deprecated
      @optional
      @versionClass(version6.class)
      Boolean getDestroyWithParent();
      // Passing null leaves the flag unset, since the property is optional.
      @Deprecated
      @optional
      @versionClass(version6.class)
      void setDestroyWithParent(Boolean arg);

   }

}
