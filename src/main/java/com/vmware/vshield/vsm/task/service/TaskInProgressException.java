/*
 * Task exception thrown with an error code and detail objects to signal that a task is still in
 * progress.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.task.TaskException;

public class TaskInProgressException extends TaskException {

	private static final long serialVersionUID = 1L;

	public TaskInProgressException(ErrorCode errCode, Object... detailObjects) {
		super(errCode, detailObjects);
    }

}
