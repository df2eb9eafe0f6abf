/*
 * Carries a catalog's subscription fields as an embeddable value whose columns are stored in the
 * owning catalog's row; it has no id or table of its own. The flags are primitive, so a new value
 * starts unsubscribed and without a local copy.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The subscription of a catalog to an external library, kept with the catalog's row: the feed's
 * location and domain name, its password (encrypted), and whether the content is copied locally.
 */
@Embeddable
public class LibrarySubscriptionSettingsModel implements Serializable {

   private static final long serialVersionUID = 1L;

   @Column(name = "subscribed_to_external_feeds")
   private boolean subscribedToExternalFeeds;

   /**
    * Up to 1024 characters.
    */
   @Column(name = "subscription_location", length = 1024)
   private String location;

   @Column(name = "subscription_domain_name")
   private String domainName;

   /**
    * Up to 128 characters, stored exactly as passed to setPassword.
    */
   @Column(name = "subscription_password", length = 128)
   private String password;

   @Column(name = "subscription_local_copy")
   private boolean localCopy;

   public boolean isSubscribedToExternalFeeds() {
      return subscribedToExternalFeeds;
   }

   public void setSubscribedToExternalFeeds(boolean subscribedToExternalFeeds) {
      this.subscribedToExternalFeeds = subscribedToExternalFeeds;
   }

   public String getLocation() {
      return location;
   }

   public void setLocation(String location) {
      this.location = location;
   }

   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public boolean isLocalCopy() {
      return localCopy;
   }

   public void setLocalCopy(boolean localCopy) {
      this.localCopy = localCopy;
   }
}
