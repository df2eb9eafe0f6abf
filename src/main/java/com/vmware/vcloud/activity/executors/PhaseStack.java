/*
 * A plain, mutable, serializable bean holding one entry of an activity's phase history. It records
 * when the entry was made, the phase name, and the transition kind: entering or leaving a phase,
 * or marking the start or end of the whole activity.
 */
package com.vmware.vcloud.activity.executors;

import java.io.Serializable;

/**
 * A record of one phase transition of an activity.
 */
class PhaseStack implements Serializable {
    private static final long serialVersionUID = 1L;
    private long timestamp;
    private String phaseName;
    private PhaseTransition phaseTransition;

    public PhaseStack() {
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    /**
     * PRE_INITIAL_PHASE and POST_TERMINAL_PHASE entries have no phase object, so their phase name
     * is the constant's name.
     */
    public enum PhaseTransition {
        PRE_INITIAL_PHASE, ENTER, EXIT, POST_TERMINAL_PHASE,
    }

    public PhaseTransition getPhaseTransition() {
        return phaseTransition;
    }

    public void setPhaseTransition(PhaseTransition phaseTransition) {
        this.phaseTransition = phaseTransition;
    }

    @Override
    public String toString() {
        return "PhaseStack [timestamp=" + timestamp + ", phaseName="
            + phaseName + ", phaseTransition=" + phaseTransition + "]";
    }
}
