/*
 * Declares observe, which returns a Runnable for the caller to run.
 */
package com.vmware.vshield.commons.utils.polling;

public interface RemoteObserver {
    Runnable observe();
}
