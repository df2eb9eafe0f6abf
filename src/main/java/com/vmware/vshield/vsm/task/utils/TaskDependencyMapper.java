/*
 * Turns a job's dependsOn map into saved TaskDependency records, one for each outer key, and
 * returns them under the same keys. From each inner map only the keys are used: each key becomes a
 * DependentTask with its own generated id, and the inner map's values are ignored.
 */
package com.vmware.vshield.vsm.task.utils;

import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.task.dao.TaskDependencyDao;
import com.vmware.vshield.vsm.task.model.DependentTask;
import com.vmware.vshield.vsm.task.model.TaskDependency;
import com.vmware.vshield.vsm.utils.ObjectMapper;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class TaskDependencyMapper
  implements ObjectMapper<Map<String, Map<String, ?>>, Map<String, TaskDependency>>
{

    @Autowired
    private UniqueIdGenerator uidGen;

    @Autowired
    private TaskDependencyDao taskDependencyDao;

    /**
     * Maps the dependsOn map of an input job to saved task dependencies
     */
    @Override
    @Transactional
    public Map<String, TaskDependency> mapObject(Map<String, Map<String, ?>> dependsOnMap) {

        Map<String, TaskDependency> taskDependencyMap = new HashMap<String, TaskDependency>();
        for (Entry<String, Map<String, ?>> entry : dependsOnMap.entrySet()) {
            Map<String, ?> dependentList = entry.getValue();
            List<DependentTask> dtasks = new ArrayList<DependentTask>();
            // A null inner map still produces a saved TaskDependency, with an empty task list. For
            // example, {"b": null} maps "b" to a dependency that has no DependentTasks.
            if (dependentList != null) {
                for (Entry<String, ?> dependentEntry : dependentList.entrySet()) {
                    DependentTask dt = new DependentTask(dependentEntry.getKey());
                    dt.setId(uidGen.getUniqueIdentifier(Utils.getTypeName(DependentTask.class)));
                    dtasks.add(dt);
                }                        
            }     
            TaskDependency dependency = new TaskDependency();
            dependency.setId(uidGen.getUniqueIdentifier(Utils
                .getTypeName(TaskDependency.class)));
            dependency.setTasks(dtasks);
            
            taskDependencyDao.save(dependency);
            taskDependencyMap.put(entry.getKey(), dependency);       
        }
    return taskDependencyMap;
  }

}
