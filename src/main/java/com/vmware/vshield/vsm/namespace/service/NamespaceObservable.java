/*
 * Turns namespace create and delete notifications into one event per port group for its observers.
 * doNotify routes CREATE and DELETE to the two handlers. On create, the namespace is looked up,
 * spoofguard is set to DISABLE for its context, and its context id and port group ids are stored
 * before one ADDED UpdatedData is sent per port group. On delete, the stored entries drive the
 * spoofguard policy deletion and one DELETED event per port group, and then the entries are
 * dropped, so a delete only affects namespaces created earlier through this instance.
 */
package com.vmware.vshield.vsm.namespace.service;

import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.namespace.model.Namespace;
import com.vmware.vshield.vsm.spoofguard.model.OperationMode;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardPolicyService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Observable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * An observable implementation that tracks namespace addition and removals and
 * notifies observers of the port groups added or deleted along with them.
 */
@Service
public class NamespaceObservable extends Observable {

    @Autowired
    private SpoofGuardPolicyService spoofguardService;
    @Autowired
    private NamespaceService namespaceService;

    /**
     * Port group ids recorded at create time; delete reports these rather than doing a new lookup,
     * so observers get DELETED for exactly the ids they saw ADDED.
     */
    private HashMap<String, Collection<String>> namespacePortgroupMap = 
        new HashMap<String, Collection<String>>();
    /**
     * Kept so that delete can find the spoofguard policy without looking the namespace up again.
     */
    private HashMap<String, String> namespaceContextMap = 
        new HashMap<String, String>();

    /**
     * Notification types other than CREATE and DELETE are ignored.
     */
    public void doNotify(DataChangeNotificationType type, String namespaceId) {
        switch (type) {
        case CREATE:
            handleCreateNamespace(namespaceId);
            break;

        case DELETE:
            handleDeleteNamespace(namespaceId);
            break;

        default:
            break;
           }
    }

    @SetSecurityContext(role = "system_write")
    private void handleCreateNamespace(String namespaceId) {
        Namespace namespace = namespaceService.getNamespace(namespaceId);

        // Nothing is stored for an unknown id, so a later DELETE for it sends no events.
        if (namespace == null) {
            return;
        }

        /* Save the namespace context */
        namespaceContextMap.put(namespaceId, namespace.getContextId());
        /* Set spoofguard mode on the new namespace to always DISABLED */
        spoofguardService.setSpoofGuardMode(namespace.getContextId(),
                OperationMode.DISABLE);
        
        /* Add the namespace associated port groups */
        Collection<String> porgroupIds = namespaceService.getPortgroupIds(namespace);
        // A repeated CREATE replaces the stored collection and sends ADDED again for every id.
        namespacePortgroupMap.put(namespaceId, porgroupIds);

        for (String portgroupId : porgroupIds) {
            // Observable clears its changed flag after each notification, so without this call
            // only the first port group would reach observers.
            setChanged();
            notifyObservers(new UpdatedData(
                    UpdatedData.UpdateType.ADDED, portgroupId));
        }
    }

    @SetSecurityContext(role = "system_write")
    private void handleDeleteNamespace(String namespaceId) {
        /* Clear the spoofguard policy, if any, associated with this context */
        String contextId = namespaceContextMap.get(namespaceId);

        if (contextId != null) {
            spoofguardService.deleteSpoofGuardPolicy(
                    spoofguardService.getIdForBackwardCompatiblePolicy(contextId));

            namespaceContextMap.remove(namespaceId);
        }

        Collection<String> portGroupIds = namespacePortgroupMap.get(namespaceId);

        if (portGroupIds == null) {
            return;
        }

        /* Remove the namespace associated port groups */
        for (String portgroupId : portGroupIds) {
            setChanged();
            notifyObservers(new UpdatedData(UpdatedData.UpdateType.DELETED,
                    portgroupId));
        }

        // Removing the entry last means a second DELETE for the same namespace sends no duplicate
        // events.
        namespacePortgroupMap.remove(namespaceId);
    }

    public Observable getObservable() {
        return this;
    }
}
