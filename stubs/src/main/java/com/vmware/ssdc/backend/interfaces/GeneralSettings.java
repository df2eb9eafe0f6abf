/*
 * Stands in for the general system settings of the cloud back end (outside code). A quota of -1
 * means no limit.
 */
package com.vmware.ssdc.backend.interfaces;

public class GeneralSettings {

   private Integer maxVdcQuota = -1;

   public Integer getMaxVdcQuota() {
      return maxVdcQuota;
   }

   public void setMaxVdcQuota(Integer maxVdcQuota) {
      this.maxVdcQuota = maxVdcQuota;
   }
}
