/*
 * Wraps the record list of a zone, which DnsZoneDto keeps as dnsRecords; @Valid carries bean
 * validation into each DnsRecordDto.
 */
package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "dnsRecords", description = "DNS records.")
public class DnsRecordsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    // dns record value.
    @Valid
    @XStreamImplicit(itemFieldName = "dnsRecord")
    private List<DnsRecordDto> dnsRecord;

    /**
     * Null until set; XStream writes each record as a repeated dnsRecord element with no enclosing
     * list element.
     */
    public List<DnsRecordDto> getDnsRecord() {
        return dnsRecord;
    }

    public void setDnsRecord(List<DnsRecordDto> dnsRecord) {
        this.dnsRecord = dnsRecord;
    }
}
