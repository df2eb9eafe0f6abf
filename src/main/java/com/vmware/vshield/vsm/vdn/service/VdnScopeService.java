/*
 * Declares operations on VdnScope objects: creation, lookup, updates, cluster membership changes,
 * merge and repair, paged and filtered queries, and control of CDO mode. Many of the changing
 * operations return a String instead of void. The overloads of mergeVdnScope and repairVdnScope
 * add two int timeouts, and the interface does not state their units. CDO mode is handled through
 * an update, a forced sync, a direct database write, a progress refresh and a state query.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.vdn.model.CdoModeManagementOperation;
import com.vmware.vshield.vsm.vdn.model.CdoModeState;
import com.vmware.vshield.vsm.vdn.model.CdoModeTaskStatus;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Service interface of VdnScope
 */
public interface VdnScopeService {

    public VdnScope create(VdnScope vdnScope);

    public void delete(String vdnScopeId);

    public VdnScope get(String vdnScopeId);

    public String update(VdnScope vdnScope);

    /**
     * update the attributes of a VdnScope
     * 
     * @param vdnScope
     */
    public void updateAttributes(VdnScope vdnScope);

    public String addClustersToScope(VdnScope vdnScope);

    public String removeClustersFromScope(VdnScope vdnScope);

    public String mergeVdnScope(String toBeRemovedVdnScopeId,
            List<String> mergeVdnScopeIds);

    /**
     * Adds an overall timeout and a separate timeout for waiting on switches to the shorter
     * overload.
     */
    public String mergeVdnScope(String toBeRemovedVdnScopeId,
            List<String> mergeVdnScopeIds, int timeout,
            int waitForSwitchesTimeout);

    public String repairVdnScope(String vdnScopeId);

    public String repairVdnScope(String vdnScopeId, int timeout,
            int waitForSwitchesTimeout);

    public boolean hasGlobalTransportZone();

    public Collection<VdnScope> getAll();

    public Collection<VdnScope> getAll(PagingInfo pagingInfo);

    public Collection<VdnScope> getAllLocalVdnScopes(PagingInfo pagingInfo);

    /**
     * Combines paging with a collection of object ids to include and a single object type to
     * exclude.
     */
    public Collection<VdnScope> filterVdnScope(PagingInfo pagingInfo,
            Collection<String> includeObjectIds, String excludeObjectType);

    public Collection<String> getAllIds();

    public Collection<String> getSwitchIds(String vdnScopeId);

    public void changeVdnStatusById(String vdnScopeId, VdnGenericStatus status);

    public String getVdnScopeUri(String vdnScopeId);

    public Collection<Datacenter> getDatacentersForVdnScope(String vdnScopeId);

    public List<VdnScope> getVdnScopesContainingVirtualWires(
            Collection<String> wireIds);

    public String migrateVirtualWiresControlMode(String vdnScopeId,
            VdnScope newVdnScope, int timeout);

    /**
     * Returns a Set, so each id appears at most once.
     */
    public Set<String> getDvsIds(VdnScope vsm);

    public String updateCdoMode(String vdnId, boolean cdoStatus,
            VirtualWireCreateSpec vwSpec);

    public String forceSyncCdoMode(String vdnId);

    public void updateCdoModeInDB(String vdnId, boolean cdoStatus);

    /**
     * Takes the running task id, the operation, its status, a completion percentage and an untyped
     * argument array for one CDO mode task.
     */
    public void refreshCdoModeState(String vdnId, String runningTaskId,
            CdoModeManagementOperation cdoOperation, CdoModeTaskStatus status,
            int percentComplete, Object[] args);

    public CdoModeState getCdoModeState(String vdnScopeId);

    List<VdnScope> getVdnScopesUsingDvs(String dvsId);

}
