/*
 * Stands in for the network manager settings of the cloud back end (outside code).
 */
package com.vmware.ssdc.library.types;

import java.io.Serializable;

public class ShieldManagerSettings implements Serializable {

   private static final long serialVersionUID = 1L;

   private String networkProviderScope;

   public String getNetworkProviderScope() {
      return networkProviderScope;
   }

   public void setNetworkProviderScope(String networkProviderScope) {
      this.networkProviderScope = networkProviderScope;
   }
}
