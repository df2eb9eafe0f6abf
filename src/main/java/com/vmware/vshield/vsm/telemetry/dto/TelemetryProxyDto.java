/*
 * REST form of TelemetryProxy in which the enabled mode and the scheme are strings instead of
 * EnabledType and SchemeType values; XStream names it telemetryProxy. Fields are plain references
 * with no checks.
 */
package com.vmware.vshield.vsm.telemetry.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Telemetry proxy in the REST API; enabled (off, manual, auto) and scheme as text. The password is only written, never returned.
 */
@XStreamAlias("telemetryProxy")
public class TelemetryProxyDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Free text, not a Boolean: it carries a mode, and an unknown mode is not rejected here.
     */
    private String enabled;
    private String scheme;
    private String hostname;
    /**
     * Boxed, so null means no port was given; there is no default such as the one FtpSettings has.
     */
    private Integer port;
    private String username;
    /**
     * getPassword returns whatever was set, so any hiding on output has to happen in the code that
     * fills or serializes this object.
     */
    private String password;

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
