/*
 * Stands in for the progress listener of the cell's progress library (outside code): passes the
 * progress an activity reports on to a progress collector.
 */
package com.vmware.vcloud.progress;

import com.vmware.ssdc.library.ProgressCollector;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.ProgressActivityEvent;

public class ProgressActivityEventListener implements ActivityEventListener {

   private final ProgressCollector progressCollector;

   public ProgressActivityEventListener(ProgressCollector progressCollector) {
      this.progressCollector = progressCollector;
   }

   @Override
   public void onActivityEvent(ActivityEvent activityEvent) {
      if (activityEvent instanceof ProgressActivityEvent) {
         progressCollector.onProgressUpdate(((ProgressActivityEvent) activityEvent).getProgress());
      }
   }
}
