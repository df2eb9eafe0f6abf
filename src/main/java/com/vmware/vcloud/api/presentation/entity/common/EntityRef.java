package com.vmware.vcloud.api.presentation.entity.common;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

/**
 * Reference to an entity: its id, its entity type (e.g. "com.vmware.vcloud.entity.vdc") and its
 * name. Two references are equal when id and type are equal; the name is only descriptive.
 */
public class EntityRef implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;

    private final String type;

    private String name;

    public EntityRef(String id, String type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public EntityRef(UUID id, String type, String name) {
        this(id == null ? null : id.toString(), type, name);
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntityRef)) {
            return false;
        }
        EntityRef other = (EntityRef) obj;
        return Objects.equals(id, other.id) && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type);
    }

    @Override
    public String toString() {
        return type + ":" + id + (name == null || name.isEmpty() ? "" : " (" + name + ")");
    }
}
