package com.vmware.vshield.vsm.namespace.service;

/**
 * Describes the acceptable namespaces that can be configured in the system.
 * 
 */
public enum NamespaceType {
    DEFAULT,
    PORTGROUP,
    VIRTUALWIRE,
    /**
     * Ordinals follow declaration order, so reordering changes ordinal() values.
     */
    GLOBALROOT, NONE
}
