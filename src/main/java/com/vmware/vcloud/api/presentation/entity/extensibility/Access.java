package com.vmware.vcloud.api.presentation.entity.extensibility;

/**
 * Which objects a part of an access rule covers: one given entity, the entity of the request
 * (shared), or all of them (published). A rule stores the kind as an object id: the id of the
 * entity, or the fixed id of the kind.
 */
public enum Access {
    ENTITY(null),
    SHARED("urn:uuid:00000000-0000-0000-0000-000000000001"),
    PUBLISHED("urn:uuid:00000000-0000-0000-0000-000000000002");

    private final String value;

    Access(String value) {
        this.value = value;
    }

    /**
     * @return the fixed id of this kind; null for {@link #ENTITY}, which is stored as the entity's
     *         own id
     */
    public String getValue() {
        return value;
    }

    /**
     * @return the kind whose fixed id is the given id, or null if the id is an entity's
     */
    public static Access fromValue(String value) {
        for (Access access : values()) {
            if (access.value != null && access.value.equals(value)) {
                return access;
            }
        }
        return null;
    }
}
