package com.vmware.vcloud.valc.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.UnicodeBundle;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.commons.lang3.StringUtils;

/**
 * Unchecked base for the lifecycle exceptions. Text is resolved from the message bundle each time
 * it is read, so it follows the locale set at that moment.
 */
public class VAppLifecycleException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private static final Object[] EMPTY_ARRAY = new Object[0];

    private final MessageId messageId;

    private final Object[] messageArguments;

    private Locale locale = Locale.getDefault();

    /**
     * A null messageId becomes UNDEFINED and a null argument array becomes an empty one, so
     * neither field is ever null. The array is stored and later returned as given, not copied.
     */
    protected VAppLifecycleException(Throwable cause, MessageId messageId, Object... messageArguments) {
        super(cause);
        if (messageId == null) {
            this.messageId = MessageId.UNDEFINED;
        } else {
            this.messageId = messageId;
        }
        if (messageArguments == null) {
            this.messageArguments = EMPTY_ARRAY;
        } else {
            this.messageArguments = messageArguments;
        }
    }

    /**
     * Produces the localized message in this exception's locale, falling back
     * to the US locale.
     * 
     * @return localized display message
     * @see Throwable#getLocalizedMessage()
     */
    @Override
    public String getLocalizedMessage() {
        Locale effectiveLocale = locale != null ? locale : Locale.US;
        String localizedMessage = getLocalizedMessage(effectiveLocale);

        // If we haven't found a show-worthy message, try and default to US.
        if (localizedMessage == null && !effectiveLocale.getLanguage().equals(Locale.US.getLanguage())) {
            // Skipped when the language already matches US, for example en_GB, so English locales
            // never cause a second lookup.
            localizedMessage = getLocalizedMessage(Locale.US);
        }

        // If we still don't have anything, format a "non-standard" message.
        if (localizedMessage == null) {
            // Last resort, never null: arguments {"x", 3} give the id followed by " [ x, 3 ]".
            localizedMessage = messageId.toString() + " [ " + StringUtils.join(messageArguments, ", ") + " ]";
        }

        return localizedMessage;
    }

    private String getLocalizedMessage(Locale locale) {
        try {
            // No logging in here. If the bundle isn't found, our caller can deal.

            ResourceBundle messagesBundle = ResourceBundle
                    .getBundle("com.vmware.vcloud.api.presentation.service.messages", locale, UnicodeBundle.CONTROL);

            String baseMessage = messagesBundle.getString(messageId.toString());

            MessageFormat formatter = new MessageFormat(baseMessage);
            if (locale != null) {
                formatter.setLocale(locale);
            }
            return formatter.format(messageArguments);

        } catch (MissingResourceException e) {
            // Only a missing bundle or key yields null; a malformed pattern still throws.
            return null;
        }
    }

    /**
     * Produces the localized message using the default locale. If locale is not
     * set explicitly, then the system default will be used
     * 
     * @return localized display message
     * @see Throwable#getLocalizedMessage()
     */
    @Override
    public String getMessage() {
        // Unlike getLocalizedMessage there is no US retry and no id fallback, so this can return
        // null.
        return getLocalizedMessage(locale != null ? locale : Locale.US);
    }

    public MessageId getMessageId() {
        return messageId;
    }

    public Object[] getMessageArguments() {
        return messageArguments;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

}
