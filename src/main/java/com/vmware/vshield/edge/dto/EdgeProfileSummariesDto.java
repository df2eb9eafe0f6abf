package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("edgeProfileSummaries")
public class EdgeProfileSummariesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Items are written directly under edgeProfileSummaries. The list starts empty but may be
     * replaced with null.
     */
    @XStreamImplicit
    private List<EdgeProfileSummaryDto> summaries = new ArrayList<EdgeProfileSummaryDto>();

    /**
     * @return the summaries
     */
    public List<EdgeProfileSummaryDto> getSummaries() {
        return summaries;
    }

    /**
     * @param summaries
     *            the summaries to set
     */
    public void setSummaries(List<EdgeProfileSummaryDto> summaries) {
        this.summaries = summaries;
    }

    /**
     * Use this method to add summaries to the list. It's more convenient than
     * getSummaries().add()
     * 
     * @param summary
     *            a summary to add to the list
     */
    public void add(EdgeProfileSummaryDto summary) {
        // Throws NullPointerException if setSummaries(null) was called earlier.
        this.summaries.add(summary);
    }
}
