package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.IpAddress;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * IP address representation together with the id of its container.
 */
@internal
@versionClass(version9.class)
@wsdlName("IpContainer")
@data
@propertyOrder({ "containerId" })
public interface IpContainer extends IpAddress {
    // Required, unlike most string properties in this package. The address itself is inherited
    // from IpAddress; this only adds the id of the container that holds it.
    @versionClass(version9.class)
    public String getContainerId();

    /**
     * Setter for property: {@link #getContainerId}
     * 
     * @param containerId
     * @see #getContainerId
     */
    @versionClass(version9.class)
    public void setContainerId(String containerId);
}
