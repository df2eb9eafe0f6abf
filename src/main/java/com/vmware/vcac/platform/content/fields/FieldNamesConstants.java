/*
 * Field names for request-context values, each starting with a double underscore: requester,
 * requested-for user, tenant, component, blueprint and subtenant ids.
 */
package com.vmware.vcac.platform.content.fields;

public interface FieldNamesConstants {
	
	public final static String REQUESTED_BY_USER_ID = "__requestedByUserId";
	public final static String REQUESTED_FOR_USER_ID = "__requestedForUserId";
	public final static String TENANT_ID = "__tenantId";
	public final static String COMPONENT_ID = "__componentId";
	public final static String BLUEPRINT_ID = "__blueprintId";
	public final static String SUBTENANT_ID = "__subtenantId";
	
}
