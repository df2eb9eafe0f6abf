/*
 * Holds a single string constant, the key "entity", so that dynamic membership code can refer to
 * it by name.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

public class DynamicMembershipConstants {

	public static final String ENTITY_KEY = "entity";
}
