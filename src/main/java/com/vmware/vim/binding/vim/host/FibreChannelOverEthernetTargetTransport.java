package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object encapsulates the connection information
 * specific to a FibreChannelOverEthernet target.
 */
@wsdlName("HostFibreChannelOverEthernetTargetTransport")
@propertyOrder({
    "vnportMac",
    "fcfMac",
    "vlanId"
})
@data
@versionClass(version7.class)
public interface FibreChannelOverEthernetTargetTransport
    extends FibreChannelTargetTransport
{
    /**
     * Virtual N Port MAC address.
     * @return the vnportMac
     */
    @versionClass(version7.class)
    public String getVnportMac();

    /**
     * Set the vnportMac field in the
     * {@link FibreChannelOverEthernetTargetTransport}.
     * @param vnportMac the vnportMac value to set in the
     * {@link FibreChannelOverEthernetTargetTransport}.
     */
    @versionClass(version7.class)
    public void setVnportMac(String vnportMac);

    /**
     * Fabric Controller Forwarder MAC address.
     * @return the fcfMac
     */
    @versionClass(version7.class)
    public String getFcfMac();

    /**
     * Set the fcfMac field in the
     * {@link FibreChannelOverEthernetTargetTransport}.
     * @param fcfMac the fcfMac value to set in the
     * {@link FibreChannelOverEthernetTargetTransport}.
     */
    @versionClass(version7.class)
    public void setFcfMac(String fcfMac);

    /**
     * VLAN ID associated with this FCoE target instance.
     * @return the vlanId
     */
    @versionClass(version7.class)
    public int getVlanId();

    /**
     *     Set the vlanId filed in the
     * {@link FibreChannelOverEthernetTargetTransport}.
     * @param vlanId the vlanId value to set in the
     * {@link FibreChannelOverEthernetTargetTransport}.
     */
    @versionClass(version7.class)
    public void setVlanId(int vlanId);

}
