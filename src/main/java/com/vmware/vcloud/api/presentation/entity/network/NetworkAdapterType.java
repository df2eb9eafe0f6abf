package com.vmware.vcloud.api.presentation.entity.network;

/**
 * Kind of virtual network adapter of a VM.
 */
public enum NetworkAdapterType {
    E1000,
    E1000E,
    PCNet32,
    VMXNET,
    VMXNET2,
    VMXNET3,
    SRIOVETHERNETCARD;

    /**
     * The adapter type named by the text, ignoring case; null for null or an unknown name.
     */
    public static NetworkAdapterType from(String name) {
        if (name != null) {
            for (NetworkAdapterType type : values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
        }
        return null;
    }
}
