/*
 * Stands in for the task executor of the cloud back end's task system (outside code): runs, and
 * rolls back, the tasks of the operations it is registered for.
 */
package com.vmware.vcloud.backendbase.management.system;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.service.PresentationException;

import java.util.Map;
import java.util.concurrent.Future;

public interface TaskExecutor {

   /**
    * Runs the task. The task's name is its operation's name; its parameters are those of its
    * TaskSpecInt.
    *
    * @param retry whether the task runs again after an earlier run was interrupted
    * @return the future of work the task left running, or null
    */
   <T> Future<T> executeTask(EntityRef task, Map<String, Object> paramsMap, boolean retry) throws PresentationException;

   /**
    * Ends a task that failed or was canceled.
    *
    * @param rollback whether what the task did is to be undone
    */
   void abortTask(EntityRef task, Map<String, Object> paramsMap, boolean rollback);
}
