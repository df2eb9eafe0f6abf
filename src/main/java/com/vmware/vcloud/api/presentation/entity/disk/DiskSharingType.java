package com.vmware.vcloud.api.presentation.entity.disk;

/**
 * Whether a disk is attached to one VM only or shared by several.
 */
public enum DiskSharingType {
    NONE,
    DISK_SHARING,
    CONTROLLER_SHARING
}
