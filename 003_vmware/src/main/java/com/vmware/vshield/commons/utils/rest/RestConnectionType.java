package com.vmware.vshield.commons.utils.rest;

/**
 * How a REST connection reaches its peer: the scheme prefix of its URLs and the default port.
 */
public enum RestConnectionType {

    HTTP("http://", 80),

    HTTPS("https://", 443);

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
