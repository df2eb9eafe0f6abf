/*
 * Decides when a broadcast of calls to several controllers can stop waiting, then tabulates each
 * call's response and exception message by controller IP. canStop is polled while the calls run.
 * The first call to either map getter fills both maps, one time only.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class NvpBroadcastCallChecker<T> implements NvpBroadcastResult<T> {
    protected List<NvpRpcCall<T>> callList;
    protected Map<String, String> exMsgMap;
    protected String opName;
    protected Map<String, T> responseMap;
    /**
     * Makes populateResults fill the maps once, so calls that finish after the first read are
     * never added.
     */
    protected AtomicBoolean resultsTabulated = new AtomicBoolean(false);

    public NvpBroadcastCallChecker(String aInOpName) {
        this.responseMap = new HashMap(3);
        this.exMsgMap = new HashMap(3);
        this.callList = Collections.emptyList();
        this.opName = aInOpName;
    }

    public String getOpName() {
        return this.opName;
    }

    public void setCallList(List<NvpRpcCall<T>> callList) {
        // A null list is ignored, which keeps the previous list, the empty list at first.
        if (callList != null) {
            this.callList = callList;
        }
    }

    /**
     * Returning false means canStop stops only when every call is done. A subclass can return true
     * for a response that ends the wait early.
     */
    public boolean isResponseExpected(T response) {
        return false;
    }

    public Map<String, T> getResponseMap() {
        populateResults();
        return this.responseMap;
    }

    public Map<String, String> getExceptionMsgMap() {
        populateResults();
        return this.exMsgMap;
    }

    public void addExceptionMsg(String aInMsg) {
        // Stored under ALL_CTRL rather than a controller IP, and a later message replaces it.
        this.exMsgMap.put(NvpBroadcastResult.ALL_CTRL, aInMsg);
    }

    public boolean canStop() {
        boolean canStop = false;
        int finished = 0;
        // Null entries never count as finished, so a list holding one can stop only through
        // isResponseExpected. For example, three calls with two done and none expected gives
        // false.
        for (NvpRpcCall<T> call : this.callList) {
            if (call != null && call.isDone()) {
                finished++;
                if (isResponseExpected(call.getResponse())) {
                    canStop = true;
                }
            }
        }
        if (finished == this.callList.size()) {
            return true;
        }
        return canStop;
    }

    private void populateResults() {
        if (this.resultsTabulated.compareAndSet(false, true)) {
            for (NvpRpcCall<T> call : this.callList) {
                if (call != null) {
                    Throwable lEx = call.getException();
                    String lIp = call.getControllerIp();
                    if (lEx != null) {
                        // If two calls share an IP, the later one in the list overwrites the
                        // earlier entry.
                        this.exMsgMap.put(lIp, lEx.getMessage());
                    }
                    if (call.getResponse() != null) {
                        this.responseMap.put(lIp, call.getResponse());
                    }
                }
            }
        }
    }
}
