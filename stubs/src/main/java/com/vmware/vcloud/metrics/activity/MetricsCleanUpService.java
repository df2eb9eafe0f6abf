/*
 * Stands in for the interface of the cloud cell's metrics clean-up job (outside code): the
 * service that job calls to delete the rolled-up VM metrics past their time to live.
 */
package com.vmware.vcloud.metrics.activity;

public interface MetricsCleanUpService {

   /**
    * @return whether the clean-up should run at all
    */
   boolean runCleanUp();

   boolean cleanUpVappMetrics();

   boolean cleanUpVdcMetrics();

   boolean cleanUpOrgMetrics();
}
