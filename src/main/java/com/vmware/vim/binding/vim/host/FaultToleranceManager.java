package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.MigrationFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.fault.VmFaultToleranceIssue;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Provides management of the fault tolerance feature. In a FT configuration, virtual-machines
 * depend on fault tolerance manager for their management during turn-on, turn-off and etc.
 */
@fullyQualifiedVmodlName("vim.host.FaultToleranceManager")
@managed
@internal
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("HostFaultToleranceManager")
public interface FaultToleranceManager extends ManagedObject {


   /**
    * Registers the secondary virtual-machine for the primary virtual-machine specified by 'primary'.
    * This method is a no-op if a secondary virtual machine is already present.
    * 
    * @param primary The primary virtual-machine. Must power on.
    * @param instanceUuid Instance uuid the primary virtual machine. The uuid helps to scope the
    *           secondary to a specific primary in case of re-registration of virtual-machines
    *           inventory.
    * @param cfgPath absolute path to the secondary virtual machine's configuration.
    * @param host On FT, this is an optional field to specify where to place the Secondary virtual
    *           machine for initial placement.
    * @throws TaskInProgress Another task is currently modifying the VM and hence the register
    *            operation (or migrate while registering) fails.
    * @throws InvalidState the primary virtual-machine is not of supported hardware or guest version
    *            for fault tolerance.
    * @throws NotFound The virtual machine object is not found. It has already been removed or the
    *            moref-id is invalid.
    * @throws VmFaultToleranceIssue One of the configuration parameters of the virtual-machine is not
    *            supported fault tolerance.
    * @throws FileFault Error copying files associated with the primary virtual machine.
    * @throws VmConfigFault Invalid virtual machine configuration.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("FTManagerRegisterSecondaryVM_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @faults({"TaskInProgress", "InvalidState", "NotFound", "VmFaultToleranceIssue", "FileFault", "VmConfigFault"})
   void registerSecondary(@name("primary") @versionClass(com.vmware.vim.binding.vim.version.version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference primary,
         @name("instanceUuid") @versionClass(com.vmware.vim.binding.vim.version.version5.class) String instanceUuid,
         @name("cfgPath") @versionClass(com.vmware.vim.binding.vim.version.version5.class) String cfgPath,
         @name("host") @versionClass(com.vmware.vim.binding.vim.version.version5.class) @optional String host,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Blocking form of registerSecondary. It returns a reference to a Task, not a finished result.
    * Registration completes later on the server, so callers must follow the task to learn of
    * success or a fault. Only host is optional: pass null to leave initial placement open.
    * primary, instanceUuid and cfgPath must be supplied. Per the Javadoc, the call is a no-op when
    * a secondary already exists.
    */
   @wsdlName("FTManagerRegisterSecondaryVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference registerSecondary(ManagedObjectReference primary, String instanceUuid, String cfgPath,
         String host) throws
         TaskInProgress,
            InvalidState,
            NotFound,
            VmFaultToleranceIssue,
            FileFault,
            VmConfigFault;


   /**
    * Unregisters the specified secondary virtual machine.
    * 
    * @param primary The VM corresponding to which there is a secondary VM.
    * @param instanceUuid Optional instanceUuid of the secondary VM.
    * @throws NotFound The virtual machine object is not found. It has already been removed
    *            or the moref-id is invalid.
    * @throws VmFaultToleranceIssue One of the configuration parameters of the virtual-machine is not
    *            supported fault tolerance.
    * @throws TaskInProgress Another task is currently modifying the VM and hence the unregister
    *            operation fails.
    * @throws InvalidState the virtual-machine is not of supported hardware or guest version for
    *            fault tolerance.
    * @throws FileFault Error deleting virtual machine's files.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("FTManagerUnregisterSecondaryVM_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @faults({"NotFound", "VmFaultToleranceIssue", "TaskInProgress", "InvalidState", "FileFault"})
   void unregisterSecondary(@name("primary") @versionClass(com.vmware.vim.binding.vim.version.version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference primary,
         @name("instanceUuid") @versionClass(com.vmware.vim.binding.vim.version.version5.class) @optional String instanceUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Blocking form of unregisterSecondary, which also returns a Task reference. instanceUuid is
    * the only optional argument and may be null; primary is required. VmConfigFault is not among
    * the faults declared here.
    */
   @wsdlName("FTManagerUnregisterSecondaryVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference unregisterSecondary(ManagedObjectReference primary, String instanceUuid) throws
         NotFound,
            VmFaultToleranceIssue,
            TaskInProgress,
            InvalidState,
            FileFault;


   /**
    * Makes the registered secondary the primary virtual-machine.
    * 
    * @param primary The primary virtual-machine.
    * @param instanceUuid Instance uuid of the primary virtual machine.
    * @throws TaskInProgress Another task is currently modifying the VM and hence the operation
    *            fails.
    * @throws InvalidState The virtual-machine is not of supported hardware or guest version for
    *            fault tolerance.
    * @throws NotFound The virtual machine object is not found. It has already been removed or the
    *            moref-id is invalid.
    * @throws VmFaultToleranceIssue One of the configuration parameters of the virtual-machine is not
    *            supported fault tolerance.
    * @throws FileFault File operations error while making the secondary virtual machine as primary.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("FTManagerMakePrimaryVM_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @faults({"TaskInProgress", "InvalidState", "NotFound", "VmFaultToleranceIssue", "FileFault"})
   void makePrimary(@name("primary") @versionClass(com.vmware.vim.binding.vim.version.version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference primary,
         @name("instanceUuid") @versionClass(com.vmware.vim.binding.vim.version.version5.class) String instanceUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Blocking form of makePrimary. Follow the returned Task reference to know when the secondary
    * has taken over. Unlike in unregisterSecondary, instanceUuid is required here.
    */
   @wsdlName("FTManagerMakePrimaryVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference makePrimary(ManagedObjectReference primary, String instanceUuid) throws
         TaskInProgress,
            InvalidState,
            NotFound,
            VmFaultToleranceIssue,
            FileFault;


   /**
    * Brings the peer virtual machine live.
    * 
    * @param vm Virtual machine to be brought live.
    * @throws TaskInProgress Another task is currently modifying the VM and hence the operation
    *            fails.
    * @throws InvalidState The virtual-machine is not of supported hardware or guest version for
    *            fault tolerance.
    * @throws NotFound The virtual machine object is not found. It has already been removed or the
    *            moref-id is invalid.
    * @throws VmFaultToleranceIssue One of the configuration parameters of the virtual-machine is not
    *            supported fault tolerance.
    * @throws FileFault File operations error.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   @wsdlName("FTManagerGoLivePeerVM")
   @privilege("Global.VCServer")
   @internal
   @faults({"TaskInProgress", "InvalidState", "NotFound", "VmFaultToleranceIssue", "FileFault"})
   void goLivePeerVM(@name("vm") @versionClass(com.vmware.vim.binding.vim.version.version10.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
         Future<Void> future);

   @wsdlName("FTManagerGoLivePeerVM")
   void goLivePeerVM(ManagedObjectReference vm) throws
         TaskInProgress,
            InvalidState,
            NotFound,
            VmFaultToleranceIssue,
            FileFault;


   /**
    * Terminates the Ft configuration for the virtual machine.
    * 
    * @param primary The primary virtual-machine.
    * @param instanceUuid Instance uuid of the primary virtual machine.
    * @throws TaskInProgress Another task is currently modifying the VM and hence the operation
    *            fails.
    * @throws VmFaultToleranceIssue One of the configuration parameters of the virtual-machine is not
    *            supported fault tolerance.
    * @throws FileFault Error finding the secondary virtual machine for terminating the FT
    *            configuration
    * @throws NotFound The virtual machine object is not found. It has already been removed or the
    *            moref-id is invalid.
    * @throws InvalidState Operation not allowed in the current state.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("FTManagerTerminateFaultTolerantVM_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @faults({"TaskInProgress", "VmFaultToleranceIssue", "FileFault", "NotFound", "InvalidState"})
   void terminateFaultTolerantVM(@name("primary") @versionClass(com.vmware.vim.binding.vim.version.version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference primary,
         @name("instanceUuid") @versionClass(com.vmware.vim.binding.vim.version.version5.class) String instanceUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Blocking form of terminateFaultTolerantVM; it returns a Task reference. Per the Javadoc,
    * FileFault here means the secondary could not be found.
    */
   @wsdlName("FTManagerTerminateFaultTolerantVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference terminateFaultTolerantVM(ManagedObjectReference primary, String instanceUuid) throws
         TaskInProgress,
            VmFaultToleranceIssue,
            FileFault,
            NotFound,
            InvalidState;


   /**
    * Disables the secondary configuration for the virtual machine.
    * 
    * @param primary The primary virtual-machine.
    * @param instanceUuid Instance uuid of the primary virtual machine.
    * @throws TaskInProgress Another task is currently modifying the VM and hence the operation
    *            fails.
    * @throws VmFaultToleranceIssue One of the configuration parameters of the virtual-machine is not
    *            supported fault tolerance.
    * @throws NotFound The virtual machine object is not found. It has already been removed or the
    *            moref-id is invalid.
    * @throws InvalidState Operation not allowed in the current state.
    * @throws FileFault throws if the file operations such as deletion from datastore failed.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("FTManagerDisableSecondaryVM_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @faults({"TaskInProgress", "VmFaultToleranceIssue", "NotFound", "InvalidState", "FileFault"})
   void disableSecondary(@name("primary") @versionClass(com.vmware.vim.binding.vim.version.version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference primary,
         @name("instanceUuid") @versionClass(com.vmware.vim.binding.vim.version.version5.class) String instanceUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Blocking form of disableSecondary; it returns a Task reference. Its declared faults match
    * those of enableSecondary, except that VmConfigFault is absent.
    */
   @wsdlName("FTManagerDisableSecondaryVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference disableSecondary(ManagedObjectReference primary, String instanceUuid) throws
         TaskInProgress,
            VmFaultToleranceIssue,
            NotFound,
            InvalidState,
            FileFault;


   /**
    * Enables the secondary configuration for the virtual machine.
    * 
    * @param primary The primary virtual-machine.
    * @param instanceUuid Instance uuid of the primary virtual machine.
    * @throws TaskInProgress Another task is currently modifying the VM and hence the operation
    *            fails.
    * @throws VmFaultToleranceIssue One of the configuration parameters of the virtual-machine is not
    *            supported fault tolerance.
    * @throws NotFound The virtual machine object is not found. It has already been removed or the
    *            moref-id is invalid.
    * @throws InvalidState Operation not allowed in the current state.
    * @throws FileFault throws if the file operations such as copy to datastore failed.
    * @throws VmConfigFault Invalid virtual machine configuration.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("FTManagerEnableSecondaryVM_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @faults({"TaskInProgress", "VmFaultToleranceIssue", "NotFound", "InvalidState", "FileFault", "VmConfigFault"})
   void enableSecondary(@name("primary") @versionClass(com.vmware.vim.binding.vim.version.version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference primary,
         @name("instanceUuid") @versionClass(com.vmware.vim.binding.vim.version.version5.class) String instanceUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Blocking form of enableSecondary; it returns a Task reference. It adds VmConfigFault to the
    * faults used by disableSecondary, because enabling can reject the virtual machine
    * configuration.
    */
   @wsdlName("FTManagerEnableSecondaryVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference enableSecondary(ManagedObjectReference primary, String instanceUuid) throws
         TaskInProgress,
            VmFaultToleranceIssue,
            NotFound,
            InvalidState,
            FileFault,
            VmConfigFault;


   /**
    * Starts the secondary virtual-machine on the specified host.
    * 
    * @param primary Primary virtual-machine.
    * @param secondaryCfgPath Path to the secondary virtual machine's configuration.
    * @param host Remote host on which the secondary virtual machine is expected to boot.
    * @param port The remote host's port number.
    * @param sslThumbprint SSL thumbprint of host certificate (optional).
    * @throws InsufficientResourcesFault Some kind of resource limit was hit.
    * @throws TaskInProgress Another task is currently modifying the VM and hence the operation
    *            fails.
    * @throws InvalidState The virtual-machine is not of supported hardware or guest version for
    *            fault tolerance.
    * @throws NotFound The virtual machine object is not found. It has already been removed or the
    *            moref-id is invalid.
    * @throws HostConnectFault Error connecting to the remote host.
    * @throws VmFaultToleranceIssue One of the configuration parameters of the virtual-machine is not
    *            supported fault tolerance.
    * @throws AlreadyExists A VM already exists with the configuration specified in the virtual
    *            machine description.
    * @throws VmConfigFault Invalid virtual machine configuration.
    * @throws FileFault Error managing files on the specified file system.
    * @throws MigrationFault Error while sharing state of the running virtual machine with the
    *            remote host.
    * @throws Timedout The operation timed out.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("FTManagerStartSecondaryOnRemoteHost_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @faults({"InvalidPowerState", "TaskInProgress", "NotFound", "HostConnectFault", "VmFaultToleranceIssue", "AlreadyExists", "InvalidState", "VmConfigFault", "FileFault", "MigrationFault", "Timedout", "InsufficientResourcesFault"})
   void startSecondaryOnRemoteHost(@name("primary") @versionClass(com.vmware.vim.binding.vim.version.version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference primary,
         @name("secondaryCfgPath") @versionClass(com.vmware.vim.binding.vim.version.version5.class) String secondaryCfgPath,
         @name("host") @versionClass(com.vmware.vim.binding.vim.version.version5.class) String host,
         @name("port") @versionClass(com.vmware.vim.binding.vim.version.version5.class) int port,
         @name("sslThumbprint") @versionClass(com.vmware.vim.binding.vim.version.version8.class) @optional String sslThumbprint,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Blocking form of startSecondaryOnRemoteHost, which declares the widest set of faults in this
    * manager. Callers must also handle InvalidPowerState. sslThumbprint belongs to version8, later
    * than the version5 of the other parameters, and is optional: pass null to omit it. port is a
    * primitive int, so it is always sent. The result is a Task reference, and the remote boot and
    * state sharing (MigrationFault, Timedout) finish after the call returns.
    */
   @wsdlName("FTManagerStartSecondaryOnRemoteHost_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference startSecondaryOnRemoteHost(ManagedObjectReference primary, String secondaryCfgPath,
         String host, int port, String sslThumbprint) throws
         InvalidPowerState,
            TaskInProgress,
            NotFound,
            HostConnectFault,
            VmFaultToleranceIssue,
            AlreadyExists,
            InvalidState,
            VmConfigFault,
            FileFault,
            MigrationFault,
            Timedout,
            InsufficientResourcesFault;


   /**
    * Unregisters the FT-secondary virtual-machine instance.
    * 
    * @param vm The FT-secondary virtual-machine that needs to be unregistered
    * @throws InvalidPowerState If the virtual machine is not in a valid power state.
    * @throws NotFound The virtual machine object is not found. It has already been removed or the
    *            moref-id is invalid.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("FTManagerUnregisterVM")
   @privilege("Global.VCServer")
   @internal
   @faults({"InvalidPowerState", "NotFound"})
   void unregister(@name("vm") @versionClass(com.vmware.vim.binding.vim.version.version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
         Future<Void> future);

   /**
    * Blocking form of unregister. It is not a task, so there is no Task to follow. The target is
    * the secondary virtual machine itself, not its primary. Only InvalidPowerState and NotFound
    * are declared.
    */
   @wsdlName("FTManagerUnregisterVM")
   void unregister(ManagedObjectReference vm) throws
         InvalidPowerState,
            NotFound;


   /**
    * Sets the health of the storage and network components on the host of the primary VM.
    * 
    * @param vm The FT primary virtual-machine on this host, for which the health of the host's
    *           network and storage needs to be set.
    * @param compHealthInfo The health information for the component(s)
    * @throws VmFaultToleranceIssue One of the configuration parameters of the virtual-machine is not
    *            supported fault tolerance.
    * @throws InvalidState Operation not allowed in the current state.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   @wsdlName("FTManagerSetLocalVMCompHealth")
   @privilege("Global.VCServer")
   @internal
   @faults({"VmFaultToleranceIssue", "InvalidState"})
   void setLocalVMComponentHealth(@name("vm") @versionClass(com.vmware.vim.binding.vim.version.version10.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
         @name("compHealthInfo") @versionClass(com.vmware.vim.binding.vim.version.version10.class) ComponentHealthInfo compHealthInfo,
         Future<Void> future);

   /**
    * Blocking form of setLocalVMComponentHealth; it is not a task. vm must be the fault tolerance
    * primary on this host. compHealthInfo is required, and both of its flags are always sent
    * because they are primitive booleans.
    */
   @wsdlName("FTManagerSetLocalVMCompHealth")
   void setLocalVMComponentHealth(ManagedObjectReference vm, ComponentHealthInfo compHealthInfo) throws
         VmFaultToleranceIssue,
            InvalidState;


   /**
    * Gets the reported health of the storage and network components on the host of the specified
    * primary VM's peer.
    * 
    * @param vm The FT primary virtual-machine on this host, for which the health of the host's
    *           network and storage needs to be retrieved.
    * @throws VmFaultToleranceIssue One of the configuration parameters of the virtual-machine is not
    *            supported fault tolerance.
    * @throws InvalidState If the peer host's component health is not known.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   @wsdlName("FTManagerGetPeerVMCompHealth")
   @privilege("Global.VCServer")
   @internal
   @faults({"VmFaultToleranceIssue", "InvalidState"})
   void getPeerVMComponentHealth(@name("vm") @versionClass(com.vmware.vim.binding.vim.version.version10.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
         Future<ComponentHealthInfo> future);

   /**
    * Blocking form of getPeerVMComponentHealth. It reports the peer host's health, not this
    * host's. When the peer's health is unknown it throws InvalidState rather than returning a
    * value, because ComponentHealthInfo has no way to express "unknown".
    */
   @wsdlName("FTManagerGetPeerVMCompHealth")
   ComponentHealthInfo getPeerVMComponentHealth(ManagedObjectReference vm) throws
         VmFaultToleranceIssue,
            InvalidState;


   /**
    * Health information of the storage and network components.
    */
   @data
   @propertyOrder({"isStorageHealthy", "isNetworkHealthy"})
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   @wsdlName("HostFaultToleranceManagerComponentHealthInfo")
   public interface ComponentHealthInfo extends DynamicData {


      // Property isStorageHealthy. The boolean getter adds an "is" prefix, which gives the doubled
      // name. The flag is primitive and not @optional, so it is always present, and false means
      // unhealthy storage rather than missing data.
      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      boolean isIsStorageHealthy();
      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      void setIsStorageHealthy(boolean val);


      // Same shape as isStorageHealthy: always present, with no unknown state.
      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      boolean isIsNetworkHealthy();
      @versionClass(com.vmware.vim.binding.vim.version.version10.class)
      void setIsNetworkHealthy(boolean val);
   }


   /**
    * Type of fault tolerance supported by vCenter/host
    */
   @internal
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   @wsdlName("HostFaultToleranceManagerFaultToleranceType")
   public enum FaultToleranceType {
      fault_tolerance_using_checkpoints, 
      fault_tolerance_using_recordreplay, 
   }
}
