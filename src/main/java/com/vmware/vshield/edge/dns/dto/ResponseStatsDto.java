/*
 * Carries DNS response counters for DnsStatsDto, written as the responses element though its
 * Swagger model name is dnsResponseStats. Next to a total it keeps separate counts for success,
 * nxrrset, server failure, format error, nxdomain and others.
 */
package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value = "dnsResponseStats", description = "DNS response statistics.")
@XStreamAlias("responses")
public class ResponseStatsDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /* Dns response Stats. */
    private long total;
    private long success;
    private long nxrrset;
    private long serverFail;
    private long formErr;
    private long nxDomain;
    private long others;

    /**
     * No code here links total to the counts for each outcome; each counter is set on its own and
     * defaults to zero, so a sum of the counts need not equal total.
     */
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getSuccess() {
        return success;
    }

    public void setSuccess(long success) {
        this.success = success;
    }

    public long getNxrrset() {
        return nxrrset;
    }

    public void setNxrrset(long nxrrset) {
        this.nxrrset = nxrrset;
    }

    public long getServerFail() {
        return serverFail;
    }

    public void setServerFail(long serverFail) {
        this.serverFail = serverFail;
    }

    public long getFormErr() {
        return formErr;
    }

    public void setFormErr(long formErr) {
        this.formErr = formErr;
    }

    public long getNxDomain() {
        return nxDomain;
    }

    public void setNxDomain(long nxDomain) {
        this.nxDomain = nxDomain;
    }

    public long getOthers() {
        return others;
    }

    public void setOthers(long others) {
        this.others = others;
    }
}
