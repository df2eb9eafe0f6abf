/*
 * Carries the component manager's connection settings as a mutable bean: URL, certificate
 * thumbprint, SSO admin user name and password, and id. XStream writes it as a cmConfig element,
 * and Java serialization can also transfer it. Each accessor pair only reads or stores one field,
 * with no checking.
 */
package com.vmware.vshield.vsm.componentmanager.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 
 * This Class represents DTO that contains the CM's configuration info
 *
 */
@XStreamAlias("cmConfig")
public class CMConfigDto implements Serializable {
    
    /**
     * Kept at 1; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    private String componentManagerUrl;
    private String certificateThumbprint;
    private String ssoAdminUserName;
    private String ssoAdminUserPasswd;
    private String id ;
    
    /**
     * Leaves every field null until a caller fills it through the setters.
     */
    public CMConfigDto() {}

    public String getComponentManagerUrl() {
        return componentManagerUrl;
    }

    public void setComponentManagerUrl(String componentManagerUrl) {
        this.componentManagerUrl = componentManagerUrl;
    }

    public String getCertificateThumbprint() {
        return certificateThumbprint;
    }

    public void setCertificateThumbprint(String certificateThumbprint) {
        this.certificateThumbprint = certificateThumbprint;
    }

    public String getSsoAdminUserName() {
        return ssoAdminUserName;
    }

    public void setSsoAdminUserName(String ssoAdminUserName) {
        this.ssoAdminUserName = ssoAdminUserName;
    }

    public String getSsoAdminUserPasswd() {
        return ssoAdminUserPasswd;
    }

    /**
     * Stored exactly as passed, including null.
     */
    public void setSsoAdminUserPasswd(String ssoAdminUserPasswd) {
        this.ssoAdminUserPasswd = ssoAdminUserPasswd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
