package com.vmware.vcloud.common.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A network manager of the newer generation registered with the cloud, as the table
 * "nsxt_manager" keeps it: its address.
 */
@Entity
@Table(name = "nsxt_manager")
public class NsxTManagerModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(name = "url", nullable = false)
   private String url;

   @Column(name = "network_provider_scope")
   private String networkProviderScope;

   /**
    * @return the manager's address, e.g. https://nsx.example.com
    */
   public String getUrl() {
      return url;
   }

   public String getNetworkProviderScope() {
      return networkProviderScope;
   }

   public void setNetworkProviderScope(String networkProviderScope) {
      this.networkProviderScope = networkProviderScope;
   }
}
