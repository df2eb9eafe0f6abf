/*
 * Wraps a list of job id strings as a serializable bean, aliased jobIds for XStream.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("jobIds")
public class JobIdsListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; the setter keeps the caller's list, not a copy.
     */
    private List<String> jobIds;

    public List<String> getJobIds() {
        return jobIds;
    }

    public void setJobIds(List<String> jobIds) {
        this.jobIds = jobIds;
    }
}
