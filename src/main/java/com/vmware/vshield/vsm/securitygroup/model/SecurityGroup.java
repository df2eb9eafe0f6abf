/*
 * A persisted security group that keeps a lazily loaded set of effective member type names and
 * offers four notification key hooks. Each hook, keyed iplist, maclist, vmlist or sidlist on the
 * relatedObjects field, passes the new and old relationship sets to one shared check. That check
 * reports a change when either set holds an include, exclude or dynamic membership relationship.
 * It returns Boolean true or null, never false.
 */
package com.vmware.vshield.vsm.securitygroup.model;

import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.GroupContainer;
import com.vmware.vshield.vsm.model.Groupable;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;

@Entity
public class SecurityGroup extends GroupContainer implements Groupable {
    private static final long serialVersionUID = 1L;

    public static final String MODULE_NAME = "SECURITY_GROUP";

    public static final String LOCAL_MEMBER_ONLY = "localMembersOnly";

    /**
     * The three membership relationship names that make a hook report a change. An anonymous
     * HashSet initializer builds them once, and the read-only wrapper keeps this shared static set
     * from being changed.
     */
    private static final Collection<String> typedRelationships = Collections
            .unmodifiableCollection(new HashSet<String>() {
                private static final long serialVersionUID = 1L;
                {
                    add(Relationship.SECURITYGROUP_MEMBERSHIP_INCLUDE.getName());
                    add(Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE.getName());
                    add(Relationship.SECURITYGROUP_MEMBERSHIP_DYNAMIC.getName());
                }
            });

    /**
     * Loaded lazily as a separate element collection. The field may be null after construction or
     * loading, which the getter covers.
     */
    @ElementCollection(fetch = FetchType.LAZY)
    private Set<String> effectiveMemberTypes;

    /**
     * The no-argument constructor sets the object type itself, so an instance built this way still
     * carries the SecurityGroup type.
     */
    public SecurityGroup() {
        setObjectType(ObjectType.getType(SecurityGroup.class));
    }

    public SecurityGroup(String identifier) {
        super(identifier, ObjectType.getType(SecurityGroup.class));
        setObjectType(ObjectType.getType(SecurityGroup.class));
    }

    /**
     * All four hooks ignore field and call the same check, so each one reports on the same
     * membership relationship changes whatever key it is registered under.
     */
    @VsmNotificationKeyName(name = "iplist", fields = "relatedObjects", propagateFromDependencies = true)
    public Boolean getIplistProperty(Object newRelationships,
            Object oldRelationships, String field) {
        return isPropertyModified(newRelationships, oldRelationships);
    }

    @VsmNotificationKeyName(name = "maclist", fields = "relatedObjects", propagateFromDependencies = true)
    public Boolean getMaclistProperty(Object newRelationships,
            Object oldRelationships, String field) {
        return isPropertyModified(newRelationships, oldRelationships);
    }

    @VsmNotificationKeyName(name = "vmlist", fields = "relatedObjects", propagateFromDependencies = true)
    public Boolean getVmlistProperty(Object newRelationships,
            Object oldRelationships, String field) {
        return isPropertyModified(newRelationships, oldRelationships);
    }

    @VsmNotificationKeyName(name = "sidlist", fields = "relatedObjects", propagateFromDependencies = true)
    public Boolean getSidlistProperty(Object newRelationships,
            Object oldRelationships, String field) {
        return isPropertyModified(newRelationships, oldRelationships);
    }

    /**
     * Both arguments are cast to relationship sets without a check. A null set throws
     * NullPointerException in the loop. Example: the new set holds only an unrelated relationship
     * and the old set holds an exclude membership, so the result is true. If neither set holds
     * one, the result is null.
     */
    private Boolean isPropertyModified(Object newProperties,
            Object oldProperties) {
        Set<DomainObjectRelationship> newRelationships = (Set<DomainObjectRelationship>) newProperties;
        Set<DomainObjectRelationship> oldRelationships = (Set<DomainObjectRelationship>) oldProperties;

        boolean isPropertyModified = isRelationshipFound(newRelationships)
                || isRelationshipFound(oldRelationships);
        return isPropertyModified ? Boolean.valueOf(true) : null;
    }

    /**
     * Stops at the first relationship whose name is in typedRelationships. An empty set gives
     * false.
     */
    private boolean isRelationshipFound(
            Set<DomainObjectRelationship> relationships) {
        for (DomainObjectRelationship relationship : relationships) {
            if (typedRelationships.contains(relationship.getRelationship())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates and stores an empty set on the first call while the field is null. Callers get the
     * live set, so adding to it changes the entity.
     */
    public Set<String> getEffectiveMemberTypes() {
        if (effectiveMemberTypes == null) {
            effectiveMemberTypes = new HashSet<String>();
        }
        return effectiveMemberTypes;
    }

    public void setEffectiveMemberTypes(Set<String> effectiveMemberTypes) {
        this.effectiveMemberTypes = effectiveMemberTypes;
    }

    /**
     * Shows only the object id and the name.
     */
    @Override
    public String toString() {
        return String.format("{ %s, %s }", getObjectId(), getName());
    }
}
