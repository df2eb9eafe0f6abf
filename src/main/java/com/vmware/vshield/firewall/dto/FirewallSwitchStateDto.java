/*
 * Reports the version switch state of one context as a bean that XStream writes under
 * firewallSwitchState, with the firewallTrinity namespace alias. The state, user and job are plain
 * text, and no set of allowed values is enforced here.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;
import java.io.Serializable;

/**
 * The firewall version state of a context (backward compatible, switching, forward...), who
 * switched it and when, and the job of the switch.
 */
@XStreamAlias("firewallSwitchState")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallSwitchStateDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String contextId;
    /**
     * Any string is accepted, because the state is not checked against a fixed list in this bean.
     */
    private String state;
    private String userId;
    /**
     * The timestamp is boxed, so null means no switch time was recorded.
     */
    private Long timestamp;
    private String jobId;

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
