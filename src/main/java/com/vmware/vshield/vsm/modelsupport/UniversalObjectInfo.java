/*
 * Carries one row of a constructor-expression query as an immutable value: the query passes its
 * four columns to the constructor, and the getters only read them back.
 */
package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.model.ObjectType;

import java.io.Serializable;

/**
 * Id, type and revisions of a universal domain object, built by a "select new" query.
 */
public class UniversalObjectInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String objectId;

    private final ObjectType objectType;

    private final long revision;

    private final long universalRevision;

    /**
     * The argument order must match the column order in the query's select clause, since the query
     * maps columns to this constructor by position.
     */
    public UniversalObjectInfo(String objectId, ObjectType objectType, long revision, long universalRevision) {
        this.objectId = objectId;
        this.objectType = objectType;
        this.revision = revision;
        this.universalRevision = universalRevision;
    }

    public String getObjectId() {
        return objectId;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    public long getRevision() {
        return revision;
    }

    public long getUniversalRevision() {
        return universalRevision;
    }
}
