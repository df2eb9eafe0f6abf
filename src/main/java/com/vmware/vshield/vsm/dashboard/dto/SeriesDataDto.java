/*
 * Holds one series of an aggregate count report for XStream, written as seriesData: an id, display
 * text, severity and type as free strings, and a count.
 */
package com.vmware.vshield.vsm.dashboard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * One series of an aggregate count report: its id, text, severity, type and count.
 */
@XStreamAlias("seriesData")
public class SeriesDataDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String seriesDataId;
    private String displayText;
    /**
     * Nothing here checks severity or type; each takes any string, including null.
     */
    private String severity;
    private String type;
    /**
     * Primitive long, so a series whose count was never set reads as 0 rather than null.
     */
    private long count;

    public SeriesDataDto() {
    }

    public String getSeriesDataId() {
        return seriesDataId;
    }

    public void setSeriesDataId(String seriesDataId) {
        this.seriesDataId = seriesDataId;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
