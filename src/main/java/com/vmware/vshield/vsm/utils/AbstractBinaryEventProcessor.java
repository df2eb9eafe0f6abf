package com.vmware.vshield.vsm.utils;

/**
 * This is a helper class to allow you to easily process callbacks
 * in a strict ordering.  You can receive 2 possible genealized notifications
 * and it guarantees that you will get a corresponding notification in the 
 * same order as you were notified.
 * 
 * Extend this class, implement the process0 and process1 methods, and call
 * input0 when you receive the first notification, and input1 when you
 * receive the second notification.
 * 
 * If you ever need to ensure that processing has completed, for example, 
 * before you go into a quiescent state.  An additional call to processOutput
 * will take care of it.
 */
public abstract class AbstractBinaryEventProcessor 
{
    /**
     * Pending events are kept here, not queued: repeats of the same kind merge, and at most two
     * events (one of each kind) wait at a time.
     */
    private final BinaryEventStateMachine besm;
    
    public AbstractBinaryEventProcessor() {
        besm  = new BinaryEventStateMachine();
    }
    
    /**
     * Only records the event; process0 runs later, from processOutput.
     */
    public void input0() {
        besm.input0();
    }
    
    public void input1() {
        besm.input1();
    }

    /**
     * This method will be called for an input event 0 notification 
     * in it's original FIFO order.
     */
    protected abstract void process0();
    
    /**
     * This method will be called for an input event 1 notification 
     * in it's original FIFO order.
     */
    protected abstract void process1();
    
    /**
     * Runs at most one pending callback per call and returns false once nothing is pending.
     * Callbacks run while this object's lock is held.
     */
    public synchronized boolean processOutput() {
        switch (besm.getOutput()) {
        case NONE:
            return false;
        case OUTPUT0:
            process0();
            return true;
        case OUTPUT1:
            process1();
            return true;
        default:
            assert(false);
            return false;
        }
    }
    
    /**
     * This function will drive the state machine, and cause
     * all input events to work their way process through the 
     * process methods.
     */
    public synchronized void processAllOutput() {
        while (processOutput());
    }
}
