/*
 * Stands in for the task predicate of the cell's activities library (outside code): true once the
 * task it watches has left the running states.
 */
package com.vmware.vcloud.activities.vcresiliency;

import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskStatus;
import com.vmware.vcloud.api.presentation.service.TaskService;

import org.apache.commons.collections4.Predicate;

public class TaskIsCompletedPredicate implements Predicate<Object> {

   private final EntityRef taskRef;
   private final TaskService taskService;

   public TaskIsCompletedPredicate(EntityRef taskRef, TaskService taskService) {
      this.taskRef = taskRef;
      this.taskService = taskService;
   }

   @Override
   public boolean evaluate(Object object) {
      BasicTaskSpec task = taskService.getTaskSpecWithRefresh(taskRef);
      TaskStatus status = task.getStatus();
      return status == TaskStatus.SUCCESS || status == TaskStatus.ERROR || status == TaskStatus.ABORTED;
   }
}
