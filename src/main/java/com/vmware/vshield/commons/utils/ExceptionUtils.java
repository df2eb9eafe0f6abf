package com.vmware.vshield.commons.utils;

import com.vmware.vshield.commons.exceptions.ErrorId;

import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;

/**
 * Utility class to help with exceptions.
 * 
 */
public final class ExceptionUtils {

    /**
     * Message keys are this prefix plus the error id, as in "errorcode.defaultErrorMessage".
     */
    private static final String ERROR_CODE_PREFIX = "errorcode.";
    private static final String DEFAULT_ERROR_MSG_CODE = ERROR_CODE_PREFIX + "defaultErrorMessage";

    /**
     * Language and country of the fallback locale, used when no locale is found for the current
     * thread.
     */
    @Value("#{ replicatorProperties['locale.defaultLanguage']}")
    private static String language = "en";
    @Value("#{ replicatorProperties['locale.defaultCountry']}")
    private static String country = "US";

    private ExceptionUtils() {
    }

    /**
     * This method unwraps Exception and gives any inner checked exception
     * wrapped around an ExecutionException thrown by java.util.concurrent.*;
     * 
     * @param e
     *            an Exception which gets thrown by java.util.concurrent.*;.
     * @return the checked Exception which wrapped around ExecutionException
     */
    public static Exception unwrapExecutionException(Exception e) {
        // Null and anything other than an ExecutionException are returned unchanged.
        if (e != null && e instanceof ExecutionException) {
            Throwable cause = e.getCause();
            if (cause == null) {
                // something wrong, we don't need to handle null exception
                return e;
            }

            // An Error cannot be returned as an Exception, so it is thrown instead.
            if (cause instanceof Error) {
                // we should just throw any Error
                throw (Error) cause;
            }

            // unwrap the inner cause
            return (Exception) cause;
        }
        return e;
    }

    /**
     * Converts a Throwable into a stack trace.
     * 
     * @param t
     *            Throwable to convert.
     * @return Exception stack trace for given Throwable
     */
    public static String getStackTraceAsString(Throwable t) {
        // Output is the toString line plus one "\tat" line per frame. Causes and suppressed
        // exceptions are not included.
        StringBuilder sb = new StringBuilder();
        sb.append(t.toString()).append('\n');
        for (StackTraceElement ste : t.getStackTrace()) {
            sb.append("\tat ").append(ste.toString()).append('\n');
        }
        return sb.toString();
    }

    /**
     * Follows getCause to the innermost throwable. A null input returns null.
     */
    public static Throwable getRootCause(Throwable cause) {
        Throwable rootCause = cause;
        while (cause != null) {
            rootCause = cause;
            cause = cause.getCause();
        }
        return rootCause;
    }

    /**
     * Produces a String representation of the root cause of the given throwable for displaying to end-users.
     * @param cause An instance of the Throwable
     * @return An String representation of the Throwable's root cause 
     */
    public static String getRootCauseString(Throwable cause, ReloadableResourceBundleMessageSource messageSource) {
        // Returns null when cause is null or the root cause has no message.
        Throwable rootCause = getRootCause(cause);
        String rootCauseString = null;
        if (rootCause != null) {
            rootCauseString = rootCause.getLocalizedMessage();
        }
        return rootCauseString;
    }

    /**
     * Get Message for the given error code from the message source.
     * 
     * @param errorCode
     *            An ErrorId
     * @param params
     *            Optional parameters to format message
     * @return A formatted Error message with optional params
     */
    public static String getMessageFromErrorCode(ReloadableResourceBundleMessageSource messageSource,
                                                 ErrorId errorCode, Object[] params) {
        return getMessageFromErrorCode(messageSource, errorCode, params, null);
    }

    /**
     * A null defaultMsg is replaced by the message under DEFAULT_ERROR_MSG_CODE.
     */
    public static String getMessageFromErrorCode(ReloadableResourceBundleMessageSource messageSource,
            ErrorId errorCode, Object[] params,
            String defaultMsg) {

        Locale locale = LocaleContextHolder.getLocale();
        if (locale == null) {
            locale = new Locale(language, country);
        }

        if (defaultMsg == null) {
            // This lookup has no default, so Spring throws NoSuchMessageException if that key is
            // missing from the bundle.
            defaultMsg = messageSource.getMessage(DEFAULT_ERROR_MSG_CODE, null, locale);
        }

        // If the error-code key is missing, defaultMsg is returned instead.
        return messageSource.getMessage(ERROR_CODE_PREFIX + errorCode.getId(), params,
                defaultMsg, locale);
    }
}
