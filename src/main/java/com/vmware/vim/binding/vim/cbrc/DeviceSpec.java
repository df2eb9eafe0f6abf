/*
 * Declares an internal data type that points at one device: a reference to a virtual machine plus
 * an int device key within it. DigestOperationResult holds one as spec to say which device a
 * result is for.
 */
package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@internal
@versionClass(version7.class)
@wsdlName("CbrcDeviceSpec")
@propertyOrder({"vm", "deviceKey"})
public interface DeviceSpec extends DynamicData {
    
    // Typed only as ManagedObjectReference; the managedObjectType annotation records that it
    // refers to a VirtualMachine.
    @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public ManagedObjectReference getVm();
    @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public void setVm(ManagedObjectReference vm);
    
    // A primitive int not marked optional, so every spec carries a key.
    @versionClass(version7.class)
    public int getDeviceKey();
    @versionClass(version7.class)
    public void setDeviceKey(int key);
}
