/*
 * Extends RpcRequest with a reply-to queue name; the four-argument constructor passes the id,
 * timestamp and timeout interval to the superclass.
 */
package com.vmware.vshield.vsm.messaging.model;

public class IncomingRequest extends RpcRequest {
    
    private String replyToQueue;

    public String getReplyToQueue() {
        return replyToQueue;
    }

    public void setReplyToQueue(String replyToQueue) {
        this.replyToQueue = replyToQueue;
    }
    
    public IncomingRequest() {
    }
    
    public IncomingRequest(String requestId, String replyToQueue, Long timestamp, Long timeoutInterval) {
        super(requestId, timestamp, timeoutInterval);
        this.replyToQueue = replyToQueue;
    }
        
}
