/*
 * Persists, for each CategoryType, an implementation type and the two Attributes sets required of
 * profiles and of services in that category. The enum value is the primary key, so there is at
 * most one row per category. The version field makes concurrent updates to the same row fail with
 * an optimistic lock conflict instead of silently overwriting each other.
 */
package com.vmware.vshield.vsm.si.model;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

/*
 * Category: Fixed set of options, to be modeled as enums
 * Category attributes: associated with previously defined category
 */
@Entity
@Table(name = "si_category")
public class Category {
    /**
     * Enum primary key with no mapping given, so JPA stores it by ordinal by default; reordering
     * or inserting CategoryType constants would point stored rows at different categories.
     */
    @Id
    private CategoryType type;

    @Version
    private long        revision;

    private ImplementationType implementationType;

    /**
     * Each Attributes set is its own entity, loaded with the category and saved or deleted with it
     * through cascade ALL; there is no orphan removal, so replacing the reference leaves the old
     * row in place.
     */
    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
    private Attributes requiredProfileAttributes;

    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
    private Attributes requiredServiceAttributes;

    public CategoryType getType() {
        return type;
    }

    public void setType(CategoryType type) {
        this.type = type;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public Attributes getRequiredProfileAttributes() {
        return requiredProfileAttributes;
    }

    public void setRequiredProfileAttributes(Attributes requiredAttributes) {
        this.requiredProfileAttributes = requiredAttributes;
    }

    public Attributes getRequiredServiceAttributes() {
        return requiredServiceAttributes;
    }

    public void setRequiredServiceAttributes(Attributes requiredServiceAttributes) {
        this.requiredServiceAttributes = requiredServiceAttributes;
    }

    public ImplementationType getImplementationType() {
        return implementationType;
    }

    public void setImplementationType(ImplementationType implementationType) {
        this.implementationType = implementationType;
    }

}
