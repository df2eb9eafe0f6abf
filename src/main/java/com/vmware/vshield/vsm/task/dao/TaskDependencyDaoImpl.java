/*
 * Repository bean for TaskDependency that passes its entity class to the generic base DAO and adds
 * no queries.
 */
package com.vmware.vshield.vsm.task.dao;

import com.vmware.vshield.vsm.task.model.TaskDependency;

import org.springframework.stereotype.Repository;

@Repository
public class TaskDependencyDaoImpl extends TaskModelBaseDaoImpl<TaskDependency> implements TaskDependencyDao{

    public TaskDependencyDaoImpl() {
        super(TaskDependency.class);
    }

}
