/*
 * Shared base for the set notification handlers, turning container create, modify, delete and
 * rename events into firewall rule changes. Subclasses call its protected methods with a container
 * id. These methods use the DAO to check and rename rule references, the firewall service to
 * switch validity on source, destination and applied-to entries, the notification processor to
 * push updates, and the event helper to raise rule-affected events. All collaborators are
 * injected, and the class keeps no state of its own.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.events.EventHelper;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public abstract class ListChangeNotificationHandler {

    private static Logger log = Logger.getLogger();

    @Autowired
    private IFirewallService firewallService;

    @Autowired
    private EventHelper eventHelper;

    @Autowired
    private FirewallDao dao;

    @Autowired
    private LifecycleManager lifeCycleManager;

    @Autowired
    private NotificationProcessor notificationProcessor;

    @Autowired
    private FirewallReplicatorService firewallReplicationService;

    protected void ruleUpdateNotification(final String contextId) {
        // The second argument is passed as null.
        notificationProcessor.setRuleUpdate(contextId, null);
    }

    protected void updateChangeNotification(final String containerId,
            NotificationType notificationType) {
        log.debug("Received update {} notification for container: {}.",
                notificationType, containerId);

        try {
            // For APPLIEDTO only applied-to usage counts, and for every other type only source or
            // destination usage counts; a MACLIST update for a container used only in applied-to
            // therefore sends nothing.
            if ((notificationType == NotificationType.APPLIEDTO && dao
                    .isUsedInAppliedTo(containerId))
                    || (notificationType != NotificationType.APPLIEDTO && (dao
                            .isUsedInSource(containerId) || dao
                            .isUsedInDestination(containerId)))) {
                notificationProcessor.updateChangeNotification(containerId,
                        notificationType);
            }

        } catch (Throwable t) {
            // Failures are logged and swallowed, so the caller never sees an exception from this
            // method.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), t, "Exception");
        }

    }

    protected void deleteChangeNotification(final String containerId,
            boolean updateAppliedTo) {
        log.debug(
                "Received delete notification for container: {} with updateAppliedTo : {}",
                containerId, updateAppliedTo);

        // Marks references invalid (false) and collects the affected rule ids; this returned set
        // is extended in place by the later addAll calls, so it must be modifiable.
        Set<Long> ruleIds = firewallService.setSourceValidityAndReturnRuleIds(
                containerId, false);
        ruleIds.addAll(firewallService.setDestinationValidityAndReturnRuleIds(
                containerId, false));

        if (!ruleIds.isEmpty()) {
            // Both IPLIST and MACLIST updates are pushed, because the container's kind is not
            // passed in.
            notificationProcessor.updateChangeNotification(containerId,
                    NotificationType.IPLIST);
            notificationProcessor.updateChangeNotification(containerId,
                    NotificationType.MACLIST);

        }

        // The applied-to update is sent even when no rule ids were found, unlike the source and
        // destination updates above.
        if (updateAppliedTo) {
            ruleIds.addAll(firewallService.setAppliedToValidityAndReturnRuleIds(
                    containerId, false));
            notificationProcessor.updateChangeNotification(containerId,
                    NotificationType.APPLIEDTO);
        }

        // The event covers every rule collected above, including applied-to ones when
        // updateAppliedTo is true.
        if (!ruleIds.isEmpty()) {
            eventHelper.generateRuleAffectedEvent(ruleIds, containerId);
        }
    }

    protected void createChangeNotification(final String containerId,
            boolean updateAppliedTo) {
        log.debug(
                "Recieved create notification for container : {} and updateAppliedTo {}",
                containerId, updateAppliedTo);
        // Validity is only restored for existing universal objects on a secondary
        DomainObject object = lifeCycleManager.findByIdentifier(containerId);
        if (object != null) {
            // The rule ids returned by these calls are discarded, and create sends no
            // notification.
            if (object.isUniversal()
                    && firewallReplicationService.isSecondary()) {
                firewallService.setSourceValidityAndReturnRuleIds(containerId,
                        true);
                firewallService.setDestinationValidityAndReturnRuleIds(
                        containerId, true);
                if (updateAppliedTo) {
                    firewallService.setAppliedToValidityAndReturnRuleIds(
                            containerId, true);
                }
            }
        } else {
            // A missing object is only logged; no validity changes.
            log.info(
                    "Unable to update validity on create for container {}. Object Not Found in DB",
                    containerId);
        }
    }

    @Transactional
    protected void processNameChangeNotification(final String containerId) {
        log.info("Received name change notification for container : {}",
                containerId);
        DomainObject object = lifeCycleManager.findByIdentifier(containerId);
        if (object != null) {
            // Copies the container's current name into every destination, source and applied-to
            // reference that points to it.
            dao.updateDestinationObjectName(containerId, object.getName());
            dao.updateSourceObjectName(containerId, object.getName());
            dao.updateAppliedToObjectName(containerId, object.getName());
        } else {
            // When the container cannot be found, nothing is renamed and the problem is only
            // logged.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Error updating name for container: {}", containerId);
        }
    }
}
