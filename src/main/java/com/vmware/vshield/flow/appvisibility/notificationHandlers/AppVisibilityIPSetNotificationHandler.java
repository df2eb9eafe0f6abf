/*
 * Handles data-change notifications for IP sets from the ipSetDataChange channel, using the same
 * logic as the application handler with the same DAO calls. The identifier's id is taken as the
 * container id. A modify marks that container as modified, refreshing its stored name first when a
 * name change is flagged. A delete removes its records, and other types are ignored. Any exception
 * is logged and not rethrown.
 */
package com.vmware.vshield.flow.appvisibility.notificationHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.appvisibility.dao.AppVisibilityRuleRecommendationDao;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.transaction.annotation.Transactional;

@MessageEndpoint
public class AppVisibilityIPSetNotificationHandler implements DataChangeNotificationHandler {

    @Autowired
    private AppVisibilityRuleRecommendationDao dao;

    @Autowired
    private LifecycleManager lifeCycleManager;

    private Logger log = Logger.getLogger();

    @ServiceActivator(inputChannel = "ipSetDataChange")
    public void handleChange(DataChangeNotification change) {
        final Identifier identifier = change.getIdentifier();
        final String containerId = identifier.getId();

        try {
            switch (change.getType()) {
                // A modify carrying only the temporal marker is ignored; if any other property
                // comes with it, the change is handled as a normal modify.
                case MODIFY:
                    // Ignore set temporal property change
                    if (change.getProperties().size() == 1
                            && change.getProperties().containsKey("istemporalchange")) {
                        log.debug("Ignore temporal property change for id {}", containerId);
                        break;
                    }
                    // The name is refreshed only when the nameChange key is present, but the
                    // modified flag below is set either way.
                    if (change.getProperties().containsKey("nameChange")) {
                        processNameChangeNotification(containerId);
                    }
                    processModificationNotification(containerId);
                    break;
                case DELETE:
                    deleteChangeNotification(containerId);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // The log names the IP set id and change type; the exception goes no further than this
            // log.
            log.error(
                    ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    e,
                    "Exception while handing ipSetDataChange for {} of type {}",
                    containerId,
                    change.getType());
        }
    }

    @Transactional
    private void deleteChangeNotification(String containerId) {
        log.info("Received delete notification for container: {}", containerId);
        dao.deleteContainerByValue(containerId);
    }

    @Transactional
    private void processModificationNotification(String containerId) {
        log.info("Received  change notification for container : {}", containerId);
        dao.updateIsModified(containerId, true);
    }

    @Transactional
    private void processNameChangeNotification(String containerId) {
        log.info("Received name change notification for container : {}", containerId);
        // The name is looked up live rather than read from the notification; a null result leaves
        // the stored name untouched and logs an error, and the modified flag is still set by the
        // caller.
        DomainObject domainObject = lifeCycleManager.findByIdentifier(containerId);
        if (domainObject != null) {
            dao.updateRuleContainerName(containerId, domainObject.getName());
        } else {
            log.error(ErrorCode.NULL_OBJECT.getId(), "Error updating name for container: {}", containerId);
        }
    }
}
