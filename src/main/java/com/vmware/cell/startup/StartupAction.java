package com.vmware.cell.startup;

import java.util.concurrent.Callable;

/**
 * The last step of a cell application's start, run once its Spring context is ready.
 */
public interface StartupAction extends Callable<Void> {
}
