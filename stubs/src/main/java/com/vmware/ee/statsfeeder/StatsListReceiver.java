// Stand-in for the stats feeder library (outside code): a receiver of the performance samples the
// feeder reads, one counter of one entity at a time.
package com.vmware.ee.statsfeeder;

import com.vmware.vcloud.statsfeeder.cassandra.PerfMetricSet;

public interface StatsListReceiver {

   String getName();

   void receiveStats(String entityName, PerfMetricSet perfMetricSet);
}
