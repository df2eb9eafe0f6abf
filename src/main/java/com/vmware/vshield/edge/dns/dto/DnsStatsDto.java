/*
 * Reports DNS status and statistics as the dnsStatusAndStats element: a timestamp, request
 * counters in RequestStatsDto, response counters in ResponseStatsDto, and a cached record-set
 * count.
 */
package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value = "dnsStatusAndStats", description = "DNS statistics.")
@XStreamAlias("dnsStatusAndStats")
public class DnsStatsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /* DNS statistics. */
    private Long timeStamp;
    private RequestStatsDto requests;
    private ResponseStatsDto responses;
    /**
     * A boxed Long like timeStamp, so null stands for a value that was not reported, while the
     * nested counters are primitive longs that default to zero.
     */
    private Long cachedDBRRSet;

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public RequestStatsDto getRequests() {
        return requests;
    }

    public void setRequests(RequestStatsDto requests) {
        this.requests = requests;
    }

    public ResponseStatsDto getResponses() {
        return responses;
    }

    public void setResponses(ResponseStatsDto responses) {
        this.responses = responses;
    }

    public Long getCachedDBRRSet() {
        return cachedDBRRSet;
    }

    public void setCachedDBRRSet(Long cachedDBRRSet) {
        this.cachedDBRRSet = cachedDBRRSet;
    }
}
