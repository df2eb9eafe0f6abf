/*
 * Stands in for the controller cluster API library: the facade interface of its "stats_elements_config" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.stats_elements_config.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultLogicalStatsExportConfiguration;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.FlowStatsAggregatorsConfiguration;

public interface Stats_elements_configFacade {

    DefaultLogicalStatsExportConfiguration getDefaultLogicalStatsExportConfiguration( String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    FlowStatsAggregatorsConfiguration getFlowStatsAggregators( String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    DefaultLogicalStatsExportConfiguration configureDefaultLogicalStatsExportConfiguration( String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, DefaultLogicalStatsExportConfiguration requestBody);

    FlowStatsAggregatorsConfiguration configureFlowStatsAggregators( String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, FlowStatsAggregatorsConfiguration requestBody);
}
