/*
 * Holds a name, a description, a certificate string, a nullable bfdEnabled flag and a replication
 * cluster id as a serializable bean with plain accessors.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * XStream reads and writes this class as a hardwareGatewaySpec element.
 */
@XStreamAlias("hardwareGatewaySpec")
public class HardwareGatewaySpecDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    private String certificate;
    /**
     * Boxed, so a spec can carry null for a value that was not given, as distinct from false.
     */
    private Boolean bfdEnabled;
    private String replicationClusterId;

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

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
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
}
