package com.vmware.vshield.vsm.exceptions.helper;

import com.vmware.vshield.vsm.common.ErrorId;

import java.util.Locale;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.stereotype.Component;

/**
 * Unpacks the nested exception and returns localized string if possible.
 */
@Component
public class BaseExceptionHelper implements ExceptionHelper {

    private static final String ERROR_CODE_PREFIX = "errorcode.";
    private static final String DEFAULT_ERROR_MSG_CODE = ERROR_CODE_PREFIX + "defaultErrorMessage";

    @Value("#{ configProperties['locale.defaultLanguage']}")
    public final String language = "en";

    @Value("#{ configProperties['locale.defaultCountry']}")
    public final String country = "US";

    @Override
    public String getRootCauseString(Throwable cause, ReloadableResourceBundleMessageSource messageSource) {
        Throwable rootCause = getRootCause(cause);
        return (rootCause != null) ? getRootCause(cause).getLocalizedMessage() : null;
    }

    /**
     * Follows getCause() until it returns null and returns the last throwable reached. A throwable
     * with no cause is its own root; a null cause gives null.
     */
    protected Throwable getRootCause(Throwable cause) {
        Throwable rootCause = cause;
        while (cause != null) {
            rootCause = cause;
            cause = cause.getCause();
        }
        return rootCause;
    }

    /**
     * Looks up the localized message for the given error code, falling back to the default error message.
     * 
     * @param messageSource
     *        The message source to resolve the message from
     * @param errorCode
     *        The error code whose message is looked up
     * @param params
     *        Arguments for the message
     * @return The localized message, or the message key if no message source is given
     */
    protected String getMessageFromErrorCode(ReloadableResourceBundleMessageSource messageSource, ErrorId errorCode,
            Object[] params) {
        return getMessageFromErrorCode(messageSource, errorCode, params, null);
    }

    protected String getMessageFromErrorCode(ReloadableResourceBundleMessageSource messageSource, ErrorId errorCode,
            Object[] params, String defaultMessage) {
        // Without a message source the lookup key itself is returned, "errorcode." followed by the
        // error id.
        if (messageSource == null) {
            return ERROR_CODE_PREFIX + errorCode.getId();
        }

        // Locale of the current thread's context; the configured language and country are used
        // only when this is null.
        Locale locale = LocaleContextHolder.getLocale();

        // set to a default locale
        if (locale == null) {
            locale = new Locale(language, country);
        }

        // If the error code has no message, display the default error message
        if (defaultMessage == null) {
            defaultMessage = messageSource.getMessage(DEFAULT_ERROR_MSG_CODE, null, locale);
        }
        return messageSource.getMessage(ERROR_CODE_PREFIX + errorCode.getId(), params, defaultMessage, locale);
    }
}
