/*
 * Turns data change notifications from the "allDataChange" channel into replication events for
 * objects that are universal and of a configured auto-replicated type. handleChange first requires
 * a direct update on a primary node. checkNotification then filters by type and universality, and
 * only then is the change type mapped to a ReplicationEventType and given to the publisher.
 * afterPropertiesSet builds the type filter once, so it must run before notifications arrive.
 */
package com.vmware.vshield.vsm.replicator.dcn;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.events.ReplicationEvent;
import com.vmware.vshield.vsm.replicator.events.ReplicationEventPublisher;
import com.vmware.vshield.vsm.replicator.events.ReplicationEventType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

/**
 * This is an implementation of {@link DataChangeNotificationHandler} that publishes a replication event
 * for data changes of universal objects of the auto replicated types.
 *
 */
@MessageEndpoint
public class UniversalObjectDataChangeHandler implements DataChangeNotificationHandler, InitializingBean {

    private static final Logger logger = Logger.getLogger();
    /**
     * A DELETE notification counts as universal when its properties contain this key; the value
     * stored under the key is not read.
     */
    private static final String UNIVERSAL = "universal";

    @Autowired
    private ReplicationEventPublisher eventPublisher;

    @Autowired
    private ReplicationConfigurationService replicatorService;

    @Autowired
    private LifecycleManager lifeCycleManager;

    //Comma separated list of object types whose data changes are replicated
    @Value("#{configProperties['replicator.autoreplication_types']}")
    private String autoReplicationTypes;

    /**
     * Starts empty and is replaced in afterPropertiesSet. If the property is unset, it stays empty
     * and checkNotification rejects every notification.
     */
    private Set<String>  autoReplicationTypesList = new HashSet<String>();

    @Override
    @ServiceActivator(inputChannel = "allDataChange")
    public void handleChange(DataChangeNotification notification) {

        //Handle data change notification only if the data change is a direct update made
        //on primary node
        if (notification.isDirectUpdate() && replicatorService.isPrimary()) {

            //Get the object type and object id of the changed object
            String objectId = notification.getIdentifier().getId();
            String objectType = notification.getIdentifier().getObjectType().getName();
            boolean isUniversalObjNotification
                = checkNotification(notification);

            if (isUniversalObjNotification) {
                ReplicationEventType eventType = null;

                logger.debug("Recieved {} notification for objectId : {} of type : {}", notification.getType().toString(), objectId, objectType);
                // checkNotification returns false for any change type other than CREATE, MODIFY or
                // DELETE. So the default branch is never reached here, and eventType is always set
                // before the event is built.
                switch (notification.getType()) {
                case CREATE:
                    eventType = ReplicationEventType.CREATE;
                    break;

                case MODIFY:
                    eventType = ReplicationEventType.MODIFY;
                    break;

                case DELETE:
                    eventType = ReplicationEventType.DELETE;
                    break;

                default:
                    break;
                }

                //Generate an event with correct objectId, type and event type and publish it
                ReplicationEvent replicationEvent = new ReplicationEvent(eventType, objectId, objectType);
                // The publisher checks again that this node is primary before it posts the
                // converted event over REST.
                eventPublisher.publishEvent(replicationEvent);
            }
        }
    }

    /**
     * Returns true only for an auto-replicated type whose object is universal. CREATE and MODIFY
     * ask the lifecycle manager by object id, while DELETE reads only the notification's
     * properties, and a null map means not universal. For example, a MODIFY on a listed type that
     * the lifecycle manager reports as not universal returns false, and no event is sent.
     */
    private boolean checkNotification(DataChangeNotification notification) {

        String objectId = notification.getIdentifier().getId();
        String objectType = notification.getIdentifier().getObjectType().getName();
        // Type names must match a configured entry exactly, case and spaces included.
        if (!autoReplicationTypesList.contains(objectType)) {
            logger.debug("Object type {} is not auto replicated", objectType);
            return false;
        }
        boolean isUniversal = false;
        switch (notification.getType()) {
        case CREATE:
        case MODIFY:
            isUniversal = lifeCycleManager.isUniversal(objectId);
            break;
            //for delete check if the properties contain "universal".
        case DELETE:
            if (notification.getProperties() != null) {
                isUniversal = notification.getProperties().containsKey(UNIVERSAL);
            }
            break;
        default:
            break;
        }
        return isUniversal;
    }

    /**
     * Splits on commas without trimming and drops duplicates. For example, "a,b" gives {a, b}, but
     * "a, b" gives {a, " b"}, whose second entry matches only a name with a leading space.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        if (autoReplicationTypes != null) {
            autoReplicationTypesList = new HashSet<String>(Arrays.asList(autoReplicationTypes.split(",")));
        }
    }
}
