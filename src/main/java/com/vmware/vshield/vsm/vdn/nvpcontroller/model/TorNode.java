/*
 * Describes a ToR node by UUID, display name, PEM-encoded certificate text and a BFD flag, with
 * all fields set through setters.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

public class TorNode {
    private String uuid;
    private String displayName;
    private String pemEncodedCertificate;
    /**
     * Being a boxed Boolean, null means not set, which differs from false. Unboxing a null value
     * into a boolean throws NullPointerException, so check for null first.
     */
    private Boolean bfdEnabled;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPemEncodedCertificate() {
        return pemEncodedCertificate;
    }

    public void setPemEncodedCertificate(String pemEncodedCertificate) {
        this.pemEncodedCertificate = pemEncodedCertificate;
    }

    public Boolean getBfdEnabled() {
        return bfdEnabled;
    }

    public void setBfdEnabled(Boolean bfdEnabled) {
        this.bfdEnabled = bfdEnabled;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


}
