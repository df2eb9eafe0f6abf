/*
 * Handler contract for DHCP configuration and DHCP bindings on an org VDC network. Every mutating
 * call inherited from OrgVdcNetworkDhcpApi has a default body that always throws
 * NotImplementedException. The inherited binding list call is blocked the same way. Implementers
 * supply abstract replacements: methods with an Async suffix that return a TaskSpec for writes,
 * and getDhcpBindingsPagination for reads.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.rest.toolkit.query.CursorQueryResult;
import com.vmware.vcloud.rest.openapi.api.OrgVdcNetworkDhcpApi;
import com.vmware.vcloud.rest.openapi.model.DhcpBinding;
import com.vmware.vcloud.rest.openapi.model.DhcpBindings;
import com.vmware.vcloud.rest.openapi.model.VdcNetworkDhcpConfig;

public interface OrgVdcNetworkDhcpHandlerProxy extends OrgVdcNetworkDhcpApi {

  @Override
  default void updateNetworkDhcpConfig(VdcNetworkDhcpConfig dhcpConfig, String vdcNetworkId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void deleteNetworkDhcpConfig(String vdcNetworkId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void createDhcpBinding(DhcpBinding dhcpBinding, String vdcNetworkId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void deleteDhcpBinding(String vdcNetworkId, String bindingId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void updateDhcpBinding(
      DhcpBinding dhcpBinding, String vdcNetworkId, String bindingId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  /**
   * The read path is blocked too, not only writes; listing bindings must go through
   * getDhcpBindingsPagination, which takes identical arguments.
   */
  @Override
  default DhcpBindings getDhcpBindings(
      Integer pageSize, String vdcNetworkId, String cursor) {
    throw new NotImplementedException("all logic implemented in getDhcpBindingsPagination method.");
  }

  /**
   * Two of these names differ from the API methods they replace (updateNetworkDhcpConfig becomes
   * updateOrgVdcNetworkDhcpConfigAsync), so search by the OrgVdc prefix when tracing callers.
   */
  TaskSpec updateOrgVdcNetworkDhcpConfigAsync(
      VdcNetworkDhcpConfig dhcpConfig, String vdcNetworkId);

  TaskSpec deleteOrgVdcNetworkDhcpConfigAsync(String vdcNetworkId);

  TaskSpec createDhcpBindingAsync(DhcpBinding dhcpBinding, String vdcNetworkId);

  TaskSpec deleteDhcpBindingAsync(String vdcNetworkId, String bindingId);

  TaskSpec updateDhcpBindingAsync(
          DhcpBinding dhcpBinding, String vdcNetworkId, String bindingId);

  /**
   * Wraps the same DhcpBindings page in a CursorQueryResult and keeps the argument order: page
   * size, network id, cursor.
   */
  CursorQueryResult<DhcpBindings> getDhcpBindingsPagination(
          Integer pageSize, String vdcNetworkId, String cursor);
}
