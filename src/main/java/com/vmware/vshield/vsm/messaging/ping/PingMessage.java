package com.vmware.vshield.vsm.messaging.ping;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import java.io.Serializable;

/**
 * The payload of a ping request; it carries no data (the annotation lets the BSON mapper write it as
 * an empty document).
 */
@JsonAutoDetect
public class PingMessage implements Serializable {

    private static final long serialVersionUID = 1L;
}
