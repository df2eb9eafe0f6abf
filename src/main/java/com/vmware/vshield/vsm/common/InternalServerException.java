package com.vmware.vshield.vsm.common;

/**
 * Purpose: This exception is thrown when the operation couldn't be completed because of large 
 * variety of reasons concerning internal processing or persistence failures.
 */

public class InternalServerException extends BaseException{

    private static final long serialVersionUID = -1049648579454867278L;
   
    public InternalServerException(ErrorCode error, String msg, Throwable cause, String rootCauseStr) {
            // The cast passes null as the whole params array, not as a single null element.
            super(error, msg, cause, rootCauseStr, (Object[]) null);
    }
    
    public InternalServerException(ErrorCode error, String msg, Throwable cause, String rootCauseStr, Object... params) {
        super(error, msg, cause, rootCauseStr, params);
    }
    
    public InternalServerException(String msg) {
        // Generic INTERNAL_SERVER_ERROR code with no params and a derived root cause.
        super(ErrorCode.INTERNAL_SERVER_ERROR, msg);
    }
    
    public InternalServerException(String msg, Throwable cause) {
        // The empty array selects the Throwable-cause overload with no params. The root cause is
        // derived from cause.
        super(ErrorCode.INTERNAL_SERVER_ERROR, msg, cause, new Object[0]);
    }
    
    public InternalServerException(ErrorCode error, String msg) {
    	super(error, msg);
    }
}
