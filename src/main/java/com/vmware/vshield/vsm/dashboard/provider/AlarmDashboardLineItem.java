/*
 * Holds one line of an alarm dashboard report in memory, with no persistence or XML mapping of its
 * own. It groups alarm event codes under one label and severity, and names the columns shown when
 * the line is drilled into.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.vmware.vshield.vsm.dashboard.dto.Severity;
import java.util.List;

/**
 * One line of an alarm report: the alarm codes it counts, its label and severity, and the columns of its drill-down.
 */
public class AlarmDashboardLineItem {

    /**
     * Identifies the line within its report.
     */
    private String lineItemId;
    private String labelText;
    /**
     * The alarm event codes counted on this line; boxed Integers, so the list may hold nulls.
     */
    private List<Integer> eventIds;
    private Severity severity;
    /**
     * Column names for the drill-down view, in display order.
     */
    private List<String> columns;

    public AlarmDashboardLineItem() {
    }

    public String getLineItemId() {
        return lineItemId;
    }

    public void setLineItemId(String lineItemId) {
        this.lineItemId = lineItemId;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public List<Integer> getEventIds() {
        return eventIds;
    }

    public void setEventIds(List<Integer> eventIds) {
        this.eventIds = eventIds;
    }

    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    public List<String> getColumns() {
        return columns;
    }

    public void setColumns(List<String> columns) {
        this.columns = columns;
    }
}
