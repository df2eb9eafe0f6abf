/*
 * Describes one IPsec tunnel: the peer's name, id and address, the local and peer subnet lists,
 * authentication and encryption settings, the MTU, and a status with the reason for its last
 * change. The two subnet lists have no setters and are created on first access, so callers fill
 * them through the returned live lists. Every other field is a plain settable value that starts
 * null.
 */
package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;

@XStreamAlias("IpsecVpnTunnelConfigType")
public class IpsecVpnTunnelConfigType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    protected String peerName;
    
    @XmlElement(required = true)
    protected String peerId;

    @XmlElement(required = true)
    protected String peerIpAddress;

    /**
     * Each entry is one subnet string; no format is enforced here.
     */
    @XmlElement(required = true)
    protected List<String> localSubnet;

    @XmlElement(required = true)
    protected List<String> peerSubnet;    
    
    @XmlElement(required = true)
    protected String authenticationMode;    

    /**
     * Optional in the binding, and nothing here ties whether it is present to authenticationMode.
     */
    protected String preSharedKey;
             
    protected String encryptionAlgorithm;
    
    
    /**
     * A boxed Long holds the full unsignedInt range up to 4294967295, which an int could not, and
     * null means no MTU was set.
     */
    @XmlSchemaType(name = "unsignedInt")
    protected Long mtu;
    
    protected String status;
        
    /**
     * Kept as free text next to status; nothing here updates it when status changes.
     */
    protected String stateChangeReason;
    
    
    public String getPeerName() {
		return peerName;
	}

	public void setPeerName(String peerName) {
		this.peerName = peerName;
	}

	
	public String getPeerId() {
    	return peerId;
    }
	
	public void setPeerId(String peerId) {
		this.peerId = peerId;
	}

	public String getPeerIpAddress() {
        return peerIpAddress;
    }

    
    public void setPeerIpAddress(String value) {
        this.peerIpAddress = value;
    }

    
    /**
     * Returns the live list, not a copy, so edits made by the caller stay in this object.
     */
    public List<String> getLocalSubnet() {
        if (localSubnet == null) {
        	localSubnet = new ArrayList<String>();
        }
        return this.localSubnet;
    }    
    
    public List<String> getPeerSubnet() {
        if (peerSubnet == null) {
        	peerSubnet = new ArrayList<String>();
        }
        return this.peerSubnet;
    }  
    
    public String getAuthenticationMode() {
        return authenticationMode;
    }
    
    public void setAuthenticationMode(String value) {
        this.authenticationMode = value;
    }
    
    public String getPreSharedKey() {
        return preSharedKey;
    }
    
    public void setPreSharedKey(String value) {
        this.preSharedKey = value;
    }
     
    public String getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }
    
    public void setEncryptionAlgorithm(String value) {
        this.encryptionAlgorithm = value;
    }    
    
    public Long getMtu() {
        return mtu;
    }
    
    public void setMtu(Long value) {
        this.mtu = value;
    }    
    
    public String getStatus() {
        return status;
    }
 
    
    public void setStatus(String value) {
        this.status = value;
    }
    
    public String getStateChangeReason() {
        return stateChangeReason;
    }
    public void setStateChangeReason(String value) {
        this.stateChangeReason = value;
    }

}
