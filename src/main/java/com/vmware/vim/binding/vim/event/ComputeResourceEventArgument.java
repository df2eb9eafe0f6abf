/*
 * Declares an event argument data type that extends EntityEventArgument with one required
 * property, computeResource, held as a ManagedObjectReference rather than as a typed object.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@propertyOrder({
    "computeResource"
})
@wsdlName("ComputeResourceEventArgument")
@data
@versionClass(version1.class)
public interface ComputeResourceEventArgument extends EntityEventArgument {
    
    // The getter and setter both name the ComputeResource binding type in managedObjectType, so a
    // change to the referenced type must be made on both.
    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version1.class)
    ManagedObjectReference getComputeResource();
    
    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @versionClass(version1.class)
    void setComputeResource(ManagedObjectReference computeResource);

}
