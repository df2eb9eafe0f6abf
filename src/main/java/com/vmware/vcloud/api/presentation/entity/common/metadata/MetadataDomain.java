package com.vmware.vcloud.api.presentation.entity.common.metadata;

/**
 * Domain of a metadata entry: GENERAL entries belong to users, SYSTEM entries to the system.
 */
public enum MetadataDomain {
    GENERAL,
    SYSTEM
}
