/*
 * Carries up to three DNS server entries for XML binding; only primaryDns is marked required, and
 * the secondary and tertiary fields may stay null.
 */
package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

@XStreamAlias("DnsInfoType")
public class DnsInfoType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    protected String primaryDns;

    protected String secondaryDns;

    protected String tertiaryDns;

    
    public String getPrimaryDns() {
        return primaryDns;
    }

    
    /**
     * Each setter stores its value as given, with no format check, so any string or null is
     * accepted.
     */
    public void setPrimaryDns(String value) {
        this.primaryDns = value;
    }

    
    public String getSecondaryDns() {
        return secondaryDns;
    }

    
    public void setSecondaryDns(String value) {
        this.secondaryDns = value;
    }

    
    public String getTertiaryDns() {
        return tertiaryDns;
    }
    
    public void setTertiaryDns(String value) {
        this.tertiaryDns = value;
    }
}
