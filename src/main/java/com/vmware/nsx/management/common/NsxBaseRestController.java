/*
 * Base class for REST controllers that adds request helpers: header checks for asynchronous and
 * proxied calls, the current user name from Spring Security, and rejection of unknown request
 * parameters.
 */
package com.vmware.nsx.management.common;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.exceptions.ErrorCode;
import com.vmware.nsx.management.common.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.StringUtils;

public class NsxBaseRestController extends BaseRestController{

    private static Logger logger = Logger.getLogger();

    protected boolean isCallAsynchronous(HttpServletRequest request) {
        if (request == null) {
            return false;
        }
        String async = request.getHeader("vmw-async");
        // Only a case-insensitive "true" enables async; a missing header gives false.
        return Boolean.parseBoolean(async);
    }

    @Override
    protected boolean isCallLocal(HttpServletRequest request) {
        // Any value of the proxy header, even an empty one, marks the call as not local.
        String rp = request.getHeader("X-NSX-Proxy");
        if (rp == null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void reportLocalAccessViolation(HttpServletRequest request) {
        String uri = request.getRequestURI();
        logger.error(ErrorCode.URL_NOT_FOUND_ERROR.getId(),
                "local access violation: URL: {}", uri);
        // Logged with the error code's id and reported to the caller as URL not found.
        throw new BaseException(ErrorCode.URL_NOT_FOUND_ERROR, uri);
    }

    protected String getCurrentUserName() {
        SecurityContext securityContext = SecurityContextHolder.getContext();
        Authentication authentication = securityContext != null ?
                securityContext.getAuthentication() : null;
        // Null when the current security context has no authentication.
        return authentication != null ?  authentication.getName() : null;
    }

    protected void checkUnknownParameters(String[] knownParameters, HttpServletRequest request)
            throws InvalidArgumentException {
        Enumeration<String> parameterNames = request.getParameterNames();
        Set<String> badNames = new HashSet<>();
        while(parameterNames.hasMoreElements()) {
            String name = parameterNames.nextElement();
            // binarySearch requires knownParameters to be sorted in ascending order; otherwise
            // known names may be reported as unknown.
            if (Arrays.binarySearch(knownParameters, name) < 0) {
                badNames.add(name);
            }
        }
        // All unknown names are reported in one error, comma-separated, with duplicates removed
        // and in no fixed order.
        if (!badNames.isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.UNKNOWN_REQUEST_PARAMETERS,
                                               StringUtils.collectionToCommaDelimitedString(badNames));
        }
    }

}
