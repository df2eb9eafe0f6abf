/*
 * Bundles two domain objects with the name of the relationship between them, plus any extended
 * attributes. fromRelationshipModel builds it from a persisted relationship model. The attribute
 * setter is private, so the data cannot change after construction.
 */
package com.vmware.vshield.vsm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Encapsulates a relationship of any type involving two domain objects, holding not only the
 * relationship type itself but also the related objects.
 */
public class RelationshipData {

    private DomainObject sourceObject;
    private DomainObject targetObject;
    private String relationship;
    /**
     * Starts as an immutable empty list and is replaced only by fromRelationshipModel, so the
     * getter never returns null.
     */
    private Collection<ExtendedAttribute> extendedAttributes;

    public RelationshipData(DomainObject sourceObject, DomainObject targetObject, String relationship) {
        this.sourceObject = sourceObject;
        this.targetObject = targetObject;
        this.relationship = relationship;
        extendedAttributes = Collections.emptyList();
    }

    public DomainObject getSourceObject() {
        return sourceObject;
    }

    public DomainObject getTargetObject() {
        return targetObject;
    }

    public String getRelationship() {
        return relationship;
    }

    public Collection<ExtendedAttribute> getExtendedAttributes() {
        return extendedAttributes;
    }

    private void setExtendedAttributes(Collection<ExtendedAttribute> extendedAttributes) {
        this.extendedAttributes = extendedAttributes;
    }

    public static RelationshipData fromRelationshipModel(DomainObject source, DomainObject target,
            DomainObjectRelationship relationshipModel) {
        // Only the relationship name is copied from the model; source and target come from the
        // caller.
        RelationshipData data = new RelationshipData(source, target, relationshipModel.getRelationship());
        Set<ExtendedAttribute> attrs = relationshipModel.getExtendedAttributes();
        // A null or empty attribute set keeps the empty default. A non-empty set is exposed
        // through an unmodifiable view, so callers cannot alter it through this object.
        if (attrs != null && !attrs.isEmpty()) {
            data.setExtendedAttributes(Collections.unmodifiableCollection(attrs));
        }
        return data;
    }
}
