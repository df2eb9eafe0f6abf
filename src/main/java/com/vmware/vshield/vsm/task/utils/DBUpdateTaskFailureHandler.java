/*
 * Defines the callback through which a task status update that failed can be handed over for a
 * later retry.
 */
package com.vmware.vshield.vsm.task.utils;

import com.vmware.vshield.vsm.common.Errors;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.task.service.Worker;

public interface DBUpdateTaskFailureHandler {

   public void add(Worker worker, TaskStatus.Status status, String message, Errors errors);
}
