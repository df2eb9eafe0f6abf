package com.vmware.vcloud.autoscale.model;

/**
 * Behaviours of the scale group entity type that autoscale invokes.
 */
public enum ScaleGroupBehaviours {
    initScaleGroup, grow, shrink
}
