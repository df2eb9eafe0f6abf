/*
 * Registers the core cell application with the runtime. The annotation gives its id, name and
 * description and declares no dependencies or contexts, and the constructor hands the application
 * class to the generic factory superclass.
 */
package com.vmware.vcloud.common.core;

import com.vmware.cell.runtime.app.ManagedCellApplicationFactory;
import com.vmware.cell.runtime.application.AbstractCellApplicationFactory;

/**
 * Registers the core cell application, which the other applications name as their dependency.
 */
@ManagedCellApplicationFactory(id = "com.vmware.vcloud.common.core.cellApplication",
                               name = "Core Cell Application",
                               description = "Runs the cell's modules.",
                               dependencies = {},
                               contexts = {})
public class CoreCellApplicationFactory extends AbstractCellApplicationFactory<CoreCellApplication> {

   public CoreCellApplicationFactory() throws ReflectiveOperationException {
      super(CoreCellApplication.class);
   }
}
