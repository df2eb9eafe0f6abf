/*
 * Pairs a job id with a string-to-string task map as a serializable bean aliased
 * reconfigureVMTaskResult; ReconfigureVMTaskResult in the model package has the same two fields.
 */
package com.vmware.vshield.vsm.vdn.dto.ui;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Map;

@XStreamAlias("reconfigureVMTaskResult")
public class ReconfigureVMTaskResultDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jobId;
    /**
     * Null until set; the caller's map is kept as given.
     */
    private Map<String,String> taskMap;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public Map<String,String> getTaskMap() {
        return taskMap;
    }

    public void setTaskMap(Map<String,String> taskMap) {
        this.taskMap = taskMap;
    }
}
