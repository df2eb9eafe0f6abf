package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This class defines the the spec used for creating a VMFS datastore
 *
 */
@versionClass(version1.class)
@wsdlName("VmfsDatastoreCreateSpec")
@data
@propertyOrder({"partition", "vmfs", "extent"})
public interface VmfsDatastoreCreateSpec extends VmfsDatastoreSpec {
    /**
     * additional spec used to create the datastore
     *
     * @return
     */
    @versionClass(version1.class)
    public DiskPartitionInfo.Specification getPartition();
    /**
     * additional spec used to create the datastore
     *
     * @param value
     */
    @versionClass(version1.class)
    public void setPartition(DiskPartitionInfo.Specification value);

    /**
     * additional spec used to create the datastore
     *
     * @return
     */
    @versionClass(version1.class)
    public VmfsVolume.Specification getVmfs();
    /**
     * additional spec used to create the datastore
     *
     * @param value
     */
    @versionClass(version1.class)
    public void setVmfs(VmfsVolume.Specification value);

    /**
     * extent spec if the volume spans multiple extents
     *
     * @return
     */
    @list
    @optional
    @versionClass(version1.class)
    public ScsiDisk.Partition[] getExtent();
    /**
     * extent spec if the volume spans multiple extents
     *
     * @param value
     */
    @list
    @optional
    @versionClass(version1.class)
    public void setExtent(ScsiDisk.Partition[] value);
}
