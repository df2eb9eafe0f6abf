/*
 * Carries a grid report for XStream, written as a gridReport element: the inherited report fields
 * plus a type string and one page of drill-down objects, each row being a
 * ReportDrillDownObjectInfoDto.
 */
package com.vmware.vshield.vsm.dashboard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.DataPage;

/**
 * A report of rows: its type and the page of rows.
 */
@XStreamAlias("gridReport")
public class GridDto extends ReportDto {

    private static final long serialVersionUID = 1L;

    private String type;
    /**
     * Null until setPage is called; the page is stored as given.
     */
    private DataPage<ReportDrillDownObjectInfoDto> page;

    public GridDto() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataPage<ReportDrillDownObjectInfoDto> getPage() {
        return page;
    }

    public void setPage(DataPage<ReportDrillDownObjectInfoDto> page) {
        this.page = page;
    }
}
