/*
 * Base controller whose Spring exception handlers turn exceptions thrown by subclass request
 * methods into ErrorClass response bodies, each pairing a message with a CommonErrorCode id and an
 * HTTP status. Spring picks the handler whose declared type is nearest the thrown type, so the
 * BaseException handler only takes BaseException types without a closer handler, and the Exception
 * handler takes the rest. Status comes from @ResponseStatus, or is set directly on the response
 * where headers or a code outside the annotation are needed. getLocationHeaderUri is a helper for
 * subclasses building Location headers.
 */
package com.vmware.vshield.commons;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.exceptions.BaseException;
import com.vmware.vshield.commons.exceptions.ErrorClass;
import com.vmware.vshield.commons.exceptions.Errors;
import com.vmware.vshield.commons.exceptions.IdempotentDuplicateRequestException;
import com.vmware.vshield.commons.exceptions.IdempotentRequestInProgressException;
import com.vmware.vshield.commons.exceptions.InvalidArgumentException;
import com.vmware.vshield.commons.exceptions.ObjectNotFoundException;
import com.vmware.vshield.commons.utils.rest.CommonErrorCode;
import com.vmware.vshield.commons.utils.rest.RestUtils;
import com.vmware.vshield.commons.utils.trust.UntrustedCertificateException;

import java.net.URI;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpStatus;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.DefaultHandlerExceptionResolver;
import org.springframework.web.util.UriTemplate;

public class VShieldBaseRestController {
    private static Logger logger = Logger.getLogger();

    /**
     * Answers 404 with the exception message and the OBJECT_NOT_FOUND code, without logging.
     */
    @ExceptionHandler(ObjectNotFoundException.class)
    @ResponseStatus(HttpStatus.NOT_FOUND)
    @ResponseBody
    protected ErrorClass handleObjectNotFoundException(ObjectNotFoundException ex) {
        return new ErrorClass(ex.getMessage(), CommonErrorCode.OBJECT_NOT_FOUND.getId());
    }

    @ExceptionHandler(InvalidArgumentException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ResponseBody
    protected ErrorClass handleInvalidArgumentException(InvalidArgumentException ex) {
        // Only the message is logged at info; the stack trace goes out at debug level only.
        logger.info("exception: {}", ex.getLocalizedMessage());
        logger.debug(ex, ex.getLocalizedMessage());

        // When the exception carries a non-empty error list, its first entry becomes the body and
        // later entries are dropped; a null or empty list falls back to a generic INVALID_ARGUMENT
        // body.
        Errors errors = ex.getErrors();
        if (errors != null) {
            List<ErrorClass> listErrors = errors.getErrors();
            if (listErrors != null && !listErrors.isEmpty()) {
                return listErrors.get(0);
            }
        }

        return new ErrorClass(ex.getLocalizedMessage(), CommonErrorCode.INVALID_ARGUMENT.getId());
    }

    @ExceptionHandler(IdempotentDuplicateRequestException.class)
    @ResponseBody
    protected ErrorClass handleException(IdempotentDuplicateRequestException ex, HttpServletRequest request,
            HttpServletResponse response) {
        // No @ResponseStatus here, so the status is set by hand: 405 with Allow: GET and a
        // Location header for the already created object points the client at reading it rather
        // than resubmitting.
        response.setStatus(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
        RestUtils.setLocationHeader(request.getRequestURI(), response, ex.getCreatedObject());
        response.setHeader("Allow", "GET");
        return new ErrorClass(ex.getLocalizedMessage(), CommonErrorCode.DUPLICATE_REQUEST.getId());
    }

    @ExceptionHandler(IdempotentRequestInProgressException.class)
    @ResponseBody
    protected ErrorClass handleException(IdempotentRequestInProgressException ex, HttpServletRequest request,
            HttpServletResponse response) {
        // 202 Accepted tells the client the earlier identical request is still running.
        response.setStatus(HttpServletResponse.SC_ACCEPTED);
        return new ErrorClass(ex.getLocalizedMessage(), CommonErrorCode.REQUEST_IN_PROGRESS.getId());
    }

    @ExceptionHandler(UntrustedCertificateException.class)
    @ResponseStatus(HttpStatus.FORBIDDEN)
    @ResponseBody
    protected ErrorClass handleException(UntrustedCertificateException ex, HttpServletRequest request,
            HttpServletResponse response) {
        ErrorClass errorClass = new ErrorClass(ex.getLocalizedMessage(),
                CommonErrorCode.UNTRUSTED_CERTIFICATE_EXCEPTION.getId());
        // Adds the certificate SHA-1 hash as thumbprint so the client can see which certificate
        // was rejected.
        errorClass.addData("thumbprint", ex.getCertSha1Hash());
        return errorClass;
    }

    @ExceptionHandler(AccessDeniedException.class)
    @ResponseStatus(HttpStatus.FORBIDDEN)
    @ResponseBody
    protected ErrorClass handleException(AccessDeniedException ex, HttpServletRequest request,
            HttpServletResponse response) {
        ErrorClass errorClass = new ErrorClass(ex.getLocalizedMessage(),
                CommonErrorCode.NOT_AUTHORISED.getId());
        return errorClass;
    }


    /**
     * Global BaseException handler
     */
    @ExceptionHandler(BaseException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ResponseBody
    protected Object handleBaseException(BaseException ex) {
        // Logged at error level, unlike the info level used for invalid arguments.
        logger.error("exception: {}", ex.getLocalizedMessage());
        logger.debug(ex, ex.getLocalizedMessage());

        // An ErrorClass prepared by the exception wins; otherwise the body uses
        // INTERNAL_SERVER_ERROR while the status stays 400 from the annotation.
        if (ex.getErrorClass() != null) {
            return ex.getErrorClass();
        }

        return new ErrorClass(ex.getLocalizedMessage(), CommonErrorCode.INTERNAL_SERVER_ERROR.getId());
    }

    /**
     * Handling some standard spring exceptions and rest of the unhandled
     * exceptions are converted to error class
     * 
     * @param ex
     *            The Exception
     * @param request
     *            The HTTP request
     * @param response
     *            The HTTP response
     * @return Returns null if the exception was one of the standard spring
     *         exception or return proper error class If this is the 500
     *         internal server error
     */
    @ExceptionHandler(Exception.class)
    @ResponseBody
    protected ErrorClass handleException(Exception ex, HttpServletRequest request, HttpServletResponse response) {
        // DefaultHandlerExceptionResolver recognises standard Spring MVC exceptions, sets the
        // matching status on the response itself and returns a non-null ModelAndView; for anything
        // else it returns null.
        ModelAndView modelAndView = new DefaultHandlerExceptionResolver().resolveException(request, response, null, ex);

        // if modelAndView is set that means some standard spring exception was
        // thrown - so return null
        if (modelAndView != null) {
            return null;
        }

        // Any other exception is reported as 500
        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);

        // This is most likely internal server error
        logger.error("exception: {}", ex.getLocalizedMessage());
        logger.debug(ex, ex.getMessage());

        return new ErrorClass(ex.getLocalizedMessage(), CommonErrorCode.INTERNAL_SERVER_ERROR.getId());
    }

    /**
     * Creates a location header URI from the request URI.
     * 
     * @param request
     *            The HTTP request
     * @return The URI built from the request URI
     */
    protected URI getLocationHeaderUri(HttpServletRequest request) {
        // getRequestURI holds the path without the query string, and that path is expanded into
        // the single-variable template.
        String requestUrl = request.getRequestURI();
        return new UriTemplate("{requestUrl}").expand(requestUrl);
    }
}
