/*
 * Defines the ordered phases of a VXLAN UDP port change, each with text saying which port hosts
 * send and listen on, plus the rule for stepping to the next phase.
 */
package com.vmware.vshield.vsm.vdn.model;

public enum VxlanUdpPortUpdateTaskPhase {

    NOT_STARTED("Vxlan UDP port update task has not started."),
    PHASE_ONE("Hosts send packets on the existing port, but listen on both existing and new ports."),
    PHASE_TWO("Hosts send packets on the new port, but listen on both existing and new ports."),
    PHASE_THREE("Hosts send packets on newPort, and listen on new port"),
    FINISHED("Vxlan UDP port update task has finished.");

    /**
     * if currentPhase is not in known states, the new phase will be NOT_STARTED
     *
     * @return the next phase
     */
    public static VxlanUdpPortUpdateTaskPhase getNextPhase(VxlanUdpPortUpdateTaskPhase currentPhase) {
        // A null phase makes this switch throw NullPointerException rather than reach the default
        // branch.
        switch (currentPhase) {
        case NOT_STARTED:
            return PHASE_ONE;
        case PHASE_ONE:
            return PHASE_TWO;
        case PHASE_TWO:
            return PHASE_THREE;
        case PHASE_THREE:
            return FINISHED;
        case FINISHED:
            // A finished task restarts at PHASE_ONE, so this method never returns NOT_STARTED for
            // a known phase.
            return PHASE_ONE;
        default:
            return NOT_STARTED;
        }
    }

    private final String description;

    private VxlanUdpPortUpdateTaskPhase(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
