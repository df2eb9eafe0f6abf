/*
 * Memberless class; IdentityProviderSummary holds a list of these as its sign-in methods.
 */
package com.vmware.horizon.restapi.manager.media.authmethod;

public class AuthMethod {
}
