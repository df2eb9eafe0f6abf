/*
 * Stands in for the product naming of the cloud back end's library (outside code): the names the
 * messages give to things.
 */
package com.vmware.ssdc.library;

public final class Branding {

   public static final String NETWORK_POOL = "network pool";

   private Branding() {
   }
}
