package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code FibreChannelHba} data object type extends
 * {@link com.vmware.vim.binding.vim.host.HostBusAdapter} for Fibre Channel
 * adapters.
 */
@wsdlName("HostFibreChannelHba")
@propertyOrder({
    "portWorldWideName",
    "nodeWorldWideName",
    "portType",
    "speed"
})
@data
@versionClass(version1.class)
public interface FibreChannelHba
    extends HostBusAdapter
{
    /**
     * The unique World Wide Name value identifying the physical port of the
     * adapter. IEEE standard expressed as a 64 bit hex number.
     * @return the portWorldWideName
     */
    @versionClass(version1.class)
    public long getPortWorldWideName();

    /**
     * Set the portWorldWideName filed in the {@link FibreChannelHba}.
     * @param portWorldWideName the portWorldWideName value to set
     * in the {@link FibreChannelHba}.
     */
    @versionClass(version1.class)
    public void setPortWorldWideName(long portWorldWideName);

    /**
     * The unique World Wide Name value identifying the adapter. IEEE standard
     * expressed as a 64 bit hex number.
     * @return the nodeWorldWideName
     */
    @versionClass(version1.class)
    public long getNodeWorldWideName();

    /**
     * Set the nodeWorldWideName filed in the {@link FibreChannelHba}.
     * @param nodeWorldWideName the nodeWorldWideName value to set
     * in the {@link FibreChannelHba}.
     */
    @versionClass(version1.class)
    public void setNodeWorldWideName(long nodeWorldWideName);

    /**
     * Fabric port type.
     * @return the portType
     */
    @versionClass(version1.class)
    public PortType getPortType();

    /**
     * Set the portType filed in the {@link FibreChannelHba}.
     * @param portType the portType value to set
     * in the {@link FibreChannelHba}.
     */
    @versionClass(version1.class)
    public void setPortType(PortType portType);

    /**
     * The speed of the adapter in gigabits. This is the maximum rate supported
     * by the adapter. The actual speed of a connection is determined by the
     * device at the other end. For example, a switch may allow a slower
     * connection between devices.
     * @return the speed
     */
    @versionClass(version1.class)
    public long getSpeed();

    /**
     *     Set the speed filed in the {@link FibreChannelHba}.
     * @param speed the speed value to set in the {@link FibreChannelHba}.
     */
    @versionClass(version1.class)
    public void setSpeed(long speed);

    /**
     * Fibre Channel port type.
     */
    @wsdlName("FibreChannelPortType")
    @versionClass(version1.class)
    public enum PortType
    {
        /**
         * Fabric port.
         */
        fabric,
        /**
         * Arbitrated loop port.
         */
        loop,
        /**
         * Point to point.
         */
        pointToPoint,
        /**
         * Unknown.
         */
        unknown,
    }
}
