/*
 * Handles data change notifications for application groups that arrive on the
 * applicationGroupDataChange channel and updates rule recommendation data through the DAO. A
 * delete removes the stored values for that container. A modify first refreshes the stored
 * container name when the change carries a name change, then flags the container as modified.
 * Other notification types are ignored. Any exception during handling is logged and not rethrown,
 * so a failure never reaches the sender.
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

/**
 * Handler for ApplicationGroup DCN notification
 */
@MessageEndpoint
public class AppVisibilityApplicationGroupNotificationHandler implements DataChangeNotificationHandler {

    private Logger log = Logger.getLogger();

    @Autowired
    private AppVisibilityRuleRecommendationDao dao;
    @Autowired
    private LifecycleManager lifeCycleManager;

    @ServiceActivator(inputChannel = "applicationGroupDataChange")
    public void handleChange(DataChangeNotification notification) {
        // The identifier's id string is the container id passed to every DAO call below.
        Identifier id = notification.getIdentifier();
        String containerId = id.getId();
        try {
            switch (notification.getType()) {
            case DELETE:
                deleteChangeNotification(containerId);
                break;
            case MODIFY:
                // a change carrying only the temporal property is not processed
                if ((notification.getProperties().size() == 1) &&
                        (notification.getProperties().containsKey("istemporalchange"))) {
                    log.debug("Ignore temporal property change for id {}",
                            containerId);
                    // Returning here also skips the modified flag, so a change that carries only
                    // the temporal property leaves stored data untouched.
                    return;
                }
                if (notification.getProperties().containsKey(
                        "nameChange")) {
                    // A name change falls through to the modified flag below, so the container is
                    // both renamed and marked modified.
                    processNameChangeNotification(containerId);
                }
                processModificationNotification(containerId);
                break;
            default:
                break;
            }
        } catch (Exception e) {
            // Logs the notification type along with the container id so the failed case can be
            // told apart.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
                    "Exception while handing applicationGroupDataChange for {} of type {}",
                    containerId, notification.getType());
        }
    }

    @Transactional
    private void deleteChangeNotification(String containerId) {
        log.info("Received delete notification for container: {}", containerId);
        dao.deleteContainerByValue(containerId);
    }

    @Transactional
    private void processModificationNotification(String containerId) {
        log.info(
                "Received  change notification for container : {}",
                containerId);
        dao.updateIsModified(containerId, true);
    }

    @Transactional
    private void processNameChangeNotification(String containerId) {
        log.info(
                "Received name change notification for container : {}",
                containerId);
        // The new name comes from the looked-up domain object, not from the notification
        // properties.
        DomainObject object = lifeCycleManager.findByIdentifier(containerId);
        if (object != null) {
            dao.updateRuleContainerName(containerId, object.getName());
        } else {
            // With no object found, the stored name stays as it was and only an error is logged;
            // the caller still sets the modified flag.
            log.error(ErrorCode.NULL_OBJECT.getId(),
                    "Error updating name for container: {}", containerId);
        }
    }
}
