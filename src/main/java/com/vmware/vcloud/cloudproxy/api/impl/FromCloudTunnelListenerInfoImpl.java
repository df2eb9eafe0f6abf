/*
 * An immutable value object that describes one from-the-cloud tunnel listener through the
 * ListenerService interface. The constructor sets the URI id, the bound port, the traffic type and
 * the endpoint tag once, and the getters return them unchanged.
 */
package com.vmware.vcloud.cloudproxy.api.impl;

import com.vmware.vcloud.cloudproxy.api.ListenerService;

import java.net.URI;

class FromCloudTunnelListenerInfoImpl implements ListenerService.FromCloudTunnelListenerInfo {

    private final URI id;
    private final int port;
    private final String trafficType;
    private final String endpointTag;

    /**
     * Arguments are stored as given, with no null or port-range check. ListenerServiceImpl builds
     * these objects from DAO records.
     */
    public FromCloudTunnelListenerInfoImpl(URI id,
                                           int port,
                                           String trafficType,
                                           String endpointTag) {
        this.id = id;
        this.port = port;
        this.trafficType = trafficType;
        this.endpointTag = endpointTag;
    }

    @Override
    public URI getId() {
        return id;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public String getTrafficType() {
        return trafficType;
    }

    @Override
    public String getEndpointTag() {
        return endpointTag;
    }

    @Override
    public String toString() {
        // Prints all four fields, so log lines show which listener is meant.
        return "FromCloudTunnelListenerInfoImpl [id=" + id + ", port=" + port + ", trafficType=" + trafficType
               + ", endpointTag=" + endpointTag + "]";
    }


}
