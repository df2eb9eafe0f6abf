package com.vmware.vshield.edge.dhcp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

/**
 * DTO Class for the IP pool configuration for DHCP
 */

@XStreamAlias(value = "ipPools")
@XStreamAliasNamespace("edgeSpock")
public class IPPoolsDto extends IDiffImpl<IPPoolsDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list of IP ranges. Each IP range will be represented by IPPoolDto
     */
    @Valid
    @XStreamImplicit(itemFieldName = "ipPool")
    List<IPPoolDto> ipPools;

    /**
     * Gets the list of IP ranges configured for DHCP
     * @return the ipPools
     */
    public List<IPPoolDto> getIpPools() {
        return ipPools;
    }

    /**
     * Sets the list of IP ranges configured for DHCP 
     * @param ipPools
     *            the ipPools to set
     */
    public void setIpPools(List<IPPoolDto> ipPools) {
        this.ipPools = ipPools;
    }

    
    
}
