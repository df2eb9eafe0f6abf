package com.vmware.vcloud.common.core;

import com.vmware.vcloud.common.main.LifecycleBasedCellApplication;
import com.vmware.vcloud.common.service.ServiceInitializationTracker;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The cell's normal service: runs the module lifecycles, on which the other applications depend.
 * While it is stopped, the cell is in maintenance mode (see {@link MaintenanceCellApplication}).
 */
public class CoreCellApplication extends LifecycleBasedCellApplication {

   @Autowired
   private ServiceInitializationTracker serviceInitializationTracker;

   public CoreCellApplication() {
      super("Core Cell Application");
   }

   @Override
   protected void doStart(final Object args) throws Exception {
      super.doStart(args);
      serviceInitializationTracker.stopTrackingProgress();
   }

   @Override
   protected String getThreadName() {
      return "Core Application";
   }
}
