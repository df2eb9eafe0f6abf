/*
 * Declares the portgroup reconfiguration event, which holds a required configSpec of type
 * DistributedVirtualPortgroup.ConfigSpec and an optional configChanges argument, listed in that
 * order.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@propertyOrder({
    "configSpec",
    "configChanges"
})
@wsdlName("DVPortgroupReconfiguredEvent")
@data
@versionClass(version5.class)
public interface DVPortgroupReconfiguredEvent extends DVPortgroupEvent {
    
    // configSpec is not tagged optional, so it is a required part of this event.
    @versionClass(version5.class)
    DistributedVirtualPortgroup.ConfigSpec getConfigSpec();
    
    @versionClass(version5.class)
    void setConfigSpec(DistributedVirtualPortgroup.ConfigSpec configSpec);
    
    // configChanges is optional and carries version11 while configSpec carries version5, the same
    // pattern as the configChanges property of ClusterReconfiguredEvent.
    @optional
    @versionClass(version11.class)
    ChangesInfoEventArgument getConfigChanges();
    
    @optional
    @versionClass(version11.class)
    void setConfigChanges(ChangesInfoEventArgument configChanges);

}
