/*
 * Data type that wraps a datacenter reference as an event argument, adding one datacenter property
 * to EntityEventArgument that is read and written through a getter and setter pair.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DatacenterEventArgument")
@data
@propertyOrder({ "datacenter" })
public interface DatacenterEventArgument extends EntityEventArgument {
    // Both accessors carry the same @managedObjectType value, so the reference is typed as a
    // Datacenter object.
    @versionClass(version1.class)
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
    ManagedObjectReference getDatacenter();
    @versionClass(version1.class)
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
    void setDatacenter(ManagedObjectReference datacenter);
}
