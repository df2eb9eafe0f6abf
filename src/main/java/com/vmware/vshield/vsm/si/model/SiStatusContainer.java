/*
 * Stores generation numbers, start and end times, an optional error code and a free-text status in
 * table si_status_container. Its three named queries aggregate across every row, not per host: the
 * highest desired generation, the earliest start and the latest end.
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
 * Publish status of one container set sent to one host, kept like SiStatusProfileSet.
 */
@Entity
@Table(name = "si_status_container")
@NamedQueries({
        // On an empty table, JPQL max and min return null, so callers of these three queries must
        // handle a null result.
        @NamedQuery(name = "getMaxContainerDesiredGenerationNumber", query = "select max(s.desiredStateGenerationNumber) from SiStatusContainer s"),
        @NamedQuery(name = "getMinContainerStartTime", query = "select min(s.startTime) from SiStatusContainer s"),
        @NamedQuery(name = "getMaxContainerEndTime", query = "select max(s.endTime) from SiStatusContainer s") })
public class SiStatusContainer implements Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed, so null marks a row that has not been saved yet.
    @Id
    @GeneratedValue
    private Long id;

    // Boxed, so null stays distinct from generation zero; max skips rows that hold null.
    private Long desiredStateGenerationNumber;

    private Long realizedStateGenerationNumber;

    // Primitive and zero when unset, and a zero still counts in min. For example, one unset row
    // among starts of 5000 and 7000 makes getMinContainerStartTime return 0.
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
