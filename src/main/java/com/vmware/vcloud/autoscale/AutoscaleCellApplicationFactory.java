/*
 * Registers the autoscale application with the cell runtime under a fixed id. It declares that the
 * application needs the core cell application and names the two Spring context files to load. The
 * factory hands its superclass the AutoscaleCellApplication class.
 */
package com.vmware.vcloud.autoscale;

import com.vmware.cell.runtime.app.ManagedCellApplicationFactory;
import com.vmware.cell.runtime.application.AbstractCellApplicationFactory;

@ManagedCellApplicationFactory(id = "com.vmware.vcloud.autoscale.autoscaleApplication",
                               name = "Autoscale Cell Application",
                               description = "Automatically grows or shirnks scale groups based on VM metrics.",
                               dependencies = {"com.vmware.vcloud.common.core.cellApplication"},
                               contexts = {"classpath:/META-INF/spring/autoscale-startup-context.xml",
                                           "classpath:/META-INF/spring/autoscale-startup-context-osgi.xml"})
public class AutoscaleCellApplicationFactory extends
        AbstractCellApplicationFactory<AutoscaleCellApplication> {
    // Declares ReflectiveOperationException because the superclass constructor does.
    public AutoscaleCellApplicationFactory() throws ReflectiveOperationException {
        super(AutoscaleCellApplication.class);
    }
}
