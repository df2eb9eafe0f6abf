/*
 * Immutable holder of a target's object id, name and type, set once in the constructor and
 * returned unchanged by the TargetNode getters.
 */
package com.vmware.vshield.vsm.task.utils;

import com.vmware.vshield.vsm.common.TargetNode;

public class TargetNodeImpl implements TargetNode {

    private final String objectId;
    private final String name;
    private final String type;

    public TargetNodeImpl(String objectId, String objectName,
            String objectType) {
        this.objectId = objectId;
        this.name = objectName;
        this.type = objectType;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getType() {
        return type;
    }
}
