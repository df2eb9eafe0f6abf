/*
 * Holds the certificate identifiers for certificate authentication as one string field.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

public class CertificateAuthenticationDto extends IDiffImpl<CertificateAuthenticationDto> implements Serializable{

    private static final long serialVersionUID = 1L;
    
    /**
     * The field name is plural, but XStream writes and reads it as a single certificateId element
     * that holds the whole string.
     */
    @XStreamAlias("certificateId")
    private String certificateIds;

    public String getCertificateIds() {
        return certificateIds;
    }

    public void setCertificateIds(String certificateIds) {
        this.certificateIds = certificateIds;
    }

}
