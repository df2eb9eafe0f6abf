/*
 * Startup action whose call always throws IllegalStateException, so it never completes normally.
 */
package com.vmware.cell.runtime.testmodule;

import com.vmware.cell.startup.StartupAction;

public class FailingStartupAction implements StartupAction {

    @Override
    public Void call() {
        throw new IllegalStateException("startup failed");
    }
}
