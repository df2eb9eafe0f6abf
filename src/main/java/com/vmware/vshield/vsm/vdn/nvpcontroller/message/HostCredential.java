/*
 * Plain bean grouping a host id with a private key and a certificate. Each is stored and returned
 * as a string with no parsing or checks.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

public class HostCredential {

    private String hostId;
    private String privateKey;
    private String certificate;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
}
