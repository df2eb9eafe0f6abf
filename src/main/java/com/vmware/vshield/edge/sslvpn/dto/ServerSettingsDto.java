/*
 * Holds the server's IPv4 address, port, certificate id and cipher list, mapped by XStream to
 * serverSettings within the EdgeSpock alias namespace. SslvpnConfigDto holds one instance.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Range;

@XStreamAlias("serverSettings")
@XStreamAliasNamespace("EdgeSpock")
public class ServerSettingsDto extends IDiffImpl<ServerSettingsDto> implements
		Serializable {
	private static final long serialVersionUID = 1L;

	@ValidateIPv4Address(message = "SERVER_SETTINGS_INVALID_IP")
	private String ip;

	@Range(min = 1, max = 65535, message = "SERVER_SETTINGS_INVALID_PORT")
	private Integer port;

	/**
	 * No validation is declared, so the id may be null or empty.
	 */
	private String certificateId;

	@Valid
	@NotNull(message = "SERVER_SETTINGS_EMPTY_CIPHER")
	private CipherList cipherList;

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

	public String getCertificateId() {
		return certificateId;
	}

	public void setCertificateId(String certificateId) {
		this.certificateId = certificateId;
	}

	public CipherList getCipherList() {
		return cipherList;
	}

	public void setCipherList(CipherList cipherList) {
		this.cipherList = cipherList;
	}

}
