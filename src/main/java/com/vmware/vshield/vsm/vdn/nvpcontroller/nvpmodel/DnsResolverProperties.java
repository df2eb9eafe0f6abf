/*
 * Binds the controller's DNS name servers and search domains to and from JSON under the keys
 * nameservers and searchdomains.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Container POJO of NVP controller domain name servers
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class DnsResolverProperties {

    /**
     * Both arrays start empty, so a response missing either key leaves an empty array rather than
     * null. An empty array is still written out as [] because only nulls are left out, while
     * passing null to a setter drops that key from the output.
     */
    private String[] dnsServers = new String[0];

    private String[] dnsPrefix = new String[0];

    @JsonProperty("nameservers")
    public String[] getDnsServers() {
        return dnsServers;
    }

    @JsonProperty("nameservers")
    public void setDnsServers(String[] dnsServers) {
        this.dnsServers = dnsServers;
    }

    @JsonProperty("searchdomains")
    public String[] getDnsPrefix() {
        return dnsPrefix;
    }

    @JsonProperty("searchdomains")
    public void setDnsPrefix(String[] dnsPrefix) {
        this.dnsPrefix = dnsPrefix;
    }
}
