/*
 * Carries a list of edge job statuses mapped by XStream to an edgeJobs element, each entry
 * appearing directly as an edgeJob child with no wrapping list element.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("edgeJobs")
public class EdgeJobsStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit(itemFieldName = "edgeJob")
    private List<EdgeJobStatusDto> edgeJob;

    /**
     * Leaves the list null, so getEdgeJob returns null until a list is set or passed in.
     */
    public EdgeJobsStatusDto() {
    }

    public EdgeJobsStatusDto(List<EdgeJobStatusDto> jobsStatus) {
        this.edgeJob = jobsStatus;
    }

    /**
     * Field edgeJob
     * 
     * @return the edgeJob
     */
    public List<EdgeJobStatusDto> getEdgeJob() {
        return this.edgeJob;
    }

    /**
     * @param edgeJob
     *            the edgeJob to set
     */
    public void setEdgeJob(List<EdgeJobStatusDto> edgeJob) {
        this.edgeJob = edgeJob;
    }

}
