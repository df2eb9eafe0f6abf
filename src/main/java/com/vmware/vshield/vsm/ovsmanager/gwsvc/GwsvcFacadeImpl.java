/*
 * Implements the GwsvcFacade operations for gateway services: query, create, read, reconfigure and
 * delete. No method reads its arguments. The four with a return type give back null, and
 * deleteGatewayService returns without effect, so calls need no particular order and keep no state
 * between them.
 */
package com.vmware.vshield.vsm.ovsmanager.gwsvc;

import com.vmware.vshield.nvpapi.gwsvc.facade.GwsvcFacade;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.GatewayServiceConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.GatewayServiceGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.GatewayServiceQueryParameters;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

import org.springframework.stereotype.Service;

/**
 * Component scanning picks this up as the GwsvcFacade bean. One shared instance serves every
 * request, so any fields must be safe to use concurrently.
 */
@Service
public class GwsvcFacadeImpl implements GwsvcFacade {

	@Override
	public QueryResult queryGatewayServices(
			String X_Nvp_Wait_For_Config_Generation,
			GatewayServiceQueryParameters requestParams) {
		return null;
	}

	/**
	 * A caller gets null here, not requestBody or a copy of it, so code that reads the created
	 * config must check for null first.
	 */
	@Override
	public GatewayServiceConfig createGatewayService(
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, GatewayServiceConfig requestBody) {
		return null;
	}

	@Override
	public GatewayServiceConfig getGatewayService(String gwsvc_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			GatewayServiceGetParameters requestParams) {
		return null;
	}

	@Override
	public GatewayServiceConfig configureGatewayService(String gwsvc_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, GatewayServiceConfig requestBody) {
		return null;
	}

	/**
	 * The body is empty, so the call completes normally for any gwsvc_uuid, including null.
	 */
	@Override
	public void deleteGatewayService(String gwsvc_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
	}

}
