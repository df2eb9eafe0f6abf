package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Collection;
import java.util.Map;

/**
 * EffectiveMemberInfo stores the information of effective members of a security
 * group, including the source of the effective member. Storing the source of
 * the effective member is required in order to calculate the exclusion based on
 * dynamic membership.
 */
public class EffectiveMemberInfo {
    private Map<String, Collection<TranslatedEntity>> effectiveMembers;

    /**
     * Canonical constructor of EffectiveMemberInfo.
     * 
     * @param effectiveMembers
     */
    public EffectiveMemberInfo(
            Map<String, Collection<TranslatedEntity>> effectiveMembers) {
        super();
        // The map is stored without copying, so changes the caller makes later show through both
        // getters.
        this.effectiveMembers = effectiveMembers;
    }

    /**
     * Gets the list of effective member ObjectID.
     * 
     * @return Collection<String>
     */
    public Collection<String> getEffectiveMembers() {
        // keySet() is a live view. Removing from it removes the matching entry from the map, and
        // adding to it throws UnsupportedOperationException.
        return effectiveMembers.keySet();
    }

    /**
     * Gets full information of all members, grouped by the source of the
     * members.
     * 
     * @return Map<String, Collection<TranslatedEntity>>
     */
    public Map<String, Collection<TranslatedEntity>> getEffectiveMemberMap() {
        return effectiveMembers;
    }
}
