/*
 * Stands in for the vApp lifecycle constants of the cloud back end's library (outside code).
 */
package com.vmware.ssdc.library.constants;

import java.util.concurrent.TimeUnit;

public final class VAppLifeCycleConstants {

   /**
    * Storage profiles of vApp templates and media are checked once a day unless set otherwise.
    */
   public static final long DEFAULT_STORAGE_PROFILE_REFRESH_INTERVAL_MS = TimeUnit.DAYS.toMillis(1);

   private VAppLifeCycleConstants() {
   }
}
