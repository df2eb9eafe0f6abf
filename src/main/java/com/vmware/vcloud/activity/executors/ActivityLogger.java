package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.logging.Logger;

public interface ActivityLogger extends Logger {
   /**
    * Shared logger that discards everything, for places where no logging is wanted.
    */
   public static final ActivityLogger NO_OP_LOGGER = new NoOpLogger();

   /**
    * Configures this logger with context specific to the given activity execution state.
    *
    * @param activityExecutionState
    *           The current activity state
    */
   void configure(ActivityExecutionState<?> activityExecutionState);
}
