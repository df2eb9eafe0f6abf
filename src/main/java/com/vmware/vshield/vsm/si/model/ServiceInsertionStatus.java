/*
 * ServiceInsertionStatus is a serializable result of one service insertion run: start and end
 * times, two generation numbers and a list of per-host publish statuses. Callers add host entries
 * through addContainerStatus, and getStatus derives the overall result from those entries rather
 * than from the status field. isEmpty reports whether any host entry exists.
 */
package com.vmware.vshield.vsm.si.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * To capture service insertion process status result.
 */
public class ServiceInsertionStatus implements Serializable { 

    private static final long serialVersionUID = -5606626694411691594L;
    private Long startTime;
    private Long endTime;
    private String status;
    private Long generationNumber;
    private Long generationNumberObjects;
    /**
     * The list starts as the shared immutable empty list, which rejects add, so addContainerStatus
     * must swap in a mutable list before the first add.
     */
    private List<SiHostPublishStatus> siStatusList = Collections.emptyList();

    public Long getStartTime() {
        return startTime;
    }
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
    public Long getEndTime() {
        return endTime;
    }
    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
    public void setStatus(String status) {
        this.status = status;
    }    
    public void setGenerationNumber(Long generationNumber) {
        this.generationNumber = generationNumber;
    }
    public Long getGenerationNumber() {
        return generationNumber;
    }
    public void setGenerationNumberObjects(Long generationNumberObjects) {
        this.generationNumberObjects = generationNumberObjects;
    }
    public Long getGenerationNumberObjects() {
        return generationNumberObjects;
    }
    public List<SiHostPublishStatus> getSiStatusList() {
        return siStatusList;
    }
    public void setSiStatusList(List<SiHostPublishStatus> siStatusList) {
        this.siStatusList = siStatusList;
    }
    public void addContainerStatus(SiHostPublishStatus siStatus) {
        
        // Any empty list, including one passed to setSiStatusList, is replaced by a new ArrayList
        // here. A non-empty list from the setter is appended to directly.
        if(siStatusList.isEmpty()) {
            siStatusList = new ArrayList<SiHostPublishStatus>();
        }
        this.siStatusList.add(siStatus);
    }
    public String getStatus() {
        // The result starts as PUBLISHED, including for an empty list. Any profile set or
        // container error code above 0 gives PUBLISH_FAILED and ends the scan. An end time earlier
        // than the start time marks INPROGRESS but scanning continues, so for the list [in
        // progress, failed] the result is PUBLISH_FAILED.
        Status status = Status.PUBLISHED;
        
        for(SiHostPublishStatus siStatus : siStatusList) {
            if( (siStatus.getProfileSetStatus() != null && siStatus.getProfileSetStatus().getErrorCode() > 0) ||
                    (siStatus.getContainerStatus() != null && siStatus.getContainerStatus().getErrorCode() > 0)) {
                status = Status.PUBLISH_FAILED;
                break;
            }
            if( (siStatus.getProfileSetStatus() != null && ( siStatus.getProfileSetStatus().getEndTime() <  siStatus.getProfileSetStatus().getStartTime()) ||
                    (siStatus.getContainerStatus() != null && siStatus.getContainerStatus().getEndTime() < siStatus.getContainerStatus().getStartTime() ))) {
                status = Status.INPROGRESS;
            }
        }
        
        return status.toString();
    }
    public boolean isEmpty() {
        // A null list counts as empty as well, so this never throws, even after
        // setSiStatusList(null).
        if( siStatusList == null || siStatusList.isEmpty()) {
            return true;
        }
        return false;
    }
}
