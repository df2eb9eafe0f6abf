/*
 * Wraps the list of IP pool entries as an ipAddressPools element.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("ipAddressPools")
public class IpPoolsDto extends IDiffImpl<IpPoolsDto> implements Serializable {

    private static final long serialVersionUID = 1L;
    @XStreamImplicit(itemFieldName = "ipAddressPool")
    @Valid
    private List<IpPoolDto> ipPools;

    public List<IpPoolDto> getIpPools() {
        return ipPools;
    }

    public void setIpPools(List<IpPoolDto> ipPools) {
        this.ipPools = ipPools;
    }

}
