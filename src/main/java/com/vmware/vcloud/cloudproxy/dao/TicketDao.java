/*
 * Persistence contract for tickets, each created for an owner ID with an expiration date; the two
 * bulk deletes return an int.
 */
package com.vmware.vcloud.cloudproxy.dao;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.Date;

public interface TicketDao {

   TicketData create(BaseObjectId ownerId, Date expirationDate);

   TicketData delete(BaseObjectId ticketId);

   TicketData get(BaseObjectId ticketId);
   
   int deleteAll();
   
   int deleteExpired();
}
