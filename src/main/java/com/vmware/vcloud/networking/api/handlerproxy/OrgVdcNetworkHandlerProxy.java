/*
 * Handler contract for org VDC networks, spanning the collection, single-network and DVPG property
 * APIs. Create, delete, reset, syslog sync, update, sync, DVPG update and segment profile update
 * all get default bodies that always throw NotImplementedException. Abstract Async methods replace
 * them and return a task spec. The interface also adds getOwnerRef, which is not part of any
 * inherited API.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.DvpgPropertiesApi;
import com.vmware.vcloud.rest.openapi.api.OrgVdcNetworkApi;
import com.vmware.vcloud.rest.openapi.api.OrgVdcNetworksApi;
import com.vmware.vcloud.rest.openapi.model.DvpgProperties;
import com.vmware.vcloud.rest.openapi.model.VdcNetwork;
import com.vmware.vcloud.rest.openapi.model.VdcNetworkSegmentProfileConfig;

public interface OrgVdcNetworkHandlerProxy extends OrgVdcNetworksApi, OrgVdcNetworkApi, DvpgPropertiesApi {

  @Override
  default void createNetwork(VdcNetwork vdcNetwork) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void deleteNetwork(String vdcNetworkId, Boolean force) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void resetNetwork(String vdcNetworkId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

   /**
    * Its replacement is named syncSyslogSettingsOfOrgVdcNetworkAsync, not
    * syncSyslogSettingsOfNetworkAsync.
    */
   @Override
   default void syncSyslogSettingsOfNetwork(String vdcNetworkId) {
      throw new NotImplementedException("all logic implemented in async method.");
   }

  @Override
  default void updateNetwork(VdcNetwork vdcNetwork, String vdcNetworkId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

   @Override
   default void syncOrgVdcNetwork(String vdcNetworkId) {
      throw new NotImplementedException("all logic implemented in async method.");
   }

   @Override
   default void updateDvpgProperties(DvpgProperties dvpgProperties, String vdcNetworkId) {
      throw new NotImplementedException("all logic implemented in async method.");
   }

   @Override
   default void updateNetworkSegmentProfiles(VdcNetworkSegmentProfileConfig networkSegmentProfiles, String vdcNetworkId) {
      throw new NotImplementedException("all logic implemented in async method.");
   }

  /**
   * Alone among the network methods here, this returns BasicTaskSpec rather than TaskSpec; the
   * others follow the pattern of update becoming updateOrgVdcNetworkAsync.
   */
  BasicTaskSpec createNetworkAsync(VdcNetwork vdcNetwork);

  TaskSpec updateOrgVdcNetworkAsync(VdcNetwork vdcNetwork, String vdcNetworkId);

  /**
   * The force flag is a boxed Boolean carried over unchanged from deleteNetwork, so it may arrive
   * null.
   */
  TaskSpec deleteOrgVdcNetworkAsync(String vdcNetworkId, Boolean force);

  TaskSpec resetOrgVdcNetworkAsync(String vdcNetworkId);

   TaskSpec syncSyslogSettingsOfOrgVdcNetworkAsync(String vdcNetworkId);

   TaskSpec updateDvpgPropertiesAsync(
           DvpgProperties dvpgProperties, String vdcNetworkId);

   /**
    * Replaces updateNetworkSegmentProfiles and keeps the same argument order: segment profile
    * config first, then the network id.
    */
   TaskSpec updateNetworkSegmentProfilesAsync(
           VdcNetworkSegmentProfileConfig networkSegmentProfiles, String vdcNetworkId);

   TaskSpec syncOrgVdcNetworkAsync(String vdcNetworkId);

   /**
    * Gets EntityRef representing the owner of provided VDC network.
    *
    * @param vdcNetwork the Org VDC network
    * @return EntityRef of network owner.
    */
   EntityRef getOwnerRef(VdcNetwork vdcNetwork);
}
