package com.vmware.vshield.app.messaging.pojo;

/**
 * One flow of a flow report sent by a host (FlowsPojo holds the report's flows).
 */
public class FlowPojo {
}
