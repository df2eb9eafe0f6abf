/*
 * Saves a new set of VM id holder metadata taken from a DTO and returns the stored set as a DTO.
 * Both public methods are gated by the multi-VC DR feature toggle annotation. An update converts
 * the DTO, reads the current list, stores the new list, refreshes ParamSelectorHelper, writes an
 * audit entry with the old and new values, and then publishes a replication event.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.feature.FeatureToggleSwitch;
import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.common.OperationStatus;
import com.vmware.vshield.vsm.converter.IntermediateTagMetadataConvertor;
import com.vmware.vshield.vsm.replicator.events.ReplicationEvent;
import com.vmware.vshield.vsm.replicator.events.ReplicationEventPublisher;
import com.vmware.vshield.vsm.replicator.events.ReplicationEventType;
import com.vmware.vshield.vsm.tags.dto.SecurityTagAssignmentMetadataDto;
import com.vmware.vshield.vsm.tags.model.VmIdHolderMetadata;
import com.vmware.vshield.vsm.tags.utils.ParamSelectorHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "intermediateTagMetadataFacade")
public class IntermediateTagMetadataFacadeImpl implements IntermediateTagMetadataFacade {
    private static final String UNIQUE_SELECTION_CRITERIA_CHANGE = "UNIQUE_SELECTION_CRITERIA_CHANGE";
    private static final String SECURITY_TAG = "Security Tag";
    private static final String VM_ID_HOLDER_METADATA = "VmIdHolderMetadata";
    private static Logger logger = Logger.getLogger();

    @Autowired
    private IntermediateTagMetadataService intermediateTagMetadataService;

    @Autowired
    private IntermediateTagMetadataConvertor intermediateTagMetadataConvertor;

    @Autowired
    private ReplicationEventPublisher eventPublisher;

    @Autowired
    private AuditingService auditLogService;

    @FeatureToggleSwitch(onByFeatureName = "feature.multivcdr.enabled")
    @Override
    public void update(SecurityTagAssignmentMetadataDto dto) {
        // The converter turns the single DTO into the entity list that is used for storage, for
        // the helper refresh and for the audit log.
        List<VmIdHolderMetadata> metadataList = intermediateTagMetadataConvertor.toDo(dto);

        List<VmIdHolderMetadata> oldMetadataList = intermediateTagMetadataService.getAllMetadata();

        intermediateTagMetadataService.update(metadataList);
        /*
            Update the param selector helper
         */
        ParamSelectorHelper.updateMetadata(metadataList);

        // Status is always SUCCESS here, because the call is only reached if the store and helper
        // steps did not throw.
        publishAuditLog(oldMetadataList, metadataList);

        // The type name and id are fixed strings, not per-entry ids, so consumers learn only that
        // the whole metadata set changed.
        ReplicationEvent event =
                        new ReplicationEvent(ReplicationEventType.MODIFY, "SecurityTagAssignmentMetadata",
                                        "SecurityTagAssignmentMetadata");
        eventPublisher.publishEvent(event);
    }

    /**
     * Module, operation and resource fields are constants. The old and new values are
     * List.toString output, so their content depends on VmIdHolderMetadata.toString.
     */
    private void publishAuditLog(List<VmIdHolderMetadata> oldMetadatalist, List<VmIdHolderMetadata> metadataList) {
        AuditLog log = new AuditLog();
        log.setModule(SECURITY_TAG);
        log.setOperation(UNIQUE_SELECTION_CRITERIA_CHANGE);
        log.setResource(VM_ID_HOLDER_METADATA);
        log.setResourceId(VM_ID_HOLDER_METADATA);
        log.setStatus(OperationStatus.SUCCESS.toString());
        log.setOldValue(oldMetadatalist.toString());
        log.setNewValue(metadataList.toString());

        auditLogService.addLog(log);
    }

    @FeatureToggleSwitch(onByFeatureName = "feature.multivcdr.enabled")
    @Override
    @Transactional(readOnly = true)
    public SecurityTagAssignmentMetadataDto getAllMetadata() {
        List<VmIdHolderMetadata> idUniqueCriteriaList = intermediateTagMetadataService.getAllMetadata();
        return intermediateTagMetadataConvertor.toDto(idUniqueCriteriaList);
    }

}
