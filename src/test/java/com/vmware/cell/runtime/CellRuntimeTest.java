package com.vmware.cell.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.vmware.cell.runtime.app.CellApplication;
import com.vmware.cell.runtime.app.LifecycleState;
import com.vmware.cell.runtime.testmodule.DependentApplicationFactory;
import com.vmware.cell.runtime.testmodule.FailingApplicationFactory;
import com.vmware.cell.runtime.testmodule.TestApplicationFactory;
import com.vmware.cell.runtime.testmodule.TestModuleLifecycle;
import com.vmware.cell.runtime.testmodule.TestStartupAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CellRuntimeTest {

    private final CellRuntime cell = new CellRuntime();

    @Before
    public void reset() {
        TestStartupAction.ranOn.set(null);
        TestModuleLifecycle.starts.set(0);
        TestModuleLifecycle.stops.set(0);
    }

    @After
    public void stopCell() {
        cell.stop();
    }

    @Test
    public void startsTheTestApplicationThroughItsStartupActionAndStopsIt() {
        cell.start();

        final CellApplication application = cell.getApplications().get(TestApplicationFactory.ID);
        assertEquals(LifecycleState.STARTED, application.getState());
        assertEquals("Test Application", TestStartupAction.ranOn.get());
        assertEquals(1, TestModuleLifecycle.starts.get());

        cell.stop();

        assertEquals(LifecycleState.STOPPED, application.getState());
        assertEquals(1, TestModuleLifecycle.stops.get());
    }

    @Test
    public void failedStartLeavesTheApplicationStoppedAndItsDependentsUnstarted() {
        cell.start();

        assertEquals(LifecycleState.STOPPED,
                     cell.getApplications().get(FailingApplicationFactory.ID).getState());
        assertFalse(cell.getApplications().containsKey(DependentApplicationFactory.ID));
        assertEquals(LifecycleState.STARTED,
                     cell.getApplications().get(TestApplicationFactory.ID).getState());
    }
}
