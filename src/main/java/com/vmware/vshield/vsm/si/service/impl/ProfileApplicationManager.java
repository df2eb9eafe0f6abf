/*
 * Forwards requests to push VSIP profiles for a distributed port group or a security group to
 * SIMessagingHelper, passing along the caller's SITranslatedObjects cache.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.messaging.service.SIMessagingHelper;
import com.vmware.vshield.vsm.si.messaging.service.SITranslatedObjects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ProfileApplicationManager {

    @Autowired
    private SIMessagingHelper siMessagingHelper;

    void applyVSIPProfilesOnDvpg(String dvPgMoId, SITranslatedObjects siCache) {
        siMessagingHelper.sendProfilesForDvpg(dvPgMoId, siCache);
    }

    /**
     * Returns the helper's boolean result, whereas the port-group variant returns nothing.
     */
    boolean applyVSIPProfilesOnSecGroup(String secGrpId, SITranslatedObjects siCache) {
        return siMessagingHelper.sendProfilesForSecGroup(secGrpId, siCache);
    }

}
