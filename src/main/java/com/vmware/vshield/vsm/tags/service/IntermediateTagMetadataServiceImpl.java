package com.vmware.vshield.vsm.tags.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.modelsupport.DomainObjectRelationshipDao;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.tags.dao.VmIdHolderMetadataDao;
import com.vmware.vshield.vsm.tags.model.VmIdHolderMetadata;
import com.vmware.vshield.vsm.tags.utils.UniversalTagParamsEnum;
import com.vmware.vshield.vsm.tags.utils.VmIdHolderHelper;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.StaleObjectStateException;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * This is an implementation for {@link IntermediateTagMetadataService}
 *
 */
@Service(value = "intermediateTagMetadataService")
public class IntermediateTagMetadataServiceImpl implements
        IntermediateTagMetadataService {

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private VmIdHolderMetadataDao vmIdHolderMetadataDao;

    @Autowired
    private DomainObjectRelationshipDao domainObjectRelationshipDao;

    @Autowired
    private ReplicationConfigurationService replicationConfigurationService;

    @Autowired
    private IntermediateSecurityTagService intermediateSecurityTagService;

    @Autowired
    private VmIdHolderHelper vmIdHolderHelper;

    /**
     * A retry repeats the whole body, including the fresh findAll and relationship read, so each
     * attempt sees the current stored state.
     */
    @Transactional
    @TransactionRetry(retryUponExceptions = { ConcurrencyFailureException.class,
            StaleObjectStateException.class, DataIntegrityViolationException.class,
            ConstraintViolationException.class })
    @Override @VsmSecured(featurename = "library.tagging", objectid = "universalroot-0", permission = Permission.READ_WRITE, denyAccessOnNodeTypes={ReplicationRole.STANDALONE, ReplicationRole.TRANSIT})
    public void update(List<VmIdHolderMetadata> listToUpdate) {
        // check if incoming request aligns with the current state
        // otherwise throw some exception.
        // delete vm id holder metadata no longer exist in the new list
        // create vm id holder metadata in the new list
        logger.info("Updating the vm id holder metadata with: {}", listToUpdate);
        // validate the vmparam and the metadata
        validate(listToUpdate);
        List<VmIdHolderMetadata> currentList = vmIdHolderMetadataDao.findAll();
        // Equal sizes plus every incoming entry already stored means nothing changes, so no
        // relationships are checked or detached. With current {A, B} and incoming {B, C}, the
        // sizes match but C is missing, so the update still runs.
        if (!isUpdateRequired(listToUpdate, currentList)) {
            return;
        }
        // Here both tag and vmIdHolderMetadata are dependent on each other.
        // On the primary the user has to remove the universal tag to vm id holder
        // relationships before the metadata can be updated.

        /**
         * universal tag to vm id holder relationships
         */
        Collection<DomainObjectRelationship> relations =
                domainObjectRelationshipDao.getRelationshipsByType(Relationship.UNIVERSALTAG_VM_ID_HOLDER_RELATION.getName());
        // On the primary, universal tag to vm id holder relationships must already be gone. If any
        // exist, the update is rejected before anything is saved or deleted.
        if (replicationConfigurationService.isPrimary()) {
            if (!CollectionUtils.isNullOrEmpty(relations)) {
                logger.error("Update VmIdHolderMetadata: Universal tags to vmIdHolder " +
                        "relationships exist - remove them first");
                throw new InvalidArgumentException(ErrorCode.INVALID_TAG_ASSIGNMENT_METADATA);
            }
        }
        // On a secondary, existing relationships do not block the update; each one is detached
        // first so the metadata can be replaced.
        if (replicationConfigurationService.isSecondary()) {
            if (!CollectionUtils.isNullOrEmpty(relations)) {
                // This should be allowed. So let us break universal tags and vmIdholder
                // relationship.
                for (DomainObjectRelationship relation : relations) {
                    // The vm id holder is looked up by the relationship's target id, and the tag
                    // by its source id.
                    intermediateSecurityTagService.detachTag(relation.getSourceId(),
                            intermediateSecurityTagService.getVmIdHolder(relation.getTargetId()), false);
                }
            }
        }
        // Entries present in both lists are removed from currentList and kept as they are; only
        // new entries are saved. Whatever is left in currentList afterwards is absent from the new
        // list and gets deleted below. With current {A, B} and incoming {B, C}: C is saved, B is
        // kept, and A is deleted.
        for (VmIdHolderMetadata updatedMetadata : listToUpdate) {
            if (currentList.contains(updatedMetadata)) {
                // it already exist so do not update
                currentList.remove(updatedMetadata);
            } else {
                vmIdHolderMetadataDao.save(updatedMetadata);
            }
        }
        // now anything pending should be removed
        for (VmIdHolderMetadata metadata : currentList) {
            // Deletes run only after all new entries have been saved.
            vmIdHolderMetadataDao.delete(metadata);
        }
    }

    private boolean isUpdateRequired(List<VmIdHolderMetadata> listToUpdate,
            List<VmIdHolderMetadata> currentList) {
        // an update is required when the sizes differ or any entry is new
        if (listToUpdate.size() != currentList.size()) {
            return true;
        }
        for(VmIdHolderMetadata metadata : listToUpdate) {
            if (!currentList.contains(metadata)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This operation represents when the list of vm id holders metadata
     * are initially created.
     */
    @Transactional
    @Override
    public void createInternal(List<VmIdHolderMetadata> listToCreate) {
        // This only populates an empty table. Once any metadata exists, later calls change nothing
        // even if listToCreate differs, and the list is not validated here.
        List<VmIdHolderMetadata> currentList = vmIdHolderMetadataDao.findAll();
        if(!CollectionUtils.isNullOrEmpty(currentList)) {
            // Expect only one time operation
            logger.info("The vm id holder metadata is already populated. No change required.");
            return;
        }
        logger.info("Creating the vm id holder metadata with: {}", listToCreate);

        for (VmIdHolderMetadata createdMetadata : listToCreate) {
            vmIdHolderMetadataDao.save(createdMetadata);
        }
    }


    @Override @VsmFeatureSecured(featurename = "library.tagging", permission=Permission.READ)
    @Transactional(readOnly = true)
    public List<VmIdHolderMetadata> getAllMetadata() {
        return vmIdHolderMetadataDao.findAll();
    }

    private void validate(
            List<VmIdHolderMetadata> listToUpdate) {
        // A null or empty list is rejected, so update can never clear all metadata.
        if (CollectionUtils.isNullOrEmpty(listToUpdate)) {
            logger.error("Null/Empty VmIdHolderMetadataList not allowed");
            throw new InvalidArgumentException("null", "securityTagAssignmentMetadata",
                    "non-null");
        }
        Set<UniversalTagParamsEnum> ids = new HashSet<UniversalTagParamsEnum>();
        // List of VmIdHolder parameters
        for (VmIdHolderMetadata createdMetadata : listToUpdate) {
            // Blank params are rejected here, before the enum lookup calls toUpperCase on them.
            if (!StringUtils.hasText(createdMetadata.getVmParam())) {
                throw new InvalidArgumentException("null", "vmIdHolderMetadata",
                        "instance_uuid, bios_uuid, vmname");
            }
            try {
                // Upper-casing makes the param match regardless of case. An unknown name makes
                // valueOf throw IllegalArgumentException, which is reported as an invalid metadata
                // argument.
                UniversalTagParamsEnum vmParamEnum =
                        UniversalTagParamsEnum.valueOf(createdMetadata.getVmParam().toUpperCase());
                // each vm param should be specified only once at max
                vmIdHolderHelper.checkDuplicate(ids, vmParamEnum, "metadata");
            } catch (IllegalArgumentException e) {
                throw new InvalidArgumentException(createdMetadata.getVmParam(), "metadata",
                        "instance_uuid, bios_uuid, vmname");
            }
        }
    }
}
