/*
 * A fixed list of strings, seeded with objectId, name and hostId in that order and tied to an
 * enclosing service instance.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.ArrayList;

class SecurityGroupServiceImpl$7 extends ArrayList<String> {

	final SecurityGroupServiceImpl outer;

	SecurityGroupServiceImpl$7(SecurityGroupServiceImpl impl) {
		super();
		outer = impl;
		add("objectId");
		add("name");
		add("hostId");
	}
}
