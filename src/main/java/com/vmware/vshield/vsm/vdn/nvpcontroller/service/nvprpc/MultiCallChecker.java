/*
 * Base checker for calls whose single result is combined from many responses. Subclasses decide
 * when the responses gathered so far are enough, and how to merge them with the exceptions.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc;

import java.util.LinkedList;
import java.util.List;

public abstract class MultiCallChecker<T> extends NvpRpcCallChecker<T> {
    protected abstract boolean areResponsesEnough(List<T> responses);

    protected abstract T combineResult(List<T> responses, List<Throwable> exceptions);

    public boolean canStop() {
        List<T> resList = new LinkedList<>();
        List<Throwable> exList = new LinkedList<>();
        for (NvpRpcCall<T> call : this.callList) {
            if (call.getResponse() != null) {
                resList.add(call.getResponse());
            } else if (call.getException() != null) {
                exList.add(call.getException());
            }
        }
        // Waiting also stops once every call has either a response or an exception. For example,
        // with three calls giving one response, one exception and one still pending, canStop
        // returns false unless areResponsesEnough returns true.
        boolean canStop = areResponsesEnough(resList) || resList.size() + exList.size() == this.callList.size();
        this.successful = resList.size() > 0;
        return canStop;
    }

    public void computeResult() {
        List<T> resList = new LinkedList<>();
        List<Throwable> exList = new LinkedList<>();
        for (NvpRpcCall<T> call : this.callList) {
            if (call.getResponse() != null) {
                resList.add(call.getResponse());
            } else {
                // Every call without a response lands here, so a call that has neither a response
                // nor an exception adds a null entry.
                exList.add(call.getException());
            }
        }
        this.result = combineResult(resList, exList);
    }
}
