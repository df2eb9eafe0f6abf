/*
 * Stand-in for the SSO HTTP library's view of a request to be signed (outside code, not served by
 * any registry).
 */
package com.vmware.vim.sso.http;

import java.io.InputStream;

public interface Request {

    enum Method {
        GET, HEAD, POST, PUT, DELETE, OPTIONS, PATCH, TRACE
    }

    Method method();

    String requestURI();

    String hostName();

    int port();

    /**
     * @return the request body; empty for a request without one.
     */
    InputStream payload();
}
