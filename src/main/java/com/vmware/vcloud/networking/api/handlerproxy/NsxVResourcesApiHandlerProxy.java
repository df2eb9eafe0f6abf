/*
 * Re-exposes NsxVResourcesApi under the handler-proxy name and adds no members or defaults.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.vcloud.rest.openapi.api.NsxVResourcesApi;

public interface NsxVResourcesApiHandlerProxy 
    extends NsxVResourcesApi {
}
