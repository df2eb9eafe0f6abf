/*
 * Writes an exception to a servlet response as a CLSP JSON error. Every status except 503 is
 * logged as an error first. A 401 status is handed to LoginFilterUtil to configure the response.
 * Any other status is set on the response directly. The exception is then turned into JSON,
 * written with the shared converter under ClspResponse.CONTENT_TYPE, and the buffer is flushed.
 */
package com.vmware.cl.clsp.exception;

import com.vmware.cl.clsp.ClspError;
import com.vmware.cl.clsp.ClspResponse;
import com.vmware.cl.clsp.json.ClspJsonMessageConverter;
import com.vmware.cl.clsp.json.JsonMap;
import com.vmware.vcloud.common.auth.LoginFilterUtil;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.server.ServletServerHttpResponse;
import org.springframework.stereotype.Component;

@Component
public class ClspExceptionHandler {

    private static final Logger LOGGER = LoggerHelper.getLogger(ClspExceptionHandler.class.getName());
    
    @Autowired
    private ClspJsonMessageConverter clspJsonMessageConverter;

    public void handleExeption(Exception e, HttpServletResponse response, int statusCode) throws IOException {
        if (statusCode != HttpServletResponse.SC_SERVICE_UNAVAILABLE) {
            LOGGER.error(e, "Exception in handling of request");
        }
        if (statusCode == HttpServletResponse.SC_UNAUTHORIZED) {
            LoginFilterUtil.configureErrorResponse(response);
        } else {
            response.setStatus(statusCode);
            JsonMap json = createJsonMap(e);
            // When no JSON can be built, the response carries only the status and no body.
            if (json != null) {
                clspJsonMessageConverter.write(
                    json, 
                    ClspResponse.CONTENT_TYPE, 
                    new ServletServerHttpResponse(response)
                );
            }
            response.flushBuffer();
        } 
    }
    
    /**
     * A ClspErrorException supplies its own JSON. Any other exception becomes a GENERAL error
     * built from its message, and a null message yields null.
     */
    private JsonMap createJsonMap(Exception e) {
        if (e instanceof ClspErrorException) {
            return ((ClspErrorException)e).createJson();
        }

        String message = e.getMessage();
        if (message != null) {
            return ClspError.GENERAL.createJson(message);
        }

        return null;
    }

}
