/*
 * A Runnable that supplies the Trigger setting its next run time.
 */
package com.vmware.vcloud.autoscale.scheduling;

import org.springframework.scheduling.Trigger;

public interface ScheduledTask extends Runnable {
  Trigger getTrigger();
}
