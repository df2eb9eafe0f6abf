/*
 * Declares logical switch operations keyed by segment or scope id: creating a switch over a set of
 * switch ids, changing its switch id, growing or shrinking that set, lookups, and deletion by
 * scope with a force flag.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.CdoLogicalSwitch;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;

import java.util.List;
import java.util.Set;

public interface CdoLogicalSwitchService {

    public String create(String scopeId, VirtualWireCreateSpec createSpec, Set<String> switchIds);
    void updateSwitchId(String segmentId, String switchId);
    void deleteByScopeId(String scopeId, Set<String> switchIds, boolean force);

    public List<CdoLogicalSwitch> getAll();

    public CdoLogicalSwitch get(String id);

    CdoLogicalSwitch getByScopeId(String scopeId);

    public void expand(String segmentId, Set<String> newSwitchIds);

    public void shrink(String segmentId, Set<String> removedSwitchIds);
}
