package com.vmware.vshield.vsm.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An inventory object known by its id, with its name when known. Equality is by id alone, so an
 * Entity made from the id matches the one cached with its name.
 */
public class Entity {

    private final String id;
    private final String name;

    public Entity(String id) {
        this(id, null);
    }

    public Entity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the ids of the entities, in their order; null for null.
     */
    public static Collection<String> extractIds(Collection<Entity> entities) {
        if (entities == null) {
            return null;
        }
        List<String> ids = new ArrayList<String>(entities.size());
        for (Entity entity : entities) {
            ids.add(entity.getId());
        }
        return ids;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Entity && id.equals(((Entity) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return name == null ? id : id + "(" + name + ")";
    }
}
