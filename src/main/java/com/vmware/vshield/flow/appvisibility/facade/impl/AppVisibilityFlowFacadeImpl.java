/*
 * Serves the application-visibility flow screens by checking the requested session, converting the
 * caller's filter and paging DTOs into model objects, running the query or update through the flow
 * service, and converting the results back into DTOs. For paged reads, the same paging model
 * object is handed to the flow service and then read back for its total count, which is copied
 * onto the caller's PagingInfo. So the query must run before the count is read. Read methods need
 * READ permission. Updating and hiding flows need READ_WRITE permission and a session whose status
 * is ANALYSIS_COMPLETE.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityFilterDto;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityFlowDto;
import com.vmware.vshield.flow.appvisibility.facade.AppVisibilityFlowDtoConverter;
import com.vmware.vshield.flow.appvisibility.facade.IAppVisibilityFlowFacade;
import com.vmware.vshield.flow.appvisibility.model.AbstractAppVisibilityFlow;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityBaseObjectInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowObjectType;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityPagingInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityProcessedFlow;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySession;
import com.vmware.vshield.flow.appvisibility.model.OperStatus;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityFlowService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AppVisibilityFlowFacadeImpl implements IAppVisibilityFlowFacade {

    /**
     * Runs the flow queries, updates, container lookups and hide operations.
     */
    @Autowired
    private IAppVisibilityFlowService flowService;

    /**
     * Used here only to look up the session by id, so that its existence and status can be
     * checked.
     */
    @Autowired
    private IAppVisibilityService service;

    /**
     * Converts in both directions: caller DTOs into models before each service call, and service
     * results back into DTOs afterwards.
     */
    @Autowired
    private AppVisibilityFlowDtoConverter flowDtoConverter;

    private static Logger log = Logger.getLogger();

    /**
     * Shared paged-read path. It converts the paging DTO once and passes that same object to
     * getFlows. Afterwards it reads the total count from it, so the count reflects the query just
     * run. It does not check the session, so callers must do that first.
     */
    private DataPage<AppVisibilityFlowDto> getAppVisibilityFlows(
            Long sessionId, AppVisibilityFilterDto filter,
            PagingInfo pageDto) {
        AppVisibilityPagingInfo appVisibilityPagingInfo = flowDtoConverter
                .convertToModel(pageDto);

        Collection<? extends AbstractAppVisibilityFlow> flowList = flowService
                .getFlows(sessionId,
                        flowDtoConverter.convertToModel(filter),
                        appVisibilityPagingInfo);
        DataPage<AppVisibilityFlowDto> flowDtoPage = new DataPage<>();
        flowDtoPage.setData(flowDtoConverter.convertToDto(sessionId,
                flowList));
        // A null paging model means there is no total to copy. The caller's PagingInfo is then
        // attached unchanged. Otherwise the caller's object is modified in place and also returned
        // inside the page.
        if (appVisibilityPagingInfo != null) {
            pageDto.setTotalCount(appVisibilityPagingInfo
                    .getTotalCount());
        }
        flowDtoPage.setPagingInfo(pageDto);
        return flowDtoPage;
    }

    /**
     * The session is looked up before any query, so that an unknown id gives a clear error instead
     * of an empty page. The session name is used only in the log line.
     */
    @Transactional
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
    public DataPage<AppVisibilityFlowDto> getAppVisibilityFlowRecords(
            Long sessionId, AppVisibilityFilterDto filter,
            PagingInfo page) {
        AppVisibilitySession session = service.getSession(sessionId);

        // A missing session is reported as an invalid session id, carrying the id the caller sent.
        if (session == null) {
            throw new InvalidValueException(
                    ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
        }

        log.info("Get flow records for session : {}",
                session.getName());

        return getAppVisibilityFlows(sessionId, filter, page);
    };


    /**
     * No session check is made here. The paging DTO is converted and passed on, but no total count
     * is returned: the caller gets only the converted collection.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
    public Collection<AppVisibilityFlowDto> getRelatedFlows(Long sessionId,
            List<Long> flowIds, PagingInfo pageDto) {
        log.info("Getting related flows for sessionId - {} and flowIds - {}",
                sessionId, flowIds);
        AppVisibilityPagingInfo page = flowDtoConverter.convertToModel(pageDto);

        Collection<? extends AbstractAppVisibilityFlow> relatedFlows = flowService
                .getRelatedFlows(sessionId, flowIds, page);
        return flowDtoConverter.convertToDto(sessionId, relatedFlows);
    }

    /**
     * Same flow as the paged helper, but it runs the consolidated query and uses the consolidated
     * converter. Because the result collection is untyped, its element type is settled between
     * getConsolidatedFlows and convertConsolidatedFlowToDto.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
    public DataPage<AppVisibilityFlowDto> getAppVisibilityConsolidatedFlowRecords(
            Long sessionId, AppVisibilityFilterDto filter,
            PagingInfo pageDto) {

        log.info("Get flow records");
        AppVisibilitySession session = service.getSession(sessionId);

        if (session == null) {
            throw new InvalidValueException(
                    ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
        }

        AppVisibilityPagingInfo appVisibilityPagingInfo = flowDtoConverter
                .convertToModel(pageDto);

        Collection flowList = flowService
                .getConsolidatedFlows(sessionId,
                        flowDtoConverter.convertToModel(filter),
                        appVisibilityPagingInfo);
        DataPage<AppVisibilityFlowDto> consolidatedFlowDto = new DataPage<>();
        consolidatedFlowDto.setData(flowDtoConverter
                .convertConsolidatedFlowToDto(sessionId, flowList));
        // As in the other paged reads, the total is copied onto the caller's PagingInfo only when
        // the paging model is not null.
        if (appVisibilityPagingInfo != null) {
            pageDto.setTotalCount(appVisibilityPagingInfo
                    .getTotalCount());
        }
        consolidatedFlowDto.setPagingInfo(pageDto);
        log.debug("Done getting flows");

        return consolidatedFlowDto;

    };

    /**
     * Applies one record's edits. The approved source, destination and service are each converted
     * to their model forms, and they are passed to the service together with the hidden flag. The
     * processed flow the service returns is converted back into a DTO for the same session.
     */
    @Transactional
    private AppVisibilityFlowDto updateFlow(Long sessionId,
            AppVisibilityFlowDto flow) {
        AppVisibilityProcessedFlow updatedFlow = null;
        updatedFlow = flowService.updateFlow(flow.getFlowId(),
                flowDtoConverter.convertToModelApprovedSource(flow
                        .getApprovedSource()),
                flowDtoConverter.convertToModelApprovedDest(flow
                        .getApprovedDestination()),
                flowDtoConverter.convertToModelApprovedService(flow
                        .getApprovedService()), flow.isHidden());

        AppVisibilityFlowDto updatedFlowDto = flowDtoConverter.convertToDto(
                sessionId, updatedFlow);
        return updatedFlowDto;
    }

    /**
     * Edits are accepted only when the session exists and its analysis is complete. After that,
     * each record is updated on its own, so one failing record does not stop the others.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ_WRITE)
    public Collection<AppVisibilityFlowDto> updateAppVisibilityFlowRecords(
            Long sessionId, Collection<AppVisibilityFlowDto> flowRecords) {
        log.info("Updating {} flow records", flowRecords.size());
        AppVisibilitySession session = service.getSession(sessionId);

        if (session == null) {
            throw new InvalidValueException(
                    ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
        }
        // The stored status is a string, so it is compared with the text form of
        // ANALYSIS_COMPLETE. Any other state is refused, and the error carries the current status.
        if (!session.getStatus().equals(
                OperStatus.ANALYSIS_COMPLETE.toString())) {
            throw new AppBaseException(ErrorCode.APPVISIBILITY_INVALID_ACTION_FOR_STATE,
                    session.getStatus());
        }

        Collection<AppVisibilityFlowDto> updatedFlowList = new ArrayList<>();

        // A failed record is logged with its flow id and then left out of the result. For example,
        // if three records are sent and the second one throws, two DTOs come back. Callers can
        // compare sizes to detect failures.
        for (AppVisibilityFlowDto flow : flowRecords) {
            try {
                AppVisibilityFlowDto result = updateFlow(sessionId, flow);
                updatedFlowList.add(result);
            } catch (Exception e) {
                log.error(
                        com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                        "Exception {} while updating flow {}", e,
                        flow.getFlowId());
            }
        }

        log.debug("Updated {} flow records", updatedFlowList.size());
        return updatedFlowList;
    }

    /**
     * Both type strings are checked before the query runs. The filter string is passed through
     * unchanged.
     */
    @Transactional
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
    public DataPage<ObjectInfoDto> getAppVisibilityContainers(Long sessionId,
            String objectType, String containerType, String filter,
            PagingInfo pageDto) {
        log.info("Get containers");
        AppVisibilityPagingInfo appVisibilityPagingInfo = flowDtoConverter
                .convertToModel(pageDto);

        // check input validity
        if (objectType == null
                || AppVisibilityBaseObjectInfo.ObjectType.getObjectType(objectType) == AppVisibilityBaseObjectInfo.ObjectType.UNKNOWN) {
            throw new InvalidValueException(
                    ErrorCode.APPVISIBILITY_INVALID_OBJECTTYPE, objectType);
        }

        // A container type that is null, or that maps to UNKNOWN, is rejected in the same way as a
        // bad object type.
        if (containerType == null
                || AppVisibilityFlowObjectType.getType(containerType) == AppVisibilityFlowObjectType.UNKNOWN) {
            throw new InvalidValueException(
                    ErrorCode.APPVISIBILITY_INVALID_CONTAINERTYPE, containerType);
        }

        // The validated strings are parsed again into their enum values for the service call. The
        // untyped result list goes straight to the container converter.
        Collection containerList = flowService
                .getContainers(sessionId, AppVisibilityBaseObjectInfo.ObjectType.getObjectType(objectType),
                        AppVisibilityFlowObjectType.getType(containerType),
                        filter, appVisibilityPagingInfo);
        DataPage<ObjectInfoDto> containerDto = new DataPage<>();
        containerDto.setData(flowDtoConverter
                .convertContainerToDto(containerList));
        if (appVisibilityPagingInfo != null) {
            pageDto.setTotalCount(appVisibilityPagingInfo
                    .getTotalCount());
        }
        containerDto.setPagingInfo(pageDto);
        return containerDto;
    }


    /**
     * The session must exist. Counting runs the same filtered getFlows query as the paged read,
     * but only the number is returned.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
    public long getAppVisibilityFlowsCount(Long sessionId,
            AppVisibilityFilterDto filter, PagingInfo page) {
        log.info("Get flow records count");
        AppVisibilitySession session = service.getSession(sessionId);

        if (session == null) {
            throw new InvalidValueException(
                    ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
        }

        AppVisibilityPagingInfo appVisibilityPagingInfo = flowDtoConverter
                .convertToModel(page);

        // The rows are counted only when there is no paging model; otherwise this call runs the
        // filtered query so the total count can be read from the paging model afterwards.
        Collection<? extends AbstractAppVisibilityFlow> flowList = flowService.getFlows(sessionId,
                flowDtoConverter.convertToModel(filter),
                appVisibilityPagingInfo);
        // Without a paging model, the whole filtered result is loaded, and its size is the count.
        // For example, 40 matching flows give 40.
        if (appVisibilityPagingInfo == null) {
            return flowList.size();
        }
        // With a paging model, the total comes from the model after the query, not from the size
        // of the possibly partial page that was returned.
        return appVisibilityPagingInfo.getTotalCount();
    }

    /**
     * Sets the hidden state of many flows at once, in a single service call.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ_WRITE)
    public void hideAppVisibilityFlowRecords(Long sessionId,
            Collection<Long> flowIds, Boolean hide) {

        // A null flag is refused before the session lookup, because neither hiding nor unhiding
        // can be chosen. The error reports the value as the text null.
        if (hide == null) {
            throw new InvalidValueException(
                    ErrorCode.APPVISIBILITY_UNSUPPORTED_ACTION,
                    "null");
        }
        log.info("Hiding {} flow records", flowIds.size());
        AppVisibilitySession session = service.getSession(sessionId);

        if (session == null) {
            throw new InvalidValueException(
                    ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
        }

        // Same state rule as updates: hiding is allowed only once the session's analysis is
        // complete.
        if (!session.getStatus().equals(
                OperStatus.ANALYSIS_COMPLETE.toString())) {
            throw new AppBaseException(ErrorCode.APPVISIBILITY_INVALID_ACTION_FOR_STATE,
                    session.getStatus());
        }

        // The flag is passed through unchanged, so the same call both hides and unhides flows.
        flowService.hideAppVisibilityFlowRecords(sessionId, flowIds,
                hide);

    }
}
