/*
 * Holds one application profile in the EdgeTrinity XML form. It covers persistence,
 * X-Forwarded-For and SSL passthrough switches, a template name, and nested client-side SSL,
 * server-side SSL and HTTP redirect settings. XStream writes fields that have no alias under their
 * own field names. @Valid on the nested objects makes validating a profile also check their
 * constraints, and the profile id serves as its equivalence key.
 */
package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@XStreamAlias("applicationProfile")
@XStreamAliasNamespace("EdgeTrinity")
public class LoadBalancerApplicationProfileDtoV4 extends IDiffImpl<LoadBalancerApplicationProfileDtoV4> implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Also returned as the equivalence key; until it is assigned, profiles have a null key.
     */
    private String applicationProfileId;
    @Valid
    private LoadBalancerPersistenceDtoV4 persistence;
    @NotNull
    @Size(min=1, max=255)
    private String name;
    /**
     * These switches are boxed Booleans, so null stays distinct from false and no default is set
     * here.
     */
    private Boolean insertXForwardedFor;
    private Boolean sslPassthrough;
    private String template;
    /*
     * server_ssl in schema means server side enablement. Serverssl means cert
     */
    private Boolean serverSslEnabled;

    //certs and cipher.
    @Valid
    private LoadBalancerClientSslDto clientSsl;
    /**
     * Server-side certificates and ciphers; serverSslEnabled is a separate flag, and nothing in
     * this class ties the two together.
     */
    @Valid
    private LoadBalancerServerSslDto serverSsl;

    @Valid
    private LoadBalancerHttpRedirectDto httpRedirect;

    public String getApplicationProfileId() {
        return applicationProfileId;
    }
    public void setApplicationProfileId(String applicationProfileId) {
        this.applicationProfileId = applicationProfileId;
    }
    public LoadBalancerPersistenceDtoV4 getPersistence() {
        return persistence;
    }
    public void setPersistence(LoadBalancerPersistenceDtoV4 persistence) {
        this.persistence = persistence;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public Boolean getInsertXForwardedFor() {
        return insertXForwardedFor;
    }
    public void setInsertXForwardedFor(Boolean insertXForwardedFor) {
        this.insertXForwardedFor = insertXForwardedFor;
    }
    public Boolean getSslPassthrough() {
        return sslPassthrough;
    }
    public void setSslPassthrough(Boolean sslPassthrough) {
        this.sslPassthrough = sslPassthrough;
    }
    public String getTemplate() {
        return template;
    }
    public void setTemplate(String template) {
        this.template = template;
    }
    public Boolean getServerSslEnabled() {
        return serverSslEnabled;
    }
    public void setServerSslEnabled(Boolean serverSslEnabled) {
        this.serverSslEnabled = serverSslEnabled;
    }
    public LoadBalancerClientSslDto getClientSsl() {
        return clientSsl;
    }
    public void setClientSsl(LoadBalancerClientSslDto clientSsl) {
        this.clientSsl = clientSsl;
    }
    public LoadBalancerServerSslDto getServerSsl() {
        return serverSsl;
    }
    public void setServerSsl(LoadBalancerServerSslDto serverSsl) {
        this.serverSsl = serverSsl;
    }

    public LoadBalancerHttpRedirectDto getHttpRedirect() {
        return httpRedirect;
    }

    public void setHttpRedirect(LoadBalancerHttpRedirectDto httpRedirect) {
        this.httpRedirect = httpRedirect;
    }

    /**
     * Returns the id as stored, with no conversion, unlike the virtual server key built with
     * String.valueOf.
     */
    @Override
    public String obtainEquivalenceKey() {
        return applicationProfileId;
    }
}
