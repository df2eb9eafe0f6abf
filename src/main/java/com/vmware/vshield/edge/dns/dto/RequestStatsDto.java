/*
 * Carries the DNS request counters, written as the requests element inside DnsStatsDto.
 */
package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value = "requests", description = "DNS request statistics.")
@XStreamAlias("requests")
public class RequestStatsDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /* DNS request Stats. */
    private long total;
    /**
     * Primitive longs default to zero, so a counter that was never set reads as 0, not null.
     */
    private long queries;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getQueries() {
        return queries;
    }

    public void setQueries(long queries) {
        this.queries = queries;
    }
}
