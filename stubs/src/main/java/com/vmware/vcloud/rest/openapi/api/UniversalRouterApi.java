/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * the operations on UniversalRouter that the networking API handlers take over.
 */
package com.vmware.vcloud.rest.openapi.api;

import com.vmware.vcloud.rest.openapi.model.RouterDnsConfig;
import com.vmware.vcloud.rest.openapi.model.UniversalEgressRoutes;
import com.vmware.vcloud.rest.openapi.model.UniversalRouter;
import com.vmware.vcloud.rest.openapi.model.UniversalRouterDhcpConfig;
import com.vmware.vcloud.rest.openapi.model.UniversalRoutes;

public interface UniversalRouterApi {

   void createUniversalRouter(UniversalRouter universalRouter);

   void deleteDhcpConfigForUniversalRouter(String universalRouterId);

   void deleteDnsConfigForRouter(String universalRouterId);

   void deleteUniversalRouter(String universalRouterId, Boolean force);

   void syncUniversalRouter(String universalRouterId);

   void syncUniversalRoutes(String universalRouterId);

   void updateDhcpConfigForUniversalRouter(UniversalRouterDhcpConfig dhcpConfig, String universalRouterId);

   void updateDnsConfigForRouter(RouterDnsConfig dnsConfig, String universalRouterId);

   void updateUniversalEgressRouting(UniversalEgressRoutes universalEgressRoutes, String universalRouterId);

   void updateUniversalRouter(UniversalRouter router, String universalRouterId);

   void updateUniversalRoutes(UniversalRoutes universalRoutes, String universalRouterId);
}
