/*
 * Default route for the edgeSpock namespace, serialized under the element name defaultRoute. It
 * adds only a gateway address to the vnic, MTU and description fields it inherits from
 * DefaultRouteBaseDto.
 */
package com.vmware.vshield.edge.routing.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.constraints.Size;

@XStreamAlias("defaultRoute")
@XStreamAliasNamespace("edgeSpock")
public class DefaultRouteDto extends DefaultRouteBaseDto<DefaultRouteDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The length cap is checked separately from the IPv4 format. 15 characters already fits the
     * longest dotted form, 255.255.255.255.
     */
    @Size(max = 16)
    @ValidateIPv4Address
    private String gatewayAddress;

    public String getGatewayAddress() {
        return gatewayAddress;
    }

    public void setGatewayAddress(String gatewayAddress) {
        this.gatewayAddress = gatewayAddress;
    }
}
