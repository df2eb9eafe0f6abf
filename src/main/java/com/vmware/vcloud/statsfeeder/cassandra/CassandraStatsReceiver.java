/*
 * Turns each VM performance metric set into one Metric and writes it to Cassandra. The VM
 * reference is mapped to a cloud VM id through the inventory lookup, and the vApp, VDC and org ids
 * come from the VM cache. A flag read once at construction decides whether sets are processed at
 * all. The trace logs read the execution context's connection, so setExecutionContext must run
 * before those paths are hit. Processing failures are logged and never thrown to the caller.
 */
package com.vmware.vcloud.statsfeeder.cassandra;

import com.vmware.ee.statsfeeder.ExecutionContext;
import com.vmware.ee.statsfeeder.StatsExecutionContextAware;
import com.vmware.ee.statsfeeder.StatsListReceiver;
import com.vmware.vcloud.cassandra.cache.VmCacheManager;
import com.vmware.vcloud.cassandra.client.CassandraClient;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.cassandra.VmmCacheEntry;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.statsfeeder.model.MetricUnit;
import com.vmware.vcloud.vimproxy.services.InventoryLookupService;

import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

public class CassandraStatsReceiver implements StatsListReceiver, StatsExecutionContextAware {
   private static final Logger log = LoggerHelper.getLogger(CassandraStatsReceiver.class);

   public static final String NAME = "CassandraReceiver";
   private final CassandraClient cassandraClient;
   private final InventoryLookupService inventoryLookupService;
   private final VmCacheManager cacheManager;

   private BaseObjectId vcId;
   private ExecutionContext context;

   /**
    * FastDateFormat is thread-safe, so one static instance can be shared. The trailing Z is a
    * quoted literal, so parsed times are always taken as UTC.
    */
   private static final FastDateFormat sdf = FastDateFormat.getInstance("yyyy-MM-dd'T'HH:mm:ss'Z'",
           TimeZone.getTimeZone("UTC"));

   private final ConfigurationService configurationService;
   private final boolean isVcListener2Enabled;

   public CassandraStatsReceiver(ConfigurationService configurationService, CassandraClient cassandraClient,
                                 InventoryLookupService inventoryLookupService, VmCacheManager cacheManager,
                                 BaseObjectId vcId) {
      this.configurationService = configurationService;
      this.cassandraClient = cassandraClient;
      this.cacheManager = cacheManager;
      this.inventoryLookupService = inventoryLookupService;
      this.vcId = vcId;
      // Read once with a default of true, so when the setting is absent the receiver drops every
      // set. A changed setting only applies to a new receiver.
      isVcListener2Enabled = configurationService.getBoolean("vim-proxy.vc-listener2", true);
   }

   @Override
   public String getName() {
      return NAME;
   }

   @Override
   public void setExecutionContext(ExecutionContext context) {
      this.context = context;
   }

   @Override
   public void receiveStats(String entityName, PerfMetricSet perfMetric) {
      assert (perfMetric != null);

      try {
         Iterator<PerfMetricSet.PerfMetric> metrics = perfMetric.getMetrics();
         String vmMoref = perfMetric.getId();
         String counterName = perfMetric.getCounterName();
         MetricUnit unit = MetricUnit.find(perfMetric.getStatType());
         BaseObjectId vcdVmId;

         if (isVcListener2Enabled) {
            // Inventory lookup is not available when vc-listener2 is enabled
            log.error("IS_VC_LISTENER2 inventoryLookupService not supported");
            return;

         } else {
            vcdVmId = inventoryLookupService.getVcdVmId(vcId, vmMoref);

            // A VM unknown to the inventory is skipped and logged only at trace level.
            if (vcdVmId == null) {
               log.trace(
                     "VM moref:{0} vc:{1} vcUUId:{2} not found in inventory",
                     vmMoref,
                     vcId,
                     context.getConnection().getServiceId());
               return;
            }
         }

         VmmCacheEntry cacheEntry = cacheManager.get(vcdVmId);
         // Without a cache entry there are no vApp, VDC or org ids, so nothing is written for this
         // set.
         if (cacheEntry == null) {
            return;
         }

         String instance = null;
         // Colons become dots, so "scsi0:0" is stored as "scsi0.0". A null or empty instance id
         // leaves instance null.
         if (perfMetric.getInstanceId() != null && perfMetric.getInstanceId().length() > 0) {
            instance = perfMetric.getInstanceId().replace(":", ".");
         }

         Metric metric = new Metric(vcdVmId.toString(), cacheEntry.getVappId().toString(),
               cacheEntry.getVdcId().toString(), cacheEntry.getOrgId().toString(), counterName, unit, instance);

         while (metrics.hasNext()) {
            PerfMetricSet.PerfMetric sample = metrics.next();
            // A non-integer value throws NumberFormatException, which the outer catch logs. The
            // whole set is then abandoned, including samples already added.
            Long value = Long.parseLong(sample.getValue());

            if (value < 0) {
               log.trace("Incorrect value: {0} for stat {1} moref:{2} vc:{3} vcUUId:{4}",
                     value, counterName, vmMoref, vcId, context.getConnection().getServiceId());
               continue;
            }
            // The type check ignores case. Percent values are divided by 100 and cast to long, so
            // 4567 becomes 45.67 and then 45.
            if (perfMetric.getStatType().equalsIgnoreCase("percent")) {
               metric.addDoubleDataPoints(timestampAsDate(sample.getTimestamp()), (long) (value / 100.0));
            } else {
               metric.addDoubleDataPoints(timestampAsDate(sample.getTimestamp()), value);
            }
         }
         // Written once per set after the loop, even when every sample was skipped as negative.
         cassandraClient.write(metric);

      } catch (Exception e) {
         log.error(e, "Error processing entity stats for vc:{0} ", vcId);
      }
   }

   public void setVcId(BaseObjectId vcId) {
      // Unlike the constructor, this rejects null with a NullPointerException.
      this.vcId = Objects.requireNonNull(vcId);
   }

   /**
    * A ParseException propagates to receiveStats, whose catch drops the whole set.
    */
   private Date timestampAsDate(String timestamp) throws ParseException {
      return sdf.parse(timestamp);
   }

}
