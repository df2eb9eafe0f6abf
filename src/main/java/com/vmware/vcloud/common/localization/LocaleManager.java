package com.vmware.vcloud.common.localization;

import java.util.Locale;

/**
 * Source of the locales used when callers pass none. Install it through LocaleManagerService.
 */
public interface LocaleManager 
{
   /**
    * Retrieve the locale prescribed by the user in context.
    * Service providers or backend services may override this.
    */
   Locale getUserLocale();
   
   /**
    * Retrieve the locale prescribed by the service provider. 
    * Service providers or backend services may override this.
    */
   Locale getProviderLocale();
}
