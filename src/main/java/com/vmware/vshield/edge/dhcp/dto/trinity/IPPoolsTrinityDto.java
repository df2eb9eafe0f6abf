package com.vmware.vshield.edge.dhcp.dto.trinity;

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
@XStreamAliasNamespace("edgeTrinity")
public class IPPoolsTrinityDto extends IDiffImpl<IPPoolsTrinityDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list of IP ranges. Each IP range will be represented by IPPoolTrinityDto
     */
    @Valid
    @XStreamImplicit(itemFieldName = "ipPool")
    List<IPPoolTrinityDto> ipPools;

    /**
     * Gets the list of IP ranges configured for DHCP
     * @return the ipPools
     */
    public List<IPPoolTrinityDto> getIpPools() {
        return ipPools;
    }

    /**
     * Sets the list of IP ranges configured for DHCP 
     * @param ipPools
     *            the ipPools to set
     */
    public void setIpPools(List<IPPoolTrinityDto> ipPools) {
        this.ipPools = ipPools;
    }

    
    
}
