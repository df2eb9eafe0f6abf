/*
 * Tracks which of two event kinds are pending, in arrival order, holding at most two at once. The
 * input methods advance the state, and getOutput returns the oldest pending event and removes it.
 */
package com.vmware.vshield.vsm.utils;

class BinaryEventStateMachine
{
    enum State {
        NONE,
        STATE0,
        STATE1,
        /**
         * STATE01 means a 0 is pending before a 1, and STATE10 means the reverse.
         */
        STATE01,
        STATE10
    }

    enum Output {
        NONE,
        OUTPUT0,
        OUTPUT1
    }
    
    private State state;

    public BinaryEventStateMachine() {
        state = State.NONE;
    }
    private State getNextState0() {
        switch (state) {
        case NONE:
            return State.STATE0;
        case STATE0:
            return State.STATE0;
        case STATE1:
            return State.STATE10;
        case STATE01:
            // A 0 that arrives after 0 then 1 collapses to a lone 0, so input0, input1, input0
            // yields one OUTPUT0.
            return State.STATE0;
        case STATE10:
            return State.STATE10;
        }
        assert(false);
        return state;
    }

    protected synchronized void input0() {
        state = getNextState0();
    }
    
    private State getNextState1() {
        switch (state) {
        case NONE:
            return State.STATE1;
        case STATE0:
            return State.STATE01;
        case STATE1:
            return State.STATE1;
        case STATE01:
            return State.STATE01;
        case STATE10:
            return State.STATE1;
        }
        assert(false);
        return state;
    }
    
    protected synchronized void input1() {
        state = getNextState1();
    }

    protected synchronized Output getOutput() {
        switch (state) {
        case NONE:
            state = State.NONE;
            return Output.NONE;
        case STATE0:
            state = State.NONE;
            return Output.OUTPUT0;
        case STATE1:
            state = State.NONE;
            return Output.OUTPUT1;
        // Returns the older event and leaves the newer one pending: STATE01 gives OUTPUT0 now and
        // OUTPUT1 on the next call.
        case STATE01:
            state = State.STATE1;
            return Output.OUTPUT0;
        case STATE10:
            state = State.STATE0;
            return Output.OUTPUT1;
        }
        assert(false);
        return Output.NONE;
    }
}
