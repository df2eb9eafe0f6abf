package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This class defines the the spec used for expanding a VMFS datastore
 *
 */
@versionClass(version5.class)
@wsdlName("VmfsDatastoreExpandSpec")
@data
@propertyOrder({"partition", "extent"})
public interface VmfsDatastoreExpandSpec extends VmfsDatastoreSpec {
    /**
     * additional spec used to expand the datastore
     *
     * @return
     */
    @versionClass(version5.class)
    public DiskPartitionInfo.Specification getPartition();
    /**
     * additional spec used to expand the datastore
     *
     * @param value
     */
    @versionClass(version5.class)
    public void setPartition(DiskPartitionInfo.Specification value);

    /**
     * extent used to expand the datastore
     *
     * @return
     */
    @versionClass(version5.class)
    public ScsiDisk.Partition getExtent();
    /**
     * extent used to expand the datastore
     *
     * @param value
     */
    @versionClass(version5.class)
    public void setExtent(ScsiDisk.Partition value);
}
