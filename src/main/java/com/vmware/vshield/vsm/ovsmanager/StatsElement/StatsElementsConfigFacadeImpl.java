/*
 * Spring service that answers stats-export and flow-aggregator facade calls with no backing state:
 * each getter and configure method ignores the wait header, request parameters and any body, so
 * callers must be ready for a null result.
 */
package com.vmware.vshield.vsm.ovsmanager.StatsElement;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultLogicalStatsExportConfiguration;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.FlowStatsAggregatorsConfiguration;
import com.vmware.vshield.nvpapi.stats_elements_config.facade.Stats_elements_configFacade;

import org.springframework.stereotype.Service;

@Service
// Stub implementation of the Stats_elements_configFacade
// interface; every method returns null.
public class StatsElementsConfigFacadeImpl implements
		Stats_elements_configFacade {

	/**
	 * The read methods have nothing stored to return, and the configure methods return null rather
	 * than echoing the request body.
	 */
	@Override
	public DefaultLogicalStatsExportConfiguration getDefaultLogicalStatsExportConfiguration(
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
		return null;
	}

	@Override
	public FlowStatsAggregatorsConfiguration getFlowStatsAggregators(
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
		return null;
	}

	/**
	 * The requestBody is discarded, so a later getDefaultLogicalStatsExportConfiguration call
	 * still returns null.
	 */
	@Override
	public DefaultLogicalStatsExportConfiguration configureDefaultLogicalStatsExportConfiguration(
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams,
			DefaultLogicalStatsExportConfiguration requestBody) {
		return null;
	}

	@Override
	public FlowStatsAggregatorsConfiguration configureFlowStatsAggregators(
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, FlowStatsAggregatorsConfiguration requestBody) {
		return null;
	}
}
