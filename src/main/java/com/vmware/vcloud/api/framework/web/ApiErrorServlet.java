package com.vmware.vcloud.api.framework.web;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The API's error pages ({@code /api/error/...}), to which {@link ExtensibilityFilter} forwards a
 * failed request: each answers the status of its failure, with the failure's description.
 */
public class ApiErrorServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private static final Map<String, Integer> STATUS_BY_ERROR = Map.of(
            "/timeoutError", HttpServletResponse.SC_GATEWAY_TIMEOUT,
            "/internalError", HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
            "/unauthorizedAccess", HttpServletResponse.SC_FORBIDDEN);

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        response.sendError(STATUS_BY_ERROR.getOrDefault(request.getPathInfo(), HttpServletResponse.SC_NOT_FOUND),
                (String) request.getAttribute("restApiError.description"));
    }
}
