package com.vmware.vshield.vsm.securitygroup.events;

import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * MemberTypeChangeEvent provides details of the objects being added to the
 * security group.
 */

public class MemberTypeChangeEvent extends Event {
    /**
     * Maps a member type name to the entities of that type. The collections inside are shared with
     * callers, not copied.
     */
    private Map<String, Collection<TranslatedEntity>> memberTypes;

    public MemberTypeChangeEvent(Identifier securityGroupId) {
        super(EventType.MEMBER_TYPE_CHANGE, securityGroupId);
        memberTypes = new HashMap<String, Collection<TranslatedEntity>>();
    }

    /**
     * Gets the map of object(s) being added to the security group.
     * 
     * @return Map<String, Collection<TranslatedEntity>>
     */
    public Map<String, Collection<TranslatedEntity>> getMemberTypes() {
        // Returns the live map, so changes made by callers show up in this event.
        return memberTypes;
    }

    /**
     * Sets the map of object(s) being added to the security group.
     * 
     * @param memberTypes
     */
    public void setMemberTypes(Map<String, Collection<TranslatedEntity>> memberTypes) {
        // A null map here makes a later addMemberType call throw NullPointerException.
        this.memberTypes = memberTypes;
    }

    /**
     * Convenience method to add a member type to the map of member types being
     * added.
     * 
     * @param memberTypeName
     * @param normalizedMemberTypes
     */
    public void addMemberType(String memberTypeName,
            Collection<TranslatedEntity> normalizedMemberTypes) {
        // Merging adds into the collection stored for that key, which may be the caller's own
        // collection, so it has to be modifiable.
        if (memberTypes.containsKey(memberTypeName)) {
            memberTypes.get(memberTypeName).addAll(normalizedMemberTypes);
        } else {
            // The first collection for a name is stored as given. Later calls for the same name
            // add to that same object.
            memberTypes.put(memberTypeName, normalizedMemberTypes);
        }
    }

    @Override
    public String toString() {
        return String.format("MemberTypeChangeEvent{memberTypes='%s'}",
                memberTypes);
    }
}
