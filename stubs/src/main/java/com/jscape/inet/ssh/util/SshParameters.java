/*
 * Stands in for the file transfer library (outside code, a commercial library no registry serves): where an
 * SSH connection goes and whose password it logs in with.
 */
package com.jscape.inet.ssh.util;

public class SshParameters {

    private final String host;
    private final int port;
    private final String username;
    private final String password;

    public SshParameters(String host, int port, String username, String password) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
