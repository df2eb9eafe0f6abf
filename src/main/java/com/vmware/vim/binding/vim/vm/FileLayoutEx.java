package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The VirtualMachineFileLayoutEx data object type provides information about the organization of a virtual machine's files on a
 * datastore.
 * The virtual machine's home directory is where its configuration files are stored.
 * The simplest virtual machine topology is the virtual machine directory, and one or two physical disk files.
 */
@wsdlName("VirtualMachineFileLayoutEx")
@versionClass(version5.class)
@data
@propertyOrder({ "file", "disk", "snapshot", "timestamp" })
public interface FileLayoutEx
    extends
        DynamicData {

    /**
     * One or more file descriptors for the configuration, snapshot metadata, and XML dump files that define or use the
     * virtual machine.
     * The file name and path will be similar, but not necessarily identical, to the those specified in the vmx.vmdk field in
     * the virtual machine's disk configuration file; for example, samplestorage1/MyVM1/MyVm1.vmdk.
     * The virtual machine's preferred file path is set during virtual machine creation.
     * If a safe file path cannot be used, the preferred file path will be one of a list of "safe" backup locations chosen by the
     * virtual machine creation wizard (for example, storage/vm_name).
     * The virtual machine's files can be uniquely identified by a key, which is an integer.
     * For example, the virtual machine's first hard disk might be identified by key value 2000, the second hard disk by key value 2001,
     * and so on.
     * All companion files of a disk file are identified by the same key.
     * The key enables you to associate the virtual machine s files with the disks listed in the virtual machine's configuration file.
     */
    @map
    @optional
    @versionClass(version5.class)
    FileInfo[] getFile();

    /**
     * One or more file descriptors for the configuration, snapshot metadata, and XML dump files that define or use the
     * virtual machine.
     * The file name and path will be similar, but not necessarily identical, to the those specified in the vmx.vmdk field in
     * the virtual machine's disk configuration file; for example, samplestorage1/MyVM1/MyVm1.vmdk.
     * The virtual machine's preferred file path is set during virtual machine creation.
     * If a safe file path cannot be used, the preferred file path will be one of a list of "safe" backup locations chosen by the
     * virtual machine creation wizard (for example, storage/vm_name).
     * The virtual machine's files can be uniquely identified by a key, which is an integer.
     * For example, the virtual machine's first hard disk might be identified by key value 2000, the second hard disk by key value 2001,
     * and so on.
     * All companion files of a disk file are identified by the same key.
     * The key enables you to associate the virtual machine s files with the disks listed in the virtual machine's configuration file.
     */
    @map
    @optional
    @versionClass(version5.class)
    void setFile(FileInfo[] file);

    /**
     * The mapping in this DiskLayout structure associates a disk key with a DiskUnit (an array of file keys).
     * Each DiskUnit in the DiskInfo represents the set of files that make up a standalone virtual disk and
     * its associated delta disks.
     * Each key represents an ordered sequence of files that make up a standalone virtual disk.
     * An individual VM can have more than one virtual disk.
     * The disk key enables you to associate the virtual machine s disk files with the disks listed
     * in the virtual machine's configuration file.
     */
    @map
    @optional
    @versionClass(version5.class)
    DiskLayout[] getDisk();

    /**
     * The mapping in this DiskLayout structure associates a disk key with a DiskUnit (an array of file keys).
     * Each DiskUnit in the DiskInfo represents the set of files that make up a standalone virtual disk and
     * its associated delta disks.
     * Each key represents an ordered sequence of files that make up a standalone virtual disk.
     * An individual VM can have more than one virtual disk.
     * The disk key enables you to associate the virtual machine s disk files with the disks listed
     * in the virtual machine's configuration file.
     */
    @map
    @optional
    @versionClass(version5.class)
    void setDisk(DiskLayout[] disk);

    /**
     * A list of snapshot layout information.
     * There is one snapshot layout for each snapshot created.
     * Each snapshot layout structure contains a key that uniquely identifies the snapshot and a list of the
     * configuration files related to the snapshot.
     * Snapshot layout information is only returned when a snapshot exists.
     */
    @map
    @optional
    @versionClass(version5.class)
    SnapshotLayout[] getSnapshot();

    /**
     * A list of snapshot layout information.
     * There is one snapshot layout for each snapshot created.
     * Each snapshot layout structure contains a key that uniquely identifies the snapshot and a list of the
     * configuration files related to the snapshot.
     * Snapshot layout information is only returned when a snapshot exists.
     */
    @map
    @optional
    @versionClass(version5.class)
    void setSnapshot(SnapshotLayout[] snapshot);

    /**
     * The time when the file layout information about the virtual machine was last updated.
     */
    @versionClass(version5.class)
    Calendar getTimestamp();

    /**
     * The time when the file layout information about the virtual machine was last updated.
     */
    @versionClass(version5.class)
    void setTimestamp(Calendar timestamp);

    // Names of the kinds of file a layout entry can describe. FileInfo#type is declared as a
    // String, not as this enum, so a value not listed here can arrive. FileType.valueOf throws
    // IllegalArgumentException for any such string, and it matches only these exact,
    // case-sensitive spellings. The order of the constants fixes their ordinal() values. Inserting
    // a constant mid-list shifts the ordinal of every later constant, so anything that stores or
    // compares ordinals would break; new names belong at the end.
    @versionClass(version5.class)
    @wsdlName("VirtualMachineFileLayoutExFileType")
    public enum FileType {
        config,
        extendedConfig,
        diskDescriptor,
        diskExtent,
        digestDescriptor,
        digestExtent,
        diskReplicationState,
        log,
        stat,
        namespaceData,
        dataSetsDiskModeStore,
        dataSetsVmModeStore,
        nvram,
        snapshotData,
        snapshotMemory,
        snapshotList,
        snapshotManifestList,
        suspend,
        suspendMemory,
        swap,
        uwswap,
        core,
        screenshot,
        ftMetadata,
        guestCustomization,
    }

    // One file entry of the layout. Inside FileLayoutEx this nested FileInfo hides the
    // package-level com.vmware.vim.binding.vim.vm.FileInfo, so getFile() returns these entries,
    // and code elsewhere must qualify the name to pick one. key is the integer that
    // DiskUnit#fileKey, SnapshotLayout#dataKey and SnapshotLayout#memoryKey refer to. size is a
    // primitive long. uniqueSize, backingObjectId and accessible are optional and may be null.
    // uniqueSize and accessible are boxed, so unboxing them without a null check throws
    // NullPointerException. isAccessible is the deprecated form of getAccessible; both document
    // the same property, and setAccessible is the only setter for it.
    @versionClass(version5.class)
    @wsdlName("VirtualMachineFileLayoutExFileInfo")
    @data
    @propertyOrder({ "key", "name", "type", "size", "uniqueSize", "backingObjectId", "accessible" })
    public interface FileInfo
        extends
            DynamicData {

        /**
         * An integer used to uniquely identify a file.
         */
        @versionClass(version5.class)
        int getKey();

        /**
         * An integer used to uniquely identify a file.
         */
        @versionClass(version5.class)
        void setKey(int key);

        /**
         * The name of the file including the datastore the file resides in.
         * The datastore folder matches the name of the vm_name.
         * For example, [sampleDatastore1] myVm1/fileName.
         */
        @versionClass(version5.class)
        String getName();

        /**
         * The name of the file including the datastore the file resides in.
         * The datastore folder matches the name of the vm_name.
         * For example, [sampleDatastore1] myVm1/fileName.
         */
        @versionClass(version5.class)
        void setName(String name);

        /**
         * A String specifying the type of the file.
         * For example: log, stat, etc.
         */
        @versionClass(version5.class)
        String getType();

        /**
         * A String specifying the type of the file.
         * For example: log, stat, etc.
         */
        @versionClass(version5.class)
        void setType(String type);

        /**
         * The size of the file, in bytes.
         */
        @versionClass(version5.class)
        long getSize();

        /**
         * The size of the file, in bytes.
         */
        @versionClass(version5.class)
        void setSize(long size);

        /**
         * For disks, the number of bytes of space occupied exclusively by this virtual disk,
         * including differencing files, if any.
         * Upon a clone of this virtual machine or the creation of other virtual machines sharing the disk,
         * this space might be freed, or more space might be consumed.
         * Only some virtual disk formats will report a non-null value.
         * Other formats will omit this field.
         */
        @optional
        @versionClass(version8.class)
        Long getUniqueSize();

        /**
         * For disks, the number of bytes of space occupied exclusively by this virtual disk,
         * including differencing files, if any.
         * Upon a clone of this virtual machine or the creation of other virtual machines sharing the disk,
         * this space might be freed, or more space might be consumed.
         * Only some virtual disk formats will report a non-null value.
         * Other formats will omit this field.
         */
        @optional
        @versionClass(version8.class)
        void setUniqueSize(Long uniqueSize);

        /**
         * Identifier of the backing object of the file.
         */
        @optional
        @versionClass(version10.class)
        String getBackingObjectId();

        /**
         * Identifier of the backing object of the file.
         */
        @optional
        @versionClass(version10.class)
        void setBackingObjectId(String backingObjectId);

        /**
         * True indicates that the file is accessible.
         * False otherwise.
         */
        @optional
        @versionClass(version10.class)
        @Deprecated
        Boolean isAccessible();

        /**
         * True indicates that the file is accessible.
         * False otherwise.
         */
        @optional
        @versionClass(version10.class)
        Boolean getAccessible();

        /**
         * True indicates that the file is accessible.
         * False otherwise.
         */
        @optional
        @versionClass(version10.class)
        void setAccessible(Boolean accessible);
    }

    // One chain of file keys for a disk, running from the base disk through its delta disks. Each
    // int is a FileInfo#key of the enclosing layout, not a path, so a file's name and size come
    // from the entry in getFile() with the same key. Keep the keys in chain order when building
    // one.
    @versionClass(version5.class)
    @wsdlName("VirtualMachineFileLayoutExDiskUnit")
    @data
    @propertyOrder({ "fileKey" })
    public interface DiskUnit
        extends
            DynamicData {

        /**
         * The list of file keys that makes up a standalone chain for a virtual disk.
         * The chain includes the base disk and the delta disks.
         */
        @map
        @versionClass(version5.class)
        int[] getFileKey();

        /**
         * The list of file keys that makes up a standalone chain for a virtual disk.
         * The chain includes the base disk and the delta disks.
         */
        @map
        @versionClass(version5.class)
        void setFileKey(int[] fileKey);
    }

    // Groups every chain of one disk under a single integer key. It differs from
    // FileLayout.DiskLayout of the same simple name, which maps a key straight to path strings.
    // chain is optional, so an entry can carry a key and no chains; treat null as no chains rather
    // than dereferencing it. This type is used both by getDisk() here and by
    // SnapshotLayout#getDisk(), so changing it alters both views.
    @versionClass(version5.class)
    @wsdlName("VirtualMachineFileLayoutExDiskLayout")
    @data
    @propertyOrder({ "key", "chain" })
    public interface DiskLayout
        extends
            DynamicData {

        /**
         * An integer used to uniquely identify a standalone virtual disk and any associated delta disks.
         */
        @versionClass(version5.class)
        int getKey();

        /**
         * An integer used to uniquely identify a standalone virtual disk and any associated delta disks.
         */
        @versionClass(version5.class)
        void setKey(int key);

        /**
         * A list of all snapshot delta disk chains the virtual machine has created.
         * Delta disks are a collection of files that store changes in a virtual machine's
         * state for each snapshot created, unless all virtual disks are independent.
         */
        @list
        @optional
        @versionClass(version5.class)
        DiskUnit[] getChain();

        /**
         * A list of all snapshot delta disk chains the virtual machine has created.
         * Delta disks are a collection of files that store changes in a virtual machine's
         * state for each snapshot created, unless all virtual disks are independent.
         */
        @list
        @optional
        @versionClass(version5.class)
        void setChain(DiskUnit[] chain);
    }

    // Files that belong to one snapshot, keyed by a ManagedObjectReference to a Snapshot. dataKey
    // is a primitive int and cannot be null. memoryKey is an Integer declared at version10, later
    // than this version5 type, so it may be null and must be checked before unboxing. Both are
    // FileInfo keys, not paths. disk reuses this class's DiskLayout, so each entry lists the
    // file-key chains of one disk for this snapshot.
    @versionClass(version5.class)
    @wsdlName("VirtualMachineFileLayoutExSnapshotLayout")
    @data
    @propertyOrder({ "key", "dataKey", "memoryKey", "disk" })
    public interface SnapshotLayout
        extends
            DynamicData {

        /**
         * The identifier of the snapshot.
         */
        @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
        @versionClass(version5.class)
        ManagedObjectReference getKey();

        /**
         * The identifier of the snapshot.
         */
        @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
        @versionClass(version5.class)
        void setKey(ManagedObjectReference key);

        /**
         * An integer used to uniquely identify a snapshot data file (.vmsd).
         */
        @versionClass(version5.class)
        int getDataKey();

        /**
         * An integer used to uniquely identify a snapshot data file (.vmsd).
         */
        @versionClass(version5.class)
        void setDataKey(int dataKey);

        /**
         * An integer used to uniquely identify a snapshot memory file (.vmem).
         */
        @optional
        @versionClass(version10.class)
        Integer getMemoryKey();

        /**
         * An integer used to uniquely identify a snapshot memory file (.vmem).
         */
        @optional
        @versionClass(version10.class)
        void setMemoryKey(Integer memoryKey);

        /**
         * A mapping between a disk key used in a DiskInfo#key, and a DiskUnit.
         */
        @map
        @optional
        @versionClass(version5.class)
        DiskLayout[] getDisk();

        /**
         * A mapping between a disk key used in a DiskInfo#key, and a DiskUnit.
         */
        @map
        @optional
        @versionClass(version5.class)
        void setDisk(DiskLayout[] disk);
    }
}
