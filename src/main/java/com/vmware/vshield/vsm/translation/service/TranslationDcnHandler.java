/*
 * Receives data change notifications from five Spring Integration channels and passes each one,
 * unchanged, to the translation service's processDataChange. Each handler differs only in its
 * input channel and log text. Each one wraps the call so that any Throwable is logged instead of
 * escaping the handler.
 */
package com.vmware.vshield.vsm.translation.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class TranslationDcnHandler {

    private static Logger logger = Logger.getLogger();

    @Autowired
    /**
     * This is used to notify Translation Service about changes inside
     * DataChangeService
     */
    TranslationServiceImpl translationService;

    /**
     * Every channel handler below funnels through this one call, so a change to how notifications
     * are processed only needs to be made here.
     */
    private void handleNotification(DataChangeNotification notification) {
        translationService.processDataChange(notification);
    }

    @ServiceActivator(inputChannel = "ipSetDataChange")
    public void handleIpSetChange(DataChangeNotification notification) {
        // Catching Throwable rather than Exception means errors are also logged here instead of
        // propagating out of the handler to the sender on the channel.
        try {
            handleNotification(notification);
        } catch (Throwable ex) {
            logger.error(ex, "Exception on ipSetDataChange Notification Handler");
        }
    }

    @ServiceActivator(inputChannel = "macSetDataChange")
    public void handleMacSetChange(DataChangeNotification notification) {
        try {
            handleNotification(notification);
        } catch (Throwable ex) {
            logger.error(ex, "Exception on macSetDataChange Notification Handler");
        }
    }

    @ServiceActivator(inputChannel = "securityGroupDataChange")
    public void handleSecurityGroupChange(DataChangeNotification notification) {
        try {
            handleNotification(notification);
        } catch (Throwable ex) {
            logger.error(ex, "Exception on securityGroupDataChange Notification Handler");
        }
    }

    @ServiceActivator(inputChannel = "vimDataChange")
    public void handleVimDataChange(DataChangeNotification notification) {
        try {
            handleNotification(notification);
        } catch (Throwable ex) {
            logger.error(ex, "Exception on vimDataChange Notification Handler");
        }
    }

    @ServiceActivator(inputChannel = "vdnDataChange")
    public void handleVdnDataChange(DataChangeNotification notification) {
        try {
            handleNotification(notification);
        } catch (Throwable ex) {
            logger.error(ex, "Exception on vdnDataChange Notification Handler");
        }
    }
}
