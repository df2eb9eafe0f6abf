/*
 * Loads UTF-8 .properties message bundles from a class loader and caches them per bundle path,
 * locale and loader. get() turns a dotted name and a locale into a cache key and hands it to the
 * inherited get. retrieve(key) unpacks a key and searches the language_country file, then the
 * language file, then the unsuffixed English file. The English fallback goes back through get(),
 * so that bundle is also cached under its own key.
 */
package com.vmware.vcloud.common.localization;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.PropertyResourceBundle;

public class ResourceBundleCache extends SoftReferenceCache<ResourceBundleCacheKey, PropertyResourceBundle>
{
   private static final Logger logger = LoggerHelper.getLogger(ResourceBundleCache.class.getName());
   
   /**
    * Obtain the resource bundle for a given locale and basename, using a given class loader
    */
   public PropertyResourceBundle get(String baseBundleName, Locale locale, ClassLoader loader)
   {
      // Both values go into the cache key, so nulls are rejected before any key is built.
      if (baseBundleName == null) 
      {
         throw new NullPointerException("baseBundleName");
      }
      if (loader == null)
      {
         throw new NullPointerException("loader");
      }
      
      // Resource names are paths, so package separators become slashes.
      String bundleName = baseBundleName.replace(".", "/");
      
      Locale keyLocale;
      // Null and any English locale collapse to DEFAULT_LOCALE, so en, en_GB and en_US share one
      // entry. For example, en_GB becomes en_US and later loads the unsuffixed file.
      if (locale == null || locale.getLanguage().equals(CoreLocalizationUtils.DEFAULT_LOCALE.getLanguage()))
      {
         keyLocale = CoreLocalizationUtils.DEFAULT_LOCALE;
      }
      else
      {
         keyLocale = locale;
      }
      
      // The loader is part of the key, so the same path under two class loaders is cached twice.
      ResourceBundleCacheKey key =
         new ResourceBundleCacheKey(bundleName, keyLocale, loader);
      return this.get(key);
   }
   
   @Override
   protected PropertyResourceBundle retrieve(ResourceBundleCacheKey key) {
      assert key != null;
      return retrieve(key.getBundleName(), key.getLocale(), key.getClassLoader());
   }

   protected PropertyResourceBundle retrieve(String baseBundleName, Locale locale, ClassLoader loader) {
      assert baseBundleName != null;
      assert loader != null;
      assert locale != null;
      
      String logInvocation = "retrieve";
      // The detailed invocation text is built only when trace is on, which saves the MessageFormat
      // cost otherwise.
      if (logger.isTraceEnabled())
      {
         logInvocation = MessageFormat.format(
            "retrieve(baseBundleName=\"{0}\", locale=\"{1}\")", baseBundleName, locale);
      }
      
      logger.trace(logInvocation, new Object[0]);

      if (baseBundleName == null)
      {
         throw new NullPointerException("baseBundleName");
      }
   
      /*
       * Rules for finding resource bundles: We will try to find a
       *
       * - Country-specific localization (for example, messages_fr_CA)
       * -- only use first two elements of a three element locale
       * - Generic localization (messages_fr)
       * - English localization (messages)
      */ 
      PropertyResourceBundle result = null;
      String resourceName = null;
      // The locale is never null here, because get() replaces null with DEFAULT_LOCALE before
      // building the key.
      String language = locale.getLanguage();
      String country = locale.getCountry();
      logger.trace("{0}: lang=\'{1}\' country=\'{2}\'\n", new Object[] {logInvocation, language, country});
   
      // english bundle has no country or language suffix
      if (CoreLocalizationUtils.DEFAULT_LOCALE.getLanguage().equals(language)) {
         resourceName = MessageFormat.format("{0}.properties", baseBundleName);
         result = loadResourceBundleInternal(resourceName, loader);
         logger.trace("{0}: returning default {1} name={2}, bundle= {3}", new Object[] 
            {logInvocation, locale, baseBundleName, result});
         return result;
      }
   
      // A country is tried only when it has exactly two characters, so a numeric region such as
      // 419 goes straight to the language file. The variant is never used. For example, fr_CA on
      // path a/b/messages tries a/b/messages_fr_CA.properties and then a/b/messages_fr.properties.
      if (country != null && country.length() == 2) {
         resourceName = MessageFormat.format("{0}_{1}_{2}.properties", baseBundleName, language, country);
         result = loadResourceBundleInternal(resourceName, loader);
         logger.trace("{0}: Loading resource with country {1} as {2}", new Object[] 
            {logInvocation, resourceName, result});
      }
   
      if (result == null) 
      {
         resourceName = MessageFormat.format("{0}_{1}.properties", baseBundleName, language);
         result = loadResourceBundleInternal(resourceName, loader);
         logger.trace("{0}: Loading two-letter resource {1} as {2}", new Object[] 
            {logInvocation, resourceName, result});
      }
   
      if (result == null)
      {
         // This cannot recurse again, because the English key takes the unsuffixed branch above.
         // The result stays null if even messages.properties is absent.
         result = this.get(baseBundleName, CoreLocalizationUtils.DEFAULT_LOCALE, loader);
         logger.info("{0}: Couldn't find non-English bundle. Loading default as {1}", new Object[] 
            {logInvocation, result});
      }
      return result;   
   }   
   
   /**
    * Static and uncached. Each call reopens and rereads the resource.
    */
   public static PropertyResourceBundle loadResourceBundleInternal(String resourceBundleName, ClassLoader loader)
   {
      String logInvocation = "loadResourceBundleInternal";
      if (logger.isTraceEnabled())
      {
         logInvocation = MessageFormat.format(
            "loadResourceBundleInternal(resourceBundleName=\"{0}\")", resourceBundleName);
      }
      logger.trace(logInvocation, new Object[0]);

      logger.trace("{0}: currentThread.loader={1}", new Object[] {logInvocation, loader});
      if (loader == null) {
         loader = CoreLocalizationUtils.class.getClassLoader();
         logger.trace("{0}: CoreLocalizationUtils.loader={1}", new Object[] {logInvocation, loader});
      }

      // A missing resource yields a null stream and therefore a null bundle.
      InputStream inputStream = loader.getResourceAsStream(resourceBundleName);
      PropertyResourceBundle bundle = null;
      logger.trace("{0}: inputStream={1}", new Object[] {logInvocation, inputStream});
   
      // check i/o
      if (inputStream == null) 
      {
         logger.trace("{0}: inputStream is null, returning null", new Object[] {logInvocation});
         return null;
      }
   
      try {
         // The reader is fixed to UTF-8, unlike the ISO-8859-1 that
         // PropertyResourceBundle(InputStream) assumes, so translations can hold non-Latin text as
         // written.
         bundle = new PropertyResourceBundle(new InputStreamReader(inputStream, "UTF-8"));
      } catch (IOException x) {
         // A read failure is only traced. The bundle stays null, so callers treat it like a
         // missing file.
         logger.trace(x, "{0}: couldn't read inputStream", new Object[] {logInvocation});
      } finally {
         // The stream is closed on both the success and the failure path.
         try {
            inputStream.close();
         } catch (IOException e) {
            //ignore
         }
      }
      logger.trace("{0}: returning bundle={1}", new Object[] {logInvocation, bundle});
      return bundle;
   }
}
