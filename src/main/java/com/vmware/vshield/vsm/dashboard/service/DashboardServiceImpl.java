/*
 * Keeps a registry of dashboard status providers grouped by category, together with the report
 * metadata each provider declared when it registered, and routes dashboard reads to those
 * providers. register and unregister keep a nested category-to-provider map and a flat provider
 * list in step. Report lists merge results from every matching provider. Drilldown calls pick
 * providers by matching a report id against the registered metadata. The read methods carry a
 * read-permission feature annotation; registration and category listing do not.
 */
package com.vmware.vshield.vsm.dashboard.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.provider.DashboardStatusProvider;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.springframework.stereotype.Service;

@Service
public class DashboardServiceImpl implements DashboardService {

    private static final Logger logger = Logger.getLogger();

    /**
     * Category to (provider to the metadata list passed to register). Drilldown lookups match
     * report ids against these stored lists. A stored list may be null.
     */
    private Map<String, Map<DashboardStatusProvider, List<ReportMetadataDto>>> providerMap = new HashMap<String, Map<DashboardStatusProvider, List<ReportMetadataDto>>>();
    
    /**
     * Gets one entry per successful register and loses one per unregister, so a provider
     * registered under two categories appears twice.
     */
    private List<DashboardStatusProvider> providers = new ArrayList<DashboardStatusProvider>();
    
    @Override
    public void register(String category, List<ReportMetadataDto> supportedMetas, DashboardStatusProvider provider) {
        
        // Returning before the category lookup means a null provider never creates an empty
        // category entry.
        if(provider == null){
            logger.warn("Cannot register empty DashboardProvider for category: {}",category);
            return;
        }
        
        // Categories are created on first registration. They are never removed, so a category
        // whose last provider was unregistered still appears in getAllSystemDefinedCategories.
        Map<DashboardStatusProvider, List<ReportMetadataDto>> map = providerMap.get(category);
        if(map == null){
            map = new HashMap<DashboardStatusProvider, List<ReportMetadataDto>>();
            providerMap.put(category, map);
        }
          
         // Duplicate detection uses the provider's equals/hashCode within this category only.
         // Re-registering keeps the first metadata list, while the same provider under another
         // category is accepted.
         if(map.containsKey(provider)){
             logger.warn(" Category:{} already has provider:{} registered, ingnoring re-registration ",category, provider.getClass().getName());
             return;
         }
         // The caller's list is stored as given, including null, which makes drilldown calls skip
         // this provider.
         map.put(provider, supportedMetas);
         providers.add(provider);
         
         logger.info("Successfully registered dashboard provider:{} for category: {}", provider.getClass().getName(), category);
        
    }

    @Override
    public void unregister(String category, DashboardStatusProvider provider) {
        Map<DashboardStatusProvider, List<ReportMetadataDto>> map = providerMap.get(category);
        
        if(map == null){
            logger.warn("Category:{} not registered, can not unregister.", category);
            return;
        }
        
        if(!map.containsKey(provider)){
            logger.warn("Provider:{} not registered, can not unregister.", provider.getClass().getName());
            return;
        }
        
        // List.remove drops only the first matching entry, so a provider still registered under
        // another category keeps its other entry.
        map.remove(provider);
        providers.remove(provider);
        
        logger.info("Successfully unregistered dashboard provider:{} for category: {}", provider.getClass().getName(), category);
        
    }

    @Override
    @VsmFeatureSecured(featurename = "dashboard.widgetconfiguration", permission=Permission.READ)
    public List<ReportMetadataDto> getReportMetadataList() {
        List<ReportMetadataDto> allRegisteredReportMetadata = new ArrayList<ReportMetadataDto>();
        for(Map<DashboardStatusProvider, List<ReportMetadataDto>> map : providerMap.values()){
            for(DashboardStatusProvider provider : map.keySet()){
                // Uses the provider's current getReportsMetaData rather than the list stored at
                // registration. A provider registered under two categories contributes its
                // metadata twice.
                allRegisteredReportMetadata.addAll(provider.getReportsMetaData());
            }
        }
        
        // Orders by ReportMetadataDto's natural ordering, so callers get a stable order regardless
        // of HashMap iteration.
        Collections.sort(allRegisteredReportMetadata);
        
        return allRegisteredReportMetadata;
    }
    
    @Override
    @VsmFeatureSecured(featurename = "dashboard.widgetconfiguration", permission=Permission.READ)
    public List<ReportDto> getReportsData(String category) {
        List<ReportDto> reports = new ArrayList<ReportDto>();
        
        Map<DashboardStatusProvider, List<ReportMetadataDto>> map = providerMap.get(category);
        
        // An unknown category yields an empty list rather than null.
        if(map == null){
            logger.error("No provider found for given category: {}", category);
            return reports;
        }
        
        // Results are concatenated in HashMap iteration order of the providers, not in
        // registration order.
        for(DashboardStatusProvider provider : map.keySet()){
            
            logger.debug("Dashboard: Starting Calling into provider:{} to fetch: {}  reports", provider.getClass().getName(), category);
            reports.addAll(provider.getReportsData());
            logger.debug("Dashboard: Completed Calling into provider:{} to fetch: {}  reports", provider.getClass().getName(), category); 
        }
               
        return reports;
    }

    @Override
    @VsmFeatureSecured(featurename = "dashboard.widgetconfiguration", permission=Permission.READ)
    public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownList(String reportId, String seriesDataId, PagingInfo pagingInfo) {
        // Returned unchanged, an empty page, when no registered metadata id equals reportId.
        DataPage<ReportDrillDownObjectInfoDto> reportDrilldownInfo = new DataPage<ReportDrillDownObjectInfoDto>();
        
        for (Map<DashboardStatusProvider, List<ReportMetadataDto>> map : providerMap.values()) {
            for (Entry<DashboardStatusProvider, List<ReportMetadataDto>> entry : map.entrySet()) {
                
                DashboardStatusProvider provider = entry.getKey();
                List<ReportMetadataDto> reportMetadataDtoList = entry.getValue();
                
                // Providers registered with a null metadata list never receive drilldown calls.
                if (reportMetadataDtoList == null) continue;
                
                //Let's match the reportId and call appropriate provider
                for(ReportMetadataDto reportMetadataDto : reportMetadataDtoList) {
                    String id = reportMetadataDto == null ? null : reportMetadataDto.getId();
                    
                    // The break leaves only the metadata loop, and the provider and category loops
                    // continue. If providers A and B both declare id "r1", both are called and the
                    // page from whichever is visited last is returned. Null entries and null ids
                    // never match.
                    if(id != null && id.equals(reportId)) {
                        logger.debug("Dashboard: Starting Calling into provider:{} to fetch: {}  drill down report", provider.getClass().getName(), seriesDataId);
                        reportDrilldownInfo = provider.getReportDrilldownList(reportId, seriesDataId, pagingInfo);
                        logger.debug("Dashboard: Completed Calling into provider:{} to fetch: {}  drill down report", provider.getClass().getName(), seriesDataId); 
                        break;
                    }
                }
            }
        }
        return reportDrilldownInfo;
    }
    
    @Override
    @VsmFeatureSecured(featurename = "dashboard.widgetconfiguration", permission=Permission.READ)
    public DataPage<ReportDrillDownObjectInfoDto> getNestedReportDrilldownList(String reportId, String seriesDataId, String detailsKey, PagingInfo pagingInfo) {
        // Empty page default, returned when nothing matches reportId.
        DataPage<ReportDrillDownObjectInfoDto> reportDrilldownInfo = new DataPage<ReportDrillDownObjectInfoDto>();
        
        for (Map<DashboardStatusProvider, List<ReportMetadataDto>> map : providerMap.values()) {
            for (Entry<DashboardStatusProvider, List<ReportMetadataDto>> entry : map.entrySet()) {
                
                DashboardStatusProvider provider = entry.getKey();
                List<ReportMetadataDto> reportMetadataDtoList = entry.getValue();
                
                if (reportMetadataDtoList == null)
                    continue;
                
                //Let's match the reportId and call appropriate provider
                for(ReportMetadataDto reportMetadataDto : reportMetadataDtoList) {
                    String id = reportMetadataDto == null ? null : reportMetadataDto.getId();
                    
                    if(id != null && id.equals(reportId)) {
                        logger.debug("Dashboard: Starting Calling into provider:{} to fetch: {}  nested drill down report", provider.getClass().getName(), seriesDataId);
                        // Same id matching as getReportDrilldownList, but forwards detailsKey to
                        // the provider's nested drilldown. The last matching provider's result
                        // wins here too.
                        reportDrilldownInfo = provider.getReportDrilldownNestedData(reportId, seriesDataId, detailsKey, pagingInfo);
                        logger.debug("Dashboard: Completed Calling into provider:{} to fetch: {}  nested drill down report", provider.getClass().getName(), seriesDataId);
                        break;
                    }
                }
            }
        }
        return reportDrilldownInfo;
    }

    @Override
    public Set<String> getAllSystemDefinedCategories() {
        // Returns the map's live key view, not a copy, so it reflects later registrations, and
        // removing from it removes the category mapping.
        return providerMap.keySet();
    }
    
}
