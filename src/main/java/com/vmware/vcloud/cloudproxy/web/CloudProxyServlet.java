/*
 * Handles HTTP requests to the cloud proxy. A WebSocket upgrade request is handed to the injected
 * Jetty factory to be accepted, and any other request is logged and answered with 400.
 */
package com.vmware.vcloud.cloudproxy.web;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.HttpRequestHandler;

public class CloudProxyServlet implements HttpRequestHandler {

    /**
     * Package-visible so that other classes in this package can log through it.
     */
    static final Logger log = LoggerHelper.getLogger(CloudProxyServlet.class.getName());

    @Autowired
    private WebSocketServletFactory webSocketServletFactory;

    public CloudProxyServlet() {
    }

    @Override
    public void handleRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        if (webSocketServletFactory.isUpgradeRequest(request, response)) {
            // The factory completes the WebSocket handshake on this request and response.
            webSocketServletFactory.acceptWebSocket(request, response);
        } else {
            log.warn("CloudProxyServlet received bad request");
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, "http.bad_request");
        }
    }
}
