/*
 * A Spring Integration message endpoint with a single handler. The handler logs each notification
 * at debug level, then passes it to the injected TranslationServiceImpl; it returns void, so no
 * reply message is sent.
 */
package com.vmware.vshield.vsm.translation.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

/**
 * Passes data change notifications from the "preDataChange" channel
 * to the translation service for preprocessing.
 */
@MessageEndpoint
public class TranslationDataChangePreprocessor {

    private static final Logger logger = Logger.getLogger();
    
    /**
     * Spring injects this field after construction; handleChange depends on it being set.
     */
    @Autowired
    TranslationServiceImpl translationService;

    @ServiceActivator(inputChannel = "preDataChange")
    public void handleChange(DataChangeNotification notification) {
        logger.debug("Preprocessing {}", notification);
        translationService.preprocessDataChange(notification);
    }

}
