/*
 * Relationship kinds that link a deployment unit to a cluster, datastore, port group, deployment
 * spec, IP pool or agents in error. getName gives each kind's key string, such as "dvpg" for
 * DVPORTGROUP. All six ask for notification and revision increments on both ends.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

public enum DURelationships implements RelationshipType {

    CLUSTER("cluster"),
    DATASTORE("datastore"),
    DVPORTGROUP("dvpg"),
    DEPLOYMENTSPEC("deploymentspec"),
    IPPOOL("ippool"),
    AGENTS_IN_ERROR("agents_in_error");

    private String name;

    DURelationships(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isNotificationRequired() {
        return true;
    }

    @Override
    public boolean isIncrementRevisionTarget() {
        return true;
    }

    @Override
    public boolean isIncrementRevisionSource() {
        return true;
    }
}
