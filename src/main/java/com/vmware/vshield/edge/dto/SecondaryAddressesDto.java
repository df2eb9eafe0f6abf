/*
 * Secondary addresses of a vnic address group. The class adds a list of pool addresses to what
 * IpAddressesDto provides.
 */
package com.vmware.vshield.edge.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "secondaryAddresses", description = "Secondary IP addresses of the NSX Edge vnic address group. These are used for NAT, LB, VPN etc. Optional.")
@XStreamAlias("secondaryAddresses")
public class SecondaryAddressesDto extends IpAddressesDto implements Serializable{
    
    private static final long serialVersionUID = 1L;

    /**
     * XStreamOmitField and JsonIgnore keep this list out of both XML and JSON, whether reading or
     * writing. As a result it is set and read only through these accessors in memory.
     */
    @XStreamOmitField
    @JsonIgnore
    @XStreamImplicit(itemFieldName = "secondaryAddress")
    private List<PoolIpAddressDto> poolIpAddresses;
    
    public List<PoolIpAddressDto> getPoolIpAddresses() {
        return poolIpAddresses;
    }

    public void setPoolIpAddresses(List<PoolIpAddressDto> poolIpAddresses) {
        this.poolIpAddresses = poolIpAddresses;
    }
    
}
