/*
 * Adapts the generated VDC group REST interfaces to a task-based model. The inherited synchronous
 * create, update, delete and sync operations get defaults that always throw
 * NotImplementedException, so callers must use the matching Async methods, which return a TaskSpec
 * for the queued work.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.rest.openapi.api.VdcGroupApi;
import com.vmware.vcloud.rest.openapi.api.VdcGroupCandidatesApi;
import com.vmware.vcloud.rest.openapi.api.VdcGroupsApi;
import com.vmware.vcloud.rest.openapi.api.VdcGroupsSettingsApi;
import com.vmware.vcloud.rest.openapi.model.VdcGroup;

import java.util.List;

import org.apache.commons.lang3.NotImplementedException;

public interface VdcGroupsHandlerProxy extends VdcGroupsApi, VdcGroupApi, VdcGroupCandidatesApi, VdcGroupsSettingsApi {
   default void deleteVdcGroup(final String id, final Boolean force) {
      throw new NotImplementedException("All logic in async method.");
   }

   default void syncVdcGroup(final String id) {
      throw new NotImplementedException("All logic in async method.");
   }

   default void updateVdcGroup(final VdcGroup body, final String id) {
      throw new NotImplementedException("All logic in async method.");
   }

   default void createVdcGroup(final VdcGroup body) {
      throw new NotImplementedException("All logic in async method.");
   }

   /**
    * Implementations must supply this, since the synchronous createVdcGroup always throws.
    */
   TaskSpec createVdcGroupAsync(VdcGroup vdcGroup);

   TaskSpec deleteVdcGroupAsync(String orgVdcGroupId, Boolean force);

   TaskSpec updateVdcGroupAsync(VdcGroup vdcGroup, String orgVdcGroupId);

   TaskSpec syncVdcGroupAsync(String orgVdcGroupId);

   /**
    * Reverse lookup from one VDC id to the ids of the groups it belongs to.
    */
   List<BaseObjectId> findVdcGroupsAssociatedWithVdc(BaseObjectId vdcId);
}
