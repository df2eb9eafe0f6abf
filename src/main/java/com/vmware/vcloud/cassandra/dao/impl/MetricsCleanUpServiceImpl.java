/*
 * Deletes aged rollup samples from the vApp, VDC and org metric tables through the Cassandra
 * client, with one method per table that reports success as a boolean. Settings are loaded once
 * after injection and supply the TTL, which sets the cutoff passed along with each table and its
 * id column. runCleanUp only reports whether Cassandra is configured, and the caller decides
 * whether to invoke the three cleanups.
 */
package com.vmware.vcloud.cassandra.dao.impl;

import com.vmware.vcloud.cassandra.VmMonitoringConstants;
import com.vmware.vcloud.cassandra.client.CassandraClient;
import com.vmware.vcloud.cassandra.client.CassandraStatementManager;
import com.vmware.vcloud.cassandra.dao.CassandraSettingsDao;
import com.vmware.vcloud.cassandra.model.CassandraSettings;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.metrics.activity.MetricsCleanUpService;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.time.DateUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Defines the service for cleaning up cassandra metrics.
 */
public class MetricsCleanUpServiceImpl implements MetricsCleanUpService {

   private static final Logger log = LoggerHelper.getLogger(MetricsCleanUpServiceImpl.class);

   @Autowired
   private CassandraSettingsDao cassandraSettingsDao;

   @Autowired
   private CassandraClient cassandraClient;

   @Autowired
   private CassandraStatementManager statementManager;

   /**
    * Loaded once at startup and never refreshed. When no settings are found this is null,
    * getCleanUpDate throws inside each cleanup's try block, and that cleanup returns false.
    */
   private CassandraSettings settings;

   @PostConstruct
   private void initialize() {
      this.settings = this.cassandraSettingsDao.getVmMonitoringSettings();
   }

   private Date getCleanUpDate() {

      Date currentTime = new DateTime(DateTimeZone.UTC).toDate();

      // The cutoff is now minus the TTL in seconds, so a TTL of 86400 gives the instant one day
      // earlier.
      return DateUtils.addSeconds(currentTime, -(int) this.settings.getTtl());
   }

   public boolean runCleanUp() {
      return this.cassandraClient.isCassandraConfigured();
   }

   public boolean cleanUpVappMetrics() {

      try {

         long startTime = System.currentTimeMillis();

         this.cassandraClient.cleanUpRollupMetrics(VmMonitoringConstants.MetricTable.VAPP_METRICS, "vapp_id",
            getCleanUpDate());

         // Integer division truncates, so 1999 ms is logged as 1 sec.
         long duration = (System.currentTimeMillis() - startTime) / 1000; //convert to seconds

         log.trace("Vapp rollup cleanup took: {0} sec", duration);

         return true;
      }

      catch (Exception e) {

         // Only the exception message is logged, not the stack trace, and false tells the caller
         // this table was not cleaned.
         log.error("Unable to clean Vapp rollup samples: {0}", e.getMessage());

         return false;
      }
   }

   public boolean cleanUpVdcMetrics() {

      try {

         long startTime = System.currentTimeMillis();

         this.cassandraClient.cleanUpRollupMetrics(VmMonitoringConstants.MetricTable.VDC_METRICS, "vdc_id",
            getCleanUpDate());

         long duration = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime);

         log.trace("VDC rollup cleanup took: {0} sec", duration);

         return true;
      }

      catch (Exception e) {

         // Same handling as the vApp cleanup: the message is logged and false is returned.
         log.error("Unable to clean VDC rollup samples: {0}", e.getMessage());

         return false;
      }
   }

   public boolean cleanUpOrgMetrics() {

      try {

         long startTime = System.currentTimeMillis();

         this.cassandraClient.cleanUpRollupMetrics(VmMonitoringConstants.MetricTable.ORG_METRICS, "org_id",
            getCleanUpDate());

         long duration = (System.currentTimeMillis() - startTime) / 1000; //convert to seconds

         log.trace("ORG rollup cleanup took: {0} sec", duration);

         return true;
      }

      catch (Exception e) {

         log.error("Unable to clean ORG rollup samples: {0}", e.getMessage());

         return false;
      }
   }
}
