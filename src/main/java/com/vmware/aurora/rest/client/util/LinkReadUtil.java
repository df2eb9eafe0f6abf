/*
 * Pulls an object id and an ObjectType from a LinkRead's href by splitting it on "/". A fixed,
 * static lookup table maps the second-to-last path segment to an enum constant.
 */
package com.vmware.aurora.rest.client.util;

import com.vmware.aurora.rest.datatype.LinkRead;

import java.util.HashMap;
import java.util.Map;

public class LinkReadUtil {
	private static Map<String, ObjectType> typeMap = null;
	static {
		typeMap = new HashMap<String, ObjectType>();
		typeMap.put("alarm", ObjectType.ALARM);
		typeMap.put("backup", ObjectType.BACKUP);
		typeMap.put("backuptemplate", ObjectType.BACKUP_TEMPLATE);
		typeMap.put("basedbtemplate", ObjectType.BASE_DB_TEMPLATE);
		typeMap.put("basedbvm", ObjectType.BASE_DBVM);
		typeMap.put("catalog", ObjectType.CATALOG);
		typeMap.put("database", ObjectType.DATABASE);
		typeMap.put("dbgroup", ObjectType.DB_GROUP);
		typeMap.put("dbparametergroup", ObjectType.DB_PARAMETER_GROUP);
		typeMap.put("ipwhitelistsecuritygroup", ObjectType.IP_WHITELIST_SECURITY_GROUP);
		typeMap.put("org", ObjectType.ORG);
		typeMap.put("postclonescript", ObjectType.POST_CLONE_SCRIPT);
		typeMap.put("resourcebundle", ObjectType.RESOURCE_BUNDLE);
		typeMap.put("resourcetemplate", ObjectType.RESOURCE_TEMPLATE);
		typeMap.put("resourcepool", ObjectType.RESOURCE_POOL);
		typeMap.put("role", ObjectType.ROLE);
		typeMap.put("task", ObjectType.TASK);
		typeMap.put("user", ObjectType.USER);
		typeMap.put("usertag", ObjectType.USER_TAG);
	}

	public static String getId(LinkRead lr) {
		// For "/api/org/42" the last part is "42". Trailing empty strings are dropped by split, so
		// "/api/org/42/" also yields "42".
		String []parts = lr.getHref().split("/");
		return parts[parts.length - 1];
	}
	
	public static ObjectType getType(LinkRead lr) {
		String []parts = lr.getHref().split("/");
		// "/api/org/42" gives "org", which maps to ORG. An unmapped segment returns null, and a
		// single-segment href throws ArrayIndexOutOfBoundsException.
		return typeMap.get(parts[parts.length - 2]);
	}
}
