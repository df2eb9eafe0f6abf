package com.vmware.vcloud.cloudproxy.api;

import java.net.URI;

/**
 * The ticket service provides methods for generated tickets that may be user for Tunnel operations. Generated
 * tickets allow access to a specific unique tunnel/stream.
 */
public interface TicketService {
    /**
     * Generate a ticket for use with To Cloud Tunnels.
     *
     * @param tunnelId The To Cloud Tunnel unique identifier
     * @return A ticket for use with the To Cloud Tunnel
     */
    String getToCloudTicket(URI tunnelId);

    /**
     * Generate a ticket for use with From Cloud Tunnels.
     *
     * @param tunnelId The From Cloud Tunnel unique identifier
     * @return A ticket for use with the From Cloud Tunnel
     */
    String getFromCloudTicket(URI tunnelId);

    /**
     * Generate a ticket for use with Control Channels.
     *
     * @param tunnelId The To Cloud Tunnel unique identifier
     * @return A ticket for use with Control Channels
     */
    String getControlTicket(URI tunnelId);
}
