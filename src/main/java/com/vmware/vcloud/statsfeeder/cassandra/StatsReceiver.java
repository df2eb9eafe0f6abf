package com.vmware.vcloud.statsfeeder.cassandra;

/**
 * Interface for defining a receiver for stat data.
 * 
 */
public interface StatsReceiver {

   /**
    * Receive the stats for the given set.
    * 
    *
    * @param perfMetricSet PerfMetricSet to process
    * @param vcdVmId Identifier of the vm which stats are being retrieved
    * @param vAppId Identifier of the vapp which stats are being retrieved
    * @param vdcId Identifier of the vdc which stats are being retrieved
    * @param orgId Identifier of the org which stats are being retrieved
    */
   public void receiveStats(PerfMetricSet perfMetricSet, String vcdVmId, String vAppId, String vdcId, String orgId);

}
