/*
 * Builds a replication group identifier from two nested identifier objects, a FaultDomainId and a
 * DeviceGroupId, each reached through its own accessor pair.
 */
package com.vmware.vim.binding.vim.vm.replication;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("ReplicationGroupId")
@data
@propertyOrder({"faultDomainId", "deviceGroupId"})
public interface ReplicationGroupId extends DynamicData {
    // Neither property carries @optional, unlike most members of the vsan types, and
    // @propertyOrder puts faultDomainId before deviceGroupId.
    @versionClass(version11.class)   FaultDomainId   getFaultDomainId   ();
    @versionClass(version11.class)   void            setFaultDomainId   (FaultDomainId   faultDomainId);

    @versionClass(version11.class)   DeviceGroupId   getDeviceGroupId   ();
    @versionClass(version11.class)   void            setDeviceGroupId   (DeviceGroupId   deviceGroupId);

}
