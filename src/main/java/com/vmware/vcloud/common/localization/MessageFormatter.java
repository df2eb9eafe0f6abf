/*
 * Formats a keyed message from a named bundle in the one locale fixed at construction. Bundles are
 * loaded through CoreLocalizationUtils using the thread's context class loader, or this library's
 * loader when there is none.
 */
package com.vmware.vcloud.common.localization;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;

/*TODO: consider special serialization here */
public class MessageFormatter implements Serializable
{
   private static final Logger logger = LoggerHelper.getLogger(MessageFormatter.class.getName());   
   
   private Locale locale;
   
   public MessageFormatter()
   {
      this(Locale.US); //TODO default with java?
   }
   
   public MessageFormatter(Locale locale)
   {
      this.locale = locale;
   }
   
   public String localize(String bundleName, String messageKey, Object...args)
   {
      ClassLoader defaultLoader = CoreLocalizationUtils.getDefaultLoader();
      // Null here means the bundle or the key was missing. A pattern that fails to format already
      // comes back unformatted.
      String message = CoreLocalizationUtils.getLocalizedMessageForLocale(defaultLoader, bundleName, locale, messageKey, args);
      if (message == null)
      {
         logger.warn("Warning: missing message key \"{0}\": Could not format with args {1}", new Object[] {messageKey, Arrays.toString(args)});
         // Returning the key keeps callers from ever receiving null.
         return messageKey;
      }
      
      return message;
   }
}
