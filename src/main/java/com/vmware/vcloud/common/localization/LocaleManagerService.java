/*
 * Holds the one LocaleManager shared by the process, with every access guarded by the class lock.
 * Until a manager is installed, callers get a manager that reports the JVM default locale for both
 * user and provider.
 */
package com.vmware.vcloud.common.localization;

import java.util.Locale;

public class LocaleManagerService 
{
   private static LocaleManager localeManager = null;
   
   public static synchronized LocaleManager getDefaultLocaleManager()
   {
      // With nothing installed, a new anonymous manager is built on each call and never stored, so
      // each caller reads Locale.getDefault() at the time of its own call.
      if (localeManager == null)
      {
         return (new LocaleManager()
         {
            
            @Override
            public Locale getUserLocale()
            {
               return Locale.getDefault();
            }

            @Override
            public Locale getProviderLocale()
            {
               return Locale.getDefault();
            }
         }
         );
      }
     
      return localeManager;
   }
   
   public static synchronized void setLocaleManager(LocaleManager manager)
   {
      // The first non-null manager wins and later calls are ignored. Passing null leaves the slot
      // open.
      if (localeManager == null)
      {
         localeManager = manager;
      }
   }
   
   private LocaleManagerService() { throw new AssertionError(); }
}
