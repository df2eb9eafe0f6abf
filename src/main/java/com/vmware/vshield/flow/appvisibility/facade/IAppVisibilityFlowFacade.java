package com.vmware.vshield.flow.appvisibility.facade;

import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityFilterDto;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityFlowDto;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;
import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed to Flex remoting clients; signatures are part of the remote API.
 */
@RemotingDestination
public interface IAppVisibilityFlowFacade {

    /**
     * Both record queries return one page limited by pagingInfo. The second reads consolidated
     * records rather than individual ones.
     */
    public DataPage<AppVisibilityFlowDto> getAppVisibilityFlowRecords(Long appVisibilitySessionId,
            AppVisibilityFilterDto filterDto, PagingInfo pagingInfo);
    
    public DataPage<AppVisibilityFlowDto> getAppVisibilityConsolidatedFlowRecords(Long appVisibilitySessionId,
            AppVisibilityFilterDto filterDto, PagingInfo pagingInfo);
    
    /**
     * Takes and returns collections of the same DTO type, so a caller can replace its copies with
     * the returned ones.
     */
    public Collection<AppVisibilityFlowDto> updateAppVisibilityFlowRecords(Long sessionId,
            Collection<AppVisibilityFlowDto> updatedAppVisibilityFlowRecords);

    /**
     * getAppVisibilityContainers
     * 
     * @param appVisibilitySessionId
     * @param parentScope
     * @param containerType
     * @param containerName
     * @param pagingInfo
     * @return page of ObjectInfoDto objects
     */
    public DataPage<ObjectInfoDto> getAppVisibilityContainers(Long appVisibilitySessionId, String parentScope,
            final String containerType, final String containerName, final PagingInfo pagingInfo);

    /**
     * returns the count of records matching the given filter
     * @param appVisibilitySessionId
     * @param filterDto
     * @param pagingInfo
     */
    public long getAppVisibilityFlowsCount(Long appVisibilitySessionId, AppVisibilityFilterDto filterDto, PagingInfo pagingInfo);

    // hides the flow records whose id is in the given list
    public void hideAppVisibilityFlowRecords(Long appVisibilitySessionId, Collection<Long> targetFlowIds, Boolean isConsolidated);
    
    /**
     * getRelatedFlows - For a given set of targetFlowIds, finds the related flows
     * @param sessionId
     * @param targetFlowIds
     * @param pagingInfo
     */
    public Collection<AppVisibilityFlowDto> getRelatedFlows(Long sessionId, List<Long> targetFlowIds, PagingInfo pagingInfo);
}
