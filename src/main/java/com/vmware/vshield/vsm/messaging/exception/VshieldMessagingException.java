package com.vmware.vshield.vsm.messaging.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

public class VshieldMessagingException extends BaseException {
    private static final long serialVersionUID = -6637258783365289162L;

    /**
     * Constructor which takes an {@link ErrorCode} and a {@link Throwable} as arguments.
     */
    public VshieldMessagingException(ErrorCode error, Throwable cause, String gfscId, Object additionalInfo) {
        // additionalInfo is wrapped as a one-element array even when it is null, so a null becomes
        // one null parameter rather than none.
        super(error, null, cause, gfscId, new Object[] { additionalInfo });
    }

    /**
     * A call with an ErrorCode, a Throwable and one String resolves here rather than to the
     * varargs form, so that String becomes gfscId.
     */
    public VshieldMessagingException(ErrorCode error, Throwable cause, String gfscId) {
        super(error, null, cause, gfscId, new Object[] {});
    }

    /**
     * Constructor which takes an {@link ErrorCode} and additional parameters.
     */
    public VshieldMessagingException(ErrorCode error, Object... additionalInfo) {
        // The casts fix which BaseException constructor is chosen: the one taking an ErrorId, two
        // Strings and the parameters, with no cause.
        super((ErrorId) error, (String) null, (String) null, additionalInfo);
    }

    /**
     * Constructor which takes {@link ErrorCode} and {@link Throwable} arguments.
     */
    public VshieldMessagingException(ErrorCode error, Throwable ex, Object... additionalInfo) {
        super(error, null, ex, null, additionalInfo);
    }

}
