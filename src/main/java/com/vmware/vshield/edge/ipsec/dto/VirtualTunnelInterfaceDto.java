/*
 * Carries the label, IPv4 CIDR address and MTU of the tunnel interface nested in a site. These
 * constraints are checked when the owning site is validated through its @Valid field. Unlike the
 * other site DTOs in this package, it does not extend IDiffImpl.
 */
package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@XStreamAlias("tunnelInterface")
@XStreamAliasNamespace("edgeTrinity")
public class VirtualTunnelInterfaceDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VTI tunnel interface label.")
    private String label;

    /**
     * acceptNull = true lets the address be omitted; when present, it must be an IPv4 address
     * written in CIDR form.
     */
    @ApiModelProperty(value = "VTI tunnel interface IPv4 address specified in cidr format.")
    @ValidateIPv4Address(mustBeCidr = true, acceptNull = true, message = "IPSEC_INVALID_VIRTUAL_TUNNEL_INTERFACE_IP")
    private String ipAddress;

    @ApiModelProperty(value = "VTI tunnel interface MTU. Values are min 152, max 8916 with default 1416.")
    @Min(152)
    @Max(8916)
    private Integer mtu;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Integer getMtu() {
        return mtu;
    }

    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * With every field null, this returns "{ vtiLabel : null, ipAddress: null, mtu :null}",
     * spacing exactly as appended.
     */
    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("{").append(" vtiLabel : ").append(this.label);
        buff.append(", ipAddress: ").append(this.ipAddress);
        buff.append(", mtu :").append(this.mtu).append("}");
        return buff.toString();
    }
}
