package com.vmware.vcloud.common.cell;

/**
 * The product's name and full version, as it shows them to users and names itself to the servers
 * it calls.
 */
public class ProductInfo {

   private final String displayName;

   private final String fullVersion;

   public ProductInfo(String displayName, String fullVersion) {
      this.displayName = displayName;
      this.fullVersion = fullVersion;
   }

   public String getDisplayName() {
      return displayName;
   }

   public String getFullVersion() {
      return fullVersion;
   }
}
