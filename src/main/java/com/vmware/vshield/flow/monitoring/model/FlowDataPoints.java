package com.vmware.vshield.flow.monitoring.model;

/**
 * One point of a flow graph: the start of a time bucket and the data (bytes) summed over it.
 * The queries build it with "select new FlowDataPoints(max(t.starttime), sum(...))".
 */
public class FlowDataPoints {

    private long timeStamp;

    private long data;

    public FlowDataPoints(long timeStamp, long data) {
        this.timeStamp = timeStamp;
        this.data = data;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }
}
