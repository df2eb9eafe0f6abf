/*
 * Wraps a plain array of upgrade units under the XML name UpgradeUnitList and has no list result
 * parent, so equality depends only on that array, compared element by element with
 * UpgradeUnitDto.equals.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Arrays;

@XStreamAlias("UpgradeUnitList")
public class UpgradeUnitListDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private UpgradeUnitDto[] list;

    public UpgradeUnitDto[] getList() {
        return list;
    }

    public void setList(UpgradeUnitDto[] list) {
        this.list = list;
    }

    /**
     * A null list hashes to 31, and an empty array hashes to 31 + 1 = 32.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        hashRes = prime * hashRes + ((this.list == null) ? 0 : Arrays.deepHashCode(this.list));
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        UpgradeUnitListDto other = (UpgradeUnitListDto) obj;
        if (this.list == null) {
            if (other.list != null) return false;
        } else if (!Arrays.deepEquals(this.list, other.list)) return false;

        return true;
    }

}
