/*
 * Maps the controller cluster's API certificate JSON onto Java objects: a nested certificate
 * object under "certificate" and the private key string under "rsa_private_key". Any other keys in
 * the response are skipped when reading.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Container POJO for the NVP controller cluster's API certificate
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiCertificate {

    private CertificateContent certificate;

    /**
     * Stays null when the response has no rsa_private_key key, since nothing else sets it.
     */
    private String rsaPrivateKey;

    @JsonProperty("certificate")
    public CertificateContent getCertificate() {
        return certificate;
    }

    @JsonProperty("certificate")
    public void setCertificate(CertificateContent certificate) {
        this.certificate = certificate;
    }

    @JsonProperty("rsa_private_key")
    public String getRsaPrivateKey() {
        return rsaPrivateKey;
    }

    @JsonProperty("rsa_private_key")
    public void setRsaPrivateKey(String rsaPrivateKey) {
        this.rsaPrivateKey = rsaPrivateKey;
    }

}
