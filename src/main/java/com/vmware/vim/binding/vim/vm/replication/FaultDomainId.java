/*
 * Matches DeviceGroupId member for member: one String id with a getter and setter, both tagged
 * version11, which ReplicationGroupId uses as its fault-domain half.
 */
package com.vmware.vim.binding.vim.vm.replication;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("FaultDomainId")
@data
@propertyOrder({"id"})
public interface FaultDomainId extends DynamicData {
    @versionClass(version11.class)   String  getId    ();
    @versionClass(version11.class)   void    setId    (String  id);

}
