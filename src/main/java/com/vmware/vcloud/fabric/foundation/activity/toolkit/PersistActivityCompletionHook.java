/*
 * Runs after an activity finishes and records its completion through the activity service, so that
 * later completion lookups can find it. It first builds a future from the execution state and
 * checks that it is done. If not, it logs a warning and stores nothing.
 */
package com.vmware.vcloud.fabric.foundation.activity.toolkit;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.executors.ActivityFutureTask;
import com.vmware.vcloud.activity.hooks.AbstractActivityHook;
import com.vmware.vcloud.activity.persistence.ActivityService;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Hook that is used to persist an activity completion into a database, so that it
 * can be retrieved in the future completion lookups.
 */
public class PersistActivityCompletionHook extends AbstractActivityHook {

   @Autowired
   private ActivityService activityService;

   private static final Logger log = LoggerHelper.getLogger(PersistActivityCompletionHook.class);

   @Override
   public <T> void afterActivityComplete(Activity<T> activity,
         ActivityExecutionState<T> activityExecutionState) {
      ActivityFutureTask<T> future =
            activityExecutionState.toActivityFutureTask(activity.isCancelable());

      // An incomplete state is skipped quietly: no exception is raised and the activity service is
      // not called.
      if (!future.isDone()) {
         log.warn("{0} is not complete!", activityExecutionState);
         return;
      }

      activityService.completeActivity(activity, activityExecutionState);
   }
}
