/*
 * Reacts to scale group lifecycle events from the messaging layer. A modify event either
 * initializes a group that has just reached created status with a RESOLVED entity state, or starts
 * a grow when the group turns enabled below its minimum VM count; unless the group was
 * initialized, it then refreshes the group's subscriptions. A delete event unsubscribes the group,
 * and create events are ignored. While an event is handled, the worker thread is renamed with a
 * short tag of the group id, and onMessage restores the original name afterward.
 */
package com.vmware.vcloud.autoscale.application.scalegroups;

import com.vmware.vcloud.autoscale.application.ScaleGroupSubscriptions;
import com.vmware.vcloud.autoscale.application.UUIDHelper;
import com.vmware.vcloud.autoscale.messaging.MessageListener;
import com.vmware.vcloud.autoscale.model.ScaleGroup;
import com.vmware.vcloud.autoscale.model.ScaleGroupStatus;
import com.vmware.vcloud.autoscale.models.LifecycleEvent;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.rest.openapi.model.DefinedEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ScaleGroupListener implements MessageListener<LifecycleEvent<ScaleGroup>> {

    private static final Logger logger = LoggerHelper.getLogger(ScaleGroupListener.class.getName());

    @Autowired
    private ScaleGroupService scaleGroupService;

    @Autowired
    private ScaleGroupSubscriptions scaleGroupSubscriptions;

    /**
     * The name is restored in a finally block, so a thread that handles the next message never
     * keeps a stale group tag, even when processing throws.
     */
    @Override
    public void onMessage(LifecycleEvent<ScaleGroup> message) throws Exception {
        logger.debug("Message received of type {0}", message.getType());

        // Keep the current thread name so it can be restored after processing
        // renames the thread with the ShortScaleGroupId
        String initialThreadName = Thread.currentThread().getName();
        try {
            processMessage(message);
        } finally {
            Thread.currentThread().setName(initialThreadName);
        }
    }

    private void processMessage(LifecycleEvent<ScaleGroup> message) throws Exception {
        switch (message.getType()) {
            // Nothing happens on create; initialization waits for the modify event that shows both
            // the created status and the RESOLVED state.
            case CREATE:
                break;
            case MODIFY:
                // Initialize the group when it is created and its entity state is "RESOLVED"
                ScaleGroup scaleGroup = message.getAfter();
                Thread.currentThread().setName("ShortScaleGroupId " + UUIDHelper.getShortTagFromId(scaleGroup.getId()));
                // The status is compared case-insensitively with the enum constant's name. The
                // break after initialization skips the subscription update below for this event.
                if (ScaleGroupStatus.created.name().equalsIgnoreCase(message.getAfter().getStatus()) && DefinedEntity.StateEnum.RESOLVED == message.getAfter().getEntityState()) {
                    logger.debug("Initializing scale group {0}({1})", scaleGroup.getName(), scaleGroup.getId());
                    scaleGroupService.initScaleGroup(scaleGroup);
                    break;
                } else if (!ScaleGroupStatus.enabled.name().equalsIgnoreCase(message.getBefore().getStatus())
                        && ScaleGroupStatus.enabled.name().equalsIgnoreCase(message.getAfter().getStatus())) {
                    // Grow the group when it becomes enabled with fewer vms than its minimum
                    int deficit = scaleGroup.getMinVms() - scaleGroup.getChildren().length;
                    // For example, minVms 3 with 1 child gives a deficit of 2, and grow is passed
                    // the deficit (2) as the VM count.
                    if (deficit > 0) {
                        // The deficit is only positive when the group transitions into enabled; a
                        // group that was already enabled never reaches this branch.
                        logger.debug("Need to grow scale group {0}({1}) with {2}", scaleGroup.getName(), scaleGroup.getId(), deficit);
                        // The event id is passed as the invocation id, which the service sends as
                        // the operationId metadata of the grow behaviour.
                        scaleGroupService.grow(scaleGroup, message.getId(), deficit);
                    }
                }
                // Runs for every modify event except one that initialized the group, including
                // transitions with no deficit and any other change.
                scaleGroupSubscriptions.updateScaleGroupSubscriptions(message.getBefore(), message.getAfter());
                break;
            case DELETE:
                // Prefers the after snapshot and falls back to the before snapshot when after is
                // null.
                ScaleGroup scaleGroupDeleted = message.getAfter() != null ? message.getAfter() : message.getBefore();
                Thread.currentThread().setName("ShortScaleGroupId " + UUIDHelper.getShortTagFromId(scaleGroupDeleted.getId()));
                scaleGroupSubscriptions.unsubscribeScaleGroup(scaleGroupDeleted);
                break;
            // Unknown types are only logged, not rethrown, so the message is treated as handled.
            default:
                logger.warn("Unsupported LifecycleEventType: {0}", message.getType());
        }
    }

}
