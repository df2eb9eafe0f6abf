package com.vmware.vcloud.cloudproxy.api.impl;

import com.vmware.vcloud.cloudproxy.api.TicketService;

import java.net.URI;

/**
 * Adds redeeming on top of TicketService. Only code typed against this interface sees
 * redeemTicket; callers holding a TicketService do not.
 */
public interface TicketServiceInternal extends TicketService {

    /**
     * This allows the TicketService to be used internally within the CloudProxy tier
     * without exposing {@link #redeemTicket(String)} to the outside.
     * 
     * @param ticket
     *            ticket to redeem
     * @return resource ID on the ticket
     * @throws InvalidTicketException
     *             if the ticket is invalid or expired.
     */
    URI redeemTicket(String ticket);

}
