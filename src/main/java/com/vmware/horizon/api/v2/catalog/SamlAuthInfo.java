/*
 * An abstract subtype of AuthInfo with no members, so it cannot be instantiated directly.
 */
package com.vmware.horizon.api.v2.catalog;

public abstract class SamlAuthInfo extends AuthInfo {
}
