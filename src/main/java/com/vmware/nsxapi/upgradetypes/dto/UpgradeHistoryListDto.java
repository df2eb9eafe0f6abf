/*
 * Holds one page of upgrade history records on top of the list-result fields of ListResultDto.
 * Equality and hashing combine the parent's result with an element-by-element comparison of the
 * record array.
 */
package com.vmware.nsxapi.upgradetypes.dto;

import com.vmware.nsxapi.types.dto.ListResultDto;

import java.util.Arrays;

public class UpgradeHistoryListDto extends ListResultDto {

    private static final long serialVersionUID = 1L;
    private UpgradeHistoryDto[] results;

    public UpgradeHistoryDto[] getResults() {
        return results;
    }

    public void setResults(UpgradeHistoryDto[] results) {
        // Stores the caller's array itself, so later changes to its elements show through this
        // object and change its hash.
        this.results = results;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        hashRes = super.hashCode();
        // deepHashCode hashes each UpgradeHistoryDto through its own hashCode, so two distinct
        // arrays holding equal records hash alike.
        hashRes = prime * hashRes + ((results == null) ? 0 : Arrays.deepHashCode(results));
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        UpgradeHistoryListDto other = (UpgradeHistoryListDto) obj;
        // deepEquals compares element pairs with UpgradeHistoryDto.equals, and arrays of different
        // lengths never match.
        if (results == null) {
            if (other.results != null)
                return false;
        } else if (!Arrays.deepEquals(results, other.results))
            return false;

        return true;
    }

}
