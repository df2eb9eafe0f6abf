/*
 * Turns one vSphere performance sample set into a Metric tagged with vm, vApp, vdc and org
 * identifiers, then writes it through the Cassandra client. The client field is filled by Spring
 * autowiring, not by the constructor, so it must be wired before receiveStats is called.
 */
package com.vmware.vcloud.statsfeeder.cassandra;

import com.datastax.driver.core.exceptions.DriverException;
import com.vmware.vcloud.cassandra.client.CassandraClient;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.statsfeeder.model.MetricUnit;

import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;
import org.springframework.beans.factory.annotation.Autowired;

public class CustomCassandraStatsReceiver implements StatsReceiver {

   private static final Logger log = LoggerHelper.getLogger(CustomCassandraStatsReceiver.class);

   public static final String NAME = "CassandraReceiver";

   @Autowired
   private CassandraClient cassandraClient;

   private BaseObjectId vcId;

   /**
    * FastDateFormat is thread-safe, so one static parser serves every receiver; it reads
    * timestamps in UTC with a literal T and Z.
    */
   private static final FastDateFormat sdf = FastDateFormat.getInstance("yyyy-MM-dd'T'HH:mm:ss'Z'",
                                                                        TimeZone.getTimeZone("UTC"));

   /**
    * Constructor
    * 
    * @param vcId Identifier of the vSphere
    */
   public CustomCassandraStatsReceiver(BaseObjectId vcId) {
      this.vcId = vcId;
   }

   @Override
   public void receiveStats(PerfMetricSet perfMetricSet, String vcdVmId, String vAppId, String vdcId, String orgId) {
      assert perfMetricSet != null;
      try {
         Iterator<PerfMetricSet.PerfMetric> metrics = perfMetricSet.getMetrics();
         String vmMoref = perfMetricSet.getId();
         String counterName = perfMetricSet.getCounterName();
         MetricUnit unit = MetricUnit.find(perfMetricSet.getStatType());
         // A null or empty instance id becomes null; otherwise colons become dots, so "a:b" is
         // stored as "a.b".
         String instance =
               (perfMetricSet.getInstanceId() != null && perfMetricSet.getInstanceId().length() > 0)
                     ? perfMetricSet.getInstanceId().replace(":", ".")
                     : null;
         Metric metric = new Metric(vcdVmId.toString(), vAppId, vdcId, orgId, counterName, unit, instance);

         while (metrics.hasNext()) {
            PerfMetricSet.PerfMetric sample = metrics.next();
            // A non-numeric value throws NumberFormatException, which the generic handler logs, so
            // nothing from this set is written.
            Long value = Long.parseLong(sample.getValue());

            // Negative samples are skipped and logged only at trace level.
            if (value < 0l) {
               log.trace("Incorrect value: {0} for stat {1} moref:{2} vc:{3}",
                         value,
                         counterName,
                         vmMoref,
                         vcId);
               continue;
            }
            // Percent values are divided by 100 and truncated toward zero, so 2550 becomes 25.5
            // and then 25.
            if (perfMetricSet.getStatType().equalsIgnoreCase("percent")) {
               metric.addDoubleDataPoints(timestampAsDate(sample.getTimestamp()), (long) (value / 100.0));
            } else {
               metric.addDoubleDataPoints(timestampAsDate(sample.getTimestamp()), value);
            }
         }

         cassandraClient.write(metric);
      } catch (DriverException e) {
         // Driver errors from the write propagate to the caller. Any other failure, including a
         // timestamp parse error, is logged and the whole set is dropped.
         throw e;
      } catch (Exception e) {
         log.error(e, "Error processing entity stats for vc:{0} ", vcId);
      }
   }

   private Date timestampAsDate(String timestamp) throws ParseException {
      return sdf.parse(timestamp);
   }
}
