/*
 * Holds one phase transition as a mutable, serializable bean: a timestamp, a phase name, whether
 * the phase was entered or exited, and a parameter string. Equality and hashing compare all four
 * fields, so two frames that differ only in timestamp are distinct.
 */
package com.vmware.vcloud.activity.hooks;

import java.io.Serializable;

/**
 * A representation of an activity phase on the PhaseStack
 */
class PhaseStackFrame implements Serializable {
    private static final long serialVersionUID = 1L;

    private long timestamp;

    private String phaseName;

    private PhaseTransition phaseTransition;

    private String phaseParameters;

    /**
     * The no-argument constructor leaves every field at its default, 0 or null, until the setters
     * fill it in.
     */
    public PhaseStackFrame () { }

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

    public PhaseTransition getPhaseTransition() {
        return phaseTransition;
    }

    public void setPhaseTransition(PhaseTransition phaseTransition) {
        this.phaseTransition = phaseTransition;
    }

    public String getPhaseParameters() {
        return phaseParameters;
    }

    public void setPhaseParameters(String phaseParameters) {
        this.phaseParameters = phaseParameters;
    }

    public enum PhaseTransition {
        ENTER,
        EXIT;
    }

    @Override
    public String toString() {
        return "PhaseStackFrame [timestamp=" + timestamp
               + ", phaseName=" + phaseName
               + ", phaseTransition=" + phaseTransition
               + ", phaseParameters=" + phaseParameters
               + "]";
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Each field is mixed in with multiplier 31, and null fields contribute 0. Because every
        // field is mutable, a frame's hash changes if a setter runs after the frame is placed in a
        // hash-based collection.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((phaseName == null) ? 0 : phaseName.hashCode());
        result = prime * result + ((phaseParameters == null) ? 0 : phaseParameters.hashCode());
        result = prime * result + ((phaseTransition == null) ? 0 : phaseTransition.hashCode());
        // Folds the long into an int by XORing its high and low halves. For timestamp 2^32+5 the
        // shift gives 1, the XOR gives 2^32+4, and the cast keeps 4.
        result = prime * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison means a subclass instance never equals a PhaseStackFrame.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PhaseStackFrame other = (PhaseStackFrame) obj;
        if (phaseName == null) {
            if (other.phaseName != null) {
                return false;
            }
        } else if (!phaseName.equals(other.phaseName)) {
            return false;
        }
        if (phaseParameters == null) {
            if (other.phaseParameters != null) {
                return false;
            }
        } else if (!phaseParameters.equals(other.phaseParameters)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough and also handles null.
        if (phaseTransition != other.phaseTransition) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        return true;
    }
}
