/*
 * Issues single-use, time-limited tickets. Each issue stores a record holding a resource URI and
 * an expiry, and returns the record id as the ticket string. Redeeming deletes the record and
 * returns the URI only if the record existed and has not expired. All three get methods share
 * issueTicket, so the stored records do not say which kind of ticket they are.
 */
package com.vmware.vcloud.cloudproxy.api.impl;

import com.vmware.vcloud.cloudproxy.api.exception.InvalidTicketException;
import com.vmware.vcloud.cloudproxy.dao.TicketDao;
import com.vmware.vcloud.cloudproxy.dao.TicketData;
import com.vmware.vcloud.cloudproxy.web.CloudProxyConfigurationService;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.Date;
import java.util.Objects;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Issues and redeems tickets for cloud proxy resources.
 */
class TicketServiceImpl implements TicketServiceInternal {

    @Autowired
    private CloudProxyConfigurationService configService;

    /**
     * Lets a caller set the config service directly instead of through autowiring.
     */
    final void setConfigService(CloudProxyConfigurationService configService) {
        this.configService = configService;
    }

    @Autowired
    private TicketDao ticketDao;

    /**
     * Lets a caller set the DAO directly instead of through autowiring.
     */
    final void setTicketDao(TicketDao ticketDao) {
        this.ticketDao = ticketDao;
    }

    static final Logger log = LoggerHelper.getLogger(TicketServiceImpl.class);

    @Override
    public String getToCloudTicket(URI tunnelId) {
        return issueTicket(tunnelId);
    }

    @Override
    public String getFromCloudTicket(URI tunnelId) {
        return issueTicket(tunnelId);
    }

    @Override
    public String getControlTicket(URI tenantId) {
        return issueTicket(tenantId);
    }

    @Override
    public URI redeemTicket(String ticket) {
        Objects.requireNonNull(ticket, "Ticket may not be null.");

        // use this class's classloader as the thread context classloader
        // while accessing the DAO.
        ClassLoader currClassLoader = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(getClass().getClassLoader());

            // Deleting before the expiry check means a ticket can be redeemed at most once. An
            // expired ticket is removed as well.
            TicketData data = ticketDao.delete(BaseObjectId.from(ticket));
            // Null covers a ticket that is unknown or already redeemed. Both cases, and expiry,
            // throw the same InvalidTicketException.
            if (data == null
                || data.getExpiration().before(new Date())) {

                log.debug("The ticket has expired.");
                throw new InvalidTicketException();
            }
            return data.getResourceId().toURI();

        } finally {
            Thread.currentThread().setContextClassLoader(currClassLoader);
        }
    }

    private String issueTicket(URI resourceId) {
        int expirationLength = configService.getTicketExpirationLengthInSeconds();
        // Example: with a configured length of 300, a ticket issued at time t expires at t + 300
        // s. Redeeming it any later fails.
        Date expiration = DateUtils.addSeconds(new Date(), expirationLength);

        // use this class's classloader as the thread context classloader
        // while accessing the DAO.
        ClassLoader currClassLoader = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(getClass().getClassLoader());

            TicketData ticket = ticketDao.create(BaseObjectId.from(resourceId), expiration);
            // The ticket string is just the string form of the new record's id.
            return ticket.getId().toString();
        } finally {
            Thread.currentThread().setContextClassLoader(currClassLoader);
        }
    }

}
