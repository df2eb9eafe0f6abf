package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.InternalServerException;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnScopeModel;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.types.NetworkSpec;
import com.vmware.vshield.vsm.vdn.utils.LogicalSwitchFilteringUtils;
import com.vmware.vshield.vsm.vdn.utils.TagUtils;
import com.vmware.vshield.vsm.vdn.utils.VdnUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * VDN Project
 * <p/>
 * Service Implementation Class for Logical Switch
 */
@Service("VirtualWireService")
public class VirtualWireServiceImpl implements VirtualWireService, ApplicationListener<ContextRefreshedEvent> {
   private final static Logger logger = Logger.getLogger(VirtualWireServiceImpl.class);

   @Autowired
   private XvsService          xvsService;

   @Autowired
   private ControllerService   controllerService;

   /**
    * Page size must be 1 to 1024 inclusive and start index at least 0. The first rule that fails
    * throws INVALID_ARGUMENT.
    */
   private void validateVirtualWireQueryParameters(PagingInfo pagingInfo) {
      int pageSize = pagingInfo.getPageSize();
      int startIndex = pagingInfo.getStartIndex();

      // Validate page size
      if ((pageSize < 1) || (pageSize > 1024)) {
         throw new XvsException(ErrorCode.INVALID_ARGUMENT, pageSize, "pagesize", "1-1024");
      }
      // Validate start index
      if (startIndex < 0) {
         throw new XvsException(ErrorCode.INVALID_ARGUMENT, startIndex, "startindex", " > -1");
      }
   }

   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> getAllNoStatusFilter(Boolean useSimpleName, PagingInfo pagingInfo) {
      List<VirtualWire> virtualWires = getAllVwNoStatusFilter();

      resolveNamesForVwBackings(virtualWires, useSimpleName);

      return selectPage(virtualWires, pagingInfo);
   }

   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> getAll(Boolean useSimpleName, PagingInfo pagingInfo) {
      List<VirtualWire> virtualWires = getAllVw();

      resolveNamesForVwBackings(virtualWires, useSimpleName);

      return selectPage(virtualWires, pagingInfo);
   }

   @Override
   public List<VirtualWire> getAll(PagingInfo pagingInfo) {
      // A null useSimpleName is passed through to name resolution unchanged.
      return getAll((Boolean) null, pagingInfo);
   }

   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> getAll(String vdnScopeId, PagingInfo pagingInfo) {
      List<VirtualWire> virtualWires = getByScope(new VdnScopeModel(vdnScopeId));

      // The total covers the whole scope and is taken before paging.
      int total = virtualWires.size();

      resolveNamesForVwBackings(virtualWires, null);

      pagingInfo.setTotalCount(total);

      return pagingInfo.getList(virtualWires);
   }

   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> getAllForQueryString(PagingInfo pagingInfo, String filterSpec) {
      if (filterSpec == null) {
         return getLogicalSwitchListNoFilter(pagingInfo);
      }

      // Build list of columns based on the request parameters
      List<String> columnErrorList = new ArrayList<String>();
      List<String> columnsFilterList = LogicalSwitchFilteringUtils.getFilterColumns(columnErrorList, filterSpec);

      String errorMessageInvalidColumns = "";
      if (columnErrorList.size() > 0) {
         StringBuilder columnStringBuilder = new StringBuilder();
         for (int i = 0; i < columnErrorList.size(); i++) {
            columnStringBuilder.append(columnErrorList.get(i));
            if (i < columnErrorList.size() - 1) {
               columnStringBuilder.append(", ");
            }
         }
         errorMessageInvalidColumns = columnStringBuilder.toString();
      }

      List<VirtualWire> virtualWires = getAllVw();

      if (virtualWires == null) {
         // Empty list
         virtualWires = new ArrayList<VirtualWire>();
      } else {
         // Filter the List
         virtualWires = LogicalSwitchFilteringUtils.filterLogicalSwitchList(virtualWires, columnsFilterList, filterSpec);
      }

      // This check runs only after filtering, so a spec with no valid column throws INVALID_FILTER
      // even when there are no wires. Unknown columns alone never fail the request; they are only
      // logged below.
      if (columnsFilterList.size() == 0) {
         logger.warn("Filter spec: " + filterSpec + " does not contain any valid column names");
         throw new XvsException(ErrorCode.INVALID_FILTER, filterSpec);
      }
      pagingInfo.setTotalCount(virtualWires.size());
      List<VirtualWire> returnList = pagingInfo.getList(virtualWires);
      if (errorMessageInvalidColumns.length() > 0) {
         logger.warn("Filter spec: " + filterSpec + " contains columns: " + errorMessageInvalidColumns
               + " that are not defined in the filter file.");
      }

      return returnList;
   }

   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> getAllUiVirtualWiresList(String vdnScopeId, PagingInfo pagingInfo) {
      List<VirtualWire> virtualWires = getAll(vdnScopeId, pagingInfo);

      return virtualWires;
   }

   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> filterVirtualWires(String vdnScopeId, PagingInfo pagingInfo,
         Collection<String> filterColumns, String filterString) {
      // The filter runs on the page returned by getAll, and the total count is reset to the size
      // of that filtered page.
      List<VirtualWire> virtualWires = getAll(vdnScopeId, pagingInfo);

      // Filter the List
      virtualWires = (List<VirtualWire>) LogicalSwitchFilteringUtils.filterLogicalSwitchList(virtualWires,
            filterColumns, filterString);

      pagingInfo.setTotalCount(virtualWires.size());
      return pagingInfo.getList(virtualWires);
   }

   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> getAllByScopeForQueryString(String vdnScopeId, PagingInfo pagingInfo, String filterSpec) {
      List<VirtualWire> virtualWires = null;

      // Filtering and the total count below act on the page already selected by getAll, not on
      // every wire in the scope. The same paging window is then applied again to the filtered
      // result.
      virtualWires = getAll(vdnScopeId, pagingInfo);

      if (filterSpec == null) {
         return virtualWires;
      }

      // Build list of columns based on the request parameters
      List<String> columnErrorList = new ArrayList<String>();
      List<String> columnsFilterList = LogicalSwitchFilteringUtils.getFilterColumns(columnErrorList, filterSpec);

      String errorMessageInvalidColumns = "";
      if (columnErrorList.size() > 0) {
         StringBuilder columnStringBuilder = new StringBuilder();
         for (int i = 0; i < columnErrorList.size(); i++) {
            columnStringBuilder.append(columnErrorList.get(i));
            if (i < columnErrorList.size() - 1) {
               columnStringBuilder.append(", ");
            }
         }
         errorMessageInvalidColumns = columnStringBuilder.toString();
      }

      if (virtualWires == null) {
         // Empty list
         virtualWires = new ArrayList<VirtualWire>();
      } else {
         // Filter the List
         virtualWires = (List<VirtualWire>) LogicalSwitchFilteringUtils.filterLogicalSwitchList(virtualWires,
               columnsFilterList, filterSpec);
      }

      if (columnsFilterList.size() == 0) {
         logger.warn("Filter spec: " + filterSpec + " does not contain any valid column names");
         throw new XvsException(ErrorCode.INVALID_FILTER, filterSpec);
      }
      pagingInfo.setTotalCount(virtualWires.size());
      List<VirtualWire> returnList = pagingInfo.getList(virtualWires);
      if (errorMessageInvalidColumns.length() > 0) {
         logger.warn("Filter spec: " + filterSpec + " contains columns: " + errorMessageInvalidColumns
               + " that are not defined in the filter file.");
      }

      return returnList;
   }

   @Transactional(readOnly = true)
   @Override
   public Collection<VirtualWire> getAllNonMulticastVWires() {
      List<VirtualWire> virtualWires = getAllVw();
      List<VirtualWire> virtualWiresResult = new ArrayList<VirtualWire>();

      // Null entries and multicast mode wires are dropped, and only status OK or START_SUCCEEDED
      // is kept.
      Iterator<VirtualWire> virtualWiresIterator = virtualWires.iterator();
      while (virtualWiresIterator.hasNext()) {
         VirtualWire vw = virtualWiresIterator.next();
         if (vw != null
               && vw.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE
               && (vw.getStatus().equals(VdnGenericStatus.OK) || vw.getStatus().equals(
                     VdnGenericStatus.START_SUCCEEDED))) {
            // consider only non-multicast virtual wires
            virtualWiresResult.add(vw);
         }
      }

      return virtualWiresResult;
   }

   @Transactional(readOnly = true)
   @Override
   public Collection<VirtualWire> getAllNonMulticastUnattachedVWires() {
      Collection<VirtualWire> virtualWires = getAllVw();
      Collection<VirtualWire> virtualWiresResult = new ArrayList<VirtualWire>();

      Iterator<VirtualWire> virtualWiresIterator = virtualWires.iterator();
      while (virtualWiresIterator.hasNext()) {
         VirtualWire vw = virtualWiresIterator.next();
         // Same filter as getAllNonMulticastVWires, after which only wires that are not attached
         // are kept.
         if (vw == null || vw.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE
               || (!vw.getStatus().equals(VdnGenericStatus.OK) && !vw.getStatus().equals(
                     VdnGenericStatus.START_SUCCEEDED))) {
            // consider only non-multicast virtual wires
            continue;
         }

         if (!isAttached(vw.getObjectId())) {
            virtualWiresResult.add(vw);
         }
      }

      return virtualWiresResult;
   }

   @Transactional
   @Override
   public Collection<VirtualWire> getAllUnTaggedVWires(String addNewTag) {
      List<VirtualWire> vwires = getAllVwNoStatusFilter();

      for (VirtualWire vw : vwires) {
         if (TagUtils.isEmptyTagInfo(vw.getTagInfo())) {
            TagUtils.addNewOrUpdateExistingTag(vw, addNewTag);
            updateVirtualWireTag(vw);
         }
      }

      return vwires;
   }

   @Transactional
   @Override
   public int getAllUnTaggedVWiresCount(String addNewTag) {
      List<VirtualWire> vwires = getAllVwNoStatusFilter();

      for (VirtualWire vw : vwires) {
         if (TagUtils.isEmptyTagInfo(vw.getTagInfo())) {
            TagUtils.addNewOrUpdateExistingTag(vw, addNewTag);
            updateVirtualWireTag(vw);
         }
      }

      // Counts all wires, including those that already had tags, not only the newly tagged ones.
      return vwires.size();
   }

   @Transactional(readOnly = true)
   @Override
   public Collection<VirtualWire> getAllNonMulticastVWires(PagingInfo pagingInfo, String nameFilter) {
      Collection<VirtualWire> virtualWires = getAllVw();
      Collection<VirtualWire> virtualWiresResult = new ArrayList<VirtualWire>();

      Iterator<VirtualWire> virtualWiresIterator = virtualWires.iterator();
      while (virtualWiresIterator.hasNext()) {
         VirtualWire virtualWire = virtualWiresIterator.next();
         // Unlike the unpaged variant, there is no null or status check here. A wire with a null
         // name passes any name filter, and a null filter keeps every non-multicast wire.
         if (virtualWire.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE) {
            if ((nameFilter != null) && (virtualWire.getName() != null)
                  && (!virtualWire.getName().startsWith(nameFilter))) {
               continue;
            }
            virtualWiresResult.add(virtualWire);
         }

      }

      int totalSize = virtualWiresResult.size();
      pagingInfo.setTotalCount(totalSize);

      int cursor = pagingInfo.getStartIndex();
      int pageSize = pagingInfo.getPageSize();

      // A start index equal to the total passes this check, is trimmed to a page size of 0 below
      // and then throws. Only a start index beyond the total returns an empty list. With 10 wires,
      // start 10 throws and start 11 returns nothing.
      if (cursor > totalSize) {
         logger.info("Returning no virtual wires as startindex: {} is greater than total count: {}.", cursor, totalSize);
         return new ArrayList<VirtualWire>(); // Return empty list.
      }
      // Trims the page so it never runs past the end. With 10 wires, start 8 and page size 5, the
      // page size becomes 2 and wires 8 and 9 are returned.
      if ((cursor + pageSize) > totalSize) {
         pageSize = totalSize - cursor;
         logger.info("Trim pagesize to: {}.", pageSize);
      }
      if (cursor < 0 || pageSize <= 0) {
         logger.error("page is invalid with startIndex: %d pageSize: %d total count is: %d.", cursor, pageSize,
               totalSize);
         throw new XvsException(ErrorCode.VDN_DATA_ACCESS_EXCEPTION);
      }

      Iterator<VirtualWire> vwsListIt = virtualWiresResult.iterator();
      int ctr = 0;
      Collection<VirtualWire> virtualWiresToReturn = new ArrayList<VirtualWire>();
      // Skips the first cursor wires, stopping early if the list runs out.
      while (true) {
         if (vwsListIt.hasNext() == false) {
            break;
         }
         if (ctr == cursor) {
            break;
         }
         vwsListIt.next();
         ctr++;

      }

      ctr = 0;
      // The element is taken before the count is checked, so when more wires remain, one element
      // past the page is read and dropped.
      while (true) {
         if (vwsListIt.hasNext() == false) {
            break;
         }
         VirtualWire vw = vwsListIt.next();

         if (ctr == pageSize) {
            break;
         }
         virtualWiresToReturn.add(vw);
         ctr++;
      }
      return virtualWiresToReturn;
   }

   @Transactional(readOnly = true)
   @Override
   public Collection<VirtualWire> getAllNonMulticastUnattachedVWires(PagingInfo pagingInfo, String nameFilter) {
      Collection<VirtualWire> virtualWires = getAllVw();

      Collection<VirtualWire> virtualWiresResult = new ArrayList<VirtualWire>();

      Iterator<VirtualWire> virtualWiresIterator = virtualWires.iterator();
      while (virtualWiresIterator.hasNext()) {
         VirtualWire vw = virtualWiresIterator.next();
         if (vw.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE) {
            // Attachment is checked before the name filter, so isAttached runs for every
            // non-multicast wire.
            if (!isAttached(vw.getObjectId())) {
               if ((nameFilter != null) && (vw.getName() != null) && (!vw.getName().startsWith(nameFilter))) {
                  continue;
               }
               virtualWiresResult.add(vw);
            }
         }
      }

      int totalSize = virtualWiresResult.size();
      pagingInfo.setTotalCount(totalSize);

      int cursor = pagingInfo.getStartIndex();
      int pageSize = pagingInfo.getPageSize();

      // The same rule applies as in the paged non-multicast query. A start index equal to the
      // total leads to the exception below, not to an empty list.
      if (cursor > totalSize) {
         logger.info("Returning empty virtual wire list as startindex: {} is greater than total count: {}.", cursor,
               totalSize);
         return new ArrayList<VirtualWire>(); // Return empty list.
      }
      if ((cursor + pageSize) > totalSize) {
         pageSize = totalSize - cursor;
         logger.info("Trim pagesize to: {}.", pageSize);
      }
      if (cursor < 0 || pageSize <= 0) {
         logger.error("page is invalid with startIndex: %d pageSize: %d total count is: %d.", cursor, pageSize,
               totalSize);
         throw new XvsException(ErrorCode.VDN_DATA_ACCESS_EXCEPTION);
      }

      Iterator<VirtualWire> vwsListIt = virtualWiresResult.iterator();
      int ctr = 0;
      Collection<VirtualWire> virtualWiresToReturn = new ArrayList<VirtualWire>();
      while (true) {
         if (vwsListIt.hasNext() == false) {
            break;
         }
         if (ctr == cursor) {
            break;
         }
         vwsListIt.next();
         ctr++;

      }

      ctr = 0;
      while (true) {
         if (vwsListIt.hasNext() == false) {
            break;
         }
         VirtualWire vw = vwsListIt.next();

         if (ctr == pageSize) {
            break;
         }
         virtualWiresToReturn.add(vw);
         ctr++;
      }
      return virtualWiresToReturn;
   }

   /**
    * A start index equal to the total is allowed and gives an empty page. The result is a subList
    * view of the given list. With 25 wires, start 20 and page size 10, toIndex is trimmed to 25
    * and 5 wires come back.
    */
   private <T> List<T> selectPage(List<T> list, PagingInfo pagingInfo) {
      int totalCount = list.size();
      pagingInfo.setTotalCount(totalCount);
      int fromIndex = pagingInfo.getStartIndex();
      if (fromIndex < 0 || fromIndex > totalCount) {
         logger.error("startindex is invalid, total count is: %d.", totalCount);
         throw new XvsException(ErrorCode.VDN_DATA_ACCESS_EXCEPTION);
      }
      int toIndex = fromIndex + pagingInfo.getPageSize();
      if (toIndex > totalCount) {
         toIndex = totalCount;
         logger.info("trim toIndex to: {}", toIndex);
      }

      list = list.subList(fromIndex, toIndex);

      return list;
   }

   @Transactional(readOnly = true)
   @Override
   public VirtualWire get(String id) {
      // Loads backings, ToR bindings and clusters. Returns null when no wire is found, and
      // controller info is resolved only for a found wire.
      VirtualWire vw = getVW(id, true, true, true);
      if (vw == null) {
         return null;
      }

      resolveNamesForVwBackings(vw, null);

      resolveControllerInfo(vw);

      return vw;
   }

   @Transactional(readOnly = true)
   private VirtualWire getVW(String id, boolean loadVwBackings, boolean loadTorBindings, boolean loadVdnClusters) {
      return getVirtualWireModel(id, loadVwBackings, loadTorBindings, loadVdnClusters);
   }

   @Override
   public void resyncOpaqueProperties(String virtualWireId) {
      logger.info("Syncing opaque properties for Virtual Wire: {})", virtualWireId);
      VirtualWire vw = getVW(virtualWireId, true, true, true);
      // Only OK wires are resynced. Every other status, including START_SUCCEEDED, is rejected
      // with OPAQUE_PROPERTIES_RESYNC_SKIPPED_FOR_VW.
      if (vw.getStatus() != VdnGenericStatus.OK) {
         // Virtual wire status is not in OK state
         logger.info("Skipping opaque properties resync for virtual wire {}. Virtual wire status is {}.",
               virtualWireId, vw.getStatus().toString());
         throw new XvsException(ErrorCode.OPAQUE_PROPERTIES_RESYNC_SKIPPED_FOR_VW, virtualWireId, vw.getStatus()
               .toString());
      }

      // Backings are updated one at a time. When one fails, switches already updated keep the new
      // spec, and the failure is rethrown as OPAQUE_PROPERTIES_RESYNC_FAILED_FOR_VW with only its
      // text logged.
      try {
         Set<VirtualWireBacking> backings = vw.getBackings();
         // update network on all switches
         for (VirtualWireBacking backing : backings) {
            NetworkSpec spec = buildUpdateNetworkSpec(vw, vw.getControlPlaneMode(), backing);
            xvsService.updateNetwork(backing.getVdsContext().getSwitchId(), spec, backing.getMoid());
         }

      } catch (Exception e) {
         logger.error("Resync for virtual wire {} failed with error {}.", virtualWireId, e.toString());
         throw new XvsException(ErrorCode.OPAQUE_PROPERTIES_RESYNC_FAILED_FOR_VW, virtualWireId);
      }
   }

   @Transactional
   @Override
   public void resyncOpaquePropertiesOnTransportZone(String vdnScopeId) {
      VdnScopeModel vdnScopeModel = getVdnScopeModel(vdnScopeId, true);
      List<VdnSegmentModel> segments = getAllSegmentsByVdnScopeId(vdnScopeId);
      for (VdnSegmentModel segmentModel : segments) {
         List<VirtualWire> vws = getAllBySegmentId(segmentModel.getObjectId());

         // Segments without wires are skipped and produce no log entry.
         if (vws.isEmpty()) {
            continue;
         }
         // Ids are collected first, and each resync then reloads its wire by id.
         List<String> vwIds = new ArrayList<String>();
         for (VirtualWire vw : vws) {
            vwIds.add(vw.getObjectId());
         }
         logger.debug("Starting Opaque resync for virtual wire " + "on segment:{} for transport zone: {} on vdni: {}",
               segmentModel.getObjectId(), vdnScopeId, vdnScopeModel.getVdnId());
         // each resync is wrapped in a try catch block to proceed with
         // the processing of other segments/virtual wires instead of
         // throwing an exception.
         for (String vwId : vwIds) {
            try {
               resyncOpaqueProperties(vwId);
            } catch (Exception e1) {
               // log the exception and proceed
               logger.debug("Opaque resync for the segment: {}"
                     + " is impossible as there was an exception for " + "virtual wire {}. Skip this virtual wire.",
                     segmentModel.getObjectId(), vwId, e1.getStackTrace());
            }
         }
      }
   }

   @Transactional(readOnly = true)
   @Override
   public VirtualWire getNoThrow(String id) {
      // Loads no relations and resolves no controller info.
      VirtualWire vw = getVW(id, false, false, false);

      if (vw == null) {
         return null;
      }

      resolveNamesForVwBackings(vw, null);

      return vw;
   }

   @Transactional(readOnly = true)
   @Override
   public VirtualWire getVirtualWireByVdnId(int vdnId) {
      VirtualWire vw = getVirtualWireModelByVdnId(vdnId);

      resolveNamesForVwBackings(vw, null);

      resolveControllerInfo(vw);

      return vw;
   }

   @Override
   @Transactional(readOnly = true)
   public List<VirtualWire> getVirtualWiresByVdnName(String vdnName) {
      List<VirtualWire> vws = getVirtualWiresory(vdnName);
      return vws;
   }

   @Transactional(readOnly = true)
   @Override
   public VirtualWire getVirtualWireByVdnIdNoThrow(int vdnId) {
      VirtualWire vw = getVirtualWireModelByVdnIdNoThrow(vdnId);
      return vw;
   }

   @Override
   public void delete(String id, boolean deleteXvsResources, boolean forceDelete) {
      VirtualWire vw = get(id);
      if (vw == null) {
         // get returns null for an unknown id, which is turned into ObjectNotFoundException here.
         throw new ObjectNotFoundException(id);
      }

      // in case of multicast mode virtual wires, controller info has not
      // been initialized.
      // Hence check sync status only in case of non-multicast mode
      // virtual wires.
      if (vw.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE) {
         String errMsg = new StringBuilder("can not delete logical switch: ").append(id).toString();
         VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);
      }

      // Always passes false for skipLSwitchCleanup, but the edge mode check in deleteInternal can
      // still skip cleanup.
      deleteInternal(id, deleteXvsResources, false, forceDelete);
   }

   @Transactional(propagation = Propagation.NEVER)
   private void deleteInternal(String id, boolean deleteXvsResources, boolean skipLSwitchCleanup, boolean forceDelete) {

      logger.info("Start delete virtual wire: " + id);

      // Without force, the wire is loaded through getVWForceStatusFail. With force, it is loaded
      // with backings, ToR bindings and clusters.
      VirtualWire vw = null;
      if (!forceDelete) {
         vw = getVWForceStatusFail(id, true);
      } else {
         vw = getVW(id, true, true, true);
      }

      if (vw == null) {
         throw new ObjectNotFoundException(id);
      }

      // if force delete is set and vwire is not present in db throw
      // exception
      if (forceDelete && vw.getPreviousStatus() == null) {
         throw new XvsException(ErrorCode.FORCE_DELETE_SYNC_STATUS_NULL, id);
      }

      // Logical switch cleanup is skipped when requested or when the only
      // backing is on an edge mode switch
      boolean skipLogicalSwitchCleanup = skipLSwitchCleanup;

      // Only exactly one backing counts. With two or more backings, cleanup runs even if every one
      // is on an edge mode switch.
      if (!skipLogicalSwitchCleanup && vw.getBackings() != null && vw.getBackings().size() == 1) {
         VirtualWireBacking backing = vw.getBackings().iterator().next();
         VdsContext vds = backing.getVdsContext();
         skipLogicalSwitchCleanup = vds.isEdgeMode();
      }

      // Status is saved as DELETE_IN_PROGRESS before any backing is removed, and the earlier
      // status is kept in previousStatus. A wire in any other state is deleted only when logical
      // switch cleanup is skipped, and its status is left unchanged.
      if (vw.getStatus() == VdnGenericStatus.OK || forceDelete) {
         // change status to "delete in progress" so other operations
         // don't succeed on in-consistent state
         vw.setPreviousStatus(vw.getStatus());
         vw.setStatus(VdnGenericStatus.DELETE_IN_PROGRESS);
         updateVirtualWireDetails(vw);
      } else {
         logger.info("Virtual Wire " + id + " is in state " + vw.getStatus() + ". Skipping Delete Virtual Wire.");
         // deletion of a virtual wire that is not in OK state is only
         // tolerated when the logical switch cleanup is skipped
         if (!skipLogicalSwitchCleanup) {
            throw new XvsException(ErrorCode.VIRTUAL_WIRE_IN_USE_EXCEPTION, id);
         }
      }

      // A backing failure is reported as VDN_DATA_ACCESS_EXCEPTION without the cause. The status
      // set above is not restored here.
      try {
         deleteBackings(vw, deleteXvsResources, forceDelete, skipLogicalSwitchCleanup);
      } catch (Exception e) {
         logger.error("Error deleting backings for logical switch: " + vw.getName() + ".");
         throw new XvsException(ErrorCode.VDN_DATA_ACCESS_EXCEPTION);
      }

      // After all backings are deleted associated controller data must be
      // deleted.
      deleteVirtualWireDetails(vw);

      logger.info("End Delete Virtual Wire " + id + " status is " + vw.getStatus());
   }

   private void rollbackVirtualWireDeletion(String moid, Set<String> successfulDeletes) {

      VirtualWire vw = get(moid);

      // Create backings for switches from which backing was successfully
      // deleted.
      int numFailedVwirCreations = 0;
      // Every listed switch is tried even after an earlier failure. Switches that no longer
      // resolve are skipped without counting as failures.
      for (String switchId : successfulDeletes) {
         VdsContext vds = getSwitchById(switchId);
         if (vds != null) {
            try {
               String pgMoid = createVwBacking(vds, vw, vw.getSegment(), false);
               // A null port group id counts as a failed re-creation; the exception is caught just
               // below and the loop moves on.
               if (pgMoid == null) {
                  logger.error("Failed to create portgroup on switch: {}.", vds.getSwitchId());
                  throw new InternalServerException(ErrorCode.INTERNAL_SERVER_ERROR, String.format(
                        "Failed to create portgroup on switch: %s", vds.getSwitchId()));
               }
               // update db with pg details
               addVwBackingToDb(pgMoid, vw, vds);
            } catch (RuntimeException e) {
               logger.error("Could not re-create backing for virtual wire: {}.", vw.getName());
               numFailedVwirCreations++;
            }
         }
      }

      // If we are at this stage we have failed to recreate at "least one"
      // backing. Which leads to virtual wire being partially deleted.-->
      // Dirty virtual wire
      if (numFailedVwirCreations > 0) {
         logger.debug("Virtual Wire {} deletion could not be successfully rolled back. Marking it as dirty.",
               vw.getObjectId());
         // The wire is marked DIRTY before the exception is thrown. Backings that were re-created
         // stay recorded.
         markVirtualWireAsDirty(vw.getObjectId());
         throw new XvsException(ErrorCode.VIRTUAL_WIRE_DIRTY_EXCEPTION, vw.getObjectId());
      }
   }

   @Transactional
   private VdsContext getSwitchById(String switchId) {
      return xvsService.getSwitchById(switchId);
   }

   @Transactional
   private void markVirtualWireAsDirty(String virtualWireId) {
      // Update virtual wire status and save it.
      VirtualWire vw = getVW(virtualWireId, true, true, true);
      // Reloads the wire by id with all relations rather than using the caller's instance.
      vw.setStatus(VdnGenericStatus.DIRTY);
      updateVirtualWireDetails(vw);
   }

}
