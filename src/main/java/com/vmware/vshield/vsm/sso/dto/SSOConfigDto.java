/*
 * Transfer object for SSO settings, named ssoConfig when serialized with XStream. It holds the
 * lookup service URL, solution name, admin credentials and certificate thumbprint, plus ip and
 * port fields that Java serialization skips. Identity depends only on the lookup service URL and
 * the solution name.
 */
package com.vmware.vshield.vsm.sso.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("ssoConfig")
public class SSOConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * transient, so ip and port are dropped by Java serialization, and a deserialized copy holds
     * null for both.
     */
    private transient String ip;
    private transient String port;
    private String vsmSolutionName;
    private String ssoLookupServiceUrl;
    private String ssoAdminUsername;
    /**
     * The admin password is an ordinary field, so it is serialized like the rest, but toString
     * leaves it out.
     */
    private String ssoAdminUserpassword;
    /**
     * Read by the facade together with the lookup URL when it verifies the server certificate.
     */
    private String certificateThumbprint;

    public String getIp() {
        return ip;
    }
    public void setIp(String ip) {
        this.ip = ip;
    }
    public String getPort() {
        return port;
    }
    public void setPort(String port) {
        this.port = port;
    }

    public String getVsmSolutionName() {
        return vsmSolutionName;
    }
    public void setVsmSolutionName(String vsmSolutionName) {
        this.vsmSolutionName = vsmSolutionName;
    }

    public String getSsoLookupServiceUrl() {
        return ssoLookupServiceUrl;
    }
    public void setSsoLookupServiceUrl(String ssoLookupServiceUrl) {
        this.ssoLookupServiceUrl = ssoLookupServiceUrl;
    }

    public String getSsoAdminUsername() {
        return ssoAdminUsername;
    }
    public void setSsoAdminUsername(String ssoAdminUsername) {
        this.ssoAdminUsername = ssoAdminUsername;
    }

    public String getSsoAdminUserpassword() {
        return ssoAdminUserpassword;
    }
    public void setSsoAdminUserpassword(String ssoAdminUserpassword) {
        this.ssoAdminUserpassword = ssoAdminUserpassword;
    }

    public String getCertificateThumbprint() {
        return certificateThumbprint;
    }
    public void setCertificateThumbprint(String certificateThumbprint) {
        this.certificateThumbprint = certificateThumbprint;
    }

    /**
     * Hashes only ssoLookupServiceUrl and vsmSolutionName, matching equals. A null field adds 0,
     * so with both null the result is 31*(31*1+0)+0 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((ssoLookupServiceUrl == null) ? 0 : ssoLookupServiceUrl.hashCode());
        result = prime * result + ((vsmSolutionName == null) ? 0 : vsmSolutionName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so an instance of a subclass never equals an
        // SSOConfigDto.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Two DTOs that differ only in credentials, thumbprint, ip or port compare as equal, for
        // example the same URL and solution name with different passwords.
        SSOConfigDto other = (SSOConfigDto) obj;
        if (ssoLookupServiceUrl == null) {
            if (other.ssoLookupServiceUrl != null) {
                return false;
            }
        } else if (!ssoLookupServiceUrl.equals(other.ssoLookupServiceUrl)) {
            return false;
        }
        if (vsmSolutionName == null) {
            if (other.vsmSolutionName != null) {
                return false;
            }
        } else if (!vsmSolutionName.equals(other.vsmSolutionName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the solution name, URL and username only. The password, thumbprint, ip and port
        // never appear in the output.
        return new StringBuilder("SSOConfigDto [vsmSolutionName=").append(vsmSolutionName)
                .append(", ssoLookupServiceUrl=").append(ssoLookupServiceUrl)
                .append(", ssoAdminUsername=").append(ssoAdminUsername)
                .append("]").toString();
    }
}
