/*
 * Persistence contract for an activity's lifecycle: insert it with its state under a unique key,
 * record each completed phase together with the next phase, mark completion, and delete.
 * PersistentActivityExecutionStateImpl calls completeActivityPhase after each transition its
 * delegate accepts.
 */
package com.vmware.vcloud.activity.persistence;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.executors.PersistentActivityExecutionState;

public interface ActivityService {
   <T> PersistentActivityExecutionState<T> insert(
         Activity<T> activity,
         ActivityExecutionState<T> state, String uniqueKey);

   <T> void completeActivity(Activity<T> activity,
         ActivityExecutionState<T> state);

   <T> void completeActivityPhase(Activity<T> activity,
         String phase, ActivityExecutionState<T> state,
         Class<? extends ActivityPhase> nextPhase);

   <T> void delete(Activity<T> activity,
         ActivityExecutionState<T> state, String uniqueKey);
}
