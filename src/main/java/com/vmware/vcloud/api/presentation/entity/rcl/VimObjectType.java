package com.vmware.vcloud.api.presentation.entity.rcl;

/**
 * The kind of an object of a hypervisor manager.
 */
public enum VimObjectType {
    RESOURCE_POOL
}
