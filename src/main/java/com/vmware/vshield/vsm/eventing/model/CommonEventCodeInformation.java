package com.vmware.vshield.vsm.eventing.model;

import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.io.Serializable;
import java.util.Locale;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;

/**
 * Common class to all event codes - system events and vc events
 * 
 */
public class CommonEventCodeInformation implements Serializable {

    private static final long serialVersionUID = -343735552293396924L;
    private final int eventId;
    private final String eventTypeId;
    private final EventSeverity defaultSeverity;
    /**
     * Every bundle key is this prefix, the numeric eventId, then a suffix such as CATEGORY,
     * DESCRIPTION or FULL_FORMAT.
     */
    private static final String EVENT_CODE = "eventcode.";

    public static final String CATEGORY = ".category";
    public static final String DESCRIPTION = ".description";
    public static final String FULL_FORMAT = ".fullFormat";
    /**
     * Static and loaded lazily, so one instance is shared by all event codes once an application
     * context is available.
     */
    private static ReloadableResourceBundleMessageSource messageSource;

    /**
     * Constructs a CommonEventCodeInformation
     * 
     * @param eventId
     *            identifier for this event
     * @param eventTypeId
     *            for VirtualCenter case, the typeId found on {@link Event}.
     *            Otherwise, a VSM defined name for the event
     * @param defaultSeverity
     *            default severity for this event type
     */
    public CommonEventCodeInformation(int eventId, String eventTypeId,
            EventSeverity defaultSeverity) {
        this.eventId = eventId;
        this.eventTypeId = eventTypeId;
        this.defaultSeverity = defaultSeverity;
    }

    /**
     * @return the event code
     */
    public int getEventId() {
        return eventId;
    }

    /**
     * @return the event type
     */
    public String getEventTypeId() {
        return eventTypeId;
    }

    /**
     * @return the defaultSeverity
     */
    public EventSeverity getDefaultSeverity() {
        return defaultSeverity;
    }

    /**
     * Gets the localized description for this event as defined in the message bundle
     *
     * @param  locale
     * @return
     */
    public String getLocalizedDescription(Locale locale) {
        // Falls back to eventTypeId when the bundle has no entry.
        String message = eventTypeId;

        initMessageSource();
        try {
            // For eventId 1234 the key is "eventcode.1234.description". Any failure, including a
            // message source that is still null, keeps the fallback.
            message = messageSource.getMessage(EVENT_CODE + eventId + DESCRIPTION, null, locale);
        } catch (Exception e) {
            // we didn't find a message, stick with the eventTypeId
        }
        return message;
    }

    /**
     * Gets the localized full format for this event as defined in the message bundle
     *
     * @param  locale
     * @return
     */
    public String getLocalizedFullFormat(Locale locale) {
        // Falls back to eventTypeId when the bundle has no entry.
        String message = eventTypeId;

        initMessageSource();
        try {
            message = messageSource.getMessage(EVENT_CODE + eventId + FULL_FORMAT, null, locale);
        } catch (Exception e) {
            // we didn't find a message, stick with the eventTypeId
        }
        return message;
    }

    /**
     * Gets the localized string for this event as defined in the message bundle
     * for the given key
     *
     * @param  locale
     * @return
     */
    public String getLocalizedString(Locale locale, String key) {
        // Unlike the other lookups, a missing key yields null rather than eventTypeId.
        String message = null;

        initMessageSource();
        try {
            message = messageSource.getMessage(EVENT_CODE + eventId + key, null, locale);
        } catch (Exception e) {
            // we didn't find a message, do nothing
        }
        return message;
    }

    /**
     * Gets the key that should be used in the message bundle files to look up a
     * message for this event
     * @param key string to append to the normal messageKey format
     * @return
     */
    public String getMessageKey(String key) {
        // Builds the same key the lookups use, so bundle files and code stay in step. For example,
        // ".formatOnVm" gives "eventcode.1234.formatOnVm".
        return EVENT_CODE + eventId + key;
    }

    /**
     * Leaves messageSource null when no context exists yet, and retries on the next call.
     */
    private void initMessageSource() {
        if (messageSource == null) {
            ApplicationContext context = ApplicationContextProvider.getApplicationContext();
            if (context != null) {
                messageSource = context.getBean(ReloadableResourceBundleMessageSource.class);
            }
        }
    }
}
