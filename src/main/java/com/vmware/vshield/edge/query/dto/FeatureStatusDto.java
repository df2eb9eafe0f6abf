/*
 * Reports one feature or service of an edge as an entry in EdgeStatusDto's featureStatuses list.
 * It records the feature's name, status, whether it is configured, its publish status and its
 * server status. The Swagger annotations document the fields, and XStream maps the class to the
 * element "featureStatus". Accessors store and return values unchanged.
 */
package com.vmware.vshield.edge.query.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "featureStatus", description = "Individual feature status.")
@XStreamAlias("featureStatus")
public class FeatureStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The explicit null initializers here match Java's default and change nothing at runtime.
     */
    @ApiModelProperty(value = "Name of the feature or service.")
    private String service = null;

    @ApiModelProperty(value = "Status of the feature or service.")
    private String status = null;

    /**
     * A Boolean wrapper, so it has three states: true, false, or null when never set.
     */
    @ApiModelProperty(value = "Value is true if feature is configured.")
    private Boolean configured;

    /**
     * A free string. APPLIED and PERSISTED are the documented values, but the setter does not
     * enforce them.
     */
    @ApiModelProperty(value = "Publish status of the feature, whether APPLIED or PERSISTED.")
    private String publishStatus = null;

    @ApiModelProperty(value = "Server status of the feature or service. Values are up and down.")
    private String serverStatus = null;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getServerStatus() {
        return serverStatus;
    }

    public void setServerStatus(String serverStatus) {
        this.serverStatus = serverStatus;
    }

    public Boolean getConfigured() {
        return configured;
    }

    public void setConfigured(Boolean configured) {
        this.configured = configured;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }
}
