/*
 * Pairs a list of trust object payloads with a session key string, serialized by XStream as
 * encryptedTrustObject. TrustStoreFacade.getAllCertificatesWithPrivateKey returns this type.
 */
package com.vmware.vshield.vsm.truststore.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("encryptedTrustObject")
public class EncryptedTrustObjectDataDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private List<TrustObjectDataDto> trustObjects;
	/**
	 * Stored and returned as given; no encoding or format is enforced here.
	 */
	private String sessionKey;
	
	public List<TrustObjectDataDto> getTrustObjects() {
	    return trustObjects;
	}
	
	public void setTrustObjects(List<TrustObjectDataDto> trustObjects) {
	    this.trustObjects = trustObjects;
	}
	
	public String getSessionKey() {
	    return sessionKey;
	}
	
	public void setSessionKey(String sessionKey) {
	    this.sessionKey = sessionKey;
	}

}
