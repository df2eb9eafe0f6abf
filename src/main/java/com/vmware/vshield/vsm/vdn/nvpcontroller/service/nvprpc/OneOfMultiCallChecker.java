package com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc;

import java.util.Iterator;

/**
 * Checker for multiple calls - can stop as soon as one call returns an expected response
 */
public abstract class OneOfMultiCallChecker <T> extends NvpRpcCallChecker <T> {

    /**
     * A call counts as done once it has a response or an exception, and a response is checked
     * first. The loop does not break, so if several responses are expected the last one in the
     * list becomes the result. An empty list stops at once with successful false.
     */
    @Override
    public boolean canStop() {
        boolean shouldStop = false;
        int done = 0;
        for (Iterator <NvpRpcCall<T>> i = callList.iterator(); i.hasNext();) {
            NvpRpcCall <T> call = i.next();
            if (call.getResponse() != null) {
                ++done;
                if (isResponseExpected(call.getResponse())) {
                    result = call.getResponse();
                    successful = true;
                    shouldStop = true;
                }
            } else if (call.getException() != null) { // in case exceptions happen
                ++done;
            }
        }
        /*
         * Stop when all calls have finished without an expected response
         */
        if (!shouldStop) {
            if (done == callList.size()) {
                shouldStop = true;
            }
        }
        return shouldStop;
    }

    /**
     * The result is already set in canStop().
     */
    @Override
    public void computeResult() {
    }

    public abstract boolean isResponseExpected(T o); 
}
