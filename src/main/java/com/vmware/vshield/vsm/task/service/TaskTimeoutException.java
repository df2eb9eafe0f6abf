/*
 * Exception whose only constructor always sets the error code ErrorCode.TASK_TIMEOUT and passes no
 * further detail.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class TaskTimeoutException extends BaseException {

    private static final long serialVersionUID = 1L;

    public TaskTimeoutException() {
        super(ErrorCode.TASK_TIMEOUT, null);
    }

}
