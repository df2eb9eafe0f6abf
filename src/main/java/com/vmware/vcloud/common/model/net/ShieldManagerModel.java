package com.vmware.vcloud.common.model.net;

import com.vmware.vcloud.common.model.BaseObjectId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A network manager registered with the cloud, as the table "shield_manager" keeps it: its
 * address.
 */
@Entity
@Table(name = "shield_manager")
public class ShieldManagerModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(name = "ip_address", nullable = false)
   private String ipAddress;

   /**
    * @return the manager's address, e.g. https://10.0.0.5
    */
   public String getIpAddress() {
      return ipAddress;
   }
}
