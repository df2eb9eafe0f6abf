/*
 * Declares a cluster event that holds one required HostEventArgument, failedHost, read and written
 * through a getter and setter pair and listed in propertyOrder.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@propertyOrder({
    "failedHost"
})
@wsdlName("DasHostFailedEvent")
@data
@versionClass(version1.class)
public interface DasHostFailedEvent extends ClusterEvent {
    
    @versionClass(version1.class)
    HostEventArgument getFailedHost();
    
    @versionClass(version1.class)
    void setFailedHost(HostEventArgument failedHost);

}
