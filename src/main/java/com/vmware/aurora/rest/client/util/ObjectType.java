/*
 * Resource kinds that LinkReadUtil resolves from the path segment before an id in a link href.
 */
package com.vmware.aurora.rest.client.util;

public enum ObjectType {
	ALARM,
	BACKUP,
	BACKUP_TEMPLATE,
	BASE_DB_TEMPLATE,
	BASE_DBVM,
	CATALOG,
	DATABASE,
	DB_GROUP,
	DB_PARAMETER_GROUP,
	IP_WHITELIST_SECURITY_GROUP,
	ORG,
	POST_CLONE_SCRIPT,
	RESOURCE_BUNDLE,
	RESOURCE_TEMPLATE,
	RESOURCE_POOL,
	ROLE,
	TASK,
	USER,
	USER_TAG
}
