/*
 * The three directory kinds a DirectoryConfig reports through its getType method.
 */
package com.vmware.horizon.connector.management.model;

public enum DirectoryType {
    ACTIVE_DIRECTORY_LDAP,
    ACTIVE_DIRECTORY_IWA,
    OPEN_LDAP
}
