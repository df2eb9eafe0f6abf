/*
 * Legacy per-node status report, serialised as perNodeStatusReport, adding a list of node statuses
 * to the base fields.
 */
package com.vmware.vshield.vsm.dashboard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("perNodeStatusReport")
public class PerNodeStatusReport extends ReportDto {

    private static final long serialVersionUID = 1L;

    public PerNodeStatusReport() {
    }

    /**
     * With no item name given, entries are written without a wrapping element.
     */
    @XStreamImplicit
    private List<NodeStatusDto> statusList;

    public List<NodeStatusDto> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<NodeStatusDto> statusList) {
        this.statusList = statusList;
    }

}
