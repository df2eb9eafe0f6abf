/*
 * Declares an EntityEventArgument subtype that points at a distributed switch through one managed
 * object reference, dvs. DvsMergedEvent uses it for both its source and destination properties.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsEventArgument")
@data
@propertyOrder({"dvs"})
public interface DvsEventArgument extends EntityEventArgument {

    // @managedObjectType names DistributedVirtualSwitch as the type of the referenced object, and
    // the setter repeats the same tag.
    @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
    @versionClass(version5.class)
    ManagedObjectReference getDvs();

    @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
    @versionClass(version5.class)
    void setDvs(ManagedObjectReference dvs);
}
