package com.vmware.vcac.platform.rest.jackson.jaxb;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lets XML binding go on past content it does not know.
 */
public class CafeValidationEventHandler implements ValidationEventHandler {

    private static final Logger logger = LoggerFactory.getLogger(CafeValidationEventHandler.class);

    /**
     * Logs the event and goes on, except after a fatal error.
     */
    @Override
    public boolean handleEvent(ValidationEvent event) {
        logger.debug("XML binding: {}", event.getMessage());
        return event.getSeverity() != ValidationEvent.FATAL_ERROR;
    }
}
