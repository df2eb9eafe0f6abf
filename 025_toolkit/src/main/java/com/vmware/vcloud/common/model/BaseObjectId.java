package com.vmware.vcloud.common.model;

import java.io.Serializable;
import java.net.URI;
import java.util.UUID;

/**
 * Id of a cloud object: a UUID, written as the URN "urn:uuid:&lt;uuid&gt;". An id is read from
 * its URN, from any URN whose last segment is the UUID (e.g. "urn:vcloud:org:&lt;uuid&gt;"), or
 * from the bare UUID.
 */
public final class BaseObjectId implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String URN_PREFIX = "urn:uuid:";

    private final UUID id;

    private BaseObjectId(UUID id) {
        if (id == null) {
            throw new NullPointerException("id");
        }
        this.id = id;
    }

    public static BaseObjectId from(UUID id) {
        return new BaseObjectId(id);
    }

    public static BaseObjectId from(String id) {
        return new BaseObjectId(UUID.fromString(id.substring(id.lastIndexOf(':') + 1)));
    }

    public static BaseObjectId from(URI id) {
        return from(id.toString());
    }

    public UUID getId() {
        return id;
    }

    public URI toURI() {
        return URI.create(toString());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BaseObjectId && id.equals(((BaseObjectId) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return URN_PREFIX + id;
    }
}
