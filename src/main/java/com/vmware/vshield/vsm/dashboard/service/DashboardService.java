package com.vmware.vshield.vsm.dashboard.service;

import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.provider.DashboardStatusProvider;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;
import java.util.Set;

/**
 * Contract between dashboard status providers and callers asking for reports. A provider registers
 * under an id together with its report metadata, and unregistering takes both that id and the
 * provider. Report data is requested by report metadata id. Drill-down has two forms:
 * getReportDrilldownList gives more data on the same panel, while getNestedReportDrilldownList
 * gives data for a nested panel.
 */
public interface DashboardService {


   /**
    * Registers a status provider with its report metadata.
    */    
   public void register(String category, List<ReportMetadataDto> categoryMetaDataDtoList,
         DashboardStatusProvider dashboardStatusProvider);

   /**
    * Unregisters a status provider.
    */
   public void unregister(String category, DashboardStatusProvider dashboardStatusProvider);

   /**
    * Returns the metadata of the reports.
    * 
    * @return list of ReportMetadataDto
    */
   public List<ReportMetadataDto> getReportMetadataList();

   /**
    * Returns the report data for a report metadata id.
    * 
    * @param categoryReportMetadataId
    *           report metadata id
    * @return list of ReportDto
    */
   public List<ReportDto> getReportsData(String categoryReportMetadataId);

   /**
    * Retrieve Lower field specific report drill down data. For eg: Drilling down further into Host
    * Summary report line item. Not a nested drill down view. This is just lower field specific data
    * on the same display panel.
    * 
    * @param reportMetadataId
    * @param seriesDataId
    * @param pagingInfo
    */

   public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownList(String reportMetadataId,
         String seriesDataId, PagingInfo pagingInfo);
   
   /**
    * Retrieve Nested report drill down data.
    * 
    * For eg: Drilling down further into Host Summary report line item. Will open a nested display
    * panel.
    * 
    * @param reportMetadataId
    * @param seriesDataId
    * @param detailsKey
    * @param pagingInfo
    */
   public DataPage<ReportDrillDownObjectInfoDto> getNestedReportDrilldownList(String reportMetadataId, String seriesDataId,
         String detailsKey, PagingInfo pagingInfo);
   
   /**
    * Returns a set of String representing all categories supported by system defined reports.
    */
   public Set<String> getAllSystemDefinedCategories();
}
