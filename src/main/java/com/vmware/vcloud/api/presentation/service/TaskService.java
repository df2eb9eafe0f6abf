package com.vmware.vcloud.api.presentation.service;

import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;

import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskFilterParams;
import java.util.List;

/**
 * The tasks of the cell: queries over them, their state, and their cancelation.
 */
public interface TaskService {

   List<TaskSpec> getTasks(TaskFilterParams filterParams);

   boolean cancelTask(EntityRef entityRef);

   List<TaskSpec> getTasksOfBusyEntities(List<EntityRef> entities);

   BasicTaskSpec getTaskSpecWithRefresh(EntityRef entityRef);

   TaskSpec getTaskSpec(EntityRef entityRef);

   /**
    * The tasks of the system (not started by a user), only the active ones if asked.
    */
   List<TaskSpec> getSystemTasks(boolean activeOnly);
}
