/*
 * Base exception with two modes. The plain-text constructors leave messageArguments null and keep
 * the given message. The MessageId constructor always sets messageArguments, which switches
 * getMessage over to localization. getLocalizedMessage takes the caller's locale from the security
 * context and asks the private overload for bundle text. If that fails, it tries US English, and
 * after that a raw string of the id and its arguments.
 */
package com.vmware.cl.exception;

import com.vmware.ssdc.backend.services.BeanProvider;
import com.vmware.ssdc.backendbase.interfaces.SecurityContext;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.UnicodeBundle;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.commons.lang3.StringUtils;

/**
 * Unchecked base for library errors. With a messageId, the message text is built from it and its
 * arguments each time it is read.
 */
public class ContentLibraryException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   private static final Object[] EMPTY_ARRAY = new Object[0];
   private MessageId messageId = MessageId.UNDEFINED;
   /**
    * This is null only after a constructor without a MessageId, and getMessage uses that null as
    * its switch.
    */
   private Object[] messageArguments;

   protected static final Logger logger = LoggerHelper.getLogger(ContentLibraryException.class.getName());

   public ContentLibraryException() {}

   public ContentLibraryException(String message) {
      super(message);
   }

   public ContentLibraryException(String message, Throwable cause) {
      super(message, cause);
   }

   public ContentLibraryException(Throwable cause, MessageId messageId, Object... messageArguments) {
      super(cause);
      // A null messageId is stored as UNDEFINED, so later toString() calls on it never see null.
      if (messageId == null) {
         this.messageId = MessageId.UNDEFINED;
      } else {
         this.messageId = messageId;
      }
      // A null array becomes the shared empty array, which keeps messageArguments non-null after
      // this constructor.
      if (messageArguments == null) {
         this.messageArguments = EMPTY_ARRAY;
      } else {
         this.messageArguments = messageArguments;
      }
   }

   public ContentLibraryException(Throwable cause) {
      super(cause);
   }

   @Override
   public String getLocalizedMessage() {
      SecurityContext securityContext = BeanProvider.getInstance().getSecurityManager().getSecurityContext();

      // If the security context has no locale, the JVM default locale is used.
      final Locale locale = (securityContext.getLocale() == null) ? Locale.getDefault() : securityContext.getLocale();
      String message = getLocalizedMessage(locale);
      // Example: locale fr with no French entry is retried as en_US. Locale en_GB is not retried,
      // because its language already equals US English's.
      if (message == null && !locale.getLanguage().equals(Locale.US.getLanguage())) {
         // fall back to US
         message = getLocalizedMessage(Locale.US);
      }
      if (message == null) {
         // Last resort: the id's text, followed by the arguments joined with commas inside
         // brackets.
         message = messageId.toString() + " [ " + StringUtils.join(messageArguments, ", ") + " ]";
      }

      return message;
   }

   private String getLocalizedMessage(Locale locale) {
      try {
         // A missing bundle and a missing key both throw MissingResourceException, which is logged
         // and turned into null so the caller can fall back.
         ResourceBundle messagesBundle = ResourceBundle.getBundle("com.vmware.vcloud.api.presentation.service.messages", locale, UnicodeBundle.CONTROL);
         String message = messagesBundle.getString(messageId.toString());
         MessageFormat messageFormat = new MessageFormat(message);
         if (locale != null) {
            messageFormat.setLocale(locale);
         }
         // The arguments fill the pattern's placeholders by position and are formatted with the
         // given locale.
         return messageFormat.format(messageArguments);
      } catch (MissingResourceException e) {
         logger.error(e, "An error occured while generating a message");
         return null;
      }
   }

   @Override
   public String getMessage() {
      // Without a MessageId the plain message text is returned. Otherwise getMessage goes through
      // localisation and needs a security context from BeanProvider.
      if (messageArguments == null) {
         return super.getMessage();
      }
      return getLocalizedMessage();
   }

   public MessageId getMessageId() {
      return messageId;
   }

   public Object[] getMessageArguments() {
      return messageArguments;
   }
}
