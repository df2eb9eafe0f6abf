/*
 * Stands in for the internal task service of the cloud back end (outside code): creates tasks,
 * runs them on the executor registered for their operation, in the security context of the call
 * that made them (the system's for a call without one), and keeps their state in memory, where the
 * task queries of TaskService read it. A task that throws ends in ERROR and is aborted with
 * rollback. A busy task keeps the entities it names busy until it ends.
 */
package com.vmware.vcloud.backendbase.management.system;

import com.vmware.ssdc.backendbase.interfaces.Constants;
import com.vmware.ssdc.backendbase.interfaces.SecurityContext;
import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.ssdc.backendbase.security.SecurityContextHolder;
import com.vmware.ssdc.backendbase.security.impl.SimpleSecurityContext;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskError;
import com.vmware.vcloud.api.presentation.entity.common.TaskFilterParams;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.TaskStatus;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.common.model.TaskOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.annotation.PreDestroy;

/**
 * Keeps tasks in a concurrent in-memory map under random UUID ids and runs each on a cached thread
 * pool, in the security context taken when createBusyTask built the task; the context is cleared
 * after the run. A task must be created before it is run or queried by id, since find throws
 * IllegalArgumentException for an unknown id, and the one-argument runTaskNow also needs an
 * executor registered for the task's operation. A run that throws records the error and ends
 * ABORTED if a cancel was requested, otherwise ERROR, then calls abortTask with rollback. Only
 * PENDING, PRE_RUNNING and RUNNING count as active, and the queries return the tasks' live
 * TaskSpec objects.
 */
public class TaskServiceInt implements TaskService {

   private static final String TASK_TYPE = "com.vmware.vcloud.entity.task";

   private static final class Task {
      final TaskSpec spec = new TaskSpec();
      final TaskSpecInt specInt;
      final Collection<EntityRef> busyEntities;
      /** The security context of the call that made the task, which the task runs in: the system's without one */
      final SecurityContext context = SecurityContextHolder.getSecurityContext() != null
            ? SecurityContextHolder.getSecurityContext()
            : new SimpleSecurityContext(Constants.SYS_USER_ID, Constants.SYS_USER_ID, Constants.SYS_ORG_ID,
                  List.of(Constants.SYS_USER_ID), EnumSet.allOf(Operation.class), Locale.getDefault());
      volatile Future<?> future;

      Task(TaskSpecInt specInt, Collection<EntityRef> busyEntities) {
         this.specInt = specInt;
         this.busyEntities = busyEntities;
      }
   }

   private final Map<TaskOperation, TaskExecutor> executors = new ConcurrentHashMap<>();

   private final Map<String, Task> tasks = new ConcurrentHashMap<>();

   private final ExecutorService threads = Executors.newCachedThreadPool();

   public void registerTaskExecutor(TaskExecutor executor, Collection<TaskOperation> operations) {
      for (TaskOperation operation : operations) {
         executors.put(operation, executor);
      }
   }

   public EntityRef createTask(TaskSpecInt specInt) {
      return createBusyTask(specInt, Collections.<EntityRef>emptyList());
   }

   public EntityRef createBusyTask(TaskSpecInt specInt, EntityRef busyEntity) {
      return createBusyTask(specInt, Collections.singletonList(busyEntity));
   }

   public EntityRef createBusyTask(TaskSpecInt specInt, Collection<EntityRef> busyEntities) {
      EntityRef ref = new EntityRef(UUID.randomUUID(), TASK_TYPE, specInt.getOperation().getOperationName());
      Task task = new Task(specInt, new ArrayList<>(busyEntities));
      task.spec.setEntityRef(ref);
      task.spec.setOwner(specInt.getOwner());
      task.spec.setOperationName(specInt.getOperation().getOperationName());
      task.spec.setStatus(TaskStatus.PENDING);
      task.spec.setProgress(0);
      tasks.put(ref.getId(), task);
      return ref;
   }

   /**
    * Runs the task on a thread of its own; the future ends when the task has ended.
    */
   public Future<?> runTaskNow(EntityRef taskRef) {
      Task task = find(taskRef);
      TaskExecutor executor = executors.get(task.specInt.getOperation());
      if (executor == null) {
         throw new IllegalStateException("No executor is registered for " + task.specInt.getOperation());
      }
      return runTaskNow(taskRef, executor);
   }

   /**
    * Runs the task with the given executor (the back end's own tasks, which it runs itself).
    */
   public Future<?> runTaskNow(EntityRef taskRef, TaskExecutor executor) {
      Task task = find(taskRef);
      task.spec.setStatus(TaskStatus.RUNNING);
      task.future = threads.submit(() -> {
         SecurityContextHolder.setSecurityContext(task.context);
         try {
            Future<?> work = executor.executeTask(task.spec.getEntityRef(), task.specInt.getParams(), false);
            if (work != null) {
               work.get();
            }
            task.spec.setProgress(100);
            task.spec.setStatus(TaskStatus.SUCCESS);
         } catch (Throwable e) {
            task.spec.setError(new TaskError(e.getClass().getName(), String.valueOf(e.getMessage())));
            task.spec.setStatus(task.spec.getCancelRequested() ? TaskStatus.ABORTED : TaskStatus.ERROR);
            executor.abortTask(task.spec.getEntityRef(), task.specInt.getParams(), true);
         } finally {
            SecurityContextHolder.setSecurityContext(null);
         }
         return null;
      });
      return task.future;
   }

   @Override
   public List<TaskSpec> getTasks(TaskFilterParams filterParams) {
      List<TaskSpec> result = new ArrayList<>();
      for (Task task : tasks.values()) {
         if ((filterParams.getTarget() == null || filterParams.getTarget().equals(task.spec.getOwner()))
               && (!filterParams.isActive() || isActive(task))) {
            result.add(task.spec);
         }
      }
      return result;
   }

   @Override
   public boolean cancelTask(EntityRef entityRef) {
      Task task = find(entityRef);
      if (!isActive(task)) {
         return false;
      }
      task.spec.setCancelRequested(Boolean.TRUE);
      return task.future == null || task.future.cancel(true);
   }

   @Override
   public List<TaskSpec> getTasksOfBusyEntities(List<EntityRef> entities) {
      List<TaskSpec> result = new ArrayList<>();
      for (Task task : tasks.values()) {
         if (isActive(task) && !Collections.disjoint(task.busyEntities, entities)) {
            result.add(task.spec);
         }
      }
      return result;
   }

   @Override
   public BasicTaskSpec getTaskSpecWithRefresh(EntityRef entityRef) {
      return getTaskSpec(entityRef);
   }

   /**
    * The entity the task works on.
    */
   public EntityRef getTaskTarget(EntityRef taskRef) {
      return find(taskRef).spec.getOwner();
   }

   @Override
   public TaskSpec getTaskSpec(EntityRef entityRef) {
      Task task = tasks.get(entityRef.getId());
      return task == null ? null : task.spec;
   }

   @Override
   public List<TaskSpec> getSystemTasks(boolean activeOnly) {
      List<TaskSpec> result = new ArrayList<>();
      for (Task task : tasks.values()) {
         if (task.specInt.getUser() == null && (!activeOnly || isActive(task))) {
            result.add(task.spec);
         }
      }
      return result;
   }

   @PreDestroy
   public void stop() {
      threads.shutdownNow();
   }

   private Task find(EntityRef taskRef) {
      Task task = tasks.get(taskRef.getId());
      if (task == null) {
         throw new IllegalArgumentException("No task " + taskRef.getId());
      }
      return task;
   }

   private static boolean isActive(Task task) {
      TaskStatus status = task.spec.getStatus();
      return status == TaskStatus.PENDING || status == TaskStatus.PRE_RUNNING || status == TaskStatus.RUNNING;
   }
}
