/*
 * Response counterpart of a command request: headers, a JAX-RS status and a body string, with
 * headers addable after construction.
 */
package com.vmware.horizon.connector.management.model;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.ws.rs.core.Response;

public class CommandResponseTO {

    private Map<String, String> responseHeaders;
    private Response.Status responseCode;
    private String responseBody;

    public CommandResponseTO(Map<String, String> responseHeaders,
            Response.Status responseCode,
            String responseBody) {
        this.responseHeaders = responseHeaders;
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public Response.Status getResponseCode() {
        return responseCode;
    }

    public String getResponseBody() {
        return responseBody;
    }

    /**
     * Creates a map on first use if none was given. A repeated header name replaces the earlier
     * value.
     */
    public void addResponseHeader(@Nonnull String header, @Nonnull String value) {
        if (responseHeaders == null) {
            responseHeaders = new HashMap<String, String>(1);
        }
        responseHeaders.put(header, value);
    }

    @Override
    public String toString() {
        // Includes only the status code. Headers and body are left out of the text.
        return String.format("\nResponse Code: %s", getResponseCode());
    }
}
