/*
 * Wraps a category string in a value object whose equality, hash code and text all come from that
 * string alone. The constructor is private, so instances come only from getEnum. getEnum turns
 * null into null, so an instance never wraps null.
 */
package com.vmware.vcloud.api.presentation.entity.network;

import java.io.Serializable;
import java.util.Objects;

/**
 * The category of a network service inserted into a VDC, as the service's record names it.
 */
public final class NetworkServiceCategory implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String value;

    private NetworkServiceCategory(String value) {
        this.value = value;
    }

    public static NetworkServiceCategory getEnum(String value) {
        // Each call builds a new object, so compare categories with equals, not ==. For example,
        // getEnum("a") == getEnum("a") is false, while equals on the two is true.
        return value == null ? null : new NetworkServiceCategory(value);
    }

    @Override
    public boolean equals(Object obj) {
        // The class is final, so no subclass can upset symmetry. The instanceof test also makes
        // equals(null) false.
        return obj instanceof NetworkServiceCategory && Objects.equals(value, ((NetworkServiceCategory) obj).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
