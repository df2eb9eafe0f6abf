package com.vmware.vshield.vsm.iprepository.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Serialized by XStream as the "discoveredVnicIP" element, and each field becomes a child element
 * of the same name.
 */
@XStreamAlias("discoveredVnicIP")
public class DiscoveredVnicIPDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String            vnicId;
    private String            tofuArpIP;
    private String            arpIpToPromote;

    /**
     * @return the vnicId
     */
    public String getVnicId() {
        return vnicId;
    }

    /**
     * @param vnicId
     *            the vnicId to set
     */
    public void setVnicId(String vnicId) {
        this.vnicId = vnicId;
    }

    /**
     * @return the tofuArpIP
     */
    public String getTofuArpIP() {
        return tofuArpIP;
    }

    /**
     * @param tofuArpIP
     *            the tofuArpIP to set
     */
    public void setTofuArpIP(String tofuArpIP) {
        this.tofuArpIP = tofuArpIP;
    }

    /**
     * @return the arpIpToPromote
     */
    public String getArpIpToPromote() {
        return arpIpToPromote;
    }

    /**
     * @param arpIpToPromote
     *            the arpIpToPromote to set
     */
    public void setArpIpToPromote(String arpIpToPromote) {
        this.arpIpToPromote = arpIpToPromote;
    }

}
