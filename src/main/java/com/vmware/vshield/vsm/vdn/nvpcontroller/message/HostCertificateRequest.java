package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

/**
 * Request payload carrying the credential of a host.
 */
public class HostCertificateRequest {
    
    public HostCredential hostCredential = new HostCredential();
    /**
     * Replaces both the host id and the private key on the one credential made at construction.
     */
    public void setValue(String hostId, String privateKey) {
        hostCredential.setHostId(hostId);
        hostCredential.setPrivateKey(privateKey);
    }
}
