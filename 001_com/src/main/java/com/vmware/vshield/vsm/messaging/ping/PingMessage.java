package com.vmware.vshield.vsm.messaging.ping;

import java.io.Serializable;

/**
 * The payload of a ping request; it carries no data.
 */
public class PingMessage implements Serializable {

    private static final long serialVersionUID = 1L;
}
