package com.vmware.vshield.vsm.common;

import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.utils.Utils;

/**
 * A MAC address as a translation target. The raw address is the one as configured (e.g. in a MAC
 * set); the vNIC and port group are set when the address was found on a vNIC.
 */
public class MacNode extends TranslatedEntity {

    private static final long serialVersionUID = 1L;

    private String macAddress;

    private String rawMacAddress;

    private String portgroup;

    private VnicNode vnicNode;

    public MacNode() {
    }

    public MacNode(String macAddress) {
        this.macAddress = macAddress;
    }

    public static String getTypeName() {
        return Utils.getTypeName(MacNode.class);
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getRawMacAddress() {
        return rawMacAddress;
    }

    public void setRawMacAddress(String rawMacAddress) {
        this.rawMacAddress = rawMacAddress;
    }

    public String getPortgroup() {
        return portgroup;
    }

    public void setPortgroup(String portgroup) {
        this.portgroup = portgroup;
    }

    public VnicNode getVnicNode() {
        return vnicNode;
    }

    public void setVnicNode(VnicNode vnicNode) {
        this.vnicNode = vnicNode;
    }

    @Override
    public int hashCode() {
        return (macAddress == null) ? 0 : macAddress.toLowerCase().hashCode();
    }

    /**
     * MAC addresses compare without regard to case.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MacNode)) {
            return false;
        }
        String otherMac = ((MacNode) other).macAddress;
        return (macAddress == null) ? otherMac == null : macAddress.equalsIgnoreCase(otherMac);
    }

    @Override
    public String toString() {
        return "MacNode [macAddress=" + macAddress + ", portgroup=" + portgroup + "]";
    }
}
