/*
 * Holds subnet strings that XStream writes as repeated subnet elements without a wrapper. The
 * custom constraint checks each entry as a CIDR network address, with its quad-zero and any flags
 * enabled and a null set accepted.
 */
package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

@XStreamAlias("subnets")
public class SubnetsDto extends IDiffImpl<SubnetsDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "List of subnets for which IPsec VPN is configured. " +
            "Subnets should be network address specified in CIDR format and" +
            " can accept '0.0.0.0/0' (any)")
    @XStreamImplicit(itemFieldName = "subnet")
    @ValidateIPAddress(mustBeCidr = true, mustBeNetworkAddress = true, allowQuadZero = true, acceptNull = true, allowAny = true)
    private Set<String> subnets;

    public Set<String> getSubnets() {
        return subnets;
    }

    public void setSubnets(Set<String> subnets) {
        this.subnets = subnets;
    }

    public void add(String subnet) {
        if (subnet != null) {
            if (this.subnets == null) {
                this.subnets = new LinkedHashSet<String>();
            }
            this.subnets.add(subnet);
        }
    }
}
