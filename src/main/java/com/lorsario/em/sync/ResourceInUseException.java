/*
 * Signals that a locked resource could not be obtained. Its severity is always ERROR, and its
 * error code can be changed after construction.
 */
package com.lorsario.em.sync;

import com.lorsario.em.common.enums.SeverityEnum;
import com.lorsario.em.exception.BaseException;

public class ResourceInUseException extends BaseException {

    protected int errorCode;

    public ResourceInUseException(Class sourceClass, String message, int errCode) {
        super(sourceClass, message);
        this.errorCode = errCode;
    }

    /**
     * Leaves errorCode at its default of 0, because only the other constructor sets it.
     */
    public ResourceInUseException(Class sourceClass, String message, Throwable cause) {
        super(sourceClass, message, cause);
    }

    @Override
    public SeverityEnum getSeverity() {
        return SeverityEnum.ERROR;
    }

    @Override
    public int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public void setErrorCode(int errCode) {
        this.errorCode = errCode;
    }
}
