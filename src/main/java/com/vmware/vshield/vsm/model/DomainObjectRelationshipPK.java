/*
 * The class is an embedded JPA composite key whose value semantics come from equals and hashCode.
 * Two keys are equal only when all three columns match, with null matching only null. The hash is
 * built from the same fields in the same order, so equal keys always hash alike.
 */
package com.vmware.vshield.vsm.model;

import java.io.Serializable;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of a relationship row: source object, target object and relationship name. Its
 * columns are mapped on the fields, whatever access its owner uses.
 */
@Embeddable
@Access(AccessType.FIELD)
public class DomainObjectRelationshipPK implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "source_id", nullable = false)
    private String sourceId;

    @Column(name = "target_id", nullable = false)
    private String targetId;

    @Column(name = "relationship", nullable = false)
    private String relationship;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so a subclass instance is never equal to this class,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DomainObjectRelationshipPK that = (DomainObjectRelationshipPK) o;
        return equal(sourceId, that.sourceId) && equal(targetId, that.targetId)
                && equal(relationship, that.relationship);
    }

    /**
     * Null-safe comparison: two nulls are equal, and a null never equals a non-null.
     */
    private static boolean equal(String a, String b) {
        return (a == null) ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Each field counts as 0 when it is null, and the running result is multiplied by 31
        // before the next field is added. For example, a key with all three fields null hashes to
        // 0.
        int result = (sourceId != null ? sourceId.hashCode() : 0);
        result = 31 * result + (targetId != null ? targetId.hashCode() : 0);
        result = 31 * result + (relationship != null ? relationship.hashCode() : 0);
        return result;
    }
}
