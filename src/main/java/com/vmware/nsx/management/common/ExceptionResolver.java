/*
 * Maps exceptions raised while handling REST requests to ErrorClassDto error payloads through one
 * shared instance. The constructor registers one handler per supported exception class in a map.
 * getHandler looks up the thrown object's class and then each superclass in turn, so the most
 * specific registered type wins. Callers ask canResolve first and then call handleException, which
 * logs at debug level and runs the handler. The handlers for Spring's unreadable-message exception
 * and Jackson's processing exception unwrap the cause and resolve it recursively through the same
 * instance when it is supported; otherwise they fall back to an invalid-argument error.
 */
package com.vmware.nsx.management.common;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.exc.InvalidFormatException;
import com.fasterxml.jackson.databind.exc.PropertyBindingException;
import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.common.exceptions.ErrorClassConverter;
import com.vmware.nsx.management.common.exceptions.ErrorClassDto;
import com.vmware.nsx.management.common.exceptions.ErrorCode;
import com.vmware.nsx.management.common.exceptions.helper.BaseExceptionHelper;
import com.vmware.nsx.management.common.exceptions.helper.UCExceptionUtils;
import com.vmware.vshield.vsm.common.BaseException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.web.HttpMediaTypeNotSupportedException;
import org.springframework.web.bind.MissingServletRequestParameterException;

public class ExceptionResolver {

    private static Logger logger = Logger.getLogger();

    /**
     * Created eagerly when the class loads. The constructor fills the handler map once, and after
     * that the map is only read.
     */
    private static ExceptionResolver ourInstance = new ExceptionResolver();

    public static ExceptionResolver getInstance() {
        return ourInstance;
    }

    /**
     * Keyed by exact exception class. Lookups walk up the superclasses, so a subclass entry
     * overrides its parent's entry. For example, Jackson's UnrecognizedPropertyException extends
     * PropertyBindingException, so it gets its own handler instead of the generic property-binding
     * one.
     */
    private Map<Class<?>, Handler> supportedExceptions = new HashMap<>();

    private ExceptionResolver() {
        supportedExceptions.put(HttpMediaTypeNotSupportedException.class, new Handler() {
            @Override
            public ErrorClassDto handle(Throwable t) {
                HttpMediaTypeNotSupportedException e = (HttpMediaTypeNotSupportedException)t;
                return ErrorClassConverter.getInstance().create(ErrorCode.MEDIA_TYPE_NOT_SUPPORTED, e.getLocalizedMessage());
            }
        });
        supportedExceptions.put(HttpMessageNotReadableException.class, new Handler() {
            @Override
            public ErrorClassDto handle(Throwable tt) {
                // The useful detail, such as a Jackson parse error, is usually in the cause. The
                // handler calls back into the singleton, which is assigned before any handler can
                // run.
                Throwable t = tt.getCause();
                ErrorClassDto res;
                if (t != null && ourInstance.canResolve(t)) {
                    res = ourInstance.handleException(t);
                } else {
                    // Used when there is no cause, or no handler for the cause's type, so the
                    // outer exception's message is reported.
                    res = ErrorClassConverter.getInstance().create(ErrorCode.INVALID_ARGUMENT, tt.getLocalizedMessage());
                }
                return res;
            }
        });
        supportedExceptions.put(JsonProcessingException.class, new Handler() {
            @Override
            public ErrorClassDto handle(Throwable tt) {
                JsonProcessingException e = (JsonProcessingException)tt;
                Throwable t = tt.getCause();
                ErrorClassDto res;
                if (t != null && ourInstance.canResolve(t)) {
                    res = ourInstance.handleException(t);
                } else {
                    // getOriginalMessage gives the Jackson message without the location details
                    // that getMessage appends.
                    res = ErrorClassConverter.getInstance().create(ErrorCode.INVALID_ARGUMENT, e.getOriginalMessage());
                }
                return res;
            }
        });
        supportedExceptions.put(BaseException.class, new Handler() {
            @Override
            public ErrorClassDto handle(Throwable t) {
                BaseException e = (BaseException)t;
                // These exceptions already carry their own error class, so it is converted
                // directly instead of being mapped to a fixed code.
                ErrorClass errorClass = BaseExceptionHelper.getErrorClass(e);
                return ErrorClassConverter.getInstance().toDto(errorClass);
            }
        });
        supportedExceptions.put(MissingServletRequestParameterException.class, new Handler() {
            @Override
            public ErrorClassDto handle(Throwable t) {
                MissingServletRequestParameterException e = (MissingServletRequestParameterException)t;
                ErrorClassDto res = ErrorClassConverter.getInstance().create(ErrorCode.BAD_REQUEST, e.getLocalizedMessage());
                return res;
            }
        });
        supportedExceptions.put(AccessDeniedException.class, new Handler() {
            @Override
            public ErrorClassDto handle(Throwable t) {
                return ErrorClassConverter.getInstance().create(ErrorCode.NOT_AUTHORISED, t.getLocalizedMessage());
            }
        });

        supportedExceptions.put(PropertyBindingException.class, new Handler() {
            @Override
            public ErrorClassDto handle(Throwable t) {
                PropertyBindingException ee = (PropertyBindingException)t;

                // The property name is the single argument used when the localized text for the
                // error code is formatted.
                String[] propertyName = { ee.getPropertyName() };
                String msg = UCExceptionUtils.getMessageFromErrorCode(UCExceptionUtils.getMessageSource(),
                                                                      ErrorCode.JSON_DESERIALIZATION_PROPERTY_ERROR,
                                                                      propertyName, null);
                return ErrorClassConverter.getInstance()
                                          .create(ErrorCode.JSON_DESERIALIZATION_PROPERTY_ERROR, msg);
            }
        });
        supportedExceptions.put(UnrecognizedPropertyException.class, new Handler() {
            @Override
            public ErrorClassDto handle(Throwable t) {
                UnrecognizedPropertyException ee = (UnrecognizedPropertyException)t;
                String[] propertyName = { ee.getPropertyName() };
                String msg = UCExceptionUtils.getMessageFromErrorCode(UCExceptionUtils.getMessageSource(),
                                                                      ErrorCode.JSON_DESERIALIZATION_UNRECOGNIZED_PROPERTY_ERROR,
                                                                      propertyName, null);
                return ErrorClassConverter.getInstance()
                                          .create(ErrorCode.JSON_DESERIALIZATION_UNRECOGNIZED_PROPERTY_ERROR, msg);
            }
        });
        supportedExceptions.put(InvalidFormatException.class, new Handler() {
            @Override
            public ErrorClassDto handle(Throwable t) {
                InvalidFormatException ee = (InvalidFormatException)t;
                StringBuilder propertyName = new StringBuilder();
                // Builds a dotted path from the JSON references; for example, fields spec then
                // port give "spec.port". Without a path the name stays empty.
                if (ee.getPath() != null) {
                    for (JsonMappingException.Reference r : ee.getPath()) {
                        if (propertyName.length() > 0) {
                            propertyName.append(".");
                        }
                        propertyName.append(r.getFieldName());
                    }
                }
                // Message arguments, in order: the target type's canonical name, the rejected
                // value, and the dotted property path.
                String[] params = { ee.getTargetType().getCanonicalName(), ee.getValue().toString(),
                                    propertyName.toString() };
                String msg = UCExceptionUtils.getMessageFromErrorCode(UCExceptionUtils.getMessageSource(),
                                                                      ErrorCode.JSON_DESERIALIZATION_INVALID_TYPE,
                                                                      params, null);
                return ErrorClassConverter.getInstance().create(ErrorCode.JSON_DESERIALIZATION_INVALID_TYPE, msg);
            }
        });

    }

    /**
     * True when the class of t or any of its superclasses has a registered handler.
     */
    public boolean canResolve(Throwable t) {
        if (getHandler(t) != null) {
            return true;
        }
        return false;
    }

    /**
     * Precondition: canResolve(t) must be true. For an unregistered type the handler is null and
     * the call fails with a NullPointerException.
     */
    public ErrorClassDto handleException(Throwable t) {

        logger.debug(t, t.getMessage());

        Handler handler = getHandler(t);
        return handler.handle(t);
    }


    private Handler getHandler(Throwable t) {
        Class<?> c = t.getClass();
        Handler res = null;
        // Stops at the first match, or after Object, whose superclass is null.
        while (c != null  && res == null) {
            res = supportedExceptions.get(c);
            c = c.getSuperclass();
        }
        return res;
    }

    /**
     * There is one implementation per registered exception class. handle may cast its argument to
     * that class, because it is only called for that class or a subclass.
     */
    interface Handler {
        ErrorClassDto handle(Throwable t);
    }

}
