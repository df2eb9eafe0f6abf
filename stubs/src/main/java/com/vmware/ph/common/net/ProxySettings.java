/*
 * Stands in for the phone-home client library (outside code, not served by any registry): the HTTP
 * proxy the client goes through: host, port and optional credentials.
 */
package com.vmware.ph.common.net;

public class ProxySettings {

    private final String host;
    private final int port;
    private final String user;
    private final String password;

    public ProxySettings(String host, int port, String user, String password) {
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }
}
