/*
 * Holds a DNS client's primary and secondary servers and domain names, mapped by XStream to a
 * "dnsClient" element. Its diff method compares this instance with another and clears, on both,
 * the values they share, so only the differences remain.
 */
package com.vmware.vshield.edge.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateAsHostName;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.dto.DiffUtils;
import com.vmware.vshield.edge.dto.IDiff;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

/**
 * DNS client settings: primary and secondary DNS servers and domain names.
 */
@XStreamAlias("dnsClient")
@XStreamAliasNamespace("edgeTrinity")
public class DnsClientDto implements Serializable, IDiff<DnsClientDto> {

    private static final long serialVersionUID = 1L;

    /**
     * A null value passes validation, and both IPv4 and IPv6 addresses are accepted.
     */
    @ValidateIPAddress(acceptNull = true, allowBothIPv4nIPv6 = true)
    private String primaryDns;

    @ValidateIPAddress(acceptNull = true, allowBothIPv4nIPv6 = true)
    private String secondaryDns;

    /**
     * Each entry is checked as a host name and written as its own repeated domainName element.
     */
    @ValidateAsHostName(acceptNull = true)
    @XStreamImplicit(itemFieldName = "domainName")
    private List<String> domainName;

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

    public List<String> getDomainName() {
        return domainName;
    }

    public void setDomainName(List<String> domainName) {
        this.domainName = domainName;
    }

    @Override
    public void diff(DnsClientDto rhs) {
        // With no other instance to compare, both are left unchanged.
        if (rhs == null) {
            return;
        }
        if (this.getPrimaryDns() != null && this.getPrimaryDns().equals(rhs.getPrimaryDns())) {
            setPrimaryDns(null);
            rhs.setPrimaryDns(null);
        }

        if (this.getSecondaryDns() != null && this.getSecondaryDns().equals(rhs.getSecondaryDns())) {
            setSecondaryDns(null);
            rhs.setSecondaryDns(null);
        }

        DiffUtils.removeCommonObjects(this.getDomainName(), rhs.getDomainName());
    }

    @Override
    public String obtainEquivalenceKey() {
        // Since hashCode is not overridden, this key follows object identity rather than field
        // values.
        return String.valueOf(this.hashCode());
    }
}
