package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.facade.FirewallDraftFacade;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallDtoConverterValidator;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.IFirewallSiService;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FirewallFacadeImpl implements FirewallFacade {

    @Autowired
    private FirewallFacadeValidator validator;

    @Autowired
    private FirewallDtoConverterValidator dtoValidator;

    @Autowired
    private IFirewallSiService siService;

    @Autowired
    private FirewallFacadeUtil facadeUtil;

    @Autowired
    private IFirewallService service;

    private final Logger log = Logger.getLogger();

    @Autowired
    private FirewallReplicatorService firewallReplicationService;

    @Autowired
    private FirewallDraftFacade draftFacade;

    @Autowired
    private FirewallInstallManager installManager;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.firewall.facade.FirewallFacade#updateContextAndPublish
     * (com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto,
     * java.lang.String, java.lang.String, java.lang.Boolean)
     */
    @Override
    public FirewallConfigurationRESTDto updateContextAndPublish(FirewallConfigurationRESTDto dto,
            String generationNumber, String contextId, Boolean autoSaveDraft) {
        FirewallConfigurationRESTDto firewallConfiguration = null;
        try {
            // Saving runs before publishing, so if the save throws, nothing is published.
            firewallConfiguration = this.saveFirewallConfiguration(dto, generationNumber, contextId, true);
            this.publish(contextId, null);
        } catch (BaseException e) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception :");
            throw e;
        } catch (Exception e) {
            log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
        }
        return firewallConfiguration;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.firewall.facade.FirewallFacade#addSectionAndPublish(
     * java.lang.String, com.vmware.vshield.firewall.dto.FirewallSectionRESTDto,
     * com.vmware.vshield.firewall.model.Type, java.lang.Boolean,
     * java.lang.String, java.lang.String)
     */
    @Override
    public Long addSectionAndPublish(String contextId, FirewallSectionRESTDto sectionDto, Type type,
            Boolean autoSaveDraft, String operation, String anchorId) {
        Long addedSectionId = null;
        try {
            FirewallSection section = addSection(contextId, sectionDto, type, true, operation, anchorId);
            addedSectionId = section.getId();
            // Publishing is limited to the clusters for this context and the newly added section,
            // not every cluster.
            Set<String> clusterIds = getClusterIds(contextId, section);
            // Only the cluster count is logged at info level; the full list is logged at debug
            // level.
            log.info("Publishing to cluster {} for context {}, section {}", clusterIds.size(), contextId,
                    addedSectionId);
            log.debug("Cluster list {}", clusterIds);
            publishSection(contextId, clusterIds, null);
            // If the added section has no id, toString throws here. The generic catch below then
            // turns that into the unknown-error AppBaseException, even though the section was
            // already added and published.
            log.info("Completed add section and publish for section {} [{}]", sectionDto.getName(),
                    addedSectionId.toString());
        } catch (BaseException e) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while updating universal sections : ");
            throw e;
        } catch (Exception e) {
            log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
        }
        return addedSectionId;
    }

}
