package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.common.ErrorId;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.helper.ExceptionHelper;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.Locale;
import java.util.concurrent.ExecutionException;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.stereotype.Component;

/**
 *
 * Utility methods for exception handling.
 *
 */
@Component
public final class ExceptionUtils {

   private static final String ERROR_CODE_PREFIX = "errorcode.";
   private static final String DEFAULT_ERROR_MSG_CODE = "errorcode.defaultErrorMessage";

   /**
    * "en" and "US" form the fallback locale used when LocaleContextHolder yields none.
    */
   @Value("#{ configProperties['locale.defaultLanguage']}")
   private static String language = "en";

   @Value("#{ configProperties['locale.defaultCountry']}")
   private static String country = "US";

   private static ReloadableResourceBundleMessageSource staticMessageSource;
   private static ExceptionHelper exceptionHelper;
   private static LifecycleManager lifecycleManager;

   @Autowired
   private ExceptionHelper wiredExceptionHelper;

   @Autowired
   private LifecycleManager wiredLifecycleManager;

   @Autowired
   private ReloadableResourceBundleMessageSource messageSource;

   // Private constructor as this is a static utility.
   private ExceptionUtils() {

   }

   /**
    * Copies the injected beans into static fields so the static methods can reach them. Before
    * this runs, getMessageSource returns null and the other helpers take their fallback paths.
    */
   @PostConstruct
   public void postConstruct() {
      staticMessageSource = messageSource;
      exceptionHelper = wiredExceptionHelper;
      lifecycleManager = wiredLifecycleManager;
   }


   /**
    * Returns the MessageSource bean which can be used to access all i18n messages.
    *
    * @return The MessageSource
    */
   public static ReloadableResourceBundleMessageSource getMessageSource() {
      return staticMessageSource;
   }

   /**
    * Returns the argument unchanged unless it is an ExecutionException with a cause. A cause that
    * is an Error is thrown rather than returned.
    */
   public static Exception unwrapExecutionException(Exception e) {
      if (e == null || !(e instanceof ExecutionException)) {
         return e;
      }

      Throwable cause = ((ExecutionException) e).getCause();
      if (cause == null) {
         return e;
      } else if (cause instanceof java.lang.Error) {
         throw (java.lang.Error) cause;
      } else {
         return (Exception) cause;
      }
   }

   /**
    * Obtain the stack trace for an exception as a string.
    *
    * @param t  The throwable
    * @return  The stack trace
    */
   public static String getStackTraceAsString(Throwable t) {
      // Same layout as printStackTrace for the top throwable only; causes and suppressed
      // exceptions are not included.
      StringBuilder sb = new StringBuilder();
      sb.append(t.toString()).append('\n');
      for (StackTraceElement ste : t.getStackTrace()) {
         sb.append("\tat ").append(ste.toString()).append('\n');
      }
      return sb.toString();
   }

   /**
    * Return the root cause of an exception.
    *
    * @param cause  The exception to get the cause
    * @return  The root cause exception
    */
   public static Throwable getRootCause(Throwable cause) {
      // Follows getCause until it returns null. A null argument returns null.
      Throwable rootCause = cause;
      while (cause != null) {
         rootCause = cause;
         cause = cause.getCause();
      }
      return rootCause;
   }

   public static String getRootCauseString(Throwable cause,
         ReloadableResourceBundleMessageSource messageSource) {

      // Returns null until postConstruct has set the helper.
      if (exceptionHelper != null) {
         return exceptionHelper.getRootCauseString(cause, messageSource);
      }

      return null;
   }

   /**
    * Get exception message from errorCodeId. NOTE: The errorCodeId will be prefixed with
    * ExceptionUtils.ERROR_CODE_PREFIX automatically.
    *
    * @param messageSource  The message source to obtain the error message.
    * @param errorCode The error
    * @param pArgs  Optional arguments for the error message.
    * @return The error message.
    */
   public static String getMessageFromErrorCode(ReloadableResourceBundleMessageSource messageSource,
         ErrorId errorCode, Object[] pArgs) {

      return getMessageFromErrorCode(messageSource, errorCode, pArgs, null);
   }

   /**
    * Get exception message from errorCodeId. NOTE: The errorCodeId will be prefixed with
    * ExceptionUtils.ERROR_CODE_PREFIX automatically.
    *
    * @param messageSource  The message source to obtain the error message.
    * @param errorCode The error
    * @param pArgs  Optional arguments for the error message.
    * @param defaultMsg  A default error message.
    * @return The error message.
    */
   public static String getMessageFromErrorCode(ReloadableResourceBundleMessageSource messageSource,
         ErrorId errorCode, Object[] pArgs, String defaultMsg) {

      // With no message source the bare key is returned, for example "errorcode." followed by the
      // id.
      if (messageSource == null) {
         return ERROR_CODE_PREFIX + errorCode.getId();
      }

      Locale locale = LocaleContextHolder.getLocale();
      if (locale == null) {
         locale = new Locale(language, country);
      }

      if (defaultMsg == null) {
         // The generic message is looked up only when the caller gave none. This lookup has no
         // default, so a missing key makes the message source throw.
         defaultMsg = messageSource.getMessage(DEFAULT_ERROR_MSG_CODE, null, locale);
      }

      return messageSource.getMessage(ERROR_CODE_PREFIX + errorCode.getId(), pArgs, defaultMsg,
            locale);
   }

   /**
    * Replaces each String parameter that identifies a known domain object with that object's name,
    * or keeps the id if the name is null. Other entries are copied as they are. A null or empty
    * array, or a missing lifecycle manager, returns the same array; otherwise a new array is
    * returned.
    */
   public static Object[] getNamesForIdParams(Object[] params) {
      if (params == null || params.length == 0) {
         return params;
      }

      if (lifecycleManager == null) {
         return params;
      }

      Object[] paramsWithNames = new Object[params.length];
      for (int count = 0; count < params.length; count++) {
         paramsWithNames[count] = params[count];
         if (params[count] != null && (params[count] instanceof String)) {
            String Id = (String) params[count];
            DomainObject domainObject = lifecycleManager.findByIdentifier(Id);
            if (domainObject != null) {
               paramsWithNames[count] = domainObject.getName() == null ? Id : domainObject.getName();
            }
         }
      }
      return paramsWithNames;

   }


}
