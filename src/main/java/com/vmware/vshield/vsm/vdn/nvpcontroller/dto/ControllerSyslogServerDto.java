/*
 * Serializable bean, written by XStream as controllerSyslogServer, that describes one syslog
 * target: server, port, protocol, level and certificate.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("controllerSyslogServer")
public class ControllerSyslogServerDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String syslogServer;
    /**
     * Primitive int, so an unset port reads as 0; no range check limits it to valid port numbers
     * here.
     */
    private int port;
    /**
     * Protocol and level are free strings; this class enforces no allowed values.
     */
    private String protocol;
    private String level;
    /**
     * Held as a single string, with no parsing.
     */
    private String certificate;

    public String getSyslogServer() {
        return syslogServer;
    }

    public void setSyslogServer(String syslogServer) {
        this.syslogServer = syslogServer;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
}
