/*
 * Converts a Job into its persisted JobData form and back. Going to the model, it records name,
 * description, module, CREATED status and a dependency map from each task name to the names it
 * depends on. Going back, it rebuilds each stored task through RunnableTaskToModelMapper and
 * re-adds it to a new Job with its dependency names. setUniqueValues gives the model a generated
 * id and creation time before it is stored.
 */
package com.vmware.vshield.vsm.task.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.task.InvalidJobException;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.model.DependentTask;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.Task;
import com.vmware.vshield.vsm.task.model.TaskDependency;
import com.vmware.vshield.vsm.task.service.JobStatus;
import com.vmware.vshield.vsm.utils.ObjectMapper;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class JobToJobModelMapper implements ObjectMapper<Job, JobData> {

   @Autowired
   UniqueIdGenerator uidGen;

   @Autowired
   RunnableTaskToModelMapper taskMapper;

   private final Logger logger = Logger.getLogger();

   @Override
   public JobData mapObject(Job src) {

      // One timestamp is taken so the last update time reflects the moment of mapping.
      final Date now = new Date();

      /*
       * JobData data model.
       */
      JobData jobData = new JobData();
      jobData.setDescription(src.getDescription());
      jobData.setLastUpdateTime(now);
      jobData.setName(src.getName());
      jobData.setModuleName(src.getModuleName());
      jobData.setJobStatus(JobStatus.jobStatus.CREATED);

      Map<String, TaskDependency> taskDependencyMap = new HashMap<String, TaskDependency>();
      Map<String, Map<String, ?>> dependsOnMap = src.getTaskDependsOnMap();

      // Only the keys of each inner map are kept. For example {"b": {"a": x}} becomes "b" →
      // [DependentTask("a")], and the value x is dropped. A null inner map gives an empty list.
      for (Map.Entry<String, Map<String, ?>> entry : dependsOnMap.entrySet()) {
         Map<String, ?> dependentList = entry.getValue();
         List<DependentTask> dtasks = new ArrayList<DependentTask>();

         if (dependentList != null) {

            for (Map.Entry<String, ?> dependentEntry : dependentList.entrySet()) {
               DependentTask dt = new DependentTask(dependentEntry.getKey());
               dtasks.add(dt);
            }
         }
         TaskDependency dependency = new TaskDependency();
         dependency.setTasks(dtasks);
         taskDependencyMap.put(entry.getKey(), dependency);
      }
      jobData.setTaskDependencyMap(taskDependencyMap);

      return jobData;

   }

   /**
    * Rebuilds the Job from the stored task list and dependency map.
    */
   public Job mapObject(JobData src) {

      Job job = new Job(src.getName(), src.getDescription(), src.getModuleName());

      try {
         Map<String, TaskDependency> taskDepencyMap = src.getTaskDependencyMap();
         List<Task> tasklist = src.getTaskList();

         for (Task task : tasklist) {
            RunnableTask runtask = taskMapper.mapObject(task);
            Map<String, String> taskDependsOnMap = null;
            // The lookup key is the task name as set by the task mapper, which takes it from the
            // stored name key.
            TaskDependency dependslist = taskDepencyMap.get(runtask.getName());
            if (dependslist != null) {
               List<DependentTask> depTasks = dependslist.getTasks();
               for (DependentTask dt : depTasks) {
                  // Created lazily, so a task with no entry or an empty dependency list is added
                  // with a null map rather than an empty one.
                  if (taskDependsOnMap == null) {
                     taskDependsOnMap = new HashMap<String, String>();
                  }
                  // Values are always null because only the dependency names are stored in the
                  // model.
                  taskDependsOnMap.put(dt.getTaskName(), null);
               }
            }
            job.addTask(runtask, taskDependsOnMap);
         }
         return job;
      } catch (Exception e) {
         logger.error(e, "Error while rescheduling a Job for '{}'", src.getName());
         throw new InvalidJobException(ErrorCode.JOB_RESCHEDULE_FAILED, src.getName());
      }
   }

   public void setUniqueValues(JobData chain) {
      chain.setId(uidGen.getUniqueIdentifier(Utils.getTypeName(JobData.class)));
      chain.setCreationTime(new Date());
   }

}
