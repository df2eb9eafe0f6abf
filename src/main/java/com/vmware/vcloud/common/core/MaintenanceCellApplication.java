package com.vmware.vcloud.common.core;

import com.vmware.vcloud.api.rest.toolkit.jaxrs.MaintenanceModeFilter;
import com.vmware.vcloud.common.main.AbstractCellApplication;
import com.vmware.vcloud.common.service.ServiceInitializationTracker;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Runs while the core cell application is stopped (cell -m true): the REST API then answers only
 * the operations marked {@link com.vmware.vcloud.api.rest.annotations.MaintenanceMode}.
 */
public class MaintenanceCellApplication extends AbstractCellApplication {

   @Autowired
   private MaintenanceModeFilter maintenanceModeFilter;

   @Autowired
   private ServiceInitializationTracker serviceInitializationTracker;

   public MaintenanceCellApplication() {
      super("Maintenance Cell Application");
   }

   /**
    * Its services are those of the modules: initialized once it is made, before it is started.
    */
   @PostConstruct
   public void initialized() {
      serviceInitializationTracker.stopTrackingProgress();
   }

   @Override
   protected void doStart(final Object args) {
      maintenanceModeFilter.setInMaintenance(true);
   }

   @Override
   protected void doStop() {
      maintenanceModeFilter.setInMaintenance(false);
   }

   @Override
   protected String getThreadName() {
      return "Maintenance Application";
   }
}
