/*
 * Holds one gateway record as a serializable bean: string objectId, uuid, name and description, a
 * status, a thumbprint and a management IP, a nullable bfdEnabled flag, a replication cluster id
 * and an int binding count. Each getter and setter returns or stores its field unchanged, with no
 * validation and no derived values.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * XStream maps this class to a hardwareGateway element once its annotations are processed.
 */
@XStreamAlias("hardwareGateway")
public class HardwareGatewayDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String objectId;
    private String uuid;
    private String name;
    private String description;
    private String status;
    private String thumbprint;
    private String managementIp;
    /**
     * Boxed Boolean, so null stays distinct from true and false and can mark a value left unset.
     */
    private Boolean bfdEnabled;
    private String replicationClusterId;
    /**
     * Primitive int: it reads 0 when never set, and nothing here stops a negative count.
     */
    private int bindingCount;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getThumbprint() {
        return thumbprint;
    }

    public void setThumbprint(String thumbprint) {
        this.thumbprint = thumbprint;
    }

    public String getManagementIp() {
        return managementIp;
    }

    public void setManagementIp(String managementIp) {
        this.managementIp = managementIp;
    }

    public Boolean getBfdEnabled() {
        return bfdEnabled;
    }

    public void setBfdEnabled(Boolean bfdEnabled) {
        this.bfdEnabled = bfdEnabled;
    }

    public String getReplicationClusterId() {
        return replicationClusterId;
    }

    public void setReplicationClusterId(String replicationClusterId) {
        this.replicationClusterId = replicationClusterId;
    }

    public int getBindingCount() {
        return bindingCount;
    }

    public void setBindingCount(int bindingCount) {
        this.bindingCount = bindingCount;
    }
}
