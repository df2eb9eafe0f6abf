/*
 * Holds a password authentication DTO and a certificate authentication DTO as private serializable
 * fields.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import java.io.Serializable;

public class AuthenticationConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private PasswordAuthenticationDto passwordAuthenticationDto;

    private CertificateAuthenticationDto certificateAuthenticationDto;
    
    
}
