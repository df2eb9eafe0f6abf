package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.securitygroup.events.EventTrigger;
import com.vmware.vshield.vsm.securitygroup.events.EventType;

import java.util.List;

/**
 * A registry for listeners for various events in security groups and its members.
 */
public interface SecurityGroupModelChangeRegistry {

    /**
     * Register a listener to notify when an event specified by eventType occurs on a security group
     * 
     * @param eventTrigger : PRE_CHANGE to notify listeners before the action related to
     *        EventType.xxx is taken or POST_CHANGE to notify listeners after the action related
     *        EventType.xxx is taken.
     * 
     * @param listener
     */
    public void register(SecurityGroupModelChangeListener listener, EventType eventType,
            EventTrigger eventTrigger);

    /**
     * Must be called before a member type change. Returns an empty list if listeners give their
     * approved to the change. Returns a list of problems to indicate that listeners do not approve
     * the change.
     * 
     * @param affectedGroup
     * @param effectiveMemberInfo
     */
    public List<ErrorData> onPreMemberTypeChange(Identifier affectedGroup,
            EffectiveMemberInfo effectiveMemberInfo);

    /**
     * Must be called before a delete operation. Returns an empty list if listeners give their
     * approved to the event. Returns a list of problems to indicate that listeners do not approve
     * the delete.
     * 
     * @param affectedGroup
     */
    public List<ErrorData> onPreDelete(Identifier affectedGroup);

    /**
     * Must be called after a member type change
     * 
     * @param affectedGroup
     * @param effectiveMemberInfo
     */
    public List<ErrorData> onPostMemberTypeChange(Identifier affectedGroup,
            EffectiveMemberInfo effectiveMemberInfo);

    /**
     * Must be called after a delete operation. Returns the errors reported by post-delete
     * listeners, or an empty list when none are registered or none report problems.
     */
    public List<ErrorData> onPostDelete(Identifier affectedGroup);

}
