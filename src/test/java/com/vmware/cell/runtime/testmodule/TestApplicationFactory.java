/*
 * Declares a managed cell application built on TestApplication that depends on the core cell
 * application by its literal ID. It loads the same context that DependentApplicationFactory loads.
 */
package com.vmware.cell.runtime.testmodule;

import com.vmware.cell.runtime.app.ManagedCellApplicationFactory;
import com.vmware.cell.runtime.application.AbstractCellApplicationFactory;

/**
 * Unlike the other two factories, the dependency here is a plain string and not another test
 * factory's constant.
 */
@ManagedCellApplicationFactory(id = TestApplicationFactory.ID,
                               name = "Test Cell Application",
                               description = "Runs the test startup action.",
                               dependencies = "com.vmware.vcloud.common.core.cellApplication",
                               contexts = "classpath:/META-INF/spring/cell-test-application-context.xml")
public class TestApplicationFactory extends AbstractCellApplicationFactory<TestApplication> {

    /**
     * Other code can refer to this application through this constant.
     */
    public static final String ID = "com.vmware.cell.test.testApplication";

    public TestApplicationFactory() throws ReflectiveOperationException {
        super(TestApplication.class);
    }
}
