/*
 * Manages the single CDO logical switch tied to a VDN scope. Creating one allocates a segment,
 * obtains a controller logical switch (or takes one from the spec for a universal scope on a
 * secondary), turns CDO mode on for each DVS, and then persists the record. Deleting one reverses
 * those steps. Each wrapped method passes its arguments through a closure to the Spring AspectJ
 * transaction aspect, which then calls a static Impl method, so @Transactional settings hold even
 * for private calls on this. Creation and deletion run with propagation NEVER, so each persisting
 * step commits in its own transaction and the remote calls sit outside them.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.vdn.dao.CdoLogicalSwitchDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.CdoLogicalSwitch;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.web.client.HttpClientErrorException;

@Service(value = "CdoLogicalSwitchServiceImpl")
public class CdoLogicalSwitchServiceImpl implements CdoLogicalSwitchService {

    private static final Logger logger = Logger
            .getLogger();

    @Autowired
    private ControllerService controllerService;
    @Autowired
    private VdnScopeService vdnScopeService;
    @Autowired
    private CdoLogicalSwitchDao cdoLogicalSwitchDao;
    @Autowired
    private VirtualWireService virtualWireService;
    @Autowired
    private VdnIdManager vdnIdManager;
    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;
    @Autowired
    private XvsService xvsService;
    /**
     * Tells whether this manager is primary or secondary, which decides who creates universal
     * object ids and controller switches.
     */
    @Autowired
    private ReplicationConfigurationService replicatorService;

    /**
     * One descriptor per wrapped method; each wrapper must pass its own so the aspect applies that
     * method's transaction settings.
     */
    private static JoinPoint.StaticPart createJoinPoint;
    private static JoinPoint.StaticPart updateSwitchIdJoinPoint;
    private static JoinPoint.StaticPart deleteByScopeIdJoinPoint;
    private static JoinPoint.StaticPart createSegmentJoinPoint;
    private static JoinPoint.StaticPart doCreateJoinPoint;
    private static JoinPoint.StaticPart doDeleteCdoLsAndSegmentJoinPoint;
    private static JoinPoint.StaticPart updateCdoConfigOnDvsJoinPoint;
    private static JoinPoint.StaticPart deleteLSwitchJoinPoint;

    static {
        // Runs once at class load, so every descriptor is set before any wrapper can hand it to
        // the aspect.
        initJoinPoints();
    }

    public CdoLogicalSwitchServiceImpl() {
        super();
    }

    /**
     * Returns the new switch's object id. The aspect calls createImpl through the closure, and any
     * runtime exception reaches the caller after createImpl's rollback.
     */
    @Override
    @Transactional(propagation=Propagation.NEVER)
    public String create(String vdnScopeId, VirtualWireCreateSpec createSpec,
            Set<String> dvsIds) {
        // Never runs inside a transaction; each persisting step commits in
        // its own transaction.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // Slot order must match what CdoLogicalSwitchServiceImpl$AjcClosure1.run reads: scope id
        // at 1, spec at 2, DVS ids at 3.
        Object[] state = new Object[] {this, vdnScopeId, createSpec, dvsIds};
        return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoLogicalSwitchServiceImpl$AjcClosure1(state), createJoinPoint);
    }

    /**
     * Undoes a partial creation in reverse order: CDO mode goes off on the DVSs that were touched,
     * then the controller switch is removed, then the VNI is released. Each step swallows its own
     * failure so the later steps still run.
     */
    private void rollbackCreation(VdnSegmentModel segment, String createdLsUuid,
            Set<String> cdoEnabledDvsIds) {

        // SUPPRESS CHECKSTYLE inner try catch depth
        try {
            // A null processed set means no tracking. ignoreFailure true makes
            // updateCdoConfigOnDvsImpl log each failing DVS and continue instead of stopping at
            // the first.
            disableCdoModeOnDvs(cdoEnabledDvsIds, null, true);
            logger.info("Disabled the cdo mode on {}.", cdoEnabledDvsIds);
        } catch (Exception e) {
            logger.error(e, "Failed to disable the cdo mode on {}.",
                    cdoEnabledDvsIds);
        }

        // A null UUID makes deleteLSwitchImpl return at once. That is the case when the controller
        // call never succeeded or the switch belongs to the primary.
        deleteLSwitch(createdLsUuid);

        // Null when createSegment itself failed, so there is no VNI to release.
        if (segment != null) {
            // SUPPRESS CHECKSTYLE inner try catch depth
            try {
                vdnIdManager.releaseSegmentByVdnIdTx(segment.getVdnId());
                logger.info("Released the vni {}.", segment.getVdnId());
            } catch (Exception e) {
                logger.error(e, "Failed to release the vni {}.",
                        segment.getVdnId());
            }
        }
    }

    @Override
    public List<CdoLogicalSwitch> getAll() {
        // Copies the DAO collection into a new list so callers get a List.
        Collection<CdoLogicalSwitch> cdoLogicalSwitches = cdoLogicalSwitchDao
                .getAll();
        return new ArrayList<CdoLogicalSwitch>(cdoLogicalSwitches);
    }

    @Override
    public CdoLogicalSwitch get(String cdoLogicalSwitchId) {
        return cdoLogicalSwitchDao.get(cdoLogicalSwitchId);
    }

    @Override
    public CdoLogicalSwitch getByScopeId(String vdnScopeId) {
        // Returns null when the scope has no CDO switch; expand and deleteByScopeIdImpl treat that
        // as nothing to do.
        return cdoLogicalSwitchDao.getCdoLogicalSwitchByScopeId(vdnScopeId);
    }

    /**
     * Runs updateSwitchIdImpl with default propagation, which joins a transaction already open; an
     * unknown id is only logged.
     */
    @Override
    @Transactional
    public void updateSwitchId(String cdoLsId, String lSwitchUuid) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, cdoLsId, lSwitchUuid};
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoLogicalSwitchServiceImpl$AjcClosure3(state), updateSwitchIdJoinPoint);
    }

    /**
     * Turns CDO mode off on the given DVSs, removes the controller switch unless it is universal
     * on a secondary, then deletes the record and releases its VNI. With doRollBack false, DVS
     * failures are logged and deletion goes on. With true, the first failure re-enables the
     * switches touched so far and is rethrown.
     */
    @Override
    @Transactional(propagation=Propagation.NEVER)
    public void deleteByScopeId(String vdnScopeId, Set<String> dvsIds,
            boolean doRollBack) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The flag is boxed because the closure state is an Object array; closure 5 unboxes it
        // from slot 3.
        Object[] state = new Object[] {this, vdnScopeId, dvsIds, Conversions.booleanObject(doRollBack)};
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoLogicalSwitchServiceImpl$AjcClosure5(state), deleteByScopeIdJoinPoint);
    }

    /**
     * Re-enables CDO mode with the switch's VNI on every DVS tried during a failed deletion,
     * including the one that failed, since it was added before its call. Failures are logged and
     * swallowed, so the caller sees the original exception.
     */
    private void rollbackDeletion(Set<String> processedDvsIds, int vni) {

        // SUPPRESS CHECKSTYLE inner try catch depth
        try {
            enableCdoModeOnDvs(processedDvsIds, vni, null, true);
            logger.info("Re-enabled the cdo mode on {}.", processedDvsIds);
        } catch (Exception e) {
            logger.error(e, "Failed to re-enable the cdo mode on {}.",
                    processedDvsIds);
        }
    }

    /**
     * Turns CDO mode on for newly added DVSs using the existing switch's VNI, and stops at the
     * first DVS failure. updateCdoConfigOnDvs refuses to run inside an open transaction
     * (propagation NEVER), so callers must not hold one.
     */
    @Override
    public void expand(String vdnScopeId, Set<String> addedDvsIds) {
        CdoLogicalSwitch cdoLogicalSwitch = this.getByScopeId(vdnScopeId);
        if (cdoLogicalSwitch == null) {
            logger.warn("Cannot find the cdo logicalswitch for {}, skip "
                    + "expanding the cdo mode scope.", vdnScopeId);
            return;
        }

        int vni = cdoLogicalSwitch.getSegment().getVdnId();
        enableCdoModeOnDvs(addedDvsIds, vni, null, false);
    }

    /**
     * Needs no switch lookup because disabling takes no VNI. The first failure propagates, and any
     * DVSs handled before it stay disabled.
     */
    @Override
    public void shrink(String vdnScopeId, Set<String> removedDvsIds) {
        disableCdoModeOnDvs(removedDvsIds, null, false);
    }

    /**
     * Commits the segment allocation in its own transaction before the controller call, which is
     * why rollbackCreation releases the VNI itself.
     */
    @Transactional
    private VdnSegmentModel createSegment(VirtualWireCreateSpec createSpec,
            boolean isUniversalLS) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, createSpec, Conversions.booleanObject(isUniversalLS)};
        return (VdnSegmentModel) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoLogicalSwitchServiceImpl$AjcClosure7(state), createSegmentJoinPoint);
    }

    /**
     * Persists the record in its own transaction as the last creation step, after the controller
     * switch exists and CDO mode is on.
     */
    @Transactional
    private CdoLogicalSwitch doCreate(VdnScope vdnScope,
            VirtualWireCreateSpec createSpec, VdnSegmentModel segment,
            String lsUuid) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, vdnScope, createSpec, segment, lsUuid};
        return (CdoLogicalSwitch) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoLogicalSwitchServiceImpl$AjcClosure9(state), doCreateJoinPoint);
    }

    /**
     * Groups the record deletion and the VNI release in one transactional call; it runs last in
     * deletion, after the DVS and controller steps.
     */
    @Transactional
    private void doDeleteCdoLsAndSegment(CdoLogicalSwitch cdoLogicalSwitch) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, cdoLogicalSwitch};
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoLogicalSwitchServiceImpl$AjcClosure11(state), doDeleteCdoLsAndSegmentJoinPoint);
    }

    // ********************
    // * Helper methods
    // ********************

    private void enableCdoModeOnDvs(Set<String> dvsIds, int vni,
            Set<String> processedDvsIds, boolean ignoreFailure) {
        // When processedDvsIds is not null, it collects each DVS just before that DVS is
        // attempted.
        updateCdoConfigOnDvs(dvsIds, true, vni, processedDvsIds, ignoreFailure);
    }

    private void disableCdoModeOnDvs(Set<String> dvsIds,
            Set<String> processedDvsIds, boolean ignoreFailure) {

        // Disabling passes -1 as the VNI to the same update path used for enabling.
        updateCdoConfigOnDvs(dvsIds, false, -1, processedDvsIds, ignoreFailure);
    }

    /**
     * Propagation NEVER keeps the remote DVS calls out of any database transaction; Spring throws
     * if one is already active.
     */
    @Transactional(propagation=Propagation.NEVER)
    private void updateCdoConfigOnDvs(final Set<String> dvsIds,
            boolean enable, int vni, Set<String> processedDvsIds,
            boolean ignoreFailure) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The flags and the VNI are boxed with Conversions to fit the Object state; closure 13
        // reads them back from slots 2, 3 and 5.
        Object[] state = new Object[] {this, dvsIds, Conversions.booleanObject(enable),
                Conversions.intObject(vni), processedDvsIds, Conversions.booleanObject(ignoreFailure)};
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoLogicalSwitchServiceImpl$AjcClosure13(state), updateCdoConfigOnDvsJoinPoint);
    }

    /**
     * Also runs with propagation NEVER, so the controller removal happens outside any transaction.
     */
    @Transactional(propagation=Propagation.NEVER)
    private void deleteLSwitch(String lSwitchUuid) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, lSwitchUuid};
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoLogicalSwitchServiceImpl$AjcClosure15(state), deleteLSwitchJoinPoint);
    }

    // ********************
    // * Aspect methods
    // ********************

    static final String createImpl(CdoLogicalSwitchServiceImpl ths, String vdnScopeId,
            VirtualWireCreateSpec createSpec, Set<String> dvsIds) {

        // A missing scope fails with ObjectNotFoundException before anything is allocated, so no
        // rollback is needed.
        VdnScope vdnScope = ths.vdnScopeService.get(vdnScopeId);
        if (vdnScope == null) {
            logger.error("Cannot find the {}, unable to create "
                    + "the cdo logical switch.", vdnScopeId);
            throw new ObjectNotFoundException(vdnScopeId);
        }

        logger.info("Creating CdoLogicalSwitch for vdn scope:" + vdnScopeId);

        // Called before the duplicate check and any allocation.
        ths.controllerService.checkControllerReady();

        // Only one CDO switch may exist per scope. An existing one fails creation with
        // CDO_LS_ALREADY_EXIST, still before any allocation.
        CdoLogicalSwitch existingCdoLS = ths.cdoLogicalSwitchDao
                .getCdoLogicalSwitchByScopeId(vdnScopeId);
        if (existingCdoLS != null) {
            logger.error("The VdnScope {} already has one CdoLogicalSwitch {}, "
                    + "cannot create another one.", vdnScopeId, existingCdoLS.getObjectId());

            throw new XvsException(ErrorCode.CDO_LS_ALREADY_EXIST,
                    vdnScopeId, existingCdoLS.getObjectId());
        }

        // Declared outside the try so the catch can pass whatever was allocated to
        // rollbackCreation; a null means that step never completed.
        VdnSegmentModel segment = null;
        String lSwitchUuid = null;
        // Filled by updateCdoConfigOnDvsImpl with each DVS before it is configured. For example,
        // if the set is walked a, b, c and b fails, this holds {a, b} and c is untouched.
        Set<String> processedDvsIds = new HashSet<String>();

        try {
            // From here on, any failure must release this segment's VNI.
            segment = ths.createSegment(createSpec, vdnScope.isUniversal());
            assert (segment != null);

            // VNI of the newly allocated segment.
            int vni = segment.getVdnId();

            // On a secondary, the controller switch for a universal scope is not created here. The
            // UUID must come in the spec, or CDO_LS_UUID_MISSING is thrown and rollback releases
            // the segment.
            if (vdnScope.isUniversal()
                    && ths.replicatorService.getReplicationRole() == ReplicationRole.SECONDARY) {
                // For universal CDOLS on secondary VSM, use the lswitch given in the create spec.
                if (createSpec.getCtrlLsUuid() != null) {
                    lSwitchUuid = createSpec.getCtrlLsUuid();
                    logger.info("Use the existing lswitch {} for the cdo logicalswitch of {} on the secondary VSM.",
                            lSwitchUuid, vdnScopeId);
                } else {
                    logger.error("lSwitchUuid is missing when creating a Universal CDO LogicalSwitch on a secondary VSM.");
                    throw new XvsException(ErrorCode.CDO_LS_UUID_MISSING);
                }

            } else {
                try {
                    // Assigned only if the call returns. On an exception it stays null, so
                    // rollbackCreation has no controller switch to remove.
                    lSwitchUuid = ths.controllerService.createVNI(vni, true,
                            vdnScope.isUniversal());
                    logger.info("Created lswitch {} on controller for the "
                            + "cdo logicalswitch of {}.", lSwitchUuid, vdnScopeId);
                } catch (HttpClientErrorException e) {
                    logger.error(e, "Creating LogicalSwitch [vni={}] on the "
                            + "controller failed.", vni);

                    // HttpClientErrorException covers 4xx replies: a 409 becomes
                    // VNI_CONFLICT_EXCEPTION and any other becomes
                    // CONTROLLER_NOT_AVAILABLE_EXCEPTION.
                    if (e.getStatusCode() == HttpStatus.CONFLICT) {
                        throw new XvsException(ErrorCode.VNI_CONFLICT_EXCEPTION);
                    } else {
                        throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
                    }
                }
            }

            // With ignoreFailure false, the first DVS failure aborts creation; processedDvsIds
            // then holds the failed DVS and all DVSs before it.
            ths.enableCdoModeOnDvs(dvsIds, vni, processedDvsIds, false);

            // Persisting last means no record is ever left for a creation that failed earlier.
            CdoLogicalSwitch createdCdoLogicalSwitch = ths.doCreate(vdnScope, createSpec,
                    segment, lSwitchUuid);

            logger.info("Created cdo logicalswitch {} for {}.",
                    createdCdoLogicalSwitch.getObjectId(), vdnScopeId);

            return createdCdoLogicalSwitch.getObjectId();
        } catch (RuntimeException e) {
            // Only runtime exceptions trigger rollback. Rollback errors are logged, and the
            // original exception is rethrown so callers see the real cause.
            logger.error(e, "Cdo logicalswitch of {} creation failed, starting the roll back.",
                    vdnScopeId);

            // On a secondary VSM the universal lswitch was not created here, so it is not removed.
            if (vdnScope.isUniversal()
                    && ths.replicatorService.getReplicationRole() == ReplicationRole.SECONDARY) {
                // Clearing the UUID makes deleteLSwitchImpl return without calling the controller.
                lSwitchUuid = null;
            }
            ths.rollbackCreation(segment, lSwitchUuid, processedDvsIds);

            logger.info("Cdo logicalswitch of {} creation rollback finished.",
                    vdnScopeId);
            throw e;
        }
    }

    static final void updateSwitchIdImpl(CdoLogicalSwitchServiceImpl ths, String cdoLsId,
            String lSwitchUuid) {
        // A missing switch is only logged and the method returns, so callers get no error for an
        // unknown id.
        CdoLogicalSwitch cdoLs = ths.cdoLogicalSwitchDao.get(cdoLsId);

        if (cdoLs == null) {
            logger.error("Unable to update the lsUuid of {} to {} as it does not exists.",
                    cdoLsId,
                    lSwitchUuid);
            return;
        }

        cdoLs.setLSwitchUuid(lSwitchUuid);
        // Runs inside updateSwitchId's transaction, so the change is committed or rolled back with
        // it.
        ths.cdoLogicalSwitchDao.update(cdoLs);
    }

    static final void deleteByScopeIdImpl(CdoLogicalSwitchServiceImpl ths, String vdnScopeId,
            Set<String> dvsIds, boolean doRollBack) {
        // Checked first, before the lookup or any DVS change.
        ths.controllerService.checkControllerReady();

        // Deleting a scope with no CDO switch is a logged no-op, so a repeated delete does not
        // fail.
        CdoLogicalSwitch cdoLogicalSwitch = ths.getByScopeId(vdnScopeId);
        if (cdoLogicalSwitch == null) {
            logger.warn("Cannot find the cdo logicalswitch for {}, skip the deletion.",
                    vdnScopeId);
            return;
        }

        Set<String> processedDvsIds = new HashSet<String>();
        try {
            // ignoreFailure is the inverse of doRollBack. Without rollback, each DVS failure is
            // logged and the loop goes on. With rollback, the first failure stops the loop and
            // lands in the catch below.
            ths.disableCdoModeOnDvs(dvsIds, processedDvsIds, !doRollBack);
        } catch (RuntimeException e) {
            // Without doRollBack, the exception is rethrown with no re-enabling.
            if (doRollBack) {
                logger.error(e, "Cdo logicalswitch {} on {} deletion failed, starting the roll back.",
                        cdoLogicalSwitch.getObjectId(), vdnScopeId);

                // Uses the stored segment's VNI so the DVSs get back the value they had.
                ths.rollbackDeletion(processedDvsIds,
                        cdoLogicalSwitch.getSegment().getVdnId());

                logger.info("Cdo logicalswitch {} on {} deletion rollback finished.",
                        cdoLogicalSwitch.getObjectId(), vdnScopeId);
            }

            throw e;
        }

        // A universal switch on a secondary uses a controller switch it did not create, so the
        // controller switch is kept; the local record and VNI are still removed below.
        boolean isULSOnSecondary = cdoLogicalSwitch.isUniversal() && ths.replicatorService.isSecondary();
        if (!isULSOnSecondary) {
            logger.info("Removing LS {} for cdo logicalswitch {} with VNI {} from CCP.",
                    cdoLogicalSwitch.getLSwitchUuid(), cdoLogicalSwitch.getObjectId(), cdoLogicalSwitch
                            .getSegment().getVdnId());
            // deleteLSwitchImpl logs and ignores controller errors, so deletion still reaches the
            // record.
            ths.deleteLSwitch(cdoLogicalSwitch.getLSwitchUuid());
        } else {
            logger.debug("Skipping removal of LS {} for LogicalSwitch {} with VNI {} from CCP.",
                    cdoLogicalSwitch.getLSwitchUuid(), cdoLogicalSwitch.getObjectId(), cdoLogicalSwitch
                            .getSegment().getVdnId());
        }

        // Runs last, so a DVS failure above leaves the record and VNI in place.
        ths.doDeleteCdoLsAndSegment(cdoLogicalSwitch);
    }

    static final VdnSegmentModel createSegmentImpl(CdoLogicalSwitchServiceImpl ths, VirtualWireCreateSpec createSpec,
            boolean isUniversalLS) {
        // Runs within createSegment's transaction.
        return ths.virtualWireService.createSegment(createSpec, isUniversalLS);
    }

    static final CdoLogicalSwitch doCreateImpl(CdoLogicalSwitchServiceImpl ths, 
            VdnScope vdnScope, VirtualWireCreateSpec createSpec, VdnSegmentModel segment,
            String lsUuid) {
        // The object id depends on role: a new universal id on the primary, the spec's id on a
        // secondary, or a new local id for a non-universal scope.
        CdoLogicalSwitch cdoLS = new CdoLogicalSwitch();

        if (vdnScope.isUniversal()) {
            if (ths.replicatorService.isPrimary()) {
                // Create the ULS on primary VSM.
                cdoLS.setObjectId(ths.uniqueIdGenerator
                    .getUniqueIdentifier("universalcdologicalswitch"));
            } else {
                // Import the ULS objectId on secondary VSM.
                if (createSpec.getObjectId() == null) {
                    logger.error("ObjectId cannot be null for Universal CDO "
                            + "LogicalSwitch on the non-master VSM.");

                    throw new XvsException(ErrorCode.OBJECT_ID_REQUIRED_IF_CREATING_ULS_ON_SECONDARY_VSM);
                }
                cdoLS.setObjectId(createSpec.getObjectId());
                // SUPPRESS CHECKSTYLE
                try {
                    // An import failure is only logged; the record still gets the supplied id.
                    ths.uniqueIdGenerator.importExternalUniqueIdentifier(createSpec.getObjectId());
                } catch (Exception e) {
                    logger.error(e, "Failed to import the object id {} to the Id generator.",
                            createSpec.getObjectId());
                }
            }

        } else {
            cdoLS.setObjectId(ths.uniqueIdGenerator
                    .getUniqueIdentifier("cdologicalswitch"));
        }
        cdoLS.setVdnScopeId(vdnScope.getObjectId());
        cdoLS.setName(createSpec.getName());
        cdoLS.setDescription(createSpec.getDescription());
        cdoLS.setSegment(segment);
        // The tenant comes from the segment, not the spec.
        cdoLS.setTenantId(segment.getTenantId());
        cdoLS.setStatus(VdnGenericStatus.OK);
        cdoLS.setLSwitchUuid(lsUuid);
        cdoLS.setUniversal(vdnScope.isUniversal());
        // The instance returned is the same one handed to the DAO.
        ths.cdoLogicalSwitchDao.create(cdoLS);

        return cdoLS;
    }

    static final void doDeleteCdoLsAndSegmentImpl(CdoLogicalSwitchServiceImpl ths, 
            CdoLogicalSwitch cdoLogicalSwitch) {
        // The segment is read first so its VNI is still at hand for the release after the record
        // is gone.
        VdnSegmentModel segment = cdoLogicalSwitch.getSegment();
        ths.cdoLogicalSwitchDao.deleteById(cdoLogicalSwitch.getObjectId());
        logger.info("Deleted CDO logical switch with id {}, vni {}",
                    cdoLogicalSwitch.getObjectId(), segment.getVdnId());
        ths.vdnIdManager.releaseSegmentByVdnIdTx(segment.getVdnId());
        logger.info("Released segment with vni {}", segment.getVdnId());
    }

    static final void updateCdoConfigOnDvsImpl(CdoLogicalSwitchServiceImpl ths, final Set<String> dvsIds,
            boolean enable, int vni, Set<String> processedDvsIds,
            boolean ignoreFailure) {

        // A null DVS set does nothing; callers pass their sets through unchecked.
        if (dvsIds == null) {
            return;
        }

        for (String dvsId : dvsIds) {

            logger.info("Updating dvs {} to set "
                    + "[cdo mode = {}, vni = {}, ignoreFailure = {}].",
                    dvsId, enable, vni, ignoreFailure);

            if (processedDvsIds != null) {
                // Added before the remote call, so a DVS that fails is still counted as processed
                // and is covered by rollback.
                processedDvsIds.add(dvsId);
            }

            // SUPPRESS CHECKSTYLE inner try catch depth
            try {
                // With ignoreFailure, the error is logged and the loop moves on; otherwise it
                // propagates and later DVSs are not touched.
                ths.xvsService.configCdoModeProperties(dvsId, vni, enable);
            } catch (RuntimeException e) {
                if (ignoreFailure) {
                    logger.error(e, "Failed to updating dvs {} to set "
                            + "[cdo mode = {}, vni = {}].", dvsId, enable, vni);
                } else {
                    throw e;
                }
            }
        }
    }

    static final void deleteLSwitchImpl(CdoLogicalSwitchServiceImpl ths, String lSwitchUuid) {

        // Null means there is no controller switch to remove.
        if (lSwitchUuid == null) {
            return;
        }

        // SUPPRESS CHECKSTYLE inner try catch depth
        try {
            // Every exception is logged as a warning and dropped, so rollback and deletion
            // continue past controller errors.
            ths.controllerService.removeVNI(lSwitchUuid);
        } catch (Exception e) {
            logger.warn("Ignoring exception : '{}' during the removal of lSwitch {}.",
                    e.getMessage(), lSwitchUuid);
        }
    }

    // Method signatures the transaction aspect reads the @Transactional settings from.
    private static void initJoinPoints() {
        // The aspect finds each annotated method from these signatures, so the names and parameter
        // types must match the methods they describe. The modifier strings follow
        // java.lang.reflect.Modifier: 1 for public, 2 for private.
        Factory factory = new Factory("CdoLogicalSwitchServiceImpl.java", CdoLogicalSwitchServiceImpl.class);
        createJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "create", "com.vmware.vshield.vsm.vdn.service.CdoLogicalSwitchServiceImpl",
                "java.lang.String:com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec:java.util.Set",
                "vdnScopeId:createSpec:dvsIds", "", "java.lang.String"), 66);
        updateSwitchIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateSwitchId",
                "com.vmware.vshield.vsm.vdn.service.CdoLogicalSwitchServiceImpl", "java.lang.String:java.lang.String",
                "cdoLsId:lSwitchUuid", "", "void"), 188);
        deleteByScopeIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteByScopeId",
                "com.vmware.vshield.vsm.vdn.service.CdoLogicalSwitchServiceImpl",
                "java.lang.String:java.util.Set:boolean", "vdnScopeId:dvsIds:doRollBack", "", "void"), 200);
        createSegmentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createSegment",
                "com.vmware.vshield.vsm.vdn.service.CdoLogicalSwitchServiceImpl",
                "com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec:boolean", "createSpec:isUniversal", "",
                "com.vmware.vshield.vsm.vdn.model.VdnSegmentModel"), 278);
        doCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "doCreate", "com.vmware.vshield.vsm.vdn.service.CdoLogicalSwitchServiceImpl",
                "com.vmware.vshield.vsm.vdn.model.VdnScope:com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec:com.vmware.vshield.vsm.vdn.model.VdnSegmentModel:java.lang.String",
                "vdnScope:createSpec:segment:lsUuid", "", "com.vmware.vshield.vsm.vdn.model.CdoLogicalSwitch"), 286);
        doDeleteCdoLsAndSegmentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "doDeleteCdoLsAndSegment",
                "com.vmware.vshield.vsm.vdn.service.CdoLogicalSwitchServiceImpl",
                "com.vmware.vshield.vsm.vdn.model.CdoLogicalSwitch", "cdoLogicalSwitch", "", "void"), 328);
        updateCdoConfigOnDvsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateCdoConfigOnDvs",
                "com.vmware.vshield.vsm.vdn.service.CdoLogicalSwitchServiceImpl",
                "java.util.Set:boolean:int:java.util.Set:boolean", "dvsIds:enable:vni:processedDvsIds:ignoreFailure",
                "", "void"), 347);
        deleteLSwitchJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deleteLSwitch",
                "com.vmware.vshield.vsm.vdn.service.CdoLogicalSwitchServiceImpl", "java.lang.String", "lSwitchUuid", "",
                "void"), 378);
    }
}
