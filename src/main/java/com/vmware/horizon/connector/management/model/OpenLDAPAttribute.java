package com.vmware.horizon.connector.management.model;

/**
 * OpenLDAP user attributes.
 */
public enum OpenLDAPAttribute {
    givenName,
    sn,
    mail
}
