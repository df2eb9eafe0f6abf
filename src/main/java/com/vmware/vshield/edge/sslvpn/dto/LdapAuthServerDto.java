/*
 * Describes one LDAP server used for authentication: address, port, timeout, search settings, bind
 * credentials, certificate digest, login attribute and an SSL flag. Bean validation declares the
 * limits, and clearSensitiveData lets a caller drop the bind password from the object. As a
 * BaseAuthServerDto it can sit in the server lists of PrimaryAuthServersDto and
 * SecondaryAuthServerDto.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.ClearSensitiveData;

import java.io.Serializable;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotEmpty;
import org.hibernate.validator.constraints.Range;

public class LdapAuthServerDto extends BaseAuthServerDto implements Serializable,ClearSensitiveData{
	private static final long serialVersionUID = 1L;

	@ValidateIPv4Address(message="LDAP_SERVER_INVALID_IP")
	private String ip;
	
	@Range(min = 1, max = 65535, message = "LDAP_SERVER_INVALID_PORT")
	private Integer port;

	/**
	 * No bound is declared, so any Integer passes validation, null or negative included.
	 */
	private Integer timeOut;

	@NotEmpty(message = "LDAP_SERVER_EMPTY_SEARCH_BASE")
	@Length(max = 255, message = "LDAP_SERVER_SEARCH_BASE_EXCEEDED_MAX_LIMIT")
	private String searchBase;

	@NotEmpty(message = "LDAP_SERVER_EMPTY_SEARCH_FILTER")
	@Length(max = 255, message = "LDAP_SERVER_SEARCH_FILTER_EXCEEDED_MAX_LIMIT")
	private String searchFilter;

	@NotEmpty(message = "LDAP_SERVER_EMPTY_BIND_DN")
	@Length(max = 255, message = "LDAP_SERVER_BIND_DN_EXCEEDED_MAX_LIMIT")
	private String bindDomainName;

	/**
	 * The bind password may be null or empty. Only its length is capped, at 127 characters.
	 */
	@Length(max = 127, message = "LDAP_SERVER_BIND_PASSWD_EXCEEDED_MAX_LIMIT")
	private String bindPassword;

	/**
	 * Only the length is checked, at most 64 characters, not the content.
	 */
	@Length(max = 64, message = "SHA1_THUMBPRINT_EXCEEDED_MAX_LIMIT")
	private String certificateSHA1Digest;

	@NotEmpty(message = "LDAP_SERVER_EMPTY_LOGIN_ATTRIBUTE")
	@Length(max = 255, message = "LDAP_SERVER_LOGIN_ATTRIBUTE_EXCEEDED_MAX_LIMIT")
	private String loginAttributeName;
	
	private Boolean enableSsl;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public Integer getTimeOut() {
		return timeOut;
	}

	public void setTimeOut(Integer timeOut) {
		this.timeOut = timeOut;
	}

	public String getSearchBase() {
		return searchBase;
	}

	public void setSearchBase(String searchBase) {
		this.searchBase = searchBase;
	}

	public String getSearchFilter() {
		return searchFilter;
	}

	public void setSearchFilter(String searchFilter) {
		this.searchFilter = searchFilter;
	}

	public String getBindDomainName() {
		return bindDomainName;
	}

	public void setBindDomainName(String bindDomainName) {
		this.bindDomainName = bindDomainName;
	}

	public String getBindPassword() {
		return bindPassword;
	}

	public void setBindPassword(String bindPassword) {
		this.bindPassword = bindPassword;
	}

	public String getCertificateSHA1Digest() {
		return certificateSHA1Digest;
	}

	public void setCertificateSHA1Digest(String certificateSHA1Digest) {
		this.certificateSHA1Digest = certificateSHA1Digest;
	}

	public String getLoginAttributeName() {
		return loginAttributeName;
	}

	public void setLoginAttributeName(String loginAttributeName) {
		this.loginAttributeName = loginAttributeName;
	}

	public Boolean getEnableSsl() {
		return enableSsl;
	}

	public void setEnableSsl(Boolean enableSsl) {
		this.enableSsl = enableSsl;
	}

	/**
	 * Nulls bindPassword alone. The bind DN, search settings and certificate digest stay set.
	 */
	@Override
	public void clearSensitiveData() {
		bindPassword=null;
		
	}

}
