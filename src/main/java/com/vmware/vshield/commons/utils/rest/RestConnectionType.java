package com.vmware.vshield.commons.utils.rest;

/**
 * How a REST connection reaches its peer: the scheme prefix of its URLs and the default port (HTTPS: 443, or
 * the system property rest.https.port, which points it at a stand-in on this machine).
 */
public enum RestConnectionType {

    HTTP("http://", 80),

    HTTPS("https://", Integer.getInteger("rest.https.port", 443));

    private final String protocolInitiator;

    private final int port;

    private RestConnectionType(String protocolInitiator, int port) {
        this.protocolInitiator = protocolInitiator;
        this.port = port;
    }

    public String getProtocolInitiator() {
        return protocolInitiator;
    }

    public int getPort() {
        return port;
    }
}
