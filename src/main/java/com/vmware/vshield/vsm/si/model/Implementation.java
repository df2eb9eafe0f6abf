/*
 * Persists, for each ImplementationType, the Attributes sets required of services and of profiles
 * that use that implementation. The enum is the primary key, so there is one row per type. Both
 * sets load eagerly with the row and are saved or deleted with it through cascade ALL. Unlike
 * Category, there is no version field, so concurrent updates are not checked against each other.
 */
package com.vmware.vshield.vsm.si.model;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "si_implementation")
public class Implementation {
    @Id
    private ImplementationType type;

    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
    private Attributes requiredServiceAttributes;

    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
    private Attributes requiredProfileAttributes;

    public ImplementationType getType() {
        return type;
    }

    public void setType(ImplementationType type) {
        this.type = type;
    }

    public Attributes getRequiredServiceAttributes() {
        return requiredServiceAttributes;
    }

    public void setRequiredServiceAttributes(Attributes requiredServiceAttributes) {
        this.requiredServiceAttributes = requiredServiceAttributes;
    }

    public Attributes getRequiredProfileAttributes() {
        return requiredProfileAttributes;
    }

    public void setRequiredProfileAttributes(Attributes requiredProfileAttributes) {
        this.requiredProfileAttributes = requiredProfileAttributes;
    }
}
