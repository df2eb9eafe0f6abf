package com.vmware.cell.runtime.app;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

/**
 * Holds the state of one cell application and moves it through one transition at a time.
 */
public final class LifecycleStateManager {
   private static final Logger logger =
         LoggerHelper.getLogger(LifecycleStateManager.class);

   private final String name;
   private LifecycleState state = LifecycleState.STOPPED;
   private LifecycleEvent current;

   public LifecycleStateManager(final String name) {
      this.name = name;
   }

   public synchronized LifecycleState getState() {
      return state;
   }

   /**
    * Enters {@code transition} on the way to {@code target}.
    *
    * @throws IllegalStateException if another transition has not ended yet
    */
   public synchronized LifecycleEvent initiateTransition(final LifecycleState transition,
                                                         final LifecycleState target) {
      if (current != null) {
         throw new IllegalStateException(String.format(
               "%s: cannot start %s while %s is in progress", name, transition, current));
      }
      current = new LifecycleEvent(state, transition, target);
      state = transition;
      return current;
   }

   public synchronized void completeTransition(final LifecycleEvent event) {
      end(event);
      state = event.target;
   }

   /**
    * Ends the transition where it began.
    */
   public synchronized void failTransition(final LifecycleEvent event, final Exception cause) {
      end(event);
      state = event.from;
      logger.error(cause, "{0}: transition {1} failed", name, event);
   }

   private void end(final LifecycleEvent event) {
      if (event != current) {
         throw new IllegalStateException(String.format(
               "%s: %s is not the transition in progress (%s)", name, event, current));
      }
      current = null;
   }

}
