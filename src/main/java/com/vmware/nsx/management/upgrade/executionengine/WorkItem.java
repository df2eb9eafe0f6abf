/*
 * Base for the execution engine's upgrade tasks. It fixes every task at regular priority under a
 * type tag, holds the parent ExecutionContext and a display name, and supplies polling loops that
 * block until the subclass's hasCompleted returns true. The static executor factory and monitor
 * service are shared by all work items, and WorkItemGenerator.init assigns them, so init must run
 * before items that read them are built.
 */
package com.vmware.nsx.management.upgrade.executionengine;

import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.executor.Task;
import com.vmware.nsx.management.common.executor.TaskPriority;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.WaitTimeoutException;

public abstract class WorkItem extends Task {

   private ExecutionContext                parentContext;

   protected static Logger                 logger             = Logger.getLogger(
                                                                    LogMessageId.SYSTEM,
                                                                    "nsx-manager",
                                                                    "upgrade-coordinator");

   /**
    * This is static and so shared by all work items; it is null until WorkItemGenerator.init
    * assigns it.
    */
   public static PausableTaskExecutorFactory taskExecutorFactory;

   public static ExecutionMonitorService   executionMonitorService;

   public final static String               TYPE_GROUP         = "GroupWorkItem";
   public final static String               TYPE_SINGLE        = "SingleWorkItem";
   public final static String               TYPE_COMPONENT     = "ComponentWorkItem";

   private final String                    displayName;

   public WorkItem(String taskType, ExecutionContext context, String displayName) {
      super(TaskPriority.regular, taskType);
      parentContext = context;
      this.displayName = displayName;
   }

   protected ExecutionContext getParentContext() {
      return parentContext;
   }

   protected void setParentContext(ExecutionContext parentContext) {
      this.parentContext = parentContext;
   }

   /**
    * Polls every interval ms and adds the slept time to a running total, throwing once the total
    * exceeds timeout. With interval 1000 and timeout 3000, the total reaches 4000 before the
    * exception, so the wait can last up to timeout plus interval. With an interval of 0, the total
    * never grows, and the loop ends only when hasCompleted returns true.
    */
   protected void waitForCompletion(int interval, int timeout) throws WaitTimeoutException {
      int totalWait = 0;
      while (!hasCompleted()) {
         try {
            if (totalWait > timeout) {
               throw new WaitTimeoutException();
            }
            Thread.sleep(interval);
            totalWait = totalWait + interval;
         } catch (InterruptedException e) {
            logger.error(ErrorCode.INTERRUPTED_EXCEPTION_FOR_WORKITEM.getId(), e,
                  e.getMessage());
         }
      }
   }

   /**
    * No timeout applies here: the loop returns only once hasCompleted is true.
    */
   protected void waitForCompletion(int interval) {
      while (!hasCompleted()) {
         try {
            Thread.sleep(interval);
         } catch (InterruptedException e) {
            logger.error(ErrorCode.INTERRUPTED_EXCEPTION_FOR_WORKITEM.getId(), e,
                  e.getMessage());
         }
      }
   }

   public abstract boolean hasCompleted();

   public abstract boolean hasErrors();
   
   public String getDisplayName() {
         return displayName;
   }

}
