/*
 * A concrete subtype of SamlAuthInfo that adds no members of its own.
 */
package com.vmware.horizon.api.v2.catalog;

public class Saml11AuthInfo extends SamlAuthInfo {
}
