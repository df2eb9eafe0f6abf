/*
 * Data access contract for TaskDependency entities, adding nothing to the generic base.
 */
package com.vmware.vshield.vsm.task.dao;

import com.vmware.vshield.vsm.task.model.TaskDependency;

public interface TaskDependencyDao extends TaskModelBaseDao<TaskDependency> {

}
