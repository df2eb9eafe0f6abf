/*
 * Base for deciding when a list of calls can stop waiting and what single result they give.
 * Subclasses implement canStop, which sets successful, and computeResult, which sets result.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc;

import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpRpcCallException;

import java.util.LinkedList;
import java.util.List;

public abstract class NvpRpcCallChecker<T> {
    protected List<NvpRpcCall<T>> callList;
    protected T result = null;
    protected boolean successful = false;

    public void setCallList(List<NvpRpcCall<T>> callList) {
        this.callList = callList;
    }

    public abstract boolean canStop();

    public boolean isSuccessful() {
        return this.successful;
    }

    public T getResult() {
        return this.result;
    }

    public abstract void computeResult();

    public NvpRpcCallException getException() {
        NvpRpcCallException exception = null;
        // Relies on successful as last set by canStop, and returns null when it holds.
        if (this.successful) {
            return null;
        }
        List<Throwable> exList = new LinkedList<>();
        for (NvpRpcCall<T> call : this.callList) {
            if (call.getException() != null) {
                exList.add(call.getException());
            }
        }
        // For example, two failed calls give one exception with both errors as causes. When no
        // call has an exception, the second message is used.
        if (exList.size() > 0) {
            exception = new NvpRpcCallException("Got exception(s) when calling alive controllers");
            exception.setCauses(exList);
        } else {
            exception = new NvpRpcCallException("Cannot get expected response(s)");
        }
        return exception;
    }
}
