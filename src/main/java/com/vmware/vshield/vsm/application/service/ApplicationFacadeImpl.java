/*
 * Exposes application objects to callers as DTOs: it checks input, turns DTOs into domain models
 * with the injected converters, hands storage and queries to ApplicationService, and converts the
 * results back. The create, save, delete and inheritance methods read the object as a DTO, build
 * audit strings with getAuditableString, and add a success audit entry only after the service call
 * returns, so a service exception means no entry is written. The paged listings convert PagingInfo
 * into a DomainObjectPageAttribute, read its total count after the service call, copy it back onto
 * the caller's PagingInfo, and wrap the converted rows with convertToDataPage. The remaining
 * methods list protocols, layers and app GUIDs, some defined by the protocol tables and some
 * discovered.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.appguid.model.AppGuidInfo;
import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.applicationgroup.service.ApplicationGroupService;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.converter.ApplicationDtoConverter;
import com.vmware.vshield.vsm.converter.ApplicationGroupDtoConverter;
import com.vmware.vshield.vsm.converter.ApplicationProtocolDtoConverter;
import com.vmware.vshield.vsm.converter.DomainObjectFilterConverter;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.dto.AppGuidDto;
import com.vmware.vshield.vsm.dto.ApplicationDto;
import com.vmware.vshield.vsm.dto.ApplicationProtocolDto;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.dto.ServiceFilterDto;
import com.vmware.vshield.vsm.dto.TransportElementDto;
import com.vmware.vshield.vsm.dto.UIApplicationDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.idempotency.VsmIdempotent;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.L7Application;
import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.model.TransportElement;
import com.vmware.vshield.vsm.modelsupport.NameAndIdInfo;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring bean registered as "ApplicationFacade"; its only state is the injected collaborators,
 * so every caller shares them.
 */
@Service("ApplicationFacade")
public class ApplicationFacadeImpl implements ApplicationFacade {

    @Autowired
    private ApplicationService applicationService;

    @Autowired
    private ApplicationGroupService applicationGroupService;

    @Autowired
    private ApplicationDtoConverter applicationConverter;

    @Autowired
    private ApplicationGroupDtoConverter applicationGroupConverter;

    @Autowired
    private ApplicationProtocolDtoConverter applicationProtcolConveter;

    @Autowired
    private PagingInfoConverter pagingInfoConverter;
    
    @Autowired
    private DomainObjectFilterConverter domainObjectFilterConverter;
    
    @Autowired
    private LifecycleManager lifecycleManager;
    
    @Autowired
    private ApplicationServiceDtoConverter applicationServiceDtoConverter;
    private static final  Logger logger = Logger.getLogger();
    
    @Override
    @Transactional
    @VsmIdempotent(clienthandle = "#applicationDto.getClientHandle", 
            modulename = "DOMAIN_OBJECT", 
            objecttype = Application.class  )
    public String create(ApplicationDto applicationDto, String scope) {
    	// Passes a null objectId through, so the two-argument create differs from the
    	// three-argument one only in that id.
    	return create(null, applicationDto, scope);
    }	
    
    @Override
    @Transactional
    @VsmIdempotent(clienthandle = "#applicationDto.getClientHandle", 
            modulename = "DOMAIN_OBJECT", 
            objecttype = Application.class  )
    public String create(String objectId, ApplicationDto applicationDto, String scope) {
    	// A created application is marked precanned only when a caller uses the four-argument form
    	// with isDefault true.
    	return create(objectId, applicationDto, scope, false);
    }
    
    @Override
    @Transactional
    @VsmIdempotent(clienthandle = "#applicationDto.getClientHandle", 
            modulename = "DOMAIN_OBJECT", 
            objecttype = Application.class  )
    public String create(String objectId, ApplicationDto applicationDto, String scope,
    		boolean isDefault) {
        // Both the DTO and the scope are required and are checked before any conversion or service
        // call takes place.
        if (applicationDto == null || scope == null) {
            logger.warn("Cannot create application:{} scope: {}", applicationDto, scope);
            throw new InvalidParameterException();
        }
        Application application = applicationConverter.toDo(applicationDto);
        application.setPrecanned(isDefault);
        // The third argument is true here and false in save; the flag read from the DTO is applied
        // to the new model before it is stored.
        applicationService.setInheritance(application, applicationDto.isInheritanceAllowed(), true);
        String appId = applicationService.create(objectId, application, scope);
        // Reloads the stored object through get, so the audit value reflects what was saved rather
        // than the raw input; get throws ObjectNotFoundException if the new id cannot be loaded.
        applicationDto = get(appId); 
        String newValue = getAuditableString(applicationDto);
        // A create has no previous state, so the old value passed to the audit log is an empty
        // string.
        AuditMessageUtils.addAuditLogForSuccess("APPLICATION",
                "CREATE", applicationDto, "", newValue);
        return appId;
    }
    
    /*
     * this method will reject the update if appGuid for L7 service is changed
     * to another one.
     */
    private void validateAppGuidSameForL7(String appGuidName, String inputAppGuidName, String appName) {
        logger.debug("isAppGuidSameForL7 : Existing appGuid : {} , input appGuid : {}", 
                appGuidName, inputAppGuidName);
        if(appGuidName.equalsIgnoreCase(inputAppGuidName)) {
            return;
        }
        logger.error("Changing appGuid for L7 service is not allowed - existing appGuid : {} , " +
        		"input appGuid : {}", appGuidName, inputAppGuidName);
        throw new InvalidArgumentException(inputAppGuidName,
                appName, appGuidName);
    }

    /**
     * Both layer strings are trimmed and compared to "layer7" ignoring case, so neither may be
     * null; for example an existing " Layer7 " and a requested "LAYER7" both count as L7 and go on
     * to the app GUID check, while a switch in either direction is rejected.
     */
    private void validateUpdateForL7(Application application, ApplicationDto applicationDto) {
        boolean isRequestForL7 = applicationDto.getLayer().trim()
                .equalsIgnoreCase("layer7");
        boolean isExistingL7Service = application.getLayer().trim()
                .equalsIgnoreCase("layer7");
        String appGuidName;
        if (!isExistingL7Service && isRequestForL7) {
            logger.error("Update for non-L7 service to L7 service is not permitted");
            throw new InvalidArgumentException(applicationDto.getLayer(),
                    application.getName(), application.getLayer());
        } else if (isExistingL7Service && !isRequestForL7) {
            logger.error("Update for L7 service to non-L7 service is not permitted");
            throw new InvalidArgumentException(applicationDto.getLayer(),
                    application.getName(), application.getLayer());
        } else if (isExistingL7Service && isRequestForL7) {
            // An existing L7 service is expected to have at least one element, and its first
            // element is cast to L7Application; the other elements are not looked at.
            final TransportElement element = application.getElements().iterator().next();
            TransportElementDto inputElementDto = applicationDto.getElement();
            // appGuidName holds the trimmed input value, or null when the request has no element
            // or no GUID name, and a null value fails the later comparison.
            appGuidName = inputElementDto != null ? inputElementDto.getAppGuidName() : null;
            appGuidName = appGuidName != null ? appGuidName.trim() : null;
            // appGuidToChangeTo holds the existing element's GUID and is passed as the existing
            // value, the first argument.
            String appGuidToChangeTo =((L7Application)element).getAppGuidName();
            validateAppGuidSameForL7(appGuidToChangeTo, appGuidName, application.getName());
        }
    }

    @Override
    @Transactional
    public ApplicationDto save(ApplicationDto applicationDto) {
        if (applicationDto == null) {
            logger.warn("Cannot save application since the DTO object provided is null");
            throw new InvalidParameterException();
        }
        // save loads the stored object by the DTO's objectId; a missing object is reported with
        // ObjectNotFoundException instead of being created.
        Application application = applicationService.get(applicationDto.getObjectId());
        if (application == null) {
            logger.warn("Cannot save application since the object with id {} could not be loaded",
                    applicationDto.getObjectId());
            throw new ObjectNotFoundException(applicationDto.getObjectId());
        }
 
        // Layer of application should be consistent
        validateUpdateForL7(application, applicationDto);
        
        // Fetch the details of application from DB for generating old/new strings for audit log
        ApplicationDto oldApplicationDto = applicationConverter.toDto(application);
        String oldValue = getAuditableString(oldApplicationDto);
        applicationConverter.toDo(application, applicationDto);
        applicationService.setInheritance(application, applicationDto.isInheritanceAllowed(), false);
        application = applicationService.save(application);
        // Copies the saved model back into the caller's DTO, so the returned object is the same
        // instance that was passed in, now updated.
        applicationConverter.toDto(applicationDto, application);

        //Building string for new values in audit log 
        String newValue = getAuditableString(applicationDto);
        
        AuditMessageUtils.addAuditLogForSuccess("APPLICATION",
                "MODIFY", applicationDto, oldValue, newValue);
        return applicationDto;
    }
    

    @Override
    @Transactional(readOnly = true)
    public ApplicationDto get(String identifier) {
        Application application = applicationService.get(identifier);
        if (application == null) {
            logger.warn("Cannot get application since the object with identifier {} could not be found", identifier);
            throw new ObjectNotFoundException(identifier);
        }
        ApplicationDto applicationDto = applicationConverter.toDto(application);
        return applicationDto;
    }

    @Override
    @Transactional
    public void delete(String identifier, boolean force) {
        //calling this to get the application info to print in audit log
        ApplicationDto applicationDto = get(identifier);
        // get above throws for an unknown identifier, so the service delete is only reached for an
        // existing object, and the DTO read first supplies the audit details.
        applicationService.delete(identifier, force);
        String oldValue = getAuditableString(applicationDto);
        AuditMessageUtils.addAuditLogForSuccess("APPLICATION",
                "DELETE", applicationDto, oldValue, "");
    }

    @Override
    @Transactional(readOnly = true)
    public List<ApplicationDto> list(String scope) {
        List<ApplicationDto> applicationTos = new ArrayList<ApplicationDto>();
        List<Application> applications = applicationService.list(scope);
        for (Application application : applications) {
            ApplicationDto applicationTo = applicationConverter.toDto(application);
            applicationTos.add(applicationTo);
        }
        return applicationTos;
    }

    @Override
    @Transactional(readOnly = true)
    public DataPage<ApplicationDto> list(String scope, PagingInfo pagingInfo, String filterValue,
            List<String> filterColumns) {
        // The three paged listings convert paging the same way; total count is read back from
        // doPagingInfo after the service call.
        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter.toDo(pagingInfo);     
        
        // exclude applications whose isReadOnly is true
        Map<String, String> extendedAtts = new HashMap<>();
        // Combined with NOT_EQUAL below, this excludes applications whose isReadOnly attribute
        // equals "true".
        extendedAtts.put("isReadOnly", "true");
       
        DomainObjectFilter filter = domainObjectFilterConverter.toDomainObjectFilter(
        		Application.class, filterValue, filterColumns, extendedAtts, QueryOperator.NOT_EQUAL);
        
        List<Application> applications = null;
        // A null scope selects the listing across all scopes; otherwise results are limited to the
        // given scope.
        if (scope == null) {
            applications = applicationService.list(doPagingInfo,filter);
        } else {
            applications = applicationService.list(scope, doPagingInfo,filter);
        }
        
        pagingInfo.setTotalCount(doPagingInfo.getTotalCount());
        return convertToDataPage(applications, pagingInfo);
    }
    
    
    /**
     * The caller's PagingInfo instance is placed in the page as is, so its total count must
     * already be set; an empty model list gives a page with empty data.
     */
    private DataPage<ApplicationDto> convertToDataPage(List<Application> applications, PagingInfo pagingInfo) {
        List<ApplicationDto> applicationTos = new ArrayList<ApplicationDto>();
        for (Application application : applications) {
            ApplicationDto applicationTo = applicationConverter.toDto(application);
            applicationTos.add(applicationTo);
        }
        DataPage<ApplicationDto> dataPage = new DataPage<ApplicationDto>();
        dataPage.setData(applicationTos);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;

    }
    
    @Override
    @Transactional(readOnly = true)
    public DataPage<ApplicationDto> list(String scope, PagingInfo pagingInfo 
    		, String filterValue, List<String> columnNames, Boolean isLayer2) {
    	// without a layer filter, fall back to the plain listing
        if (isLayer2 == null) return list(scope, pagingInfo, filterValue, columnNames);
        
        // Unlike the four-argument listing, this path builds no isReadOnly filter and passes the
        // columns and filter value straight to the service with the layer flag.
        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter.toDo(pagingInfo);
        
        List<Application> applications = null;
        
        if (scope == null) {
            applications = applicationService.getPagedApplication(doPagingInfo
            		, columnNames, filterValue, isLayer2.booleanValue());
        } else {
            applications = applicationService.getPagedApplication(scope, doPagingInfo
            		, columnNames, filterValue, isLayer2.booleanValue());
        }
        
        pagingInfo.setTotalCount(doPagingInfo.getTotalCount());
        return convertToDataPage(applications, pagingInfo);
    	
    }

    
    @Override
    @Transactional(readOnly = true)
    public DataPage<ApplicationDto> list(String scope, PagingInfo pagingInfo, ServiceFilterDto filterData) {
        List<String> protocolsWithPort = new ArrayList<>();
        
        // A null filter is rejected before paging is converted, so the caller's PagingInfo is left
        // unchanged.
        if (filterData == null) {
            throw new InvalidArgumentException("filterData is null");
        }
         
        // get applications based on filtering 
        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter.toDo(pagingInfo);

        // When the filter asks for it, the protocol names from getProtocolsWithPorts are handed to
        // the converter along with the filter DTO; otherwise an empty list is passed.
        if (filterData.getRequireFilterProtocolsWithPort()) {
            protocolsWithPort.addAll(getProtocolsWithPorts());
        }
        List<Application> applications = applicationService.getPagedApplicationsByNameProtocolOrPort(scope, 
                doPagingInfo, applicationServiceDtoConverter.convertToModel(filterData, protocolsWithPort));
        
        pagingInfo.setTotalCount(doPagingInfo.getTotalCount());
        return convertToDataPage(applications, pagingInfo);
    }


    /**
     * Lets the service be replaced outside Spring injection; no other field has a setter.
     */
    public void setApplicationService(ApplicationService applicationService) {
        this.applicationService = applicationService;
    }

    @Override
    public Collection<ApplicationProtocolDto> getApplicationProtocols() {
        Collection<ApplicationProtocolDto> dtoCollection = new ArrayList<ApplicationProtocolDto>();
        // The iterator is raw, so each element is cast to ApplicationProtocol before conversion.
        Iterator iter = this.applicationService.getApplicationProtcols().iterator();
        while (iter.hasNext()) {
            dtoCollection.add(applicationProtcolConveter.toDto((ApplicationProtocol)iter.next()));
        }
        return dtoCollection;
    }

    @Override
    public ApplicationDto getApplicationByName(String scope, String name) {
        ApplicationDto applicationDto = new ApplicationDto();
        Application application = null;
        application = applicationService.getApplicationByName(scope, name);
        // Returns null for an unknown name, whereas get throws.
        if (application == null) {
             return null;
        }
        applicationConverter.toDto(applicationDto, application);
        return applicationDto;
    }
    
    @Override
    @Transactional
    public void disableInheritance(String identifier) {
        // Both inheritance methods read the DTO first, so an unknown identifier throws before the
        // service is called.
        ApplicationDto application = get(identifier);
        String oldValue = getAuditableString(application);
        applicationService.disableInheritance(identifier);
        // The new audit value comes from flipping the flag on the DTO read earlier, not from
        // reloading the object.
        application.setInheritanceAllowed(false);
        String newValue = getAuditableString(application);
        AuditMessageUtils.addAuditLogForSuccess("APPLICATION",
                "MODIFY", application, oldValue, newValue);
    }
    
    @Override
    @Transactional
    public void enableInheritance(String identifier) {
        ApplicationDto application = get(identifier);
        String oldValue = getAuditableString(application);
        applicationService.enableInheritance(identifier);
        application.setInheritanceAllowed(true);
        String newValue = getAuditableString(application);
        AuditMessageUtils.addAuditLogForSuccess("APPLICATION",
                "MODIFY", application, oldValue, newValue);
    }

    @Override
    @Transactional
    public Collection<String> getIcmpSubprotocols() {
        // Read from ProtocolRegistry directly; applicationService is not involved.
        return ProtocolRegistry.getIcmpSubprotocols();
    }

    @Override
    @Transactional
    public Collection<String> getIcmpV6Subprotocols() {
        return ProtocolRegistry.getIcmpV6Subprotocols();
    }

    /**
     * Builds a map with name and inheritance always present and description, layer and element
     * only when non-null; inside element, protocol is always set and destination port, source port
     * and appGuid only when non-null; a null DTO gives an empty string.
     */
    private String getAuditableString(ApplicationDto applicationDto) {

        if (applicationDto != null) {

            Map<String, Object> applicationMap = new HashMap<String, Object>();
            applicationMap.put("name", applicationDto.getName());
            if (applicationDto.getDescription() != null) {
                applicationMap.put("description", applicationDto.getDescription());
            }
            if (applicationDto.getLayer() != null) {
                applicationMap.put("ApplicationLayer", applicationDto.getLayer());
            }

            TransportElementDto element = applicationDto.getElement(); 
            if (element != null) {
                Map<String, Object> elementMap = new HashMap<String, Object>();
                elementMap.put("protocol", element.getApplicationProtocol());
                if (element.getValue() != null) {
                    elementMap.put("destinationPort", element.getValue());
                }
                if (element.getSourcePort() != null) {
                    elementMap.put("sourcePort", element.getSourcePort());
                }
                if (element.getAppGuidName() != null) {
                    elementMap.put("appGuid", element.getAppGuidName());
                }
                applicationMap.put("element", elementMap);
            }
            applicationMap.put("inheritance", applicationDto.isInheritanceAllowed());

            return AuditMessageUtils.getAuditableString(applicationMap);
        }
        return "";
    }

    @Override
    public ApplicationDto getNoThrows(String objectId) {
        // Looks the object up through lifecycleManager instead of applicationService, and returns
        // null rather than throwing when it is missing.
        Application application = lifecycleManager.findByIdentifier(Application.class, objectId);
        if (application == null) {
            return null;
        } 
        ApplicationDto applicationDto = applicationConverter.toDto(application);
        return applicationDto;
    }

    @Override
    @Transactional(readOnly = true)
    public UIApplicationDto getApplication(String identifier) {
        Application application = applicationService.get(identifier);
        if (application == null) {
            logger.warn("Cannot get application since the object with identifier {} couldnot be found",
                    identifier);
            throw new ObjectNotFoundException(identifier);
        }

        // Finds the application groups that reference this application so they can be added to the
        // UI DTO.
        Set<ApplicationGroup> applicationGroupSet = applicationGroupService.getApplicationGroups(application.getObjectId());

        UIApplicationDto applicationDto = new UIApplicationDto();
        applicationConverter.toDto(applicationDto, application);
        // With no groups, the DTO is returned without a group list being set.
        if (applicationGroupSet == null || applicationGroupSet.size() <= 0) {
            return applicationDto;
        }

        List applicationGroupDtoList = new ArrayList();
        for (ApplicationGroup appGroup : applicationGroupSet) {
            applicationGroupDtoList.add(applicationGroupConverter.toDto(appGroup));
        }

        applicationDto.setApplicationGroupList(applicationGroupDtoList);
        return applicationDto;
    }
    
    
    @Override
    public List<String> getProtocolsWithPorts() {
        List<String> protocols = new ArrayList<>();
        // The list always starts with "TCP" and "UDP", followed by the application layer protocols
        // from ProtocolRegistry in their returned order.
        protocols.add("TCP");
        protocols.add("UDP");
        protocols.addAll(ProtocolRegistry.getApplicationLayerProtocols());
        return protocols;
        
    }
    
    @Override
    public List<AppGuidDto> listAllAppGuids() {
        List<AppGuidDto> appGuidDtoList = new ArrayList<AppGuidDto>();
        List<ApplicationProtocol> applicationProtocolList = applicationService.getL7ApplicationProtocols();
        AppGuidDto appGuidDto;
        for (ApplicationProtocol applicationProtcol : applicationProtocolList) {
            // A protocol whose conversion yields null is skipped, so the result can be shorter
            // than the protocol list.
            appGuidDto = applicationConverter.toDto(applicationProtcol);
            if (appGuidDto != null) {
                appGuidDtoList.add(appGuidDto);
            }
        }
        logger.debug("appGuidDtoList: {}", appGuidDtoList);
        return appGuidDtoList;
    }

    @Override
    @Transactional(readOnly = true)
    public List<ApplicationDto> listApplicationsForAppGuid(String appGuid) {
        ApplicationDto applicationDto = null;
        List<String> appGuidList = null;
        appGuidList = new ArrayList<String>();
        // The service takes a list of GUIDs; a single-element list asks for the applications of
        // one GUID.
        appGuidList.add(appGuid);
        List<Application> listOfApplications = applicationService.getApplications(appGuidList);
        List<ApplicationDto> listOfApplicationDto = new ArrayList<ApplicationDto>();
        // If List is not null and has elements convert every application found
        if ((listOfApplications != null) && (listOfApplications.size() > 0)) {
            for (Application application : listOfApplications) {
                applicationDto = applicationConverter.toDto(application);
                listOfApplicationDto.add(applicationDto);
            }
        }

        return listOfApplicationDto;
    }
    

    @Override
    public Collection<ApplicationProtocolDto> getProtocols(String layer) {
            Collection<ApplicationProtocolDto> dtoCollection = new ArrayList<ApplicationProtocolDto>();
            // Same raw-iterator conversion as getApplicationProtocols, but limited to the given
            // layer.
            Iterator iter = this.applicationService.getProtocols(layer).iterator();
            while (iter.hasNext()) {
                    dtoCollection.add(applicationProtcolConveter.toDto((ApplicationProtocol) iter.next()));
            }
            return dtoCollection;
    }

    
    @Override
    public Collection<ApplicationProtocolDto> getSupportedProtocolsForAppID(String appGuid) { 
        Collection<ApplicationProtocolDto> dtoCollection = new ArrayList<ApplicationProtocolDto>();
        ApplicationProtocol appProtocol = this.applicationService.getSupportedProtocolsForAppID(appGuid);
        // The service returns one protocol, which is wrapped so the result is a collection of
        // exactly one converted entry.
        dtoCollection.add(applicationProtcolConveter.toDto(appProtocol));
        return dtoCollection;
    }
    
    @Override
    public List<String> getSupportedProtocolLayers() {
        return this.applicationService.getSupportedProtocolLayers();
    }
    
    @Override
    @Transactional(readOnly = true)
   public Collection<NameAndIdInfo> listNameAndIds(boolean isPrecanned, boolean isUniversal) {
       return applicationService.listNameAndIds(isPrecanned, isUniversal);

   }

    @Override
    public String saveDiscoveredAppGuid(AppGuidDto appGuidDto) {
        // Only the DTO itself is checked for null; its id and name go to the service as given.
        if ((appGuidDto == null)) {
            logger.warn("Cannot create discovered app guid as appGuidDto : {} ", appGuidDto);
            throw new InvalidParameterException();
        }
        applicationService.saveDiscoveredAppGuid(appGuidDto.getAppGuidId(),
                appGuidDto.getAppGuidName());
        // The returned id is the one supplied by the caller, not one produced by the service.
        String appGuidId = appGuidDto.getAppGuidId();
        return appGuidId;
    }

    @Override
    public AppGuidDto getAppGuid(String appGuidId) {
        logger.info("getAppGuid for appGuid : {}", appGuidId);
        // The id is trimmed and a null id becomes an empty string; each known GUID is compared
        // ignoring case, so " http " matches an id "HTTP", and no match throws
        // InvalidParameterException.
        String id = (appGuidId != null) ? appGuidId.trim() : "";
        final List<AppGuidDto> listAppDto = listAllAppGuids();
        for (AppGuidDto appDto : listAppDto) {
            if (id.equalsIgnoreCase(appDto.getAppGuidId())) {
                return appDto;
            }
        }
        logger.error("AppGuid record don't exist for appGuidId : {}", appGuidId);
        throw new InvalidParameterException(appGuidId);
    }
    
    @Override
    public List<AppGuidDto> listDiscoveredAppGuids() {
       
        List<AppGuidDto> appGuidDtoList = new ArrayList<AppGuidDto>();
        // Lists the stored discovered GUID records, unlike listAllAppGuids which reads L7
        // protocols; null conversions are again skipped.
        List<AppGuidInfo> appGuidInfoList = applicationService.getAllAppGuidInfo();
        AppGuidDto appGuidDto = null;
        for (AppGuidInfo appGuidInfo : appGuidInfoList) {
            appGuidDto = applicationConverter.toDto(appGuidInfo);
            if (appGuidDto != null) {
                appGuidDtoList.add(appGuidDto);
            }
        }
        logger.info("ARM created appGuidDtoList: {}", appGuidDtoList);
        return appGuidDtoList;
    
    }
}
