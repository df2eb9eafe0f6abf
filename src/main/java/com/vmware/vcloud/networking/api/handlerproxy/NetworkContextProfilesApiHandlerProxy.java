/*
 * Combines the list, single-item and attribute APIs for network context profiles into one handler
 * contract. The four mutating operations inherited from those APIs (sync, update, create, delete)
 * are given default bodies that always throw NotImplementedException. Each has a counterpart with
 * an Async suffix that takes the same arguments and returns a TaskSpec. Implementers must supply
 * those counterparts because they have no defaults, so the real work for these operations lives
 * there.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.NetworkContextProfileApi;
import com.vmware.vcloud.rest.openapi.api.NetworkContextProfileAttributesApi;
import com.vmware.vcloud.rest.openapi.api.NetworkContextProfilesApi;
import com.vmware.vcloud.rest.openapi.model.NetworkContextProfile;

public interface NetworkContextProfilesApiHandlerProxy
    extends NetworkContextProfilesApi,
        NetworkContextProfileApi,
        NetworkContextProfileAttributesApi {

  /**
   * Always throws, so a caller reaching the void entry point fails at once; the same filter goes
   * to syncNetworkContextProfilesAsync instead.
   */
  @Override
  default void syncNetworkContextProfiles(String filter) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void updateNetworkContextProfile(
      NetworkContextProfile networkContextProfile, String networkContextProfileId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void createNetworkContextProfile(NetworkContextProfile networkContextProfile) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void deleteNetworkContextProfile(String profileId) {
    throw new NotImplementedException("all logic implemented in async method");
  }

  /**
   * Returns a TaskSpec describing the work instead of returning void like the API method it
   * replaces.
   */
  TaskSpec syncNetworkContextProfilesAsync(String filter);

  TaskSpec updateNetworkContextProfileAsync(
      NetworkContextProfile networkContextProfile, String networkContextProfileId);

  TaskSpec createNetworkContextProfileAsync(NetworkContextProfile networkContextProfile);

  TaskSpec deleteNetworkContextProfileAsync(String profileId);
}
