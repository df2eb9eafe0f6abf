/*
 * Re-exposes VCenterResourcesApi under the handler-proxy name and adds no members or defaults.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.vcloud.rest.openapi.api.VCenterResourcesApi;

public interface VCenterResourcesHandlerProxy 
    extends VCenterResourcesApi {
}
