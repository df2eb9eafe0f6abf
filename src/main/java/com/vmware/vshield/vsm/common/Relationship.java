/*
 * Enumerates the kinds of relationship links, each carrying a lowercase name string and three
 * flags: whether the source's revision is incremented, whether the target's is, and whether a
 * notification is required. The one-argument constructor sets all three flags true, and the
 * four-argument one takes them as given; both go through the public setters. The getters satisfy
 * RelationshipType, so callers read the flags through that interface.
 */
package com.vmware.vshield.vsm.common;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

public enum Relationship implements RelationshipType {

    /**
     * The only constant built with the one-argument constructor, so it is the only one with the
     * source, target and notification flags all true.
     */
    DEPENDENT_DEPENDENCY ("dependent_dependency"),
    
    SECURITYGROUP_MEMBERSHIP_INCLUDE ("securitygroup_membership_include", true, false, true),
    
    SECURITYGROUP_MEMBERSHIP_EXCLUDE ("securitygroup_membership_exclude", true, false, true),
    
    SECURITYGROUP_MEMBERSHIP_DYNAMIC ("securitygroup_membership_dynamic", true, false, true),

    DYNAMIC_SET_TO_DYNAMIC_CRITERIA_BINDING ("dynamic_set_to_dynamic_criteria_binding", true, false, true),

    DYNAMIC_SET_TO_DYNAMIC_SET_BINDING ("dynamic_set_to_dynamic_set_binding", true, false, true),

    DYNAMIC_CRITERIA_DOMAIN_OBJECT_BINDING ("dynamic_criteria_domain_object_binding", true, false, true),
    
    DYNAMIC_CRITERIA_ENTITY_BINDING ("dynamic_criteria_entity_binding", true, false, true),
    
    POLICY_PARENT_CHILD ("policy_parent_child", true, false, true),
    POLICY_ACTION_BINDING ("policy_action_binding", true, false, true),
    /**
     * Action bindings to security groups and to applications set all three flags false, so neither
     * side's revision is bumped and no notification is required.
     */
    ACTION_SECURITYGROUP_BINDING ("action_securitygroup_binding", false, false, false),

    ACTION_APPLICATION_BINDING ("action_application_binding", false, false, false),

    /**
     * Tag-to-VM links require a notification but increment neither revision.
     */
    TAG_VM_RELATION ("tag_vm_relation", false, false, true),
    
    SECURITYGROUP_TRANSLATION_VM ("securitygroup_translation_vm", false, false, false),
    
    SECURITYGROUP_VM_TRANSLATION_CACHE_CURRENT ("securitygroup_vm_translation_cache_current", false, false, false),
    
    /**
     * The only four-argument constant that increments the target revision, and it leaves the
     * source revision alone.
     */
    UNIVERSALTAG_VM_ID_HOLDER_RELATION ("universaltag_vm_id_holder_relation", false, true, true),
    
    APPLICATION_GROUP_MEMBERSHIP ("application_group_membership", true, false, true);
    
    private String name;
    
    private boolean isIncrementRevisionSource;
    private boolean isIncrementRevisionTarget;
    private boolean isNotificationRequired;
    
    Relationship(String name) {
    	setName(name);
        setIncrementRevisionSource(true);
        setIncrementRevisionTarget(true);
    	setNotificationRequired(true);
    }
    
    Relationship(String name, boolean isIncrementRevisionSource, boolean isIncrementRevisionTarget, boolean isNotificationRequired) {
    	setName(name);
        setIncrementRevisionSource(isIncrementRevisionSource);
        setIncrementRevisionTarget(isIncrementRevisionTarget);
    	setNotificationRequired(isNotificationRequired);
    }
    
	@Override
    public String getName() {
		return name;
	}

	/**
	 * Enum constants are single shared instances, so calling any setter here changes the value
	 * that every user of that constant sees from then on.
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	@Override
    public boolean isNotificationRequired() {
		return isNotificationRequired;
	}

	public void setNotificationRequired(boolean isNotificationRequired) {
		this.isNotificationRequired = isNotificationRequired;
	}

	@Override
    public boolean isIncrementRevisionSource() {
		return isIncrementRevisionSource;
	}

    @Override
    public boolean isIncrementRevisionTarget() {
		return isIncrementRevisionTarget;
	}

	public void setIncrementRevisionSource(boolean isIncrementRevisionSource) {
		this.isIncrementRevisionSource = isIncrementRevisionSource;
	}

	public void setIncrementRevisionTarget(boolean isIncrementRevisionTarget) {
		this.isIncrementRevisionTarget = isIncrementRevisionTarget;
	}
	

}
