package com.vmware.vshield.vsm.replicator.configuration.service;

import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;

import java.util.Set;

/**
 * A module that takes part in universal sync registers a listener to learn of role changes and to
 * say whether it still holds universal objects.
 */
public interface UniversalSyncListener {

    /**
     * Called after the role of this manager has changed.
     */
    void onUniversalSyncRoleTransition(ReplicationRole oldRole, ReplicationRole newRole);

    /**
     * The object types of which this module still holds universal objects; empty when none.
     */
    Set<String> getObjectTypesWithUniversalObjects();

    /**
     * Clean-up to do when the manager becomes standalone.
     */
    void performStandaloneRoleTransitionTasks();
}
