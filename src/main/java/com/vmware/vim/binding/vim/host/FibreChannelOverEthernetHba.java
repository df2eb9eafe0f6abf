package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object represents a FibreChannelOverEthernet adapter. The VMware
 * Native FCoE stack provides support for FCoE.
 */
@wsdlName("HostFibreChannelOverEthernetHba")
@propertyOrder({
    "underlyingNic",
    "linkInfo",
    "isSoftwareFcoe",
    "markedForRemoval"
})
@data
@versionClass(version7.class)
public interface FibreChannelOverEthernetHba
    extends FibreChannelHba
{
    /**
     * The physical nic device name, on which the FCoE adapter is created.
     * @return the underlyingNic
     */
    @versionClass(version7.class)
    public String getUnderlyingNic();

    /**
     * Set the underlyingNic field in the given
     * {@link FibreChannelOverEthernetHba}.
     * @param underlyingNic the underlyingNic value to set in the
     * {@link FibreChannelOverEthernetHba}.
     */
    @versionClass(version7.class)
    public void setUnderlyingNic(String underlyingNic);

    /**
     * MAC addresses and VLAN ID
     * @return the linkInfo
     */
    @versionClass(version7.class)
    public LinkInfo getLinkInfo();

    /**
     * Set the linkInfo field in the given
     * {@link FibreChannelOverEthernetHba}.
     * @param linkInfo the linkInfo value to set in the
     * {@link FibreChannelOverEthernetHba}.
     */
    @versionClass(version7.class)
    public void setLinkInfo(LinkInfo linkInfo);

    /**
     * true if FCoE Adapter is created on a software FCoE capable
     * physical adapter.
     * @return the isSoftwareFcoe
     */
    @versionClass(version7.class)
    public boolean isIsSoftwareFcoe();

    /**
     * Set the isSoftwareFcoe field in the given
     * {@link FibreChannelOverEthernetHba}.
     * @param isSoftwareFcoe the isSoftwareFcoe value to set in the
     * {@link FibreChannelOverEthernetHba}.
     */
    @versionClass(version7.class)
    public void setIsSoftwareFcoe(boolean isSoftwareFcoe);

    /**
     * true if FCoE Adapter is marked for removal.
     * @return the markedForRemoval
     */
    @versionClass(version7.class)
    public boolean isMarkedForRemoval();

    /**
     * Set the markedForRemoval field in the given
     * {@link FibreChannelOverEthernetHba}.
     * @param markedForRemoval the markedForRemoval value to set in the given
     * {@link FibreChannelOverEthernetHba}.
     */
    @versionClass(version7.class)
    public void setMarkedForRemoval(boolean markedForRemoval);

    /**
     * This data object type encapsulates the MAC addresses
     * (vnport MAC address and fcf MAC address) and the VLAN ID for network
     * connectivity of a FibreChannelOverEthernet adapter.
     */
    @wsdlName("HostFibreChannelOverEthernetHbaLinkInfo")
    @propertyOrder({
        "vnportMac",
        "fcfMac",
        "vlanId"
    })
    @data
    @versionClass(version7.class)
    public interface LinkInfo
        extends DynamicData
    {
        /**
         * Virtual N Port MAC address.
         * @return the vnportMac
         */
        @versionClass(version7.class)
        public String getVnportMac();

        /**
         * Set the vnportMac field in the given
         * {@link FibreChannelOverEthernetHba.LinkInfo}.
         * @param vnportMac the vnportMac value to set in the given
         * {@link FibreChannelOverEthernetHba.LinkInfo}.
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
         * Set the fcfMac field in the given
         * {@link FibreChannelOverEthernetHba.LinkInfo}.
         * @param fcfMac the fcfMac value to set in the given
         * {@link FibreChannelOverEthernetHba.LinkInfo}.
         */
        @versionClass(version7.class)
        public void setFcfMac(String fcfMac);

        /**
         * VLAN ID associated with this FCoE Adapter instance.
         * @return the vlanId
         */
        @versionClass(version7.class)
        public int getVlanId();

        /**
         * Set the vlanId filed in the given
         * {@link FibreChannelOverEthernetHba.LinkInfo}.
         * @param vlanId the vlanId value to set in the given
         * {@link FibreChannelOverEthernetHba.LinkInfo}.
         */
        @versionClass(version7.class)
        public void setVlanId(int vlanId);
    }
}
