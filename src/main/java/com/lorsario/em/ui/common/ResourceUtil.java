package com.lorsario.em.ui.common;

import com.vmware.nsx.logging.Logger;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;

/**
 * A class for dealing with localized strings
 */
public class ResourceUtil {
    protected static final Logger log = Logger.getLogger();

    /**
     * Keyed by bundle name only. Each bundle is loaded once in the default locale and then reused
     * for every locale.
     */
    static Hashtable resourceBundles = new Hashtable();


    public static ResourceBundle getBundle(String bundle) {
        ResourceBundle b = (ResourceBundle) resourceBundles.get(bundle);
        if (b != null)
            return b;
        // Throws MissingResourceException for an unknown bundle, and nothing is cached.
        b = ResourceBundle.getBundle(bundle);
        resourceBundles.put(bundle, b);
        return b;
    }

    /**
     * Returns null for a missing bundle or key, after printing the stack trace.
     */
    public static Object getObject(String bundle, String property) {
        try {
            ResourceBundle b = getBundle(bundle);
            return b.getObject(property);

        } catch (MissingResourceException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Helper method for getting just a string from the resource bundle.
     * @param bundle
     * @param property
     * @return string from the specified property of the specified resource
     */
    public static String getString(String bundle, String property) {
        Object obj = getObject(bundle, property);

        // A null from a missing key also fails instanceof, so the caller gets "".
        if (!(obj instanceof String)) {
            System.err.println("Wrong or missing resource type for " + bundle + "/" + property);
            return "";
        }

        return (String) obj;
    }

    public static String getErrorString(int errorCode, Object[] parameters) {
        String errorString = getErrorString(errorCode);

        // Placeholders such as {0} come from parameters, e.g. "Host {0} down" with ["h1"] gives
        // "Host h1 down". A single quote in the message starts quoted text.
        return MessageFormat.format(errorString, parameters);

    }

    /**
     * Lookup a message by property. Uses the default locale if no locale is set for the current thread.
     * @param property Property.
     * @return The string for the associated property.
     */
    private static String getString(String property) {
        // Uses the thread's locale, or the default one. Any failure returns "".
        try {
            // Get Locale before deciding bundle
            Locale locale = ThreadLocalContext.getLocale();

            // If the locale is null, assume the default locale.
            if (locale == null) {
                locale = Locale.getDefault();
            }

            ResourceBundle resourceBundle = ResourceBundle.getBundle("SEMClient", locale);
            return resourceBundle.getString(property);
        } catch (Exception e) {
            log.error("Unable to fetch the string for the property : " + property);
            log.error(e.getLocalizedMessage());
            return "";
        }
    }

    /**
     * Looks up the message for the error code under the "sem.errors." key prefix.
     * @param errorCode
     * @return
     */
    public static String getErrorString(int errorCode) {
        // For example, code 42 looks up the key "sem.errors.42".
        return getErrorString("sem.errors." + errorCode);
    }

    private static String getErrorString(String errorCode) {
        String eMsg = "";
        try {
            // Get Locale before deciding bundle
            Locale locale = ThreadLocalContext.getLocale();

            // If the locale is null, assume the default locale.
            if (locale == null) {
                locale = Locale.getDefault();
            }
            ResourceBundle resourceBundle = ResourceBundle.getBundle("SEMErrorcode", locale);
            eMsg = resourceBundle.getString(errorCode);
        } catch (MissingResourceException e) {
            log.error("Unable to fetch the error message for error code : " + errorCode);
            return getString("message.unknown.errorcode");
        }

        return eMsg;
    }

    public static String getConfigProperty(String key) {
        // Get the required locale.
        Locale locale = ThreadLocalContext.getLocale();
        if (locale == null) {
            locale = Locale.getDefault();
        }

        // Unlike the other lookups, a missing bundle or key here throws MissingResourceException
        // to the caller.
        ResourceBundle resourceBundle = ResourceBundle.getBundle("SEMClientConfig", locale);

        return resourceBundle.getString(key);

    }

    public static String getOsDateTimeString(Date d) {
        // HH counts hours 0-23, so midnight prints as 00:00:00.
        SimpleDateFormat osDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        updateTimeZone(osDate);
        return osDate.format(d);
    }
    
    public static void updateTimeZone(SimpleDateFormat sdf) {
        // Use the EM time zone from the em.timeZone system property, if set.
        String tzId = System.getProperty("em.timeZone");
        if(tzId != null && tzId.length() > 0) {
            // An unknown ID gives GMT, not null, so a bad em.timeZone formats in GMT.
            TimeZone tz = TimeZone.getTimeZone(tzId);
            if(tz != null && sdf != null) {
                sdf.setTimeZone(tz);
            }
        }
    }

}
