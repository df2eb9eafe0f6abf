/*
 * Stands in for the cell's task scheduler (outside code): it runs no jobs of its own, and is
 * active until put in standby. The cell publishes it over JMX.
 */
package com.vmware.vcloud.scheduler.impl;

public class SchedulerController implements ISchedulerControllerMBean {

   private volatile boolean active = true;

   @Override
   public int getJobCount() {
      return 0;
   }

   @Override
   public boolean isActive() {
      return active;
   }

   @Override
   public void standby() {
      active = false;
   }

   @Override
   public void resume() {
      active = true;
   }
}
