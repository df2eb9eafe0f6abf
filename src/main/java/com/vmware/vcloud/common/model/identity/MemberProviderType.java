package com.vmware.vcloud.common.model.identity;

/**
 * Where the users of an organization come from: the cloud's own user table, an LDAP directory, or
 * a SAML identity provider.
 */
public enum MemberProviderType {
   INTEGRATED,
   LDAP,
   SAML
}
