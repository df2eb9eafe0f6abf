package com.vmware.vshield.vsm.messaging.model;

/**
 * The result of publishing a message: the sequence number it carried.
 */
public class PublishResult {

    private long sequenceNumber;

    public PublishResult() {
    }

    public PublishResult(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
