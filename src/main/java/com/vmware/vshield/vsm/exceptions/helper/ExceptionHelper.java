package com.vmware.vshield.vsm.exceptions.helper;

import org.springframework.context.support.ReloadableResourceBundleMessageSource;

/**
 * Turns an exception chain into a message for its innermost cause, localized through the given
 * message source.
 */
public interface ExceptionHelper {

    /**
     * @param cause
     *        The exception whose root cause is described
     * @param messageSource
     *        The message source used to localize the message
     * @return Localized string of the root cause, or null if there is none
     */
    public String getRootCauseString(Throwable cause, ReloadableResourceBundleMessageSource messageSource);

}
