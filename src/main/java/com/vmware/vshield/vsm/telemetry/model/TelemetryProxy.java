/*
 * Typed proxy settings: the mode as an EnabledType, the scheme as a SchemeType, the host, a
 * nullable port and the credentials. Each field is reached only through plain, unchecked
 * accessors.
 */
package com.vmware.vshield.vsm.telemetry.model;

import com.vmware.vshield.vsm.telemetry.common.EnabledType;
import com.vmware.vshield.vsm.telemetry.common.SchemeType;

/**
 * The proxy telemetry uploads go through: off, manual or auto, its scheme, host, port and credentials.
 */
public class TelemetryProxy {

    /**
     * Enum rather than the string used by TelemetryProxyDto, so only defined modes, or null, can
     * be held.
     */
    private EnabledType enabled;
    private SchemeType scheme;
    private String hostname;
    /**
     * Boxed Integer with no default, so it is null when not configured; no range check is made.
     */
    private Integer port;
    private String username;
    /**
     * Kept and returned exactly as set; nothing in this class masks it.
     */
    private String password;

    public EnabledType getEnabled() {
        return enabled;
    }

    public void setEnabled(EnabledType enabled) {
        this.enabled = enabled;
    }

    public SchemeType getScheme() {
        return scheme;
    }

    public void setScheme(SchemeType scheme) {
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
