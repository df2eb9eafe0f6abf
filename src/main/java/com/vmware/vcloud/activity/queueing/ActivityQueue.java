package com.vmware.vcloud.activity.queueing;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;

/**
 * An interface class for adding and removing activities to/from the backing
 * store
 */
public interface ActivityQueue {

   /**
    * Enqueue an activity into the DB
    */
   <T> ElementData enqueue(Activity<T> activity,
         ActivityExecutionState<T> state);

   /**
    * Remove the next (logically) runnable activity from the database, and
    * return its contents.
    * Runnable means that no other activity of the same type/token pair is
    * currently running.
    *
    * @return data for the activity that has been removed from the database.
    *         Callers of this method should delete the data record once the
    *         activity has completed.
    */
   ElementData dequeue();

}
