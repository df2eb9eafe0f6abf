/*
 * Lifecycle-based cell application that each of the three test factories builds; it only fixes its
 * display name and its thread name.
 */
package com.vmware.cell.runtime.testmodule;

import com.vmware.vcloud.common.main.LifecycleBasedCellApplication;

public class TestApplication extends LifecycleBasedCellApplication {

    public TestApplication() {
        super("Test Cell Application");
    }

    @Override
    protected String getThreadName() {
        return "Test Application";
    }
}
