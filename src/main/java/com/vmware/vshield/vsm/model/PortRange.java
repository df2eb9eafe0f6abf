package com.vmware.vshield.vsm.model;

import java.io.Serializable;

/**
 * One entry of a port string: a single port ("80", start equals end) or a range ("1000-2000").
 */
public class PortRange implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String value;

    private final int start;

    private final int end;

    public PortRange(String value, int start, int end) {
        this.value = value;
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    /**
     * Both bounds are part of the range.
     */
    public boolean matches(int port) {
        return port >= start && port <= end;
    }

    @Override
    public String toString() {
        return value;
    }
}
