/*
 * Holds a list of EdgeDashboardFipsInfoDto entries as one Java-serializable value, with a plain
 * getter and setter over that list.
 */
package com.vmware.vshield.edge.dto.trinity;

import java.io.Serializable;
import java.util.List;

public class EdgeDashboardFipsInfoListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as null rather than empty, so callers must null-check before iterating; the getter
     * hands back this same list reference, not a copy.
     */
    private List<EdgeDashboardFipsInfoDto> listEdgeDashboardFipsInfo = null;

    public List<EdgeDashboardFipsInfoDto> getListEdgeDashboardFipsInfo() {
        return listEdgeDashboardFipsInfo;
    }

    public void setListEdgeDashboardFipsInfo(
            List<EdgeDashboardFipsInfoDto> listEdgeDashboardFipsInfo) {
        this.listEdgeDashboardFipsInfo = listEdgeDashboardFipsInfo;
    }

}
