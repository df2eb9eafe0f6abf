package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualMachineFileLayout data object type provides information about the organization of a virtual machine's files on a
 * datastore.
 * The virtual machine's home directory is where its configuration files are stored.
 * The simplest virtual machine topology is the virtual machine directory, and one or two physical disk files.
 * If a virtual machine has any snapshots, the location of the snapshot files is specified in the VirtualMachineSnapshotFileLayout data
 * object.
 */
@wsdlName("VirtualMachineFileLayout")
@versionClass(version1.class)
@Deprecated
@data
@propertyOrder({ "configFile", "logFile", "disk", "snapshot", "swapFile" })
public interface FileLayout
    extends
        DynamicData {

    /**
     * A list of the configuration files, relative to the virtual machine's directory path, for the virtual machine.
     * This includes .vmx, SCSI configuration , and NIC configuration files; typically, these files are automatically created for every
     * virtual machine.
     * The configuration files can be uniquely identified by a key, which is an integer.
     */
    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    String[] getConfigFile();

    /**
     * A list of the configuration files, relative to the virtual machine's directory path, for the virtual machine.
     * This includes .vmx, SCSI configuration , and NIC configuration files; typically, these files are automatically created for every
     * virtual machine.
     * The configuration files can be uniquely identified by a key, which is an integer.
     */
    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    void setConfigFile(String[] configFile);

    /**
     * A list of log files that the virtual machine generates.
     * Logging for virtual machines is enabled by default, but you can turn logging off.
     */
    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    String[] getLogFile();

    /**
     * A list of log files that the virtual machine generates.
     * Logging for virtual machines is enabled by default, but you can turn logging off.
     */
    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    void setLogFile(String[] logFile);

    /**
     * The mapping in this DiskLayout structure associates a DiskLayout key with a FileKeyList (an array of file keys).
     */
    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    DiskLayout[] getDisk();

    /**
     * The mapping in this DiskLayout structure associates a DiskLayout key with a FileKeyList (an array of file keys).
     */
    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    void setDisk(DiskLayout[] disk);

    /**
     * A list of snapshot layout information.
     * There is one snapshot layout for each snapshot created.
     * Each snapshot layout structure contains a key that uniquely identifies the snapshot and a list of the configuration files related
     * to the snapshot.
     * Snapshot layout information is only returned when the virtual machine has a snapshot.
     */
    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    SnapshotLayout[] getSnapshot();

    /**
     * A list of snapshot layout information.
     * There is one snapshot layout for each snapshot created.
     * Each snapshot layout structure contains a key that uniquely identifies the snapshot and a list of the configuration files related
     * to the snapshot.
     * Snapshot layout information is only returned when the virtual machine has a snapshot.
     */
    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    void setSnapshot(SnapshotLayout[] snapshot);

    /**
     * If this virtual machine has just been powered off or they were just suspended, this property contains the name of the file that
     * contains the swap space for the virtual machine.
     * The specified swapFile file appears in the layout of the top level directory where all the other files are listed, rather than
     * in the directory of the host.
     * The host name appears as a separate entry in a virtual machine swap file layout.
     * The swap file does not exist while the virtual machine is running, unless they host is configured for over-commitment.
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    String getSwapFile();

    /**
     * If this virtual machine has just been powered off or they were just suspended, this property contains the name of the file that
     * contains the swap space for the virtual machine.
     * The specified swapFile file appears in the layout of the top level directory where all the other files are listed, rather than
     * in the directory of the host.
     * The host name appears as a separate entry in a virtual machine swap file layout.
     * The swap file does not exist while the virtual machine is running, unless they host is configured for over-commitment.
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    void setSwapFile(String swapFile);

    // Ties one integer disk key to the files that make up that disk. key is a primitive int, so it
    // can never be null. The example keys in diskFile's comment are 2000 for the first hard disk
    // and 2001 for the second. diskFile carries no optional marker, unlike the enclosing layout's
    // arrays, so each entry is expected to carry that array. This type shares its simple name with
    // FileLayoutEx.DiskLayout but is a separate type. That one holds chains of DiskUnit file keys
    // instead of path strings, so code that uses both must qualify at least one of them.
    @versionClass(version1.class)
    @wsdlName("VirtualMachineFileLayoutDiskLayout")
    @data
    @propertyOrder({ "key", "diskFile" })
    public interface DiskLayout
        extends
            DynamicData {

        /**
         * An integer used to uniquely identify a disk.
         */
        @versionClass(version1.class)
        int getKey();

        /**
         * An integer used to uniquely identify a disk.
         */
        @versionClass(version1.class)
        void setKey(int key);

        /**
         * A list of the disk files, including the disk metadata and raw disk files for a particular disk, relative to the virtual
         * machine's directory path.
         * The disk file name and path will be similar, but not necessarily identical, to the those specified in the vmx.vmdk field in
         * the virtual machine's configuration file (for example, samplestorage1/MyVM1/MyVm1.vmdk).
         * The virtual machines disk files can be uniquely identified by a key, which is an integer.
         * For example, the virtual machine's first hard disk might be identified by key value 2000, the second hard disk by key value 2001,
         * and so on.
         * All companion files of a disk file are identified by the same key.
         * The key enables you to associate the virtual machine s disk files with the disks listed in the virtual machine's configuration
         * file.
         */
        @map
        @versionClass(version1.class)
        String[] getDiskFile();

        /**
         * A list of the disk files, including the disk metadata and raw disk files for a particular disk, relative to the virtual
         * machine's directory path.
         * The disk file name and path will be similar, but not necessarily identical, to the those specified in the vmx.vmdk field in
         * the virtual machine's configuration file (for example, samplestorage1/MyVM1/MyVm1.vmdk).
         * The virtual machines disk files can be uniquely identified by a key, which is an integer.
         * For example, the virtual machine's first hard disk might be identified by key value 2000, the second hard disk by key value 2001,
         * and so on.
         * All companion files of a disk file are identified by the same key.
         * The key enables you to associate the virtual machine s disk files with the disks listed in the virtual machine's configuration
         * file.
         */
        @map
        @versionClass(version1.class)
        void setDiskFile(String[] diskFile);
    }

    // Files of one snapshot. Unlike DiskLayout, the key here is a ManagedObjectReference to a
    // Snapshot rather than an int, so matching a layout to a snapshot means comparing references,
    // not numbers. snapshotFile holds path strings, not file keys, so relating them to configFile
    // or logFile entries means comparing names. The enclosing getSnapshot() is optional and, per
    // its comment, filled only when the virtual machine has a snapshot, so a null array means
    // there are no snapshots rather than an error. FileLayoutEx.SnapshotLayout has the same simple
    // name but different properties (dataKey, memoryKey, disk) and cannot be used in its place.
    @versionClass(version1.class)
    @wsdlName("VirtualMachineFileLayoutSnapshotLayout")
    @data
    @propertyOrder({ "key", "snapshotFile" })
    public interface SnapshotLayout
        extends
            DynamicData {

        /**
         * The identifier of the snapshot.
         */
        @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
        @versionClass(version1.class)
        ManagedObjectReference getKey();

        /**
         * The identifier of the snapshot.
         */
        @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
        @versionClass(version1.class)
        void setKey(ManagedObjectReference key);

        /**
         * A list of the files for a particular snapshot.
         * Snapshot files include:
         *   - Snapshot configuration files.
         *   - Snapshot metadata files, including a copy of the virtual machine's configuration in effect when the snapshot was created.
         *   - Differencing disk file.
         *   - RAM file, for a snapshot of a running virtual machine.
         */
        @map
        @versionClass(version1.class)
        String[] getSnapshotFile();

        /**
         * A list of the files for a particular snapshot.
         * Snapshot files include:
         *   - Snapshot configuration files.
         *   - Snapshot metadata files, including a copy of the virtual machine's configuration in effect when the snapshot was created.
         *   - Differencing disk file.
         *   - RAM file, for a snapshot of a running virtual machine.
         */
        @map
        @versionClass(version1.class)
        void setSnapshotFile(String[] snapshotFile);
    }
}
