/*
 * Wraps a list result of upgrade unit group aggregate info entries as one array on top of
 * ListResultDto, and XStream maps it to the UpgradeUnitGroupAggregateInfos element. Equality and
 * hashing defer first to ListResultDto and then compare the array entry by entry.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.ListResultDto;

import java.util.Arrays;

@XStreamAlias("UpgradeUnitGroupAggregateInfos")
public class UpgradeUnitGroupAggregateInfoListResultDto extends ListResultDto {
    private static final long serialVersionUID = 1L;
    private UpgradeUnitGroupAggregateInfoDto[] results;

    public UpgradeUnitGroupAggregateInfoDto[] getResults() {
        return results;
    }

    public void setResults(UpgradeUnitGroupAggregateInfoDto[] results) {
        this.results = results;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        hashRes = super.hashCode();
        // With a null results array this yields 31 * super.hashCode(). Otherwise deepHashCode
        // combines each group's hashCode in order, so the same groups in a different order hash
        // differently.
        hashRes = prime * hashRes + ((this.results == null) ? 0 : Arrays.deepHashCode(this.results));
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !super.equals(obj) || getClass() != obj.getClass()) return false;

        UpgradeUnitGroupAggregateInfoListResultDto other = (UpgradeUnitGroupAggregateInfoListResultDto) obj;
        if (this.results == null) {
            if (other.results != null) return false;
        } else if (!Arrays.deepEquals(this.results, other.results)) return false;

        return true;
    }
    
}
