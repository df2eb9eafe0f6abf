/*
 * Declares the operations for virtual wires: creating them in a scope, listing, paging, searching
 * and counting them, reading, updating, moving and deleting them, and changing their status. It
 * also covers mapping wires to and from backing port groups, extending, shrinking or rolling them
 * back across a VdnScope with a VdsContext, and attaching or detaching TOR bindings. As an
 * interface it holds no state and fixes no call order; callers depend only on these signatures.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.vdn.model.ReconfigureVMTaskResult;
import com.vmware.vshield.vsm.vdn.model.TorBinding;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface VirtualWireService {

   String create(String scopeId, VirtualWireCreateSpec vwireCS);

   /**
    * isGloballyScoped is a boxed Boolean, so null is a legal argument alongside true and false.
    */
   List<VirtualWire> getAll(Boolean isGloballyScoped, PagingInfo pagingInfo);
   /**
    * Takes exactly the same parameters as the getAll overload above, so the compiler cannot tell
    * the two apart by argument; callers choose between them only by name.
    */
   public List<VirtualWire> getAllNoStatusFilter(Boolean isGloballyScoped, PagingInfo pagingInfo);

   List<VirtualWire> getAll(PagingInfo pagingInfo);

   public List<VirtualWire> getAllForLoggedInUser(PagingInfo pagingInfo);

   List<VirtualWire> getAllVirtualWiresByStatus(PagingInfo pagingInfo, Set<VdnGenericStatus> statuses);

   /**
    * Counts come back in several types across this interface: long here, int for untagged and
    * per-scope counts, and boxed Long for the totals, which may be null.
    */
   long getVirtualWiresCountByStatus(Set<VdnGenericStatus> statuses);

   List<VirtualWire> getAll(String entityId, PagingInfo pagingInfo);

   List<VirtualWire> getAllForQueryString(PagingInfo pagingInfo, String searchKey);

   List<VirtualWire> getAllUiVirtualWiresList(String entityId, PagingInfo pi);

   /**
    * This method would apply a filter on list of virtual wires provided and
    * then return a paged list
    *
    */
   List<VirtualWire> filterVirtualWires(String objectId, PagingInfo pi, Collection<String> vws, String queryString);

   List<VirtualWire> getAllByScopeForQueryString(String objectId, PagingInfo pi, String queryString);

   VirtualWire get(String vwireId);

   void resyncOpaqueProperties(String vwireId);

   public void resyncOpaquePropertiesOnTransportZone(String transportZoneId);

   /**
    * Has the same signature as get, and neither declares checked exceptions, so any difference in
    * how they fail is not visible to the compiler.
    */
   VirtualWire getNoThrow(String vwireId);

   void update(VirtualWire vwire, Map<String, Object> changes);

   void updateSwitchId(VirtualWire vwire, String switchId);

   void updateSyncStatus(VirtualWire vwire, String switchId);

   /**
    * Both flags are plain booleans, so swapping deleteRecords and unprepareBackings still
    * compiles; pass them in the declared order.
    */
   void delete(String vwireId, boolean deleteRecords, boolean unprepareBackings);

   String resolveVirtualWireToPgId(String vwireId, String vdsId);

   String resolveVirtualWireToPgIdNoThrow(String vwireId, String vdsId);

   /**
    * Takes the same parameter types as setVirtualWireStatus further down, so either call compiles
    * with the same arguments.
    */
   void changeVirtualWireStatusByObjectId(String virtualWireId, VdnGenericStatus status);

   void moveVirtualWireToScope(String vwireId, String newScopeId);

   void changeVirtualWireStatusByMcastAddr(String mcastAddr, VdnGenericStatus status);

   void extend(VdnScope scope, VdsContext vdsContext);

   /**
    * Unlike the scope-wide overload above, this extend takes an explicit cluster id and collection
    * of wires along with the VdsContext.
    */
   void extend(String  clusterId, Collection<VirtualWire> virtualWires, VdsContext vdsContext);

   void shrink(VdnScope scope, VdsContext vdsContext);

   /**
    * Takes the same VdnScope and VdsContext as shrink.
    */
   void validateShrink(VdnScope scope, VdsContext vdsContext);

   String getVirtualWireByBackingId(String objectId);

   VirtualWireBacking getVirtualwireByDvpg(String dvpgId);

   void rollback(VdnScope scope, VdsContext vdsContext);

   Collection<VirtualWire> getAvailableVirtualWires(Collection<String> ospfPortgroups, Collection<String> mappedStandards);

   Collection<VirtualWire> getAvailableVirtualWires(Collection<String> mappedStandards);

   Collection<VirtualWire> getAllNonMulticastVWires();

   Collection<VirtualWire> getAllNonMulticastUnattachedVWires();

   Collection<VirtualWire> getAllUnTaggedVWires(String scopeId);

   int getAllUnTaggedVWiresCount(String scopeId);

   void setVirtualWireStatus(String objectId, VdnGenericStatus status);

   /**
    * Unlike the paged filterVirtualWires above, this overload takes and returns a plain Set of
    * strings, with no paging or query string.
    */
   public Set<String> filterVirtualWires(Set<String> virtualWires);

   List<String> getVirtualWireIdsByVdnScope(String vdnScopeId);

   ReconfigureVMTaskResult reconfigureVmVnic(String vmId, String vnicId);

   /**
    * vdnId is a primitive int, so callers must supply a value; null cannot be passed.
    */
   VirtualWire reconfigMulticast(String vwireId, int vdnId);

   VirtualWire reconfigSegment(String vwireId, int vdnId);

   VirtualWire getVirtualWireByVdnId(int segmentid);

   List<VirtualWire> getVirtualWiresByVdnName(String vdnName);

   VirtualWire getVirtualWireByVdnIdNoThrow(int segmentid);

   VirtualWire attachTOR(TorBinding torBinding, String vmknicBindingId);

   /**
    * Both ids are Strings, so swapping vmknicBindingId and bindingId compiles silently; the
    * three-argument overload below adds a checkUsage flag.
    */
   VirtualWire detachTOR(String vmknicBindingId, String bindingId);

   VirtualWire detachTOR(String vmknicBindingId, String bindingId, boolean checkUsage);

   VirtualWire attachTORBinding(String vwireId, String bindingId);

   void validateTORBinding(String vwireId);

   public List<TorBinding> getAllBindings(String vwireId);

   List<VirtualWire> getAllGlobalVirtualWires();

   public Collection<VirtualWire> getAllNonMulticastVWires(PagingInfo pi, String scopeId);

   public Collection<VirtualWire> getAllNonMulticastUnattachedVWires(PagingInfo pi, String scopeId);

   public List<String> getVirtualWireBackingMoidsByVdsId(String vdsId);
   public List<String> getVirtualWireBackingMoidsByVWireId(String vwireId);
   public void resyncVirtualWireBacking(String vwireId);
   public void remediateVirtualWireBacking(String vwireId);

   void handleBackingPortgroupCreationOnVc(String backingId);

   /**
    * ignoreNotFound is the only flag that distinguishes this signature from the creation handler
    * above.
    */
   void handleBackingPortgroupDeletionOnVc(String backingId, boolean ignoreNotFound);

   public Long getAllVirtualWiresCount();

   void deleteDiscardedVWires(String vdnId);

   int getVWireCountByVdnScope(String scopeId);

   /**
    * Creates the virtualwire entity, does prerequisite check
    * and invokes synchronous binding creation only for specified cluster.
    */
   public VdnSegmentModel createSegment(VirtualWireCreateSpec spec, boolean isUpgrade);

   /**
    * Given the virtualwire id, return the host cluster list where it
    * has been extended.
    */
   public List<String> getClusterIdsByVirtualWire(String virtualWireId);

   public Long getAllNonMultiCastVirtualWiresCount();

}
