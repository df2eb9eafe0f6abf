/*
 * Holds what identifies and reaches one host: its id, IP address, user name and password, all
 * marked required for XML binding. Every accessor stores or returns the string as given, with no
 * validation or trimming.
 */
package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

@XStreamAlias("HostInfoType")
public class HostInfoType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    protected String hostId;

    @XmlElement(required = true)
    protected String ipAddress;

    @XmlElement(required = true)
    protected String userName;
    
    /**
     * Not transient, so Java serialization writes it along with the other fields.
     */
    @XmlElement(required = true)   
    protected String password;    
    
    
   
    public String getHostId() {
        return hostId;
    }

    
    public void setHostId(String value) {
        this.hostId = value;
    }

    /**
     * ipAddress is a free-form string; no address parsing happens here.
     */
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    
    public String getUserName() {
        return userName;
    }

    
    public void setUserName(String value) {
        this.userName = value;
    }

   

    
    /**
     * Gets the value of the password property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    
    public String getPassword() {
		return password;
	}
    
    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    
    public void setPassword(String value) {
		this.password = value;
	}
}
