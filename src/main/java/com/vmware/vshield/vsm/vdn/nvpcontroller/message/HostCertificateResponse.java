package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

/**
 * Response payload carrying the credential of a host.
 */
public class HostCertificateResponse {
    
    /**
     * Null until set.
     */
    private HostCredential hostCredential;

    public HostCredential getHostCredential() {
        return hostCredential;
    }

    public void setHostCredential(HostCredential hostCredential) {
        this.hostCredential = hostCredential;
    }
    
}
