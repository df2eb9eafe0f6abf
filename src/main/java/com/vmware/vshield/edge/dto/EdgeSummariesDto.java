package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("edgeSummaries")
public class EdgeSummariesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Items are written directly under edgeSummaries. The list starts empty but may be replaced
     * with null.
     */
    @XStreamImplicit
    private List<EdgeSummaryDto> summaries = new ArrayList<EdgeSummaryDto>();

    /**
     * @return the summaries
     */
    public List<EdgeSummaryDto> getSummaries() {
        return summaries;
    }

    /**
     * @param summaries
     *            the summaries to set
     */
    public void setSummaries(List<EdgeSummaryDto> summaries) {
        this.summaries = summaries;
    }

    /**
     * Use this method to add summaries to the list. It's more convenient than
     * getSummaries().add()
     * 
     * @param summary
     *            a summary to add to the list
     */
    public void add(EdgeSummaryDto summary) {
        // Throws NullPointerException if setSummaries(null) was called earlier.
        this.summaries.add(summary);
    }
}
