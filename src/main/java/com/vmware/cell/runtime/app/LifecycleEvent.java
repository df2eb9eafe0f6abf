package com.vmware.cell.runtime.app;

/**
 * One transition of a {@link LifecycleStateManager}: the state it left, the transition state it
 * is in and the state it will reach when completed.
 */
public final class LifecycleEvent {

   final LifecycleState from;
   final LifecycleState transition;
   final LifecycleState target;

   LifecycleEvent(final LifecycleState from,
                  final LifecycleState transition,
                  final LifecycleState target) {
      this.from = from;
      this.transition = transition;
      this.target = target;
   }

   @Override
   public String toString() {
      return from + " -> " + transition + " -> " + target;
   }

}
