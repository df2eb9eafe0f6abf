/*
 * Stands in for the task progress manager of the cell's progress library (outside code): hands
 * out collectors that write the percentage done into a task, and tell whether the task's
 * cancelation was requested.
 */
package com.vmware.vcloud.progress.impl;

import com.vmware.ssdc.library.ProgressCollector;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.progress.ProgressListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.beans.factory.annotation.Autowired;

public class TaskProgressManager {

   @Autowired
   private TaskService taskService;

   private static final class TaskProgressCollector implements ProgressCollector, ProgressListener {

      private final BasicTaskSpec task;

      private final List<Runnable> cancelListeners = new CopyOnWriteArrayList<>();

      TaskProgressCollector(BasicTaskSpec task) {
         this.task = task;
      }

      @Override
      public void onProgressUpdate(int percentComplete) {
         task.setProgress(Math.max(0, Math.min(percentComplete, 100)));
         if (isCancelRequested()) {
            for (Runnable listener : cancelListeners) {
               cancelListeners.remove(listener);
               listener.run();
            }
         }
      }

      @Override
      public boolean isCancelRequested() {
         return Boolean.TRUE.equals(task.getCancelRequested());
      }

      @Override
      public int getProgressPercentage() {
         return task.getProgress() == null ? 0 : task.getProgress();
      }

      @Override
      public void addCancelEventListener(Runnable listener) {
         cancelListeners.add(listener);
      }
   }

   public ProgressCollector beginMonitor(EntityRef taskRef) {
      BasicTaskSpec task = taskService.getTaskSpec(taskRef);
      if (task == null) {
         throw new IllegalArgumentException("No task " + taskRef.getId());
      }
      return new TaskProgressCollector(task);
   }
}
