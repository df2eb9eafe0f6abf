/*
 * On module start, calls start() on each injected job and keeps the schedule future it returns. On
 * stop, cancels every kept future and empties the list, so the next start begins from an empty
 * list. Quiescing does nothing.
 */
package com.vmware.vcloud.common.scheduling;

import com.vmware.cell.runtime.app.AbstractModuleLifecycle;
import com.vmware.vcloud.activity.ActivityFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Starts the periodic jobs of the modules when the modules start, and cancels their schedules
 * when they stop.
 */
public class PeriodicServerGroupJobLifecycle extends AbstractModuleLifecycle {

   /**
    * With required set to false and no job beans present, the empty default remains, and start and
    * stop do nothing.
    */
   @Autowired(required = false)
   private List<AbstractPeriodicServerGroupJob> jobs = Collections.emptyList();

   private final List<ActivityFuture<Void>> schedules = new ArrayList<ActivityFuture<Void>>();

   @Override
   protected void startStopped() {
      for (AbstractPeriodicServerGroupJob job : jobs) {
         schedules.add(job.start());
      }
   }

   @Override
   protected void stopStarted() {
      for (ActivityFuture<Void> schedule : schedules) {
         schedule.cancel();
      }
      // Clearing keeps a second stop from canceling the same schedules again, and keeps a restart
      // from piling new futures on top of old ones.
      schedules.clear();
   }

   @Override
   protected void quiesceStarted() {
   }

   @Override
   protected void monitorQuiesce() {
   }
}
