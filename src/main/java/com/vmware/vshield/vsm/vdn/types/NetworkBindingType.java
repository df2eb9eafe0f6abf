package com.vmware.vshield.vsm.vdn.types;

/**
 * Details of different types of binding for network
 *
 */
public enum NetworkBindingType {
    /**
     * Declaration order fixes the ordinals, so Unknown is ordinal zero.
     */
    Unknown,
    Static,
    Dynamic,
    Ephemeral
}
