/*
 * Starts a full CellRuntime and checks that two applications, looked up by id in its application
 * map, reach STARTED and then STOPPED when the cell stops. The @After stop also runs after the
 * test's own stop, so stop is called a second time on a cell that is already stopped.
 */
package com.vmware.cell.runtime;

import static org.junit.Assert.assertEquals;

import com.vmware.cell.runtime.app.CellApplication;
import com.vmware.cell.runtime.app.LifecycleState;

import org.junit.After;
import org.junit.Test;

/**
 * The cell's own applications start with the modules of the parts (stats feeder, multisite,
 * hybrid networking) loaded, and stop with the cell.
 */
public class CellPartsTest {

    private final CellRuntime cell = new CellRuntime();

    @After
    public void stopCell() {
        cell.stop();
    }

    @Test
    public void startsTheNetworkingAndCarePackageApplicationsAndStopsThem() {
        cell.start();

        // A missing id returns null from the map, and the state check below then fails with a
        // NullPointerException.
        final CellApplication networking =
            cell.getApplications().get("com.vmware.vcloud.networking-server.networkingApplication");
        final CellApplication carePackages = cell.getApplications().get("com.vmware.vcloud.care.carePackageApplication");
        assertEquals(LifecycleState.STARTED, networking.getState());
        assertEquals(LifecycleState.STARTED, carePackages.getState());

        cell.stop();

        assertEquals(LifecycleState.STOPPED, networking.getState());
        assertEquals(LifecycleState.STOPPED, carePackages.getState());
    }
}
