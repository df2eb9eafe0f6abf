/*
 * Memberless class; IdentityProviderSummary holds a list of these as its networks.
 */
package com.vmware.horizon.restapi.manager.media.orgnetwork;

public class OrgNetwork {
}
