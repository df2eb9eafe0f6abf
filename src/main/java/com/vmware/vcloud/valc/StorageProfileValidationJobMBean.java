/*
 * Exposes a JMX operation, through Spring's managed-resource export, that runs the storage profile
 * validation activity once on demand, apart from the fixed-delay schedule set up by the job.
 */
package com.vmware.vcloud.valc;

import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.valc.activities.StorageProfileValidationActivity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource(objectName = "com.vmware.vcloud:name=StorageProfileValidationJob", description = "Storage Profile Validation Job", log = true, logFile = "jmx.log", currencyTimeLimit = 15, persistPolicy = "OnUpdate", persistPeriod = 200, persistLocation = "foo", persistName = "bar")
public class StorageProfileValidationJobMBean
{

   @Autowired
   private ActivityTemplate activityTemplate;

   /**
    * Lets the template be supplied directly instead of by autowiring.
    */
   public void setActivityTemplate(ActivityTemplate activityTemplate)
   {
      this.activityTemplate = activityTemplate;
   }

   @ManagedOperation(description = "Trigger storage profile validation job now")
   public void runNow()
   {
      // Passes a new empty State, as the scheduled job does, so a manual run starts from the same
      // initial state.
      activityTemplate.run(StorageProfileValidationActivity.class,
            new StorageProfileValidationActivity.State());
   }
}
