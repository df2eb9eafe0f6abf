package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This class defines the the spec used for extending a VMFS datastore
 *
 */
@versionClass(version1.class)
@wsdlName("VmfsDatastoreExtendSpec")
@data
@propertyOrder({"partition", "extent"})
public interface VmfsDatastoreExtendSpec extends VmfsDatastoreSpec {
    /**
     * additional spec used to extend the datastore
     *
     * @return
     */
    @versionClass(version1.class)
    public DiskPartitionInfo.Specification getPartition();
    /**
     * additional spec used to extend the datastore
     *
     * @param value
     */
    @versionClass(version1.class)
    public void setPartition(DiskPartitionInfo.Specification value);

    /**
     * list of extents used to extend the datastore
     *
     * @return
     */
    @list
    @versionClass(version1.class)
    public ScsiDisk.Partition[] getExtent();
    /**
     * list of extents used to extend the datastore
     *
     * @param value
     */
    @list
    @versionClass(version1.class)
    public void setExtent(ScsiDisk.Partition[] value);
}
