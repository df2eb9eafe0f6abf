package com.vmware.vcloud.common.localization;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.apache.commons.lang3.StringUtils;

/**
 * Static helpers that pick a supported locale, parse locale strings and format messages from
 * property bundles. All bundle loading goes through one shared cache.
 */
public class CoreLocalizationUtils
{
   private static final Logger logger = LoggerHelper.getLogger(CoreLocalizationUtils.class.getName());
   /**
    * A single cache is shared by every caller. Entries are keyed by the slash form of the bundle
    * name, the locale and the class loader.
    */
   private static final ResourceBundleCache resourceBundleCache = new ResourceBundleCache();
   
   public static PropertyResourceBundle loadResourceBundle(ClassLoader loader, String baseBundleName,
      Locale locale)
   {
      // The cache throws NullPointerException for a null bundle name or loader. It maps a null or
      // any English locale to DEFAULT_LOCALE.
      return resourceBundleCache.get(baseBundleName, locale, loader);
   }
   
   /**
    * The default locale we fall back to.
    */
   public static final Locale DEFAULT_LOCALE = Locale.US;

   /**
    * The list of locales we support directly.
    */
   public static final List<Locale> supportedLocales = createSupportedLocales();
   
   /**
    * Arrays.asList returns a fixed-size view of the array, so add and remove on supportedLocales
    * throw UnsupportedOperationException.
    */
   private static final List<Locale> createSupportedLocales()
   {
      Locale[] locales = {
         Locale.US,
         Locale.CHINA,
         Locale.TRADITIONAL_CHINESE,
         Locale.FRANCE,
         Locale.GERMANY,
         Locale.ITALY,
         Locale.JAPAN,
         Locale.KOREA,
         new Locale("es", "ES"),
         new Locale("pt", "BR")
      };
      return Arrays.asList(locales);
   }
   
   /**
    * Mapping of abbreviated Java language codes (e.g., "fr") to
    * the Java representation of the supported locales.
    */
   private static final HashMap<String, Locale> languageMap = createLanguageMap();
   
   /**
    * Reads supportedLocales, so languageMap must stay declared after it, because static
    * initializers run in textual order.
    */
   private static HashMap<String, Locale> createLanguageMap()
   {
      HashMap<String, Locale> languageMap = new HashMap<String, Locale>();

      for (Locale locale : supportedLocales) {
         String language = locale.getLanguage();
         // CHINA and TRADITIONAL_CHINESE both have language "zh", and putting both would let the
         // later one win. "zh" is skipped here and set explicitly below.
         if (!"zh".equals(language)) {
            languageMap.put(language, locale);
         }
      }

      // Map the language-only string "zh" to Chinese Simplified locale.
      languageMap.put("zh", Locale.SIMPLIFIED_CHINESE);
      return languageMap;
   }

   /**
    * Find the Locale we support which best fits a given list of languages.
    * If we have no best match, return the default locale.
    *
    * @param languageList an enumeration of java.util.Locale objects.
    * @return the Locale object which best matches the list, or the default Locale.
    */
   public static Locale getSupportedLocale(Enumeration<Locale> languageList)
   {
     List<Locale> locales = new ArrayList<Locale>();
     // A null enumeration yields an empty list, which resolves to DEFAULT_LOCALE.
     while ((languageList != null) && languageList.hasMoreElements()) {
         locales.add(languageList.nextElement());
     }

     return getSupportedLocale(locales);
  }
  
   /**
    * Find the Locale we support which best fits a given list of languages.
    * If we have no best match, return the default locale.
    *
    * @param languageList a List of java.util.Locale objects.
    * @return the Locale object which best matches the list, or the default Locale.
    */
   public static Locale getSupportedLocale(List<Locale> languageList)
   {
      if (languageList == null) {
         return DEFAULT_LOCALE;
      }
      
      // Holds the first language-only match. It is used only if no later entry matches exactly.
      Locale languageMatch = null;
      for (Locale userLocale : languageList) {
         // An exact language-and-country match returns at once, so list order is the caller's
         // order of preference.
         if (supportedLocales.contains(userLocale)) {
            return userLocale;
         }
         Locale supportedLanguage = languageMap.get(userLocale.getLanguage());

         if (supportedLanguage != null) {
            String userCountry = userLocale.getCountry();
            // Example: "de" alone returns GERMANY at once. "fr_CA" maps to FRANCE but CA differs,
            // so FRANCE is remembered and the search goes on. "zh_HK" is never remembered, so a
            // list of only zh_HK gives DEFAULT_LOCALE.
            if ((userCountry == null || userCountry.isEmpty()) || userCountry.equals(supportedLanguage.getCountry())) {
               // The user only specified a language which matches our list - return that one
               return supportedLanguage;
            } else if (languageMatch == null &&
               (!"zh".equals(userLocale.getLanguage()) || (!"MO".equals(userCountry) && !"HK".equals(userCountry))))   {
               // The language matches our list. Remember it, but search farther for a better match;
               // Chinese for Macao or Hong Kong is not remembered
               languageMatch = supportedLanguage;
            }
         }
      }
      return (languageMatch != null ? languageMatch : DEFAULT_LOCALE);
   }

   /**
    * Construct a Java Locale from a string of the form language_country_variant, where _country and _variant 
    * are optional. If the parameter is null, or an empty string, this uses the Locale.getDefault().
    * 
    * @param localeString a string of the form language_country_variant, using the Java Locale conventions.
    * @return a Java Locale object, or null if localeString fails to parse in this fashion.
    */
   public static Locale toLocale(String localeString)
   {
      // An empty or null string gives the JVM default locale, not DEFAULT_LOCALE.
      if (localeString == null || localeString.isEmpty()) {
         return Locale.getDefault();
      }
      
      // "fr_CA" gives fr/CA. Parts after the third are ignored. "_US" gives an empty language with
      // country US. "_" splits to an empty array and returns null.
      String[] parts = localeString.split("_");
      if (parts.length == 1) {
         return new Locale(parts[0]);
      } else if (parts.length == 2) {
         return new Locale(parts[0], parts[1]);
      } else if (parts.length > 2) {
         return new Locale(parts[0], parts[1], parts[2]);
      }
      return null;
   }
   
   /**
    * Order matters: within the origin's package, "messages" is tried before "messagebundle", then
    * "prompts". The first bundle holding the key wins.
    */
   private static final String[] BASE_BUNDLE_NAMES = { ResourceBundleConstants.ALTERNATE_MESSAGE_BUNDLE_NAME, ResourceBundleConstants.DEFAULT_MESSAGE_BUNDLE_NAME,  "prompts" };

   /**
    * Get and localize a message based on the locale, origin, and message id
    * provided
    * @param locale - user's locale; the user locale of the default locale manager is used if null
    * @param origin - required origin of the message
    * @param bundleKey - required message id
    * @param args - optional list of message arguments
    * @return the localized message, or null if none was found
    */
   public static String getLocalizedMessage(Locale locale, Class<?> origin, String bundleKey, Object... args)
   {
      assert origin != null;
      assert bundleKey != null && !bundleKey.trim().isEmpty();
      String localizedMessage = null;
      
      if (locale == null) {
         // Without an installed LocaleManager this is the JVM default locale.
         locale = LocaleManagerService.getDefaultLocaleManager().getUserLocale();
      }
      
      for (String baseBundleName : BASE_BUNDLE_NAMES)
      {
         // Example: an origin in package a.b tries a.b.messages, then a.b.messagebundle, then
         // a.b.prompts.
         String bundleName = origin.getPackage().getName() + "." + baseBundleName;
         localizedMessage = getLocalizedMessageForLocale(origin.getClassLoader(), bundleName, locale, bundleKey, args);
         if (localizedMessage != null)
         {
            break;
         }
      }
      
      // attempt to fall back on US English
      if ((localizedMessage == null) && (!locale.getLanguage().equals(Locale.US.getLanguage()))) 
      {
         localizedMessage = getLocalizedMessage(Locale.US, origin, bundleKey, args);
      }

      return localizedMessage;
   }
   
   /**
    * Get the localized message for the given bundle and locales.
    */
   @Deprecated
   public static String getLocalizedMessage(String baseBundleName, List<Locale> locales, String messageId, Object... messageArguments)
   {
      // Uses the thread context class loader, or this class's loader when none is set.
      return getLocalizedMessage(getDefaultLoader(), baseBundleName, locales, messageId, messageArguments);
   }
   
   public static String getLocalizedMessage(ClassLoader classLoader, String baseBundleName,
      List<Locale> locales, String messageId, Object... messageArguments)
   {
      String message = null;
      // Locales are tried in list order, and the first one whose bundle has the key wins.
      if (locales != null) 
      {
         for ( Locale locale : locales )
         {
            message = getLocalizedMessageForLocale( classLoader, baseBundleName, locale, messageId, messageArguments );
            if ( message != null ) break;
         }
      }
      
      // attempt to fall back on the default locale
      if (message == null) 
      {
          // A null locale makes the cache load the DEFAULT_LOCALE bundle. Formatting then uses
          // MessageFormat's default locale.
          message = getLocalizedMessageForLocale(classLoader, baseBundleName, null, messageId,messageArguments);
      }

      if ( message != null )
      {
         return message;
      }        
      // Never returns null. An unresolved id renders as e.g. "err.x [ 5, foo ]", and with no
      // arguments as "err.x [  ]".
      return messageId + " [ " + StringUtils.join(messageArguments, ", ") + " ]";
   }

   /**
    * Get the localized message for the given bundle and locale.
    */
   @Deprecated
   public static String getLocalizedMessageForLocale(String baseBundleName, Locale locale, String messageId, Object... messageArguments)
   {
      return getLocalizedMessageForLocale(getDefaultLoader(), baseBundleName, locale, messageId, messageArguments);
   }

   /**
    * Returns null when the bundle or the key is missing. Otherwise it returns the formatted text,
    * or the raw pattern if formatting throws.
    */
   public static String getLocalizedMessageForLocale(
      ClassLoader classLoader, String baseBundleName, Locale locale, String messageId, Object... messageArguments)
   {
      ResourceBundle messagesBundle = loadResourceBundle(classLoader, baseBundleName, locale);
      logger.trace("locale={0}, baseBundleName={1}, messageId={2}, bundle={3}", 
          new Object[]{locale, baseBundleName, messageId, messagesBundle});
      if (messagesBundle == null )
      {
         return null;
      }
      
      String baseMessage;
      try
      {
         baseMessage = messagesBundle.getString(messageId);
      }
      catch (MissingResourceException e)
      {
         logger.trace(e, "missing resource={0}", new Object[] {messageId});
         return null;
      }
      
      // LocalizableElement arguments, such as nested MessageNodes, are rendered in the target
      // locale first. With a null locale they pass through and are formatted via toString.
      List<Object> localizedArgs = new LinkedList<Object>();
      if (messageArguments != null)
      {
         for (Object arg : messageArguments) 
         {
            // TODO: create another convenient/elegant way to inject the locale.
            if (arg instanceof LocalizableElement && locale != null)
            {
               localizedArgs.add(((LocalizableElement) arg).toLocalizedRepresentation(locale));
            }
            else
            {
               localizedArgs.add(arg);
            }
         }
      }
      
      String result = null;

      try
      {
         // MessageFormat treats single quotes as escapes, so bundle text needs '' for a literal
         // apostrophe. A malformed pattern throws here and the raw text is returned.
         MessageFormat formatter = new MessageFormat(baseMessage);
         if (locale != null)
         {
            formatter.setLocale(locale);
         }
         result = formatter.format(localizedArgs.toArray());
      }
      catch (Exception ex)
      {
         // If formatting fails, return the unformatted message as a best effort.
         result = baseMessage;
      }

      logger.trace("result = {0}", new Object[] { result });      
      return result;
   }

   /**
    * Tries to look up a localized representation of {@code msgKey} for specified locale. In a scenario where
    * specific localization could not be found, returns {@code msgKey} itself.
    */
   public static String toLocalizedRepresentation(ClassLoader classLoader,String baseBundleName, Locale locale,
       String msgKey, Object... args)
   {
      // Starts as the key, so a missing bundle or key returns the key itself.
      String rep = msgKey;

      try
      {
         ResourceBundle bundle = loadResourceBundle(classLoader, baseBundleName, locale);
         if (bundle != null)
         {
            // Formats with the JVM default locale and without localizing arguments. Only a missing
            // key is caught; an exception from a malformed pattern reaches the caller.
            rep = MessageFormat.format(bundle.getString(msgKey), args);
         }
      }
      catch (MissingResourceException e)
      {
         logger.debug("A match could not be found for key {0} in bundle {1}", new Object[] {msgKey, baseBundleName});
      }
      return rep;
   }
   
   /**
    * Prefers the thread context class loader so bundles come from the caller's context. It falls
    * back to this class's loader when none is set.
    */
   public static ClassLoader getDefaultLoader() 
   {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      
      logger.trace("1. getDefaultLoader() = {0}", new Object[]{loader});
      
      if (loader == null) {
         loader = CoreLocalizationUtils.class.getClassLoader();

         logger.trace("2. getDefaultLoader() = {0}", new Object[]{loader});
      }
      
      return loader;
   }
}
