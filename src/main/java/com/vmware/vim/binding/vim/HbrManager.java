package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.ReplicationConfigFault;
import com.vmware.vim.binding.vim.fault.ReplicationDiskConfigFault;
import com.vmware.vim.binding.vim.fault.ReplicationVmConfigFault;
import com.vmware.vim.binding.vim.fault.ReplicationVmFault;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.ReplicationConfigSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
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
 * Each operation is declared twice. The blocking form returns the result and throws the declared
 * faults. The annotated form delivers the same result through a Future and carries the wire
 * metadata. Both forms of one operation share a wsdlName, so renaming one without the other breaks
 * the pairing. The whole type is internal and dates from version7.
 */
@wsdlName("HbrManager")
@fullyQualifiedVmodlName("vim.HbrManager")
@versionClass(version7.class)
@internal
@managed
public interface HbrManager
extends ManagedObject
{
    /**
     * Enables replication for a VM.
     * <p>
     * Required privileges:
     * VirtualMachine.Hbr.ConfigureReplication on the VM,
     * Host.Hbr.HbrManagement
     * </p>
     * @param vm              The VM. 
     * @param replicationSpec A ReplicationConfigSpec specifying
     *                        the replication configuration parameters.
     * @return This method returns a Task object with which to monitor the
     * operation.
     * @throws ReplicationConfigFault
     * @throws ReplicationVmConfigFault
     * @throws ReplicationDiskConfigFault
     * @throws TaskInProgress
     * @throws VmConfigFault
     * @throws ConcurrentAccess
     * @throws FileFault
     * @throws InvalidName
     * @throws DuplicateName
     * @throws InvalidState
     * @throws InsufficientResourcesFault
     * @throws InvalidDatastore
     */
    @wsdlName("HbrEnableReplication_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference enableReplication(
            ManagedObjectReference vm,
            ReplicationConfigSpec replicationSpec)
        throws ReplicationConfigFault,
               ReplicationVmConfigFault,
               ReplicationDiskConfigFault,
               TaskInProgress,
               VmConfigFault,
               ConcurrentAccess,
               FileFault,
               InvalidName,
               DuplicateName,
               InvalidState,
               InsufficientResourcesFault,
               InvalidDatastore
    ;

    @versionClass(version7.class)
    @wsdlName("HbrEnableReplication_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"ReplicationConfigFault", "ReplicationVmConfigFault", "ReplicationDiskConfigFault", "TaskInProgress",
            "VmConfigFault", "ConcurrentAccess", "FileFault", "InvalidName", "DuplicateName", "InvalidState",
            "InsufficientResourcesFault", "InvalidDatastore"})
    void enableReplication(
            @name("vm")@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")@privilege("VirtualMachine.Hbr.ConfigureReplication")@versionClass(version7.class) ManagedObjectReference vm,
            @name("replicationSpec")@versionClass(version7.class) ReplicationConfigSpec replicationSpec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task)
    ;

    /**
     * Disables replication for a VM.
     * <p>
     * Required privileges:
     * VirtualMachine.Hbr.ConfigureReplication on the VM,
     * Host.Hbr.HbrManagement
     * </p>
     * @param vm The VM. 
     * @return This method returns a Task object with which to monitor the
     * operation.
     * @throws ReplicationConfigFault
     * @throws ReplicationVmConfigFault
     * @throws ReplicationDiskConfigFault
     * @throws TaskInProgress
     * @throws VmConfigFault
     * @throws ConcurrentAccess
     * @throws FileFault
     * @throws InvalidName
     * @throws DuplicateName
     * @throws InvalidState
     * @throws InsufficientResourcesFault
     * @throws InvalidDatastore
     */
    @wsdlName("HbrDisableReplication_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference disableReplication(
            ManagedObjectReference vm)
        throws ReplicationConfigFault,
               ReplicationVmConfigFault,
               ReplicationDiskConfigFault,
               TaskInProgress,
               VmConfigFault,
               ConcurrentAccess,
               FileFault,
               InvalidName,
               DuplicateName,
               InvalidState,
               InsufficientResourcesFault,
               InvalidDatastore
    ;

    /**
     * Same task and privilege pattern as enableReplication, but it takes no spec. The fault list
     * is identical to enableReplication's, spec-related faults included.
     */
    @versionClass(version7.class)
    @wsdlName("HbrDisableReplication_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"ReplicationConfigFault", "ReplicationVmConfigFault", "ReplicationDiskConfigFault", "TaskInProgress",
            "VmConfigFault", "ConcurrentAccess", "FileFault", "InvalidName", "DuplicateName", "InvalidState",
            "InsufficientResourcesFault", "InvalidDatastore"})
    void disableReplication(
            @name("vm")@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")@privilege("VirtualMachine.Hbr.ConfigureReplication")@versionClass(version7.class) ManagedObjectReference vm,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task)
    ;

    /**
     * Reconfigures VM replication.
     * <p>
     * Required privileges:
     * VirtualMachine.Hbr.ConfigureReplication on the VM,
     * Host.Hbr.HbrManagement
     * </p>
     * @param vm              The VM. 
     * @param replicationSpec A ReplicationConfigSpec specifying
     *                        the new replication configuration settings.
     * @return This method returns a Task object with which to monitor the
     * operation.
     * @throws ReplicationConfigFault
     * @throws ReplicationVmConfigFault
     * @throws ReplicationDiskConfigFault
     * @throws TaskInProgress
     * @throws VmConfigFault
     * @throws ConcurrentAccess
     * @throws FileFault
     * @throws InvalidName
     * @throws DuplicateName
     * @throws InvalidState
     * @throws InsufficientResourcesFault
     * @throws InvalidDatastore
     */
    @wsdlName("HbrReconfigureReplication_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference reconfigureReplication(
            ManagedObjectReference vm,
            ReplicationConfigSpec replicationSpec)
        throws ReplicationConfigFault,
               ReplicationVmConfigFault,
               ReplicationDiskConfigFault,
               TaskInProgress,
               VmConfigFault,
               ConcurrentAccess,
               FileFault,
               InvalidName,
               DuplicateName,
               InvalidState,
               InsufficientResourcesFault,
               InvalidDatastore
    ;

    /**
     * Takes a complete ReplicationConfigSpec, as enableReplication does. Its fault list and
     * privileges match the enable and disable forms.
     */
    @versionClass(version7.class)
    @wsdlName("HbrReconfigureReplication_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"ReplicationConfigFault", "ReplicationVmConfigFault", "ReplicationDiskConfigFault", "TaskInProgress",
            "VmConfigFault", "ConcurrentAccess", "FileFault", "InvalidName", "DuplicateName", "InvalidState",
            "InsufficientResourcesFault", "InvalidDatastore"})
    void reconfigureReplication(
            @name("vm")@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")@privilege("VirtualMachine.Hbr.ConfigureReplication")@versionClass(version7.class) ManagedObjectReference vm,
            @name("replicationSpec")@versionClass(version7.class) ReplicationConfigSpec replicationSpec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task)
    ;

    /**
     * Retrieves the replication configuration settings
     * for a replicated VM.
     * @param vm The VM. 
     * @return The ReplicationConfigSpec with replication configuration 
     *         settings for the VM
     * @throws ReplicationConfigFault
     * @throws ReplicationVmConfigFault
     * @throws ReplicationDiskConfigFault
     * @throws InvalidState
     */
    @wsdlName("HbrRetrieveReplicationConfig")
    @optional
    ReplicationConfigSpec retrieveReplicationConfig(
            ManagedObjectReference vm)
        throws ReplicationConfigFault,
               ReplicationVmConfigFault,
               ReplicationDiskConfigFault,
               InvalidState
    ;

    @versionClass(version7.class)
    @wsdlName("HbrRetrieveReplicationConfig")
    @privilege("Host.Hbr.HbrManagement")
    @internal
    @faults({"ReplicationConfigFault", "ReplicationVmConfigFault", "ReplicationDiskConfigFault", "InvalidState"})
    void retrieveReplicationConfig(
            @name("vm")@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")@privilege("VirtualMachine.Hbr.ConfigureReplication")@versionClass(version7.class) ManagedObjectReference vm,
            @optional Future<ReplicationConfigSpec> _result)
    ;

    /**
     * Pauses data transfer for a replicated VM.
     * <p>
     * Required privileges:
     * VirtualMachine.Hbr.ConfigureReplication on the VM,
     * Host.Hbr.HbrManagement
     * </p>
     * @param vm The VM. 
     * @return This method returns a Task object with which to monitor the
     * operation.
     * @throws ReplicationConfigFault
     * @throws ReplicationVmConfigFault
     * @throws TaskInProgress
     * @throws VmConfigFault
     * @throws ConcurrentAccess
     * @throws FileFault
     * @throws InvalidName
     * @throws DuplicateName
     * @throws InvalidState
     * @throws InsufficientResourcesFault
     * @throws InvalidDatastore
     */
    @wsdlName("HbrPauseReplication_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference pauseReplication(
            ManagedObjectReference vm)
        throws ReplicationConfigFault,
               ReplicationVmConfigFault,
               TaskInProgress,
               VmConfigFault,
               ConcurrentAccess,
               FileFault,
               InvalidName,
               DuplicateName,
               InvalidState,
               InsufficientResourcesFault,
               InvalidDatastore
    ;

    /**
     * Unlike enable, disable and reconfigure, this fault list has no ReplicationDiskConfigFault.
     * The blocking form's throws clause matches that shorter list, so keep the two aligned.
     */
    @versionClass(version7.class)
    @wsdlName("HbrPauseReplication_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"ReplicationConfigFault", "ReplicationVmConfigFault", "TaskInProgress", "VmConfigFault",
            "ConcurrentAccess", "FileFault", "InvalidName", "DuplicateName", "InvalidState",
            "InsufficientResourcesFault", "InvalidDatastore"})
    void pauseReplication(
            @name("vm")@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")@privilege("VirtualMachine.Hbr.ConfigureReplication")@versionClass(version7.class) ManagedObjectReference vm,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task)
    ;

    /**
     * Resumes data transfer for a replicated VM.
     * <p>
     * Required privileges:
     * VirtualMachine.Hbr.ConfigureReplication on the VM,
     * Host.Hbr.HbrManagement
     * </p>
     * @param vm The VM. 
     * @return This method returns a Task object with which to monitor the
     * operation.
     * @throws ReplicationConfigFault
     * @throws ReplicationVmConfigFault
     * @throws TaskInProgress
     * @throws VmConfigFault
     * @throws ConcurrentAccess
     * @throws FileFault
     * @throws InvalidName
     * @throws DuplicateName
     * @throws InvalidState
     * @throws InsufficientResourcesFault
     * @throws InvalidDatastore
     */
    @wsdlName("HbrResumeReplication_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference resumeReplication(
            ManagedObjectReference vm)
        throws ReplicationConfigFault,
               ReplicationVmConfigFault,
               TaskInProgress,
               VmConfigFault,
               ConcurrentAccess,
               FileFault,
               InvalidName,
               DuplicateName,
               InvalidState,
               InsufficientResourcesFault,
               InvalidDatastore
    ;

    /**
     * Mirrors pauseReplication, with the same privileges and the same eleven faults.
     */
    @versionClass(version7.class)
    @wsdlName("HbrResumeReplication_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"ReplicationConfigFault", "ReplicationVmConfigFault", "TaskInProgress", "VmConfigFault",
            "ConcurrentAccess", "FileFault", "InvalidName", "DuplicateName", "InvalidState",
            "InsufficientResourcesFault", "InvalidDatastore"})
    void resumeReplication(
            @name("vm")@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")@privilege("VirtualMachine.Hbr.ConfigureReplication")@versionClass(version7.class) ManagedObjectReference vm,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task)
    ;

    /**
     * Performs a full synchronization of the replicated VM data.
     * <p>
     * Required privileges:
     * VirtualMachine.Hbr.ReplicaManagement on the VM,
     * Host.Hbr.HbrManagement
     * </p>
     * @param vm The VM. 
     * @return This method returns a Task object with which to monitor the
     * operation.
     * @throws TaskInProgress
     * @throws ReplicationVmFault
     * @throws InvalidState
     */
    @wsdlName("HbrFullSync_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference fullSync(
            ManagedObjectReference vm)
        throws TaskInProgress,
               ReplicationVmFault,
               InvalidState
    ;

    /**
     * The VM parameter needs VirtualMachine.Hbr.ReplicaManagement rather than
     * ConfigureReplication. Only three faults can come back.
     */
    @versionClass(version7.class)
    @wsdlName("HbrFullSync_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"TaskInProgress", "ReplicationVmFault", "InvalidState"})
    void fullSync(
            @name("vm")@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")@privilege("VirtualMachine.Hbr.ReplicaManagement")@versionClass(version7.class) ManagedObjectReference vm,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task)
    ;

    /**
     * Creates an instance from a replica.
     * @param vm              The VM.
     * @param imageId         Optional image ID of the replica.
     * @return This method returns a Task object with which to monitor the
     * operation.
     * @throws ReplicationVmFault
     * @throws InvalidState
     */
    @wsdlName("HbrCreateInstance_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference createInstance(
            ManagedObjectReference vm,
            String imageId)
        throws ReplicationVmFault,
               InvalidState
    ;

    @versionClass(version7.class)
    @wsdlName("HbrCreateInstance_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"ReplicationVmFault", "InvalidState"})
    void createInstance(
            @name("vm")@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")@privilege("VirtualMachine.Hbr.ReplicaManagement")@versionClass(version7.class) ManagedObjectReference vm,
            @name("imageId")@versionClass(version7.class) @optional String imageId,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task)
    ;

    /**
     * Starts an offline instance of a replica.
     * @param vm              The VM.
     * @param imageId         Optional image ID of the replica.
     * @return This method returns a Task object with which to monitor the
     * operation.
     * @throws ReplicationVmFault
     * @throws InvalidState
     */
    @wsdlName("HbrStartOfflineInstance_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference startOfflineInstance(
            ManagedObjectReference vm,
            String imageId)
        throws ReplicationVmFault,
               InvalidState
    ;

    /**
     * Same shape as createInstance: a Task result, an optional imageId and ReplicaManagement on
     * the VM.
     */
    @versionClass(version7.class)
    @wsdlName("HbrStartOfflineInstance_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"ReplicationVmFault", "InvalidState"})
    void startOfflineInstance(
            @name("vm")@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")@privilege("VirtualMachine.Hbr.ReplicaManagement")@versionClass(version7.class) ManagedObjectReference vm,
            @name("imageId")@versionClass(version7.class) @optional String imageId,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task)
    ;

    /**
     * Stops a started offline instance of a replica.
     * @param vm              The VM.
     * @param imageId         Optional image ID of the replica.
     * @throws ReplicationVmFault
     * @throws InvalidState
     */
    @wsdlName("HbrStopOfflineInstance")
    void stopOfflineInstance(
            ManagedObjectReference vm,
            String imageId)
        throws ReplicationVmFault,
               InvalidState
    ;

    /**
     * Not a task, unlike startOfflineInstance. The Future<Void> completes with no value, and
     * failures arrive as ReplicationVmFault or InvalidState.
     */
    @versionClass(version7.class)
    @wsdlName("HbrStopOfflineInstance")
    @privilege("Host.Hbr.HbrManagement")
    @internal
    @faults({"ReplicationVmFault", "InvalidState"})
    void stopOfflineInstance(
            @name("vm")@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")@privilege("VirtualMachine.Hbr.ReplicaManagement")@versionClass(version7.class) ManagedObjectReference vm,
            @name("imageId")@versionClass(version7.class) @optional String imageId,
            Future<Void> _result)
    ;

    /**
     * Retrieves the replication state of a VM.
     * @param vm The VM. 
     * @return
     * The replication state of the VM.
     * @throws ReplicationVmFault
     * @throws InvalidState
     */
    @wsdlName("HbrQueryReplicationState")
    ReplicationVmInfo queryReplicationState(
            ManagedObjectReference vm)
        throws ReplicationVmFault,
               InvalidState
    ;

    /**
     * The VM parameter needs VirtualMachine.Hbr.MonitorReplication, a privilege distinct from
     * ConfigureReplication and ReplicaManagement. The Future carries a ReplicationVmInfo directly,
     * not a Task.
     */
    @versionClass(version7.class)
    @wsdlName("HbrQueryReplicationState")
    @privilege("Host.Hbr.HbrManagement")
    @internal
    @faults({"ReplicationVmFault", "InvalidState"})
    void queryReplicationState(
            @name("vm")@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")@privilege("VirtualMachine.Hbr.MonitorReplication")@versionClass(version7.class) ManagedObjectReference vm,
            Future<ReplicationVmInfo> _result)
    ;

    /**
     * Retrieves the replication capabilities of the specified VMs.
     * <p>
     * Required privileges:
     * VirtualMachine.Hbr.ConfigureReplication on the VMs,
     * Host.Hbr.HbrManagement
     * </p>
     * @param vms The VM(s). 
     * @param _result Receives the list of VmReplicationCapability objects.
     */
    @versionClass(version10.class)
    @wsdlName("HbrQueryReplicationCapabilities")
    @privilege("Host.Hbr.HbrManagement")
    @internal
    @list
    void queryReplicationCapabilities(
            @name("vms")@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")@privilege("VirtualMachine.Hbr.ConfigureReplication")@versionClass(version10.class) @map ManagedObjectReference[] vms,
            @list Future<VmReplicationCapability[]> _result)
    ;

    /**
     * Blocking counterpart of the version10 form above, and its wsdlName must match that form.
     * Neither form declares faults, so a problem with a single VM can only come back through that
     * entry's optional fault field.
     */
    @wsdlName("HbrQueryReplicationCapabilities")
    VmReplicationCapability[] queryReplicationCapabilities(
            ManagedObjectReference[] vms)
    ;

    /**
     * Provides the replication state of a VM, including
     * progress information and the last error encountered.
     */
    @versionClass(version7.class)
    @wsdlName("HbrManagerReplicationVmInfo")
    @data
    @propertyOrder(value={"state", "progressInfo", "imageId", "lastError"})
    interface ReplicationVmInfo
    extends DynamicData
    {
        /**
         * Replication state.
         */
        @versionClass(version7.class)
        java.lang.String getState();
        // state is a plain String, not the State enum. Store one of the State constant names, for
        // example "paused", so that State.valueOf can map it back.
        @versionClass(version7.class)
        void setState(java.lang.String _v);

        /**
         * Replication progress information.
         * @optional
         */
        @optional
        @versionClass(version7.class)
        ProgressInfo getProgressInfo();
        // progressInfo is @optional. Null means no progress is reported, so check it before
        // reading byte counts.
        @optional
        @versionClass(version7.class)
        void setProgressInfo(ProgressInfo _v);

        /**
         * ID of the last disk image snapshot.
         * @optional
         */
        @optional
        @versionClass(version7.class)
        java.lang.String getImageId();
        // imageId is optional and may be null when no snapshot ID is reported.
        @optional
        @versionClass(version7.class)
        void setImageId(java.lang.String _v);

        /**
         * The last error encountered.
         * @optional
         */
        @optional
        @versionClass(version7.class)
        java.lang.Exception getLastError();
        // lastError is an Exception carried as data, not thrown. Keep @optional and the version
        // annotation identical on the getter and the setter.
        @optional
        @versionClass(version7.class)
        void setLastError(java.lang.Exception _v);

        /**
         * Replication state types.
         * @see HbrManager.ReplicationVmInfo.ProgressInfo
         */
        @versionClass(version7.class)
        @wsdlName("ReplicationVmState")
        static enum State {
            /**
             * These lower-case constant names are the values the state string holds. Renaming one
             * breaks State.valueOf on strings already in use.
             */
            none,
            paused,
            syncing,
            idle,
            active,
            error,
        }

        /**
         * Provides progress information about the replication process.
         */
        @versionClass(version7.class)
        @wsdlName("ReplicationVmProgressInfo")
        @data
        @propertyOrder(value={"progress", "bytesTransferred", "bytesToTransfer", "checksumTotalBytes", "checksumComparedBytes"})
        interface ProgressInfo
        extends DynamicData
        {
            /**
             * Replication progress value.
             */
            @versionClass(version7.class)
            int getProgress();
            // A primitive int that is not @optional, so every ProgressInfo carries a progress
            // value.
            @versionClass(version7.class)
            void setProgress(int _v);

            /**
             * Number of bytes transferred.
             */
            @versionClass(version7.class)
            long getBytesTransferred();
            // Byte counts are longs, so values above 2147483647 (2^31−1) fit. Narrowing these to
            // int would overflow on large disks.
            @versionClass(version7.class)
            void setBytesTransferred(long _v);

            /**
             * Number of bytes to transfer.
             */
            @versionClass(version7.class)
            long getBytesToTransfer();
            // Required primitive long, as with bytesTransferred.
            @versionClass(version7.class)
            void setBytesToTransfer(long _v);

            /**
             * Checksum progress byte totals.
             * @optional
             */
            @optional
            @versionClass(version7.class)
            java.lang.Long getChecksumTotalBytes();
            // Boxed Long because it is @optional. Null means absent, which is not the same as 0L.
            @optional
            @versionClass(version7.class)
            void setChecksumTotalBytes(java.lang.Long _v);

            /**
             * Number of bytes compared.
             * @optional
             */
            @optional
            @versionClass(version7.class)
            java.lang.Long getChecksumComparedBytes();
            // Follows the same boxed-optional rule as checksumTotalBytes. Either checksum field
            // may be null independently of the other.
            @optional
            @versionClass(version7.class)
            void setChecksumComparedBytes(java.lang.Long _v);
        }

    }

    /**
     * Provides the replication capability of a VM.
     */
    @versionClass(version10.class)
    @wsdlName("HbrManagerVmReplicationCapability")
    @data
    @propertyOrder(value={"vm", "supportedQuiesceMode", "compressionSupported", "maxSupportedSourceDiskCapacity", "minRpo", "fault"})
    interface VmReplicationCapability
    extends DynamicData
    {
        /**
         * The VM.
         */
        @versionClass(version10.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        ManagedObjectReference getVm();
        // Identifies which queried VM this entry describes. When several VMs are queried, match
        // entries by this field rather than by array position.
        @versionClass(version10.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        void setVm(ManagedObjectReference _v);

        /**
         * The supported quiescing mode of the VM.
         */
        @versionClass(version10.class)
        String getSupportedQuiesceMode();
        // A plain String rather than the enum, and expected to hold a QuiesceMode name such as
        // "filesystem".
        @versionClass(version10.class)
        void setSupportedQuiesceMode(String _v);

        /**
         * True if compression is supported for the VM. False otherwise
         */
        @versionClass(version10.class)
        boolean isCompressionSupported();
        // A required primitive boolean, so it is never absent: false means unsupported.
        @versionClass(version10.class)
        void setCompressionSupported(boolean _v);

        /**
         * The maximum supported source disk capacity
         */
        @versionClass(version10.class)
        long getMaxSupportedSourceDiskCapacity();
        // A required primitive long, so values beyond the int range fit.
        @versionClass(version10.class)
        void setMaxSupportedSourceDiskCapacity(long _v);

        /**
         * Minimum recovery point objective.
         * @optional
         */
        @optional
        @versionClass(version10.class)
        java.lang.Long getMinRpo();
        // Boxed Long because it is optional. Null means no minimum was reported.
        @optional
        @versionClass(version10.class)
        void setMinRpo(java.lang.Long _v);

        /**
         * Replication capability error.
         * @optional
         */
        @optional
        @versionClass(version10.class)
        java.lang.Exception getFault();
        // Since queryReplicationCapabilities declares no faults, a failure for one VM shows up
        // here as data.
        @optional
        @versionClass(version10.class)
        void setFault(java.lang.Exception _v);

        /**
         * Quiescing modes.
         */
        @versionClass(version10.class)
        @wsdlName("QuiesceMode")
        static enum QuiesceMode {
            /**
             * These lower-case names are the values supportedQuiesceMode holds.
             * ReplicationVmInfo.State also has a constant named none, so qualify the enum name
             * when both are in scope.
             */
            application,
            filesystem,
            none,
        }

    }

}
