/*
 * A class with no fields or methods, so it carries no state.
 */
package com.vmware.horizon.api.v2.provisioning;

public class ProvisioningEventResult {
}
