/*
 * Converts app visibility data in both directions between the REST-facing DTOs (paging info,
 * object infos, filters, flows) and the flow model objects. Inbound, paging and filter DTOs become
 * model objects: object references are checked against the lifecycle manager, protocol names are
 * resolved through the application service, and direction, action and app GUID strings are
 * validated, with invalid input raising an exception. Outbound, reported and consolidated flows
 * become AppVisibilityFlowDto objects: protocol numbers are turned back into names,
 * colon-separated app GUID numbers into L7 names, and analyzed object lists are split into
 * unapproved entries and the first approved entry. A null input collection or DTO yields null
 * rather than an empty result.
 */
package com.vmware.vshield.flow.appvisibility.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityFilterDto;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityFlowDto;
import com.vmware.vshield.flow.appvisibility.model.AbstractAppVisibilityFlow;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityBaseObjectInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityConsolidatedFlow;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityContainer;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityDestinationObjectInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowAction;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowDirection;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowFilter;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowObjectType;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityPagingInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityProcessedFlow;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityServiceObjectInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySourceObjectInfo;
import com.vmware.vshield.flow.appvisibility.model.SortBy;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityFlowService;
import com.vmware.vshield.flow.appvisibility.util.AppVisibilityUtil;
import com.vmware.vshield.flow.collection.service.AppVisibilityAppGuidService;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.ApplicationProtocolNames;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ProtocolRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring-managed singleton with no mutable state of its own, so one instance is shared by all
 * callers. Its results depend only on its arguments and on lookups through the injected services.
 */
@Component 
public class AppVisibilityFlowDtoConverter {
    /**
     * Resolves approved source, destination and service identifiers to domain objects so that
     * their current name and universal flag can be copied into the model.
     */
    @Autowired
	private LifecycleManager lifecycleManager;
	/**
	 * Maps protocol names and numbers to ApplicationProtocol entries, both when building filters
	 * and when reporting flows.
	 */
	@Autowired
        private ApplicationService applicationService;
        /**
         * Supplies the GUID number that stands for "APP_INVALID", which is dropped when reporting
         * app GUIDs.
         */
        @Autowired
        private AppVisibilityAppGuidService appVisibilityAppGuidService;
        /**
         * Translates a numeric app GUID into its L7 name when flows are converted to DTOs.
         */
        @Autowired
        private IAppVisibilityFlowService appVisibilityService;

    @Autowired
    private static Logger logger = Logger.getLogger();

    /**
     * Copies the five paging fields one to one, defaulting the sort key to START_TIME when the DTO
     * gives none. A null DTO gives a null model, so callers must treat missing paging as null.
     */
    public AppVisibilityPagingInfo convertToModel(PagingInfo dto) {
        AppVisibilityPagingInfo page = null;

        if (dto != null) {
            page = new AppVisibilityPagingInfo(dto.getPageSize(),
                                            dto.getStartIndex(),
                                            dto.getTotalCount(),
                                            dto.isSortOrderAscending(),
                                            dto.getSortBy() == null ? SortBy.START_TIME : SortBy.getType(dto.getSortBy()));

        }

        return page;
    }

    /**
     * Throws ObjectNotFoundException instead of returning null, so the approved-object converters
     * either get a live domain object or stop.
     */
    private DomainObject getDomainObject(ObjectInfoDto dto) {
        DomainObject domainObject = lifecycleManager.findByIdentifier(dto.getValue());
        if (domainObject == null) {
            throw new ObjectNotFoundException(dto.getValue());
        }
        return domainObject;
    }

    /**
     * Converts AppVisibilityFlow Source ObjectInfoDto to model
     * @param dto - AppVisibilityFlow Source ObjectInfoDto
     * @return - AppVisibilitySourceObjectInfo
     */
    public AppVisibilitySourceObjectInfo convertToModelApprovedSource(ObjectInfoDto dto) {
        AppVisibilitySourceObjectInfo obj = null;

        if (dto != null) {
            if (dto.getType() == null || dto.getValue() == null) {
                    throw new InvalidValueException(ErrorCode.APP_INVALID_OBJECTINFO, dto);
            }
            DomainObject domainObject = null;
            // Objects of container type ANY have no domain object behind them, so the lookup is
            // skipped and the name comes from the DTO, with isUniversal false. Every other type
            // must resolve through the lifecycle manager or the call fails.
            if (!ObjectType.getContainerType(dto.getType()).equals(ObjectType.ANY)) {
                domainObject = getDomainObject(dto);
            }
            String name = domainObject == null ? dto.getName() : domainObject.getName();
            Boolean isUniversal = domainObject == null ? false : domainObject.isUniversal();
            // The resolved name is passed for both name arguments, and the type stored is the name
            // of the model object type mapped from the DTO's container type.
            obj = new AppVisibilitySourceObjectInfo(
                    name,name,
                    convertToModel(ObjectType.getContainerType(dto.getType())).getName(),
                    dto.getValue(),
                    true,
                    true, 
                    isUniversal);

        }

        return obj;
    }

    /**
     * Converts a valid Approved Destination to Model Object
     * @param dto - Approded Destination DTO
     * @return - AppVisibilityDestinationObjectInfo
     */
    public AppVisibilityDestinationObjectInfo convertToModelApprovedDest(ObjectInfoDto dto) {
        AppVisibilityDestinationObjectInfo obj = null;

        if (dto != null) {
            if (dto.getType() == null || dto.getValue() == null) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_OBJECTINFO, dto);
            }
            DomainObject domainObject = null;
            if (!ObjectType.getContainerType(dto.getType()).equals(ObjectType.ANY)) {
                domainObject = getDomainObject(dto);
            }
            String name = domainObject == null ? dto.getName() : domainObject.getName();
            Boolean isUniversal = domainObject == null ? false : domainObject.isUniversal();
            obj = new AppVisibilityDestinationObjectInfo(name, 
                    name,
                    convertToModel(ObjectType.getContainerType(dto.getType())).getName(),
                    dto.getValue(),
                    true, 
                    true,
                    isUniversal);
        }

        return obj;
    }

    /**
     * Reduces object info DTOs to their trimmed values and drops entries whose value is null, so a
     * list of three with one null value gives two strings. A null list stays null, which lets the
     * filter tell "not given" apart from "empty".
     */
    private List<String> convertToModelFilter(List<ObjectInfoDto> dtoList) {
        List<String> filterList = null;

        if (dtoList != null) {
            filterList = new ArrayList<String>();
            for (ObjectInfoDto dto : dtoList) {
                if (dto.getValue() != null) {
                    filterList.add(dto.getValue().trim());
                }
            }
        } else {
            return filterList;
        }

        return filterList;
    }


    /**
     * Every direction string must parse to a known direction. The first UNKNOWN one aborts the
     * whole filter with APPVISIBILITY_INVALID_FILTER, and no partial list is returned.
     */
    private List<AppVisibilityFlowDirection> convertToModel(List<String> dtoList){
        List<AppVisibilityFlowDirection> directionList = null;

        if(dtoList != null){
            directionList = new ArrayList<AppVisibilityFlowDirection>();
            AppVisibilityFlowDirection dir;
            for(String dto : dtoList){
                dir = AppVisibilityFlowDirection.getDirection(dto);
                if(dir == AppVisibilityFlowDirection.UNKNOWN) {
                    throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_FILTER, dto);
                } 
                directionList.add(dir);
            }
        }else{
            return directionList;
        }

        return directionList;
        
    }

    /**
     * An action string that getAction cannot resolve (returns null) raises
     * APPVISIBILITY_INVALID_FILTER, so either every action is valid or the conversion fails.
     */
    private List<AppVisibilityFlowAction> convertToModelFlowAction(List<String> dtoList) {
        List<AppVisibilityFlowAction> actionList = null;

        if (dtoList != null) {
            actionList = new ArrayList<AppVisibilityFlowAction>();
            for (String dto : dtoList) {
                AppVisibilityFlowAction action = AppVisibilityFlowAction.getAction(dto);
                if (action == null) {
                    throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_FILTER, dto);
                }
                actionList.add(action);
            }
        } else {
            return actionList;
        }

        return actionList;
    }

    /**
     * Converts AppVisibility Filter DTO to Model
     * @param dto - AppVisibilityFlow Filter Dto
     * @return - AppVisibilityFlowFilter Model
     */
    public AppVisibilityFlowFilter convertToModel(AppVisibilityFilterDto dto) {
        AppVisibilityFlowFilter filter = null;

        if (dto != null) {
            filter = new AppVisibilityFlowFilter();
            // Raw source IPs are trimmed and added one by one after the object-based source list
            // has been set; destinations follow the same pattern below.
            filter.setSourceFilterList(convertToModelFilter(dto.getSourceList()));
            if (dto.getSourceIpList() != null ) {
                for (String ip : dto.getSourceIpList()) {
                    filter.addSourceFilter(ip.trim());
                }
            }
            filter.setDestinationFilterList(convertToModelFilter(dto.getDestinationList()));
            if (dto.getDestinationIpList() != null) {
                for (String ip : dto.getDestinationIpList()) {
                    filter.addDestinationFilter(ip.trim());
                }
            }
            // The service list from the DTO is set before the protocol block, which may add its
            // own protocol-derived entry afterwards.
            filter.setServiceFilterList(convertToModelFilter(dto.getServiceList()));

            //Add L3 Protocol Filter
            if (dto.getProtocol() != null && !dto.getProtocol().isEmpty()) {
                // Protocol names are upper-cased before lookup, but the exception reports the name
                // exactly as the caller sent it.
                String protocol = dto.getProtocol().toUpperCase();
                ApplicationProtocol application =
                        applicationService.getLayer3ApplicationProtocolByName(protocol);
                // A protocol with no transport protocol cannot supply a protocol number, so it is
                // rejected the same way as an unknown name.
                if (application == null || application.getTransportProtocol() == null) {
                    throw new ObjectNotFoundException(dto.getProtocol());
                }

                StringBuilder sb = new StringBuilder();
                int protocolNumber = application.getTransportProtocol().getProto();
                logger.debug("Filter protocol - {}, subProtocol - {}, destPort - {}",
                         protocol, dto.getSubProtocol(), dto.getPort());

                // The service entry has the form "protocolNumber:detail". For ICMP variants the
                // detail is the ICMP type from the sub-protocol, and otherwise it is the port. A
                // protocol number of 6 with port 443 gives "6:443". For ICMP the port is ignored
                // even when supplied.
                if (hasIcmpTypeFilter(dto)) {
                    Integer icmpType = getIcmpType(dto);
                    if (icmpType != null) {
                        sb.append(protocolNumber).append(":").append(icmpType);
                    }
                } else {
                    //Set the port if supplied
                    if (dto.getPort() != null) {
                        sb.append(protocolNumber).append(":").append(dto.getPort());
                    }
                }
                // With only a protocol (no port, or an ICMP sub-protocol that does not resolve)
                // the builder stays empty and no protocol entry is added.
                if (sb.length() > 0) {
                    filter.addServiceFilterList(Arrays.asList(sb.toString()));
                }
            }

            filter.setHidden(dto.getHidden());
            filter.setDirectionList(convertToModel(dto.getDirectionList()));
            filter.setAllUndefinedServices(dto.getAllUndefinedServices());
            filter.setFlowIds(dto.getFlowIds());

            // The app GUID name is validated against the protocol registry before lookup. The
            // filter stores the registry's GUID key, not the name the caller sent.
            if (dto.getAppGuid() != null) {
                if (!ProtocolRegistry.isValidAppGuidName(dto.getAppGuid())) {
                    throw new InvalidValueException(ErrorCode.APP_INVALID_APPID, dto.getAppGuid());
                }
                ApplicationProtocol appProtocol = ProtocolRegistry.getApplicationByAppGuid(dto.getAppGuid());
                filter.setAppGuid(appProtocol.getAppGuidKey());
            }

            filter.setAllNonStandardPortFlows(dto.getAllNonStandardPortFlows());
            filter.setRuleIds(dto.getRuleIds());
            filter.setActions(convertToModelFlowAction(dto.getActions()));
        }

        return filter;
    }

    /**
     * Compares the protocol case-insensitively against the ICMP and IPV6ICMP names; any other
     * protocol takes the port branch. The caller must already have checked that the protocol is
     * non-null.
     */
    private boolean hasIcmpTypeFilter(AppVisibilityFilterDto dto) {
        String protocol = dto.getProtocol().toUpperCase();
        if (!ApplicationProtocolNames.ICMP.toString().equalsIgnoreCase(protocol)
                && !ApplicationProtocolNames.IPV6ICMP.toString().equalsIgnoreCase(protocol)) {
            return false;
        }

        return true;
    }

    /**
     * Looks the protocol up again and resolves the sub-protocol name to a numeric ICMP type
     * through the registry. It returns null when the sub-protocol is empty or unknown, and the
     * caller then adds no service entry.
     */
    private Integer getIcmpType(AppVisibilityFilterDto dto) {
        String protocol = dto.getProtocol().toUpperCase();
        ApplicationProtocol application =
                applicationService.getLayer3ApplicationProtocolByName(protocol);
        Integer icmpType = null;
        String subProtocol = dto.getSubProtocol();
        if (subProtocol != null && !subProtocol.isEmpty()) {
            ProtocolRegistry.BaseIcmpType baseIcmpType = ProtocolRegistry.getIcmpTypeByName(application, subProtocol);
            if (baseIcmpType != null) {
                icmpType = baseIcmpType.getType();
            }
        }

        return icmpType;
    }

    /**
     * Converts a valid approved Service to Model Object
     * @param dto - Approved Service DTO
     * @return - AppVisibilityServiceObjectInfo
     */
    public AppVisibilityServiceObjectInfo convertToModelApprovedService(ObjectInfoDto dto) {
        AppVisibilityServiceObjectInfo obj = null;

        if (dto != null) {
            if (dto.getType() == null || dto.getValue() == null) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_OBJECTINFO, dto);
            }
            DomainObject domainObject = null;
            if (!ObjectType.getContainerType(dto.getType()).equals(ObjectType.ANY)) {
                domainObject = getDomainObject(dto);
            }
            String name = domainObject == null ? dto.getName() : domainObject.getName();
            Boolean isUniversal = domainObject == null ? false : domainObject.isUniversal();
            obj = new AppVisibilityServiceObjectInfo(
                    name, name,
                    convertToModel(ObjectType.getContainerType(dto.getType())).getName(),
                    dto.getValue(),
                    true,
                    true,
                    isUniversal);
        }

        return obj;
    }

    /**
     * Converts Application Visibility Paging Model to Dto
     * @param page - Paging model
     * @return - PagingInfo dto 
     */
    public PagingInfo convertToDto(AppVisibilityPagingInfo page) {
        PagingInfo dto = null;

        if(page != null) {
            dto = new PagingInfo(page.getPageSize(),
                    page.getStartIndex(),
                    page.getTotalCount(),
                    page.isSortOrderAscending(),
                    page.getSortBy().getName());
        }
        return dto;
    }

    /**
     * Converts each flow in iteration order through the generic per-flow overload, which also maps
     * processed-flow extras. The output list has the same size as the input, and a null collection
     * returns null.
     */
    public <T extends AbstractAppVisibilityFlow> List<AppVisibilityFlowDto> convertToDto(
            Long sessionId, Collection<T> flows) {
        List<AppVisibilityFlowDto> dtoList = null;

        if (flows != null) {
            dtoList = new ArrayList<AppVisibilityFlowDto>();
            logger.debug("Convert to App visibility flows Dto: {}", flows.size());
            for (T flow : flows) {
                dtoList.add(convertToDto(sessionId, flow));
            }

            logger.debug("Conversion complete - {}", dtoList.size());
        } else {
            return dtoList;
        }

        return dtoList;
    }

        /**
         * The element type is declared as AppVisibilityConsolidatedFlow, so each call binds at
         * compile time to the consolidated overload. That overload reads the service string and
         * related flow ids instead of protocol and port fields.
         */
        public List<AppVisibilityFlowDto> convertConsolidatedFlowToDto(
                        Long sessionId, Collection<AppVisibilityConsolidatedFlow> flows) {
                List<AppVisibilityFlowDto> dtoList = null;

                if (flows != null) {
                        dtoList = new ArrayList<AppVisibilityFlowDto>();
                        logger.debug("Converted {} App visibility consolidated flow entities to Dto",
                                        flows.size());
                        for (AppVisibilityConsolidatedFlow flow : flows) {
                                dtoList.add(convertToDto(sessionId, flow));
                        }

                        logger.debug("Conversion complete - {}", dtoList.size());
                } else {
                        return dtoList;
                }

                return dtoList;
        }

    /**
     * The model type string is mapped to the model enum and then to the DTO ObjectType, and the
     * DTO carries that enum's name. Types outside the six shared ones come out as UNKNOWN. The
     * universal flag is reported as isGlobal.
     */
    public <T extends AppVisibilityBaseObjectInfo> ObjectInfoDto convertToDto(T obj) {
        ObjectInfoDto dto = new ObjectInfoDto();
        dto.setName(obj.getName());
        dto.setType(convertToDto(
                        AppVisibilityFlowObjectType.getType(obj.getType())).getName());
        dto.setValue(obj.getValue());
        dto.setIsValid(obj.getValid());
        dto.setIsGlobal(obj.getIsUniversal());

        return dto;
    }

    /**
     * Keeps element order, and a null collection gives null rather than an empty list.
     */
    public <T extends AppVisibilityBaseObjectInfo> List<ObjectInfoDto> convertToDto(Collection<T> objList) {
        List<ObjectInfoDto> dtoList = null;

        if (objList != null) {
            dtoList = new ArrayList<ObjectInfoDto>();
            for (T obj : objList) {
                dtoList.add(convertToDto(obj));
            }
        } else {
            return dtoList;
        }

        return dtoList;
    }

        /**
         * Builds the same DTO shape as the object-info overload but reads the valid flag through
         * getIsValid, since containers are not AppVisibilityBaseObjectInfo instances. A null
         * collection gives null.
         */
        public List<ObjectInfoDto> convertContainerToDto(
                        Collection<AppVisibilityContainer> objList) {
                List<ObjectInfoDto> dtoList = null;
                if (objList != null) {
                        dtoList = new ArrayList<ObjectInfoDto>();
                        for (AppVisibilityContainer obj : objList) {
                                ObjectInfoDto dto = new ObjectInfoDto();
                                dto.setName(obj.getName());
                                dto.setType(convertToDto(AppVisibilityFlowObjectType.getType(obj.getType()))
                                                .getName());
                                dto.setValue(obj.getValue());
                                dto.setIsValid(obj.getIsValid());
                                dto.setIsGlobal(obj.getIsUniversal());
                                dtoList.add(dto);
                        }
                        logger.debug("Conversion complete for {} containers", objList.size());
                } else {
                        return dtoList;
                }

                return dtoList;
    }
    
    /**
     * Maps the six types the two enums share, one to one; APPLICATON_GROUP is the DTO enum's
     * constant for application groups. Any other value maps to UNKNOWN, and a null type throws
     * NullPointerException from the switch.
     */
    public AppVisibilityFlowObjectType convertToModel(ObjectType type) {
        switch(type) {
        case VIRTUAL_MACHINE: return AppVisibilityFlowObjectType.VIRTUAL_MACHINE;
        case SECURITY_GROUP: return AppVisibilityFlowObjectType.SECURITY_GROUP;
        case IP_SET: return AppVisibilityFlowObjectType.IP_SET;
        case APPLICATION: return AppVisibilityFlowObjectType.APPLICATION;
        case APPLICATON_GROUP: return AppVisibilityFlowObjectType.APPLICATION_GROUP;
        case ANY: return AppVisibilityFlowObjectType.ANY;
        default: return AppVisibilityFlowObjectType.UNKNOWN;
        }
    }
    
    /**
     * Inverse of convertToModel(ObjectType), with UNKNOWN for unmatched values. Model-only types
     * such as IPV4ADDRESS, IPV6ADDRESS and PORT_PROTOCOL also map to UNKNOWN.
     */
    public ObjectType convertToDto(AppVisibilityFlowObjectType type) {
        switch(type) {
        case VIRTUAL_MACHINE: return ObjectType.VIRTUAL_MACHINE;
        case SECURITY_GROUP: return ObjectType.SECURITY_GROUP;
        case IP_SET: return ObjectType.IP_SET;
        case APPLICATION: return ObjectType.APPLICATION;
        case APPLICATION_GROUP: return ObjectType.APPLICATON_GROUP;
        case ANY: return ObjectType.ANY;
        default: return ObjectType.UNKNOWN;
        }
    }

    /**
     * Marks the raw address and port/protocol entry types, which are kept out of the analyzed
     * lists shown to clients.
     */
    private static boolean isInternalType(AppVisibilityFlowObjectType type) {

        switch (type) {
        case IPV4ADDRESS:
        case IPV6ADDRESS:
        case PORT_PROTOCOL:
            return true;
        default: return false;

        }
    }

    /**
     * Keeps objects that are not approved (approved flag null or false) and are not internal
     * types. From [approved VM, unapproved VM, unapproved IPV4ADDRESS] only the unapproved VM
     * remains. A null input list returns null.
     */
    private <T extends AppVisibilityBaseObjectInfo> List<T> getAnalyzedObjects(
                    List<T> objList) {
            
        List<T> analyzedList = null;
        if (objList != null) {
                analyzedList = new ArrayList<T>();
                for (T obj : objList) {
                        if ((obj.getApproved() == null || !obj.getApproved())
                                        && !isInternalType(AppVisibilityFlowObjectType.getType(obj.getType()))) {
                                analyzedList.add(obj);
                        }
                }
        } else {
                return analyzedList;
        }

        return analyzedList;
        
    }

    /**
     * Returns the first object whose approved flag is TRUE, scanning in list order. If several are
     * approved the later ones are ignored, and null or empty input gives null.
     */
    private <T extends AppVisibilityBaseObjectInfo> T getApprovedObject(List<T> objList) {

        if (objList != null) {
                for (T obj : objList) {
                        if (obj.getApproved() != null && obj.getApproved()) {
                               return obj;
                        }
                }
        }

        return null;
        

    }

    /**
     * Generate an Application Visibility Flow DTO
     * @param flow - App Visibility Flow Model
     * @return AppVisibilityFlowDto
     */
    public <T extends AbstractAppVisibilityFlow> AppVisibilityFlowDto convertToDto(Long sessionId, T flow) {
        AppVisibilityFlowDto dto = new AppVisibilityFlowDto();

        dto.setFlowId(flow.getId());
        dto.setSessionId(sessionId);
        dto.setSourceReportedAddress(flow.getSource());
        dto.setDestinationReportedAddress(flow.getDest());
        dto.setDirection(flow.getDirection().toUpperCase());
        dto.setReportedPort(flow.getDestPort());
        dto.setApplicationContext(flow.getApplicationContext());
        // If the protocol number is unknown, or its entry has no name, the reported protocol and
        // sub-protocol stay unset.
        ApplicationProtocol protocol = applicationService.getLayer3ApplicationProtocol(flow.getProtocol());
        if (protocol != null && protocol.getName() != null) {
            dto.setReportedProtocol(protocol.getName().toString());
            if (protocol.getName() == ApplicationProtocolNames.ICMP
                    || protocol.getName() == ApplicationProtocolNames.IPV6ICMP) {
                dto.setReportedSubProtocol(ProtocolRegistry.getIcmpSubprotocolName(protocol, flow.getSubProtocol(), null));
            }
        }

        //Set AppId if present. Translate it to real L7GUID
        List<String> guidList = new ArrayList<String>();
        // The app GUID field holds colon-separated numbers. "5::7" splits into "5", "", "7", and
        // the empty token is skipped. Each token must parse as an int, or Integer.parseInt throws
        // NumberFormatException.
        if (flow.getAppGuid() != null) {
                guidList = Arrays.asList(flow.getAppGuid().split(":"));
        }

        for (String guid : guidList) {
                if (!guid.isEmpty()) {
                        int guidNumber = Integer.parseInt(guid);
                        // Tokens equal to the APP_INVALID GUID number are dropped. Others are
                        // translated to their L7 name, falling back to the numeric token itself
                        // when no name is known.
                        if (guidNumber != appVisibilityAppGuidService.getGuidNumber("APP_INVALID")) {
                                String l7AppGuidName = appVisibilityService.getL7AppGuidName(guidNumber);
                                if (l7AppGuidName == null) {
                                        l7AppGuidName = guid;
                                }
                                dto.addReportedAppGuidToList(l7AppGuidName);
                                // Every kept GUID goes into the list, while the single reported
                                // GUID is overwritten each time, so it ends up holding the last
                                // kept token.
                                dto.setReportedAppGuid(l7AppGuidName);
                        }
                }
        }

        dto.setNumberOfFlows((int)flow.getSessions());
        dto.setRuleId(flow.getRuleId());
        //Action is optional
        if (flow.getAction() != null) {
                dto.setAction(flow.getAction().toString());
        }

        // Only processed flows carry hidden state and analyzed lists; other flow types leave those
        // DTO fields unset.
        if (flow instanceof AppVisibilityProcessedFlow) {

            AppVisibilityProcessedFlow processedFlow = (AppVisibilityProcessedFlow) flow;
            dto.setHidden(processedFlow.getHidden());
            dto.setAnalyzedSourceList(convertToDto(
                            getAnalyzedObjects(processedFlow.getSourceAnalyzedAddressList())));
            dto.setAnalyzedDestinationList(convertToDto(
                            getAnalyzedObjects(processedFlow.getDestinationAnalyzedAddressList())));
            dto.setAnalyzedServiceList(convertToDto(getAnalyzedObjects(processedFlow.getServiceAnalyzedList())));

            // Each approved lookup scans the list once to test it and once more to fetch the
            // object; both scans return the same first approved entry.
            if (getApprovedObject(processedFlow.getSourceAnalyzedAddressList()) != null) {
                    dto.setApprovedSource(
                                    convertToDto(getApprovedObject(processedFlow.getSourceAnalyzedAddressList())));
            }
            if (getApprovedObject(processedFlow.getDestinationAnalyzedAddressList()) != null) {
                    dto.setApprovedDestination(convertToDto(
                            getApprovedObject(processedFlow.getDestinationAnalyzedAddressList())));
            }
            if (getApprovedObject(processedFlow.getServiceAnalyzedList()) != null) {
                    dto.setApprovedService(
                        convertToDto(getApprovedObject(processedFlow.getServiceAnalyzedList())));
            }

        }

        return dto;
    }

        /**
         * Consolidated flows have no flow id of their own; they report their grouped flows through
         * related flow ids. Protocol, port and sub-protocol are set only when the service string
         * is system-assigned and can be split into numbers.
         */
        public AppVisibilityFlowDto convertToDto(
                        Long sessionId, AppVisibilityConsolidatedFlow flow) {
                AppVisibilityFlowDto dto = new AppVisibilityFlowDto();
                dto.setSessionId(sessionId);
                dto.setSourceReportedAddress(flow.getSource());
                dto.setDestinationReportedAddress(flow.getDestination());
                dto.setDirection(flow.getDirection().toUpperCase());
                dto.setRuleId(flow.getRuleId());

                if (AppVisibilityUtil.isSystemAssignedService(flow.getService())) {
                        // Element 0 of the split service is the protocol number. For ICMP, element
                        // 1 is passed as the ICMP code for the sub-protocol name and the port
                        // stays 0. For anything else the port is the last element: [6, 443] and
                        // [6, 1024, 443] both give 443.
                        int[] serviceComponents = AppVisibilityUtil.splitService(flow.getService());
                        ApplicationProtocol protocol = applicationService.getLayer3ApplicationProtocol(
                                        serviceComponents[0]);
                        if (protocol != null && protocol.getName() != null) {
                                dto.setReportedProtocol(protocol.getName().toString());
                        }

                        int destPort = 0;
                        if (isIcmpProtocol(serviceComponents[0])) {
                            String subProtocolName = ProtocolRegistry.getIcmpSubprotocolName(protocol, serviceComponents[1], null);
                            if (subProtocolName != null && !subProtocolName.isEmpty()) {
                                dto.setReportedSubProtocol(subProtocolName);
                            }

                        } else {
                            destPort = serviceComponents.length == 3 ? serviceComponents[2] : serviceComponents[1];
                        }
                        // For a system-assigned service the port is always set, even to 0 for
                        // ICMP, whereas other services leave the reported port unset.
                        dto.setReportedPort(destPort);
                }

                List<Long> flowIds = null;
                Collection<Long> relatedFlowIds = flow.getRelatedFlowIds();
                // The related ids are copied into a new list; an empty or null collection is
                // reported as null rather than as an empty list.
                if (relatedFlowIds != null && !relatedFlowIds.isEmpty()) {
                        flowIds = new ArrayList<Long> (relatedFlowIds);
                }
                dto.setRelatedFlowIds(flowIds);
                dto.setHidden(flow.getHidden());
                dto.setAnalyzedSourceList(convertToDto(
                                getAnalyzedObjects(flow.getSourceAnalyzedAddressList())));
                dto.setAnalyzedDestinationList(convertToDto(
                                getAnalyzedObjects(flow.getDestinationAnalyzedAddressList())));
                dto.setAnalyzedServiceList(convertToDto(getAnalyzedObjects(flow.getServiceAnalyzedList())));

                // Approved entries are looked up once and reused here, each being the first object
                // with approved set to TRUE in its list.
                AppVisibilitySourceObjectInfo approvedSourceObjectInfo =
                                getApprovedObject(flow.getSourceAnalyzedAddressList());
                AppVisibilityDestinationObjectInfo approvedDestinationObjectInfo =
                                getApprovedObject(flow.getDestinationAnalyzedAddressList());
                AppVisibilityServiceObjectInfo approvedServiceObjectInfo =
                                getApprovedObject(flow.getServiceAnalyzedList());

                if (approvedSourceObjectInfo != null) {
                        dto.setApprovedSource(convertToDto(approvedSourceObjectInfo));
                }
                if (approvedDestinationObjectInfo != null) {
                        dto.setApprovedDestination(convertToDto(approvedDestinationObjectInfo));
                }
                if (approvedServiceObjectInfo != null) {
                        dto.setApprovedService(convertToDto(approvedServiceObjectInfo));
                }

                //Set AppId if present. Translate it to real L7GUID
                List<String> guidList = new ArrayList<String>();
                if (flow.getAppGuid() != null) {
                        guidList = Arrays.asList(flow.getAppGuid().split(":"));
                }

                for (String guid : guidList) {
                        if (!guid.isEmpty()) {
                                int guidNumber = Integer.parseInt(guid);
                                if (guidNumber != appVisibilityAppGuidService.getGuidNumber("APP_INVALID")) {
                                        String l7AppGuidName = appVisibilityService.getL7AppGuidName(guidNumber);
                                        if (l7AppGuidName == null) {
                                                l7AppGuidName = guid;
                                        }
                                        dto.addReportedAppGuidToList(l7AppGuidName);
                                        dto.setReportedAppGuid(l7AppGuidName);
                                }
                        }
                }

                return dto;
        }

        /**
         * True only when the protocol number resolves to an entry named ICMP or IPV6ICMP. An
         * unknown number counts as not ICMP, so the caller treats the next element as a port.
         */
        private boolean isIcmpProtocol(int protocolNo) {
          ApplicationProtocol protocol = applicationService.getLayer3ApplicationProtocol(protocolNo);
          if (protocol == null || (ApplicationProtocolNames.ICMP != protocol.getName()
                          && ApplicationProtocolNames.IPV6ICMP != protocol.getName())) {
              return false;
          }
          return true;
        }
    
}
