/*
 * Exposes firewall section and configuration operations to a service-composer caller by delegating
 * nearly every call, inside a Spring transaction, to the lower-level firewall facade, with the
 * facade util answering generation-number and section-id checks. The one piece of state is the
 * autoDraftEnabled flag on this component. Each add, update, delete, move and save call passes
 * that flag down in place of its own autoSaveDraft argument. Turning the flag on through
 * setAutoDraftEnabled first stores the current "globalroot-0" configuration as an UPDATE draft.
 * Moving a section is built from a validate, a read, an INSERT_BEFORE update and a second read.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.draft.util.ConfigChangeType;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.facade.FirewallDraftFacade;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.facade.FirewallServiceComposerFacade;
import com.vmware.vshield.firewall.facade.FirewallSiFacade;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.IFirewallService;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of FirewallServiceComposerFacade.
 *
 */
@Component
public class FirewallServiceComposerFacadeImpl implements
        FirewallServiceComposerFacade {

    /** firewall facade validator. */
    @Autowired
    private FirewallFacadeValidator validator;

    /** firewall facade for low level. */
    @Autowired
    private FirewallFacade firewallFacade;

    /** firewall SI facade. */
    @Autowired
    private FirewallSiFacade fwSiFacade;

    /** firewall facade util. */
    @Autowired
    private FirewallFacadeUtil facadeUtil;

    /** logger. */
    private Logger log = Logger.getLogger();

    /** auto draft enabled?. */
    private boolean autoDraftEnabled = false;

    /**
     * Used only by setAutoDraftEnabled, to record the configuration snapshot taken when auto draft
     * is switched on.
     */
    @Autowired
    private FirewallDraftFacade draftFacade;

    /**
     * Used only by setAutoDraftEnabled, to load the "globalroot-0" configuration before it is
     * saved as a draft.
     */
    @Autowired
    private IFirewallService firewallService;

    @Override
    @Transactional
    public FirewallSection addSection(final String contextId,
            final FirewallSectionRESTDto sectionDto,
            final Type type,
            final Boolean autoSaveDraft,
            final String operation,
            final String anchorId) {
        // The log shows the component's autoDraftEnabled value, not the autoSaveDraft argument,
        // because the field is the value actually passed on.
        log.info("Adding new section of name {} , type {} , autoSaveDraft {} , operation {} and anchorId {}",
                sectionDto.getName(), type, autoDraftEnabled,
                operation, anchorId);

        // The operation and anchorId strings are handed through unchanged; how they are
        // interpreted is up to FirewallFacade.addSection.
        return this.firewallFacade.addSection(contextId, sectionDto, type,
                this.autoDraftEnabled, operation, anchorId);
    }

    @Override
    @Transactional
    public Set<String> getClusterIds(final String contextId, final String sectionId) {
        log.info("Fetching clusterId for context {} and sectionId {}", contextId, sectionId);
        return this.firewallFacade.getClusterIds(contextId, sectionId);
    }

    @Override
    @Transactional
    public FirewallConfigurationRESTDto getFirewallConfiguration(final String contextId) {
        log.info("Get firewall configuration for context {}", contextId);
        return this.firewallFacade.getFirewallConfiguration(contextId);
    }

    @Override
    @Transactional
    public FirewallSectionRESTDto moveAboveSection(final String contextId,
            final String sectionIdToMove, final String referenceSectionId,
            final Type type, final String generationNumber) {
        log.info("Move section {} of type {} with generation {} above section {}",
                sectionIdToMove,type,generationNumber,referenceSectionId);

        // Validation runs before the read and the update, so if it throws, the section is left as
        // it was; the generationNumber argument is used only here.
        this.validator.validateMoveAboveSection(contextId, sectionIdToMove,
                referenceSectionId, type, generationNumber);
        // The stored DTO is loaded and sent back as it is, so the update below uses the generation
        // number from this DTO rather than the caller's generationNumber.
        FirewallSectionRESTDto dto = this.firewallFacade.getSection(
                sectionIdToMove, type, contextId);
        // INSERT_BEFORE with referenceSectionId as the anchor places the moved section before the
        // reference section; the tokenId is null and the string returned by updateSection is
        // discarded.
        this.firewallFacade.updateSection(dto, dto.getGenerationNumber(),
                contextId, type, this.autoDraftEnabled, null,
                Operation.INSERT_BEFORE.toString(), referenceSectionId);
        // A second read returns the section as stored after the move, rather than the DTO fetched
        // before it.
        return this.firewallFacade.getSection(sectionIdToMove,
                type, contextId);
    }

    @Override
    @Transactional
    public void publish(final String contextId, final Long generationNumber) {
        log.info("Publishing configuration {} , generation number {}",
                contextId, generationNumber);

        this.firewallFacade.publish(contextId, generationNumber);
    }

    @Override
    @Transactional
    public void publishSection(final String sectionContextId, final Set<String> clusterIds,
                    final Long generationNumber) {
        // clusterIds.size() is evaluated for this log line, so a null cluster set fails here
        // before publishSection is reached.
        log.info("Publishing configuration for sectionContext {} for generationNumber {} for clusters of size {}",
                        sectionContextId, generationNumber, clusterIds.size());
        log.debug("Cluster List {}", clusterIds);
        this.firewallFacade.publishSection(sectionContextId, clusterIds, generationNumber);
    }

    @Override
    @Transactional
    public FirewallConfigurationRESTDto saveFirewallConfiguration(
            final FirewallConfigurationRESTDto dto,
            final String generationNumber,
            final String contextId,
            final Boolean autoSaveDraft) {
        log.info("Saving firewallConfiguration for generation {}, autoSaveDraft {}", generationNumber, autoDraftEnabled);
        // As in the other write calls, the stored autoDraftEnabled flag replaces the autoSaveDraft
        // argument.
        return this.firewallFacade.saveFirewallConfiguration(dto,
                generationNumber, contextId, this.autoDraftEnabled);
    }

    @Override
    @Transactional
    public String updateSection(
            final FirewallSectionRESTDto dto,
            final String generationNumber,
            final String contextId,
            final Type type,
            final Boolean autoSaveDraft,
            final String tokenId,
            final String operation,
            final String anchorId) {
        log.info("Updating section {} of type {} of generation {} with autoSaveDraft {} , operation {} , anchorId {}",
                dto.getId(),type,generationNumber,autoDraftEnabled,operation,anchorId);

        // tokenId, operation and anchorId go through unchanged, and the returned string is
        // whatever FirewallFacade.updateSection produces.
        return this.firewallFacade.updateSection(dto, generationNumber,
                contextId, type, this.autoDraftEnabled, tokenId, operation, anchorId);
    }

    @Override
    @Transactional
    public String getGenerationNumber(final String contextId) {
        log.info("Get generationNumber {}", contextId);
        return this.facadeUtil.getGenerationNumber(contextId);
    }

    @Override
    @Transactional
    public Long deleteSection(final String sectionId, final Type type,
            final String contextId, final Boolean autoSaveDraft,
            final String token) {
        log.info("Delete section {} , type {} ,autoSaveDraft {}", sectionId,
                type, autoDraftEnabled);

        // Returns the Long from FirewallFacade.deleteSection unchanged; the token is forwarded
        // without checks in this layer.
        return this.firewallFacade.deleteSection(sectionId, type, contextId,
                this.autoDraftEnabled, token);
    }

    @Override
    @Transactional
    public FirewallSectionRESTDto getSection(final String id, final Type type, final String contextId) {
        log.info("Get section for {} , type {}", id, type);
        return this.firewallFacade.getSection(id, type, contextId);
    }

    @Override
    @Transactional
    public boolean isSectionIdValid(final String sectionId) {
        final boolean result = this.facadeUtil.isSectionIdValid(sectionId);
        log.info("Section {} valid = {}", sectionId, result);
        return result;
    }

    @Override
    @Transactional
    public void setAutoDraftEnabled(final boolean enabled) {
        // on switching auto draft on, save the current global configuration as a draft
        if (!autoDraftEnabled && enabled) {
            // Only the off-to-on transition triggers a save; calling with true while already on,
            // or switching off, just stores the flag.
            FirewallConfiguration fwConfig = firewallService
                    .getConfiguration("globalroot-0");
            // The draft is saved before the flag changes, so if loading or saving throws,
            // autoDraftEnabled keeps its old value.
            draftFacade.saveConfigChange(fwConfig, ConfigChangeType.UPDATE);
        }

        // The flag lives on this component instance, so the change applies to every later write
        // call made through it, not only the caller's.
        this.autoDraftEnabled = enabled;
    }

       /**
     * {@inheritDoc}
     */
    @Override
       public FirewallSectionListDto getSectionsWithOutRules(final String managedBy, final Type type) {

        // Always reads from the "globalroot-0" context with true as the last argument; unlike most
        // methods here it carries no @Transactional.
        return this.firewallFacade.getSections(managedBy, type,
                "globalroot-0", true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAutoDraftEnabled() {
        // Returns the value last stored by setAutoDraftEnabled, which is false until it is first
        // called with true.
        return this.autoDraftEnabled;
    }

    /**
     * {@inheritDoc}
     */
    @Transactional(readOnly = true)
    @Override
    public String getSectionPublishStatus(final String sectionId) {
        // Queries the fixed "globalroot-0" context with sectionId as the second argument and null
        // as the third.
        FirewallStatusRESTDto fwStatus = firewallFacade
                .getStatus("globalroot-0", sectionId, null);
        if (fwStatus != null) {
            return fwStatus.getStatus();
        }

        // A missing status yields null rather than an exception, so callers must handle null.
        return null;
    }

    @Override
    @Transactional
    public FirewallConfigurationRESTDto saveFirewallConfigurationSkipL3RedirectSections(
            final FirewallConfigurationRESTDto dto,
            final String generationNumber,
            final String contextId,
            final Boolean autoSaveDraft) {
        log.info("Saving firewallConfiguration for generation {}, autoSaveDraft {}", generationNumber, autoDraftEnabled);
        // Same flow as saveFirewallConfiguration but delegates to the variant that skips L3
        // redirect sections; the flag again comes from the field.
        return this.firewallFacade.saveFirewallConfigSkipL3RedirectSections(dto, generationNumber,
                contextId, this.autoDraftEnabled);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public FirewallStatusRESTDto getStatus(final String contextId, final String hostOrClusterId) {
       log.info("Calling get Firewall Status for context: {} and hostOrClusterId {}", contextId, hostOrClusterId);
      // Uses the two-argument getStatus with the caller's context, unlike getSectionPublishStatus,
      // which uses the three-argument form with a fixed context.
      return this.firewallFacade.getStatus(contextId, hostOrClusterId);
    }
}
