package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * FibreChannel target transport properties.
 */
@wsdlName("HostFibreChannelTargetTransport")
@propertyOrder({
    "portWorldWideName",
    "nodeWorldWideName"
})
@data
@versionClass(version1.class)
public interface FibreChannelTargetTransport
    extends TargetTransport
{
    /**
     * The unique World Wide Name value identifying the physical port of the
     * adapter. IEEE standard expressed as a 64 bit hex number.
     */
    @versionClass(version1.class)
    public long getPortWorldWideName();

    /**
     * Set the portWorldWideName field in FC target transport to the given
     * value.
     * @param portWorldWideName the portWorldWideName value to set in the
     * {@link FibreChannelTargetTransport}.
     */
    @versionClass(version1.class)
    public void setPortWorldWideName(long portWorldWideName);

    /**
     * The unique World Wide Name value identifying the adapter. IEEE standard
     * expressed as a 64 bit hex number.
     */
    @versionClass(version1.class)
    public long getNodeWorldWideName();

    /**
     * Set the nodeWorldWideName field in FC target transport to the given
     * value.
     * @param nodeWorldWideName the nodeWorldWideName to set in FC target
     * transport.
     */
    @versionClass(version1.class)
    public void setNodeWorldWideName(long nodeWorldWideName);

}
