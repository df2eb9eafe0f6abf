package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The <code>TaskInfo</code> data object contains all the details
 * of any given task. <code>TaskInfo</code> is a read-only data
 * object; that is, it provides runtime task information. You may
 * not directly set any of the properties in this data object.
 * From the client, you can use the <code>info</code>
 * property of the Task (or ScheduledTask) managed object to
 * retrieve the <code>TaskInfo</code> data object.
 *
 */
@data
@wsdlName("TaskInfo")
@versionClass(version1.class)
@propertyOrder({"key",
   "task",
   "description",
   "name",
   "descriptionId",
   "entity",
   "entityName",
   "locked",
   "state",
   "cancelled",
   "cancelable",
   "error",
   "result",
   "progress",
   "reason",
   "queueTime",
   "startTime",
   "completeTime",
   "eventChainId",
   "changeTag",
   "parentTaskKey",
   "rootTaskKey",
   "activationId",
})
public interface TaskInfo extends DynamicData {
   /**
    * A unique identifier that is meaningful only within the
    * VC Agent that issued it. If the property corresponds to a local
    * task, it will be the same as the task ID, also referenced
    * by the value of the corresponding session's
    * <code>UserSession.key</code> property. In
    * case of a task that is executed by an ESX Server instance, then
    * this is an internal key that is opaque to management clients.
    */
   @versionClass(version1.class)
   public String getKey();
   /**
    * A unique identifier that is meaningful only within the
    * VC Agent that issued it. If the property corresponds to a local
    * task, it will be the same as the task ID, also referenced
    * by the value of the corresponding session's
    * <code>UserSession.key</code> property. In
    * case of a task that is executed by an ESX Server instance, then
    * this is an internal key that is opaque to management clients.
    */
   @versionClass(version1.class)
   public void setKey(String key);
   /**
    * The managed object reference that corresponds to the target
    * <b>Task</b> managed object.
    * <p>You may use the reference value as returned by this property
    * to obtain additional details about the Task managed object from
    * the <code>PropertyCollector</code>.
    * For local tasks, the type of this property is <b>Task</b> and
    * the value corresponds to the task ID.
    * For tasks originating from ESX Server,
    * the type of this property is <b>HostSystem</b> and the value
    * is undefined.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @versionClass(version1.class)
   public ManagedObjectReference getTask();
   /**
    * The managed object reference that corresponds to the target
    * <b>Task</b> managed object.
    * <p>You may use the reference value as returned by this property
    * to obtain additional details about the Task managed object from
    * the <code>PropertyCollector</code>.
    * For local tasks, the type of this property is <b>Task</b> and
    * the value corresponds to the task ID.
    * For tasks originating from ESX Server,
    * the type of this property is <b>HostSystem</b> and the value
    * is undefined.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @versionClass(version1.class)
   public void setTask(ManagedObjectReference task);
   /**
    * Brief description of the task. Useful when the <code>name</code>
    * data object is unknown to a client.
    */
   @optional 
   @versionClass(version5.class)
   public LocalizableMessage getDescription();
   /**
    * Brief description of the task. Useful when the <code>name</code>
    * data object is unknown to a client.
    */
   @optional 
   @versionClass(version5.class)
   public void setDescription(LocalizableMessage description);
   /**
    * The name of the task, identifying the Managed Object method that
    * is to be invoked as a string.
    */
   @optional 
   @versionClass(version1.class)
   public MethodName getName();
   /**
    * The name of the task, identifying the Managed Object method that
    * is to be invoked as a string.
    */
   @optional 
   @versionClass(version1.class)
   public void setName(MethodName name);
   /**
    * The descriptor id for this task. The descriptor contains information
    * about property details and localized descriptions.
    */
   @versionClass(version1.class)
   public String getDescriptionId();
   /**
    * The descriptor id for this task. The descriptor contains information
    * about property details and localized descriptions.
    */
   @versionClass(version1.class)
   public void setDescriptionId(String descriptionId);
   /**
    * The managed object reference that corresponds to the target
    * entity related to this task. Not present if this is not an
    * entity related task.
    */
   @optional 
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public ManagedObjectReference getEntity();
   /**
    * The managed object reference that corresponds to the target
    * entity related to this task. Not present if this is not an
    * entity related task.
    */
   @optional 
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public void setEntity(ManagedObjectReference entity);
   /**
    * The name of the entity related to this task. Not present if this is not an
    * entity related task.
    */
   @optional 
   @versionClass(version1.class)
   public String getEntityName();
   /**
    * The name of the entity related to this task. Not present if this is not an
    * entity related task.
    */
   @optional 
   @versionClass(version1.class)
   public void setEntityName(String entityName);
   /**
    * The managed object references of all the managed entities
    * that are currently locked by this task.
    * <p>If a Task attempts to locks a managed object that is already
    * locked by another Task, it will block until the lock is released.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map 
   @optional 
   @versionClass(version1.class)
   public ManagedObjectReference[] getLocked();
   /**
    * The managed object references of all the managed entities
    * that are currently locked by this task.
    * <p>If a Task attempts to locks a managed object that is already
    * locked by another Task, it will block until the lock is released.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map 
   @optional 
   @versionClass(version1.class)
   public void setLocked(ManagedObjectReference[] locked);
   /**
    * The state of the task.
    */
   @versionClass(version1.class)
   public State getState();
   /**
    * The state of the task.
    */
   @versionClass(version1.class)
   public void setState(State state);
   /**
    * If the task is cancelled by a user.
    */
   @versionClass(version1.class)
   public boolean isCancelled();
   /**
    * If the task is cancelled by a user.
    */
   @versionClass(version1.class)
   public void setCancelled(boolean cancelled);
   /**
    * <code>TaskInfo.cancelable</code> is true if a task can be canceled. This
    * is determined by the method itself: operations that cannot be canceled
    * either get run very quickly, or have serious implications if cancelled, such as a
    * partially configured disk.
    */
   @versionClass(version1.class)
   public boolean isCancelable();
   /**
    * <code>TaskInfo.cancelable</code> is true if a task can be canceled. This
    * is determined by the method itself: operations that cannot be canceled
    * either get run very quickly, or have serious implications if cancelled, such as a
    * partially configured disk.
    */
   @versionClass(version1.class)
   public void setCancelable(boolean cancelable);
   /**
    * If the task has a terminal error, this contains the error.
    * If a task terminates with an error there might
    * have been changes to the system as a result of the task running.
    * <p>This property is set to null while a task is running and upon
    * successful completion. If the task terminates with an error and
    * the error indicates that no state transition had occurred
    * (e.g, a precondition failure on the task input argument),
    * this property can be optionally set to null.
    * <p>In all other error conditions, the <code>LocalizedException.localizedMessage</code>
    * property is required to be set to a non-null value.
    */
   @optional 
   @versionClass(version1.class)
   public Exception getError();
   /**
    * If the task has a terminal error, this contains the error.
    * If a task terminates with an error there might
    * have been changes to the system as a result of the task running.
    * <p>This property is set to null while a task is running and upon
    * successful completion. If the task terminates with an error and
    * the error indicates that no state transition had occurred
    * (e.g, a precondition failure on the task input argument),
    * this property can be optionally set to null.
    * <p>In all other error conditions, the <code>LocalizedException.localizedMessage</code>
    * property is required to be set to a non-null value.
    */
   @optional 
   @versionClass(version1.class)
   public void setError(Exception error);
   /**
    * If the task is successfully completed, this contains the
    * return value of the task. The data object corresponds to
    * the return type of the method.
    */
   @optional 
   @versionClass(version1.class)
   public Object getResult();
   /**
    * If the task is successfully completed, this contains the
    * return value of the task. The data object corresponds to
    * the return type of the method.
    */
   @optional 
   @versionClass(version1.class)
   public void setResult(Object result);
   /**
    * The progress values are meaningful for tasks whose
    * state is <code>TaskInfoState.running</code>.
    * It represents the percentage of the task that has
    * been completed thus far.
    */
   @optional 
   @versionClass(version1.class)
   public Integer getProgress();
   /**
    * The progress values are meaningful for tasks whose
    * state is <code>TaskInfoState.running</code>.
    * It represents the percentage of the task that has
    * been completed thus far.
    */
   @optional 
   @versionClass(version1.class)
   public void setProgress(Integer progress);
   /**
    * The details about the initiator that caused this task.
    */
   @versionClass(version1.class)
   public TaskReason getReason();
   /**
    * The details about the initiator that caused this task.
    */
   @versionClass(version1.class)
   public void setReason(TaskReason reason);
   /**
    * Timestamp when the task is admitted for running on the VC agent.
    */
   @versionClass(version1.class)
   public Calendar getQueueTime();
   /**
    * Timestamp when the task is admitted for running on the VC agent.
    */
   @versionClass(version1.class)
   public void setQueueTime(Calendar queueTime);
   /**
    * Timestamp when the task execution started.  Not set if the
    * task is still queued.
    */
   @optional 
   @versionClass(version1.class)
   public Calendar getStartTime();
   /**
    * Timestamp when the task execution started.  Not set if the
    * task is still queued.
    */
   @optional 
   @versionClass(version1.class)
   public void setStartTime(Calendar startTime);
   /**
    * Timestamp when the task execution completed.  Not set if the
    * task is still in progress or pending.
    */
   @optional 
   @versionClass(version1.class)
   public Calendar getCompleteTime();
   /**
    * Timestamp when the task execution completed.  Not set if the
    * task is still in progress or pending.
    */
   @optional 
   @versionClass(version1.class)
   public void setCompleteTime(Calendar completeTime);
   /**
    * It is an identification number for the operation grouping. An operation
    * and its sub-operations share a common event chain ID. It allows for
    * operations and suboperations filtering.
    */
   @versionClass(version1.class)
   public int getEventChainId();
   /**
    * It is an identification number for the operation grouping. An operation
    * and its sub-operations share a common event chain ID. It allows for
    * operations and suboperations filtering.
    */
   @versionClass(version1.class)
   public void setEventChainId(int eventChainId);
   /**
    * User-defined field. It flags and classifies the operation. As an example,
    * if the task is executed as part of migration, we should be able to mark
    * the task as "migration" to identify the task as migrate related. It allows
    * for classified tasks filtering.
    */
   @optional 
   @versionClass(version5.class)
   public String getChangeTag();
   /**
    * User-defined field. It flags and classifies the operation. As an example,
    * if the task is executed as part of migration, we should be able to mark
    * the task as "migration" to identify the task as migrate related. It allows
    * for classified tasks filtering.
    */
   @optional 
   @versionClass(version5.class)
   public void setChangeTag(String changeTag);
   /**
    * It identifies the parent task key for an operation. For example,
    * if the task is executing as a result of a previously initiated
    * parent task invocation. It allows for sub-operations relationship
    * traversal.
    */
   @optional 
   @versionClass(version5.class)
   public String getParentTaskKey();
   /**
    * It identifies the parent task key for an operation. For example,
    * if the task is executing as a result of a previously initiated
    * parent task invocation. It allows for sub-operations relationship
    * traversal.
    */
   @optional 
   @versionClass(version5.class)
   public void setParentTaskKey(String parentTaskKey);
   /**
    * It identifies the root task key for an operation. For task
    * invocation, that was the result of a previously initiated task,
    * it identifies the absolute ancestor task. It allows for operations
    * relationship traversal.
    */
   @optional 
   @versionClass(version5.class)
   public String getRootTaskKey();
   /**
    * It identifies the root task key for an operation. For task
    * invocation, that was the result of a previously initiated task,
    * it identifies the absolute ancestor task. It allows for operations
    * relationship traversal.
    */
   @optional 
   @versionClass(version5.class)
   public void setRootTaskKey(String rootTaskKey);
   /**
    * The activation id of the operation that started the Task. Its value is
    * the one specified by the operation originator. If no such value is
    * specified the server generates one.
    */
   @optional 
   @versionClass(version10.class)
   public String getActivationId();
   /**
    * The activation id of the operation that started the Task. Its value is
    * the one specified by the operation originator. If no such value is
    * specified the server generates one.
    */
   @optional 
   @versionClass(version10.class)
   public void setActivationId(String activationId);

   /**
    * List of valid values of the <code>TaskInfo.state</code>
    * data object property.
    */
   @wsdlName("TaskInfoState")
   @versionClass(version1.class)
   public enum State {
      /*
       * The task is queued but not yet running
       */
      queued,
      /*
       * The task is running
       */
      running,
      /*
       * The task has completed successfully
       */
      success,
      /*
       * The task did not complete due to an error.
       */
      error,
   }
}
