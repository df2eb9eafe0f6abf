/*
 * Shared string constants: a user-id key and three provisioning status values.
 */
package com.vmware.horizon.api.v2.provisioning;

public interface GroupProvisioningConstants {
    String USER_ID = "__userId";

    String STATUS_SUCCESS = "success";
    String STATUS_FAILED = "failed";
    String STATUS_FATAL = "fatal";
}
