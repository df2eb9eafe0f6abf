/*
 * Reacts to a host's messaging-ready event by recording the firewall as installed on that host and
 * reporting the outcome. handle runs installOnHost inside a TransactionTemplate; installOnHost
 * reuses an existing configuration or creates one through FirewallInstallManager, may force a
 * sync, and picks a status. The resulting InstallStatus, a color plus a message, is then published
 * for the host. Every exception inside installOnHost becomes a RED status, so failures reach
 * handle as a value rather than an exception.
 */
package com.vmware.vshield.firewall.install.notificationHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.install.dto.FirewallHostStatus;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.firewall.model.ClusterState;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.versionmgmt.service.IFirewallVersionMgmtService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.messaginginfra.UserWorldMessagingReadyEvent;
import com.vmware.vshield.vsm.messaging.model.ClientRegistrationResult;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.utils.EventHandler;
import com.vmware.vshield.vsm.utils.EventHandlerManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Component
public class FirewallVibInstallHandler 
implements EventHandler<UserWorldMessagingReadyEvent> {
    
    private static final Logger logger = Logger.getLogger();
    
    @Autowired
    ClientService clientService;
    
    @Autowired
    FirewallInstallManager installManager;
    
    @Autowired
    IFirewallService firewallService;
    
    @Autowired
    NetworkPrepServiceIntegration nwPrepSvcInt;
    
    @Autowired
    MessagingHelper messagingHelper;
    
    @Autowired
    private IFirewallVersionMgmtService versionMgmtService;
    
    @Autowired
    private InventoryUtils inventoryUtils;
    
    @Autowired
    private PlatformTransactionManager transactionManager;
    
    /**
     * Spring calls this setter while wiring the bean, so the handler is registered for
     * UserWorldMessagingReadyEvent with no separate start step.
     */
    @Autowired
    public void setEventHandlerManager(EventHandlerManager eventHandlerManager) {
        eventHandlerManager.register(UserWorldMessagingReadyEvent.class, this);
    }
    
    @Override
    public void handle(UserWorldMessagingReadyEvent event) throws Exception {
        String hostId = null;

        logger.info("Got UserWorldMessagingReadyEvent: {}", event);
        hostId = event.getHost();

        //Get the client details
        ClientRegistrationResult result = event.getClientRegistration();
        final String clientId = result.getClientId();
        
        // The copy is needed because hostId is assigned after its declaration and so is not
        // effectively final. The anonymous callback can only capture final or effectively final
        // locals.
        final String txHostId = hostId;
        // The template begins a transaction, runs the callback and commits when it returns
        // normally. Failures caught inside installOnHost come back as a RED status rather than as
        // an exception.
        InstallStatus installStatus = new TransactionTemplate(transactionManager).execute(
                new TransactionCallback<InstallStatus>() {
                    @Override
                    public InstallStatus doInTransaction(TransactionStatus status) {
                        return installOnHost(txHostId, clientId);
                    }
                });
        // The install runs even when the event carries no host id, but its status is published
        // only when there is one.
        if (hostId != null) {
            nwPrepSvcInt.publishStatus(hostId, installStatus.getStatus(), installStatus.getMsg());
        }
        logger.info("Processed UserWorlMessagingReadyEvent for host{}: {}", hostId, installStatus);
    }
    
    /**
     * When the host's cluster is known and its state is anything but ENABLED, the host becomes
     * INSTALLED_DISABLED with GREY. When the state is ENABLED or no cluster id is found, it
     * becomes ENABLED_INSYNC with GREEN. Only the passed config object is changed; nothing is
     * saved here.
     */
    private InstallStatus setHostStatus(String hostId, HostConfiguration config) {
        String clusterId = inventoryUtils.getClusterId(hostId);
        if (clusterId != null) {
            ClusterState state = installManager.getClusterStateForCluster(clusterId);
            logger.info("Firewall state {} on cluster {} while installing host {}", state, clusterId, hostId);
            switch (state) {
                case ENABLED:
                    break;
                default:
                    config.setStatus(FirewallHostStatus.INSTALLED_DISABLED.toString());
                    return new InstallStatus(Status.GREY, "Firewall Installed-Disabled");
            }
        }
        //Cluster enabled or not known: mark the host as enabled.
        config.setStatus(FirewallHostStatus.ENABLED_INSYNC.toString());
        return new InstallStatus(Status.GREEN, "Firewall Installed-Enabled");
    }
        
    @Transactional
    private InstallStatus installOnHost(String hostId, String clientId) {
        try {
            logger.info("Installing app for host: {}, client:{}",hostId, clientId);

            // An existing configuration skips installation: only its status is recomputed, and no
            // sync is forced.
            HostConfiguration currentConfig = installManager.getHostConfiguration(hostId);
            if (currentConfig != null) {
                logger.info("Firewall already installed on host {}", hostId);
                return setHostStatus(hostId, currentConfig);
            }
            
            //Fill up model data and save.
            HostConfiguration config = installManager.installFirewall(hostId, clientId);
            // A null result from installFirewall is reported as RED without throwing.
            if (config == null) {
                logger.error(ErrorCode.NULL_OBJECT.getId(),
                        "Exception occured while saving configuration: {}", hostId);
                return new InstallStatus(Status.RED, "Unable to save configuration");
            }
            // A null or unknown status name makes valueOf throw, and the catch below turns that
            // into RED with the exception message.
            FirewallHostStatus hostStatus = FirewallHostStatus.valueOf(config.getStatus());
            
            //TODO: TEMP: When handshake is available will
            // check upon status from ready.
            if (versionMgmtService.areNewFeaturesEnabled(hostId) && 
                    (hostStatus != FirewallHostStatus.ENABLED_INSYNC)) {
                // This branch is reached only when new features are enabled for the host and the
                // stored status is not ENABLED_INSYNC. For example, a new INSTALLED_DISABLED
                // configuration is force-synced, then gets GREEN or GREY from its cluster state.
                // With new features off, any status ends as INSTALLED_DISABLED and GREY.
                firewallService.forceSyncHost(hostId, false, false);
                //hostSync call is done, now lets return status.
                return setHostStatus(hostId, config);
            } else {
                //Otherwise keep the host as installed but disabled.
                config.setStatus(FirewallHostStatus.INSTALLED_DISABLED.toString());
                return new InstallStatus(Status.GREY, "Firewall Installed-Disabled");
            }    
        } catch (Exception ex) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                    "Exception encountered while installing firewall for host: {}", hostId);
            // getLocalizedMessage can be null, and then the published message is null too.
            return new InstallStatus(Status.RED, ex.getLocalizedMessage());
        }

    }
     
    /**
     * Non-static inner class pairing a status color with its message. It carries the result out of
     * the transaction callback to publishStatus and the final log line.
     */
    class InstallStatus {

        Status status;
        String msg;

        protected InstallStatus(Status status, String msg) {
            this.status = status;
            this.msg = msg;
        }

        protected Status getStatus() {
            return status;
        }

        protected String getMsg() {
            return msg;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("InstallStatus [status=");
            builder.append(status);
            builder.append(", msg=");
            builder.append(msg);
            builder.append("]");
            return builder.toString();
        }
    }
}
