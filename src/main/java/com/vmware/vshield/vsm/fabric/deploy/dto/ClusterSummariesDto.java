/*
 * XML wrapper for per-cluster summaries, filled one summary at a time through add.
 */
package com.vmware.vshield.vsm.fabric.deploy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("clusterSummariesDto")
@XStreamAliasNamespace("siServices")
public class ClusterSummariesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list so add works on a fresh instance, and each summary is written
     * directly under the wrapper. After setClusterSummaries(null), add throws
     * NullPointerException.
     */
    @XStreamImplicit()
    private List<ClusterSummaryDto> clusterSummaries = new ArrayList<ClusterSummaryDto>();

    public List<ClusterSummaryDto> getClusterSummaries() {
        return clusterSummaries;
    }


    public void setClusterSummaries(List<ClusterSummaryDto> clusterSummaries) {
        this.clusterSummaries = clusterSummaries;
    }


	public void add(ClusterSummaryDto clusterSummaryDto) {
		clusterSummaries.add(clusterSummaryDto);
	}

    
}
