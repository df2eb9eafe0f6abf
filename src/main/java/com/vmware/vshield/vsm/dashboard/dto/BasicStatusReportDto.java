/*
 * Legacy basic status report, serialised as basicStatusReport, holding a list of status details.
 */
package com.vmware.vshield.vsm.dashboard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("basicStatusReport")
public class BasicStatusReportDto extends ReportDto {

    private static final long serialVersionUID = 1L;

    public BasicStatusReportDto() {
    }

    /**
     * Entries are written as repeated status elements with no enclosing list element.
     */
    @XStreamImplicit(itemFieldName = "status")
    private List<StatusDetailDto> statusList;

    public List<StatusDetailDto> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<StatusDetailDto> statusList) {
        this.statusList = statusList;
    }
}
