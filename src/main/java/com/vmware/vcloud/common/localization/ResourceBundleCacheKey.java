/*
 * Holds a resource bundle's name, locale and class loader as final fields and acts as a map key
 * over them. Names and locales compare by value, while class loaders compare by identity.
 */
package com.vmware.vcloud.common.localization;

import java.util.Locale;
import java.util.Objects;

/**
 * Key of a {@link ResourceBundleCache} entry: a bundle is cached per name, locale and class loader.
 */
public class ResourceBundleCacheKey
{
   private final String bundleName;
   private final Locale locale;
   private final ClassLoader classLoader;

   public ResourceBundleCacheKey(String bundleName, Locale locale, ClassLoader classLoader)
   {
      this.bundleName = bundleName;
      this.locale = locale;
      this.classLoader = classLoader;
   }

   public String getBundleName()
   {
      return bundleName;
   }

   public Locale getLocale()
   {
      return locale;
   }

   public ClassLoader getClassLoader()
   {
      return classLoader;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (this == obj)
      {
         return true;
      }
      if (!(obj instanceof ResourceBundleCacheKey))
      {
         return false;
      }
      ResourceBundleCacheKey other = (ResourceBundleCacheKey) obj;
      // Class loaders match only when they are the same instance, so two loaders that could load
      // the same bundle still give distinct keys. Null names, locales or loaders are allowed on
      // either side.
      return Objects.equals(bundleName, other.bundleName) && Objects.equals(locale, other.locale)
         && classLoader == other.classLoader;
   }

   @Override
   public int hashCode()
   {
      // System.identityHashCode keeps the hash in step with the identity comparison in equals, and
      // gives 0 for a null loader.
      return Objects.hash(bundleName, locale, System.identityHashCode(classLoader));
   }
}
