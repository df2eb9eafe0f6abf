/*
 * Model-side pair of a job id and a string-to-string task map, with the same fields as
 * ReconfigureVMTaskResultDto but neither Serializable nor aliased for XStream.
 */
package com.vmware.vshield.vsm.vdn.model;

import java.util.Map;

public class ReconfigureVMTaskResult {

    private String jobId;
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
