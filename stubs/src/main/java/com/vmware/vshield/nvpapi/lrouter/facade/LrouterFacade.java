/*
 * Stands in for the controller cluster API library: the facade interface of its "lrouter" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.lrouter.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterStatus;
import com.vmware.vshield.nvpapi.logicalapi.dto.NatRule;
import com.vmware.vshield.nvpapi.logicalapi.dto.PagedQueryFieldParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.RouteGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.RoutingTableEntry;
import com.vmware.vshield.nvpapi.logicalapi.dto.RoutingTableEntryQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.RoutingTableEntryStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

public interface LrouterFacade {

    QueryResult queryLogicalRouters( String X_Nvp_Wait_For_Config_Generation, LogicalRouterQueryParameters requestParams);

    QueryResult queryNatRules(String lrouter_uuid, String X_Nvp_Wait_For_Config_Generation, PagedQueryFieldParams requestParams);

    QueryResult queryRoutes(String lrouter_uuid, String X_Nvp_Wait_For_Config_Generation, RoutingTableEntryQueryParameters requestParams);

    LogicalRouterConfig createLogicalRouter( String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, LogicalRouterConfig requestBody);

    NatRule createNatRule(String lrouter_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, NatRule requestBody);

    RoutingTableEntry createRoute(String lrouter_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, RoutingTableEntry requestBody);

    LogicalRouterConfig getLogicalRouter(String lrouter_uuid, String X_Nvp_Wait_For_Config_Generation, LogicalRouterGetParameters requestParams);

    LogicalRouterStatus getLogicalRouterStatus(String lrouter_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    NatRule getNatRule(String lrouter_uuid, String nat_uuid, String X_Nvp_Wait_For_Config_Generation);

    RoutingTableEntry getRoute(String lrouter_uuid, String route_uuid, String X_Nvp_Wait_For_Config_Generation, RouteGetParameters requestParams);

    RoutingTableEntryStatus getRouteStatus(String lrouter_uuid, String route_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    LogicalRouterConfig configureLogicalRouter(String lrouter_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, LogicalRouterConfig requestBody);

    NatRule configureNatRule(String lrouter_uuid, String nat_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, NatRule requestBody);

    RoutingTableEntry configureRoute(String lrouter_uuid, String route_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, RoutingTableEntry requestBody);

    void deleteLogicalRouter(String lrouter_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    void deleteNatRule(String lrouter_uuid, String nat_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    void deleteRoute(String lrouter_uuid, String route_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);
}
