package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This class defines the the spec used for create, extend and expand VMFS
 * datastore operations
 *
 */
@versionClass(version1.class)
@wsdlName("VmfsDatastoreSpec")
@data
@propertyOrder({"diskUuid"})
public interface VmfsDatastoreSpec extends DynamicData {
    /**
     * specifies the disk UUID if the operation can result into a change of the
     * disk partition layout
     *
     * @return
     */
    @versionClass(version1.class)
    public String getDiskUuid();
    /**
     * specifies the disk UUID if the operation can result into a change of the
     * disk partition layout
     *
     * @param value
     */
    @versionClass(version1.class)
    public void setDiskUuid(String value);
}
