package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Identifier for host running vNetwork Distributed Switch software.
 */
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchHostProductSpec")
@data
@propertyOrder({ "productLineId", "version" })
public interface HostProductSpec extends DynamicData {
    // Both productLineId and version are optional, so a spec with both null is a valid value. Code
    // comparing host product specs has to decide how to treat a missing line id or version.
    @optional
    @versionClass(version5.class)
    public String getProductLineId();

    /**
     * Setter for property: {@link #getProductLineId}
     * 
     * @param productLineId
     * @see #getProductLineId
     */
    @optional
    @versionClass(version5.class)
    public void setProductLineId(String productLineId);

    /**
     * Software version.
     */
    @optional
    @versionClass(version5.class)
    public String getVersion();

    /**
     * Setter for property: {@link #getVersion}
     * 
     * @param version
     *           Software version.
     * @see #getVersion
     */
    @optional
    @versionClass(version5.class)
    public void setVersion(String version);
}
