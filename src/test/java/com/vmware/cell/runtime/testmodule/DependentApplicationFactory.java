/*
 * Declares a managed cell application built on TestApplication whose annotation names the failing
 * application's ID as its only dependency. It loads the same Spring context as
 * TestApplicationFactory.
 */
package com.vmware.cell.runtime.testmodule;

import com.vmware.cell.runtime.app.ManagedCellApplicationFactory;
import com.vmware.cell.runtime.application.AbstractCellApplicationFactory;

/**
 * The dependency refers to FailingApplicationFactory.ID rather than a literal string, so both
 * factories stay linked if that ID changes.
 */
@ManagedCellApplicationFactory(id = DependentApplicationFactory.ID,
                               name = "Dependent Cell Application",
                               description = "Depends on the failing application.",
                               dependencies = FailingApplicationFactory.ID,
                               contexts = "classpath:/META-INF/spring/cell-test-application-context.xml")
public class DependentApplicationFactory extends AbstractCellApplicationFactory<TestApplication> {

    public static final String ID = "com.vmware.cell.test.dependentApplication";

    /**
     * Hands the application class to the base factory and passes on its checked
     * ReflectiveOperationException unchanged.
     */
    public DependentApplicationFactory() throws ReflectiveOperationException {
        super(TestApplication.class);
    }
}
