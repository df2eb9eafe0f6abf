/*
 * An entity identifier made of an object type plus exactly one of a UUID or a string id, as set by
 * the package-level constructors the factory uses. Ordering, equality and the string form all go
 * through the getters. compare ranks UUID ids before string ids, then orders by id, then by object
 * type, and equals accepts any Identifier that compares as zero. The hash is computed from the
 * fields on first use and then cached.
 */
package com.vmware.nsx.management.common;

import com.google.common.base.Preconditions;
import com.vmware.nsx.management.common.utils.Utils;

import java.io.Serializable;
import java.util.UUID;

import javax.persistence.Embeddable;

@Embeddable
public final class IdentifierImpl implements Identifier, Comparable<Identifier> {

    private String objectType;

    private String stringId = null;

    private UUID uuid = null;

    /**
     * Zero means not yet computed. The field is transient, so the hash is recomputed after
     * deserialization.
     */
    private transient int hash = 0;

    /**
     * No-argument constructor, required by JPA for an embeddable class.
     */
    public IdentifierImpl() {
    }

    private IdentifierImpl(String objectType) {
        Preconditions.checkNotNull(objectType);
        this.objectType = objectType;
    }

    IdentifierImpl(String objectType, UUID uuid) {
        this(objectType);
        Preconditions.checkNotNull(uuid);
        this.uuid = uuid;
    }

    IdentifierImpl(String objectType, String stringId) {
        this(objectType);
        Preconditions.checkNotNull(stringId);
        this.stringId = stringId;
    }

    @Override
    public String getObjectType() {
        return objectType;
    }
    
    @Override
    public boolean objectTypeEquals(Class<?> type) {
        // Maps the class to a type name by the factory's rules, so an @Entity name is compared
        // rather than the class name.
        return IdentifierFactoryImpl.getObjectType(type).equals(objectType);
    }

    @Override
    public boolean isUuid() {
        if (uuid != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public UUID getUuid() {
        if (isUuid()) {
            return uuid;
        } else {
            throw new IllegalStateException("Identifier does not contain an UUID.");
        }
    }

    @Override
    public String getStringId() {
        // For a UUID id this gives the UUID's canonical string form.
        return getId() + "";
    }
    
    @Override
    public Serializable getId() {
        if (isUuid()) {
            return getUuid();
        } else {
            return stringId;
        }
    }
    
    @Override
    public String getIdAsString() {
        return getStringId();
    }

    static int compare(Identifier o1, Identifier o2) {

        if (o1.isUuid()) {
            if (!o2.isUuid()) {
                // UUID ids sort before string ids
                return -1;
            }
            // When the ids are equal, the object type decides, so the same UUID under types "A"
            // and "B" orders "A" first.
            int result = o1.getUuid().compareTo(o2.getUuid());
            if (result != 0) {
                return result;
            }
        } else {
            if (o2.isUuid()) {
                return 1;
            }
            int result = o1.getStringId().compareTo(o2.getStringId());
            if (result != 0) {
                return result;
            }
        }
        int result = o1.getObjectType().compareTo(o2.getObjectType());
        if (result != 0) {
            return result;
        }
        return 0;
    }

    @Override
    public int compareTo(Identifier o) {
        return compare(this, o);
    }

    @Override
    public int hashCode() {
        // A computed hash of 0 is not cached and is recomputed on each call.
        if (hash == 0) {
           int result = 1;
           result = 31 * result + ((objectType == null) ? 0 : objectType.hashCode());
           result = 31 * result + ((stringId == null) ? 0 : stringId.hashCode());
           result = 31 * result + ((uuid == null) ? 0 : uuid.hashCode());
           hash = result;
        }
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof Identifier) {
            if (compare(this, (Identifier) o) == 0 ) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Produces "type/id", for example "Foo/abc".
        return Utils.formatAsLogSFPattern("{}/{}", getObjectType(), getId());
    }


    @Override
    public boolean isSelected(Selector selector) {
        return selector.isSelected(this);
    }

}
