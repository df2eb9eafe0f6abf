/*
 * Serializable XML-bound holder for optional packet capture filters, where the XStream aliases
 * give the element names, so sourceIP is read and written as <sourceip>. UiPktCapDtoConverter
 * turns the set fields into command-line filter flags and skips null or empty strings and null or
 * non-positive integers. copyTo duplicates the whole filter set into another instance.
 */
package com.vmware.vshield.packetcapture.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The root alias is the same name that UiPktCapRequestDto uses for its options field, so the
 * element reads the same whether it stands alone or is nested.
 */
@XStreamAlias("uiPktCapOptions")
public class UiPktCapOptionsDto implements Serializable {
    private static final long serialVersionUID = 1L;
    @XStreamAlias("sourceip")
    protected String sourceIP;      // filter packets by source IP address

    @XStreamAlias("sourcemac")
    protected String sourceMac;    // filter packets by source MAC address

    /**
     * Ports are kept as text, unlike tcpPort. Their content must pass the converter's character
     * check: only letters, digits and . : - / , % _ are allowed, with no leading dash.
     */
    @XStreamAlias("sourceport")
    protected String sourcePort;    // filter packets by source port

    @XStreamAlias("destinationip")
    protected String destinationIP; // filter packets by destination IP address

    @XStreamAlias("destinationmac")
    protected String destinationMac; // filter packets by destination MAC address

    @XStreamAlias("destinationport")
    protected String destinationPort; // filter packets by destination port

    /**
     * When the converter builds flags, a value of zero or below counts as unset; this applies to
     * vlan, vxlan, vni and tcpPort alike.
     */
    @XStreamAlias("vlan")
    protected Integer vlan;     // filter packets by vlan id

    @XStreamAlias("vxlan")
    protected Integer vxlan;     // filter packets by vxlan id

    @XStreamAlias("vni")
    protected Integer vni;     // filter packets by vni id
    
    @XStreamAlias("tcpPort")
    protected Integer tcpPort;     // filter packets by tcp port

    public String getSourceIP() {
        return sourceIP;
    }

    public void setSourceIP(String sourceIP) {
        this.sourceIP = sourceIP;
    }

    public String getSourceMac() {
        return this.sourceMac;
    }

    public void setSourceMac(String sourceMac) {
        this.sourceMac = sourceMac;
    }

    public String getSourcePort() {
        return this.sourcePort;
    }

    public void setSourcePort(String sourcePort) {
        this.sourcePort = sourcePort;
    }

    public String getDestinationIP() {
        return this.destinationIP;
    }

    public void setDestinationIP(String destinationIP) {
        this.destinationIP = destinationIP;
    }

    public String getDestinationMac() {
        return this.destinationMac;
    }

    public void setDestinationMac(String destinationMac) {
        this.destinationMac = destinationMac;
    }

    public String getDestinationPort() {
        return this.destinationPort;
    }

    public void setDestinationPort(String destinationPort) {
        this.destinationPort = destinationPort;
    }

    public Integer getVlan() {
        return this.vlan;
    }

    public void setVlan(Integer vlan) {
        this.vlan = vlan;
    }

    public Integer getVxlan() {
        return this.vxlan;
    }

    public void setVxlan(Integer vxlan) {
        this.vxlan = vxlan;
    }

    public Integer getVni() {
        return this.vni;
    }

    public void setVni(Integer vni) {
        this.vni = vni;
    }

    public Integer getTcpPort() {
        return this.tcpPort;
    }

    public void setTcpPort(Integer tcpPort) {
        this.tcpPort = tcpPort;
    }

    /**
     * Copies each of the ten fields by reference. Because Strings and Integers are immutable, a
     * later setter call on either object does not change the other. A null target is ignored, and
     * fields that are null here overwrite the target's values with null.
     */
    public void copyTo(UiPktCapOptionsDto targetDto) {
        if (targetDto == null) {
            return;
        }
        targetDto.setSourceIP(this.getSourceIP());
        targetDto.setSourceMac(this.getSourceMac());
        targetDto.setSourcePort(this.getSourcePort());
        targetDto.setDestinationIP(this.getDestinationIP());
        targetDto.setDestinationMac(this.getDestinationMac());
        targetDto.setDestinationPort(this.getDestinationPort());
        targetDto.setVlan(this.getVlan());
        targetDto.setVxlan(this.getVxlan());
        targetDto.setVni(this.getVni());
        targetDto.setTcpPort(this.getTcpPort());
    }
}
