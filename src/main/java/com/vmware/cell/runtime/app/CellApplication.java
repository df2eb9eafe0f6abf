package com.vmware.cell.runtime.app;

/**
 * An application run by the cell runtime, created by its {@link CellApplicationFactory}.
 */
public interface CellApplication {

   LifecycleState getState();

   /**
    * Returns once the application has reached {@link LifecycleState#STARTED}; throws if it could
    * not, leaving it in the state it started from.
    */
   void start() throws Exception;

   void stop() throws Exception;

}
