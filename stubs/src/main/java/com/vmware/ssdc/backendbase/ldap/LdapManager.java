/*
 * Stands in for the LDAP manager of the cloud back end (outside code): the LDAP directories of the
 * organizations. None is configured here: users log in against the cloud's own user table.
 */
package com.vmware.ssdc.backendbase.ldap;

public class LdapManager {
}
