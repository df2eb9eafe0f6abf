/*
 * Holds five strings for XML binding: lookupServiceUrl, ssoAdminUserName and ssoAdminPassword are
 * marked required, while vsmSolutionName and certificateThumbprint are optional. Each field is
 * stored and returned as given.
 */
package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

@XStreamAlias("SSOInfoType")
public class SSOInfoType implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String vsmSolutionName;

    @XmlElement(required = true)
    protected String lookupServiceUrl;

    @XmlElement(required = true)
    protected String ssoAdminUserName;

    /**
     * Not transient, so Java serialization writes it along with the other fields.
     */
    @XmlElement(required = true)
    protected String ssoAdminPassword;

    /**
     * Optional; it stays null when never set, and nothing here checks its format.
     */
    protected String certificateThumbprint;

    
    public String getVsmSolutionName() {
        return vsmSolutionName;
    }

    
    public void setVsmSolutionName(String value) {
        this.vsmSolutionName = value;
    }

    
    /**
     * Returned as stored; the URL is not parsed or checked.
     */
    public String getLookupServiceUrl() {
        return lookupServiceUrl;
    }

    
    public void setLookupServiceUrl(String value) {
        this.lookupServiceUrl = value;
    }

    
    public String getSsoAdminUserName() {
        return ssoAdminUserName;
    }

    
    public void setSsoAdminUserName(String value) {
        this.ssoAdminUserName = value;
    }

    /**
     * @return the ssoAdminPassword
     */
    public String getSsoAdminPassword() {
        return ssoAdminPassword;
    }

    /**
     * @param value the ssoAdminPassword to set
     */
    public void setSsoAdminPassword(String value) {
        this.ssoAdminPassword = value;
    }

    
    public String getCertificateThumbprint() {
        return certificateThumbprint;
    }

    
    public void setCertificateThumbprint(String value) {
        this.certificateThumbprint = value;
    }

}
