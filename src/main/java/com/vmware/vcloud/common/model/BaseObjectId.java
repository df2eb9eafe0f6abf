package com.vmware.vcloud.common.model;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Id of a cloud object: a UUID, written as the URN "urn:uuid:&lt;uuid&gt;". An id is read from
 * its URN, from any URN whose last segment is the UUID (e.g. "urn:vcloud:org:&lt;uuid&gt;"), or
 * from the bare UUID, from an entity reference, or from the 16 bytes of the UUID.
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

    /**
     * @return the name-based (version 3) id of the object of that name in that namespace
     */
    public static BaseObjectId from(String namespace, String name) {
        return new BaseObjectId(UUID.nameUUIDFromBytes((namespace + ":" + name).getBytes(StandardCharsets.UTF_8)));
    }

    public static BaseObjectId from(URI id) {
        return from(id.toString());
    }

    public static BaseObjectId from(EntityRef ref) {
        return from(ref.getId());
    }

    /**
     * @param id the UUID's 16 bytes, most significant first
     * @throws IllegalArgumentException if there are not 16 bytes
     */
    public static BaseObjectId from(byte[] id) {
        if (id.length != 16) {
            throw new IllegalArgumentException("A UUID has 16 bytes, not " + id.length);
        }
        ByteBuffer buffer = ByteBuffer.wrap(id);
        return new BaseObjectId(new UUID(buffer.getLong(), buffer.getLong()));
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
