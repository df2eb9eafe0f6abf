/*
 * Converts between a RunnableTask and its persisted Task model. Going to the model, it copies
 * descriptive fields and attributes, maps both fault policies and the target through their own
 * mappers, copies the string data into TaskData entries, and records the task's concrete class
 * name. Going back, it creates an instance of that class by reflection, restores the fields,
 * rebuilds attributes from the two stored policies and copies the data back. setUniqueValues gives
 * the task and its policies and target generated ids before saving.
 */
package com.vmware.vshield.vsm.task.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.InvalidTaskException;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.model.Task;
import com.vmware.vshield.vsm.task.model.TaskData;
import com.vmware.vshield.vsm.utils.ObjectMapper;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/*
 * Utility class mapping RunnableTask data model and task data model.
 */

@Component
public class RunnableTaskToModelMapper implements ObjectMapper<RunnableTask, Task> {

   @Autowired
   private FaultPolicyToTaskPolicyMapper policyMapper;

   @Autowired
   private UniqueIdGenerator uidGen;

   @Autowired
   private TargetNodeToTaskTargetMapper targetMapper;

   private final Logger logger = Logger.getLogger();

   @Override
   public Task mapObject(RunnableTask src) {
      Task task = new Task();
      final Date now = new Date();
      task.setDescription(src.getDescription());

      // The failure and timeout policies are both mapped through the same policy mapper, each into
      // its own TaskPolicy.
      task.setFailurePolicy(policyMapper.mapObject(src.getTaskAttributes().getFailurePolicy()));

      task.setLastUpdateTime(now);
      task.setName(src.getName());
      task.setPriority(src.getTaskAttributes().getPriority());
      task.setSystemTask(src.getTaskAttributes().isSystemTask());
      task.setVisible(src.getTaskAttributes().isVisible());
      // The concrete class name is stored so mapObject(Task) can recreate the same task type by
      // reflection.
      task.setRunnableTaskType(src.getClass().getName());

      TaskDataMap<String, String> data = src.getData();
      // Without data, no init data is set on the model, and the reverse mapping then leaves the
      // task's data unset.
      if (data != null) {
         Map<String, TaskData> taskGeneratedData = new HashMap<String, TaskData>();
         Iterator<String> iter = (data.keySet()).iterator();
         while (iter.hasNext()) {
            String key = iter.next();
            String value = data.get(key);
            TaskData taskData = new TaskData();
            taskData.setData(value);
            taskGeneratedData.put(key, taskData);
         }
         task.setTaskInitData(taskGeneratedData);
      }

      task.setTimeoutPolicy(policyMapper.mapObject(src.getTaskAttributes().getTimeoutPolicy()));
      task.setTimeoutMillis(src.getTaskAttributes().getTimeoutMillis());
      task.setTitle(src.getTitle());
      task.setTarget(targetMapper.mapObject(src.getTarget()));
      return task;
   }

   /**
    * Rebuilds a runnable task of the stored type; that class must extend AbstractRunnableTask and
    * have an accessible no-argument constructor, otherwise instantiation fails.
    */
   public RunnableTask mapObject(Task src) {
      AbstractRunnableTask task = null;
      try {

         // A stored class that cannot be cast to AbstractRunnableTask raises ClassCastException,
         // which none of the catches below handle.
         task = (AbstractRunnableTask) Class.forName(src.getRunnableTaskType()).newInstance();
         task.setDescription(src.getDescription());
         task.setName(src.getNameKey());
         task.setTitle(src.getTitle());

         FaultPolicy failurePolicy =
               policyMapper.mapObject(src.getFailurePolicy());
         FaultPolicy timeoutPolicy =
               policyMapper.mapObject(src.getTimeoutPolicy());

         // Both stored policies are dereferenced here, so each must be present in the model; the
         // first argument is passed as null.
         TaskAttributes attributes =
               new TaskAttributesImpl(null, src.getPriority(), src.getTimeoutMillis(), src
                     .isVisible(), src.isSystemTask(), failurePolicy.getType(), failurePolicy
                     .getRetryLimit(), failurePolicy.getRetryIntervalMillis(), timeoutPolicy
                     .getType(), timeoutPolicy.getRetryLimit(), timeoutPolicy
                     .getRetryIntervalMillis());

         task.setTaskAttributes(attributes);

         // Target is rebuilt from the model's id, name and type only when the task has one.
         if (src.getTarget() != null) {
            task.setTarget(new TargetNodeImpl(src.getTarget().getObjectId(),
                  src.getTarget().getName(), src.getTarget().getType()));
         }

         Map<String, TaskData> data = src.getTaskInitData();

         if (data != null) {

            TaskDataMap<String, String> taskInitData = null;
            // Map created lazily, so an empty stored map leaves the task's data null, not empty.
            for (Map.Entry<String, TaskData> entry : data.entrySet()) {
               if (taskInitData == null) {
                  taskInitData = new TaskDataMap<String, String>();
               }
               taskInitData.put(entry.getKey(), entry.getValue().getData());
            }
            task.setData(taskInitData);
         }
         return task;
      } catch (InstantiationException e) {
         logger.error(e, "Instantiation Error during Job {} {}", src.getName(), src.getId());
         throw new InvalidTaskException(ErrorCode.TASK_INSTANTIATION_FAILED,
               ExceptionUtils.getRootCauseMessage(e), src.getName());
      } catch (IllegalAccessException e) {
         logger.error(e, "IllegalAccessException Error during Job {} {}", src.getName(),
               src.getId());
         throw new InvalidTaskException(ErrorCode.TASK_INSTANTIATION_FAILED,
               ExceptionUtils.getRootCauseMessage(e), src.getName());
      } catch (ClassNotFoundException e) {
         logger.error(e, "ClassNotFoundException Error during Job {} {}", src.getName(),
               src.getId());
         throw new InvalidTaskException(ErrorCode.TASK_INSTANTIATION_FAILED,
               ExceptionUtils.getRootCauseMessage(e), src.getName());
      }
   }

   /**
    * Id generation covers the task and both its policies, and its target is handled by the target
    * mapper; a null task does nothing.
    */
   public void setUniqueValues(Task task) {
      if (task != null) {
         task.setId(uidGen.getUniqueIdentifier(Utils.getTypeName(Task.class)));
         task.setCreationTime(new Date());
         policyMapper.setUniqueValues(task.getFailurePolicy());
         policyMapper.setUniqueValues(task.getTimeoutPolicy());
         targetMapper.setUniqueValues(task.getTarget());
      }
   }

}
