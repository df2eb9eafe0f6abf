package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.vdn.dto.VdnScopeDto;
import com.vmware.vshield.vsm.vdn.dto.VdnScopesDto;
import com.vmware.vshield.vsm.vdn.dto.VdnUniversalScopeDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireCreateSpecEx;

import java.util.Collection;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Web service interface for VDN Scope related APIs.
 */
@RemotingDestination
public interface VdnScopeFacade {

    /**
     * This operation creates a VDN scope.
     * @param vdnScope VDN Scope {@link VdnScopeDto}.
     * @return ID of the VDN scope. {@link String}.
     */
    String create(VdnScopeDto vdnScope);

    /**
     * This operation creates a universal VDN scope.
     * @param vdnScope VDN Universal Scope {@link VdnUniversalScopeDto}.
     * @return ID of the VDN scope. {@link String}.
     */
    String create(VdnUniversalScopeDto vdnScope);

    /**
     * This operation adds the cluster to an existing VDN scope.
     * @param vdnScope VDN Scope {@link VdnScopeDto}.
     * @return VDN Scope ID. {@link String}.
     */
    String addClustersToScope(VdnScopeDto vdnScope);

    /**
     * This operation removes the cluster from an existing VDN scope.
     * @param vdnScope VDN Scope {@link VdnScopeDto}.
     * @return VDN Scope ID. {@link String}.
     */
    String removeClustersFromScope(VdnScopeDto vdnScope);
    
    /**
     * This operation merges VDN scopes into the VDN scope specified with a scope ID.
     * @param scopeId VDN scope ID. {@link String}.
     * @param vdnScopes VDN scopes {@link VdnScopesDto}.
     * @return VDN Scope ID. {@link String}.
     */
    String mergeVdnScope(String scopeId, VdnScopesDto vdnScopes);

    /**
     * This operation merges VDN scopes into the VDN scope specified with a scope ID.
     * @param scopeId VDN scope ID. {@link String}.
     * @param vdnScopes VDN scopes {@link VdnScopesDto}.
     * @param batchStart Number to start with the list of modifiable hosts.
     * @param batchCount How many hosts will be processed in this round.
     * @return VDN Scope ID. {@link String}.
     */
    String mergeVdnScope(String scopeId, VdnScopesDto vdnScopes, int batchStart, int batchCount);

    /**
     * Launch IP pool repair on existing VDN scope.
     * @param scopeId VDN scope ID.
     */
    String repairVdnScope(String scopeId);
    
    /**
     * Launch IP pool repair on existing VDN scope, with control over batch processing.
     * @param scopeId VDN scope ID.
     * @param repairStartBatch Number to start with the list of modifiable hosts.
     * @param repairBatchCount How many hosts will be processed in this round.
     */
    String repairVdnScope(String scopeId, int repairStartBatch, int repairBatchCount);

    /**
     * This operation retrieves the existence of a universal transport zone.
     * @return Boolean.
     */
    boolean hasUniversalTransportZone();
    
    /**
     * This operation retrieves the configurations for VDN Scope with a VDN scope ID.
     * @param scopeId VDN scope ID. {@link String}.
     * @return VDN Scope {@link VdnScopeDto}.
     */
    VdnScopeDto get(String scopeId);
    
    /**
     * This operation deletes the VDN Scope with a VDN scope ID.
     * @param scopeId VDN scope ID. {@link String}.
     */
    void delete(String scopeId);
    
    /**
     * This operation removes universal transport zone.
     */
    void deleteUniversalTransportZone();
    
    /**
     * This operation modifies the attributes of a VDN scope with VDN scope object. 
     * @param vdnScope VDN Scope {@link VdnScopeDto}.
     * @return VDN Scope ID. {@link String}.
     */
    String update(VdnScopeDto vdnScope);

    /**
     * This operation modifies the attributes of a VDN scope.
     * @param vdnScope VDN Scope {@link VdnScopeDto}.
     */
    void updateAttributes(VdnScopeDto vdnScope);

    /**
     * This operation updates the universal VDN scope attributes.
     * @param universalScope Universal scope {@link VdnUniversalScopeDto}.
     * @return Vdn scope {@link VdnScopeDto}.
     */
    VdnScopeDto updateAttributes(VdnUniversalScopeDto universalScope);

    /**
     * This operation retrieves all VDN scopes.
     * @return VDN Scopes {@link VdnScopesDto}.
     */
    VdnScopesDto getAll();
    
    /**
     * This operation retrieves a specific number of VDN scopes with page parameters.
     * @param pagingInfo Paging parameters {@link PagingInfo}.
     * @return DataPage of VDN scopes {@link VdnScopeDto}.
     */
    DataPage<VdnScopeDto> getAll(PagingInfo pagingInfo);
    
    /**
     * This operation filters a VDN scope search using search parameters.
     * @param pagingInfo Paging parameters {@link PagingInfo}.
     * @param vdnScopeIds VDN scope ids {@link String}.
     * @param scope Scope {@link String}. 
     * @return DataPage of VDN scopes {@link VdnScopeDto}.
     */
    DataPage<VdnScopeDto> filterVdnScope(PagingInfo pagingInfo, Collection<String> vdnScopeIds, String scope);
    
    /**
     * This operation retrieves all the VDN switches in a VDN scope that is specified with a scope ID.
     * @param scopeId VDN scope ID {@link String}.
     * @return Collection of basic object info {@link BasicDomainObjectInfo}.
     */
    Collection<BasicDomainObjectInfo> getSwitchesByVdnScope(String scopeId);
    
    /**
     * This operation migrates virtual wires in a VDN scope from one control plane mode to another control plane mode. 
     * @param scopeId VDN scope ID {@link String}.
     * @param vdnScope VDN scope {@link VdnScopeDto}.
     * @param fromOrdinal Ordinal to start from.
     * @return VDN scope ID {@link String}.
     */
    String migrateVirtualWiresControlMode(String scopeId, VdnScopeDto vdnScope, int fromOrdinal);

    /**
     * This operation retrieves all local VDN scopes.
     * @param pagingInfo Paging parameters {@link PagingInfo}.
     * @return DataPage of VDN Scopes {@link VdnScopeDto}.
     */
    DataPage<VdnScopeDto> getAllLocalVdnScopes(PagingInfo pagingInfo);

    /**
     * Update the CDO mode of a VDN scope.
     * @param vdnScopeId
     * @param syncMode
     * @return Job-ID
     */
    String updateCdoMode(String vdnScopeId, boolean syncMode);

    String forceSyncCdoMode(String scopeId);

    String updateUniversalCdoMode(String vdnScopeId, boolean syncMode, VirtualWireCreateSpecEx wireCreateSpec);
    
}
