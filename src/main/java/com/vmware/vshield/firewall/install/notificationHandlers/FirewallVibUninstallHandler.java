/*
 * Tears down firewall state for a host when the host is unprepared. It clears the host's status
 * through the network prep integration, clears the host's filter configuration, uninstalls the
 * firewall through FirewallInstallManager, and removes the host's firewall status through
 * ConfigurationPublisher. The steps run in that order within one try block, so a failure skips the
 * remaining steps, and every exception is logged rather than thrown to the caller.
 */
package com.vmware.vshield.firewall.install.notificationHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.firewall.service.impl.ConfigurationPublisher;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.nwfabric.service.HostUnpreparedEvent;
import com.vmware.vshield.vsm.utils.EventHandler;
import com.vmware.vshield.vsm.utils.EventHandlerManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FirewallVibUninstallHandler
implements EventHandler<HostUnpreparedEvent> {
    
    private static final String APPLICATION_NAME 	= "vshield.firewall";
    private static final Logger logger 				= Logger.getLogger();

    @Autowired
    MessagingHelper messagingHelper;
    
    @Autowired
    FirewallInstallManager installManager;
    
    @Autowired
    NetworkPrepServiceIntegration nwPrepSvcInt;
    
    @Autowired
    ConfigurationPublisher configurationPublisher;
    
    /**
     * Registers this handler for HostUnpreparedEvent when Spring injects the manager.
     */
    @Autowired
    public void setEventHandlerManager(EventHandlerManager eventHandlerManager) {
        eventHandlerManager.register(HostUnpreparedEvent.class, this);
    }
    
    @Override
    public void handle(HostUnpreparedEvent event) throws Exception {
        try {
            String hostId = event.getHostId();
            logger.info("Uninstalling firewall for host: {}", hostId);
            
            // A null host id is logged and nothing is cleared.
            if (hostId == null) {
                logger.error(ErrorCode.NULL_OBJECT.getId(),
                        "Got uninstall event for invalid/null host");
                return;
            }
            
            // Clear Status
            nwPrepSvcInt.clearStatus(hostId);
            
            //Clear rule set applied to the host.
            messagingHelper.clearFilterConfiguration(hostId);
            
            installManager.uninstallFirewall(hostId);
            
            //remove the firewall status of the host
            configurationPublisher.removeFirewallStatusHost(hostId);
            
            //TODO: Stastics Keys to be cleared?
        } catch (Exception ex) {
            // Catching Exception means the handler never throws despite its signature, and steps
            // already done stay done. For example, a failure in uninstallFirewall leaves status
            // and filters cleared but the host's firewall status in place.
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, 
                    "Exception encountered while uninstalling firewall for event: {}", event);
        }
    }
}
