package com.vmware.nsx.management.common.exceptions.helper;

import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.common.exceptions.ErrorCode;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorId;

/**
 * A helper class to deal with the exceptions thrown within the beans.
 *
 */
public class BaseExceptionHelper {
    /**
     * Gets the root cause string for a throwable.
     *
     * @param throwable
     *            the input throwable
     * @return the root cause string for a throwable, or null.
     */
    public static String getRootCauseString(Throwable throwable) {
        Throwable rootCause = getRootCause(throwable);
        return rootCause != null ? getRootCause(throwable).getLocalizedMessage() : null;
    }

    /**
     * Shortcut method to get the root cause {@link Throwable} from the
     * passed-in {@link Throwable}.
     *
     * @param cause
     * @return the root cause Throwable
     */
    protected static Throwable getRootCause(Throwable cause) {
        // Starts from the cause, so a throwable without one yields null, never itself;
        // UCExceptionUtils.getRootCause differs.
        cause = cause.getCause();
        Throwable rootCause = cause;
        while (cause != null) {
            rootCause = cause;
            cause = cause.getCause();
        }
        return rootCause;
    }

    /**
     * Tries to extract meaningful information from a generic high-level exception.
     * @param e the source exception
     * @return an ErrorClass object representing this error, essentially containing an error code and a localized message.
     */
    public static ErrorClass getErrorClass(BaseException e) {
        String errorMsg = e.getLocalizedMessage();
        ErrorId error = e.getErrorCode();
        String details = e.getMessage();

        ErrorClass errorClass;
        // An exception without an error code is reported as GENERAL_SERVER_ERROR with its
        // localized message.
        if (error == null) {
            errorClass = new ErrorClass(ErrorCode.GENERAL_SERVER_ERROR, errorMsg);
        } else {
            errorClass = new ErrorClass(errorMsg, error);
        }

        // Keeps the localized message in details when ErrorClass reports a different one, e.g. "A"
        // with details "B" becomes "A, B".
        if (errorMsg != null && !errorMsg.equals(errorClass.getErrorMessage())) {
            if (details != null && !details.equals(errorMsg)) {
                details = errorMsg + ", " + details;
            } else if (details == null) {
                details = errorMsg;
            }
        }

        // Last resort is the deepest cause's message, which stays null if the chain has none.
        if (details == null) {
            details = BaseExceptionHelper.getRootCauseString(e);
        }
        errorClass.setDetails(details);
        return errorClass;
    }

}
