/*
 * Triggers a spoofguard update for each cluster under a container. Cluster ids come from the
 * inventory utilities, and each id is logged and then passed to the notification processor.
 */
package com.vmware.vshield.firewall.spoofguard.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.service.FirewallMessagingManager;
import com.vmware.vshield.firewall.notificationsHandlers.NotificationProcessor;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SpoofguardPublisher {

    @Autowired
    private InventoryUtils inventoryUtils;

    @Autowired
    private FirewallMessagingManager messagingManager;

    @Autowired
    private FirewallInstallManager installManager;

    @Autowired
    private NotificationProcessor notificationProcessor;

    private Logger log = Logger.getLogger();


    /**
     * Works per cluster rather than per container, so an empty cluster set does nothing. The
     * second argument passed for every cluster is a literal null, so no extra detail goes with the
     * update.
     */
    public void publishSpoofguard(String containerId) {
        Set<String> clusters = inventoryUtils.getClusterIdList(containerId);

        for (String clusterId : clusters) {
            log.info("Publishing spoofguard for clusterId {}", clusterId);

            notificationProcessor.setSpoofguardUpdate(clusterId, null);
        }
    }
}
