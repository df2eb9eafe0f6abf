/*
 * Holds the connection and directory-search settings for one AD authentication server and adds
 * them to the shared fields of BaseAuthServerDto. Hibernate Validator annotations on the fields
 * bound each value, and their message strings are the keys reported when a check fails. XStream
 * maps the object to an adAuthServer element. clearSensitiveData wipes the bind password so the
 * object can be handed on without it.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.ClearSensitiveData;

import java.io.Serializable;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotEmpty;
import org.hibernate.validator.constraints.Range;

@XStreamAlias("adAuthServer")
public class AdAuthServerDto extends BaseAuthServerDto implements Serializable,
        ClearSensitiveData {

    /**
     * Fixed value used by Java serialization to decide whether a stored form matches this class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Custom IPv4 check; a value that fails it is reported with AD_SERVER_INVALID_IP.
     */
    @ValidateIPv4Address (message="AD_SERVER_INVALID_IP")
    private String ip;
    @Range(min = 1, max = 65535, message = "AD_SERVER_INVALID_PORT")
    private Integer port;
    /**
     * Carries no constraint, so any value passes validation, including null or a negative number.
     */
    private Integer timeOut;
    @NotEmpty(message = "AD_SERVER_EMPTY_SEARCH_BASE")
    @Length(max = 255, message = "AD_SERVER_SEARCH_BASE_EXCEEDED_MAX_LIMIT")
    private String searchBase;
    @NotEmpty(message = "AD_SERVER_EMPTY_SEARCH_FILTER")
    @Length(max = 255, message = "AD_SERVER_SEARCH_FILTER_EXCEEDED_MAX_LIMIT")
    private String searchFilter;
    @NotEmpty(message = "AD_SERVER_EMPTY_BIND_DN")
    @Length(max = 255, message = "AD_SERVER_BIND_DN_EXCEEDED_MAX_LIMIT")
    private String bindDomainName;
    @Length(max = 127, message = "AD_SERVER_BIND_PASSWD_EXCEEDED_MAX_LIMIT")
    private String bindPassword;
    @NotEmpty(message = "AD_SERVER_EMPTY_LOGIN_ATTRIBUTE")
    @Length(max = 255, message = "AD_SERVER_LOGIN_ATTRIBUTE_EXCEEDED_MAX_LIMIT")
    private String loginAttributeName;
    /**
     * Only the length, at most 64 characters, is checked; the digest's format is not.
     */
    @Length(max = 64, message = "SHA1_THUMBPRINT_EXCEEDED_MAX_LIMIT")
    private String certificateSHA1Digest;
    /**
     * Boxed, so an unset value stays null and is not read as false.
     */
    private Boolean enableSsl;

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
    public Integer getTimeOut() {
        return timeOut;
    }
    public void setTimeOut(Integer timeOut) {
        this.timeOut = timeOut;
    }
    public String getSearchBase() {
        return searchBase;
    }
    public void setSearchBase(String searchBase) {
        this.searchBase = searchBase;
    }
    public String getSearchFilter() {
        return searchFilter;
    }
    public void setSearchFilter(String searchFilter) {
        this.searchFilter = searchFilter;
    }
    public String getBindDomainName() {
        return bindDomainName;
    }
    public void setBindDomainName(String bindDomainName) {
        this.bindDomainName = bindDomainName;
    }
    public String getBindPassword() {
        return bindPassword;
    }
    public void setBindPassword(String bindPassword) {
        this.bindPassword = bindPassword;
    }
    public String getLoginAttributeName() {
        return loginAttributeName;
    }
    public void setLoginAttributeName(String loginAttributeName) {
        this.loginAttributeName = loginAttributeName;
    }
    public String getCertificateSHA1Digest() {
        return certificateSHA1Digest;
    }
    public void setCertificateSHA1Digest(String certificateSHA1Digest) {
        this.certificateSHA1Digest = certificateSHA1Digest;
    }
    public Boolean getEnableSsl() {
        return enableSsl;
    }
    public void setEnableSsl(Boolean enableSsl) {
        this.enableSsl = enableSsl;
    }
    
    /**
     * Nulls only bindPassword; every other field, including bindDomainName, stays as it was.
     */
    @Override
    public void clearSensitiveData() {
        this.bindPassword = null;        
    }
}
