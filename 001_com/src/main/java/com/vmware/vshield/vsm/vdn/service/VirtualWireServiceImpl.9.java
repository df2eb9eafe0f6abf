package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensedAspect;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireBackingDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicSwitchConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.Tag;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Service for virtual wires. It keeps logical switches on the controller, portgroup backings on
 * distributed switches and their database rows in step, and answers paged queries.
 */
@Service("VirtualWireService")
public class VirtualWireServiceImpl implements VirtualWireService, ApplicationListener<ContextRefreshedEvent> {

    private static final Logger logger;

    @Autowired private VdnScopeService vdnScopeService;

    @Autowired private VirtualWireDao virtualWireDao;

    @Autowired private VirtualWireBackingDao virtualWireBackingDao;

    @Autowired private ControllerService controllerService;

    @Autowired private ReplicationConfigurationService replicatorService;

    // Annotations looked up lazily by the aspect wrappers below
    private static Annotation ajc$anno$5;

    private static Annotation ajc$anno$6;

    private static Annotation ajc$anno$7;

    private static Annotation ajc$anno$8;

    private static Annotation ajc$anno$9;

    private static Annotation ajc$anno$11;

    /**
     * Passes create(String, VirtualWireCreateSpec) through the license aspect. The VsmLicensed
     * annotation is looked up once by method name and parameter types and then kept in ajc$anno$5.
     * Changing that signature makes getDeclaredMethod fail on every call. Concurrent first calls
     * only repeat the same lookup.
     */
    static final String create_aroundBody34(VirtualWireServiceImpl virtualWireServiceImpl, String scopeId,
            VirtualWireCreateSpec createSpec, JoinPoint jp) {

        try {
            VsmLicensedAspect aspect = VsmLicensedAspect.aspectOf();
            ProceedingJoinPoint joinPoint = new VirtualWireServiceImpl$AjcClosure33(new Object[] {
                    virtualWireServiceImpl, scopeId, createSpec, jp }).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$5;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class
                        .getDeclaredMethod("create", String.class, VirtualWireCreateSpec.class)
                        .getAnnotation(VsmLicensed.class);
                ajc$anno$5 = annotation;
            }
            // The String cast relies on licenseCheck returning the result of create.
            return (String) aspect.licenseCheck(joinPoint, (VsmLicensed) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Thin pass-through to the controller. A failed HTTP call surfaces as
     * HttpClientErrorException, which the conflict handling below relies on.
     */
    static final String createLSwitch_aroundBody36(VirtualWireServiceImpl virtualWireServiceImpl, int vni,
            boolean multicastProxy, boolean isGlobal) {

        return virtualWireServiceImpl.controllerService.createVNI(vni, multicastProxy, isGlobal);
    }

    /**
     * Creates the logical switch for a VNI and recovers only from HTTP 409 CONFLICT. Any other
     * client error is rethrown unchanged.
     */
    static final String createLSwitch_DiscardOnConflict_aroundBody38(VirtualWireServiceImpl virtualWireServiceImpl,
            VirtualWire virtualWire, int vni, boolean multicastProxy, boolean isGlobal) {
        // Stays null if both the create and the lookup of the existing switch fail. In that case
        // the wire is marked DISCARDED with no switch id.
        String lSwitchUuid = null;

        try {
            lSwitchUuid = virtualWireServiceImpl.createLSwitch(vni, multicastProxy, isGlobal);
        } catch (HttpClientErrorException httpEx) {
            logger.warn("Creating LogicalSwitch on the controller failed. Error: {}",
                    new Object[] { httpEx.toString() });
            if (httpEx.getStatusCode() != HttpStatus.CONFLICT) {
                throw httpEx;
            }

            try {
                // On conflict the VNI already has a switch. The lookup either returns its id or
                // throws when the switch is missing or owned by another manager.
                lSwitchUuid = virtualWireServiceImpl.tryGetLSwitchUuid(vni);
                logger.warn("Received conflicting lswitch {} on controller", new Object[] { lSwitchUuid });
                // For a global switch the existing switch is reused as is and nothing is
                // recreated.
                if (isGlobal) {
                    logger.warn("LogicalSwitch is a longwire, conflict expected.");
                    return lSwitchUuid;
                }
            } catch (RuntimeException ex) {
                logger.error("Failed to get logical switch with vni {} from controller",
                        new Object[] { Integer.valueOf(vni) });
                // The wire is discarded before rethrowing, so a failed conflict recovery never
                // leaves it in its previous status.
                virtualWireServiceImpl.updateVWSwitchAndStatus(virtualWire, lSwitchUuid, VdnGenericStatus.DISCARDED);
                // A VNI overlap is reported as such. Any other lookup failure is reported as the
                // original conflict.
                if (virtualWireServiceImpl.isVniOverlapException(ex)) {
                    throw ex;
                }

                throw httpEx;
            }

            // Only reached for a non-global switch that this manager owns. The existing id is
            // handed on so the switch can be recreated.
            lSwitchUuid = virtualWireServiceImpl.recreateLsOnController(virtualWire, vni, multicastProxy,
                    isGlobal, lSwitchUuid);
        }

        return lSwitchUuid;
    }

    static final void updateLSwitch_aroundBody40(VirtualWireServiceImpl virtualWireServiceImpl, String lswitchId,
            int vni, boolean multicastProxy, boolean isGlobal) {

        virtualWireServiceImpl.controllerService.updateVNI(lswitchId, vni, multicastProxy, isGlobal);
    }

    /**
     * Best-effort removal. A null id is skipped, and controller errors are only logged, so callers
     * can continue their own cleanup.
     */
    static final void deleteLSwitch_aroundBody42(VirtualWireServiceImpl virtualWireServiceImpl, String lswitchUuid) {

        if (lswitchUuid != null) {
            try {
                virtualWireServiceImpl.controllerService.removeVNI(lswitchUuid);
            } catch (Exception ex) {
                logger.warn("Ignoring exception : \'{}\' during the removal of lSwitch {}.",
                        new Object[] { ex.getMessage(), lswitchUuid });
            }
        }
    }

    /**
     * Returns the id of the switch that holds this VNI, if this manager may claim it. Throws
     * LOGICAL_SWITCH_NOT_FOUND when the controller has none. Throws VNI_OVERLAP_EXCEPTION when the
     * owner tag does not match this manager's UUID.
     */
    static final String tryGetLSwitchUuid_aroundBody44(VirtualWireServiceImpl virtualWireServiceImpl, int vni) {
        String lSwitchUuid = null;
        LogicSwitchConfig lSwitch = virtualWireServiceImpl.controllerService.getLSwitchByVNI(vni);
        if (lSwitch == null) {
            logger.error("Logical switch with vni {} not found with controller.",
                    new Object[] { Integer.valueOf(vni) });
            throw new XvsException(ErrorCode.LOGICAL_SWITCH_NOT_FOUND);
        } else if (lSwitch.isGlobal() && virtualWireServiceImpl.replicatorService.isPrimary()) {
            return lSwitch.getUuid();
        } else {
            // The first tag that parses as a UUID names the owning NSX manager
            String tag = null;
            Tag[] tags = lSwitch.getTags();
            int tagCount = tags.length;

            // If no tag parses as a UUID, tag keeps the last tag's text. With an empty tag array
            // it stays null. Either way the ownership check below fails and VNI_OVERLAP_EXCEPTION
            // is thrown.
            for (int index = 0; index < tagCount; ++index) {
                Tag tagObj = tags[index];
                tag = tagObj.getTag();

                try {
                    UUID.fromString(tag);
                    break;
                } catch (IllegalArgumentException ex) {
                    logger.debug("Invalid value for uuid");
                }
            }

            // The manager's own UUID is the receiver, so a null tag compares as unequal and does
            // not throw here.
            if (VsmUuid.getVsmUuId().equals(tag)) {
                lSwitchUuid = lSwitch.getUuid();
            } else {
                logger.error("VNI {} belongs to some other NSX manager with UUID {}.",
                        new Object[] { Integer.valueOf(vni), tag });
                throw new XvsException(ErrorCode.VNI_OVERLAP_EXCEPTION, new Object[] { Integer.valueOf(vni), tag });
            }

            return lSwitchUuid;
        }
    }

    /**
     * Adds a backing portgroup on vds for every wire in the scope, all or nothing. A portgroup
     * counts as created only after its backing row is persisted. Any failure removes the ones
     * created so far in this call.
     */
    static final void extend_aroundBody46(VirtualWireServiceImpl virtualWireServiceImpl, VdnScope scope,
            VdsContext vds, JoinPoint jp) {

        Set<String> createdPgs = new HashSet();
        Iterator wireIterator = scope.getVirtualWires().iterator();

        while (wireIterator.hasNext()) {
            VirtualWire vw = (VirtualWire) wireIterator.next();

            try {
                String pgMoid = virtualWireServiceImpl.createVwBacking(vds, vw, vw.getSegment(), false);
                // A null moid is turned into an exception inside the try. The catch below
                // therefore replaces it with VDN_SCOPE_EXPANSION_ERROR, so callers never see
                // NETWORK_CREATE_EXCEPTION.
                if (pgMoid == null) {
                    logger.error("Failed to create portgroup on switch: {}.", new Object[] { vds.getSwitchId() });
                    throw new XvsException(ErrorCode.NETWORK_CREATE_EXCEPTION,
                            new Object[] { vds.getSwitchId(), scope.getObjectId() });
                }

                virtualWireServiceImpl.persistVwBacking(pgMoid, vw, vds);
                createdPgs.add(pgMoid);
            } catch (RuntimeException ex) {
                logger.error(ex, "Could not create backing for virtual wire: {}", new Object[] { vw.getName() });
                virtualWireServiceImpl.rollbackExtend(vds.getSwitchId(), createdPgs);
                throw new XvsException(ErrorCode.VDN_SCOPE_EXPANSION_ERROR, new Object[] { scope.getObjectId() });
            }
        }

    }

    /**
     * Passes extend(VdnScope, VdsContext) through the license aspect. Its annotation is cached in
     * ajc$anno$6.
     */
    static final void extend_aroundBody48(VirtualWireServiceImpl virtualWireServiceImpl, VdnScope scope,
            VdsContext vds, JoinPoint jp) {
        try {
            VsmLicensedAspect aspect = VsmLicensedAspect.aspectOf();
            ProceedingJoinPoint joinPoint = new VirtualWireServiceImpl$AjcClosure47(
                    new Object[] { virtualWireServiceImpl, scope, vds, jp }).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$6;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class.getDeclaredMethod("extend", VdnScope.class, VdsContext.class)
                        .getAnnotation(VsmLicensed.class);
                ajc$anno$6 = annotation;
            }
            aspect.licenseCheck(joinPoint, (VsmLicensed) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Passes extend(VdnScope, VdsContext) through the security aspect. Its annotation is cached in
     * ajc$anno$7.
     */
    static final void extend_aroundBody50(VirtualWireServiceImpl virtualWireServiceImpl, VdnScope scope,
            VdsContext vds, JoinPoint jp) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint joinPoint = new VirtualWireServiceImpl$AjcClosure49(
                    new Object[] { virtualWireServiceImpl, scope, vds, jp }).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$7;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class.getDeclaredMethod("extend", VdnScope.class, VdsContext.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$7 = annotation;
            }
            aspect.secure(joinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Same all-or-nothing expansion as the scope variant, but only for the given wires. Errors
     * name destinationScopeId.
     */
    static final void extend_aroundBody52(VirtualWireServiceImpl virtualWireServiceImpl, String destinationScopeId,
            Collection vwsToExtend, VdsContext vds, JoinPoint jp) {

        Set<String> createdPgs = new HashSet();
        Iterator wireIterator = vwsToExtend.iterator();

        while (wireIterator.hasNext()) {
            VirtualWire vw = (VirtualWire) wireIterator.next();

            try {
                String pgMoid = virtualWireServiceImpl.createVwBacking(vds, vw, vw.getSegment(), false);
                if (pgMoid == null) {
                    logger.error("Failed to create portgroup on switch: {}.", new Object[] { vds.getSwitchId() });
                    throw new XvsException(ErrorCode.NETWORK_CREATE_EXCEPTION,
                            new Object[] { vds.getSwitchId(), destinationScopeId });
                }

                virtualWireServiceImpl.persistVwBacking(pgMoid, vw, vds);
                createdPgs.add(pgMoid);
            } catch (RuntimeException ex) {
                logger.error("Could not create backing for virtual wire: {}", new Object[] { vw.getName() });
                virtualWireServiceImpl.rollbackExtend(vds.getSwitchId(), createdPgs);
                throw new XvsException(ErrorCode.VDN_SCOPE_EXPANSION_ERROR,
                        new Object[] { destinationScopeId });
            }
        }

    }

    /**
     * Passes extend(String, Collection, VdsContext) through the license aspect. Its annotation is
     * cached in ajc$anno$8.
     */
    static final void extend_aroundBody54(VirtualWireServiceImpl virtualWireServiceImpl,
            String destinationScopeId, Collection vwsToExtend, VdsContext vds, JoinPoint jp) {
        try {
            VsmLicensedAspect aspect = VsmLicensedAspect.aspectOf();
            ProceedingJoinPoint joinPoint = new VirtualWireServiceImpl$AjcClosure53(new Object[] {
                    virtualWireServiceImpl, destinationScopeId, vwsToExtend, vds, jp }).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$8;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class
                        .getDeclaredMethod("extend", String.class, Collection.class, VdsContext.class)
                        .getAnnotation(VsmLicensed.class);
                ajc$anno$8 = annotation;
            }
            aspect.licenseCheck(joinPoint, (VsmLicensed) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Passes extend(String, Collection, VdsContext) through the security aspect. Its annotation is
     * cached in ajc$anno$9.
     */
    static final void extend_aroundBody56(VirtualWireServiceImpl virtualWireServiceImpl,
            String destinationScopeId, Collection vwsToExtend, VdsContext vds, JoinPoint jp) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint joinPoint = new VirtualWireServiceImpl$AjcClosure55(new Object[] {
                    virtualWireServiceImpl, destinationScopeId, vwsToExtend, vds, jp }).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$9;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class
                        .getDeclaredMethod("extend", String.class, Collection.class, VdsContext.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$9 = annotation;
            }
            aspect.secure(joinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Removes every backing portgroup that the scope has on this vds, as recorded in the database.
     */
    static final void rollback_aroundBody58(VirtualWireServiceImpl virtualWireServiceImpl, VdnScope scope,
            VdsContext vds, JoinPoint jp) {

        List vwBackings = virtualWireServiceImpl.virtualWireBackingDao.findVwBackingsByVdsInScope(scope.getObjectId(),
                vds);
        Iterator backingIterator = vwBackings.iterator();

        while (backingIterator.hasNext()) {
            VirtualWireBacking vwBacking = (VirtualWireBacking) backingIterator.next();
            virtualWireServiceImpl.rollbackExtend(vds.getSwitchId(), vwBacking.getMoid());
        }

    }

    /**
     * Removes every backing of the scope on vds, first the portgroup and then its row. On the
     * first failure the already removed backings are recreated and VDN_SCOPE_CONTRACTION_ERROR is
     * thrown.
     */
    static final void shrink_aroundBody60(VirtualWireServiceImpl virtualWireServiceImpl, VdnScope scope,
            VdsContext vds, JoinPoint jp) {

        // Holds the affected VirtualWire objects, not portgroup ids, because rollbackShrink
        // recreates backings from the wires.
        Set removedPgs = new HashSet();
        List vwBackings = virtualWireServiceImpl.virtualWireBackingDao.findVwBackingsByVdsInScope(scope.getObjectId(),
                vds);
        Iterator backingIterator = vwBackings.iterator();

        while (backingIterator.hasNext()) {
            VirtualWireBacking vwBacking = (VirtualWireBacking) backingIterator.next();

            try {
                virtualWireServiceImpl.deleteVwBacking(vds.getSwitchId(), vwBacking.getMoid());
                virtualWireServiceImpl.removeVwBackingFromDb(vwBacking);
                // A wire is recorded only after both its portgroup and its row are gone, so a
                // half-removed backing is not recreated.
                removedPgs.add(vwBacking.getVirtualWire());
            } catch (RuntimeException ex) {
                logger.error("Could not remove backing for virtual wire: {}", new Object[] { vwBacking.getMoid() });
                virtualWireServiceImpl.rollbackShrink(vds, removedPgs);
                throw new XvsException(ErrorCode.VDN_SCOPE_CONTRACTION_ERROR,
                        new Object[] { scope.getObjectId() });
            }
        }

    }

    /**
     * Passes shrink(VdnScope, VdsContext) through the security aspect. Its annotation is cached in
     * ajc$anno$11.
     */
    static final void shrink_aroundBody62(VirtualWireServiceImpl virtualWireServiceImpl, VdnScope scope,
            VdsContext vds, JoinPoint jp) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint joinPoint = new VirtualWireServiceImpl$AjcClosure61(new Object[] {
                    virtualWireServiceImpl, scope, vds, jp }).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$11;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class.getDeclaredMethod("shrink", VdnScope.class, VdsContext.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$11 = annotation;
            }
            aspect.secure(joinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Best effort. Each wire is retried independently, and failures are only logged, so the
     * caller's own exception is the one that propagates.
     */
    static final void rollbackShrink_aroundBody64(VirtualWireServiceImpl virtualWireServiceImpl, VdsContext vds,
            Set removedPgs) {
        Iterator wireIterator = removedPgs.iterator();

        while (wireIterator.hasNext()) {
            VirtualWire vw = (VirtualWire) wireIterator.next();

            try {
                String pgMoid = virtualWireServiceImpl.createVwBacking(vds, vw, vw.getSegment(), false);
                virtualWireServiceImpl.addVwBackingToDb(pgMoid, vw, vds);
            } catch (Exception ex) {
                logger.error(ex, "Can\'t roll back removal of virtual wire: {}", new Object[] { vw.getName() });
            }
        }

    }

    /**
     * A null pagingInfo is rejected with NULL_OBJECT. A null isGlobal returns all wires, true
     * returns only global wires and false returns only local wires.
     */
    static final List getAllNoStatusFilter_aroundBody66(VirtualWireServiceImpl virtualWireServiceImpl,
            Boolean isGlobal, PagingInfo pagingInfo) {
        if (pagingInfo == null) {
            throw new XvsException(ErrorCode.NULL_OBJECT);
        } else {
            logger.info("getAllNoStatusFilter(isUniversal: {}, size: {}, start: {})",
                    new Object[] { isGlobal, Integer.valueOf(pagingInfo.getPageSize()),
                            Integer.valueOf(pagingInfo.getStartIndex()) });
            List virtualWires = null;
            if (isGlobal == null) {
                virtualWires = virtualWireServiceImpl.virtualWireDao.getAllNoStatusFilter(pagingInfo);
            } else {
                virtualWires = isGlobal.booleanValue()
                        ? virtualWireServiceImpl.virtualWireDao.getAllGlobalNoStatusFilter(pagingInfo)
                        : virtualWireServiceImpl.virtualWireDao.getAllLocalNoStatusFilter(pagingInfo);
            }

            Iterator wireIterator = virtualWires.iterator();

            while (wireIterator.hasNext()) {
                VirtualWire vw = (VirtualWire) wireIterator.next();
                vw.getBackings(); // Ensure lazy loaded collection is fetched
            }

            return virtualWires;
        }
    }

    /**
     * Same filtering rules as getAllNoStatusFilter, using the status-filtered DAO queries.
     */
    static final List getAll_aroundBody68(VirtualWireServiceImpl virtualWireServiceImpl, Boolean isGlobal,
            PagingInfo pagingInfo) {
        if (pagingInfo == null) {
            throw new XvsException(ErrorCode.NULL_OBJECT);
        } else {
            logger.info("getAll(isUniversal: {}, size: {}, start: {})",
                    new Object[] { isGlobal, Integer.valueOf(pagingInfo.getPageSize()),
                            Integer.valueOf(pagingInfo.getStartIndex()) });
            List virtualWires = null;
            if (isGlobal == null) {
                virtualWires = virtualWireServiceImpl.virtualWireDao.getAll(pagingInfo);
            } else {
                virtualWires = isGlobal.booleanValue() ? virtualWireServiceImpl.virtualWireDao.getAllGlobal(pagingInfo)
                        : virtualWireServiceImpl.virtualWireDao.getAllLocal(pagingInfo);
            }

            Iterator wireIterator = virtualWires.iterator();

            while (wireIterator.hasNext()) {
                VirtualWire vw = (VirtualWire) wireIterator.next();
                vw.getBackings(); // Ensure lazy loaded collection is fetched
            }

            return virtualWires;
        }
    }

    /**
     * Both arguments are required. Paging is validated before the scope is looked up. An unknown
     * scope raises ObjectNotFoundException rather than returning an empty list.
     */
    static final List getAll_aroundBody70(VirtualWireServiceImpl virtualWireServiceImpl, String scopeId,
            PagingInfo pagingInfo) {
        if (pagingInfo != null && scopeId != null) {
            virtualWireServiceImpl.validateVirtualWireQueryParameters(pagingInfo);
            if (virtualWireServiceImpl.vdnScopeService.get(scopeId) == null) {
                logger.error("Vdn Scope: {} not found", new Object[] { scopeId });
                throw new ObjectNotFoundException(scopeId);
            } else {
                logger.info("getAll(scope{}, size: {}, start: {})",
                        new Object[] { scopeId, Integer.valueOf(pagingInfo.getPageSize()),
                                Integer.valueOf(pagingInfo.getStartIndex()) });
                List virtualWires = virtualWireServiceImpl.virtualWireDao.getVirtualWiresByVdnId(scopeId, pagingInfo);
                Iterator wireIterator = virtualWires.iterator();

                while (wireIterator.hasNext()) {
                    VirtualWire vw = (VirtualWire) wireIterator.next();
                    vw.getBackings(); // Ensure lazy loaded collection is fetched
                }

                return virtualWires;
            }
        } else {
            throw new XvsException(ErrorCode.NULL_OBJECT);
        }
    }

    /**
     * Both the paging info and the query string are required. An empty string is passed to the DAO
     * as given.
     */
    static final List getAllForQueryString_aroundBody72(VirtualWireServiceImpl virtualWireServiceImpl,
            PagingInfo pagingInfo, String queryString) {
        if (pagingInfo != null && queryString != null) {
            logger.info("getAll(size: {}, start: {})",
                    new Object[] { Integer.valueOf(pagingInfo.getPageSize()),
                            Integer.valueOf(pagingInfo.getStartIndex()) });
            List virtualWires = virtualWireServiceImpl.virtualWireDao.getAllForQueryString(pagingInfo, queryString);
            Iterator wireIterator = virtualWires.iterator();

            while (wireIterator.hasNext()) {
                VirtualWire vw = (VirtualWire) wireIterator.next();
                vw.getBackings(); // Ensure lazy loaded collection is fetched
            }

            return virtualWires;
        } else {
            throw new XvsException(ErrorCode.NULL_OBJECT);
        }
    }

    /**
     * Only pagingInfo is checked here. A null networkScopeId is passed to the DAO unchanged.
     */
    static final List getAllUiVirtualWiresList_aroundBody74(VirtualWireServiceImpl virtualWireServiceImpl,
            String networkScopeId, PagingInfo pagingInfo) {
        if (pagingInfo == null) {
            throw new XvsException(ErrorCode.NULL_OBJECT);
        } else {
            logger.info("filterVirtualWires(size: {}, start: {})",
                    new Object[] { Integer.valueOf(pagingInfo.getPageSize()),
                            Integer.valueOf(pagingInfo.getStartIndex()) });
            List virtualWires = virtualWireServiceImpl.virtualWireDao.getAllVirtualWires(networkScopeId, pagingInfo);
            Iterator wireIterator = virtualWires.iterator();

            while (wireIterator.hasNext()) {
                VirtualWire vw = (VirtualWire) wireIterator.next();
                vw.getBackings(); // Ensure lazy loaded collection is fetched
            }

            return virtualWires;
        }
    }
}
