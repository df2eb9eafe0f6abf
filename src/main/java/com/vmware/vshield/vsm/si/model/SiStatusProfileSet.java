/*
 * Adds a clusterId to the same fields as SiStatusContainer and maps them to si_status_profile_set.
 * Its three named queries are also unfiltered aggregates, so they ignore clusterId and cover every
 * cluster at once.
 */
package com.vmware.vshield.vsm.si.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Publish status of the service profile set sent to one host: the generation asked for and the one
 * the host realized, when the publish started and when the host answered, and its error code and
 * message. A start time later than the end time means the host has not answered yet.
 */
@Entity
@Table(name = "si_status_profile_set")
@NamedQueries({
        // Named query names are shared across the persistence unit, so the ProfileSet part keeps
        // these apart from SiStatusContainer's queries.
        @NamedQuery(name = "getMaxProfileSetDesiredGenerationNumber", query = "select max(s.desiredStateGenerationNumber) from SiStatusProfileSet s"),
        @NamedQuery(name = "getMinProfileSetStartTime", query = "select min(s.startTime) from SiStatusProfileSet s"),
        @NamedQuery(name = "getMaxProfileSetEndTime", query = "select max(s.endTime) from SiStatusProfileSet s") })
public class SiStatusProfileSet implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    // Used by none of the named queries; results per cluster need other queries.
    private String clusterId;

    // Boxed, so null stays distinct from zero, and max skips null rows.
    private Long desiredStateGenerationNumber;

    private Long realizedStateGenerationNumber;

    // Compared with endTime. A start of 5000 and an end of 4000 means the host has not answered;
    // setting the end to 6000 marks it answered. Both fields are zero when unset, which also reads
    // as answered.
    private long startTime;

    private long endTime;

    // Null when no code was set.
    private Integer errorCode;

    private String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public Long getDesiredStateGenerationNumber() {
        return desiredStateGenerationNumber;
    }

    public void setDesiredStateGenerationNumber(Long desiredStateGenerationNumber) {
        this.desiredStateGenerationNumber = desiredStateGenerationNumber;
    }

    public Long getRealizedStateGenerationNumber() {
        return realizedStateGenerationNumber;
    }

    public void setRealizedStateGenerationNumber(Long realizedStateGenerationNumber) {
        this.realizedStateGenerationNumber = realizedStateGenerationNumber;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
