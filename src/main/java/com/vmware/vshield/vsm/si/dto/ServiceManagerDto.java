/*
 * Describes a partner service manager as an XStream bean written as serviceManager. It extends
 * BasicDomainObjectInfo, so its identity fields come from that base type, and this class adds
 * vendor, endpoint, credential, status and service fields. Every accessor is a plain get or set
 * with no checks, so any rule tying the fields together has to be enforced by the code that fills
 * the object.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.util.Set;

/**
 * A partner service manager: vendor, the URLs and credentials the manager calls it with, its
 * certificate thumbprint, status and services.
 */
@XStreamAlias("serviceManager")
@XStreamAliasNamespace("siServices")
public class ServiceManagerDto extends BasicDomainObjectInfo {

    /**
     * This serialVersionUID covers only the fields this subclass declares. The base class keeps
     * its own version.
     */
    private static final long serialVersionUID = 1L;

    private String vendorName;

    private String vendorId;

    private String login;

    /**
     * The password and verifyPassword fields are stored independently as given, and no code in
     * this class compares them.
     */
    private String password;

    private String verifyPassword;

    /**
     * The SOAP-style url and the restUrl are separate, optional strings. Neither setter derives
     * one from the other.
     */
    private String url;

    private String restUrl;

    private String thumbprint;

    private String status;

    /**
     * Both flags are boxed Booleans, so null stands for "not given" and is left out of the XML.
     * Callers that unbox them must handle null.
     */
    private Boolean operational;

    private Boolean includeRuleWithProfileCallback;

    /**
     * Because this is a Set, entries that are equal under BasicDomainObjectInfo's equals and
     * hashCode collapse into one.
     */
    private Set<BasicDomainObjectInfo> services;

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVerifyPassword() {
        return verifyPassword;
    }

    public void setVerifyPassword(String verifyPassword) {
        this.verifyPassword = verifyPassword;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRestUrl() {
        return restUrl;
    }

    public void setRestUrl(String restUrl) {
        this.restUrl = restUrl;
    }

    public String getThumbprint() {
        return thumbprint;
    }

    public void setThumbprint(String thumbprint) {
        this.thumbprint = thumbprint;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getOperational() {
        return operational;
    }

    public void setOperational(Boolean operational) {
        this.operational = operational;
    }

    public Boolean getIncludeRuleWithProfileCallback() {
        return includeRuleWithProfileCallback;
    }

    public void setIncludeRuleWithProfileCallback(Boolean includeRuleWithProfileCallback) {
        this.includeRuleWithProfileCallback = includeRuleWithProfileCallback;
    }

    public Set<BasicDomainObjectInfo> getServices() {
        return services;
    }

    /**
     * The caller's set is kept by reference, not copied.
     */
    public void setServices(Set<BasicDomainObjectInfo> services) {
        this.services = services;
    }
}
