package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backendbase.interfaces.SecurityContext;
import com.vmware.ssdc.backendbase.security.SecurityContextHolder;
import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.ActivitySupervisor;
import com.vmware.vcloud.activity.ActivitySupervisorCompletionHandler;
import com.vmware.vcloud.activity.executors.FrameworkActivityExecutionState;

/**
 * Composing {@link Activity} that runs the delegate activity with the
 * security context captured at creation time.
 *
 * @param <V> result type of the activity
 */
class TaskActivity<V> implements Activity<V> {

   private final Activity<V> delegateActivity;
   private final SecurityContext securityContext;
   /**
    * Volatile so a runnable swapped in by setSecurityContextRunnable is seen by whichever thread
    * later builds the initial phase. By default it installs the context captured at construction.
    */
   private volatile Runnable securityContextRunnable = new Runnable () {
      @Override
      public void run() {
         SecurityContextHolder.setSecurityContext(securityContext);
      }
   };

   public TaskActivity(Activity<V> delegateActivity, SecurityContext securityContext) {
      // Both arguments are required, so the wrapper always has an activity to run and a context to
      // install.
      if (delegateActivity == null) {
         throw new NullPointerException("delegateActivity");
      }
      if (securityContext == null) {
         throw new NullPointerException("securityContext");
      }
      this.delegateActivity = delegateActivity;
      this.securityContext = securityContext;
   }

   @Override
   public ActivityPhase createInitialActivityPhase(
         FrameworkActivityExecutionState<V> activityState,
         ActivitySupervisor activitySupervisor,
         ActivitySupervisorCompletionHandler completionHandler) {
      // Runs before the delegate so the delegate's initial phase is built under the captured
      // context, or under whatever the replacement runnable sets up.
      securityContextRunnable.run();
      return delegateActivity.createInitialActivityPhase(activityState, activitySupervisor, completionHandler);
   }

   /**
    * Sets a custom runnable that is run instead of installing the security context.
    * @param securityContextRunnable runnable to run before the initial phase is created
    */
   public void setSecurityContextRunnable(Runnable securityContextRunnable) {
      this.securityContextRunnable = securityContextRunnable;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("[");
      // This is Object's identity string, so the wrapper and its delegate can be told apart in
      // logs.
      sb.append(super.toString());
      sb.append(" for delegate: ");
      sb.append(delegateActivity.toString());
      sb.append("]");
      return sb.toString();
   }

   @Override
   public boolean isCancelable() {
      // Cancelability is taken from the delegate unchanged.
      return delegateActivity.isCancelable();
   }
}
