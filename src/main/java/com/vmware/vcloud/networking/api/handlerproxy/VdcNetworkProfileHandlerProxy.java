/*
 * Makes VDC network profile deletion task-only: the inherited synchronous delete always throws,
 * and implementations supply deleteVdcNetworkProfileAsync, which returns a TaskSpec.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.VdcNetworkProfileApi;
import com.vmware.vcloud.rest.openapi.model.VdcNetworkProfile;

public interface VdcNetworkProfileHandlerProxy extends VdcNetworkProfileApi {
   default void deleteVdcNetworkProfile(final String id) {
      throw new NotImplementedException("all logic implemented in async method.");
   }
   TaskSpec deleteVdcNetworkProfileAsync(String id);

   TaskSpec updateVdcNetworkProfileAsync(VdcNetworkProfile body, String id);
}
