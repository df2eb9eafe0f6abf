package com.vmware.vcloud.cloudproxy.dao;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.Date;

/**
 * A ticket as stored: its id, the id of the resource it gives access to, and when it expires.
 */
public class TicketData {

   private final BaseObjectId id;
   private final BaseObjectId resourceId;
   private final Date expiration;

   public TicketData(BaseObjectId id, BaseObjectId resourceId, Date expiration) {
      this.id = id;
      this.resourceId = resourceId;
      this.expiration = expiration;
   }

   public BaseObjectId getId() {
      return id;
   }

   public BaseObjectId getResourceId() {
      return resourceId;
   }

   public Date getExpiration() {
      return expiration;
   }

   @Override
   public String toString() {
      return "TicketData [id=" + id + ", resourceId=" + resourceId + ", expiration=" + expiration + "]";
   }
}
