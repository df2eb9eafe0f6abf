package com.vmware.vcac.eventlog.rest.stubs;

import java.io.Serializable;

/**
 * The reply to an event.
 */
public class ReplyEvent extends Event {

    private static final long serialVersionUID = 1L;
}
