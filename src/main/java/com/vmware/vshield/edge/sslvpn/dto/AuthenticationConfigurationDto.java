/*
 * Pairs the password and certificate authentication settings under an authenticationConfig
 * element. Both parts are optional references, and @Valid on each makes validation of this object
 * descend into whichever one is non-null, so their own constraint messages surface here.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;

@XStreamAlias("authenticationConfig")
public class AuthenticationConfigurationDto extends IDiffImpl<AuthenticationConfigurationDto> implements Serializable{

    private static final long serialVersionUID = 1L;
    
    /**
     * Either part may be null, and a null part is skipped by cascaded validation.
     */
    @Valid
    private PasswordAuthenticationDto passwordAuthentication;
    @Valid
    private CertificateAuthenticationDto certificateAuthentication;

    public PasswordAuthenticationDto getPasswordAuthentication() {
        return passwordAuthentication;
    }

    public void setPasswordAuthentication(
            PasswordAuthenticationDto passwordAuthentication) {
        this.passwordAuthentication = passwordAuthentication;
    }

    public CertificateAuthenticationDto getCertificateAuthentication() {
        return certificateAuthentication;
    }

    public void setCertificateAuthentication(
            CertificateAuthenticationDto certificateAuthentication) {
        this.certificateAuthentication = certificateAuthentication;
    }
}
