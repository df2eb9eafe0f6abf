/*
 * Mutable request object grouping farm, application, server and port, transport, URLs,
 * certificate, relay and external access settings with a user principal, read and written through
 * plain getters and setters. It extends JsonBase and is shaped for Jackson, which maps properties
 * by accessor name except for the principal, renamed in JSON. The @Nonnull marks state which
 * values callers are expected to supply, but nothing here checks them, and a new instance starts
 * with every field null.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.horizon.connector.admin.controller.json.JsonBase;

import java.util.List;

import javax.annotation.Nonnull;

public class ICAFileRequestTO extends JsonBase {
    private String farmName;
    private String appName;
    private String serverName;
    private Integer serverPort;
    /**
     * Appears in JSON as userPrincipal rather than xenAppUserPrincipal, so payloads must use that
     * key.
     */
    @JsonProperty("userPrincipal")
    private XenAppUserPrincipal xenAppUserPrincipal;
    private String xmlServiceTransport;
    private String url;
    private String webServerURL;
    private String certificate;

    /**
     * Returns an empty instance; the caller must fill in the required fields with setters before
     * use.
     */
    public static ICAFileRequestTO aICAFileRequestTO() {
        ICAFileRequestTO icaFileRequestTO = new ICAFileRequestTO();
        return icaFileRequestTO;
    }

    /**
     * Boxed ports are null when unset, so unboxing them before a value is supplied throws
     * NullPointerException.
     */
    private Integer sslRelayPort;
    private String externalAccessServerHost;
    private Integer externalAccessServerPort;
    /**
     * The list is kept by reference, not copied.
     */
    private List<String> staServerURLs;

    /**
     * Returns null if the setter was never called, despite the annotation.
     */
    @Nonnull
    public XenAppUserPrincipal getXenAppUserPrincipal() {
        return xenAppUserPrincipal;
    }

    public void setXenAppUserPrincipal(@Nonnull XenAppUserPrincipal xenAppUserPrincipal) {
        this.xenAppUserPrincipal = xenAppUserPrincipal;
    }

    public List<String> getStaServerURLs() {
        return staServerURLs;
    }

    public void setStaServerURLs(List<String> staServerURLs) {
        this.staServerURLs = staServerURLs;
    }

    public String getExternalAccessServerHost() {
        return externalAccessServerHost;
    }

    public void setExternalAccessServerHost(String externalAccessServerHost) {
        this.externalAccessServerHost = externalAccessServerHost;
    }

    public Integer getExternalAccessServerPort() {
        return externalAccessServerPort;
    }

    public void setExternalAccessServerPort(Integer externalAccessServerPort) {
        this.externalAccessServerPort = externalAccessServerPort;
    }

    @Nonnull
    public Integer getSslRelayPort() {
        return sslRelayPort;
    }

    /**
     * The annotation documents the contract only; passing null is not rejected here.
     */
    public void setSslRelayPort(@Nonnull Integer sslRelayPort) {
        this.sslRelayPort = sslRelayPort;
    }


    @Nonnull
    public String getAppName() {
        return appName;
    }

    public void setAppName(@Nonnull String appName) {
        this.appName = appName;
    }

    @Nonnull
    public String getServerName() {
        return serverName;
    }

    public void setServerName(@Nonnull String serverName) {
        this.serverName = serverName;
    }

    @Nonnull
    public Integer getServerPort() {
        return serverPort;
    }

    public void setServerPort(@Nonnull Integer serverPort) {
        this.serverPort = serverPort;
    }

    @Nonnull
    public String getXmlServiceTransport() {
        return xmlServiceTransport;
    }

    public void setXmlServiceTransport(@Nonnull String xmlServiceTransport) {
        this.xmlServiceTransport = xmlServiceTransport;
    }

    @Nonnull
    public String getUrl() {
        return url;
    }

    public void setUrl(@Nonnull String url) {
        this.url = url;
    }

    @Nonnull
    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(@Nonnull String farmName) {
        this.farmName = farmName;
    }

    public String getWebServerURL() {
        return webServerURL;
    }

    public void setWebServerURL(String webServerURL) {
        this.webServerURL = webServerURL;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
}
