/*
 * An abstract subtype of AuthInfo with no members, so it cannot be instantiated directly.
 */
package com.vmware.horizon.api.v2.catalog.wsfed;

import com.vmware.horizon.api.v2.catalog.AuthInfo;

public abstract class WSFedResourceInfo extends AuthInfo {
}
