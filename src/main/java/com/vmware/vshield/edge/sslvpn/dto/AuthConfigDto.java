/*
 * Groups the authentication settings: a list of auth servers, one certificate authentication
 * entry, a multiple-logon flag and a timeout. The server list starts null and is created on the
 * first addAuthServer call if setAuthServers has not supplied one.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public class AuthConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Valid makes Bean Validation check each server in the list; a null list is skipped without
     * error.
     */
    @Valid
    private List<BaseAuthServerDto> authServers = null;
    private CertificateAuthenticationDto certAuthServer = null;

    private Boolean preventMultipleLogon;

    private Integer authenticationTimeout;

    public List<BaseAuthServerDto> getAuthServers() {
        return authServers;
    }

    public void setAuthServers(List<BaseAuthServerDto> authServers) {
        this.authServers = authServers;
    }

    /**
     * Creates the list lazily, so this call works on a new instance. getAuthServers returns null
     * until a server has been added or a list has been set.
     */
    public void addAuthServer(BaseAuthServerDto authServers) {
        if (this.authServers == null) {
            this.authServers = new ArrayList<BaseAuthServerDto>();
        }
        // Adds to the same list object that was given to setAuthServers, so the caller's list
        // changes too. If that list cannot be changed, this call throws.
        this.authServers.add(authServers);
    }

    public CertificateAuthenticationDto getCertAuthServer() {
        return certAuthServer;
    }

    public void setCertAuthServer(CertificateAuthenticationDto certAuthServer) {
        this.certAuthServer = certAuthServer;
    }

    public Boolean getPreventMultipleLogon() {
        return preventMultipleLogon;
    }

    public void setPreventMultipleLogon(Boolean preventMultipleLogon) {
        this.preventMultipleLogon = preventMultipleLogon;
    }

    public Integer getAuthenticationTimeout() {
        return authenticationTimeout;
    }

    public void setAuthenticationTimeout(Integer authenticationTimeout) {
        this.authenticationTimeout = authenticationTimeout;
    }

}
