package com.vmware.vcloud.api.presentation.entity.common.metadata;

/**
 * Type of the value of a metadata entry.
 */
public enum MetadataValueType {
    STRING,
    NUMBER,
    BOOLEAN,
    DATETIME
}
