package com.vmware.vshield.vsm.i18n;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.DependsOn;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.stereotype.Component;

/**
 * NSX Manager localization uses resource bundles. To set the various strings in
 * the resources bundles to the locale being used, we make use of a
 * ReloadableResourceBundleMessageSource available with Spring.
 * 
 * Typically, code should supply keys for messages and not the messages
 * themselves. Translated texts can then get retrieved from the resource bundle.
 * To facilitate this, we make use of the LocaleUtils class to retrieve
 * translated text
 */

@Component
@DependsOn("messageSource")
public class LocaleUtils {
   /**
    * Static, but set through an instance setter, so the static methods throw NullPointerException
    * until Spring has created this bean.
    */
   private static ReloadableResourceBundleMessageSource messageSource;

   private static Logger logger = Logger.getLogger();

   private static final String SEPARATOR = ";";

   private static final String SPACE_RE = "\\s*"; //If interval contains space.

   private static final String ERROR_CODE = "errorcode.";
   
   /**
    * Used only when no locale is bound to the current thread; configuration overrides both values.
    */
   private static String language = "en";
   
   private static String country = "US";

   @Autowired
   public void setMessageSource(
         ReloadableResourceBundleMessageSource messageSource) {
      LocaleUtils.messageSource = messageSource;
   }
   
   @Value("#{configProperties['locale.defaultLanguage']?: 'en'}")
   public void setLanguage(String language) {
	   LocaleUtils.language = language;
   }
   
   @Value("#{configProperties['locale.defaultCountry']?: 'US'}")
   public void setCountry(String country) {
	   LocaleUtils.country = country;
   }
   
   public static String getLocalizedMessage(String key) {
	   if (key != null) {
           // Splits on ";" plus any following whitespace: "errorcode.k;a; b" gives key
           // "errorcode.k" and arguments "a" and "b". An argument that itself contains ";" is
           // split again.
           String[] parts = key.split(SEPARATOR + SPACE_RE);
           String newKey = parts[0];
           String[] args = null;
           if (parts.length > 1) {
               args = Arrays.copyOfRange(parts, 1, parts.length);
           }
           return getLocalizedMessage(newKey, args);
	   } else {
		   // Reached only for a null key, so this returns null.
		   logger.debug("Unknown key {} in the resource bundle", key);
		   return key;
	   }
   }
   public static String getLocalizedMessage(String key, Object[] args) {
       // Getting locale from LocaleContextHolder
       Locale locale = LocaleContextHolder.getLocale();
       if (locale == null) {
           // Corner case
           //
           // If this is an internal NSX thread that does not have LocaleContextHolder set
           // up as a part of serving HTTP request, then LocaleContextHolder.getLocale()
           // will not be set and return null
           //
           // In this case, return the fallback locale to keep NPE away
           locale = new Locale(language, country);
       }
      // The key doubles as the default message, so a missing key comes back unchanged instead of
      // throwing.
      return messageSource.getMessage(key, args, key, locale);
   }

   //It receives a variable number of place holders for the key.
   //The resulted return value should look like:
   //
   //        errorcode.key;val1;val2
   //The returned key mappings look like following
   //
   //        errorcode.k= {0}, {1}
   //
   public static String formatMessage(String key, Object... placeHolders) {
      // Values are appended with string concatenation, so a null value becomes the text "null".
      // Example: ("errorcode.7", "a", 3) gives "errorcode.7;a;3".
      if (key != null && placeHolders != null) {
         String finalKey = key;
         for (Object val : placeHolders) {
            finalKey += SEPARATOR + val;
         }
         return finalKey;
      }else return key;
   }
   
   /**
    * Return the date and time in the full style of the current locale
    * @param date
    * @return 
    */
   public static String getLocalizedDate(Date date){
	    Locale locale = LocaleContextHolder.getLocale();
	    if(locale == null){
	    	locale = new Locale(language, country);
	    }
        return DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, locale).format(date);
   }
   
   public static String getLocalizedMessage(ErrorCode errCode, Object... placeHolders) {
      // Builds "errorcode.<id>;v1;v2" and hands it to the single-argument overload, which parses
      // it back into key and arguments.
      return getLocalizedMessage(formatMessage((ERROR_CODE) + errCode.getId(), placeHolders));
   }
}
