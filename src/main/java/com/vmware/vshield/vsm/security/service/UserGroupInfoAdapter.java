package com.vmware.vshield.vsm.security.service;

/**
 * Adapter to provide groups of a given user name.
 *
 */
public interface UserGroupInfoAdapter {
	String[] getGroupNames(String username); 	
}
