package com.vmware.vshield.vsm.vdn.model;

/**
 * This enum is used for generic status to be used across host, cluster, switch, logical switch
 */
public enum VdnGenericStatus {

    /**
     * all the objects in the tree are in ok state
     */
    OK,
    /**
     * none of the objects in the tree are in error state but some of them with warning
     */
    WARNING,
    /**
     * this status can be for host, switches, cluster which really has nothing working. Also when
     * some error on current object or child objects take place, the corresponding object may move
     * to this state
     */
    BAD,
    /**
     * this is the status during migration of cluster when switches or host migration is happening.
     * Also this status on migration objects which are moved to at higher level.
     */
    MIGRATING,

    /**
     * this status is used for migration objects that are discarded by user.
     */
    DISCARDED

}
