/*
 * Schedules a recurring storage profile validation activity for the server group, with the delay
 * between runs read from the VAppLifeCycle database config. start asks
 * getStorageProfileSyncSchedule for the interval, which first persists the default interval when
 * the sync config string is empty, then reads the stored interval back.
 */
package com.vmware.vcloud.valc;

import com.vmware.ssdc.library.constants.VAppLifeCycleConstants;
import com.vmware.ssdc.library.db.DbConfig;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.common.activity.scheduled.ActivitySchedulingTemplate;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.scheduling.AbstractPeriodicServerGroupJob;
import com.vmware.vcloud.valc.activities.StorageProfileValidationActivity;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

public final class StorageProfileValidationJob extends AbstractPeriodicServerGroupJob
{
   @Autowired
   private ActivitySchedulingTemplate activitySchedulingTemplate;

   @Override
   public ActivityFuture<Void> start()
   {
      // The value is in milliseconds, matching the TimeUnit passed to the scheduler below.
      long repeatIntervalMilliseconds = getStorageProfileSyncSchedule();

      // The job ID, wrapped as a CloudURI, keys the scheduled activity, and each start passes a
      // fresh empty State.
      return activitySchedulingTemplate
            .scheduleWithFixedDelay(StorageProfileValidationActivity.class, CloudURI.from(getId()),
                  new StorageProfileValidationActivity.State(), repeatIntervalMilliseconds,
                  TimeUnit.MILLISECONDS);
   }

   public String getStorageProfileSyncConfig()
   {
      return DbConfig.VAppLifeCycle.getStorageProfileSyncConfig();
   }

   public long getStorageProfileSyncSchedule()
   {
      // An empty config means no interval has been stored yet, so the default is written first and
      // the read below returns it.
      if (getStorageProfileSyncConfig().isEmpty())
      {
         setStorageProfileSyncSchedule(
               VAppLifeCycleConstants.DEFAULT_STORAGE_PROFILE_REFRESH_INTERVAL_MS,
               TimeUnit.MILLISECONDS);
      }
      return DbConfig.VAppLifeCycle.getStorageProfileSyncInterval();
   }

   public void setStorageProfileSyncSchedule(long repeatInterval, TimeUnit timeUnit)
   {
      // Always stored in milliseconds whatever unit the caller uses, e.g. 5 with MINUTES stores
      // 300000.
      DbConfig.VAppLifeCycle.setStorageProfileSyncInterval(timeUnit.toMillis(repeatInterval));
   }

}
