/*
 * Describes an RSA authentication server. It holds a timeout, a configuration file and a node
 * secret, the last two both as a String and as a byte array with a file name, plus a source IPv4
 * address and a password. Only sourceIp is validated. clearSensitiveData drops the password and
 * both forms of the node secret.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.ClearSensitiveData;

import java.io.Serializable;

@XStreamAlias("rsaAuthServer")
public class RsaAuthServerDto extends BaseAuthServerDto implements Serializable,ClearSensitiveData{

	private static final long serialVersionUID = 1L;

	/**
	 * No bound is declared, so null or any integer is accepted.
	 */
	private Integer timeOut;

	/**
	 * The String and byte[] forms of the configuration file are set independently. Nothing here
	 * derives one from the other, and the same holds for the node secret.
	 */
	private String configFileData;
	
	private byte[] configFile;
	
	private String configFileName;
	
	@ValidateIPv4Address(message="RSA_INVALID_SOURCE_IP")
	private String sourceIp;

	private String nodeSecretData;
	
	private byte[] nodeSecret;
	
	private String nodeSecretFileName;
	
	private String password;
	
	
	

	public Integer getTimeOut() {
		return timeOut;
	}

	public void setTimeOut(Integer timeOut) {
		this.timeOut = timeOut;
	}

	public String getConfigFileData() {
		return configFileData;
	}

	public void setConfigFileData(String configFileData) {
		this.configFileData = configFileData;
	}

	public String getSourceIp() {
		return sourceIp;
	}

	public void setSourceIp(String sourceIp) {
		this.sourceIp = sourceIp;
	}

	public String getNodeSecretData() {
		return nodeSecretData;
	}

	public void setNodeSecretData(String nodeSecretData) {
		this.nodeSecretData = nodeSecretData;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}


	public byte[] getConfigFile() {
		return configFile;
	}


	public void setConfigFile(byte[] configFile) {
		this.configFile = configFile;
	}


	public byte[] getNodeSecret() {
		return nodeSecret;
	}


	public void setNodeSecret(byte[] nodeSecret) {
		this.nodeSecret = nodeSecret;
	}


	public String getConfigFileName() {
		return configFileName;
	}


	public void setConfigFileName(String configFileName) {
		this.configFileName = configFileName;
	}


	public String getNodeSecretFileName() {
		return nodeSecretFileName;
	}


	public void setNodeSecretFileName(String nodeSecretFileName) {
		this.nodeSecretFileName = nodeSecretFileName;
	}


	/**
	 * Nulls password, nodeSecretData and nodeSecret. The configuration file fields, both file
	 * names and the source address are kept.
	 */
	@Override
	public void clearSensitiveData() {
		this.password=null;
		this.nodeSecretData=null;
		this.nodeSecret=null;
		
	}

}
