package com.vmware.vcloud.fabric.foundation.activity.toolkit;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.hooks.AbstractActivityHook;
import com.vmware.vcloud.common.persist.HibernateConversationFactory;

import java.util.concurrent.ExecutionException;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Gives each phase of an activity a conversation of its own: the one its thread kept from earlier
 * work is closed before the phase runs, and the phase's own one when it ends, so that a phase reads
 * what the database holds, not what an earlier phase or activity on the same thread loaded.
 */
public class ConversationPerPhaseHook extends AbstractActivityHook {

   @Autowired
   private HibernateConversationFactory conversationFactory;

   @Override
   public <T> void beforeActivityPhase(Activity<T> activity, ActivityPhase activityPhase,
         ActivityExecutionState<T> activityExecutionState) {
      conversationFactory.closeConversation();
   }

   @Override
   public <T> void afterActivityPhase(Activity<T> activity, ActivityPhase activityPhase,
         ActivityExecutionState<T> activityExecutionState) {
      conversationFactory.closeConversation();
   }

   @Override
   public <T> void onUncaughtException(Activity<T> activity, ActivityPhase activityPhase,
         ActivityExecutionState<T> activityExecutionState, ExecutionException executionException) {
      conversationFactory.closeConversation();
   }
}
