package com.vmware.vcloud.activity.hooks;

import com.vmware.vcloud.activity.ActivityPhase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The phase transitions of one activity, oldest first. It is stored in the activity state's
 * parameters, so it must stay serializable along with that state.
 */
class PhaseStack implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<PhaseStackFrame> frames = new ArrayList<PhaseStackFrame>();

    /**
     * Records one transition, stamped with the current time.
     */
    public synchronized void addFrame(PhaseStackFrame.PhaseTransition phaseTransition,
            ActivityPhase activityPhase, String phaseParameters) {
        PhaseStackFrame frame = new PhaseStackFrame();
        frame.setTimestamp(System.currentTimeMillis());
        frame.setPhaseName(activityPhase.getClass().getName());
        frame.setPhaseTransition(phaseTransition);
        frame.setPhaseParameters(phaseParameters);
        frames.add(frame);
    }

    @Override
    public synchronized String toString() {
        return "PhaseStack " + frames;
    }
}
