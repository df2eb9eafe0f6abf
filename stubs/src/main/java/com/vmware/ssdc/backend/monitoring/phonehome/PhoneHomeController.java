/*
 * Stands in for the product usage report (phone home) controller of the cloud back end (outside
 * code): only the outcomes of its steps, which the cell management tool prints for its own steps.
 */
package com.vmware.ssdc.backend.monitoring.phonehome;

public final class PhoneHomeController {

   public enum Result {
      SUCCESS,
      FAILURE
   }

   private PhoneHomeController() {
   }
}
