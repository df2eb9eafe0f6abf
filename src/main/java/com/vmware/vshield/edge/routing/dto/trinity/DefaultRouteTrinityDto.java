/*
 * Default route for the edgeTrinity namespace, under the same element name, defaultRoute, as the
 * edgeSpock DefaultRouteDto. It is Serializable through DefaultRouteBaseDto and adds a gateway, a
 * locale id and an administrative distance.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.routing.dto.DefaultRouteBaseDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@XStreamAlias("defaultRoute")
@XStreamAliasNamespace("edgeTrinity")
public class DefaultRouteTrinityDto extends DefaultRouteBaseDto<DefaultRouteTrinityDto> {

    private static final long serialVersionUID = 1L;

    /**
     * Validated with ValidateIPAddress rather than the IPv4 check, and with no length cap, unlike
     * the gateway in DefaultRouteDto.
     */
    @ValidateIPAddress
    private String gatewayAddress;
    /**
     * Carries no validation annotation here, whereas GlobalConfigDto limits its own localeId to
     * 1-37 characters.
     */
    private String localeId;

    @Min(0)
    @Max(255)
    private Integer adminDistance;

    public String getGatewayAddress() {
        return gatewayAddress;
    }

    public void setGatewayAddress(String gatewayAddress) {
        this.gatewayAddress = gatewayAddress;
    }

    public String getLocaleId() {
        return localeId;
    }

    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }

    public Integer getAdminDistance() {
        return adminDistance;
    }

    public void setAdminDistance(Integer adminDistance) {
        this.adminDistance = adminDistance;
    }
}
