/*
 * Stands in for the management interface of the cell's task scheduler (outside code), which the
 * cell publishes over JMX as "com.vmware.vcloud.tasks:name=schedulerController".
 */
package com.vmware.vcloud.scheduler.impl;

public interface ISchedulerControllerMBean {

   /**
    * @return the number of jobs running now
    */
   int getJobCount();

   /**
    * @return false once the scheduler is in standby
    */
   boolean isActive();

   /**
    * Stops taking up new jobs; running jobs finish.
    */
   void standby();

   /**
    * Takes up new jobs again.
    */
   void resume();
}
