/*
 * Supplies the display name and worker thread name that the lifecycle-based base class uses for
 * this cell application.
 */
package com.vmware.vcloud.care;

import com.vmware.vcloud.common.main.LifecycleBasedCellApplication;

public class CarePackageCellApplication extends LifecycleBasedCellApplication {
    public CarePackageCellApplication() {
        super("CarePackage Cell Application");
    }

    protected String getThreadName() {
        return "CarePackage Application";
    }
}
