package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.model.RelationshipData;

import java.util.Comparator;

/**
 * Orders RelationshipData by delegating each comparison to the service's compareRelationshipRanks,
 * so the sign and ordering rules are exactly those of that method.
 */
class DynamicSetServiceImpl$5 implements Comparator<RelationshipData> {

    DynamicSetServiceImpl$5(DynamicSetServiceImpl service) {
        this.service = service;
    }

    @Override
    public int compare(RelationshipData rel1, RelationshipData rel2) {
        return service.compareRelationshipRanks(rel1, rel2);
    }

    final DynamicSetServiceImpl service;
}
