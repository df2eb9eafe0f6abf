/*
 * Holds a name, a description, a certificate string, a nullable bfdEnabled flag and a
 * ptepClusterMoid. It matches HardwareGatewaySpecDto field for field, except that
 * replicationClusterId there is ptepClusterMoid here. It is neither Serializable nor aliased for
 * XStream.
 */
package com.vmware.vshield.vsm.vdn.model;

public class TorGatewaySpec {

    private String name;
    private String description;
    private String certificate;
    /**
     * Boxed, so null stays distinct from false.
     */
    private Boolean bfdEnabled;
    private String ptepClusterMoid;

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

    public String getPtepClusterMoid() {
        return ptepClusterMoid;
    }

    public void setPtepClusterMoid(String ptepClusterMoid) {
        this.ptepClusterMoid = ptepClusterMoid;
    }
}
