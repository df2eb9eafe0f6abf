package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when vCenter Server has failed to add a host.<p>
 * vCenter Server detected a problem preventing it from adding the host to
 * the inventory.
 */
@versionClass(version1.class)
@wsdlName("HostAddFailedEvent")
@data
@propertyOrder("hostname")
public interface HostAddFailedEvent extends HostEvent {
    /**
     * Required name of the host that could not be added, carried as a plain string.
     */
    @versionClass(version1.class)
    String getHostname();
    @versionClass(version1.class)
    void setHostname(String hostname);
}
