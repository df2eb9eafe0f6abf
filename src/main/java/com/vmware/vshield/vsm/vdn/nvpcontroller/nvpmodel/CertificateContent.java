/*
 * Binds the single pem_encoded string of a certificate object, such as the one nested in
 * ApiCertificate; unknown keys are ignored when reading.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Container POJO to represent the PEM encoded certificate string
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CertificateContent {

    /**
     * Null until it is set or read from a response that carries pem_encoded.
     */
    private String pemEncoded;

    @JsonProperty("pem_encoded")
    public String getPemEncoded() {
        return pemEncoded;
    }

    @JsonProperty("pem_encoded")
    public void setPemEncoded(String pemEncoded) {
        this.pemEncoded = pemEncoded;
    }

}
