/*
 * Pairs a timestamp with a HostLeaseInfosDto list of leases. XStream serializes it as a dhcpLeases
 * element, and Swagger documents it under the same name.
 */
package com.vmware.vshield.edge.dhcp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "dhcpLeases", description = "DHCP leases information")
@XStreamAlias("dhcpLeases")
public class DhcpLeaseInfoDto extends IDiffImpl<DhcpLeaseInfoDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This is a boxed Long, so it stays null until set, and XStream leaves a null field out of the
     * output.
     */
    @ApiModelProperty("The timestamp of the DHCP lease.")
    private Long timeStamp;

    /**
     * It is aliased to dhcpLeaseInfo, the same alias HostLeaseInfosDto declares, so the nested
     * lease list keeps that element name however the field is renamed.
     */
    @XStreamAlias("dhcpLeaseInfo")
    @ApiModelProperty("DHCP lease information.")
    private HostLeaseInfosDto hostLeaseInfosDto;

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public HostLeaseInfosDto getHostLeaseInfosDto() {
        return hostLeaseInfosDto;
    }

    public void setHostLeaseInfosDto(HostLeaseInfosDto hostLeaseInfosDto) {
        this.hostLeaseInfosDto = hostLeaseInfosDto;
    }

}
