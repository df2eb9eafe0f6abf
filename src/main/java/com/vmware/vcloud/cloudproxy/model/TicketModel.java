package com.vmware.vcloud.cloudproxy.model;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.MaintenanceMode;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.AccessType;
import org.hibernate.annotations.Type;

/**
 * Represents a ticket that is used to gain access to a specific resource.
 *
 */
@Entity
@Table(name = "cloud_proxy_ticket")
@MaintenanceMode(access = MaintenanceMode.Access.READ_WRITE)
public class TicketModel {

   /**
    * Id of this ticket.
    */
   @Id
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   @AccessType("property")
   private BaseObjectId id;

   /**
    * Id of the resource protected by this ticket.
    */
   @Column(nullable = false)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId resourceId;

   /**
    * Expiration date and time.
    */
   @Column(nullable = false)
   private Date expiration;

   /**
    * Gets the id of this ticket.
    *
    * @return Ticket identifier.
    */
   public BaseObjectId getId() {
      return this.id;
   }

   /**
    * Package-private, since the id is normally assigned by baseObjectIdGenerator when the ticket
    * is saved.
    */
   @SuppressWarnings("unused")
   void setId(BaseObjectId id) {
      this.id = id;
   }

   /**
    * Gets the id of the resource that this ticket may access.
    *
    * @return Resource identifier.
    */
   public BaseObjectId getResourceId() {
      return this.resourceId;
   }

   /**
    * Sets the id of the resource that this ticket may access.
    *
    * @param resourceId Resource identifier.
    */
   public void setResourceId(BaseObjectId resourceId) {
      // Required column; a ticket saved without a resource id is rejected by the not-null
      // constraint.
      this.resourceId = resourceId;
   }

   /**
    * Gets the expiration date and time for this ticket.
    *
    * @return Expiration date and time for this ticket.
    */
   public Date getExpiration() {
      return this.expiration;
   }

   /**
    * Sets the expiration date and time for this ticket.
    *
    * @param expiration Expiration date and time for this ticket.
    */
   public void setExpiration(Date expiration) {
      // Required column. The given Date is stored as is, not copied, so changing that Date
      // afterwards changes this ticket's expiration.
      this.expiration = expiration;
   }
}
