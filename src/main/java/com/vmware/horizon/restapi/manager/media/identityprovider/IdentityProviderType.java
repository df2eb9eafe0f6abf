/*
 * Single constant MANUAL; IdentityProviderSummary holds one, or null until it is set.
 */
package com.vmware.horizon.restapi.manager.media.identityprovider;

public enum IdentityProviderType {
    MANUAL
}
