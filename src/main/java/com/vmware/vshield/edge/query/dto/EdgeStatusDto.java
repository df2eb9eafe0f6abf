/*
 * Holds a status snapshot of one edge for the REST API. The Swagger annotations describe each
 * field for generated documentation, and XStream maps the class to the XML element "edgeStatus".
 * Top-level state sits in scalar fields, while per-appliance detail goes in a list of
 * EdgeVMRuntimeStatusDto and per-feature detail in a list of FeatureStatusDto. All scalars are
 * nullable wrappers or strings, and the two lists start empty. No accessor validates or derives
 * anything.
 */
package com.vmware.vshield.edge.query.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value="edgeStatus", description="NSX Edge Appliance status.")
@XStreamAlias("edgeStatus")
public class EdgeStatusDto implements Serializable {

    /**
     * A fixed id keeps Java serialization accepting objects written before field changes.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value="Timestamp value at which the NSX Edge healthcheck was done.")
    private Long timestamp;

    /**
     * Marked deprecated but still has working accessors, so existing callers compile with only a
     * warning. The explicit null matches the default.
     */
    @ApiModelProperty(value="System status of the active NSX Edge appliance.")
    @Deprecated
    private String systemStatus = null;

    /**
     * An Integer so that null can mean no active appliance is known. The documented values 0 and 1
     * are not enforced by the setter.
     */
    @ApiModelProperty(value="Index of the active NSX Edge appliance. Values are 0 and 1.")
    private Integer activeVseHaIndex = null;

    /**
     * An Integer here, unlike the String field of the same name in EdgeHealthSummaryDto.
     */
    @ApiModelProperty(value="Index of the vnic consumed for NSX Edge HA.")
    private Integer haVnicInUse = null;

    /**
     * A free string: the setter accepts any value, not only the colour names listed in the
     * annotation.
     */
    @ApiModelProperty(value="NSX Edge appliance health status identified by GREY (unknown status), GREEN (health checks are successful), YELLOW (intermittent health check failure), RED (none of the appliances are in serving state). If health check fails for 5 consecutive times for all appliance (2 for HA else 1) then status will turn from YELLOW to RED.")
    private String edgeStatus;

    /**
     * A free string as well. APPLIED and PERSISTED are the documented values, but nothing checks
     * for them.
     */
    @ApiModelProperty(value="Status of the latest configuration change for the NSX Edge. Values are APPLIED or PERSISTED (not published to NSX Edge Appliance yet).")
    private String publishStatus;

    @ApiModelProperty(value="Version number of the current configuration.")
    private Long version;

    @ApiModelProperty(value="Value is true if pre rules publish is enabled.")
    private Boolean preRulesExists;
    
    @ApiModelProperty(value = "Value of the last published pre rules generation number.")
    private Long lastPublishedPreRulesGenerationNumber;

    /**
     * Empty by default, so a status with no appliances still serializes an empty list rather than
     * null.
     */
    @ApiModelProperty(value="Detailed status of each of the deployed NSX Edge appliances.")
    private List<EdgeVMRuntimeStatusDto> edgeVmStatus = new ArrayList<EdgeVMRuntimeStatusDto>();

    @ApiModelProperty(value="Individual feature status.")
    private List<FeatureStatusDto> featureStatuses = new ArrayList<FeatureStatusDto>();

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSystemStatus() {
        return systemStatus;
    }

    public void setSystemStatus(String systemStatus) {
        this.systemStatus = systemStatus;
    }

    public Integer getActiveVseHaIndex() {
        return activeVseHaIndex;
    }

    public void setActiveVseHaIndex(Integer activeVseHaIndex) {
        this.activeVseHaIndex = activeVseHaIndex;
    }

    public Integer getHaVnicInUse() {
        return haVnicInUse;
    }

    public void setHaVnicInUse(Integer haVnicInUse) {
        this.haVnicInUse = haVnicInUse;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this object. The list
     * setters likewise store references as given, null included.
     */
    public List<FeatureStatusDto> getFeatureStatuses() {
        return featureStatuses;
    }

    public void setFeatureStatuses(List<FeatureStatusDto> featureStatuses) {
        this.featureStatuses = featureStatuses;
    }

    public String getEdgeStatus() {
        return edgeStatus;
    }

    public void setEdgeStatus(String edgeStatus) {
        this.edgeStatus = edgeStatus;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public List<EdgeVMRuntimeStatusDto> getEdgeVmStatus() {
        return edgeVmStatus;
    }

    public void setEdgeVmStatus(List<EdgeVMRuntimeStatusDto> edgeVmStatus) {
        this.edgeVmStatus = edgeVmStatus;
    }

    public Boolean getPreRulesExists() {
        return preRulesExists;
    }

    public void setPreRulesExists(Boolean preRulesExists) {
        this.preRulesExists = preRulesExists;
    }
    
    public Long getLastPublishedPreRulesGenerationNumber() {
        return lastPublishedPreRulesGenerationNumber;
    }

    public void setLastPublishedPreRulesGenerationNumber(Long lastPublishedPreRulesGenerationNumber) {
        this.lastPublishedPreRulesGenerationNumber = lastPublishedPreRulesGenerationNumber;
    }
}
