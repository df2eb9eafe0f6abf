/*
 * Holds a single String id for a device group, read and written through one getter and setter pair
 * that carry the same version11 marker as the type; ReplicationGroupId nests it next to a
 * FaultDomainId.
 */
package com.vmware.vim.binding.vim.vm.replication;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("DeviceGroupId")
@data
@propertyOrder({"id"})
public interface DeviceGroupId extends DynamicData {
    @versionClass(version11.class)   String  getId    ();
    @versionClass(version11.class)   void    setId    (String  id);

}
