/*
 * Describes the runtime status of one deployed appliance, as an entry in EdgeStatusDto's
 * edgeVmStatus list. The Swagger annotations document each field for the API, and XStream maps the
 * class to the element "edgeVmStatus". Accessors only store and return values, with no checks.
 */
package com.vmware.vshield.edge.query.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "edgeVmStatus", description = "Status of each of the deployed NSX Edge appliances.")
@XStreamAlias("edgeVmStatus")
public class EdgeVMRuntimeStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A free string: the GREY, GREEN, YELLOW and RED values are documented but not enforced.
     */
    @ApiModelProperty(value = "NSX Edge appliance health status identified by GREY (unknown status), GREEN (health checks are successful), YELLOW (intermittent health check failure), RED (appliance not in serving state).")
    private String edgeVMStatus;

    @ApiModelProperty(value = "High Availability state of the appliance. Values are active and standby.")
    private String haState;

    /**
     * A primitive int with a default of 0, so an unset index cannot be told apart from the first
     * appliance. The documented range 0–1 is not checked.
     */
    @ApiModelProperty(value = "High Availability index of the appliance. Values are 0 and 1.")
    private int index;

    @ApiModelProperty(value = "vCenter MOID of the NSX Edge appliance.")
    private String id;

    @ApiModelProperty(value = "Name of the NSX Edge appliance.")
    private String name;

    /**
     * A Long wrapper, so null means no generation number was reported.
     */
    @ApiModelProperty(value = "Value of the last published pre rules generation number.")
    private Long preRulesGenerationNumber;

    public String getEdgeVMStatus() {
        return edgeVMStatus;
    }

    public void setEdgeVMStatus(String edgeVMStatus) {
        this.edgeVMStatus = edgeVMStatus;
    }

    public String getHaState() {
        return haState;
    }

    public void setHaState(String haState) {
        this.haState = haState;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getPreRulesGenerationNumber() {
        return preRulesGenerationNumber;
    }

    public void setPreRulesGenerationNumber(Long preRulesGenerationNumber) {
        this.preRulesGenerationNumber = preRulesGenerationNumber;
    }
}
