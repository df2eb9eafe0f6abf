package com.vmware.vshield.firewall.model;

/**
 * Rule Type enum definition
 */
public enum Type {

    /**
     * Rule of type "Layer 3 Rule"
     */
    LAYER3,
    /**
     * Rule of type "Layer 2 Rule"
     */
    LAYER2,
    /**
     * Rule of type "L3 Redirect Rule"
     */
    L3REDIRECT;

    /**
     * Convert a String instance to a type
     * 
     * @param type
     * @return type instance enum
     */
    public static Type convertToType(String type) {
        // Null gives null. Any other text must match a constant name exactly, including case, or
        // valueOf throws IllegalArgumentException.
        if (type != null) {
            return Type.valueOf(type);
        }
        return null;
    }
}
