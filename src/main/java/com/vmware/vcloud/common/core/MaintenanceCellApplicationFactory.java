package com.vmware.vcloud.common.core;

import com.vmware.cell.runtime.app.ManagedCellApplicationFactory;
import com.vmware.cell.runtime.application.AbstractCellApplicationFactory;

/**
 * Registers the maintenance cell application. The cell makes it at its start but starts it only
 * on request, when it enters maintenance mode.
 */
@ManagedCellApplicationFactory(id = "com.vmware.vcloud.common.core.maintenanceApplication",
                               name = "Maintenance Cell Application",
                               description = "Serves the cell's maintenance mode.",
                               dependencies = {},
                               contexts = {})
public class MaintenanceCellApplicationFactory extends AbstractCellApplicationFactory<MaintenanceCellApplication> {

   public MaintenanceCellApplicationFactory() throws ReflectiveOperationException {
      super(MaintenanceCellApplication.class);
   }
}
