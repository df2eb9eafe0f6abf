package com.vmware.horizon.connector.management.model;

/**
 * User attributes of the identity manager, mapped from directory attributes.
 */
public enum HorizonAttribute {
    userPrincipalName,
    userName,
    firstName,
    lastName,
    distinguishedName,
    email
}
