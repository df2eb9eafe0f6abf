/*
 * Firewall section of the dashboard, holding a list of samples that count connections and rules.
 */
package com.vmware.vshield.edge.statistics.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "firewallDashboardStats", description = "Dashboard Statistics data for Firewall.")
public class DashboardFirewallStatDto implements Serializable {

    private static final long       serialVersionUID = 1L;

    @ApiModelProperty(value = "Number of NSX Edge firewall connections and rules.")
    private List<DashboardStatDto>  connections;

    public List<DashboardStatDto> getConnections() {
        return connections;
    }

    public void setConnections(List<DashboardStatDto> connections) {
        this.connections = connections;
    }

    /**
     * Creates the list on the first add, so callers can append samples without calling the setter
     * first. After setConnections, adds go into the caller's own list object, and a null sample is
     * stored like any other.
     */
    public void addConnections(DashboardStatDto connections) {
        if (this.connections == null) {
            this.connections = new ArrayList<DashboardStatDto>();
        }
        this.connections.add(connections);
    }

}
