/*
 * Holds a locale and three host-preparation flags per thread, each in its own ThreadLocal, so one
 * thread's values never reach another thread. A getter returns null on a thread that never set a
 * value, and ResourceUtil then falls back to the default locale. Values stay on a thread until
 * they are cleared, so a pooled thread keeps them for its later tasks.
 */
package com.lorsario.em.ui.common;

import java.util.Locale;

/**
 * Utility class to store per thread session object
 */
public class ThreadLocalContext {
    private static ThreadLocal<Locale> locale = new ThreadLocal<Locale>();
    private static ThreadLocal<Boolean> hostPrepViaFacadeOrRest = new ThreadLocal<Boolean>();
    private static ThreadLocal<Boolean> hostUnPrepViaFacadeOrRest = new ThreadLocal<Boolean>();
    private static ThreadLocal<Boolean> hostUpgradePrepViaFacadeOrRest = new ThreadLocal<Boolean>();

    private ThreadLocalContext() {
    }

    public static Locale getLocale() {
        return ThreadLocalContext.locale.get();
    }

    /**
     * The locale has no remove method, so passing null is how getLocale is made to return null
     * again.
     */
    public static void setLocale(Locale locale) {
        ThreadLocalContext.locale.set(locale);
    }
    
    /**
     * Indicates host prep was invoked via the facade or a REST request
     */

    public static void setHostPrepViaFacadeOrRest(Boolean value) {
        ThreadLocalContext.hostPrepViaFacadeOrRest.set(value);
    }

    public static Boolean getHostPrepViaFacadeOrRest() {
        return ThreadLocalContext.hostPrepViaFacadeOrRest.get();
    }
    /**
     * remove discards the value, so the next get on this thread returns null instead of a stale
     * flag.
     */
    public static void clearHostPrepViaFacadeOrRest() {
        ThreadLocalContext.hostPrepViaFacadeOrRest.remove();
    }

    /**
     * Indicates host unprep was invoked via the facade or a REST request
     */
    public static Boolean getHostUnPrepViaFacadeOrRest() {
        return ThreadLocalContext.hostUnPrepViaFacadeOrRest.get();
    }

    public static void setHostUnPrepViaFacadeOrRest(Boolean value) {
        ThreadLocalContext.hostUnPrepViaFacadeOrRest.set(value);
    }
    
    public static void clearHostUnPrepViaFacadeOrRest() {
        ThreadLocalContext.hostUnPrepViaFacadeOrRest.remove();
    }

    /**
     * Follows the same get, set and clear pattern as the prep flags, scoped to upgrade
     * preparation.
     */
    public static Boolean getHostUpgradePrepViaFacadeOrRest() {
        return ThreadLocalContext.hostUpgradePrepViaFacadeOrRest.get();
    }

    public static void setHostUpgradePrepViaFacadeOrRest(Boolean value) {
        ThreadLocalContext.hostUpgradePrepViaFacadeOrRest.set(value);
    }
    
    public static void clearHostUpgradePrepViaFacadeOrRest() {
        ThreadLocalContext.hostUpgradePrepViaFacadeOrRest.remove();
    }

}
