/*
 * JPA entity keyed by context id that stores a context's firewall switch state in
 * firewall_switch_state, together with the user who switched it, a timestamp and a job id. Because
 * the context id is the primary key, each context has at most one row. The four-argument
 * constructor leaves jobId null, so the job must be attached later through setJobId.
 */
package com.vmware.vshield.firewall.versionmgmt.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The firewall version state of a context, who switched it and when, and the job of the switch.
 */
@Entity
@Table(name = "firewall_switch_state")
public class FirewallSwitchState implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is not generated, so the caller must set contextId before the entity is persisted.
     */
    @Id
    @Column(name = "context_id")
    private String contextId;
    @Column(name = "user_id")
    private String userId;
    @Column(name = "timestamp")
    private Long timestamp;
    /**
     * EnumType.STRING stores the constant's name. Renaming a FirewallSwitchStateEnum constant
     * would make existing rows unreadable, but reordering the constants would not.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "switch_state")
    private FirewallSwitchStateEnum switchState;
    @Column(name = "job_id")
    private String jobId;

    /**
     * JPA needs a no-argument constructor to create the entity when it loads rows.
     */
    public FirewallSwitchState() {
    }

    /**
     * This constructor leaves jobId null.
     */
    public FirewallSwitchState(String contextId, String userId, Long timestamp, FirewallSwitchStateEnum switchState) {
        this.contextId = contextId;
        this.userId = userId;
        this.timestamp = timestamp;
        this.switchState = switchState;
    }

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public FirewallSwitchStateEnum getSwitchState() {
        return switchState;
    }

    public void setSwitchState(FirewallSwitchStateEnum switchState) {
        this.switchState = switchState;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
