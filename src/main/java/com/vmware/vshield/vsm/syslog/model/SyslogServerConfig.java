package com.vmware.vshield.vsm.syslog.model;

/**
 * The syslog server the manager logs to: host name or IP address, and port (none for the default).
 */
public class SyslogServerConfig {

    private String host;
    private String port;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
