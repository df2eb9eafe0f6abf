/*
 * Re-exposes SecurityTagsApi under the handler-proxy name and adds no members or defaults.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.vcloud.rest.openapi.api.SecurityTagsApi;

public interface SecurityTagsApiHandlerProxy extends SecurityTagsApi {
}
