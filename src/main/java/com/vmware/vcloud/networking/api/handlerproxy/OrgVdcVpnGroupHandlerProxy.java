/*
 * Handler contract for VDC VPN groups. The inherited delete, update and create calls always throw
 * NotImplementedException. Three abstract methods with an Async suffix, returning a TaskSpec and
 * taking the same arguments, carry the work.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.OrgVdcVpnGroupApi;
import com.vmware.vcloud.rest.openapi.model.VdcVpnGroup;

public interface OrgVdcVpnGroupHandlerProxy extends OrgVdcVpnGroupApi {

  @Override
  default void deleteVdcVpnGroup(String vdcVpnGroupId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void updateVdcVpnGroup(VdcVpnGroup vdcVpnGroup, String vdcVpnGroupId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void createVdcVpnGroup(VdcVpnGroup vdcVpnGroup) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  /**
   * Parameter lists match the blocked void methods exactly, so a caller can switch by adding the
   * suffix.
   */
  TaskSpec deleteVdcVpnGroupAsync(String vdcVpnGroupId);

  TaskSpec updateVdcVpnGroupAsync(VdcVpnGroup vdcVpnGroup, String vdcVpnGroupId);

  TaskSpec createVdcVpnGroupAsync(VdcVpnGroup vdcVpnGroup);
}
