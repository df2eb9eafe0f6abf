/*
 * HashMap from string keys to UserSessions that adds no behaviour of its own.
 */
package com.vmware.vshield.vsm.common;

import java.util.HashMap;

public class VmToUserSessionMap extends HashMap<String, UserSessions>{

private static final long	serialVersionUID	= 1L;
}
