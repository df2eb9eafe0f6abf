/*
 * Gives each REST controller subclass two things: startup registration of its URL paths, module
 * name and API version in a shared ControllerRegistry, and exception handlers that turn request
 * failures into HTTP statuses with ErrorClass bodies. Registration reads the concrete subclass's
 * annotations. It prefers VsmPublicController and falls back to @Controller with @RequestMapping,
 * and it prefixes each path with the controller.base.uri property, default /api. Handlers either
 * return the exception's own ErrorClass or build one from an ErrorCode, with details localized
 * through the message source, and most log through logException. The catch-all handler first lets
 * Spring's DefaultHandlerExceptionResolver answer standard MVC exceptions, and the unmarshalling
 * and JPA handlers delegate to broader handlers when no specific case matches.
 */
package com.vmware.vshield.vsm.restcontroller;

import com.fasterxml.jackson.core.JsonParseException;
import com.thoughtworks.xstream.converters.ConversionException;
import com.thoughtworks.xstream.converters.reflection.AbstractReflectionConverter;
import com.thoughtworks.xstream.io.StreamException;
import com.thoughtworks.xstream.mapper.CannotResolveClassException;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicControllers;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorClass;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.DuplicateRequestException;
import com.vmware.vshield.vsm.exceptions.InvalidJsonTypeIdException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.exceptions.RestApiDeprecated;
import com.vmware.vshield.vsm.exceptions.StaleObjectStateException;
import com.vmware.vshield.vsm.exceptions.UriNotFoundException;
import com.vmware.vshield.vsm.trustmgmt.UntrustedCertificateException;
import com.vmware.vshield.vsm.utils.ExceptionUtils;

import java.net.URI;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.persistence.OptimisticLockException;
import javax.persistence.PersistenceException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.hibernate.exception.GenericJDBCException;
import org.springframework.beans.TypeMismatchException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.http.HttpStatus;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.orm.ObjectOptimisticLockingFailureException;
import org.springframework.orm.hibernate5.HibernateJdbcException;
import org.springframework.orm.hibernate5.HibernateOptimisticLockingFailureException;
import org.springframework.orm.jpa.JpaSystemException;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.stereotype.Controller;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.DefaultHandlerExceptionResolver;
import org.springframework.web.util.UriTemplate;
import org.xmlpull.v1.XmlPullParserException;

public class BaseRestController {

    /**
     * Header name used by handleDuplicateRequestException to point the client at the existing
     * object; protected, so it is visible to subclasses.
     */
    protected static final String LOCATION = "Location";
    /**
     * Header name used by handleDuplicateRequestException to list GET as the only method allowed
     * on the existing object.
     */
    protected static final String ALLOW = "Allow";
    /**
     * Compared, ignoring case, with the SQLState of the underlying SQLException in
     * handleJpaSystemException and handleHibernateJdbcException; a match answers 409 CONFLICT
     * instead of 500.
     */
    private static final String DEADLOCK_DETECTED_ERROR = "40P01"; // SQLState
                                                                   // for deadlock
                                                                   // detected
    private static final String NUMBER_FORMAT_ZERO_ERROR_STRING = "Zero length string";

    private static Logger logger = Logger.getLogger();

    /**
     * Package-private, so subclasses in this package can reach it; registerController returns
     * without registering anything when this is null.
     */
    @Autowired
    ControllerRegistry registry;

    /**
     * Supplies the controller.base.uri prefix that is prepended to every registered path.
     */
    @Autowired
    private Properties configProperties;

    /**
     * Resolves ErrorCode messages into the localized detail text of the ErrorClass objects the
     * handlers return.
     */
    @Autowired
    private ReloadableResourceBundleMessageSource messageSource;

    /**
     * Runs once after injection, so registry and configProperties are already set when
     * registerController reads them.
     */
    @PostConstruct
    private void init() {
        registerController();
    }

    /*
     * Register the controllers with their paths in a registry. If registry is
     * null, there is no registration to be performed.
     */
    private void registerController() {
        if (registry == null) {
            return;
        }

        // getClass() returns the runtime subclass, so the annotations below are read from the
        // concrete controller rather than from BaseRestController.
        Class<? extends BaseRestController> controllerClass = this.getClass();

        Controller controllerAnnotation = controllerClass.getAnnotation(Controller.class);
        RequestMapping requestMappingAnnotation = controllerClass.getAnnotation(RequestMapping.class);
        VsmPublicControllers vsmPublicAnnotations = controllerClass.getAnnotation(VsmPublicControllers.class);
        VsmPublicController vsmSinglePublicAnnotation = controllerClass.getAnnotation(VsmPublicController.class);

        // Set to true as soon as any VsmPublicController entry with a non-empty name is
        // registered.
        boolean registrationPerformed = false;

        String simpleName = controllerClass.getSimpleName();
        // Exactly one of the two annotation forms must be present. With neither or both, the
        // method returns here, and the @Controller/@RequestMapping fallback below is not tried
        // either.
        if ((vsmPublicAnnotations == null && vsmSinglePublicAnnotation == null)
                || (vsmPublicAnnotations != null && vsmSinglePublicAnnotation != null)) {
            logger.warn(
                    "Skipping registration for controller {} since vsmPublicController and vcsPublicControllers both are specified or neither are.",
                    simpleName);
            return;
        }

        // Both annotations are not expected to be present
        if (vsmPublicAnnotations != null && vsmPublicAnnotations.controllers().length != 0) {
            VsmPublicController[] controllers = vsmPublicAnnotations.controllers();
            for (int i = 0; i < controllers.length; i++) {
                registrationPerformed |= register(controllers[i]);
            }
        } else {
            registrationPerformed |= register(vsmSinglePublicAnnotation);
        }

        // Any successful annotation registration ends the method here, so the class's
        // @RequestMapping paths are not registered a second time.
        if (registrationPerformed) {
            logger.info("Registration performed using vsmPublicController annotations: {}", simpleName);
            return;
        }

        // Perform default registration using @Controller & @RequestMapping
        if (controllerAnnotation != null && requestMappingAnnotation != null) {
            // Reached only when a VsmPublicController form is present but none of its entries
            // registered.
            registerRequestMapping(requestMappingAnnotation);
        } else {
            logger.warn(
                    "{} does not use the annotations @VsmPublicController, @Controller and @RequestMapping as expected. Skipping registration.",
                    simpleName);
        }
    }

    private void registerRequestMapping(RequestMapping requestMappingAnnotation) {
        String simpleName = this.getClass().getSimpleName();

        // While registering the version is also passed here and is expected to
        // be specified in the url as the first element of the sub-path.
        // e.g. /1.0/
        String[] values = requestMappingAnnotation.value();
        for (String baseURI : values) {
            String version = "";
            String[] splits = baseURI.split("/");
            if (splits.length > 1) {
                version = splits[1];
            }
            // The module name is the class name without the trailing "Controller"
            int controllerIndex = simpleName.lastIndexOf("Controller");
            String moduleName;
            // Everything from the last "Controller" onward is dropped: UserControllerV2 becomes
            // User, and ControllerTestController becomes ControllerTest.
            if (controllerIndex != -1) {
                moduleName = simpleName.substring(0, controllerIndex);
            } else {
                moduleName = simpleName;
            }
            // Argument order here is module, version, path, which matches the private register
            // method rather than ControllerRegistry.register.
            register(moduleName, version, baseURI);
        }
    }

    private void register(String moduleName, String version, String baseURI) {
        baseURI = configProperties.getProperty("controller.base.uri", "/api") + baseURI;
        int trailingIndex = baseURI.lastIndexOf("/*");
        if (trailingIndex != -1) {
            baseURI = baseURI.substring(0, trailingIndex);
        }
        logger.debug("Registering URI: {} for {} with version : {}", baseURI, moduleName, version);
        // Only reached from registerController after its null check on registry.
        registry.register(moduleName, baseURI, version);
    }

    /**
     * Registers the annotation's version and url as given, through the same prefixing and trimming
     * as mapped paths; returns false and registers nothing when the name is null or empty.
     */
    private boolean register(VsmPublicController controller) {
        String name = controller.name();
        if (name != null && !name.isEmpty()) {
            register(name, controller.version(), controller.url());
            return true;
        }
        return false;
    }

    /**
     * Supplies the Location value used by handleDuplicateRequestException; by default it is the
     * bare object id, and subclasses may override it.
     */
    protected String getLocationForResource(HttpServletRequest request, String objectId) {
        return objectId;
    }

    /**
     * Keeps requestUrl up to the end of the last occurrence of baseUrl, then appends objectId
     * through a UriTemplate. Example: requestUrl "/api/2.0/users/list", baseUrl "/users" and
     * objectId "42" are cut to "/api/2.0/users" and give "/api/2.0/users/42". requestUrl must
     * contain baseUrl, because lastIndexOf returns -1 otherwise and the cut length becomes
     * baseUrl.length() - 1.
     */
    protected String prepareLocation(String requestUrl, String baseUrl, String objectId) {
        requestUrl = requestUrl.substring(0, requestUrl.lastIndexOf(baseUrl) + baseUrl.length());

        UriTemplate template = new UriTemplate("{requestUrl}/{identifier}");
        URI uri = template.expand(requestUrl, objectId);

        return uri.toASCIIString();
    }

    /**
     * A request counts as local only when it has no X-NSX-Proxy header; any value, even an empty
     * one, marks it as proxied.
     */
    protected boolean isCallLocal(HttpServletRequest request) {
        String proxyHeader = request.getHeader("X-NSX-Proxy");
        if (proxyHeader == null) {
            return true;
        }
        return false;
    }

    /**
     * Always throws; handleUrlNotFoundException answers the UriNotFoundException with 404 and the
     * exception's ErrorClass.
     */
    protected void reportLocalAccessViolation(HttpServletRequest request) {
        String uri = request.getRequestURI();
        throw new UriNotFoundException(uri);
    }

    /**
     * XStream stream failures while reading the body answer 400 with the localized
     * INVALID_REQUEST_SYNTAX text, not the parser's message.
     */
    @ExceptionHandler(StreamException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ResponseBody
    protected ErrorClass handleInputException(StreamException ex) {
        logException(ex);
        return createErrorClass(ErrorCode.INVALID_REQUEST_SYNTAX);
    }

    /**
     * Detail is the localized INVALID_PARAMETER text; the constraint message itself reaches only
     * the log.
     */
    @ExceptionHandler(DataIntegrityViolationException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ResponseBody
    protected ErrorClass handleConstraintViolationException(DataIntegrityViolationException ex) {
        logException(ex);
        return createErrorClass(ErrorCode.INVALID_PARAMETER);
    }

    /**
     * DuplicateKeyException extends DataIntegrityViolationException, and Spring picks the closest
     * matching handler, so it lands here with a body carrying its own message.
     */
    @ExceptionHandler(DuplicateKeyException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ResponseBody
    protected ErrorClass handleDuplicateKeyException(DuplicateKeyException ex) {
        logException(ex);
        return new ErrorClass(ex.getLocalizedMessage(), ErrorCode.DUPLICATE_KEY.getId());
    }

    /**
     * Also a DataAccessException subclass, so this more specific match wins over
     * handleDataAccessException.
     */
    @ExceptionHandler(EmptyResultDataAccessException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ResponseBody
    protected ErrorClass handleEmptyResultDataAccessException(EmptyResultDataAccessException ex) {
        logException(ex);
        return new ErrorClass(ex.getLocalizedMessage(), ErrorCode.EMPTY_RESULT_DATA_ACCESS.getId());
    }

    /**
     * Body carries the exception's own message. handleJpaSystemException also calls this directly;
     * there the 500 status set by the caller stays, because this annotation's status is applied
     * only when Spring invokes the method as a handler.
     */
    @ExceptionHandler(DataAccessException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ResponseBody
    protected ErrorClass handleDataAccessException(DataAccessException ex) {
        logException(ex);
        return new ErrorClass(ex.getLocalizedMessage(), ErrorCode.DATA_ACCESS_EXCEPTION.getId());
    }

    /**
     * 409 with the ErrorClass carried by the application's exception; Hibernate's class of the
     * same simple name is handled separately below.
     */
    @ExceptionHandler(StaleObjectStateException.class)
    @ResponseStatus(HttpStatus.CONFLICT)
    @ResponseBody
    protected ErrorClass handleStaleObjectstateException(StaleObjectStateException ex) {
        logException(ex);
        return ex.getErrorClass();
    }

    /**
     * Spring Security's AccessDeniedException; unlike the other handlers, it logs nothing. The
     * application's own AccessDeniedException has a separate overload below.
     */
    @ExceptionHandler(AccessDeniedException.class)
    @ResponseStatus(HttpStatus.FORBIDDEN)
    protected void handleAccessDeniedException(AccessDeniedException ex) {
        // responds with 403 and no body
    }

    /**
     * Answers 403 with either the exception's full error list or its single ErrorClass, chosen by
     * isCollectionOfMultipleErrors.
     */
    @ExceptionHandler(OperationNotPermittedException.class)
    @ResponseStatus(HttpStatus.FORBIDDEN)
    @ResponseBody
    protected Object handleOperationNotPermittedException(OperationNotPermittedException ex) {
        logException(ex);
        if (ex.isCollectionOfMultipleErrors()) {
            return ex.getErrors();
        } else {
            return ex.getErrorClass();
        }
    }

    /**
     * Same body choice as above, but with 400; any BaseException subtype without a closer handler
     * in this class ends up here.
     */
    @ExceptionHandler(BaseException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ResponseBody
    protected Object handleBaseException(BaseException ex) {
        logException(ex);
        if (ex.isCollectionOfMultipleErrors()) {
            return ex.getErrors();
        } else {
            return ex.getErrorClass();
        }
    }

    /**
     * Handles request values that cannot be converted to the target type. Example: "abc" for an
     * Integer parameter gives the message arguments ["abc", "Integer"], and string concatenation
     * turns a null value into "null".
     */
    @ExceptionHandler(TypeMismatchException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ResponseBody
    protected Object handleTypeMismatchException(TypeMismatchException ex) {
        logException(ex);
        String[] params = { ex.getValue() + "", ex.getRequiredType().getSimpleName() };
        String details = ExceptionUtils.getMessageFromErrorCode(messageSource, ErrorCode.INVALID_PARAM_VALUE_TYPE,
                params);
        ErrorClass errorClass = new ErrorClass(details, ErrorCode.INVALID_PARAM_VALUE_TYPE.getId(), null, null);
        return errorClass;
    }

    /**
     * 404 with the exception's own ErrorClass.
     */
    @ExceptionHandler(ObjectNotFoundException.class)
    @ResponseStatus(HttpStatus.NOT_FOUND)
    @ResponseBody
    protected ErrorClass handleObjectNotFoundException(ObjectNotFoundException ex) {
        logException(ex);
        return ex.getErrorClass();
    }

    /**
     * Target of reportLocalAccessViolation; 404 with the exception's own ErrorClass.
     */
    @ExceptionHandler(UriNotFoundException.class)
    @ResponseStatus(HttpStatus.NOT_FOUND)
    @ResponseBody
    protected ErrorClass handleUrlNotFoundException(UriNotFoundException ex) {
        logException(ex);
        return ex.getErrorClass();
    }

    /**
     * The application's own AccessDeniedException, distinct from Spring Security's one above; 403
     * with the exception's ErrorClass, and, unlike that overload, logged.
     */
    @ExceptionHandler(com.vmware.vshield.vsm.exceptions.AccessDeniedException.class)
    @ResponseStatus(HttpStatus.FORBIDDEN)
    @ResponseBody
    protected ErrorClass handleAccessDeniedException(com.vmware.vshield.vsm.exceptions.AccessDeniedException ex) {
        logException(ex);
        return ex.getErrorClass();
    }

    /**
     * Chooses the error from the root cause of a request body that could not be read. Unknown
     * XStream classes or fields give INVALID_ELEMENT_IN_REQUEST, and parser and conversion
     * failures give INVALID_REQUEST_SYNTAX, mostly with the parser's text as the fourth ErrorClass
     * argument. The failure is logged at info, with the stack trace only at debug.
     */
    @ExceptionHandler(HttpMessageNotReadableException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ResponseBody
    protected ErrorClass handleHttpMessageNotReadableException(HttpMessageNotReadableException ex,
            HttpServletRequest request, HttpServletResponse response) {
        Throwable rootCause = ExceptionUtils.getRootCause(ex);

        logger.info("Message unmarshalling failure. {}: {}", rootCause.getClass().getSimpleName(),
                rootCause.getLocalizedMessage());
        logger.debug(ex, "Message unmarshalling failure.");

        if (rootCause instanceof CannotResolveClassException) {
            CannotResolveClassException crce = (CannotResolveClassException) rootCause;
            // Uses the text before the first colon as the element name: a message "abc : xyz"
            // yields "abc", and a message without a colon is used whole, trimmed.
            String invalidElement = crce.getMessage().split(":")[0].trim();
            String details = ExceptionUtils.getMessageFromErrorCode(messageSource,
                    ErrorCode.INVALID_ELEMENT_IN_REQUEST, new String[] { invalidElement });
            return new ErrorClass(details, ErrorCode.INVALID_ELEMENT_IN_REQUEST.getId());

        } else if (rootCause instanceof AbstractReflectionConverter.UnknownFieldException) {
            AbstractReflectionConverter.UnknownFieldException ufe = (AbstractReflectionConverter.UnknownFieldException) rootCause;
            String message = ufe.getMessage();
            String details = null;

            /*
             * The field name is taken from the fourth token of the message,
             * using only the part after the last '.'.
             */
            if (message != null) {
                // For a message such as "No such field a.b.Dto.bogus", token 3 is "a.b.Dto.bogus"
                // and the reported element is "bogus". The message needs at least four tokens, or
                // this index throws.
                String messageParsed = message.split("[ \r\n]+")[3];
                String[] fieldArray = messageParsed.split("\\.");
                String invalidElement = fieldArray[fieldArray.length - 1];
                details = ExceptionUtils.getMessageFromErrorCode(messageSource,
                        ErrorCode.INVALID_ELEMENT_IN_REQUEST, new String[] { ": '" + invalidElement + "'" });
            } else {
                details = ExceptionUtils.getMessageFromErrorCode(messageSource,
                        ErrorCode.INVALID_ELEMENT_IN_REQUEST, new String[] { ufe.getLocalizedMessage() });
            }
            return new ErrorClass(details, ErrorCode.INVALID_ELEMENT_IN_REQUEST.getId());

        } else if (rootCause instanceof XmlPullParserException) {
            XmlPullParserException xppe = (XmlPullParserException) rootCause;
            // The fourth argument carries the XML parser's own message alongside the generic
            // localized detail.
            String details = ExceptionUtils.getMessageFromErrorCode(messageSource,
                    ErrorCode.INVALID_REQUEST_SYNTAX, null);
            return new ErrorClass(details, ErrorCode.INVALID_REQUEST_SYNTAX.getId(), null,
                    xppe.getLocalizedMessage());

        } else if (rootCause instanceof JsonParseException) {
            JsonParseException jpe = (JsonParseException) rootCause;
            // getOriginalMessage is Jackson's message without the location suffix that getMessage
            // appends.
            String details = ExceptionUtils.getMessageFromErrorCode(messageSource,
                    ErrorCode.INVALID_REQUEST_SYNTAX, null);
            return new ErrorClass(details, ErrorCode.INVALID_REQUEST_SYNTAX.getId(), null,
                    jpe.getOriginalMessage());

        } else if (rootCause instanceof ConversionException) {
            ConversionException ce = (ConversionException) rootCause;
            String details = ExceptionUtils.getMessageFromErrorCode(messageSource,
                    ErrorCode.INVALID_REQUEST_SYNTAX, null);
            // Root-cause text is the converter exception's simple class name followed by ": " and
            // its short message.
            return new ErrorClass(details, ErrorCode.INVALID_REQUEST_SYNTAX.getId(), null,
                    ce.getClass().getSimpleName() + ": " + ce.getShortMessage());

        } else if (rootCause instanceof NumberFormatException) {
            // NumberFormatException extends IllegalArgumentException, so this branch must stay
            // ahead of the IllegalArgumentException branch below, or it would never run.
            NumberFormatException nfe = (NumberFormatException) rootCause;
            String details = ExceptionUtils.getMessageFromErrorCode(messageSource,
                    ErrorCode.INVALID_REQUEST_SYNTAX, null);
            String rootCauseString = null;

            // Empty numeric input gets a localized message instead of the JDK text.
            if (NUMBER_FORMAT_ZERO_ERROR_STRING.equalsIgnoreCase(nfe.getMessage())) {
                // get custom message
                rootCauseString = ExceptionUtils.getMessageFromErrorCode(messageSource,
                        ErrorCode.INVALID_REQUEST_SYNTAX_NUMBER_FORMAT_ERROR, null);
            } else {
                rootCauseString = nfe.getLocalizedMessage();
            }

            return new ErrorClass(details, ErrorCode.INVALID_REQUEST_SYNTAX.getId(), null, rootCauseString);

        } else if (rootCause instanceof IllegalArgumentException) {
            // Other illegal arguments report no root-cause text, only the generic detail.
            String details = ExceptionUtils.getMessageFromErrorCode(messageSource,
                    ErrorCode.INVALID_REQUEST_SYNTAX, null);

            return new ErrorClass(details, ErrorCode.INVALID_REQUEST_SYNTAX.getId(), null, null);
        } else if (rootCause instanceof InvalidJsonTypeIdException) {
            // Reports the exception's localized message as root-cause text.
            InvalidJsonTypeIdException ijte = (InvalidJsonTypeIdException) rootCause;
            String details = ExceptionUtils.getMessageFromErrorCode(messageSource,
                    ErrorCode.INVALID_REQUEST_SYNTAX, null);

            return new ErrorClass(details, ErrorCode.INVALID_REQUEST_SYNTAX.getId(), null,
                    ijte.getLocalizedMessage());
        }

        // Other root causes go to the catch-all handler, which first offers the exception to
        // DefaultHandlerExceptionResolver.
        return handleException(ex, request, response);
    }

    /*
     * Optimistic locking failures are answered with HTTP CONFLICT.
     */
    @ExceptionHandler({ org.hibernate.StaleObjectStateException.class, OptimisticLockException.class,
            HibernateOptimisticLockingFailureException.class, ObjectOptimisticLockingFailureException.class })
    @ResponseStatus(HttpStatus.CONFLICT)
    @ResponseBody
    protected ErrorClass handleHibernateStaleObjectStateException(Exception ex) {
        // The parameter is typed Exception, so one method serves all four listed types. Details
        // come from the message source rather than from the exception, unlike the handler for the
        // application's StaleObjectStateException.
        logException(ex);
        return createErrorClass(ErrorCode.CONCURRENT_OBJECT_ACCESS_ERROR);
    }

    /*
     * A deadlock may arrive as a JpaSystemException with a cause of
     * PersistenceException wrapping GenericJDBCException, which in turn
     * contains the actual SQLException from the database.
     */
    @ExceptionHandler(JpaSystemException.class)
    @ResponseBody
    protected ErrorClass handleJpaSystemException(JpaSystemException ex, HttpServletRequest request,
            HttpServletResponse response) {
        // Looks exactly two causes deep: a PersistenceException directly under ex, then a
        // GenericJDBCException directly under that. A deadlock wrapped any other way is not
        // recognised and gets 500.
        Throwable cause = ex.getCause();
        if (cause instanceof PersistenceException) {
            PersistenceException persistenceCause = (PersistenceException) cause;
            Throwable innerCause = persistenceCause.getCause();
            if (innerCause instanceof GenericJDBCException) {
                GenericJDBCException jdbcCause = (GenericJDBCException) innerCause;
                if (jdbcCause.getSQLException() != null && jdbcCause.getSQLException().getSQLState() != null
                        && jdbcCause.getSQLException().getSQLState().equalsIgnoreCase(DEADLOCK_DETECTED_ERROR)) {
                    // The deadlock case logs here; the other paths are logged inside
                    // handleDataAccessException.
                    logException(ex);
                    // This handler has no status annotation, so each path sets the status itself.
                    response.setStatus(HttpStatus.CONFLICT.value());
                    logger.error("Deadlock detected Returning Concurrent Object Access Error");
                    return createErrorClass(ErrorCode.CONCURRENT_OBJECT_ACCESS_ERROR);
                } else {
                    logger.debug("GenericJDBCException does not represent deadlock");
                }
            } else {
                logger.debug("PersistenceException thrown not of the type GenericJDBCException");
            }
        } else {
            logger.debug("JpaSystemException thrown not of the type PersistenceException");
        }

        // Non-deadlock failures get 500 and, via handleDataAccessException, the exception's own
        // message with DATA_ACCESS_EXCEPTION.
        response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
        return handleDataAccessException(ex);
    }

    @ExceptionHandler(HibernateJdbcException.class)
    @ResponseBody
    protected ErrorClass handleHibernateJdbcException(HibernateJdbcException ex, HttpServletRequest request,
            HttpServletResponse response) {
        // Applies the same SQLState test directly to this exception's SQLException. Non-deadlock
        // failures get 500 with the localized INTERNAL_SERVER_ERROR text rather than the exception
        // message.
        logException(ex);
        if (ex.getSQLException() != null && ex.getSQLException().getSQLState() != null
                && ex.getSQLException().getSQLState().equalsIgnoreCase(DEADLOCK_DETECTED_ERROR)) {
            response.setStatus(HttpStatus.CONFLICT.value());
            logger.error("Deadlock detected Returning Concurrent Object Access Error");
            return createErrorClass(ErrorCode.CONCURRENT_OBJECT_ACCESS_ERROR);
        }
        response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
        return createErrorClass(ErrorCode.INTERNAL_SERVER_ERROR);
    }

    /*
     * In case of duplicate requests the id of the existing object is sent
     * through DuplicateRequestException and returned to the client.
     */
    @ExceptionHandler(DuplicateRequestException.class)
    @ResponseStatus(HttpStatus.METHOD_NOT_ALLOWED)
    @ResponseBody
    protected String handleDuplicateRequestException(DuplicateRequestException ex, HttpServletRequest request,
            HttpServletResponse response) {
        // Status is 405 and the body is the bare id string, not an ErrorClass; the Location value
        // comes from getLocationForResource, which by default is that same id.
        logException(ex);
        // point the client at the existing object and allow only GET on it
        String location = this.getLocationForResource(request, ex.getObjectId());
        response.setHeader(LOCATION, location);
        response.setHeader(ALLOW, RequestMethod.GET.name());
        return ex.getObjectId();
    }

    /*
     * In case of DeprecatedAPI, respond with an error code and log an exception
     */
    @ExceptionHandler(RestApiDeprecated.class)
    @ResponseStatus(HttpStatus.GONE)
    @ResponseBody
    protected ErrorClass handleRestApiDeprecatedException(RestApiDeprecated ex, HttpServletRequest request,
            HttpServletResponse response) {
        // Body carries the exception's own message under REST_API_DEPRECATED, with status 410
        // GONE.
        logException(ex);
        return new ErrorClass(ex.getLocalizedMessage(), ErrorCode.REST_API_DEPRECATED.getId());
    }

    @ExceptionHandler(UntrustedCertificateException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ResponseBody
    protected ErrorClass handleUntrustedCertificateException(UntrustedCertificateException ex) {
        // The detail field carries the certificate's SHA hash from the exception instead of a
        // message text.
        logException(ex);
        return new ErrorClass(ex.getCertShaHash(), ErrorCode.UNTRUSTED_CERTIFICATE_EXCEPTION.getId());
    }

    /*
     * Last-resort handler: standard Spring MVC exceptions are resolved by
     * DefaultHandlerExceptionResolver, anything else is answered with a
     * generic "Internal Server Error".
     */
    @ExceptionHandler(Exception.class)
    @ResponseBody
    protected ErrorClass handleException(Exception ex, HttpServletRequest request, HttpServletResponse response) {
        // A new resolver is built on every call and given a null handler. It returns a non-null
        // ModelAndView only for the standard Spring MVC exception types it recognises, and those
        // exceptions are not logged here.
        ModelAndView modelAndView = new DefaultHandlerExceptionResolver().resolveException(request, response, null, ex);

        if (modelAndView != null) {
            // the resolver has already set the response
            return null;
        }

        // For every other exception, the status is set before logging, and the body carries the
        // exception's own message.
        response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
        logException(ex);
        return new ErrorClass(ex.getLocalizedMessage(), ErrorCode.INTERNAL_SERVER_ERROR.getId());
    }

    /*
     * Extracting common functionality in a utility method to generate the error
     * class from supported error code.
     */
    private ErrorClass createErrorClass(ErrorCode errorCode) {
        // Looks up the message with no arguments, so it suits only codes whose text needs no
        // parameters.
        String details = ExceptionUtils.getMessageFromErrorCode(messageSource, errorCode, null);
        return new ErrorClass(details, errorCode.getId());
    }

    /*
     * Extracting common functionality in a utility method to log the exception
     * with an error message
     */
    private void logException(Exception ex) {
        // Falls back to the cause's message when the exception's own localized message is null or
        // blank, and passes the exception to the logger for its stack trace. Example: a wrapper
        // with no message around a cause saying "timeout" logs "REST API failed : 'timeout'".
        String errorMessage = ex.getLocalizedMessage();

        if (!StringUtils.hasText(errorMessage) && ex.getCause() != null) {
            errorMessage = ex.getCause().getMessage();
        }

        logger.error(ex, "REST API failed : '{}'", errorMessage);
    }
}
