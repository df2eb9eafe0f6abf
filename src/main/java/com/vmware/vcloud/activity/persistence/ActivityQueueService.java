package com.vmware.vcloud.activity.persistence;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.queueing.ElementData;

import java.net.URI;

/**
 * Entries are keyed both by activity URI, for delete, and by the unique key given at insert.
 */
public interface ActivityQueueService {

   /**
    * @param uniqueKey
    *           The unique lock to be acquired prior to inserting the
    *           {@link Activity}
    *           and {@link ActivityExecutionState}. The unique key is maintained
    *           when the entry
    *           is dequeued.
    */
   ElementData insert(Activity<?> activity,
         ActivityExecutionState<?> state, String uniqueKey);

   ElementData findByUniqueKey(Activity<?> activity,
         ActivityExecutionState<?> state, String uniqueKey);

   ElementData delete(URI activityUUID);

   int deleteAll(String frameworkToken);

   /**
    * Claims only entries for the given framework token. deleteAll uses that same token.
    */
   ElementData claimNextRunnableActivity(String frameworkToken);

}
