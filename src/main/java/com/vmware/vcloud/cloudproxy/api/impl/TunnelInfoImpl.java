/*
 * An immutable description of one tunnel, exposed as TunnelService.TunnelInfo. The constructor
 * fixes the id, tenant, traffic type, destination id, host and port, the SSL flag, the endpoint
 * tag and the source UUID. The getters then return those values unchanged.
 */
package com.vmware.vcloud.cloudproxy.api.impl;

import com.vmware.vcloud.cloudproxy.api.TunnelService;

import java.net.URI;
import java.util.UUID;

class TunnelInfoImpl implements TunnelService.TunnelInfo {

    private final URI id;
    private final URI tenantId;
    private final String trafficType;
    private final String destinationId;
    private final String destinationHost;
    private final int destinationPort;
    private final boolean useSsl;
    private final String endpointTag;
    private final UUID sourceId;

    /**
     * Stores each argument as given. There are no null checks and no range check on
     * destinationPort.
     */
    public TunnelInfoImpl(URI id,
                          URI tenantId,
                          String trafficType,
                          String destinationId,
                          String destinationHost,
                          int destinationPort,
                          boolean useSsl,
                          String endpointTag,
                          UUID sourceId) {
        this.id = id;
        this.tenantId = tenantId;
        this.trafficType = trafficType;
        this.destinationId = destinationId;
        this.destinationHost = destinationHost;
        this.destinationPort = destinationPort;
        this.useSsl = useSsl;
        this.endpointTag = endpointTag;
        this.sourceId = sourceId;
    }

    @Override
    public URI getId() {
        return id;
    }

    @Override
    public URI getTenantId() {
        return tenantId;
    }

    @Override
    public String getTrafficType() {
        return trafficType;
    }

    @Override
    public String getDestinationId() {
        return destinationId;
    }

    @Override
    public String getDestinationHost() {
        return destinationHost;
    }

    @Override
    public int getDestinationPort() {
        return destinationPort;
    }

    /**
     * The getter for the SSL flag is named getUseSsl and returns the boolean field as it was set.
     */
    @Override
    public boolean getUseSsl() {
        return useSsl;
    }

    /**
     * Returns the endpoint tag passed to the constructor. Note the capital P in the method name.
     */
    public String getEndPointTag() {
        return endpointTag;
    }

    /**
     * Returns the source UUID passed to the constructor, which may be null.
     */
    public UUID getSourceId() {
        return sourceId;
    }

}
