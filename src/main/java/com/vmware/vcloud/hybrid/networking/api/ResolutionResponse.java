package com.vmware.vcloud.hybrid.networking.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A tunneling application's answer to a {@link ResolutionRequest}: the host and port the
 * destination is reached at, and whether over TLS.
 */
public class ResolutionResponse {
    private final String hostname;
    private final int port;
    private final boolean useSsl;

    @JsonCreator
    public ResolutionResponse(@JsonProperty("hostname") String hostname, @JsonProperty("port") int port,
                              @JsonProperty("useSsl") boolean useSsl) {
        this.hostname = hostname;
        this.port = port;
        this.useSsl = useSsl;
    }

    public String getHostname() {
        return hostname;
    }

    public int getPort() {
        return port;
    }

    public boolean getUseSsl() {
        return useSsl;
    }
}
