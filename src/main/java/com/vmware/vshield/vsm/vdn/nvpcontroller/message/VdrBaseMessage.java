package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

import java.util.Date;

public class VdrBaseMessage {
    /**
     * Defaults to construction time in milliseconds since the epoch, so two messages built in the
     * same millisecond get the same id unless one is set.
     */
    private Long requestId = new Date().getTime();

    /**
     * @return the requestId
     */
    public Long getRequestId() {
        return requestId;
    }

    /**
     * @param requestId
     *            the requestId to set
     */
    public void setRequestId(Long requestId) {
        // Accepts null.
        this.requestId = requestId;
    }
}
