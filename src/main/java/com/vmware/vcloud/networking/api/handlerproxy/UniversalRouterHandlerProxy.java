/*
 * Combines eight APIs covering universal routers, their egress points, routing, DHCP, DNS and
 * health into one handler contract. Fourteen mutating calls inherited from those APIs get default
 * bodies that always throw NotImplementedException. Their abstract replacements, with an Async
 * suffix, return one of two result types. Egress point create and delete, universal route update
 * and egress routing update return a NetworkingTask, which carries a Future as well as a task
 * reference. The remaining replacements return a TaskSpec. Health has no blocked methods, so
 * whatever UniversalRouterHealthApi declares is left for the implementer as inherited.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.EgressPointApi;
import com.vmware.vcloud.rest.openapi.api.EgressPointsApi;
import com.vmware.vcloud.rest.openapi.api.UniversalRouterApi;
import com.vmware.vcloud.rest.openapi.api.UniversalRouterDhcpApi;
import com.vmware.vcloud.rest.openapi.api.UniversalRouterDnsApi;
import com.vmware.vcloud.rest.openapi.api.UniversalRouterHealthApi;
import com.vmware.vcloud.rest.openapi.api.UniversalRoutersApi;
import com.vmware.vcloud.rest.openapi.api.UniversalRoutingApi;
import com.vmware.vcloud.rest.openapi.model.EgressPoint;
import com.vmware.vcloud.rest.openapi.model.RouterDnsConfig;
import com.vmware.vcloud.rest.openapi.model.UniversalEgressRoutes;
import com.vmware.vcloud.rest.openapi.model.UniversalRouter;
import com.vmware.vcloud.rest.openapi.model.UniversalRouterDhcpConfig;
import com.vmware.vcloud.rest.openapi.model.UniversalRoutes;

public interface UniversalRouterHandlerProxy
    extends UniversalRouterApi, UniversalRoutersApi, EgressPointApi,
        EgressPointsApi, UniversalRoutingApi,
        UniversalRouterDhcpApi, UniversalRouterDnsApi,
        UniversalRouterHealthApi {

  /**
   * The boxed force flag is passed unchanged to deleteEgressPointAsync and may arrive null.
   */
  @Override
  default void deleteEgressPoint(String universalRouterId, String egressPointId, Boolean force) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void syncEgressPoint(String universalRouterId, String egressPointId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void createEgressPoint(EgressPoint egressPoint, String universalRouterId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  /**
   * updateUniversalRoutes and updateUniversalEgressRouting are separate operations with different
   * payload types, UniversalRoutes and UniversalEgressRoutes; each has its own replacement.
   */
  @Override
  default void updateUniversalRoutes(UniversalRoutes universalRoutes, String universalRouterId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void syncUniversalRoutes(String universalRouterId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void createUniversalRouter(UniversalRouter universalRouter) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void deleteUniversalRouter(String universalRouterId, Boolean force) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void syncUniversalRouter(String universalRouterId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void updateUniversalRouter(UniversalRouter router, String universalRouterId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void updateUniversalEgressRouting(UniversalEgressRoutes universalEgressRoutes, String universalRouterId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  /**
   * The DHCP and DNS config calls from here on block both update and delete; deleting clears a
   * router's config without a payload.
   */
  @Override
  default void deleteDhcpConfigForUniversalRouter(String universalRouterId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void updateDhcpConfigForUniversalRouter(UniversalRouterDhcpConfig dhcpConfig, String universalRouterId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void deleteDnsConfigForRouter(String universalRouterId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void updateDnsConfigForRouter(RouterDnsConfig dnsConfig, String universalRouterId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }


  /**
   * Returns a NetworkingTask, so the caller gets both a Future for the pending work and the
   * EntityRef of the task, not just a task spec.
   */
  NetworkingTask createEgressPointAsync(EgressPoint egressPoint, String universalRouterId);

  NetworkingTask deleteEgressPointAsync(String universalRouterId, String egressPointId, Boolean force);

  /**
   * Syncing an egress point returns a plain TaskSpec, unlike creating or deleting one.
   */
  TaskSpec syncEgressPointAsync(String universalRouterId, String egressPointId);

  /**
   * Returns a NetworkingTask; syncUniversalRoutesAsync below returns only a TaskSpec.
   */
  NetworkingTask updateUniversalRoutesAsync(UniversalRoutes universalRoutes, String universalRouterId);

  TaskSpec syncUniversalRoutesAsync(String universalRouterId);

  NetworkingTask updateUniversalEgressRoutingAsync(UniversalEgressRoutes universalEgressRoutes, String universalRouterId);

  /**
   * From here on every replacement returns TaskSpec: router lifecycle, DHCP config and DNS config.
   */
  TaskSpec createUniversalRouterAsync(UniversalRouter universalRouter);

  /**
   * Same boxed force flag as deleteUniversalRouter, forwarded as is.
   */
  TaskSpec deleteUniversalRouterAsync(String universalRouterId, Boolean force);

  TaskSpec syncUniversalRouterAsync(String universalRouterId);

  TaskSpec updateUniversalRouterAsync(UniversalRouter router, String universalRouterId);

  TaskSpec updateDhcpConfigForUniversalRouterAsync(UniversalRouterDhcpConfig dhcpConfig, String universalRouterId);

  TaskSpec deleteDhcpConfigForUniversalRouterAsync(String universalRouterId);

  TaskSpec updateDnsConfigForRouterAsync(RouterDnsConfig dnsConfig, String universalRouterId);

  TaskSpec deleteDnsConfigForRouterAsync(String universalRouterId);
}
