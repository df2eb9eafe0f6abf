/*
 * Keeps monitored-object records in the DAO in step with inventory data-change notifications that
 * arrive on the vimDataChange channel. A modify notification that carries a nameChange property
 * looks up the object's current name through the lifecycle manager and stores it. A delete
 * notification for a VNIC marks the monitored record invalid instead of removing it. Other
 * notification and object types are ignored, and any exception raised while handling is logged and
 * not rethrown.
 */
package com.vmware.vshield.flow.appvisibility.notificationHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.appvisibility.dao.AppVisibilityDao;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.transaction.annotation.Transactional;

@MessageEndpoint
public class AppVisibilityVimNotificationHandler implements DataChangeNotificationHandler {
    @Autowired
    private AppVisibilityDao dao;

    @Autowired
    private LifecycleManager lifeCycleManager;

    private Logger log = Logger.getLogger();

    @ServiceActivator(inputChannel="vimDataChange")
    public void handleChange(DataChangeNotification notification) {
        Identifier identifier = notification.getIdentifier();
        String id = identifier.getId();
        // The object type is resolved for every notification but is only consulted on the delete
        // path.
        VimObjectTypeBinding type = VimObjectTypeBinding.getByObjectTypeName(identifier.getObjectType().toString());

        try {
            switch (notification.getType()) {
            case MODIFY:
                // Only the presence of the nameChange key matters; its value is never read,
                // because the new name is fetched fresh from the lifecycle manager.
                if (notification.getProperties().containsKey("nameChange")) {
                    this.processNameChangeNotification(identifier.getId());
                }
                break;
            case DELETE:
                switch (type) {
                    case VNIC:
                        this.deleteChangeNotification(id);
                        break;
                }
                break;
            default:
                break;
            }
        } catch (Exception ex) {
            this.log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception while handing hostNotification for {} of type {}", new Object[] { id, notification.getType() });
        }
    }

    @Transactional
    private void deleteChangeNotification(String containerId) {
        this.log.info("Received delete notification for container: {}", new Object[] { containerId });
        // Passing false flags the record as no longer valid, and the record itself is kept.
        this.dao.updateMonitorObjectValidity(containerId, false);
    }

    @Transactional
    private void processNameChangeNotification(String containerId) {
        this.log.info("Received name change notification for container : {}", new Object[] { containerId });

        DomainObject object = this.lifeCycleManager.findByIdentifier(containerId);
        // When the lookup finds nothing, the stored name is left unchanged and only an error is
        // logged.
        if (null != object) {
            this.dao.updateMonitorObjectName(containerId, object.getName());
        } else {
            this.log.error(ErrorCode.NULL_OBJECT.getId(), "Error updating name for container: {}", new Object[] { containerId });
        }
    }
}
