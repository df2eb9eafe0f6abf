/*
 * Declares the client binding of an internal host managed object for low-level VM provisioning:
 * creating, reconfiguring and deleting VMs, snapshot relayout, disk promotion and consolidation,
 * file reservation and deletion, and crypto pause and resume. Every operation is declared twice:
 * once taking a trailing Future _result and returning void, and once as a blocking call that
 * returns the result and throws the listed faults. Most operations are tasks whose result is a
 * vim.Task reference; reserveFiles and deleteFiles instead return per-file result arrays. Nested
 * data interfaces carry the arguments and results, and annotations record each member's VMODL and
 * WSDL names, version class, property order, privilege and faults.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.encryption.CryptoPauseSpec;
import com.vmware.vim.binding.vim.encryption.CryptoResumeSpec;
import com.vmware.vim.binding.vim.fault.CannotAccessFile;
import com.vmware.vim.binding.vim.fault.CannotCreateFile;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.FileAlreadyExists;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NoDiskSpace;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.vmMisc;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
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
 * The VMODL and WSDL names come from these annotation strings, not from the Java identifier, so
 * renaming the Java type leaves them unchanged.
 */
@fullyQualifiedVmodlName("vim.host.LowLevelProvisioningManager")
@managed
@internal
@versionClass(version1.class)
@wsdlName("HostLowLevelProvisioningManager")
public interface LowLevelProvisioningManager extends ManagedObject
{
    /**
     * Two reload targets, current configuration and snapshot configuration, declared under
     * version5 like reloadDisks.
     */
    @versionClass(version5.class)
    @wsdlName("HostLowLevelProvisioningManagerReloadTarget")
    enum ReloadTarget
    {
        currentConfig,
        snapshotConfig
    }

    @versionClass(version7.class)
    @wsdlName("HostLowLevelProvisioningManagerDiskLayoutSpec")
    @data
    @propertyOrder( {"controllerType", "busNumber", "unitNumber", "srcFilename", "dstFilename"} )
    public interface DiskLayoutSpec extends DynamicData
    {
        // A TypeName, so this names a controller type rather than holding a controller object.
        @versionClass(version7.class)
        TypeName getControllerType();

        @versionClass(version7.class)
        void setControllerType(TypeName controllerType);

        // Primitive int, so the value can never be null and cannot be reported as absent; an unset
        // bus reads as 0.
        @versionClass(version7.class)
        int getBusNumber();

        @versionClass(version7.class)
        void setBusNumber(int busNumber);

        // Also a primitive int; with busNumber it identifies one slot on the controller.
        @versionClass(version7.class)
        int getUnitNumber();

        @versionClass(version7.class)
        void setUnitNumber(int unitNumber);

        // File name before relayout; the destination name below is the name after it.
        @versionClass(version7.class)
        String getSrcFilename();

        @versionClass(version7.class)
        void setSrcFilename(String srcFilename);

        // Destination file name; both file names are plain Strings, with no path format enforced
        // by the type.
        @versionClass(version7.class)
        String getDstFilename();

        @versionClass(version7.class)
        void setDstFilename(String dstFilename);
    }

    /**
     * Layout for one snapshot, keyed by its integer id, with its source and destination file names
     * and the layouts of its disks; relayoutSnapshots takes a required list of these.
     */
    @versionClass(version7.class)
    @wsdlName("HostLowLevelProvisioningManagerSnapshotLayoutSpec")
    @data
    @propertyOrder( {"id", "srcFilename", "dstFilename", "disk"} )
    public interface SnapshotLayoutSpec extends DynamicData
    {
        // Primitive int id, so a snapshot entry always carries a number, 0 if never set.
        @versionClass(version7.class)
        int getId();

        @versionClass(version7.class)
        void setId(int id);

        @versionClass(version7.class)
        String getSrcFilename();

        @versionClass(version7.class)
        void setSrcFilename(String srcFilename);

        @versionClass(version7.class)
        String getDstFilename();

        @versionClass(version7.class)
        void setDstFilename(String dstFilename);

        // Optional list, so readers must handle a null array as well as an empty one, for example
        // a snapshot that has no disk entries.
        @list
        @optional
        @versionClass(version7.class)
        DiskLayoutSpec[] getDisk();

        @list
        @optional
        @versionClass(version7.class)
        void setDisk(DiskLayoutSpec[] disk);
    }

    /**
     * Request to reserve one file name: baseName and parentDir say what is wanted and where, and
     * fileType and storageProfile qualify it.
     */
    @versionClass(version10.class)
    @wsdlName("HostLowLevelProvisioningManagerFileReserveSpec")
    @data
    @propertyOrder( {"baseName", "parentDir", "fileType", "storageProfile"} )
    public interface FileReserveSpec extends DynamicData {
        @versionClass(version10.class)
        String getBaseName();

        @versionClass(version10.class)
        void setBaseName(String baseName);

        @versionClass(version10.class)
        String getParentDir();

        @versionClass(version10.class)
        void setParentDir(String parentDir);

        // Kept as a String rather than the FileType enum below, so the Java type does not limit it
        // to File, VirtualDisk or Directory.
        @versionClass(version10.class)
        String getFileType();

        @versionClass(version10.class)
        void setFileType(String fileType);

        // Storage profile as a plain String; it carries no @optional mark, unlike the optional
        // fields elsewhere in this file.
        @versionClass(version10.class)
        String getStorageProfile();

        @versionClass(version10.class)
        void setStorageProfile(String storageProfile);
    }

    /**
     * Result of one reservation. baseName and parentDir are echoed back next to reservedName so
     * that each entry in the returned array can be matched to the spec it answers.
     */
    @versionClass(version10.class)
    @wsdlName("HostLowLevelProvisioningManagerFileReserveResult")
    @data
    @propertyOrder( {"baseName", "parentDir", "reservedName"} )
    public interface FileReserveResult extends DynamicData {
        @versionClass(version10.class)
        String getBaseName();

        @versionClass(version10.class)
        void setBaseName(String baseName);

        @versionClass(version10.class)
        String getParentDir();

        @versionClass(version10.class)
        void setParentDir(String parentDir);

        // The name actually reserved, which can be compared with baseName to see what was
        // assigned.
        @versionClass(version10.class)
        String getReservedName();

        @versionClass(version10.class)
        void setReservedName(String reservedName);
    }

    /**
     * Three file kinds, declared under version10 like the reserve and delete specs whose String
     * fileType fields they describe.
     */
    @versionClass(version10.class)
    @wsdlName("HostLowLevelProvisioningManagerFileType")
    enum FileType {
        File,
        VirtualDisk,
        Directory
    }

    /**
     * Names one file and its kind for deleteFiles; fileType is a String, as in FileReserveSpec.
     */
    @versionClass(version10.class)
    @wsdlName("HostLowLevelProvisioningManagerFileDeleteSpec")
    @data
    @propertyOrder( {"fileName", "fileType"} )
    public interface FileDeleteSpec extends DynamicData
    {
        @versionClass(version10.class)
        String getFileName();

        @versionClass(version10.class)
        void setFileName(String fileName);

        @versionClass(version10.class)
        String getFileType();

        @versionClass(version10.class)
        void setFileType(String fileType);
    }

    /**
     * Outcome for one file from deleteFiles, paired with its name so results can be matched to
     * specs.
     */
    @versionClass(version10.class)
    @wsdlName("HostLowLevelProvisioningManagerFileDeleteResult")
    @data
    @propertyOrder( {"fileName", "fault"} )
    public interface FileDeleteResult extends DynamicData
    {
        @versionClass(version10.class)
        String getFileName();

        @versionClass(version10.class)
        void setFileName(String fileName);

        // A per-file failure is held here as an Exception value; the blocking deleteFiles declares
        // no checked faults, so a failure for one file can arrive in its result rather than as a
        // thrown exception.
        @versionClass(version10.class)
        Exception getFault();

        @versionClass(version10.class)
        void setFault(Exception fault);
    }

    /**
     * Asynchronous form: the Task reference is delivered through _result instead of being
     * returned. vmPathName picks the VM and layoutSpec is a required list; the privilege is given
     * as dynamic rather than as a fixed privilege name.
     */
    @versionClass(version7.class)
    @wsdlName("RelayoutSnapshots_Task")
    @privilege("dynamic")
    @task
    @internal
    @faults( {"InvalidArgument", "FileFault", "InvalidState"} )
    void relayoutSnapshots(
        @name("vmPathName")
        @versionClass(version7.class)
        String vmPathName,

        @name("layoutSpec")
        @versionClass(version7.class)
        @list
        SnapshotLayoutSpec[] layoutSpec,

        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result
    );

    /**
     * Blocking form of the same operation. It returns the Task reference at once, so the
     * relayout's outcome comes through that task, and it throws the three declared faults.
     */
    @wsdlName("RelayoutSnapshots_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference relayoutSnapshots(
        String vmPathName,
        SnapshotLayoutSpec[] layoutSpec
    )
        throws InvalidArgument, FileFault, InvalidState;

    /**
     * Three primitive ints, diskId, offsetFromBottom and numLinks, none optional; an unset field
     * reads as 0. Declared under the vmMisc version class, like promoteDisks.
     */
    @versionClass(vmMisc.class)
    @wsdlName("HostLowLevelProvisioningManagerPromoteDisksSpec")
    @data
    @propertyOrder( {"diskId", "offsetFromBottom", "numLinks"} )
    public interface PromoteDisksSpec extends DynamicData
    {
        @versionClass(vmMisc.class)
        int getDiskId();

        @versionClass(vmMisc.class)
        void setDiskId(int diskId);

        @versionClass(vmMisc.class)
        int getOffsetFromBottom();

        @versionClass(vmMisc.class)
        void setOffsetFromBottom(int offsetFromBottom);

        @versionClass(vmMisc.class)
        int getNumLinks();

        @versionClass(vmMisc.class)
        void setNumLinks(int numLinks);
    }

    @versionClass(vmMisc.class)
    @wsdlName("LowLevelPromoteDisks_Task")
    @privilege("VirtualMachine.Provisioning.PromoteDisks")
    @task
    @internal
    @faults( {"InvalidState", "InvalidPowerState", "TaskInProgress"} )
    void promoteDisks(
        @name("vm")
        @versionClass(vmMisc.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        ManagedObjectReference vm,

        @name("spec")
        @versionClass(vmMisc.class)
        @optional @list
        PromoteDisksSpec[] spec,

        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result
    );

    /**
     * Blocking form; a busy or wrongly powered VM shows up as TaskInProgress, InvalidPowerState or
     * InvalidState.
     */
    @wsdlName("LowLevelPromoteDisks_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference promoteDisks(
        ManagedObjectReference vm,
        PromoteDisksSpec[] spec
    )
        throws InvalidState, InvalidPowerState, TaskInProgress;

    @versionClass(version1.class)
    @wsdlName("LowLevelCreateVm_Task")
    @privilege("Host.Local.CreateVM")
    @task
    @internal
    void createVm(
        @name("configSpec")
        @versionClass(version1.class)
        com.vmware.vim.binding.vim.vm.ConfigSpec configSpec,

        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result
    );

    /**
     * Blocking form with no throws clause; the only result is the Task reference.
     */
    @wsdlName("LowLevelCreateVm_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference createVm(
        com.vmware.vim.binding.vim.vm.ConfigSpec configSpec
    );

    /**
     * Takes the VM's ConfigInfo rather than a path. It needs Host.Local.DeleteVM, the same
     * privilege as deleteVmExceptDisks.
     */
    @versionClass(version1.class)
    @wsdlName("DeleteVm_Task")
    @privilege("Host.Local.DeleteVM")
    @task
    @internal
    void deleteVm(
        @name("configInfo")
        @versionClass(version1.class)
        com.vmware.vim.binding.vim.vm.ConfigInfo configInfo,

        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result
    );

    @wsdlName("DeleteVm_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference deleteVm(
        com.vmware.vim.binding.vim.vm.ConfigInfo configInfo
    );

    /**
     * Path-based deletion declared under version8; its fault list covers a bad datastore, a
     * missing file, a config fault, invalid state and a task already in progress.
     */
    @versionClass(version8.class)
    @wsdlName("DeleteVmExceptDisks_Task")
    @privilege("Host.Local.DeleteVM")
    @task
    @internal
    @faults( {"InvalidDatastore", "FileNotFound", "VmConfigFault", "InvalidState", "TaskInProgress"} )
    void deleteVmExceptDisks(
            @name("vmPathName")
            @versionClass(version8.class)
            String vmPathName,

            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result
        );

    /**
     * Blocking form that throws all five declared faults.
     */
    @wsdlName("DeleteVmExceptDisks_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference deleteVmExceptDisks(
        String vmPathName
        )
            throws InvalidDatastore, FileNotFound, VmConfigFault, InvalidState, TaskInProgress;

    /**
     * Recovery data: a version string, BIOS and instance UUIDs held as Strings, and optional
     * fault-tolerance configuration.
     */
    @versionClass(version8.class)
    @wsdlName("HostLowLevelProvisioningManagerVmRecoveryInfo")
    @data
    @propertyOrder( {"version", "biosUUID", "instanceUUID", "ftInfo"} )
    public interface VmRecoveryInfo extends DynamicData
    {
        @versionClass(version8.class)
        String getVersion();

        @versionClass(version8.class)
        void setVersion(String version);

        @versionClass(version8.class)
        String getBiosUUID();

        @versionClass(version8.class)
        void setBiosUUID(String biosUUID);

        @versionClass(version8.class)
        String getInstanceUUID();

        @versionClass(version8.class)
        void setInstanceUUID(String instanceUUID);

        // Optional, so callers must expect null when no fault-tolerance configuration is set.
        @optional
        @versionClass(version8.class)
        FaultToleranceConfigInfo getFtInfo();

        @optional
        @versionClass(version8.class)
        void setFtInfo(FaultToleranceConfigInfo ftInfo);
    }

    /**
     * Read-only lookup under System.Read. The data comes back through the Task, not as a direct
     * return value.
     */
    @versionClass(version8.class)
    @wsdlName("RetrieveVmRecoveryInfo_Task")
    @privilege("System.Read")
    @task
    @internal
    @faults( {"InvalidDatastore", "FileNotFound", "VmConfigFault", "InvalidState"} )
    void retrieveVmRecoveryInfo(
            @name("vmPathName")
            @versionClass(version8.class)
            String vmPathName,

            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result
        );

    /**
     * Blocking form; its fault set is that of deleteVmExceptDisks without TaskInProgress.
     */
    @wsdlName("RetrieveVmRecoveryInfo_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference retrieveVmRecoveryInfo(
        String vmPathName
        )
            throws InvalidDatastore, FileNotFound, VmConfigFault, InvalidState;
    /**
     * Last known migration of a VM: a numeric id, a type string, whether this host was the source,
     * and whether the migration was treated as successful.
     */
    @versionClass(version8.class)
    @wsdlName("HostLowLevelProvisioningManagerVmMigrationStatus")
    @data
    @propertyOrder( {"migrationId", "type", "source", "consideredSuccessful"} )
    public interface VmMigrationStatus extends DynamicData
    {
        // A long id, so it cannot be null; an unset id reads as 0.
        @versionClass(version8.class)
        long getMigrationId();

        @versionClass(version8.class)
        void setMigrationId(long migrationId);

        @versionClass(version8.class)
        String getType();

        @versionClass(version8.class)
        void setType(String type);

        // Boolean properties use the is prefix; as primitives they have no absent state, so false
        // and unset look the same.
        @versionClass(version8.class)
        boolean isSource();

        @versionClass(version8.class)
        void setSource(boolean source);

        // Reports whether the migration was treated as successful, as stored; the interface does
        // no checking itself.
        @versionClass(version8.class)
        boolean isConsideredSuccessful();

        @versionClass(version8.class)
        void setConsideredSuccessful(boolean consideredSuccessful);
    }

    /**
     * Same read privilege as retrieveVmRecoveryInfo, but the fault list also includes FileFault.
     */
    @versionClass(version8.class)
    @wsdlName("RetrieveLastVmMigrationStatus_Task")
    @privilege("System.Read")
    @task
    @internal
    @faults( {"InvalidDatastore", "FileNotFound", "VmConfigFault", "FileFault", "InvalidState"} )
    void retrieveLastVmMigrationStatus(
        @name("vmPathName")
        @versionClass(version8.class)
        String vmPathName,

        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result
    );

    @wsdlName("RetrieveLastVmMigrationStatus_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference retrieveLastVmMigrationStatus(
        String vmPathName
    )
        throws InvalidDatastore, FileNotFound, VmConfigFault, FileFault, InvalidState;

    /**
     * It declares the widest fault list in this interface, adding ConcurrentAccess and
     * InvalidPowerState on top of file and config faults. It needs Host.Local.ReconfigVM.
     */
    @versionClass(version5.class)
    @wsdlName("LLPMReconfigVM_Task")
    @privilege("Host.Local.ReconfigVM")
    @task
    @internal
    @faults( {"TaskInProgress", "VmConfigFault", "ConcurrentAccess", "FileFault", "InvalidState", "InvalidPowerState"} )
    void reconfigVM(
        @name("configSpec")
        @versionClass(version5.class)
        com.vmware.vim.binding.vim.vm.ConfigSpec configSpec,

        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result
    );

    @wsdlName("LLPMReconfigVM_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference reconfigVM(
        com.vmware.vim.binding.vim.vm.ConfigSpec configSpec
    )
        throws TaskInProgress, VmConfigFault, ConcurrentAccess, FileFault,
               InvalidState, InvalidPowerState;

    @versionClass(version5.class)
    @wsdlName("ReloadDisks_Task")
    @privilege("System.Read")
    @task
    @internal
    void reloadDisks(
        @name("vm")
        @versionClass(version5.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        ManagedObjectReference vm,

        @name("target")
        @versionClass(version5.class)
        @map
        String[] target,

        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result
    );

    /**
     * Blocking form; it declares no checked exceptions.
     */
    @wsdlName("ReloadDisks_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference reloadDisks(
        ManagedObjectReference vm,
        String[] target
    );

    /**
     * disks is a required list of VirtualDisk objects, unlike the optional spec of promoteDisks,
     * while the privilege and faults are the same.
     */
    @versionClass(version5.class)
    @wsdlName("LowLevelConsolidateDisks_Task")
    @privilege("VirtualMachine.Provisioning.PromoteDisks")
    @task
    @internal
    @faults( {"InvalidState", "InvalidPowerState", "TaskInProgress"} )
    void consolidateDisks(
        @name("vm")
        @versionClass(version5.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        ManagedObjectReference vm,

        @name("disks")
        @versionClass(version5.class)
        @list
        VirtualDisk[] disks,

        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result
    );

    @wsdlName("LowLevelConsolidateDisks_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference consolidateDisks(
        ManagedObjectReference vm,
        VirtualDisk[] disks
    )
        throws InvalidState, InvalidPowerState, TaskInProgress;

    /**
     * checkpointFile and nvramFile belong to version8, but encryptionBundle was added under
     * version11 and is optional, so a caller on an older version leaves it out or passes null.
     */
    @versionClass(version8.class)
    @wsdlName("LowLevelExtractNvramContent_Task")
    @privilege("dynamic")
    @task
    @internal
    void extractNvramContent(
        @name("checkpointFile")
        @versionClass(version8.class)
        String checkpointFile,

        @name("nvramFile")
        @versionClass(version8.class)
        String nvramFile,
        
        @name("encryptionBundle")
        @versionClass(version11.class)
        @optional
        String encryptionBundle,

        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result
    );

    /**
     * Blocking form; it takes all three strings, and encryptionBundle may be null.
     */
    @wsdlName("LowLevelExtractNvramContent_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference extractNvramContent(
        String checkpointFile,
        String nvramFile,
        String encryptionBundle
    );


    @versionClass(version10.class)
    @wsdlName("LowLevelReserveFiles")
    @privilege("dynamic")
    @internal
    @list
    @faults( {"CannotAccessFile", "NoDiskSpace", "FileAlreadyExists", "CannotCreateFile"} )
    void reserveFiles(
        @name("spec")
        @versionClass(version10.class)
        @list
        FileReserveSpec[] spec,

        @optional
        @list Future<FileReserveResult[]> _result
    );

    /**
     * Blocking form; it returns the reservations directly and may return null.
     */
    @wsdlName("LowLevelReserveFiles")
    @optional
    FileReserveResult[] reserveFiles(
        FileReserveSpec[] spec
    )
        throws CannotAccessFile, NoDiskSpace, FileAlreadyExists, CannotCreateFile;


    /**
     * Not a task and declares no faults; per-file outcomes come back as FileDeleteResult entries
     * through the Future.
     */
    @versionClass(version10.class)
    @wsdlName("LowLevelDeleteFiles")
    @privilege("dynamic")
    @internal
    @list
    void deleteFiles(
        @name("spec")
        @versionClass(version10.class)
        @list
        FileDeleteSpec[] spec,

        @optional
        @list
        Future<FileDeleteResult[]> _result
    );

    /**
     * Blocking form; it returns the per-file results directly, possibly null, and throws nothing
     * checked.
     */
    @wsdlName("LowLevelDeleteFiles")
    @optional
    FileDeleteResult[] deleteFiles(
        FileDeleteSpec[] spec
    );

    /**
     * Paired with cryptoResume. Both are versioned under VMcrypt_OnlineVMEncryption, use a dynamic
     * privilege and declare only InvalidState.
     */
    @versionClass(VMcrypt_OnlineVMEncryption.class)
    @wsdlName("HostLowLevelProvisioningManager_CryptoPause_Task")
    @privilege("dynamic")
    @task
    @internal
    @faults("InvalidState")
    void cryptoPause(
            @name("vm")
            @versionClass(VMcrypt_OnlineVMEncryption.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            ManagedObjectReference vm,

            @name("spec")
            @versionClass(VMcrypt_OnlineVMEncryption.class)
            CryptoPauseSpec spec,

            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result
        );

    @wsdlName("HostLowLevelProvisioningManager_CryptoPause_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference cryptoPause(
            ManagedObjectReference vm,
            CryptoPauseSpec spec
        )
            throws InvalidState;

    /**
     * Resume counterpart of cryptoPause, taking a CryptoResumeSpec for the same kind of VM
     * reference.
     */
    @versionClass(VMcrypt_OnlineVMEncryption.class)
    @wsdlName("HostLowLevelProvisioningManager_CryptoResume_Task")
    @privilege("dynamic")
    @task
    @internal
    @faults("InvalidState")
    void cryptoResume(
            @name("vm")
            @versionClass(VMcrypt_OnlineVMEncryption.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            ManagedObjectReference vm,

            @name("spec")
            @versionClass(VMcrypt_OnlineVMEncryption.class)
            CryptoResumeSpec spec,

            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result
        );

    /**
     * Blocking form, which throws InvalidState.
     */
    @wsdlName("HostLowLevelProvisioningManager_CryptoResume_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference cryptoResume(
            ManagedObjectReference vm,
            CryptoResumeSpec spec
        )
            throws InvalidState;
}
