/*
 * Reads one setting from a service properties object: the node count under
 * logical_management_cluster_divvy_num_nodes_required.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ControllerServicePropertyModel {

    /**
     * A primitive int, so if the long key above is missing or misspelled in the response, the
     * value silently stays 0 instead of failing the read.
     */
    private int divvy_num_nodes;

    /**
     * @return the divvy_num_nodes
     */
    @JsonProperty("logical_management_cluster_divvy_num_nodes_required")
    public int getDivvy_num_nodes() {
        return divvy_num_nodes;
    }

    /**
     * @param divvy_num_nodes the divvy_num_nodes to set
     */
    @JsonProperty("logical_management_cluster_divvy_num_nodes_required")
    public void setDivvy_num_nodes(int divvy_num_nodes) {
        this.divvy_num_nodes = divvy_num_nodes;
    }

}
