/*
 * Holds a ClspError and its message parameters, and builds the error body only on demand.
 * createJson asks the error to format the parameters, getMessage reads the message tag out of that
 * JSON, and getStatusCode takes the HTTP status from the error.
 */
package com.vmware.cl.clsp.exception;

import com.vmware.cl.clsp.ClspError;
import com.vmware.cl.clsp.json.JsonMap;
import com.vmware.cl.clsp.json.Tag;
import com.vmware.cl.exception.ContentLibraryException;

public class ClspErrorException extends ContentLibraryException {

    private static final long serialVersionUID = 1L;

    private final ClspError error;
    private final Object[] parameters;

    public ClspErrorException(ClspError error, Object... parameters) {
        this.error = error;
        this.parameters = parameters;
    }

    @Override
    public String getMessage() {
        return createJson().getString(Tag.MESSAGE);
    }

    public JsonMap createJson() {
        return error.createJson(parameters);
    }

    public int getStatusCode() {
        return error.getHttpStatusCode();
    }

}
