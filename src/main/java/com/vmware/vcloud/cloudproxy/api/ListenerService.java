package com.vmware.vcloud.cloudproxy.api;

import java.net.URI;
import java.util.List;
import java.util.concurrent.Future;

/**
 * The listener service to allow the VSE to interact and configure the FromCloudTunnel Listeners
 */
public interface ListenerService {
    /**
     *  Delete from-cloud tunnel listeners
     *
     * @param id The From Cloud Tunnel Listener id
     * @return A future to inform when listener is deleted
     */
    Future<Boolean> deleteFromCloudTunnelListener(URI id);


    /**
     * Create a FromCloudTunnel Listener with the specified parameters.  A Future will be provided that will contain
     * the result value or exception once completed.
     *
     * @param port Port for which listeners must be created.
     * @param trafficType Destination traffic type. This must match the destination traffic type of the intended tunnel.
     * @param endPointTag EndPointTag to be used for the reverse tunnel, except for SSH and multiplex factory.
     * @return A future with the added FromCloudTunnelListenerInfo
     */
    Future<FromCloudTunnelListenerInfo> createFromCloudTunnelListener(int port, String trafficType, String endPointTag);


    /**
     * Return information about a FromCloudTunnelListener
     *
     * @param id FromCloudTunnelListener id
     * @return A FromCloudTunnel Listener information
     */
    FromCloudTunnelListenerInfo getFromCloudTunnelListener(URI id);


    /**
     * Return information about all existent FromCloudTunnelListeners
     *
     * @return The information of all FromCloudTunnel Listeners
     */
    List<FromCloudTunnelListenerInfo> getAllFromCloudTunnelListeners();

    /**
     * Force a start of the FromCloudTunnel Listener TCP factories.
     */
    void startFromCloudTunnelListeners();

    /**
     * Details about a FromCloudTunnel Listener
     */
    public static interface FromCloudTunnelListenerInfo {
        /**
         * The listener unique identifier
         *
         * @return the listener unique identifier
         */
        URI getId();

        /**
         * Port number for destination traffic. This must match the destination port of the intended tunnel.
         *
         * @return Port number for destination traffic. This must match the destination port of the intended tunnel.
         */
        int getPort();

        /**
         * Destination traffic type. This must match the destination traffic type of the intended tunnel.
         *
         * @return Destination traffic type. This must match the destination traffic type of the intended tunnel.
         */
        String getTrafficType();

        /**
         * EndPointTag to be used for the reverse tunnel, except for SSH and multiplex factory.
         *
         * @return EndPointTag to be used for the reverse tunnel, except for SSH and multiplex factory.
         */
        String getEndpointTag();
    }
}
