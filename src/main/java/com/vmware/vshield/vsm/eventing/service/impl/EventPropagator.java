package com.vmware.vshield.vsm.eventing.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.utils.ViPluginUtils;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class EventPropagator {

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private ViPluginUtils viPluginUtils;

    @Autowired
    private VcEventConverter eventConverter;


    @Autowired
    private DefaultVcConnection defaultVcConnection;

    /**
     * All events which are published by the application are received here
     * via the "systemEvents" channel.
     *
     * @param event the published system event
     */
    @ServiceActivator(inputChannel = "systemEvents")
    public void process(SystemEvent event) {

        // Nothing is converted or posted unless the vSphere plugin is registered. Events arriving
        // before registration are dropped, not queued.
        if (viPluginUtils.isViPluginRegistered()) {
            /*
             * check if event is to be propogated to VC - the event converter method
             * and if yes, convert it to vmware event
             */

            EventEx vcEvent = eventConverter.convert(event);
            if (vcEvent != null) {
                /*
                 * propogate converted vmware event to VC
                 */
                try {
                    // The connection is looked up for each event, so a missing or broken vCenter
                    // connection fails here and is caught below with the posting error.
                    EventManager eventManager = defaultVcConnection
                            .getVcConnection().getEventManager();
                    eventManager.postEvent(vcEvent, null);
                } catch (Throwable t) {
                    logger.warn(t, "Failed to propagate system event to vCenter server due to {}",
                            t.getMessage());
                }

            } else {
                // A null result means the code is unregistered, cannot be resolved, or is not
                // marked for propagation to VC.
                logger.debug("Not System Event so skipping. Event : '{}'",
                        event.toString());
            }

        }


    }
}
