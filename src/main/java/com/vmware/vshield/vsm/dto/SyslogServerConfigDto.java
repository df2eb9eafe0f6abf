package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Syslog server of the manager in the REST API: "host" or "host:port" (an IPv6 address in brackets).
 */
@XStreamAlias("syslogserver")
public class SyslogServerConfigDto {

    private String serverInfo;

    public String getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(String serverInfo) {
        this.serverInfo = serverInfo;
    }
}
