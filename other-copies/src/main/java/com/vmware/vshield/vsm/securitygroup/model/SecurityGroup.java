package com.vmware.vshield.vsm.securitygroup.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.GroupContainer;
import com.vmware.vshield.vsm.model.Groupable;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;

/**
 * Domain Object model for SecurityGroup.
 * <p>
 * This model object also holds the member types of the group.
 *
 */

@Entity
public class SecurityGroup extends GroupContainer implements Groupable {

    private static final long serialVersionUID = 1L;

    public static final String MODULE_NAME = "SECURITY_GROUP";
    
    public static final String LOCAL_MEMBER_ONLY = "localMembersOnly";
    
    /**
     * Creates a securitygroup object with its object type set.
     */
    public SecurityGroup() {
        this.setObjectType(ObjectType.getType(SecurityGroup.class));
    }
    
    /**
     * Created securitygroup object with object id
     * @param objectId the object id of securitygroup
     */
    public SecurityGroup(String objectId) {
        super(objectId, ObjectType.getType(SecurityGroup.class));
        this.setObjectType(ObjectType.getType(SecurityGroup.class));
    }

    /**
     * This notification is sent when iplist has been added/removed/modified in group.
     *
     */
    @VsmNotificationKeyName(name = "iplist", fields = "relatedObjects", propagateFromDependencies = true)
    public Boolean getIplistProperty(Object newRelationships, Object oldRelationships, String fieldName) {
    	// All four list notifications run this same check. The result depends only on whether an
    	// effective-members relationship is present, not on which list the key names.
    	return this.isPropertyModified(newRelationships, oldRelationships);
    }
    
    /**
     * This notification is sent when maclist has been added/removed/modified in group.
     *
     */
    @VsmNotificationKeyName(name = "maclist", fields = "relatedObjects", propagateFromDependencies = true)
    public Boolean getMaclistProperty(Object newRelationships, Object oldRelationships, String fieldName) {
    	return this.isPropertyModified(newRelationships, oldRelationships);
    }
    /**
     * This notification is sent when vmlist has been added/removed/modified in group.
     *
     */

    @VsmNotificationKeyName(name = "vmlist", fields = "relatedObjects", propagateFromDependencies = true)
    public Boolean getVmlistProperty(Object newRelationships, Object oldRelationships, String fieldName) {
    	return this.isPropertyModified(newRelationships, oldRelationships);
    }
    
    /**
     * This notification is sent when sidlist has been added/removed/modified in group.
     *
     */

    @VsmNotificationKeyName(name = "sidlist", fields = "relatedObjects", propagateFromDependencies = true)
    public Boolean getSidlistProperty(Object newRelationships, Object oldRelationships, String fieldName) {
    	return this.isPropertyModified(newRelationships, oldRelationships);
    }

    @SuppressWarnings({ "unchecked" })
	private Boolean isPropertyModified(Object newProperties, Object oldProperties) {
    	// These casts are unchecked, so a value that is not a Set fails at the loop with
    	// ClassCastException. A null set fails there with NullPointerException.
    	Set<DomainObjectRelationship> newRelationships = (Set<DomainObjectRelationship>) newProperties;
    	Set<DomainObjectRelationship> oldRelationships = (Set<DomainObjectRelationship>) oldProperties;

    	// Both sides are checked so that a relationship only in the new set (added) and one only
    	// in the old set (removed) both count as a change.
    	boolean isPropertyModified = 
    			(isRelationshipFound(newRelationships) || isRelationshipFound(oldRelationships));
    	// Yields null, never Boolean.FALSE, when neither set holds a typed relationship.
    	return isPropertyModified ? Boolean.TRUE : null;
    }
    
    /**
     * Returns on the first match. An empty set gives false.
     */
    private boolean isRelationshipFound(Set<DomainObjectRelationship> relationships) {
    	Iterator<DomainObjectRelationship> iterator = relationships.iterator();
    	while (iterator.hasNext()) {
    		DomainObjectRelationship relationship = iterator.next();
    		if (typedRelationships.contains(relationship.getRelationship())) {
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Member types in given security group.
     */
    @ElementCollection(fetch = FetchType.LAZY)
    private Set<String> effectiveMemberTypes;
    
    // Relationship types that are checked by the notification properties
    private static final Collection<String> typedRelationships =
    		Collections.unmodifiableCollection(new HashSet<String>() {{
    			add(DomainObjectRelationship.SecurityGroupEffectiveMembers.TYPE);
    		}});
    
    /**
     * @return the effectiveMemberTypes
     */
    public Set<String> getEffectiveMemberTypes() {
        // Created on first access so callers never get null, even after the setter was given null.
        // The live field is returned, so changes to it persist.
        if (effectiveMemberTypes == null) {
            effectiveMemberTypes = new HashSet<String>();
        }
        return effectiveMemberTypes;
    }

    /**
     * @param effectiveMemberTypes the effectiveMemberTypes to set
     */
    public void setEffectiveMemberTypes(Set<String> effectiveMemberTypes) {
        this.effectiveMemberTypes = effectiveMemberTypes;
    }

    @Override
    public String toString() {
        // Uses only id and name, so logging never touches the lazily fetched member types.
        return String.format("{ %s, %s }", this.getObjectId(), this.getName());
    }

}
