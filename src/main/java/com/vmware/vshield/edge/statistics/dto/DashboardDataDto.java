/*
 * Groups one edge's dashboard statistics into five sections: interfaces, firewall, IPsec, load
 * balancer and SSL VPN. XStream writes them as a dashboardData element. Each section is a separate
 * object that only its own accessors touch, so any subset may be filled and the rest left null.
 * The firewall, IPsec, load balancer and SSL VPN section types keep their samples in lists that
 * are created on the first add.
 */
package com.vmware.vshield.edge.statistics.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "dashboardData", description = "Dashboard Statistics data.")
@XStreamAlias("dashboardData")
public class DashboardDataDto implements Serializable {

    private static final long          serialVersionUID = 1L;

    /**
     * Without a field alias, XStream names each child element after its field, for example
     * loadBalancer. Renaming a field here therefore changes the XML.
     */
    @ApiModelProperty(value = "NSX Edge Interface Statistics data.")
    private DashboardInterfaceStatDto  interfaces;
    @ApiModelProperty(value = "NSX Edge Firewall Statistics data.")
    private DashboardFirewallStatDto   firewall;
    @ApiModelProperty(value = "NSX Edge Ipsec Statistics data.")
    private DashboardIpsecStatDto      ipsec;
    @ApiModelProperty(value = "NSX Edge Load Balancer Statistics data.")
    private DashboardLoadBalancerStatDto loadBalancer;
    @ApiModelProperty(value = "NSX Edge SSL VPN Statistics data.")
    private DashboardSslvpnStatDto     sslvpn;

    public DashboardInterfaceStatDto getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(DashboardInterfaceStatDto interfaces) {
        this.interfaces = interfaces;
    }

    public DashboardFirewallStatDto getFirewall() {
        return firewall;
    }

    public void setFirewall(DashboardFirewallStatDto firewall) {
        this.firewall = firewall;
    }

    public DashboardIpsecStatDto getIpsec() {
        return ipsec;
    }

    public void setIpsec(DashboardIpsecStatDto ipsec) {
        this.ipsec = ipsec;
    }

    public DashboardLoadBalancerStatDto getLoadBalancer() {
        return loadBalancer;
    }

    public void setLoadBalancer(DashboardLoadBalancerStatDto loadBalancer) {
        this.loadBalancer = loadBalancer;
    }

    public DashboardSslvpnStatDto getSslvpn() {
        return sslvpn;
    }

    public void setSslvpn(DashboardSslvpnStatDto sslvpn) {
        this.sslvpn = sslvpn;
    }
}
