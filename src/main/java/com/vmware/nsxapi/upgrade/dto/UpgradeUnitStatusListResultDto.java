/*
 * Holds one page of upgrade unit statuses from a list call by adding a results array to the
 * inherited list fields. Equality and hashing combine the superclass result with an in-order,
 * element-by-element comparison of the statuses.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.ListResultDto;

import java.util.Arrays;

@XStreamAlias("UpgradeUnitStatuses")
public class UpgradeUnitStatusListResultDto extends ListResultDto {
    private static final long serialVersionUID = 1L;
    private UpgradeUnitStatusDto[] results;

    public UpgradeUnitStatusDto[] getResults() {
        return results;
    }

    public void setResults(UpgradeUnitStatusDto[] results) {
        this.results = results;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = super.hashCode();
        // A null array counts as 0. A non-null array hashes from each UpgradeUnitStatusDto's own
        // hashCode, so equal statuses in equal order give equal hashes.
        hashRes = prime * hashRes + ((this.results == null) ? 0 : Arrays.deepHashCode(this.results));
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // super.equals runs before the class check, so a subclass instance is rejected even when
        // the inherited fields match.
        if (obj == null || !super.equals(obj) || getClass() != obj.getClass()) return false;

        UpgradeUnitStatusListResultDto other = (UpgradeUnitStatusListResultDto) obj;
        if (this.results == null) {
            if (other.results != null) return false;
        } else if (!Arrays.deepEquals(this.results, other.results)) return false;

        return true;
    }

}
