/*
 * Wraps a list of HostLeaseInfoDto leases. XStream writes each entry directly as a leaseInfo
 * element with no enclosing list element. The list is only created when the first lease is added
 * or a list is set.
 */
package com.vmware.vshield.edge.dhcp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "dhcpLeaseInfo", description = "DHCP lease information.")
@XStreamAlias("dhcpLeaseInfo")
public class HostLeaseInfosDto extends IDiffImpl<HostLeaseInfosDto>implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit(itemFieldName = "leaseInfo")
    @ApiModelProperty("List of DHCP leases.")
    private List<HostLeaseInfoDto> hostLeaseInfoDtos;

    public List<HostLeaseInfoDto> getHostLeaseInfoDtos() {
        return hostLeaseInfoDtos;
    }

    public void setHostLeaseInfoDtos(List<HostLeaseInfoDto> hostLeaseInfoDtos) {
        this.hostLeaseInfoDtos = hostLeaseInfoDtos;
    }

    /**
     * The ArrayList is created lazily on the first call, so a container that never received a
     * lease keeps a null list. Null and duplicate entries are appended exactly as given.
     */
    public void addHostLeaseInfoDto(HostLeaseInfoDto hostLeaseInfoDto) {
        if (hostLeaseInfoDtos == null) {
            hostLeaseInfoDtos = new ArrayList<HostLeaseInfoDto>();
        }
        hostLeaseInfoDtos.add(hostLeaseInfoDto);
    }

}
