/*
 * Base type for every edge feature configuration, carrying the version, enabled flag and template
 * that all features share. For JSON, Jackson reads the featureType property and uses its value to
 * choose the concrete subclass from the names registered below. The type parameter is passed to
 * IDiffImpl, so diff compares against that type. Diff walks a subclass's own fields first and then
 * the three fields here, clearing those that are equal on both sides.
 */
package com.vmware.vshield.edge.dto;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.Firewall.dto.trinity.FirewallConfigTrinityDto;
import com.vmware.vshield.edge.bridging.dto.trinity.BridgingConfigDto;
import com.vmware.vshield.edge.dhcp.dto.trinity.DhcpConfigTrinityDto;
import com.vmware.vshield.edge.dns.dto.DnsConfigDto;
import com.vmware.vshield.edge.gslb.dto.GslbConfigDto;
import com.vmware.vshield.edge.ha.dto.trinity.HighAvailabilityConfigTrinityDto;
import com.vmware.vshield.edge.ipsec.dto.trinity.IPsecTrinityDto;
import com.vmware.vshield.edge.l2vpn.dto.L2TConfigDto;
import com.vmware.vshield.edge.l2vpn.dto.L2VpnConfigDto;
import com.vmware.vshield.edge.loadbalancer.dto.trinity.LoadBalancerConfigDtoV4;
import com.vmware.vshield.edge.nat.dto.NatConfigDto;
import com.vmware.vshield.edge.routing.dto.trinity.RoutingConfigDto;
import com.vmware.vshield.edge.sslvpn.dto.trinity.SslvpnConfigTrinityDto;
import com.vmware.vshield.edge.syslog.dto.SyslogConfigDto;
import com.vmware.vshield.edge.systemcontrol.dto.SystemControlConfigDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel(value = "featureConfig", description = "NSX Edge Feature configuration details.")
@XStreamAlias("featureConfig")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "featureType")
@JsonSubTypes({
        // Each name is matched exactly against the featureType value. For example, "firewall_4.0"
        // binds FirewallConfigTrinityDto, while a plain "firewall" matches none of these entries.
        // Some names carry a _4.0 suffix and others do not, so the registered string must be
        // copied as it stands.
        @JsonSubTypes.Type(value = SslvpnConfigTrinityDto.class, name = "sslvpn_4.0"),
        @JsonSubTypes.Type(value = BridgingConfigDto.class, name = "bridging"),
        @JsonSubTypes.Type(value = DhcpConfigTrinityDto.class, name = "dhcp_4.0"),
        @JsonSubTypes.Type(value = DnsConfigDto.class, name = "dns"),
        @JsonSubTypes.Type(value = FirewallConfigTrinityDto.class, name = "firewall_4.0"),
        @JsonSubTypes.Type(value = HighAvailabilityConfigTrinityDto.class, name = "highavailability_4.0"),
        @JsonSubTypes.Type(value = IPsecTrinityDto.class, name = "ipsec_4.0"),
        @JsonSubTypes.Type(value = L2VpnConfigDto.class, name = "l2vpn"),
        @JsonSubTypes.Type(value = LoadBalancerConfigDtoV4.class, name = "loadbalancer_4.0"),
        @JsonSubTypes.Type(value = NatConfigDto.class, name = "nat"),
        @JsonSubTypes.Type(value = SyslogConfigDto.class, name = "syslog"),
        @JsonSubTypes.Type(value = RoutingConfigDto.class, name = "routing_4.0"),
        @JsonSubTypes.Type(value = SystemControlConfigDto.class, name = "systemcontrol"),
        @JsonSubTypes.Type(value = GslbConfigDto.class, name = "gslb"),
        @JsonSubTypes.Type(value = L2TConfigDto.class, name = "l2t"),
})

/**
 * OVERVIEW:Represents FeatureConfigDto of EDGE version
 */
public class FeatureConfigDto<T> extends IDiffImpl<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed, so an omitted version stays null rather than 0. Diff sets it to null on both objects
    // when both hold the same number, for example 5 and 5, and leaves 5 and 6 in place.
    @ApiModelProperty(value = "Version number tracking each configuration change. To avoid problems with overwriting changes, always retrieve and modify the latest configuration to include the current version number in your request. If you provide a version number which is not current, the request is rejected. If you omit the version number, the request is accepted but may overwrite any current changes if your change is not in sync with the latest change.")
    private Long version;

    // A Boolean rather than a primitive, so that an absent value differs from false. This also
    // matters for diff, which skips primitive fields and so would never compare this one.
    @ApiModelProperty(value = "Value is true if feature is enabled. Default value is true. Optional.")
    private Boolean enabled;

    // Bean validation caps the template at 255 characters. A null template passes, because @Size
    // does not check null values.
    @Size(max = 255)
    private String template;

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
