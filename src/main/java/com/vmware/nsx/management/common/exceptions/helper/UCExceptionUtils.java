package com.vmware.nsx.management.common.exceptions.helper;

import com.vmware.vshield.vsm.common.ErrorId;

import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.stereotype.Component;

/**
 * A utility class for common utility functions used for exception handling.
 */
@Component
public final class UCExceptionUtils {

    private UCExceptionUtils() {

    }

    /**
     * Copies the injected bean into statics for the static helpers; until then getMessageSource()
     * is null and messages fall back to bare error keys.
     */
    @PostConstruct
    public void postConstruct() {
        staticMessageSource = messageSource;

        // Replaces the en/US defaults; the resulting locale is used only when the thread has none.
        language = ucConfigProperties.getProperty("locale.defaultLanguage");
        country = ucConfigProperties.getProperty("locale.defaultCountry");
    }

    /**
     * Prefix for the error codes in the messages properties file.
     */
    private static final String ERROR_CODE_PREFIX = "errorcode.";
    /**
     * The default message for any error.
     */
    private static final String DEFAULT_ERROR_MSG_CODE = UCExceptionUtils.ERROR_CODE_PREFIX
            + "defaultErrorMessage";
    /**
     * Configuration properties supplying the default locale.
     */
    @Resource(name = "ucConfigProperties")
    private Properties ucConfigProperties;
    private static String language = "en";
    private static String country = "US";

    private static ReloadableResourceBundleMessageSource staticMessageSource;
    /**
     * MessageSource to be used for retrieving localized messages for all UC and NSX error codes.
     */
    @Autowired
    private ReloadableResourceBundleMessageSource messageSource;

    /**
     * Singleton-ish access to the message source.
     * @return reference to a ReloadableResourceBundleMessageSource; null before initialization.
     */
    public static ReloadableResourceBundleMessageSource getMessageSource() {
       return staticMessageSource;
    }

    /**
     * Strips all ExecutionExceptions and throws the cause exception.
     * @param e the originating exception.
     * @return the unwrapped cause exception.
     */
    public static Exception unwrapExecutionException(Exception e) {
        // Unwraps one level only; a cause that is itself an ExecutionException is returned as is.
        if (e == null || !(e instanceof ExecutionException)) {
            return e;
        }

        Throwable cause = e.getCause();
        if (cause == null) {
            return e;
        } else {
            // An Error cannot be returned as an Exception, so it is rethrown.
            if (cause instanceof Error) {
                throw (Error) cause;
            } else {
                return (Exception) cause;
            }
        }
    }

    /**
     * Only this throwable's own frames, one per line after "\tat "; causes and suppressed
     * exceptions are left out.
     */
    public static String getStackTraceAsString(Throwable t) {
        StringBuilder sb = new StringBuilder();

        sb.append(t.toString()).append('\n');
        StackTraceElement[] stackTrace = t.getStackTrace();
        for (StackTraceElement ste : stackTrace) {
            sb.append("\tat ").append(ste.toString()).append('\n');
        }

        return sb.toString();
    }

    /** Find the root cause of an exception. */
    public static Throwable getRootCause(Throwable th) {
        // Returns th itself when it has no cause, and null for null.
        Throwable cause = th;
        Throwable rootCause = th;
        while (cause != null) {
            rootCause = cause;
            cause = cause.getCause();
        }
        return rootCause;
    }

    /**
     * Returns a localized message from an errorcode and substitute values. This message is language
     * specific - i.e. it depends on the the thread's current locale.
     *
     * @param errorCode
     * @param substVals
     * @return Localized message.
     */
    public static String getMessageFromErrorCode(
            ReloadableResourceBundleMessageSource messageSource,
            ErrorId errorCode,
            Object[] substVals) {
        return getMessageFromErrorCode(messageSource, errorCode, substVals, null);
    }

    /**
     * Returns a localized message from an errorcode and substitute values. This message is language
     * specific - i.e. it depends on the the thread's current locale.
     *
     * @param defaultMsg
     *            Default message if the error code cannot be translated.
     * @param errorCode
     *            Error code for the exception.
     * @param substVals
     *            Values to be substituted in the localized template.
     * @return Localized message.
     */
    public static String getMessageFromErrorCode(
            ReloadableResourceBundleMessageSource messageSource,
            ErrorId errorCode,
            Object[] substVals,
            String defaultMsg) {
        if (messageSource == null) {
            // Translate the error code without substitution. This will allow
            // us to gracefully handle the cases where the error is initialized
            // too early on.
            // We end up using the same error code as the detail message for now.
            return (errorCode != null) ? ERROR_CODE_PREFIX + errorCode.getId() : defaultMsg;
        }
        Locale locale = LocaleContextHolder.getLocale();
        if (locale == null) {
            // If the thread has no designated Locale, then use our default one.
            locale = new Locale(language, country);
        }
        // Without a caller default the generic message is looked up; Spring throws
        // NoSuchMessageException if that key is missing too.
        if (defaultMsg == null) {
            defaultMsg = messageSource.getMessage(DEFAULT_ERROR_MSG_CODE, null, locale);
        }
        // The key is the prefix plus the id, e.g. id 42 looks up errorcode.42, whose placeholders
        // are filled from substVals.
        return messageSource.getMessage(ERROR_CODE_PREFIX + errorCode.getId(), substVals,
                defaultMsg, locale);
    }

}
