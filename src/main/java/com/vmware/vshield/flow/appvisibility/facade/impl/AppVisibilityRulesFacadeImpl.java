/*
 * Serves the application rule manager's work for an analysis session: listing and adding rule
 * containers, and reading, saving, deleting, exporting, importing and publishing the session's
 * rule set as a layer-3 firewall section. Most entry points first look the session up through the
 * app visibility service and throw InvalidValueException when it is missing. Rule sets reach
 * callers as DTOs; the converter turns them into the persisted model before the rules service
 * stores them, and turns the stored result back into a DTO. Publishing reads the current rules,
 * creates or updates a firewall section through the firewall facade, and publishes the recommended
 * containers against it. It then stamps the publish time and saves the rules again through
 * saveAppVisibilityRules. Import compares JSON snapshots taken with the shared ObjectMapper before
 * and after parsing the XML, and records them as an audit entry.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityContainerInfoDto;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityRulesDto;
import com.vmware.vshield.flow.appvisibility.facade.AppVisibilityRulesDtoConverter;
import com.vmware.vshield.flow.appvisibility.facade.AppVisibilityRulesFacade;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityAuditLog;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRuleContainer;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRules;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySession;
import com.vmware.vshield.flow.appvisibility.model.OperStatus;
import com.vmware.vshield.flow.appvisibility.service.AppVisibilityRulesService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityRuleRecommendationService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.aspectj.lang.JoinPoint;

/**
 * Spring-managed facade. Query methods carry READ permission on globalroot-0 and a read-only
 * transaction. Methods that change data carry READ_WRITE, and all of them except import also open
 * a read-write transaction.
 */
@Service
public class AppVisibilityRulesFacadeImpl implements AppVisibilityRulesFacade {

        /**
         * One static logger serves every instance; messages carry the session id so calls from
         * different sessions can be told apart.
         */
        private static Logger logger = Logger.getLogger();

        /**
         * Loads, saves and deletes the persisted rule set that belongs to a session.
         */
        @Autowired
        AppVisibilityRulesService service;

        /**
         * Used for session existence checks, for the status check before import, and for writing
         * audit entries.
         */
        @Autowired
        private IAppVisibilityService appVisibilityService;

        /**
         * Converts between the rule DTO, the persisted model, the firewall section DTO and the XML
         * form used by export and import.
         */
        @Autowired
        AppVisibilityRulesDtoConverter converter;

        /**
         * Creates, updates and reads firewall sections while rules are being published.
         */
        @Autowired
        FirewallFacade firewallFacade;

        /**
         * Supplies a session's containers, saves user-created ones, and publishes the recommended
         * containers against a section.
         */
        @Autowired
        IAppVisibilityRuleRecommendationService ruleRecommendationService;

        /**
         * Used only after a global section is created, to read back the stored section and take
         * its global id.
         */
        @Autowired
        IFirewallService firewallService;

        /**
         * Resolves a container identifier to its domain object; a null result is treated as an
         * unknown object.
         */
        @Autowired
        private LifecycleManager lifeCycleManager;

        /**
         * Only getAuditString reads this mapper, to turn rule DTOs into JSON; a Jackson
         * ObjectMapper can be shared across threads once configured, so one instance serves all
         * calls.
         */
        private final ObjectMapper mapper = new ObjectMapper();

        /**
         * Returns both container sets in one list. Each delegate validates the session and the
         * type, so bad input throws before anything is returned.
         */
        @Transactional(readOnly = true)
        @Override
        @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
        public List<AppVisibilityContainerInfoDto> getAllAppVisibilityRuleContainers(
                        Long sessionId, String typeStr) {
                logger.info("Getting all rule containers for sessionId {} type {}", sessionId,
                                typeStr);

                List<AppVisibilityContainerInfoDto> containersDto = new ArrayList<AppVisibilityContainerInfoDto>();

                // The order is fixed: recommended containers come first, then user-created ones.
                // For example, two recommended containers and one user container give a list of
                // three with the user container last.
                containersDto.addAll(getAppVisibilitySystemRecommendedRuleContainers(sessionId,
                                typeStr));
                containersDto
                                .addAll(getAppVisibilityUserCreatedRuleContainers(sessionId, typeStr));

                return containersDto;
        }

        /*
         * Returns the system recommended or user created containers of the given
         * type for the session, skipping containers whose object no longer exists.
         */
        @Transactional(readOnly = true)
        @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
        public List<AppVisibilityContainerInfoDto> getAppVisibilityRuleContainers(Long sessionId,
                        String typeStr, boolean systemRecommended) {

                logger.info(
                                "Getting getAppVisibilityRuleContainers for sessionId {} type {} systemRecommended {}",
                                sessionId, typeStr, systemRecommended);

                List<AppVisibilityContainerInfoDto> containersDto = new ArrayList<AppVisibilityContainerInfoDto>();

                // The session is checked before the type, so a call with both an unknown session
                // and a bad type reports the session error.
                AppVisibilitySession session = appVisibilityService.getSession(sessionId);
                if (session == null) {
                        logger.error(
                                        com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SESSIONID.getId(),
                                        "Cound not find AppVisibilityRules matching sessionId {}",
                                        sessionId);
                        throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SESSIONID,
                                        sessionId);
                }

                // A null or empty type, or one that ObjectType maps to UNKNOWN, is rejected here
                // instead of being passed on to the recommendation service.
                if (StringUtils.isEmpty(typeStr)
                                || ObjectType.getContainerType(typeStr) == ObjectType.UNKNOWN) {
                        logger.error(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_CONTAINERTYPE.getId(),
                                        "Invalid container type {}", typeStr);
                        throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_CONTAINERTYPE,
                                        typeStr);
                }

                // The type string is parsed a second time for the lookup; the flag selects either
                // the recommended set or the user-created set.
                List<AppVisibilityRuleContainer> containers = ruleRecommendationService
                                .getContainers(sessionId, ObjectType.getContainerType(typeStr),
                                                systemRecommended);

                // A null list from the recommendation service is handled like an empty one and
                // gives an empty result.
                if (containers != null) {
                        for (AppVisibilityRuleContainer container : containers) {
                                // Each container's value is used as the object identifier. For
                                // example, three containers whose third identifier no longer
                                // resolves give a result of two DTOs.
                                DomainObject domainObject = lifeCycleManager
                                                .findByIdentifier(container.getValue());

                                if (domainObject != null) {
                                        // Id and name come from the live domain object, not from
                                        // the stored container. Validity is always set to true,
                                        // and the flag records which set the entry came from.
                                        AppVisibilityContainerInfoDto containerDto = new AppVisibilityContainerInfoDto(
                                                        domainObject.getObjectId(), domainObject
                                                        .getName(), container.getType(), true,
                                                        systemRecommended);
                                        containerDto
                                        .setIsModified(container.isModified());
                                        // Without a scope, isGlobal keeps the DTO's default. With
                                        // a scope, it is true only for universalroot-0, so a
                                        // globalroot-0 scope gives false.
                                        if (container.getScope() != null) {

                                        containerDto.setIsGlobal(container.getScope().equals(
                                                        "universalroot-0"));
                                        }

                                        containersDto.add(containerDto);

                                }

                        }
                }

                logger.debug("container {}", containersDto.toString());
                return containersDto;

        }

        /**
         * Thin wrapper that fixes systemRecommended to true and inherits all validation and
         * filtering from the shared method.
         */
        @Transactional(readOnly = true)
        @Override
        @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
        public List<AppVisibilityContainerInfoDto> getAppVisibilitySystemRecommendedRuleContainers(
                        Long sessionId, String typeStr) {

                return getAppVisibilityRuleContainers(sessionId, typeStr, true);

        }

        /**
         * Same as the recommended variant but with the flag set to false, so only containers the
         * user added are listed.
         */
        @Transactional(readOnly = true)
        @Override
        @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
        public List<AppVisibilityContainerInfoDto> getAppVisibilityUserCreatedRuleContainers(
                        Long sessionId, String typeStr) {

                return getAppVisibilityRuleContainers(sessionId, typeStr, false);

        }

        @Transactional
        @Override
        @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ_WRITE)
        public ObjectInfoDto addAppVisibilityRuleContainer(Long sessionId, String containerId,
                        String containerType) {
                logger.info("Adding container for session id - {}", sessionId);

                // A null id is rejected before the lookup, so the session service is never asked
                // for a null id.
                if (sessionId == null || appVisibilityService.getSession(sessionId) == null) {
                        logger.warn("Could not find sessionId {}", sessionId);
                        throw new InvalidValueException(
                                        com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
                }

                // The identifier must resolve to a known domain object; otherwise
                // ObjectNotFoundException is thrown and nothing is saved.
                DomainObject domainObject = lifeCycleManager.findByIdentifier(containerId);
                if (domainObject == null) {
                        logger.error(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_ID.getId(),
                                        "Cannot add invalid rule container {} for session {}",
                                        containerId, sessionId);
                        throw new ObjectNotFoundException(containerId);
                }

                // The stored name comes from the domain object. The stored scope follows the
                // object: a universal object gets universalroot-0 and any other object gets
                // globalroot-0, and this value later drives the isGlobal flag.
                AppVisibilityRuleContainer container = ruleRecommendationService.saveUserCreatedContainer(
                                sessionId, domainObject.getName(), containerType, containerId,
                                domainObject.isUniversal() ? "universalroot-0"
                                                : "globalroot-0");

                // Unlike the listing path, this DTO is built from the saved container, so id,
                // name, validity and origin reflect what was stored.
                AppVisibilityContainerInfoDto containerDto = new AppVisibilityContainerInfoDto(
                                container.getValue(), container.getName(), container.getType(),
                                container.getValid(), container.isSystemRecommended());
                containerDto.setIsModified(container.isModified());
                // isGlobal is true only when the saved scope is universalroot-0, which is the case
                // when the domain object reported itself as universal.
                containerDto.setIsGlobal(container.getScope()
                                .equals("universalroot-0"));
                return containerDto;

        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vshield.flow.appvisibility.facade.AppVisibilityRulesFacade#
         * getAppVisibilityRules(java.lang.Long)
         */
        @Transactional(readOnly = true)
        @Override
        @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
        public AppVisibilityRulesDto getAppVisibilityRules(Long sessionId) {
                logger.info("Getting AppVisibilityRules for sessionId - {}", sessionId);

                // The stored rule set is looked up first. If none exists, the session is checked
                // so that a valid session without saved rules can be told apart from an unknown
                // session.
                AppVisibilityRules appVisRules = service
                                .getAppVisibilityRulesForSessionId(sessionId);
                logger.debug("getAppVisibilityRules: gotAppVisRules for sessionId - {}", sessionId);
                if (appVisRules == null) {
                        logger.debug(
                                        "getAppVisibilityRules: Did not find app visibility session - {}",
                                        sessionId);
                        // Only on this path is the session consulted; when rules are found, they
                        // are returned without a session check.
                        AppVisibilitySession session = appVisibilityService.getSession(sessionId);
                        if (session == null) {
                                logger.warn(
                                                "Cound not find AppVisibilityRules matching sessionId {}",
                                                sessionId);
                                throw new InvalidValueException(
                                                com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
                        }
                        logger.info("getAppVisibilityRules: returning empty AppVisibilityObject");
                        // A known session with nothing saved yet gets an empty DTO carrying only
                        // the session id. Its section id is therefore unset, which sends
                        // publishing down its create path.
                        return new AppVisibilityRulesDto(sessionId);
                }
                // The stored model is converted to the DTO handed back to callers and reused by
                // export, import and publish.
                AppVisibilityRulesDto dto = converter.convertToDto(appVisRules);
                return dto;
        }

        @Transactional
        @Override
        @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ_WRITE)
        public AppVisibilityRulesDto saveAppVisibilityRules(AppVisibilityRulesDto dto) {
                logger.info("Saving or updating AppVisibilityRules object for session id - {}",
                                dto.getSessionId());

                // The session id inside the DTO must name an existing session; otherwise nothing
                // is converted or saved.
                if (dto.getSessionId() == null
                                || appVisibilityService.getSession(dto.getSessionId()) == null) {
                        logger.warn("Cound not find AppVisibilityRules matching sessionId {}",
                                        dto.getSessionId());
                        throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SESSIONID,
                                        dto.getSessionId());
                }

                AppVisibilityRules appVisRules = converter.convertToModel(dto);
                // The timestamp is set after conversion, so the stored lastUpdated is always the
                // epoch milliseconds of this call, whatever the incoming DTO held.
                appVisRules.setLastUpdated(System.currentTimeMillis());
                // The model returned by the service is converted back, so the caller sees what was
                // stored rather than the DTO it sent.
                appVisRules = service.saveAppVisibilityRules(appVisRules);
                return converter.convertToDto(appVisRules);
        }

        @Transactional
        @Override
        @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ_WRITE)
        public void deleteAppVisibilityRules(Long sessionId) {
                logger.info("Deleting AppVisibilityRules object for session id - {}", sessionId);

                // Existence is checked on the rule set, not on the session. A valid session that
                // has no saved rules still gets the invalid-session error.
                AppVisibilityRules appVisRules = service
                                .getAppVisibilityRulesForSessionId(sessionId);
                if (appVisRules == null) {
                        throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SESSIONID,
                                        sessionId);
                }
                service.deleteAppVisibilityRules(appVisRules);
        }

        /**
         * Publish variant that builds the section DTO from the stored rules alone and takes the
         * anchor as a Long. Unlike publishAppVisibilityRulesUnderSection, it does not look the
         * anchor up or compare global flags.
         */
        @Override
        @Deprecated
        @Transactional
        @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ_WRITE)
        public AppVisibilityRulesDto publishAppVisibilityRules(Long sessionId, String sectionName,
                        Long anchorSectionId, String operation, String generationNumber) {
                logger.info("Publishing AppVisibilityRules object for session id - {}", sessionId);

                if (sessionId == null || appVisibilityService.getSession(sessionId) == null) {
                        logger.warn("Cound not find AppVisibilityRules matching sessionId {}",
                                        sessionId);
                        throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SESSIONID,
                                        sessionId);
                }

                // When nothing is saved yet, this returns an empty DTO whose section id is null,
                // so the create branch below runs.
                AppVisibilityRulesDto appVisRules = getAppVisibilityRules(sessionId);

                // A supplied name replaces the stored section name before the section DTO is
                // derived from the rules; a null name keeps the stored one.
                if (sectionName != null) {
                        appVisRules.setSectionName(sectionName);
                }

                FirewallSectionRESTDto sectionDto = converter.convertToSectionDto(appVisRules);

                Long sectionId = appVisRules.getSectionId();

                // With no section yet, name, anchor and operation are all needed to place a new
                // one. They are checked in that order, so the first missing value decides the
                // error.
                if (sectionId == null) {
                        // Only the argument is tested, not a name already stored on the rules, so
                        // a create call without a name fails even if the rules carry one.
                        if (sectionName == null) {
                                throw new InvalidValueException(
                                                com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SECTION_NAME,
                                                "Section name passed is null");
                        }
                        if (anchorSectionId == null) {
                                throw new InvalidValueException(
                                                com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_ANCHOR_SECTIONID,
                                                "Section AnchorId passed is null");
                        }
                        if (operation == null) {
                                throw new InvalidValueException(
                                                com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SECTION_OPERATION,
                                                "Section Operation passed is null");
                        }
                        logger.info(
                                        "No firewall section associated to this session yet, sessionId- {}, creating a new Session",
                                        sessionId);
                        // The new layer-3 section is added under globalroot-0 and placed by the
                        // operation relative to the anchor, whose id is passed as a string. The
                        // returned id is kept on the DTO, so the next publish takes the update
                        // branch.
                        sectionId = firewallFacade.addSectionAndPublish(
                                        "globalroot-0", sectionDto,
                                        Type.LAYER3, new Boolean(true), operation,
                                        FirewallUtils.toString(anchorSectionId));
                        logger.info(
                                        "Associated section with Id - {} to AppVisibilityRules session with Id - {}",
                                        sectionId, sessionId);

                        appVisRules.setSectionId(sectionId);
                } else {
                        logger.info(
                                        "Fund section with Id - {}, associated to AppVisibility session with Id, performing update",
                                        sectionId, sessionId);
                        // When a section already exists, it is updated in place and the caller's
                        // generation number is passed to the firewall facade unchanged.
                        firewallFacade.updateSectionAndPublish(sectionDto, generationNumber,
                                        "globalroot-0", Type.LAYER3,
                                        Boolean.valueOf(true), null);
                }
                // Recommended containers are published against the section DTO that was derived
                // from the rules before the add or update.
                ruleRecommendationService.publishRecommendedContainers(sessionId, sectionDto);
                sectionDto = firewallFacade.getSection(FirewallUtils.toString(sectionId),
                                Type.LAYER3, "globalroot-0");
                // The publish time is stamped on the DTO, which is then saved through
                // saveAppVisibilityRules. That call checks the session again, sets lastUpdated and
                // persists any new section id; the method returns its own DTO, not the result of
                // that save.
                appVisRules.setLastPublished(System.currentTimeMillis());
                saveAppVisibilityRules(appVisRules);
                return appVisRules;
        }

        /**
         * Turns a Long anchor into its decimal string, keeping null as null, and hands over to the
         * String overload. For example, 1005 becomes "1005" and all checks run there.
         */
        @Override
        @Deprecated
        @Transactional
        @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ_WRITE)
        public AppVisibilityRulesDto publishAppVisibilityRulesUnderSection(Long sessionId,
                        FirewallSectionRESTDto sectionDto, Long anchorSectionId, String operation,
                        String generationNumber) {
                return publishAppVisibilityRulesUnderSection(sessionId, sectionDto,
                                anchorSectionId == null ? null : Long.toString(anchorSectionId),
                                operation, generationNumber);
        }

        @Override
        @Transactional
        @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ_WRITE)
        public AppVisibilityRulesDto publishAppVisibilityRulesUnderSection(Long sessionId,
                        FirewallSectionRESTDto sectionDto, String anchorSectionId,
                        String operation, String generationNumber) {
                logger.info("Publishing AppVisibilityRules object for session id - {}", sessionId);

                if (sessionId == null || appVisibilityService.getSession(sessionId) == null) {
                        logger.warn("Cound not find AppVisibilityRules matching sessionId {}",
                                        sessionId);
                        throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SESSIONID,
                                        sessionId);
                }

                AppVisibilityRulesDto appVisRules = getAppVisibilityRules(sessionId);

                // sectionName stays null when no section DTO is supplied, and a null name makes
                // the create branch below fail with the section-name error.
                String sectionName = null;

                if (sectionDto != null) {
                        sectionName = sectionDto.getName();
                        appVisRules.setSectionName(sectionName);
                }

                // The converter receives both the rules and the caller's section DTO (null when
                // none was given) and returns the section DTO that will be published.
                sectionDto = converter.convertToSectionDto(appVisRules, sectionDto);

                Long sectionId = appVisRules.getSectionId();

                // The same three required values are checked in the same order as in the
                // deprecated publish method before a new section is created.
                if (sectionId == null) {
                        if (sectionName == null) {
                                throw new InvalidValueException(
                                                com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SECTION_NAME,
                                                "Section name passed is null");
                        }
                        if (anchorSectionId == null) {
                                throw new InvalidValueException(
                                                com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_ANCHOR_SECTIONID,
                                                "Section AnchorId passed is null");
                        }
                        if (operation == null) {
                                throw new InvalidValueException(
                                                com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SECTION_OPERATION,
                                                "Section Operation passed is null");
                        }
                        // The anchor is resolved before creation, so that the id returned by the
                        // firewall facade is used for placement and the anchor's global flag can
                        // be compared.
                        FirewallSectionRESTDto anchorSection = firewallFacade.getSection(anchorSectionId,
                                        Type.LAYER3, "globalroot-0");

                        // Of the four combinations, only a global anchor with a non-global new
                        // section is refused. A global anchor with a global section passes, and so
                        // does any non-global anchor.
                        if (anchorSection.isGlobal() && !sectionDto.isGlobal()) {
                                logger.error(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SECTION_OPERATION.getId(), "Global section cannot be inserted on top of Universal section");
                                throw new InvalidValueException(
                                                com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SECTION_OPERATION,
                                                "Global section cannot be inserted on top of Universal section");
                        }

                        logger.info("Anchor section id {}, input {}", anchorSection.getId(), anchorSectionId);
                        logger.info(
                                        "No firewall section associated to this session yet, sessionId- {}, creating a new Session",
                                        sessionId);

                        // The anchor id passed here is the one read back from the firewall facade,
                        // not the caller's string.
                        sectionId = firewallFacade.addSectionAndPublish(
                                        "globalroot-0", sectionDto,
                                        Type.LAYER3, new Boolean(true), operation,
                                        anchorSection.getId());
                        logger.info(
                                        "Associated section with Id - {} to AppVisibilityRules session with Id - {}",
                                        sectionId, sessionId);

                        appVisRules.setSectionId(sectionId);
                        // For a global section, the stored firewall section is read back and its
                        // global id is saved as the universal section id. Non-global sections
                        // leave that field untouched.
                        if (sectionDto.isGlobal()) {
                                //Get the created section and set the universal section id in AppVisibilityRules
                                FirewallSection section = firewallService.getSection(sectionId);
                                appVisRules.setUniversalSectionId(section.getGlobalId());
                        }
                } else {
                        logger.info(
                                        "Found section with Id - {}, associated to AppVisibility session with Id, performing update",
                                        sectionId, sessionId);
                        // Updates take the same path as in the deprecated method; the anchor, name
                        // and operation checks apply only to creation.
                        firewallFacade.updateSectionAndPublish(sectionDto, generationNumber,
                                        "globalroot-0", Type.LAYER3,
                                        Boolean.valueOf(true), null);
                }
                // Containers are published against the section DTO produced by the converter,
                // before the section is read back below.
                ruleRecommendationService.publishRecommendedContainers(sessionId, sectionDto);
                sectionDto = firewallFacade.getSection(FirewallUtils.toString(sectionId),
                                Type.LAYER3, "globalroot-0");
                // Saving through saveAppVisibilityRules persists the new section id, the universal
                // section id and the publish time together, with lastUpdated set by that call.
                appVisRules.setLastPublished(System.currentTimeMillis());
                saveAppVisibilityRules(appVisRules);
                return appVisRules;
        }

        /**
         * Returns the session's rules as XML with the id cleared, so the output is not tied to
         * this session; import sets the id again for its target session.
         */
        @Transactional(readOnly = true)
        @Override
        @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ)
        public String exportAppVisibilityRules(Long sessionId) {
                logger.info("Exporting AppVisibilitRules object for session Id - {}", sessionId);

                // Goes through getAppVisibilityRules, so a known session without saved rules
                // exports an empty rule set and an unknown session throws.
                AppVisibilityRulesDto appVisRules = getAppVisibilityRules(sessionId);
                appVisRules.setId(null);
                return converter.convertDtoToXml(appVisRules);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.vshield.flow.appvisibility.facade.AppVisibilityRulesFacade#
         * importAppVisibilityRules(java.lang.String, java.lang.Long)
         */
        @VsmSecured(objectid = "globalroot-0", featurename = "app.application_rule_manager", permission = Permission.READ_WRITE)
        @Override
        public AppVisibilityRulesDto importAppVisibilityRules(String xml, Long sessionId) {
                logger.info("Exporting AppVisibilitRules object for session Id - {}", sessionId);

                // The current rules are read first so they can serve as the old audit value; this
                // read already throws for an unknown session that has no saved rules.
                AppVisibilityRulesDto appVisRules = getAppVisibilityRules(sessionId);

                String oldValue = getAuditString(appVisRules);

                // The session is looked up again here because its status decides whether import
                // may proceed.
                AppVisibilitySession session = appVisibilityService.getSession(sessionId);
                if (session == null) {
                        logger.info("Invlid sessionId, no matchig session exists - {}", sessionId);
                        throw new InvalidValueException(
                                        com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
                }

                // Import runs only when the session status string equals ANALYSIS_COMPLETE; any
                // other status gets the invalid-action error naming Import.
                if (!OperStatus.ANALYSIS_COMPLETE.toString().equals(session.getStatus())) {
                        logger.info("Session with id {} currently in status - {}, cannot perform import",sessionId, session.getStatus());
                        throw new InvalidValueException(
                                        com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_ACTION_FOR_STATE, "Import");
                }

                // The parsed XML replaces the fetched DTO, and its id is set to the target session
                // id, because exported XML carries no id.
                appVisRules = converter.convertXmlToDto(xml);
                appVisRules.setId(sessionId);

                // The new audit value is the JSON of the parsed DTO, so the audit entry holds the
                // full rule set both before and after the import.
                String newValue = getAuditString(appVisRules);

                // The audit entry is written before the save, under globalroot-0 with the import
                // action text.
                AppVisibilityAuditLog auditLog = new AppVisibilityAuditLog("Import ARM firewall rules","globalroot-0", oldValue, newValue);
                appVisibilityService.recordAuditLogs(Arrays.asList(auditLog));

                // saveAppVisibilityRules checks the session id carried inside the parsed DTO,
                // stamps lastUpdated, and returns the stored rules as a DTO.
                return saveAppVisibilityRules(appVisRules);
        }

        /**
         * Serializes a rule DTO to JSON for audit entries. A null DTO or a serialization failure
         * gives an empty string, and the failure is logged rather than thrown, so auditing cannot
         * stop an import.
         */
        private String getAuditString(AppVisibilityRulesDto appVisRuleDto) {
                if (appVisRuleDto != null) {
                        try {
                                return mapper.writeValueAsString(appVisRuleDto);
                        } catch (Exception e) {
                                logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Adudit log exception : ");
                        }
                }
                return "";
        }

    // Bodies run by the around closures of this type; each runs the method in source form.
    static final List<AppVisibilityContainerInfoDto> getAllAppVisibilityRuleContainers_aroundBody0(AppVisibilityRulesFacadeImpl ajc$this, Long a0, String a1, JoinPoint thisJoinPoint) {
        // Calls the instance method on the passed object with the same arguments; the
        // thisJoinPoint parameter is not read.
        return ajc$this.getAllAppVisibilityRuleContainers(a0, a1);
    }

    /**
     * Second body for the same method, identical to the first; neither one reads its JoinPoint.
     */
    static final List<AppVisibilityContainerInfoDto> getAllAppVisibilityRuleContainers_aroundBody2(AppVisibilityRulesFacadeImpl ajc$this, Long a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAllAppVisibilityRuleContainers(a0, a1);
    }

    /**
     * Passes the systemRecommended flag through unchanged, so both container sets reach the shared
     * lookup the same way.
     */
    static final List<AppVisibilityContainerInfoDto> getAppVisibilityRuleContainers_aroundBody4(AppVisibilityRulesFacadeImpl ajc$this, Long a0, String a1, boolean a2, JoinPoint thisJoinPoint) {
        return ajc$this.getAppVisibilityRuleContainers(a0, a1, a2);
    }

    static final List<AppVisibilityContainerInfoDto> getAppVisibilityRuleContainers_aroundBody6(AppVisibilityRulesFacadeImpl ajc$this, Long a0, String a1, boolean a2, JoinPoint thisJoinPoint) {
        return ajc$this.getAppVisibilityRuleContainers(a0, a1, a2);
    }

    /**
     * Forwards to the recommended wrapper, which in turn calls the shared container lookup with
     * true.
     */
    static final List<AppVisibilityContainerInfoDto> getAppVisibilitySystemRecommendedRuleContainers_aroundBody8(AppVisibilityRulesFacadeImpl ajc$this, Long a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAppVisibilitySystemRecommendedRuleContainers(a0, a1);
    }

    static final List<AppVisibilityContainerInfoDto> getAppVisibilitySystemRecommendedRuleContainers_aroundBody10(AppVisibilityRulesFacadeImpl ajc$this, Long a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAppVisibilitySystemRecommendedRuleContainers(a0, a1);
    }

    /**
     * Forwards to the user-created wrapper, which calls the shared container lookup with false.
     */
    static final List<AppVisibilityContainerInfoDto> getAppVisibilityUserCreatedRuleContainers_aroundBody12(AppVisibilityRulesFacadeImpl ajc$this, Long a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAppVisibilityUserCreatedRuleContainers(a0, a1);
    }

    static final List<AppVisibilityContainerInfoDto> getAppVisibilityUserCreatedRuleContainers_aroundBody14(AppVisibilityRulesFacadeImpl ajc$this, Long a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAppVisibilityUserCreatedRuleContainers(a0, a1);
    }

    /**
     * Forwards the session id, container id and container type in their declared order.
     */
    static final ObjectInfoDto addAppVisibilityRuleContainer_aroundBody16(AppVisibilityRulesFacadeImpl ajc$this, Long a0, String a1, String a2, JoinPoint thisJoinPoint) {
        return ajc$this.addAppVisibilityRuleContainer(a0, a1, a2);
    }

    static final ObjectInfoDto addAppVisibilityRuleContainer_aroundBody18(AppVisibilityRulesFacadeImpl ajc$this, Long a0, String a1, String a2, JoinPoint thisJoinPoint) {
        return ajc$this.addAppVisibilityRuleContainer(a0, a1, a2);
    }

    /**
     * Forwards the session id only; empty-rule and unknown-session handling stay in the method
     * itself.
     */
    static final AppVisibilityRulesDto getAppVisibilityRules_aroundBody20(AppVisibilityRulesFacadeImpl ajc$this, Long a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAppVisibilityRules(a0);
    }

    static final AppVisibilityRulesDto getAppVisibilityRules_aroundBody22(AppVisibilityRulesFacadeImpl ajc$this, Long a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAppVisibilityRules(a0);
    }

    /**
     * Passes the DTO on unchanged; session validation and the lastUpdated stamp happen inside the
     * method.
     */
    static final AppVisibilityRulesDto saveAppVisibilityRules_aroundBody24(AppVisibilityRulesFacadeImpl ajc$this, AppVisibilityRulesDto a0, JoinPoint thisJoinPoint) {
        return ajc$this.saveAppVisibilityRules(a0);
    }

    static final AppVisibilityRulesDto saveAppVisibilityRules_aroundBody26(AppVisibilityRulesFacadeImpl ajc$this, AppVisibilityRulesDto a0, JoinPoint thisJoinPoint) {
        return ajc$this.saveAppVisibilityRules(a0);
    }

    /**
     * Void body: it calls the delete method and returns nothing.
     */
    static final void deleteAppVisibilityRules_aroundBody28(AppVisibilityRulesFacadeImpl ajc$this, Long a0, JoinPoint thisJoinPoint) {
        ajc$this.deleteAppVisibilityRules(a0);
    }

    static final void deleteAppVisibilityRules_aroundBody30(AppVisibilityRulesFacadeImpl ajc$this, Long a0, JoinPoint thisJoinPoint) {
        ajc$this.deleteAppVisibilityRules(a0);
    }

    /**
     * Forwards all five publish arguments, with the anchor kept as a Long.
     */
    static final AppVisibilityRulesDto publishAppVisibilityRules_aroundBody32(AppVisibilityRulesFacadeImpl ajc$this, Long a0, String a1, Long a2, String a3, String a4, JoinPoint thisJoinPoint) {
        return ajc$this.publishAppVisibilityRules(a0, a1, a2, a3, a4);
    }

    static final AppVisibilityRulesDto publishAppVisibilityRules_aroundBody34(AppVisibilityRulesFacadeImpl ajc$this, Long a0, String a1, Long a2, String a3, String a4, JoinPoint thisJoinPoint) {
        return ajc$this.publishAppVisibilityRules(a0, a1, a2, a3, a4);
    }

    /**
     * These two bodies serve the Long-anchor overload, which converts the anchor to a string
     * before delegating.
     */
    static final AppVisibilityRulesDto publishAppVisibilityRulesUnderSection_aroundBody36(AppVisibilityRulesFacadeImpl ajc$this, Long a0, FirewallSectionRESTDto a1, Long a2, String a3, String a4, JoinPoint thisJoinPoint) {
        return ajc$this.publishAppVisibilityRulesUnderSection(a0, a1, a2, a3, a4);
    }

    static final AppVisibilityRulesDto publishAppVisibilityRulesUnderSection_aroundBody38(AppVisibilityRulesFacadeImpl ajc$this, Long a0, FirewallSectionRESTDto a1, Long a2, String a3, String a4, JoinPoint thisJoinPoint) {
        return ajc$this.publishAppVisibilityRulesUnderSection(a0, a1, a2, a3, a4);
    }

    /**
     * These two bodies serve the String-anchor overload, which holds the full create, update and
     * publish logic.
     */
    static final AppVisibilityRulesDto publishAppVisibilityRulesUnderSection_aroundBody40(AppVisibilityRulesFacadeImpl ajc$this, Long a0, FirewallSectionRESTDto a1, String a2, String a3, String a4, JoinPoint thisJoinPoint) {
        return ajc$this.publishAppVisibilityRulesUnderSection(a0, a1, a2, a3, a4);
    }

    static final AppVisibilityRulesDto publishAppVisibilityRulesUnderSection_aroundBody42(AppVisibilityRulesFacadeImpl ajc$this, Long a0, FirewallSectionRESTDto a1, String a2, String a3, String a4, JoinPoint thisJoinPoint) {
        return ajc$this.publishAppVisibilityRulesUnderSection(a0, a1, a2, a3, a4);
    }

    /**
     * Forwards the session id to the export method, which clears the id before converting to XML.
     */
    static final String exportAppVisibilityRules_aroundBody44(AppVisibilityRulesFacadeImpl ajc$this, Long a0, JoinPoint thisJoinPoint) {
        return ajc$this.exportAppVisibilityRules(a0);
    }

    static final String exportAppVisibilityRules_aroundBody46(AppVisibilityRulesFacadeImpl ajc$this, Long a0, JoinPoint thisJoinPoint) {
        return ajc$this.exportAppVisibilityRules(a0);
    }

    /**
     * Import has one body here, while each of the other methods has two.
     */
    static final AppVisibilityRulesDto importAppVisibilityRules_aroundBody48(AppVisibilityRulesFacadeImpl ajc$this, String a0, Long a1, JoinPoint thisJoinPoint) {
        return ajc$this.importAppVisibilityRules(a0, a1);
    }
}
