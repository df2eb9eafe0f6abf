/*
 * Implements the LrouterFacade operations for logical routers and for the NAT rules and routes
 * under a router, each identified by lrouter_uuid plus nat_uuid or route_uuid. The class has no
 * fields, and no method reads its arguments. Every method with a return type returns null, and
 * each of the three delete methods has an empty body. Calls therefore need no particular order and
 * share no state.
 */
package com.vmware.vshield.vsm.ovsmanager.logicalrouter.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterStatus;
import com.vmware.vshield.nvpapi.logicalapi.dto.NatRule;
import com.vmware.vshield.nvpapi.logicalapi.dto.PagedQueryFieldParams;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.nvpapi.logicalapi.dto.RouteGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.RoutingTableEntry;
import com.vmware.vshield.nvpapi.logicalapi.dto.RoutingTableEntryQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.RoutingTableEntryStatus;
import com.vmware.vshield.nvpapi.lrouter.facade.LrouterFacade;

import org.springframework.stereotype.Service;

/**
 * Spring-managed LrouterFacade bean covering logical routers and their NAT rules and routes. One
 * instance is shared across all requests.
 */
@Service
public class LogicalRouterFacadeImpl implements LrouterFacade {

	/**
	 * Returns null for any requestParams, so callers listing routers must accept a null
	 * QueryResult.
	 */
	@Override
	public QueryResult queryLogicalRouters(
			String X_Nvp_Wait_For_Config_Generation,
			LogicalRouterQueryParameters requestParams) {
		return null;
	}

	/**
	 * NAT rules are scoped by lrouter_uuid, but the value is never checked, so a null or unknown
	 * id gives the same null result.
	 */
	@Override
	public QueryResult queryNatRules(String lrouter_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			PagedQueryFieldParams requestParams) {
		return null;
	}

	@Override
	public QueryResult queryRoutes(String lrouter_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			RoutingTableEntryQueryParameters requestParams) {
		return null;
	}

	/**
	 * The result is null rather than requestBody, so the caller receives no config back from a
	 * create.
	 */
	@Override
	public LogicalRouterConfig createLogicalRouter(
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, LogicalRouterConfig requestBody) {
		return null;
	}

	@Override
	public NatRule createNatRule(String lrouter_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, NatRule requestBody) {
		return null;
	}

	/**
	 * Route methods follow the NAT rule pattern: each takes lrouter_uuid, and all but createRoute
	 * and queryRoutes also take route_uuid. getRouteStatus adds a status read that also returns
	 * null.
	 */
	@Override
	public RoutingTableEntry createRoute(String lrouter_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, RoutingTableEntry requestBody) {
		return null;
	}

	@Override
	public LogicalRouterConfig getLogicalRouter(String lrouter_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			LogicalRouterGetParameters requestParams) {
		return null;
	}

	@Override
	public LogicalRouterStatus getLogicalRouterStatus(String lrouter_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
		return null;
	}

	/**
	 * Unlike the other single-item getters, getNatRule takes no request parameters, only the two
	 * ids and X_Nvp_Wait_For_Config_Generation.
	 */
	@Override
	public NatRule getNatRule(String lrouter_uuid, String nat_uuid,
			String X_Nvp_Wait_For_Config_Generation) {
		return null;
	}

	@Override
	public RoutingTableEntry getRoute(String lrouter_uuid, String route_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			RouteGetParameters requestParams) {
		return null;
	}

	@Override
	public RoutingTableEntryStatus getRouteStatus(String lrouter_uuid,
			String route_uuid, String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
		return null;
	}

	/**
	 * Returns null whatever requestBody holds, so the configured state is not echoed back to the
	 * caller.
	 */
	@Override
	public LogicalRouterConfig configureLogicalRouter(String lrouter_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, LogicalRouterConfig requestBody) {
		return null;
	}

	@Override
	public NatRule configureNatRule(String lrouter_uuid, String nat_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, NatRule requestBody) {
		return null;
	}

	@Override
	public RoutingTableEntry configureRoute(String lrouter_uuid,
			String route_uuid, String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, RoutingTableEntry requestBody) {
		return null;
	}

	/**
	 * The empty body returns normally for any lrouter_uuid, including null, and deleteNatRule and
	 * deleteRoute below behave the same way for their ids.
	 */
	@Override
	public void deleteLogicalRouter(String lrouter_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
	}

	@Override
	public void deleteNatRule(String lrouter_uuid, String nat_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
	}

	@Override
	public void deleteRoute(String lrouter_uuid, String route_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
	}
}
