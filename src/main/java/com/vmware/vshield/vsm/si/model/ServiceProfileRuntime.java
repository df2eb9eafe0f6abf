/*
 * Embeddable runtime compliance data for a service profile: the ids of non-compliant port groups
 * and virtual wires, each loaded eagerly from its own collection table. equals and hashCode cover
 * both sets, and createRuntime builds a copy whose sets are never null.
 */
package com.vmware.vshield.vsm.si.model;

import com.vmware.vshield.vsm.utils.SetUtils;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.FetchType;

@Embeddable
public class ServiceProfileRuntime {
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "si_profile_runtime_dvpgs")
    private Set<String> nonCompliantDvpg;

    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "si_profile_runtime_vwires")
    private Set<String> nonCompliantVwire;

    public Set<String> getNonCompliantDvpg() {
        return nonCompliantDvpg;
    }

    public void setNonCompliantDvpg(Set<String> nonCompliantDvpg) {
        this.nonCompliantDvpg = nonCompliantDvpg;
    }

    public Set<String> getNonCompliantVwire() {
        return nonCompliantVwire;
    }

    public void setNonCompliantVwire(Set<String> nonCompliantVwire) {
        this.nonCompliantVwire = nonCompliantVwire;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProfileRuntime)) {
            return false;
        }

        ServiceProfileRuntime that = (ServiceProfileRuntime) obj;

        // Both sets are compared through SetUtils.isEqual, and a mismatch in either one makes the
        // runtimes unequal.
        if (!SetUtils.isEqual(this.getNonCompliantDvpg(),
                that.getNonCompliantDvpg()) ) {
            return false;
        }
        if (!SetUtils.isEqual(this.getNonCompliantVwire(),
                that.getNonCompliantVwire())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard hash with multiplier 31 over both sets, where a null set counts as 0.
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((nonCompliantDvpg == null) ? 0
                        : nonCompliantDvpg.hashCode());
        result = prime * result
                + ((nonCompliantVwire == null) ? 0 : nonCompliantVwire.hashCode());
        return result;
    }

    public boolean isEmpty() {
        // Both sets are read directly, so both must be non-null here, as createRuntime ensures.
        // The result is true only when both sets are empty.
        if (this.getNonCompliantDvpg().size() + this.getNonCompliantVwire().size() == 0){
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Copies each of that's sets into a new HashSet, or uses an empty one when that or the set is
     * null. Example: createRuntime(null) gives two empty sets, and isEmpty then returns true.
     */
    public static ServiceProfileRuntime createRuntime(ServiceProfileRuntime that) {
        ServiceProfileRuntime result = new ServiceProfileRuntime();
        result.setNonCompliantDvpg((that != null && that.getNonCompliantDvpg() != null)?
                new HashSet<String>(that.getNonCompliantDvpg()) :  new HashSet<String>());
        result.setNonCompliantVwire((that != null && that.getNonCompliantVwire() != null)?
                new HashSet<String>(that.getNonCompliantVwire()) :  new HashSet<String>());
        return result;
    }
}
