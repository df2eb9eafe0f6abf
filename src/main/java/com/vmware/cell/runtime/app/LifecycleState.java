package com.vmware.cell.runtime.app;

/**
 * States of a cell application. The transition states are held while the application moves
 * between two of the others.
 */
public enum LifecycleState {

   STOPPED(false),
   STARTED(false),
   QUIESCED(false),
   QUIESCE_COMPLETED(false),
   LIMITED(false),
   STARTING_FROM_STOPPED(true),
   STARTING_FROM_QUIESCED(true),
   STARTING_FROM_QUIESCE_COMPLETED(true),
   STARTING_FROM_LIMITED(true),
   STOPPING(true);

   private final boolean transition;

   LifecycleState(final boolean transition) {
      this.transition = transition;
   }

   public boolean isTransition() {
      return transition;
   }

}
