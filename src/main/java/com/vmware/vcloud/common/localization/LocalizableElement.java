package com.vmware.vcloud.common.localization;

import java.util.Locale;

/**
 * getLocalizedMessageForLocale renders arguments of this type in the target locale before
 * formatting.
 */
public interface LocalizableElement
{
   /**
    * Produces a localized representation of the element (and its sub-elements) in the provided locale.
    * @param locale the locale to localize into
    * @return the localized representation
    */
   String toLocalizedRepresentation(Locale locale);
}
