/*
 * Carries three DNS server addresses as plain strings with getters and setters, and XStream reads
 * and writes it under the element name dnsInfo. Nothing here checks the format of a value, and a
 * server that is never set stays null.
 */
package com.vmware.vshield.vsm.vsmconfig.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The manager's DNS servers in the REST API.
 */
@XStreamAlias("dnsInfo")
public class DnsServersDto {

    /**
     * Each field maps to a child element of the same name in the XStream form.
     */
    private String primaryDns;
    private String secondaryDns;
    private String tertiaryDns;

    public String getPrimaryDns() {
        return primaryDns;
    }

    public void setPrimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }

    public String getSecondaryDns() {
        return secondaryDns;
    }

    public void setSecondaryDns(String secondaryDns) {
        this.secondaryDns = secondaryDns;
    }

    public String getTertiaryDns() {
        return tertiaryDns;
    }

    public void setTertiaryDns(String tertiaryDns) {
        this.tertiaryDns = tertiaryDns;
    }
}
