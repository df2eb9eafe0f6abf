/*
 * Declares a managed cell application, again built on TestApplication, with no dependencies and
 * its own failing Spring context. DependentApplicationFactory names it as a dependency.
 */
package com.vmware.cell.runtime.testmodule;

import com.vmware.cell.runtime.app.ManagedCellApplicationFactory;
import com.vmware.cell.runtime.application.AbstractCellApplicationFactory;

/**
 * This is the only one of the three factories that loads cell-test-failing-context.xml; the other
 * two load cell-test-application-context.xml.
 */
@ManagedCellApplicationFactory(id = FailingApplicationFactory.ID,
                               name = "Failing Cell Application",
                               description = "Its startup action fails.",
                               dependencies = {},
                               contexts = "classpath:/META-INF/spring/cell-test-failing-context.xml")
public class FailingApplicationFactory extends AbstractCellApplicationFactory<TestApplication> {

    // DependentApplicationFactory uses this constant in its dependencies, so changing the value
    // changes that link too.
    public static final String ID = "com.vmware.cell.test.failingApplication";

    public FailingApplicationFactory() throws ReflectiveOperationException {
        super(TestApplication.class);
    }
}
