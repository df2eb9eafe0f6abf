package com.vmware.vshield.vsm.si.model;

import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.FetchType;

/**
 * Security groups of bindings a profile has replaced. Their members must still be republished,
 * so the groups are kept until the saved bindings are cleared.
 */
@Embeddable
public class SavedBinding {
    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "si_service_profile_saved_security_groups")
    private Set<String> securityGroups;

    public Set<String> getSecurityGroups() {
        return securityGroups;
    }

    public void setSecurityGroups(Set<String> securityGroups) {
        this.securityGroups = securityGroups;
    }

    public boolean isEmpty() {
        return securityGroups == null || securityGroups.isEmpty();
    }
}
