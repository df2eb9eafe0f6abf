package com.vmware.vcac.shell.branding.stubs;

import java.io.Serializable;

/**
 * The message board of the portal.
 */
public class MessageBoard implements Serializable {

    private static final long serialVersionUID = 1L;
}
