/*
 * Desktone application catalog entry. It adds a required application id, name and primary file
 * location, plus optional icon data, to the pool and launch fields inherited from
 * DesktoneResourceInfo. It binds from JSON under the type name "DesktoneApplication", and Resource
 * maps it to ResourceType.DesktoneApplication.
 */
package com.vmware.horizon.api.v2.catalog;

import org.hibernate.validator.constraints.NotBlank;

public class DesktoneApplicationResourceInfo extends DesktoneResourceInfo {



   /**
    * the hash of the icon of this application.
    */
   private String iconHash;

   /**
    * No constraint, so null or blank passes validation.
    */
   private String iconLocation;

   private byte[] iconBytes;

   @NotBlank(message="desktoneApplication.primaryFileLocation.required")
   private String primaryFileLocation;

   @NotBlank(message="desktoneApplication.applicationId.required")
   private String applicationId;

   @NotBlank(message="desktoneApplication.applicationName.required")
   private String applicationName;

   /**
    * Returns the stored array itself, so a caller's changes to it show up in this object.
    */
   public byte[] getIconBytes() {
      return iconBytes;
   }

   public void setIconBytes(byte[] iconBytes) {
      this.iconBytes = iconBytes;
   }

   public String getIconHash() {
      return iconHash;
   }

   public void setIconHash(String iconHash) {
      this.iconHash = iconHash;
   }

   public String getIconLocation () {
      return iconLocation;
   }

   /**
    * The parameter is named imageLocation but sets iconLocation.
    */
   public void setIconLocation(String imageLocation) {
      this.iconLocation = imageLocation;
   }

   public String getPrimaryFileLocation() {
      return primaryFileLocation;
   }

   public void setPrimaryFileLocation(String primaryFileLocation) {
      this.primaryFileLocation = primaryFileLocation;
   }

   public void setApplicationId(String applicationId) {
      this.applicationId = applicationId;
   }

   public String getApplicationId() {
      return applicationId;
   }

   public void setApplicationName(String applicationName) {
      this.applicationName = applicationName;
   }

   public String getApplicationName() {
      return applicationName;
   }
}
