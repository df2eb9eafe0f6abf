/*
 * Serves as the service-layer facade for VDN scopes (transport zones), both local ones and the
 * universal one stored under the fixed id "universalvdnscope". Incoming DTOs are validated, turned
 * into VdnScope models by vdnDtoConverter and handed to vdnScopeService. Models coming back are
 * converted into DTOs with inventoryFacade's help. Writes that touch the universal scope are gated
 * either by validateAction, which asks replicatorService for this node's replication role, or by
 * the denyAccessOnNodeTypes lists on the universal-only methods.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vdn.dto.VdnDtoConverter;
import com.vmware.vshield.vsm.vdn.dto.VdnScopeDto;
import com.vmware.vshield.vsm.vdn.dto.VdnScopesDto;
import com.vmware.vshield.vsm.vdn.dto.VdnUniversalScopeDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireCreateSpecEx;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.utils.VdnValidationUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("VdnScopeFacade")
public class VdnScopeFacadeImpl implements VdnScopeFacade {

	@Autowired
	VdnScopeService vdnScopeService;

	@Autowired
	InventoryFacade inventoryFacade;

	@Autowired
	VdnDtoConverter vdnDtoConverter;

	@Autowired
	VdnValidationUtils vdnValidationUtils;
	
	/**
	 * Used only by validateAction, to read whether this node is primary, standalone or transit.
	 */
	@Autowired
	private ReplicationConfigurationService replicatorService;
	
	/**
	 * Does nothing: every collaborator arrives by field injection after construction, so none can
	 * be used here.
	 */
	VdnScopeFacadeImpl() {
	}
	
	@Override
	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
	public String create(VdnScopeDto vdnScopeDto) {
		// A local scope passes this check untouched. A universal flag passes only on a primary
		// node, because false rules out standalone and transit nodes. The role check runs before
		// bean validation, so an invalid DTO on a non-primary node fails with the role error.
		validateAction(vdnScopeDto.getIsUniversal(), false);
		validateVdnScope(vdnScopeDto);
		validateVdnScopeName(vdnScopeDto.getName());
		// The service returns the persisted entity, and only its object id goes back to the
		// caller.
		return vdnScopeService.create(vdnDtoConverter.toVdnScope(vdnScopeDto)).getObjectId();
	}

	@Override
	@Transactional
	@VsmSecured(objectid = "universalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE, denyAccessOnNodeTypes = {
			ReplicationRole.PRIMARY, ReplicationRole.STANDALONE })
	public String create(VdnUniversalScopeDto vdnUniversalScopeDto) {
		// There is no validateAction call here; role gating for this path rests on the
		// annotation's denied node types.
		validateUniversalVdnScope(vdnUniversalScopeDto);
		validateVdnScopeName(vdnUniversalScopeDto.getName());
		// The universal DTO is first mapped to a plain scope DTO, then through the same toVdnScope
		// conversion used for local scopes.
		VdnScopeDto vdnScopeDto = vdnDtoConverter.toVdnScopeDto(vdnUniversalScopeDto);
		return vdnScopeService.create(vdnDtoConverter.toVdnScope(vdnScopeDto)).getObjectId();
	}
	
	@Override
	public String addClustersToScope(VdnScopeDto vdnScope) {
		// The DTO and its clusters are validated, but no replication-role check is made before the
		// change reaches the service.
		validateVdnScope(vdnScope);
		return vdnScopeService.addClustersToScope(vdnDtoConverter.toVdnScope(vdnScope));
	}
	
	@Override
	public String removeClustersFromScope(VdnScopeDto vdnScope) {
		validateVdnScope(vdnScope);
		return vdnScopeService.removeClustersFromScope(vdnDtoConverter.toVdnScope(vdnScope));
	}
	
	@Override
	public String mergeVdnScope(String destScopeId, VdnScopesDto srcScopes) {
		// Only each source DTO's object id is forwarded, in iteration order, and every other field
		// of the source scopes is ignored.
		List<String> srcScopeList = new ArrayList<String>();
		for (VdnScopeDto s : srcScopes.getAllScopes()) {
			srcScopeList.add(s.getObjectId());
		}
		return vdnScopeService.mergeVdnScope(destScopeId, srcScopeList);
	}
	
	@Override
	public String mergeVdnScope(String destScopeId, VdnScopesDto srcScopes, int batchSize, int maxThreadPoolSize) {
		List<String> srcScopeList = new ArrayList<String>();
		for (VdnScopeDto s : srcScopes.getAllScopes()) {
			srcScopeList.add(s.getObjectId());
		}
		return vdnScopeService.mergeVdnScope(destScopeId, srcScopeList);
	}
	
	@Override	
	public String repairVdnScope(String scopeId) {
		// Pure delegation, returning whatever string the service produces.
		return vdnScopeService.repairVdnScope(scopeId);
	}
	
	@Override	
	public String repairVdnScope(String scopeId, int batchSize, int maxThreadPoolSize) {
		return vdnScopeService.repairVdnScope(scopeId, batchSize, maxThreadPoolSize);
	}
	
	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
	public void delete(final String id) {
		// With the fixed universal id, deletion passes on primary, standalone or transit nodes,
		// because the second argument is true; any other id skips role checks entirely.
		validateAction("universalvdnscope".equals(id), true);
		vdnScopeService.delete(id);
	}

	@Override
	@VsmSecured(objectid = "universalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE, denyAccessOnNodeTypes = {
			ReplicationRole.PRIMARY, ReplicationRole.STANDALONE })
	public void deleteUniversalTransportZone() {
		// Always targets the fixed universal id, so the caller passes none.
		vdnScopeService.delete("universalvdnscope");
	}

	@Override
	public boolean hasUniversalTransportZone() {
		// The answer comes from the service's hasGlobalTransportZone.
		return vdnScopeService.hasGlobalTransportZone();
	}

	@Override
	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
	public VdnScopeDto get(final String id) {
		VdnScope vdnScope = vdnScopeService.get(id);
		// A null from the service becomes ObjectNotFoundException carrying the id, so callers
		// never receive null.
		if (vdnScope == null) {
			throw new ObjectNotFoundException(id);
		}
		return vdnDtoConverter.toVdnScopeDto(vdnScope, inventoryFacade);
	}

	@Override
	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
	public VdnScopesDto getAll() {
		Collection<VdnScope> vdnScopes = vdnScopeService.getAll();
		// The HashSet is sized to the model count but drops DTOs that compare equal and keeps no
		// order, unlike the paged variants' lists.
		Set<VdnScopeDto> scopesDto = new HashSet<VdnScopeDto>(vdnScopes.size());
		for (VdnScope vdnScope : vdnScopes) {
			scopesDto.add(vdnDtoConverter.toVdnScopeDto(vdnScope, inventoryFacade));
		}
		VdnScopesDto vdnScopesDto = new VdnScopesDto(scopesDto);
		return vdnScopesDto;
	}

	@Override
	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
	public DataPage<VdnScopeDto> getAll(PagingInfo pagingInfo) {
		// The PagingInfo given to the service is the same object attached to the returned page,
		// and the list keeps the service's order.
		Collection<VdnScope> vdnScopes = vdnScopeService.getAll(pagingInfo);
		List<VdnScopeDto> scopeList = new ArrayList<VdnScopeDto>(vdnScopes.size());
		for (VdnScope vdnScope : vdnScopes) {
			scopeList.add(vdnDtoConverter.toVdnScopeDto(vdnScope, inventoryFacade));
		}
		DataPage<VdnScopeDto> dataPage = new DataPage<VdnScopeDto>();
		dataPage.setData(scopeList);
		dataPage.setPagingInfo(pagingInfo);
		return dataPage;
	}
	
	@Override
	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
	public DataPage<VdnScopeDto> getAllLocalVdnScopes(PagingInfo pagingInfo) {
		// Same conversion pattern as the paged getAll, with the service limiting results to local
		// scopes.
		Collection<VdnScope> vdnScopes = vdnScopeService.getAllLocalVdnScopes(pagingInfo);
		List<VdnScopeDto> scopeList = new ArrayList<VdnScopeDto>(vdnScopes.size());
		for (VdnScope vdnScope : vdnScopes) {
			scopeList.add(vdnDtoConverter.toVdnScopeDto(vdnScope, inventoryFacade));
		}
		DataPage<VdnScopeDto> dataPage = new DataPage<VdnScopeDto>();
		dataPage.setData(scopeList);
		dataPage.setPagingInfo(pagingInfo);
		return dataPage;
	}

	@Override
	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
	public DataPage<VdnScopeDto> filterVdnScope(PagingInfo pagingInfo,
			Collection<String> columnNames,
			String filterString) {
		// Column and filter-string matching happens in the service; this method only converts and
		// pages the result.
		Collection<VdnScope> vdnScopes = vdnScopeService.filterVdnScope(pagingInfo, columnNames, filterString);
		List<VdnScopeDto> scopeList = new ArrayList<VdnScopeDto>(vdnScopes.size());
		for (VdnScope vdnScope : vdnScopes) {
			scopeList.add(vdnDtoConverter.toVdnScopeDto(vdnScope, inventoryFacade));
		}
		DataPage<VdnScopeDto> dataPage = new DataPage<VdnScopeDto>();
		dataPage.setData(scopeList);
		dataPage.setPagingInfo(pagingInfo);
		return dataPage;
	}

	@Override
	public String update(VdnScopeDto vdnScope) {
		// An update to the universal scope passes only on a primary node; local scopes go straight
		// to validation.
		validateAction("universalvdnscope".equals(vdnScope.getObjectId()), false);
		validateVdnScope(vdnScope);
		return vdnScopeService.update(vdnDtoConverter.toVdnScope(vdnScope));
	}
	
	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
	public void updateAttributes(VdnScopeDto vdnScope) {
		validateAction("universalvdnscope".equals(vdnScope.getObjectId()), false);
		validateVdnScope(vdnScope);
		vdnScopeService.updateAttributes(vdnDtoConverter.toVdnScope(vdnScope));
	}
	
	@Override
	@VsmSecured(objectid = "universalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE, denyAccessOnNodeTypes = {
			ReplicationRole.PRIMARY, ReplicationRole.STANDALONE })
	public VdnScopeDto updateAttributes(VdnUniversalScopeDto vdnUniversalScopeDto) {
		// Clusters are validated here only when present and non-empty.
		validateUniversalVdnScope(vdnUniversalScopeDto);
		VdnScopeDto vdnScopeDto = vdnDtoConverter.toVdnScopeDto(vdnUniversalScopeDto);
		vdnScopeService.updateAttributes(vdnDtoConverter.toVdnScope(vdnScopeDto));
		// The stored scope is re-read so the caller sees the saved state; this throws
		// ObjectNotFoundException if the scope is absent.
		return get(vdnScopeDto.getObjectId());
	}
	
	@Override	
	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
	public Collection<BasicDomainObjectInfo> getSwitchesByVdnScope(String id) {
		// One inventory lookup is made per switch id, and the result keeps the order of the ids
		// from the service.
		Collection<String> switchIds = vdnScopeService.getSwitchIds(id);
		Collection<BasicDomainObjectInfo> switches = new ArrayList<BasicDomainObjectInfo>();
		for (String switchId : switchIds) {
			switches.add(inventoryFacade.getVdsByIdAsBDOI(switchId));
		}
		return switches;
	}
	
	@Override
	public String migrateVirtualWiresControlMode(final String id, VdnScopeDto vdnScope, int batchSize) {
		// The universal id passes on primary, standalone or transit nodes. The service returns a
		// job id, and batchSize is passed through unchanged.
		validateAction("universalvdnscope".equals(id), true);
		final String jobId = vdnScopeService.migrateVirtualWiresControlMode(id, vdnDtoConverter.toVdnScope(vdnScope),
				batchSize);
		return jobId;
	}

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
	public String updateCdoMode(final String vdnScopeId, final boolean enable) {
		// Enabling is always rejected, so only a disable request (enable false) ever reaches the
		// service, called with a null third argument.
		if (enable)
			throw new XvsException(ErrorCode.VDN_CDO_ON_TZ_NOT_SUPPORTED);
		validateAction("universalvdnscope".equals(vdnScopeId), false);
		final String jobId = vdnScopeService.updateCdoMode(vdnScopeId, enable, null);
		return jobId;
	}
	
	@Override
	public String forceSyncCdoMode(String vdnScopeId) {
		// Always throws, whatever the id.
		throw new XvsException(ErrorCode.VDN_CDO_ON_TZ_NOT_SUPPORTED);
	}
	
	@Override
	@VsmSecured(objectid = "universalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE, denyAccessOnNodeTypes = {
			ReplicationRole.PRIMARY, ReplicationRole.STANDALONE })
	public String updateUniversalCdoMode(final String vdnScopeId, final boolean enable, VirtualWireCreateSpecEx createSpecDto) {
		// Always throws before any argument is read, so callers only get past the access check to
		// reach this exception.
		throw new XvsException(ErrorCode.VDN_CDO_ON_TZ_NOT_SUPPORTED);
	}

	/**
	 * The clusters are added even when null, so the validator receives whatever getClusters
	 * returns.
	 */
	private void validateVdnScope(VdnScopeDto vdnScope) {
		List<Object> checkObjects = new ArrayList<Object>();
		checkObjects.add(vdnScope);
		checkObjects.add(vdnScope.getClusters());
		vdnValidationUtils.isValid(checkObjects);
	}

	private void validateUniversalVdnScope(VdnUniversalScopeDto vdnUniversalScope) {
		List<Object> checkObjects = new ArrayList<Object>();
		checkObjects.add(vdnUniversalScope);
		// Unlike local scopes, universal clusters are checked only when the wrapper is non-null
		// and holds at least one cluster, so an empty universal cluster set is not validated.
		if (vdnUniversalScope.getClusters() != null && !CollectionUtils.isNullOrEmpty(vdnUniversalScope.getClusters().getClusters())) {
			 checkObjects.add(vdnUniversalScope.getClusters());
		}
		vdnValidationUtils.isValid(checkObjects);
	}

	private void validateVdnScopeName(String vdnName) {
		// Whitespace-only names are rejected as well: "  " trims to an empty string and fails.
		if (vdnName == null || vdnName.trim().isEmpty()) {
			throw new IllegalArgumentException("Name can't be empty.");
		}
	}
	
	/**
	 * Non-universal actions return at once. Universal ones pass on a primary node, or on a
	 * standalone or transit node only when the second argument is true; otherwise this throws
	 * CANNOT_CHANGE_UNIVERSAL_OBJECT_ON_NON_PRIMARY_VSM.
	 */
	private void validateAction(boolean isUniversal, boolean allowedOnTransitOrStandalone) {
		if (isUniversal) {
			if (replicatorService.isPrimary()) {
				return;
			} else if (allowedOnTransitOrStandalone
					&& (replicatorService.isStandAlone() || replicatorService.getReplicationRole() == ReplicationRole.TRANSIT)) {
				return;
			} else {
				throw new XvsException(ErrorCode.CANNOT_CHANGE_UNIVERSAL_OBJECT_ON_NON_PRIMARY_VSM);
			}
		}
	}
}
