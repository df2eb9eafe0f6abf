/*
 * Plain bean with no serialization annotations that holds a controller's IP, port, SSL flag and
 * thumbprint.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

public class ControllerInfo {

    private String ip;
    /**
     * Primitives start at 0 and false, so an unset port is 0 and SSL stays off until set.
     */
    private int port;
    private boolean sslEnabled;
    private String thumbprint;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public boolean isSslEnabled() {
        return sslEnabled;
    }

    public void setSslEnabled(boolean sslEnabled) {
        this.sslEnabled = sslEnabled;
    }

    public String getThumbprint() {
        return thumbprint;
    }

    public void setThumbprint(String thumbprint) {
        this.thumbprint = thumbprint;
    }
}
