/*
 * A JPA entity for one category attribute. The constructor sets category, name and value, and no
 * setters change them afterward. The id is generated, and equality and hashing ignore it, so an
 * attribute compares the same before and after it is saved.
 */
package com.vmware.vshield.vsm.policy.model;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * One attribute a security policy sets for an execution order category (firewall, endpoint,
 * traffic steering, event control). Attributes are equal when category, name and value are.
 */
@Entity
public class PolicyCategoryAttributeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The generated key is stored in column attr_id. Because the field is a primitive long, it
     * stays 0 until the entity is persisted.
     */
    @Id
    @GeneratedValue
    @Column(name = "attr_id")
    private long id;

    /**
     * The category is stored as the enum constant's name, so renaming a constant leaves existing
     * rows holding a name that no longer maps.
     */
    @Enumerated(EnumType.STRING)
    private ExecutionOrderCategory category;

    private String attributeName;

    private String attributeValue;

    /**
     * The JPA provider uses this constructor to build instances from rows before filling their
     * fields.
     */
    protected PolicyCategoryAttributeInfo() {
    }

    public PolicyCategoryAttributeInfo(ExecutionOrderCategory category, String attributeName, String attributeValue) {
        this.category = category;
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
    }

    public ExecutionOrderCategory getCategory() {
        return category;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    @Override
    public int hashCode() {
        // Hashes the three compared fields. For example, a null category and null name with value
        // "a" give 31 * (31 * 0 + 0) + 97 = 97.
        int result = (category == null) ? 0 : category.hashCode();
        result = 31 * result + ((attributeName == null) ? 0 : attributeName.hashCode());
        result = 31 * result + ((attributeValue == null) ? 0 : attributeValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and accepts subclasses. Category is compared with == because
        // each enum constant exists only once.
        if (!(obj instanceof PolicyCategoryAttributeInfo)) {
            return false;
        }
        PolicyCategoryAttributeInfo other = (PolicyCategoryAttributeInfo) obj;
        return category == other.category && equal(attributeName, other.attributeName)
                && equal(attributeValue, other.attributeValue);
    }

    private static boolean equal(String a, String b) {
        return (a == null) ? b == null : a.equals(b);
    }
}
