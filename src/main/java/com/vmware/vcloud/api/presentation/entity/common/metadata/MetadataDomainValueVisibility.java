package com.vmware.vcloud.api.presentation.entity.common.metadata;

/**
 * Who may see and change a metadata entry.
 */
public enum MetadataDomainValueVisibility {
    PRIVATE,
    READONLY,
    READWRITE
}
