package com.vmware.vcloud.cloudproxy.api;

import java.net.InetAddress;
import java.net.URI;
import java.util.UUID;
import java.util.concurrent.Future;

/**
 * This interface specifies a remote REST protocol tunnel service
 *
 * Please note this interface does not include stream creation methods. The
 * {@link #createToCloudTunnel(URI, String, String, String, int, boolean, UUID)}
 * should be invoked first to obtain a Tunnel id and then
 * {@link com.vmware.vcloud.cloudproxy.api.CloudProxyWebSocketService#buildCloudProxyWebSocketUrl(String)}
 * should be used to build the WebSocket URL to use for operations on the Tunnel. HTTP response codes will
 * be returned when inappropriate methods are called on the Tunnel endpoint.
 */
public interface TunnelService {

    /**
     * Create a new To Cloud Tunnel with the specified parameters.  An error will be thrown if a tunnel already exists
     * with the destinationId provided.  A Future will be provided that will contain the result value or exception once
     * completed.
     *
     * An optional parameter sourceId may be provided.
     * If a sourceId is provided and a tunnel exists with both the given tenant organization id, traffic type, destination id,
     * and source id, an exception will be thrown if the destination host and destination port do not
     * exactly match those of the existing tunnel.
     * If a sourceId is provided that does not match a given tunnel, this method will throw an exception
     *
     * @param toCloudTunnelOrgId The To Cloud Tunnel organization ID
     * @param destinationTrafficType Destination traffic type. This must match the destination traffic type
     *                               of the proxy configuration
     * @param destinationId Destination ID. This must match the destination ID of the proxy configuration
     * @param destinationHost IP Address or hostname of the Tunnel destination host
     * @param destinationPort Port at the tunnel destination.
     * @param useSsl Whether or not the tunnel should use SSL to connect to the destination endpoint.
     * @param sourceId An optional identifier for the Tunnel source.
     * @return A future with the added TunnelInfo
     */
    Future<TunnelInfo> createToCloudTunnel(URI toCloudTunnelOrgId, String destinationTrafficType,
            String destinationId, String destinationHost, int destinationPort, boolean useSsl, UUID sourceId);


    /**
     * Allows changing the parameters of a To Cloud Tunnel. An error will be thrown if no tunnel exists with the provided
     * tunnelId.  A Future will be provided that will contain the result value or exception once completed.
     *
     * @param toCloudTunnelId The To Cloud Tunnel unique identifier
     * @param destinationHost IP Address or hostname of the Tunnel destination host
     * @param destinationPort Port at the tunnel destination.
     * @param useSsl Whether or not the tunnel should use SSL to connect to the destination endpoint.
     * @return A future with the updated TunnelInfo
     */
    Future<TunnelInfo> updateToCloudTunnel(URI toCloudTunnelId, String destinationHost, int destinationPort,
                                              boolean useSsl);

    /**
     * Return the information about the given To Cloud Tunnel
     *
     * @param toCloudTunnelId The To Cloud Tunnel unique identifier
     * @return A TunnelInfo for the given To Cloud Tunnel
     */
    TunnelInfo getToCloudTunnelInfo(URI toCloudTunnelId);


    /**
     * Delete To Cloud Tunnels. The last tunnel for a given tenant will cause the tenant to be removed from the
     * configuration. A Future will be provided that will contain the result value or exception once completed.
     * An error will be thrown if there are any pending operations for the Tunnel.
     *
     * @param toCloudTunnelId The To Cloud Tunnel unique identifier
     * @return A future with the To Cloud Tunnel delete status (true if deleted)
     */
    Future<Boolean> deleteToCloudTunnel(URI toCloudTunnelId);


    /**
     * Create a FromCloudTunnel with the specified parameters.  A Future will be provided that will contain the result
     * value or exception once completed.
     *
     * @param fromCloudtunnelOrgId The FromCloudTunnel organization ID
     * @param trafficType Destination traffic type. This must match the destination traffic type of the intended tunnel.
     * @param endpointId The endpoint to which the tunnel connects
     * @param endpointTag Endpoint tag to use to locate the correct listener for the tunnel. This is only required for CUSTOM traffic type, but this parameter may be
     *                    used for SSH and URL traffic types for the purposes of endpoint verification.
     * @param sourceId An optional identifier for the Tunnel source.
     * @return A future with the added TunnelInfo
     */
    Future<TunnelInfo> createFromCloudTunnel(URI fromCloudtunnelOrgId, String trafficType, String endpointId,
            String endpointTag, UUID sourceId);

    /**
     * Return the information about the given FromCloudTunnel
     *
     * @param fromCloudtunnelId The FromCloudTunnel unique identifier
     * @return A TunnelInfo for the given FromCloudTunnel
     */
    TunnelInfo getFromCloudTunnelInfo(URI fromCloudtunnelId);

    /**
     * Update endpoint tag for a given From Cloud Tunnel
     * @param fromCloudtunnelId The FromCloudTunnel unique identifier
     * @param endpointTag Endpoint tag to use to locate the correct listener for the tunnel. This is only required for CUSTOM traffic type, but this parameter may be
     *                    used for SSH and URL traffic types for the purposes of endpoint verification.
     * @return Tunnel information
     */
    TunnelInfo updateFromCloudTunnelEndpointTag(URI fromCloudtunnelId, String endpointTag);

    /**
     * Delete FromCloudTunnel objects. The last tunnel for a given tenant will cause the tenant to be removed from the
     * configuration. A Future will be provided that will contain the result value or exception once completed.
     * An error will be thrown if there are any pending operations for the Tunnel.
     *
     * @param fromCloudtunnelId The FromCloudTunnel unique identifier
     * @return A future with the FromCloudTunnel delete status (true if deleted)
     */
    Future<Boolean> deleteFromCloudTunnel(URI fromCloudtunnelId);

    /**
     * Look up a tunnel using the source and destination information provided. A tunnel will be returned only
     * if the source parameter matches the tunnel's source.
     *
     * @param toCloudTunnelOrgId The To Cloud Tunnel organization ID
     * @param destinationTrafficType Destination traffic type. This must match the destination traffic type
     *                               of the proxy configuration
     * @param destinationId Destination ID. This must match the destination ID of the proxy configuration
     * @param sourceId The unique source ID
     * @return A TunnelInfo for the matching to-cloud tunnel
     */
    TunnelInfo lookupToCloudTunnel(URI toCloudTunnelOrgId, String destinationTrafficType, String destinationId, UUID sourceId);


    /**
     * Get tunnel organization ID for the given to-cloud tunnel
     *
     * @param toCloudTunnelId The To Cloud Tunnel unique identifier
     * @return The organization ID
     */
    URI getToCloudTunnelOrgId(URI toCloudTunnelId);

    /**
     * Get tunnel organization ID for the given from-cloud tunnel
     *
     * @param fromCloudTunnelId The From Cloud Tunnel unique identifier
     * @return The organization ID
     */
    URI getFromCloudTunnelOrgId(URI fromCloudTunnelId);

    /**
     * Returns the interface for which listeners will bind.
     *
     * @return The interface that listeners are bound to
     */
    InetAddress getFromCloudTunnelInterface();

    /**
     * This interface is used to return details about remote tunnels
     * It is also used to provide details about a tunnel that
     * should be created or updated
     */
    public static interface TunnelInfo {

        /**
         * The tunnel unique identifier
         *
         * @return the tunnel unique identifier
         */
        public URI getId();

        /**
         * The tunnel tenant id
         *
         * @return the tunnel's tenant id
         */
        public URI getTenantId();

        /**
         * The tunnel's traffic type
         *
         * @return the tunnel's traffic type
         */
        public String getTrafficType();


        /**
         * The tunnel destination id
         *
         * @return the tunnel destination id
         */
        public String getDestinationId();

        /**
         * The tunnel destination host
         *
         * @return the tunnel destination host
         */
        public String getDestinationHost();

        /**
         * The tunnel destination port
         *
         * @return the tunnel destination port
         */
        public int getDestinationPort();

        /**
         * Whether the tunnel uses SSL to connect to the destination endpoint.
         *
         * @return true if the tunnel uses SSL to connect to the destination endpoint, false otherwise
         */
        public boolean getUseSsl();

        /**
         * Returns the endpointTag for the tunnel.
         *
         * @return Endpoint tag for the given tunnel.
         */
        public String getEndPointTag();

        /**
         * Returns the identifier for the tunnel source.
         *
         * @return the source
         */
        public UUID getSourceId();
    }
}
