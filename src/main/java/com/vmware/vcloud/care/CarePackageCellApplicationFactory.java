/*
 * Registers the cell application with the cell runtime: the annotation gives its id, its
 * dependency on the common core application and the two Spring context files that define its
 * beans, and the constructor hands the application class to the generic factory base.
 */
package com.vmware.vcloud.care;

import com.vmware.cell.runtime.app.ManagedCellApplicationFactory;
import com.vmware.cell.runtime.application.AbstractCellApplicationFactory;

@ManagedCellApplicationFactory(
    id = "com.vmware.vcloud.care.carePackageApplication",
    name = "CarePackage Cell Application",
    description = "Performs installation of pre-bundled CARE packages during cell startup",
    dependencies = "com.vmware.vcloud.common.core.cellApplication",
    contexts = { "classpath:/META-INF/spring/care-package-startup-context.xml",
                 "classpath:/META-INF/spring/care-package-startup-context-osgi.xml" }
)
public class CarePackageCellApplicationFactory extends AbstractCellApplicationFactory<CarePackageCellApplication> {
    public CarePackageCellApplicationFactory() throws ReflectiveOperationException {
        super(CarePackageCellApplication.class);
    }
}
