/*
 * Keeps stored rule recommendations in step with security group changes that arrive on the
 * "securityGroupDataChange" channel. A delete notification removes the container's records through
 * the DAO. A modify notification marks recommendations that use the container as modified, and
 * first refreshes the stored container name when the change includes a name change. Modifications
 * that touch only the temporal marker are dropped.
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
 * Class AppVisibilitySecurityGroupNotificationHandler<br> 
 * DCN handler for AppVisibility revalidation. 
 */
@MessageEndpoint
public class AppVisibilitySecurityGroupNotificationHandler implements DataChangeNotificationHandler {

	@Autowired
	private AppVisibilityRuleRecommendationDao dao;
	
	@Autowired
	private LifecycleManager lifeCycleManager;

	private Logger log = Logger.getLogger();

	@Override
	@ServiceActivator(inputChannel = "securityGroupDataChange")
	public void handleChange(DataChangeNotification notification) {
		// The identifier's id string is the container key passed to every DAO and lookup call
		// below.
		Identifier objectId = notification.getIdentifier();
		String objectIdValue = objectId.getId();
		try {
			switch (notification.getType()) {
			case DELETE: {
				deleteChangeNotification(objectIdValue);
				break;
			}
			case MODIFY: {
                /*
                 * Ignore notifications whose only modified property is the
                 * temporal change marker
                 */
                if (notification.getProperties().size() == 1
                        && notification.getProperties().containsKey(
                                "istemporalchange")) {
                    log.debug("Ignore temporal property change for id {}",
                            objectIdValue);
                    break;
                }

				// The name refresh runs before the modified flag is set, and a name change still
				// counts as a modification, so properties containing "nameChange" lead to both
				// calls.
				if (notification.getProperties().containsKey("nameChange")) {
					processNameChangeNotification(objectIdValue);
				}
				processModificationNotification(objectIdValue);				
				break;
			}
			// Any other notification type is ignored.
			default: {
				break;
			}
			}
		} catch (Exception e) {
			// Errors are logged with the id and type and then swallowed, so handleChange returns
			// normally and throws nothing to its caller.
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
					"Exception while handing securityGroupDataChange for {} of type {}", objectIdValue,
					notification.getType());
		}
	}
	
	@Transactional		
    private void deleteChangeNotification(String containerId) {
        log.info("Received delete notification for container: {}", containerId);
        dao.deleteContainerByValue(containerId);
    }
	
    /**
     * Marks the recommendations that use the given container as modified.
     * 
     * @param containerId id of the modified container
     */
    @Transactional
	private void processModificationNotification(String containerId) {
		log.info("Received  change notification for container : {}", containerId);
		dao.updateIsModified(containerId, true);
	}
    
    @Transactional
    private void processNameChangeNotification(String containerId){
        log.info("Received name change notification for container : {}", containerId);
        // The current name is read from the lifecycle manager, not from the notification's
        // properties, so the DAO receives the name as it is stored now.
        DomainObject updatedObject = lifeCycleManager.findByIdentifier(containerId);
        if(updatedObject!=null){
            dao.updateRuleContainerName(containerId, updatedObject.getName());
        } else{
            // When no object is found, stored names stay unchanged, but handleChange still sets
            // the modified flag afterwards.
            log.error(ErrorCode.NULL_OBJECT.getId(),"Error updating name for container: {}", containerId);
        }
        
    }

}
