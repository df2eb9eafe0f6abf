/*
 * Holds the list of DNS views that DnsConfigDto keeps as dnsViews; it extends IDiffImpl but,
 * unlike DnsViewDto, overrides none of its methods.
 */
package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "dnsViews", description = "DNS views.")
public class DnsViewsDto extends IDiffImpl<DnsViewsDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XStreamImplicit(itemFieldName = "dnsView")
    @ApiModelProperty("List of DNS views.")
    private List<DnsViewDto> dnsView;

    public List<DnsViewDto> getDnsView() {
        return dnsView;
    }

    public void setDnsView(List<DnsViewDto> dnsView) {
        this.dnsView = dnsView;
    }

}
