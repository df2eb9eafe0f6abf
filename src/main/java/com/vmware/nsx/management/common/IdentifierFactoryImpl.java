/*
 * Builds Identifier values from an entity class or a type name plus an id, and is registered as
 * the Spring bean "IdentifierFactory". Class-based calls first turn the class into a type name and
 * then reach the string-type methods, which create IdentifierImpl objects holding either a UUID or
 * a plain string id.
 */
package com.vmware.nsx.management.common;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.persistence.Entity;

import org.springframework.stereotype.Component;

@Component("IdentifierFactory")
public class IdentifierFactoryImpl implements CommonIdentifierFactory {

    /**
     * Compiled once and shared by all calls. Only lowercase hex matches, so an uppercase UUID
     * string stays a string id.
     */
    Pattern isUuid = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");

    @Override
    public Identifier newInstance(Class<?> entityType) {
        return getInstance(getObjectType(entityType), UUID.randomUUID());
    }

    @Override
    public Identifier getInstance(Class<?> entityType, UUID id) {
        return getInstance(getObjectType(entityType), id);
    }

    @Override
    public Identifier getInstance(Class<?> entityType, String id) {
        return getInstance(getObjectType(entityType), id);
    }


    /**
     * Any id that is neither a String nor a UUID, such as a Long, yields null.
     */
    @Override
    public Identifier getInstance(Class<?> entityType, Serializable id) {
        Preconditions.checkNotNull(id);
        if (id instanceof String) {
            return getInstance(entityType, (String)id);
        } else if (id instanceof UUID) {
            return getInstance(entityType, (UUID)id);
        }
        return null;
    }

    public static String getObjectType(Class<?> entityType) {
        Preconditions.checkNotNull(entityType);
        if (entityType.isAnnotationPresent(Entity.class)) {
            Entity e = entityType.getAnnotation(Entity.class);
            return ("".equals(e.name())) ? entityType.getSimpleName() : e.name();
        }
        return entityType.getSimpleName();
    }

    @Override
    public Identifier getInstance(String entityType, String id) {
        Preconditions.checkNotNull(entityType);
        Preconditions.checkNotNull(id);
        // Strings in canonical lowercase UUID form are stored as UUIDs, so they compare and hash
        // the same as an identifier built from the UUID itself.
        if (isUuid.matcher(id).matches()) {
            return new IdentifierImpl(entityType, UUID.fromString(id));
        } else {
            return new IdentifierImpl(entityType, id);
        }
    }

    @Override
    public Identifier getInstance(String entityType, UUID id) {
        Preconditions.checkNotNull(entityType);
        Preconditions.checkNotNull(id);
        return new IdentifierImpl(entityType, id);
    }
}
