/*
 * Groups the password-authentication settings: a multiple-logon flag, an authentication timeout,
 * the primary server list and an optional secondary server. XStream maps the class to
 * passwordAuthentication, and @Valid on both server holders makes validation descend into them.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;

@XStreamAlias("passwordAuthentication")
public class PasswordAuthenticationDto extends IDiffImpl<PasswordAuthenticationDto> implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean preventMultipleLogon;
	
	/**
	 * No range is declared, so the timeout is taken as given, null included.
	 */
	private Integer authenticationTimeout;
	
    @XStreamAlias("primaryAuthServers")
	@Valid
	private PrimaryAuthServersDto primaryAuthServers;

	/**
	 * Validation enters the holder only when it is non-null. A null secondary server passes, while
	 * a holder with more than one entry fails its own size rule.
	 */
	@XStreamAlias("secondaryAuthServer")
	@Valid
	private SecondaryAuthServerDto secondaryAuthServer;

	
	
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


	public PrimaryAuthServersDto getPrimaryAuthServers() {
		return primaryAuthServers;
	}


	public void setPrimaryAuthServers(PrimaryAuthServersDto primaryAuthServers) {
		this.primaryAuthServers = primaryAuthServers;
	}


	public SecondaryAuthServerDto getSecondaryAuthServer() {
		return secondaryAuthServer;
	}

	
	public void setSecondaryAuthServer(SecondaryAuthServerDto secondaryAuthServer) {
		this.secondaryAuthServer = secondaryAuthServer;
	}

	
}
