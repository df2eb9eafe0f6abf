package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/**
 * Connection details and credentials are all plain strings. The fields are not transient, so Java
 * or XML serialization of this object includes password and token.
 */
@XStreamAlias("VcInfoType")
public class VcInfoType  implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * JAXB marks ipAddress, userName and password as required in the schema. The setters still
	 * accept null, and nothing here enforces the rule.
	 */
	@XmlElement(required = true)
	protected String ipAddress;
	@XmlElement(required = true)
	protected String userName;
	@XmlElement(required = true)
	protected String password;
	/**
	 * token, certificateThumbprint and the plugin download fields are not marked required and may
	 * be null.
	 */
	protected String token;
	protected String certificateThumbprint;
	protected String pluginDownloadServer;
	/**
	 * The port is kept as a String with no numeric or range check, so code that parses it must
	 * handle empty or non-numeric values.
	 */
	protected String pluginDownloadPort;

	/**
	 * Gets the value of the ipAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * Sets the value of the ipAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIpAddress(String value) {
		this.ipAddress = value;
	}

	/**
	 * Gets the value of the userName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the value of the userName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserName(String value) {
		this.userName = value;
	}

	/**
	 * Gets the value of the password property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPassword(String value) {
		this.password = value;
	}

	/**
	 * Gets the value of the token property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getToken() {
		return token;
	}

	/**
	 * Sets the value of the token property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setToken(String value) {
		this.token = value;
	}

	/**
	 * Gets the value of the certificateThumbprint property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCertificateThumbprint() {
		return certificateThumbprint;
	}

	/**
	 * Sets the value of the certificateThumbprint property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCertificateThumbprint(String value) {
		this.certificateThumbprint = value;
	}

	/**
	 * Gets the value of the pluginDownloadServer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPluginDownloadServer() {
		return pluginDownloadServer;
	}

	/**
	 * Sets the value of the pluginDownloadServer property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPluginDownloadServer(String value) {
		this.pluginDownloadServer = value;
	}

	/**
	 * Gets the value of the pluginDownloadPort property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPluginDownloadPort() {
		return pluginDownloadPort;
	}

	/**
	 * Sets the value of the pluginDownloadPort property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPluginDownloadPort(String value) {
		this.pluginDownloadPort = value;
	}

}
