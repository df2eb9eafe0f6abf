package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualMachineFileInfo data object type contains information about the location of a virtual machine's configuration and execution
 * enviroment files in a datastore.
 * This topology structure is returned on a per-virtual machine basis in the VirtualMachinConfigInfo#files.
 */
@wsdlName("VirtualMachineFileInfo")
@versionClass(version1.class)
@data
@propertyOrder({ "vmPathName", "snapshotDirectory", "suspendDirectory", "logDirectory", "ftMetadataDirectory" })
public interface FileInfo
    extends
        DynamicData {

    /**
     * The name of the virtual machine's primary configuration file, including the datastore the file resides in.
     * Example: [sampleDatastore1] myVm1/myVm1.vmx.
     */
    @optional
    @versionClass(version1.class)
    String getVmPathName();

    /**
     * The name of the virtual machine's primary configuration file, including the datastore the file resides in.
     * Example: [sampleDatastore1] myVm1/myVm1.vmx.
     */
    @optional
    @versionClass(version1.class)
    void setVmPathName(String vmPathName);

    /**
     * If the virtual machine does not use the default location for snapshot files and logs, this is the datastore location
     * of the virtual machine's snapshot files.
     * By the virtual machine's working directory, unless the user specifies otherwise when making this change.
     * Example: [sampleDatastore1] myVm1.
     */
    @optional
    @versionClass(version1.class)
    String getSnapshotDirectory();

    /**
     * If the virtual machine does not use the default location for snapshot files and logs, this is the datastore location
     * of the virtual machine's snapshot files.
     * By the virtual machine's working directory, unless the user specifies otherwise when making this change.
     * Example: [sampleDatastore1] myVm1.
     */
    @optional
    @versionClass(version1.class)
    void setSnapshotDirectory(String snapshotDirectory);

    /**
     * If the location of the virtual machine's suspend files is different than the working directory, it is the path to the
     * datastore where the virtual machine's suspend files are located.
     * By default, suspend files should be stored in the virtual machine's working directory.
     * Example: [samplesStorage2] myVm1.
     */
    @optional
    @versionClass(version1.class)
    String getSuspendDirectory();

    /**
     * If the location of the virtual machine's suspend files is different than the working directory, it is the path to the
     * datastore where the virtual machine's suspend files are located.
     * By default, suspend files should be stored in the virtual machine's working directory.
     * Example: [samplesStorage2] myVm1.
     */
    @optional
    @versionClass(version1.class)
    void setSuspendDirectory(String suspendDirectory);

    /**
     * If the loation of the virtual machine's log and snapshot files are different, this is the datastore location
     * of the virtual machine's log files.
     * By default, the virtual machine's log files are stored in the virtual machine's working directory, unless the user explicitly
     * places them in a different location.
     * Example: [sampleDatastore1] myVm1.
     */
    @optional
    @versionClass(version1.class)
    String getLogDirectory();

    /**
     * If the loation of the virtual machine's log and snapshot files are different, this is the datastore location
     * of the virtual machine's log files.
     * By default, the virtual machine's log files are stored in the virtual machine's working directory, unless the user explicitly
     * places them in a different location.
     * Example: [sampleDatastore1] myVm1.
     */
    @optional
    @versionClass(version1.class)
    void setLogDirectory(String logDirectory);

    /**
     * The datastore location of the virtual machine's fault tolerance metadata files.
     */
    @optional
    @versionClass(version10.class)
    String getFtMetadataDirectory();

    /**
     * The datastore location of the virtual machine's fault tolerance metadata files.
     */
    @optional
    @versionClass(version10.class)
    void setFtMetadataDirectory(String ftMetadataDirectory);
}
