/*
 * Links universal security tags to stored VM id holder records and carries each link or unlink
 * down to every virtual machine that matches the holder. Each public method builds a runtime join
 * point and hands control through a chain of static wrapper bodies and closures. For applyTag and
 * detachTag the order is retry aspect, then Spring transaction aspect, then VsmSecured check, then
 * the plain body. The read and bulk methods have no retry step. Join point static parts are built
 * once in a static initializer, and the annotations the aspects need are looked up lazily and
 * cached in static fields. Internal calls to applyTag, detachTag and getVmIdHolder go back through
 * the public methods, so each passes through its full chain again.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.tags.model.VmIdHolder;
import com.vmware.vshield.vsm.tags.utils.UniversalTagFieldEnum;
import com.vmware.vshield.vsm.tags.utils.VmIdHolderHelper;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.hibernate.StaleObjectStateException;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.util.StringUtils;

@Service("intermediateSecurityTagService")
public class IntermediateSecurityTagServiceImpl implements
        IntermediateSecurityTagService {

    /**
     * Finds objects by id or by filter, saves new holders and deletes holders that have no tags
     * left.
     */
    @Autowired
    private LifecycleManager lifecycleManager;
    /**
     * Stores the tag-to-holder links, all under UNIVERSALTAG_VM_ID_HOLDER_RELATION, with the tag
     * id first and the holder id second.
     */
    @Autowired
    private RelationshipManager relationshipManager;
    /**
     * Used only on a primary node, to give a new holder its object id before it is saved.
     */
    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;
    /**
     * Builds the filters that match a holder either to stored holders (HOLDER fields) or to
     * virtual machines (VM fields).
     */
    @Autowired
    private VmIdHolderHelper vmIdHolderHelper;
    /**
     * Its isPrimary answer controls both the checkPrimary gate and whether a new holder gets a
     * generated id.
     */
    @Autowired
    private ReplicationConfigurationService replicationConfigurationService;
    /**
     * Receives one applyTagUniversal or detachTagUniversal call per matching virtual machine.
     */
    @Autowired
    private SecurityTagService securityTagService;

    private static Logger logger = Logger
            .getLogger();

    /**
     * Entry point for linking a tag to a holder. The retry annotation's exception list is read by
     * TransactionRetryAspect through the cached applyTagRetryAnnotation. The VsmSecured node-type
     * denial is read through applyTagSecuredAnnotation.
     */
    @Transactional
    @TransactionRetry(retryUponExceptions = { ConcurrencyFailureException.class,
            StaleObjectStateException.class, DataIntegrityViolationException.class,
            ConstraintViolationException.class })
    @VsmSecured(objectid = "universalroot-0", featurename = "library.tagging", permission = Permission.READ_WRITE,
            denyAccessOnNodeTypes = { ReplicationRole.STANDALONE, ReplicationRole.TRANSIT })
    @Override
    public void applyTag(String tagId, VmIdHolder vmIdHolder,
            boolean checkPrimary) {
        // checkPrimary is boxed because join point arguments are Objects. The static part must
        // already exist, so the static initializer has to run first.
        JoinPoint joinPoint = Factory.makeJP(applyTagJoinPoint, this, this,
                new Object[] { tagId, vmIdHolder, Conversions.booleanObject(checkPrimary) });
        // The retry layer is outermost, so if the retry aspect proceeds more than once, each
        // attempt reaches the transaction aspect again and runs in its own transaction.
        applyTagRetryBody(this, tagId, vmIdHolder, checkPrimary, joinPoint);
    }

    /**
     * Assumes tagId has already passed the blank check. A missing tag gives
     * ObjectNotFoundException, and an existing but non-universal tag gives
     * InvalidArgumentException with NON_UNIVERSAL_TAG.
     */
    private void verifySecurityTag(String tagId) {
        SecurityTag securityTag = lifecycleManager.findByIdentifier(
                SecurityTag.class, tagId);

        if (securityTag == null) {

            logger.error("Security tag not found: {}", tagId);
            throw new ObjectNotFoundException(tagId);
        }

        if (!securityTag.isUniversal()) {
            logger.error(
                    "Intermediate tagging is permitted only for universal tags: {}",
                    tagId);
            throw new InvalidArgumentException(ErrorCode.NON_UNIVERSAL_TAG);
        }
    }

    /**
     * Finds a stored holder that matches the HOLDER fields of vmIdHolder, or saves vmIdHolder as a
     * new one, and returns the stored object id. When several stored holders match, only the first
     * in the returned list is used.
     */
    private String fetchOrCreateVmIdHolder(VmIdHolder vmIdHolder) {

        String vmIdHolderUuid;
        DomainObjectFilter filter = vmIdHolderHelper.createFilter(vmIdHolder,
                UniversalTagFieldEnum.HOLDER, VmIdHolder.class);
        List<VmIdHolder> vmIdHolderFromDbList = lifecycleManager.find(filter);

        if (!CollectionUtils.isNullOrEmpty(vmIdHolderFromDbList)) {
            VmIdHolder vmIdHolderFromDb = vmIdHolderFromDbList.get(0);
            // Copies the stored id onto the caller's object. Later steps such as attachDetachTags
            // read vmIdHolder.getObjectId(), so removing this would leave them without the id.
            vmIdHolder.setObjectId(vmIdHolderFromDb.getObjectId());
            vmIdHolderUuid = vmIdHolder.getObjectId();
            logger.info("vmIdHolder already present with id- {}",
                    vmIdHolderUuid);
        } else {
            String type = Utils.getTypeName(VmIdHolder.class);
            // Only a primary node generates a fresh id. On other nodes the holder is saved with
            // whatever id it already carries.
            if (replicationConfigurationService.isPrimary()) {
                vmIdHolder.setObjectId(uniqueIdGenerator.getUniqueIdentifier(
                        type, true));
            }
            // On the create path the returned id comes from save, not from the holder object.
            vmIdHolderUuid = lifecycleManager.save(vmIdHolder);
            logger.info("Created new vmIdHolder with id- {}", vmIdHolderUuid);
        }
        return vmIdHolderUuid;
    }

    /**
     * Entry point for unlinking a tag from a holder, with the same retry, transaction and security
     * chain as applyTag. Its VsmSecured annotation has no denyAccessOnNodeTypes list.
     */
    @Transactional
    @TransactionRetry(retryUponExceptions = { ConcurrencyFailureException.class,
            StaleObjectStateException.class, DataIntegrityViolationException.class,
            ConstraintViolationException.class })
    @VsmSecured(objectid = "universalroot-0", featurename = "library.tagging", permission = Permission.READ_WRITE)
    @Override
    public void detachTag(String tagId, VmIdHolder vmIdHolder,
            boolean checkPrimary) {
        // Boxes checkPrimary into the join point arguments, exactly as applyTag does.
        JoinPoint joinPoint = Factory.makeJP(detachTagJoinPoint, this, this,
                new Object[] { tagId, vmIdHolder, Conversions.booleanObject(checkPrimary) });
        // The retry layer is outermost here too, so each retry attempt enters the transaction
        // aspect again.
        detachTagRetryBody(this, tagId, vmIdHolder, checkPrimary, joinPoint);
    }

    /**
     * Returns the security tags linked to the given holder id, inside a read-only transaction and
     * after the VsmSecured check. The id itself is not validated.
     */
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "universalroot-0", featurename = "library.tagging", permission = Permission.READ_WRITE,
            denyAccessOnNodeTypes = { ReplicationRole.STANDALONE, ReplicationRole.TRANSIT })
    @Override
    public List<SecurityTag> getTagsOnVmIdHolder(String vmIdHolderId) {
        JoinPoint joinPoint = Factory.makeJP(getTagsOnVmIdHolderJoinPoint, this, this, vmIdHolderId);
        // Goes straight to the transaction aspect with no retry layer. The aspect's Object result
        // is cast to List without checking its elements.
        return (List) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new IntermediateSecurityTagServiceImpl$GetTagsOnVmIdHolderTransactionalClosure(new Object[] { this, vmIdHolderId,
                        joinPoint }),
                getTagsOnVmIdHolderJoinPoint);
    }
    /**
     * Loads a holder by id, inside a read-only transaction and after the VsmSecured check. A blank
     * id is rejected in the body.
     */
    @Transactional(readOnly=true)
    @VsmSecured(objectid="universalroot-0",featurename="library.tagging",permission=Permission.READ_WRITE)
    @Override
    public VmIdHolder getVmIdHolder(String vmIdHolderId) {
        JoinPoint joinPoint = Factory.makeJP(getVmIdHolderJoinPoint, this, this, vmIdHolderId);
        // The transaction aspect returns Object, so the result is cast back to VmIdHolder.
        return (VmIdHolder) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new IntermediateSecurityTagServiceImpl$GetVmIdHolderTransactionalClosure(new Object[] { this, vmIdHolderId,
                        joinPoint }),
                getVmIdHolderJoinPoint);
    }

    /**
     * Makes sure the holder exists and then sets its linked tags to exactly the given list. Its
     * annotation also denies PRIMARY nodes, not only STANDALONE and TRANSIT.
     */
    @Transactional
    @VsmSecured(objectid = "universalroot-0", featurename = "library.tagging", permission = Permission.READ_WRITE,
            denyAccessOnNodeTypes = { ReplicationRole.STANDALONE, ReplicationRole.TRANSIT, ReplicationRole.PRIMARY })
    @Override
    public void createOrUpdateVmIdHolderWithRelationship(
            VmIdHolder vmIdHolder, List<SecurityTag> tags) {
        JoinPoint joinPoint = Factory.makeJP(createOrUpdateVmIdHolderWithRelationshipJoinPoint, this, this,
                vmIdHolder, tags);
        // Enters the transaction layer directly, because this method has no retry annotation.
        createOrUpdateVmIdHolderWithRelationshipTransactionalBody(this, vmIdHolder, tags, joinPoint);
    }

    /**
     * Removes every tag link from the holder with the given id. The holder record itself goes away
     * only through detachTag, when the last tag is removed.
     */
    @Transactional
    @VsmSecured(objectid = "universalroot-0", featurename = "library.tagging", permission = Permission.READ_WRITE,
            denyAccessOnNodeTypes = { ReplicationRole.STANDALONE, ReplicationRole.TRANSIT })
    @Override
    public void deleteVmIdHolderWithRelationship(String vmIdHolderId) {
        JoinPoint joinPoint = Factory.makeJP(deleteVmIdHolderWithRelationshipJoinPoint, this, this, vmIdHolderId);
        deleteVmIdHolderWithRelationshipTransactionalBody(this, vmIdHolderId, joinPoint);
    }

    /**
     * Makes the holder's links equal the given list. Example: linked {A,B}, requested {B,C}. B is
     * applied, returns early as already linked, and leaves the leftover list. C is applied and
     * linked. The leftover {A} is then detached. An empty or null request detaches every current
     * tag. Removal from the leftover list depends on SecurityTag equality.
     */
    private void attachDetachTags(VmIdHolder vmIdHolder,
            List<SecurityTag> tags) {
        List<SecurityTag> tagsAttached = relationshipManager.getInverseRelatedObjectsByClass(
                        vmIdHolder.getObjectId(),
                        Relationship.UNIVERSALTAG_VM_ID_HOLDER_RELATION,
                        SecurityTag.class);
        if (!CollectionUtils.isNullOrEmpty(tags)) {
            for (SecurityTag tag : tags) {
                // checkPrimary is false, so this nested apply skips the primary-node gate. It
                // still passes through the public method's retry, transaction and security layers.
                applyTag(tag.getObjectId(), vmIdHolder, false);
                tagsAttached.remove(tag);
            }
        }
        // Runs after all applies, so a holder keeps at least the requested tags while the stale
        // ones are removed.
        detachTags(vmIdHolder, tagsAttached);
    }

    /**
     * Detaches each listed tag through the public detachTag with checkPrimary false. The detach
     * that removes the last tag also deletes the holder.
     */
    private void detachTags(VmIdHolder vmIdHolder,
            List<SecurityTag> tagsAttached) {
        for (SecurityTag tagToDetach : CollectionUtils.safeCastList(tagsAttached)) {
            detachTag(tagToDetach.getObjectId(), vmIdHolder, false);
        }
    }

    /**
     * Pushes a tag onto every virtual machine that matches the holder's VM fields. A null holder
     * or no matching VMs does nothing.
     */
    private void applySecurityTag(VmIdHolder vmIdHolder, String securityTagId) {
        if (vmIdHolder == null) {
            return;
        }

        List<VimVirtualMachine> vmList = lifecycleManager.find(vmIdHolderHelper.createFilter(
                        vmIdHolder, UniversalTagFieldEnum.VM,
                        VimVirtualMachine.class));
        logger.debug("vm list: {}", vmList);
        logger.debug("securityTag: {}", securityTagId);
        if (!CollectionUtils.isNullOrEmpty(vmList)) {
            for (VimVirtualMachine vm : vmList) {
                // Each VM is tagged separately, so a failure part way through leaves earlier VMs
                // tagged unless the surrounding transaction rolls back.
                securityTagService.applyTagUniversal(securityTagId, vm.getObjectId());
            }
        }
    }

    /**
     * Mirrors applySecurityTag, removing the tag from every matching virtual machine. A null
     * holder or an empty VM list does nothing.
     */
    private void detachSecurityTag(VmIdHolder vmIdHolder, String securityTagId) {
        if (vmIdHolder == null) {
            return;
        }

        List<VimVirtualMachine> vmList = lifecycleManager.find(vmIdHolderHelper.createFilter(
                        vmIdHolder, UniversalTagFieldEnum.VM,
                        VimVirtualMachine.class));
        logger.debug("vm list: {}", vmList);
        logger.debug("securityTag: {}", securityTagId);
        if (!CollectionUtils.isNullOrEmpty(vmList)) {
            for (VimVirtualMachine vm : vmList) {
                securityTagService.detachTagUniversal(securityTagId, vm.getObjectId());
            }
        }
    }

    /**
     * The tag is checked before the holder, so when both are invalid the error names tagId.
     */
    private void checkNullEmptyTagAndHolder(String tagId, VmIdHolder vmIdHolder) {
        checkNulEmptyTag(tagId);
        checkNullEmptyVmIdHolder(vmIdHolder);
    }

    /**
     * Rejects only a null holder and does not inspect its fields.
     */
    private void checkNullEmptyVmIdHolder(VmIdHolder vmIdHolder) {
        if ((null == vmIdHolder)) {
            logger.error("Null vmIdHolder not allowed");
            throw new InvalidArgumentException("null", "vmIdHolder", "non-null");
        }
    }

    /**
     * StringUtils.hasText fails for null, an empty string and whitespace-only text. The error is
     * reported under the argument name vmIdHolder.
     */
    private void checkNullEmptyVmIdHolderId(String vmIdHolderId) {

        if (!StringUtils.hasText(vmIdHolderId)) {
            logger.error("Null/empty vmIdHolderId not allowed");
            throw new InvalidArgumentException("null", "vmIdHolder", "non-null");
        }

    }

    /**
     * Same hasText rule as the holder-id check, reported under tagId.
     */
    private void checkNulEmptyTag(String tagId) {
        if (!StringUtils.hasText(tagId)) {
            logger.error("Null/empty tagId not allowed");
            throw new InvalidArgumentException("null", "tagId", "non-null");
        }
    }

    /**
     * Static join point parts are set once by initJoinPoints and shared by every call. The public
     * methods pass them to Factory.makeJP and the transaction aspect.
     */
    private static JoinPoint.StaticPart applyTagJoinPoint;

    /**
     * Annotation caches stay null until the first call of the matching wrapper body fills them by
     * reflection.
     */
    private static Annotation applyTagSecuredAnnotation;
    private static Annotation applyTagRetryAnnotation;

    private static JoinPoint.StaticPart detachTagJoinPoint;

    private static Annotation detachTagSecuredAnnotation;
    private static Annotation detachTagRetryAnnotation;

    private static JoinPoint.StaticPart getTagsOnVmIdHolderJoinPoint;

    private static Annotation getTagsOnVmIdHolderSecuredAnnotation;

    private static JoinPoint.StaticPart getVmIdHolderJoinPoint;

    private static Annotation getVmIdHolderSecuredAnnotation;

    private static JoinPoint.StaticPart createOrUpdateVmIdHolderWithRelationshipJoinPoint;

    private static Annotation createOrUpdateVmIdHolderWithRelationshipSecuredAnnotation;

    private static JoinPoint.StaticPart deleteVmIdHolderWithRelationshipJoinPoint;

    private static Annotation deleteVmIdHolderWithRelationshipSecuredAnnotation;

    static {
        // Must run before any public method, which reads the static parts when it builds join
        // points and calls the transaction aspect.
        initJoinPoints();
    }

    /**
     * Innermost logic of applyTag, run inside the transaction and after the security check. The
     * order is primary gate, argument checks, tag check, holder fetch-or-create, link and VM push.
     */
    final static void applyTagBody(IntermediateSecurityTagServiceImpl service, String tagId, VmIdHolder vmIdHolder,
            boolean checkPrimary, JoinPoint joinPoint) {

        // The primary gate comes before argument validation, so a non-primary node rejects even
        // invalid input with OperationNotPermittedException.
        if (checkPrimary
                && !service.replicationConfigurationService.isPrimary()) {
            logger.error("Application of universal tag not allowed in non primary server");
            throw new OperationNotPermittedException(
                    ErrorCode.UNIVERSAL_TAG_ATTACH_DETACH_NOT_ALLOWED_ON_NON_PRIMARY);
        }

        service.checkNullEmptyTagAndHolder(tagId, vmIdHolder);
        service.verifySecurityTag(tagId);

        logger.info("Applying tag {} to vmIdHolder {}", tagId, vmIdHolder);

        // Also writes the stored id onto vmIdHolder. When the link already exists, a new holder
        // has still been created and saved.
        String vmIdHolderUuid = service.fetchOrCreateVmIdHolder(vmIdHolder);

        // Makes repeated applies idempotent. A second call for the same pair returns here without
        // touching any VM.
        if (service.relationshipManager.isRelated(tagId, vmIdHolderUuid,
                Relationship.UNIVERSALTAG_VM_ID_HOLDER_RELATION)) {
            return;
        }

        service.relationshipManager.addRelationship(tagId, vmIdHolderUuid,
                Relationship.UNIVERSALTAG_VM_ID_HOLDER_RELATION);

        logger.info("Applied tag {} to vmIdHolder with id {}", tagId,
                vmIdHolderUuid);

        // Runs after the link is added, using the caller's holder for the VM filter.
        service.applySecurityTag(vmIdHolder, tagId);

        return;
    }

    /**
     * Security layer of applyTag. It hands the next closure and the cached VsmSecured annotation
     * to VsmSecuredAspect.
     */
    final static void applyTagSecuredBody(IntermediateSecurityTagServiceImpl service, String tagId,
            VmIdHolder vmIdHolder, boolean checkPrimary, JoinPoint joinPoint) {
        try {
            // The lookup uses the exact public applyTag signature. If its parameters change,
            // getDeclaredMethod throws NoSuchMethodException, which is then rethrown.
            if (applyTagSecuredAnnotation == null) {
                applyTagSecuredAnnotation = IntermediateSecurityTagServiceImpl.class
                        .getDeclaredMethod("applyTag", String.class, VmIdHolder.class, boolean.class)
                        .getAnnotation(VsmSecured.class);
            }
            VsmSecuredAspect.aspectOf().secure(
                    new IntermediateSecurityTagServiceImpl$ApplyTagSecuredClosure(new Object[] { service, tagId, vmIdHolder,
                            Conversions.booleanObject(checkPrimary), joinPoint }).linkClosureAndJoinPoint(69648),
                    (VsmSecured) applyTagSecuredAnnotation);
        } catch (Throwable thrown) {
            // Passes any Throwable, checked ones included, to the caller unchanged in type.
            throw rethrow(thrown);
        }
    }

    final static void applyTagTransactionalBody(IntermediateSecurityTagServiceImpl service, String tagId,
            VmIdHolder vmIdHolder, boolean checkPrimary, JoinPoint joinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
                new IntermediateSecurityTagServiceImpl$ApplyTagTransactionalClosure(new Object[] { service, tagId, vmIdHolder,
                        Conversions.booleanObject(checkPrimary), joinPoint }),
                applyTagJoinPoint);
    }

    final static void applyTagRetryBody(IntermediateSecurityTagServiceImpl service, String tagId, VmIdHolder vmIdHolder,
            boolean checkPrimary, JoinPoint joinPoint) {
        try {
            // Cached on first use by the same reflective lookup pattern as the secured annotation,
            // so it too depends on the applyTag signature.
            if (applyTagRetryAnnotation == null) {
                applyTagRetryAnnotation = IntermediateSecurityTagServiceImpl.class
                        .getDeclaredMethod("applyTag", String.class, VmIdHolder.class, boolean.class)
                        .getAnnotation(TransactionRetry.class);
            }
            TransactionRetryAspect.aspectOf().handleConcurrentTransaction(
                    new IntermediateSecurityTagServiceImpl$ApplyTagRetryClosure(new Object[] { service, tagId, vmIdHolder,
                            Conversions.booleanObject(checkPrimary), joinPoint }).linkClosureAndJoinPoint(69648),
                    (TransactionRetry) applyTagRetryAnnotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Innermost logic of detachTag. Unlike apply, it never creates a holder: a holder with no
     * stored match gives ObjectNotFoundException. It deletes the stored holder once its last tag
     * is removed.
     */
    final static void detachTagBody(IntermediateSecurityTagServiceImpl service, String tagId, VmIdHolder vmIdHolder,
            boolean checkPrimary, JoinPoint joinPoint) {

        // Primary gate runs before the argument checks, as in applyTagBody.
        if (checkPrimary
                && !service.replicationConfigurationService.isPrimary()) {
            logger.error("Detaching of universal tag not allowed in non primary server");
            throw new OperationNotPermittedException(
                    ErrorCode.UNIVERSAL_TAG_ATTACH_DETACH_NOT_ALLOWED_ON_NON_PRIMARY);
        }
        service.checkNullEmptyTagAndHolder(tagId, vmIdHolder);
        service.verifySecurityTag(tagId);

        logger.info("Detaching tag {} with from vmIdHolder {}", tagId,
                vmIdHolder);

        String vmIdHolderUuid = null;
        VmIdHolder fetchedVmIdHolder = null;
        DomainObjectFilter filter = service.vmIdHolderHelper.createFilter(vmIdHolder,
                UniversalTagFieldEnum.HOLDER, VmIdHolder.class);
        List<VmIdHolder> vmIdHolderFromDbList = service.lifecycleManager.find(filter);
        if (CollectionUtils.isNullOrEmpty(vmIdHolderFromDbList)) {

            logger.error("VmIdHolder not found: {}", vmIdHolder);
            throw new ObjectNotFoundException(vmIdHolder);
        } else {
            // The stored holder supplies the id. The caller's object is not updated here.
            fetchedVmIdHolder = vmIdHolderFromDbList.get(0);
            vmIdHolderUuid = fetchedVmIdHolder.getObjectId();
        }

        // Detaching a tag that is not linked is logged and ignored, and the holder is kept even if
        // it has no tags.
        if (!service.relationshipManager.isRelated(tagId, vmIdHolderUuid,
                Relationship.UNIVERSALTAG_VM_ID_HOLDER_RELATION)) {
            logger.info(
                    "Ignoring the request for detaching tag {} from vmIdHolder {} since it is is not attached.",
                    tagId, vmIdHolderUuid);
            return;
        }

        service.relationshipManager.removeRelationship(tagId, vmIdHolderUuid,
                Relationship.UNIVERSALTAG_VM_ID_HOLDER_RELATION);

        logger.info("Detached tag {} with from vmIdHolder with id {}", tagId,
                vmIdHolderUuid);

        // VM matching uses the caller's holder, not the stored copy.
        service.detachSecurityTag(vmIdHolder, tagId);

        List<SecurityTag> tagsOnVmIdHolder = service.relationshipManager
                .getInverseRelatedObjectsByClass(vmIdHolderUuid,
                        Relationship.UNIVERSALTAG_VM_ID_HOLDER_RELATION,
                        SecurityTag.class);

        // Example: a holder linked only to A. After A is removed the lookup returns no tags, so
        // the stored holder is deleted. With {A,B}, detaching A leaves B and keeps the holder.
        if (CollectionUtils.safeCastList(tagsOnVmIdHolder).size() == 0) {
            service.lifecycleManager.delete(fetchedVmIdHolder, true);
            logger.info("Deleting VmIdHolder {} as no further security tags attached",
                    fetchedVmIdHolder);
        }

        return;
    }

    /**
     * Security layer of detachTag, built the same way as applyTagSecuredBody but looking up the
     * detachTag signature.
     */
    final static void detachTagSecuredBody(IntermediateSecurityTagServiceImpl service, String tagId,
            VmIdHolder vmIdHolder, boolean checkPrimary, JoinPoint joinPoint) {
        try {
            if (detachTagSecuredAnnotation == null) {
                detachTagSecuredAnnotation = IntermediateSecurityTagServiceImpl.class
                        .getDeclaredMethod("detachTag", String.class, VmIdHolder.class, boolean.class)
                        .getAnnotation(VsmSecured.class);
            }
            VsmSecuredAspect.aspectOf().secure(
                    new IntermediateSecurityTagServiceImpl$DetachTagSecuredClosure(new Object[] { service, tagId, vmIdHolder,
                            Conversions.booleanObject(checkPrimary), joinPoint }).linkClosureAndJoinPoint(69648),
                    (VsmSecured) detachTagSecuredAnnotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void detachTagTransactionalBody(IntermediateSecurityTagServiceImpl service, String tagId,
            VmIdHolder vmIdHolder, boolean checkPrimary, JoinPoint joinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
                new IntermediateSecurityTagServiceImpl$DetachTagTransactionalClosure(new Object[] { service, tagId, vmIdHolder,
                        Conversions.booleanObject(checkPrimary), joinPoint }),
                detachTagJoinPoint);
    }

    /**
     * Retry layer and outermost step of detachTag. Its cached annotation depends on the exact
     * detachTag signature.
     */
    final static void detachTagRetryBody(IntermediateSecurityTagServiceImpl service, String tagId, VmIdHolder vmIdHolder,
            boolean checkPrimary, JoinPoint joinPoint) {
        try {
            if (detachTagRetryAnnotation == null) {
                detachTagRetryAnnotation = IntermediateSecurityTagServiceImpl.class
                        .getDeclaredMethod("detachTag", String.class, VmIdHolder.class, boolean.class)
                        .getAnnotation(TransactionRetry.class);
            }
            TransactionRetryAspect.aspectOf().handleConcurrentTransaction(
                    new IntermediateSecurityTagServiceImpl$DetachTagRetryClosure(new Object[] { service, tagId, vmIdHolder,
                            Conversions.booleanObject(checkPrimary), joinPoint }).linkClosureAndJoinPoint(69648),
                    (TransactionRetry) detachTagRetryAnnotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Innermost step of getTagsOnVmIdHolder. The list comes straight from the relationship
     * manager.
     */
    final static List getTagsOnVmIdHolderBody(IntermediateSecurityTagServiceImpl service, String vmIdHolderId,
            JoinPoint joinPoint) {
        return service.relationshipManager.getInverseRelatedObjectsByClass(vmIdHolderId,
                Relationship.UNIVERSALTAG_VM_ID_HOLDER_RELATION,
                SecurityTag.class);
    }

    /**
     * Security layer of getTagsOnVmIdHolder. The secure call's Object result is cast back to List.
     */
    final static List getTagsOnVmIdHolderSecuredBody(IntermediateSecurityTagServiceImpl service,
            String vmIdHolderId, JoinPoint joinPoint) {
        try {
            if (getTagsOnVmIdHolderSecuredAnnotation == null) {
                getTagsOnVmIdHolderSecuredAnnotation = IntermediateSecurityTagServiceImpl.class
                        .getDeclaredMethod("getTagsOnVmIdHolder", String.class).getAnnotation(VsmSecured.class);
            }
            return (List) VsmSecuredAspect.aspectOf().secure(
                    new IntermediateSecurityTagServiceImpl$GetTagsOnVmIdHolderSecuredClosure(new Object[] { service, vmIdHolderId,
                            joinPoint }).linkClosureAndJoinPoint(69648),
                    (VsmSecured) getTagsOnVmIdHolderSecuredAnnotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Innermost step of getVmIdHolder. A blank id throws InvalidArgumentException before any
     * lookup.
     */
    final static VmIdHolder getVmIdHolderBody(IntermediateSecurityTagServiceImpl service, String vmIdHolderId,
            JoinPoint joinPoint) {
        service.checkNullEmptyVmIdHolderId(vmIdHolderId);
        VmIdHolder vmIdHolder = service.lifecycleManager.findByIdentifier(VmIdHolder.class,
                vmIdHolderId);
        return vmIdHolder;
    }

    /**
     * Security layer of getVmIdHolder. The secure call's result is cast back to VmIdHolder.
     */
    final static VmIdHolder getVmIdHolderSecuredBody(IntermediateSecurityTagServiceImpl service,
            String vmIdHolderId, JoinPoint joinPoint) {
        try {
            if (getVmIdHolderSecuredAnnotation == null) {
                getVmIdHolderSecuredAnnotation = IntermediateSecurityTagServiceImpl.class
                        .getDeclaredMethod("getVmIdHolder", String.class).getAnnotation(VsmSecured.class);
            }
            return (VmIdHolder) VsmSecuredAspect.aspectOf().secure(
                    new IntermediateSecurityTagServiceImpl$GetVmIdHolderSecuredClosure(new Object[] { service, vmIdHolderId,
                            joinPoint }).linkClosureAndJoinPoint(69648),
                    (VsmSecured) getVmIdHolderSecuredAnnotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The order matters: fetchOrCreateVmIdHolder writes the stored id onto vmIdHolder, and
     * attachDetachTags reads that id to find the current links.
     */
    final static void createOrUpdateVmIdHolderWithRelationshipBody(IntermediateSecurityTagServiceImpl service,
            VmIdHolder vmIdHolder, List tags, JoinPoint joinPoint) {
        service.fetchOrCreateVmIdHolder(vmIdHolder);
        service.attachDetachTags(vmIdHolder, tags);
    }

    /**
     * Security layer of createOrUpdateVmIdHolderWithRelationship. The lookup uses the signature
     * (VmIdHolder, List).
     */
    final static void createOrUpdateVmIdHolderWithRelationshipSecuredBody(IntermediateSecurityTagServiceImpl service,
            VmIdHolder vmIdHolder, List tags, JoinPoint joinPoint) {
        try {
            if (createOrUpdateVmIdHolderWithRelationshipSecuredAnnotation == null) {
                createOrUpdateVmIdHolderWithRelationshipSecuredAnnotation = IntermediateSecurityTagServiceImpl.class
                        .getDeclaredMethod("createOrUpdateVmIdHolderWithRelationship", VmIdHolder.class, List.class)
                        .getAnnotation(VsmSecured.class);
            }
            VsmSecuredAspect.aspectOf().secure(
                    new IntermediateSecurityTagServiceImpl$CreateOrUpdateVmIdHolderWithRelationshipSecuredClosure(new Object[] { service,
                            vmIdHolder, tags, joinPoint }).linkClosureAndJoinPoint(69648),
                    (VsmSecured) createOrUpdateVmIdHolderWithRelationshipSecuredAnnotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Outer transaction layer for createOrUpdateVmIdHolderWithRelationship. The nested applyTag
     * and detachTag calls run while this transaction is open.
     */
    final static void createOrUpdateVmIdHolderWithRelationshipTransactionalBody(IntermediateSecurityTagServiceImpl service,
            VmIdHolder vmIdHolder, List tags, JoinPoint joinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
                new IntermediateSecurityTagServiceImpl$CreateOrUpdateVmIdHolderWithRelationshipTransactionalClosure(new Object[] { service,
                        vmIdHolder, tags, joinPoint }),
                createOrUpdateVmIdHolderWithRelationshipJoinPoint);
    }

    /**
     * A blank id or an unknown holder returns quietly. This differs from a direct getVmIdHolder
     * call, which throws on a blank id.
     */
    final static void deleteVmIdHolderWithRelationshipBody(IntermediateSecurityTagServiceImpl service,
            String vmIdHolderId, JoinPoint joinPoint) {
        if (!StringUtils.hasText(vmIdHolderId)) {
            return;
        }

        // Goes through the public getVmIdHolder, so the read-only transaction and security layers
        // run again for this lookup.
        VmIdHolder vmIdHolder = service.getVmIdHolder(vmIdHolderId);
        if (vmIdHolder == null) {
            return;
        }

        List<SecurityTag> tags = service.relationshipManager.getInverseRelatedObjectsByClass(vmIdHolderId,
                Relationship.UNIVERSALTAG_VM_ID_HOLDER_RELATION,
                SecurityTag.class);
        // The last detach in this loop also deletes the holder record. A holder with no tags is
        // left in place.
        service.detachTags(vmIdHolder, tags);

    }

    /**
     * Security layer of deleteVmIdHolderWithRelationship. The lookup uses the signature (String).
     */
    final static void deleteVmIdHolderWithRelationshipSecuredBody(IntermediateSecurityTagServiceImpl service,
            String vmIdHolderId, JoinPoint joinPoint) {
        try {
            if (deleteVmIdHolderWithRelationshipSecuredAnnotation == null) {
                deleteVmIdHolderWithRelationshipSecuredAnnotation = IntermediateSecurityTagServiceImpl.class
                        .getDeclaredMethod("deleteVmIdHolderWithRelationship", String.class)
                        .getAnnotation(VsmSecured.class);
            }
            VsmSecuredAspect.aspectOf().secure(
                    new IntermediateSecurityTagServiceImpl$DeleteVmIdHolderWithRelationshipSecuredClosure(new Object[] { service,
                            vmIdHolderId, joinPoint }).linkClosureAndJoinPoint(69648),
                    (VsmSecured) deleteVmIdHolderWithRelationshipSecuredAnnotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Outer transaction layer of deleteVmIdHolderWithRelationship. The security and body layers
     * run inside it.
     */
    final static void deleteVmIdHolderWithRelationshipTransactionalBody(IntermediateSecurityTagServiceImpl service,
            String vmIdHolderId, JoinPoint joinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
                new IntermediateSecurityTagServiceImpl$DeleteVmIdHolderWithRelationshipTransactionalClosure(new Object[] { service,
                        vmIdHolderId, joinPoint }),
                deleteVmIdHolderWithRelationshipJoinPoint);
    }

    /**
     * Builds one method-execution static part per public method from its name, declaring type,
     * parameter types, parameter names and return type. These strings must be kept in step with
     * the real signatures.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("IntermediateSecurityTagServiceImpl.java",
                IntermediateSecurityTagServiceImpl.class);
        applyTagJoinPoint = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "applyTag",
                                "com.vmware.vshield.vsm.tags.service.IntermediateSecurityTagServiceImpl",
                                "java.lang.String:com.vmware.vshield.vsm.tags.model.VmIdHolder:boolean",
                                "tagId:vmIdHolder:checkPrimary", "",
                                "void"), 95);
        detachTagJoinPoint = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "detachTag",
                                "com.vmware.vshield.vsm.tags.service.IntermediateSecurityTagServiceImpl",
                                "java.lang.String:com.vmware.vshield.vsm.tags.model.VmIdHolder:boolean",
                                "tagId:vmIdHolder:checkPrimary", "",
                                "void"), 176);
        getTagsOnVmIdHolderJoinPoint = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "getTagsOnVmIdHolder",
                                "com.vmware.vshield.vsm.tags.service.IntermediateSecurityTagServiceImpl",
                                "java.lang.String", "vmIdHolderId", "",
                                "java.util.List"), 240);
        getVmIdHolderJoinPoint = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "getVmIdHolder",
                                "com.vmware.vshield.vsm.tags.service.IntermediateSecurityTagServiceImpl",
                                "java.lang.String", "vmIdHolderId", "",
                                "com.vmware.vshield.vsm.tags.model.VmIdHolder"), 254);
        createOrUpdateVmIdHolderWithRelationshipJoinPoint = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "createOrUpdateVmIdHolderWithRelationship",
                                "com.vmware.vshield.vsm.tags.service.IntermediateSecurityTagServiceImpl",
                                "com.vmware.vshield.vsm.tags.model.VmIdHolder:java.util.List",
                                "vmIdHolder:tags", "",
                                "void"), 272);
        deleteVmIdHolderWithRelationshipJoinPoint = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "deleteVmIdHolderWithRelationship",
                                "com.vmware.vshield.vsm.tags.service.IntermediateSecurityTagServiceImpl",
                                "java.lang.String", "vmIdHolderId", "",
                                "void"), 290);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast has no effect at runtime and the throwable leaves with its
        // own type. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
