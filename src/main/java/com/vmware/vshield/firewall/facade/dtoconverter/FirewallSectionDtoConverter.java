/*
 * Converts firewall sections between persistence models and two DTO shapes: REST DTOs that carry
 * rules or just a rule count, and UI DTOs that carry a 1-based display position. The model-to-DTO
 * paths walk their lists from last to first, so output order is the reverse of input order. The
 * variants driven by section positions look each section up by database id through getSectionMap.
 * The DTO-to-model paths pick the concrete section subclass from a Type, run validator checks,
 * resolve ids and convert rules through the shared FirewallRuleDtoConverter; global sections
 * resolve by global id against stored sections, and local ones parse the numeric id. Default
 * section names are swapped between their localized text and fixed constants in both directions.
 */
package com.vmware.vshield.firewall.facade.dtoconverter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.dto.FirewallLayer2SectionsDto;
import com.vmware.vshield.firewall.dto.FirewallLayer3RedirectSectionsDto;
import com.vmware.vshield.firewall.dto.FirewallLayer3SectionsDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.messaging.service.MessagingServiceDao;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.FirewallSectionLock;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.impl.FirewallServicesUtil;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.i18n.LocaleUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Spring configures instances of this class that are created with new, so the autowired fields
 * below are filled only when Spring's configurable support is active; the constructor itself
 * cannot use them.
 */
@Configurable
public class FirewallSectionDtoConverter {

    /**
     * Checks the TCP strict, stateless, SID and global flags, and the default rule, on incoming
     * DTOs.
     */
    @Autowired
    private FirewallFacadeValidator validator;

    /**
     * Reports whether this node is secondary or in transit. That decides whether global sections
     * are looked up rather than rebuilt, and whether a new global id may be generated.
     */
    @Autowired
    private FirewallReplicatorService     firewallReplicatorService;

    /**
     * Reads stored sections to recover the local id of a global section, and counts rules when a
     * model has no rule list loaded.
     */
    @Autowired
    private IFirewallService              firewallService;

    /**
     * Validates the last entry of an incoming REST section list against the section type before
     * any section in it is converted.
     */
    @Autowired
    private FirewallDtoConverterValidator dtoValidator;

    /**
     * Its auto-flush mode is switched off while a REST section is converted and switched back on
     * afterwards when it was on before.
     */
    @Autowired
    private MessagingServiceDao           dao;

    /**
     * Built in the constructor rather than injected. It converts rules in both directions and
     * truncates the managedBy text.
     */
    private FirewallRuleDtoConverter      ruleDtoConverter;

    /**
     * Turns an optional section lock into the lock DTO attached to a UI section DTO.
     */
    private FirewallSectionLockDtoConverter sectionLockDtoConverter;

    /**
     * Id placed in a UI DTO when the model has no database id yet, whether or not the section is
     * global.
     */
    public static String                  NO_SECTION_ID         = "-1";
    /**
     * Each default section has a pair: the key is looked up in the locale bundle, and the constant
     * is the name stored in the model and used when the key has no translation.
     */
    public static final String            DEFAULT_SECTION_LAYER2                     = "default.section.layer2";
    public static final String            DEFAULT_SECTION_LAYER2_CONST              = "Default Section Layer2";

    public static final String            DEFAULT_SECTION_LAYER3                     = "default.section.layer3";
    public static final String            DEFAULT_SECTION_LAYER3_CONST              = "Default Section Layer3";

    /**
     * Pair used for the default traffic steering (L3 redirect) section.
     */
    public static final String            DEFAULT_SECTION_LAYER3_TRAFFIC_STEERING    = "default.section.layer3.traffic.steering";
    public static final String            DEFAULT_SECTION_LAYER3_TRAFFIC_STEERING_CONST = "Default Section";

    private Logger                        log;

    /**
     * Default constructor.
     */
    public FirewallSectionDtoConverter() {
        log = Logger.getLogger();
        // The helpers are created here because injected fields are not yet usable inside a
        // constructor.
        ruleDtoConverter = new FirewallRuleDtoConverter();
        sectionLockDtoConverter = new FirewallSectionLockDtoConverter();
    }

    /**
     * Convert a Firewall section model to DTO.
     *
     * @param <T>
     * @param firewallSection
     * @return
     */
    public <T extends FirewallSection> FirewallSectionRESTDto convertToDto(
            T firewallSection) {
        // Delegates with a non-system request and with rules included.
        return convertToDto(firewallSection, false);
    }

    /**
     * Convert a firewall section model to DTO
     *
     * @param <T>
     * @param firewallSection
     * @param isSystemRequest
     * @return
     */
    public <T extends FirewallSection> FirewallSectionRESTDto convertToDto(
            T firewallSection, boolean isSystemRequest) {
        // Delegates with rules included.
        return convertToDto(firewallSection, isSystemRequest, false);
    }

    /**
     * Convert a firewall section model to DTO, optionally without its rules.
     *
     * @param <T>
     * @param firewallSection
     * @param isSystemRequest
     * @param excildeRules
     * @return
     */
    public <T extends FirewallSection> FirewallSectionRESTDto convertToDto(
            T firewallSection, boolean isSystemRequest, boolean excildeRules) {
        // Returns null for a null section; otherwise a REST DTO with rules, or without them when
        // excildeRules is true.
        FirewallSectionRESTDto firewallSectionDto = null;
        if (firewallSection != null) {
            firewallSectionDto = new FirewallSectionRESTDto();
            firewallSectionDto.setDescription(firewallSection.getDescription());
            // A global section is exposed by its global id, a local one by its database id
            // rendered as a string.
            if (firewallSection.isGlobal()) {
                firewallSectionDto.setId(firewallSection.getGlobalId());
            } else {
                firewallSectionDto.setId(FirewallUtils.toString(firewallSection.getId()));
            }
            firewallSectionDto.setGenerationNumber(Utils
                    .parseGenerationNumber(firewallSection.getGenerationNumber()));
            firewallSectionDto.setName(firewallSection.getName());
            // A stored timestamp of 0 counts as unset and is reported as null.
            firewallSectionDto.setTimestamp(firewallSection.getTimestamp() == 0 ? null
                    : firewallSection.getTimestamp());
            firewallSectionDto.setManagedBy(firewallSection.getManagedBy());
            firewallSectionDto.setType(firewallSection.getType().toString());
            firewallSectionDto.setTcpStrict(firewallSection.isTcpStrict());
            firewallSectionDto.setStateless(firewallSection.isStateless());
            firewallSectionDto.setUseSid(firewallSection.isUseSid());

            if (!excildeRules) {
                List<FirewallRuleDto> l3RuleDtos = new ArrayList<FirewallRuleDto>();
                // Rules are walked from last to first, so model rules [r1, r2, r3] become DTOs
                // [r3, r2, r1].
                for (int rulePosition = firewallSection.getRules().size() - 1; rulePosition >= 0; rulePosition--) {
                    FirewallRule firewallRule = firewallSection.getRules().get(rulePosition);
                    FirewallRuleDto dto = this.ruleDtoConverter.convertToDto(
                            firewallRule, isSystemRequest, false);
                    // Each rule DTO gets the same section id as its section DTO: the global id or
                    // the local database id.
                    if (firewallSection.isGlobal()) {
                        dto.setSectionId(firewallSection.getGlobalId());
                    } else {
                        dto.setSectionId(FirewallUtils.toString(firewallSection.getId()));

                    }
                    l3RuleDtos.add(dto);
                }
                firewallSectionDto.setRules(l3RuleDtos);
                return firewallSectionDto;
            }
        }
        return firewallSectionDto;
    }

    /**
     * Convert a single the section DTO only to model
     * 
     * @param sectionDto
     * @param type
     * @return
     */
    public FirewallSection convertToModel(FirewallSectionDto sectionDto, final Type type) {
        // Builds a section from a UI DTO without converting any rules. Returns null for a null
        // DTO.
        FirewallSection firewallSection = null;
        if (sectionDto != null) {
            // The type selects the concrete section class. Any type other than LAYER3, LAYER2 or
            // L3REDIRECT is rejected with APP_INVALID_RULE_TYPE before the flags are validated.
            switch (type) {
            case LAYER3:
                firewallSection = new FirewallSectionLayer3();
                break;
            case LAYER2:
                firewallSection = new FirewallSectionLayer2();
                break;
            case L3REDIRECT:
                firewallSection = new FirewallSectionLayer3Redirect();
                break;
            default:
                throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_TYPE, type);
            }
            // Validation for "Stateless" and "TCP Strict" flags
            validator.validateSectionTcpStrictAndStatelessFlags(type, sectionDto);
            // A null flag in the DTO leaves the model's own default untouched.
            if (sectionDto.getTcpStrict() != null) {
                firewallSection.setTcpStrict(sectionDto.getTcpStrict());
            }
            if (sectionDto.getStateless() != null) {
                firewallSection.setStateless(sectionDto.getStateless());
            }
            // The SID flag is validated only when the DTO supplies it, and only after it has been
            // copied.
            if (sectionDto.getUseSid() != null) {
                firewallSection.setUseSid(sectionDto.getUseSid());
                validator.validateSectionSidFlag(sectionDto);
            }
            if (sectionDto.getModified() != null) {
                firewallSection.setModified(sectionDto.getModified());
            }
            firewallSection.setDescription(sectionDto.getDescription());
            // A name equal to the localized default name is stored as the fixed default constant.
            firewallSection.setName(this.checkAndReturnDefaultString(type,
                    sectionDto.getName()));
            // The local model identifier is taken from the stored section.
            if (sectionDto.isGlobal()) {
                // Global and SID flags are checked together before the global id is used.
                validator.validateGlobalAndSidFlags(sectionDto);
                firewallSection.setGlobalId(sectionDto.getId());
                // When no stored section matches the global id, the local id is left as the new
                // instance had it.
                FirewallSection firewallSectionDB = firewallService
                        .getSection(sectionDto.getId());
                if (null != firewallSectionDB) {
                    firewallSection.setId(firewallSectionDB.getId());
                }
            } else {
                // A local id must parse as a long; Long.parseLong throws NumberFormatException for
                // non-numeric text, and a null id stays null.
                firewallSection
                        .setId(sectionDto.getId() == null ? null : Long
                                .parseLong(sectionDto.getId()));
            }
            // managedBy is cut to MANAGED_BY_LENGTH characters by the rule converter.
            firewallSection.setManagedBy(ruleDtoConverter.getTruncatedString(
                    sectionDto.getManagedBy(), FirewallRuleDtoConverter.MANAGED_BY_LENGTH));
        }
        return firewallSection;
    }

    /**
     * API covert Layer 3 Firewall DTO to model.
     *
     * @param layer3SectionDtoList
     * @return
     */
    public List<FirewallSectionLayer3> convertToModel(
            FirewallLayer3SectionsDto layer3SectionDtoList) {
        // Delegates with the draft flag off.
        return convertToModel(layer3SectionDtoList, false);
    }

    /**
     * API covert Layer 3 Firewall DTO to model.
     *
     * @param layer3SectionDtoList
     * @return
     */
    public List<FirewallSectionLayer3> convertToModel(
            FirewallLayer3SectionsDto layer3SectionDtoList, boolean firewallDraftWorflows) {
        List<FirewallSectionLayer3> l3Sections = null;
        // A null wrapper or a null or empty section list fails with APP_NO_LAYER3_SECTIONS_FOUND,
        // so the list conversion always receives at least one entry.
        if (layer3SectionDtoList == null || layer3SectionDtoList.getLayer3Sections() == null
                || layer3SectionDtoList.getLayer3Sections().isEmpty()) {
            throw new AppBaseException(ErrorCode.APP_NO_LAYER3_SECTIONS_FOUND);
        } else {
            // Converts with the default section checks; the last DTO must be the default section.
            l3Sections = this.convertToModel(layer3SectionDtoList.getLayer3Sections(), Type.LAYER3, firewallDraftWorflows);
        }
        return l3Sections;
    }

    /**
     * API covert Layer 2 Firewall DTO to model.
     *
     * @param layer2SectionDto
     * @return
     */
    public List<FirewallSectionLayer2> convertToModel(
            FirewallLayer2SectionsDto layer2SectionDto) {
        // Delegates with the draft flag off.
        return convertToModel(layer2SectionDto, false);
    }

    /**
     * API covert Layer 2 Firewall DTO to model.
     *
     * @param layer2SectionDto
     * @return
     */

    public List<FirewallSectionLayer2> convertToModel(
            FirewallLayer2SectionsDto layer2SectionDto, boolean draftWorkflows) {
        List<FirewallSectionLayer2> l2Sections = null;
        // A null or empty input fails with APP_NO_LAYER2_SECTIONS_FOUND, so the list conversion
        // always receives at least one entry.
        if (layer2SectionDto == null || layer2SectionDto.getLayer2Sections() == null
                || layer2SectionDto.getLayer2Sections().isEmpty()) {
            throw new AppBaseException(ErrorCode.APP_NO_LAYER2_SECTIONS_FOUND);
        } else {
            l2Sections = this.convertToModel(layer2SectionDto.getLayer2Sections(),
                    Type.LAYER2, draftWorkflows);
        }
        return l2Sections;
    }

    /**
     * API covert Traffic steering Firewall DTO to model.
     *
     * @param sectionsDto
     * @return
     */

    public List<FirewallSectionLayer3Redirect> convertToModel(
            FirewallLayer3RedirectSectionsDto sectionsDto, boolean draftWorkflows) {
        // Unlike the Layer 2 and Layer 3 variants, empty input only logs and returns null; no
        // exception is thrown.
        List<FirewallSectionLayer3Redirect> redirectSections = null;
        if (sectionsDto == null || sectionsDto.getLayer3RedirectSections() == null
                || sectionsDto.getLayer3RedirectSections().isEmpty()) {
            log.info("No L3Redirect section was found, nothing to do");
        } else {

            // Sections are walked from last to first, and each is converted with
            // sectionWithDefaultRule false, so no default rule check applies here.
            for (int sectionPosition = sectionsDto.getLayer3RedirectSections().size() - 1; sectionPosition >= 0; sectionPosition--) {
                FirewallSectionRESTDto l3RedirectDto = sectionsDto
                        .getLayer3RedirectSections().get(sectionPosition);
                FirewallSectionLayer3Redirect redirectSection = 
                        this.convertToModel(l3RedirectDto, Type.L3REDIRECT, false, draftWorkflows);
                // The list is created on the first section, so the result is null exactly when
                // there were no sections.
                if(redirectSections == null){
                    redirectSections = new ArrayList<FirewallSectionLayer3Redirect>(); 
                }
                redirectSections.add(redirectSection);
            }
        }
        return redirectSections;
    }

    /**
     * Convert list of sections for REST support
     *
     * @param sectionsDto
     * @param type
     * @return
     */
    @SuppressWarnings("unchecked")
    private <T extends FirewallSection> List<T> convertToModel(
            List<FirewallSectionRESTDto> sectionsDto, final Type type, boolean drafWorkflow) {
        // Reads the replicator state once, before the loop, so every section in the call sees the
        // same secondary and in-transit values.
        List<T> localFirewallSections = new ArrayList<>();
        boolean secondaryFlag = firewallReplicatorService.isSecondary();
        boolean inTransitstate = firewallReplicatorService.isInTransit();

        boolean firstSection = true;
        // Precondition: the list is non-empty. The public callers reject empty input before
        // reaching here.
        int sectionPosition = sectionsDto.size() - 1;

        // The last DTO is the one expected to be the default section, so it is checked before
        // anything is converted.
        dtoValidator.validateDefaultRule(sectionsDto.get(sectionPosition), type);
        for (; sectionPosition >= 0; sectionPosition--) {
            T relatedfirewallSection = null;
            FirewallSectionRESTDto sectionDTO = sectionsDto.get(sectionPosition);

            // Outside draft workflows on a secondary or in-transit node, a global section is read
            // from storage by its id instead of being rebuilt from the DTO.
            if (sectionDTO.isGlobal() && !drafWorkflow && (secondaryFlag || inTransitstate)) {
                // in case of secondary policy do not re-create global section in secondary
                // hence just GET object from database and prepare object to be returned which has reference in section 
                // position table
                // we will do only lookup for global section
                relatedfirewallSection = (T)firewallService.getSection(sectionDTO.getId(), false);
            } else {
                // firstSection is true only for the first section actually converted, which makes
                // that section carry the default rules. A global section that was looked up does
                // not clear the flag. Example: DTOs [A, B, Default] are processed as Default
                // (checked), B, then A, giving [Default, B, A].
                relatedfirewallSection = 
                        this.convertToModel(sectionDTO, type, firstSection, drafWorkflow);
                firstSection = false;
            }
            // A lookup that finds nothing adds a null entry at that position.
            localFirewallSections.add(relatedfirewallSection);
        }
        return localFirewallSections;
    }

    /**
     * Convert REST Dto to model.
     *
     * @param <T>
     * @param sectionDTO
     * @param type
     * @param sectionWithDefaultRule
     * @return
     */
    @SuppressWarnings("unchecked")
    public <T extends FirewallSection> T convertToModel(
            FirewallSectionRESTDto sectionDTO, final Type type, 
            boolean sectionWithDefaultRule, boolean draftWorflows) {

        // The last rule of a default section must be the default rule. A section with no rules
        // fails with APP_MISSING_DEFAULT_RULES.
        if (sectionWithDefaultRule) {
            // Check for default Rules.
            if (sectionDTO.getRules() == null || sectionDTO.getRules().isEmpty()) {
                throw new InvalidValueException(ErrorCode.APP_MISSING_DEFAULT_RULES, type);
            } else {
                int lastRulePosition = sectionDTO.getRules().size() - 1;
                validator.validateDefaultRule(sectionDTO.getRules().get(lastRulePosition),
                        type);
            }
        }

        T firewallSection = null;

        // Pending messaging statements are flushed and auto flush is turned off for the rest of
        // the conversion. The finally block turns it back on only if it was on, so a caller's
        // manual mode is left alone even when conversion throws.
        boolean isAutoFlush = dao.getAutoFlushMode();
        try {
            if (isAutoFlush) { // If the current flush mode is auto flush
                dao.setAutoFlushMode(false); // Set the flush mode of the
                // application to manual
                dao.flush(); // flush the messaging queued sql statements
            }

            if (sectionDTO != null) {
                // The utility picks the concrete section class for the type; the cast to T is
                // unchecked.
                firewallSection = 
                        (T) FirewallServicesUtil.getNewFirewallSection(type);

                firewallSection.setDescription(sectionDTO.getDescription());
                // A null generation number stays null instead of being parsed.
                firewallSection.setGenerationNumber(
                        sectionDTO.getGenerationNumber() == null ? 
                                null : Long.valueOf(sectionDTO.getGenerationNumber()));
                firewallSection.setName(this.checkAndReturnDefaultString(type,
                        sectionDTO.getName()));
                // The timestamp is overwritten only when the DTO supplies one.
                if (sectionDTO.getTimestamp() != null) {
                    firewallSection.setTimestamp(sectionDTO.getTimestamp());
                }
                
                // Draft workflows skip the TCP strict and stateless validation, but both flags are
                // still copied below.
                if (!draftWorflows){
                    validator.validateSectionTcpStrictAndStatelessFlags(type, sectionDTO);    
                }
                

                if (sectionDTO.getTcpStrict() != null) {
                    firewallSection.setTcpStrict(sectionDTO.getTcpStrict());
                }

                if (sectionDTO.getStateless() != null) {
                    firewallSection.setStateless(sectionDTO.getStateless());
                }

                // The SID flag is validated only when supplied, after it has been copied.
                if (sectionDTO.getUseSid() != null) {
                    firewallSection.setUseSid(sectionDTO.getUseSid());
                    validator.validateSectionSidFlag(sectionDTO);
                }

                if (sectionDTO.getModified() != null) {
                    firewallSection.setModified(sectionDTO.getModified());
                }

                if (sectionDTO.isGlobal()) {
                    String globalId = sectionDTO.getId();
                    // A blank or missing global id means a new global section. Secondary nodes
                    // reject it with XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED; otherwise a random UUID
                    // becomes its global id.
                    if (FirewallUtils.isNull(globalId) || globalId.trim().isEmpty()) {
                        if (firewallReplicatorService.isSecondary()) {
                            throw new AppBaseException(
                                    ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED);
                        }
                        // generate a new global ID
                        globalId = UUID.randomUUID().toString();
                    } else {
                        // For an existing global id, a detached stored copy supplies the local
                        // database id. If none is found the local id stays unset.
                        FirewallSection firewallSectionDB = firewallService
                                .getDetachedSection(globalId);
                        if (null != firewallSectionDB) {
                            firewallSection.setId(firewallSectionDB.getId());
                        }
                    }
                    firewallSection.setGlobalId(globalId);
                } else {
                    // A local id must parse as a long; a null id stays null.
                    firewallSection.setId(sectionDTO.getId() == null ? null : Long
                            .parseLong(sectionDTO.getId()));
                }
                firewallSection.setManagedBy(ruleDtoConverter.getTruncatedString(
                        sectionDTO.getManagedBy(), FirewallRuleDtoConverter.MANAGED_BY_LENGTH));

                if (sectionDTO.getRules() != null && !sectionDTO.getRules().isEmpty()) {
                    // Rules are walked from last to first. Each rule is converted with its index
                    // in the DTO list as its position.
                    for (int rulePosition = sectionDTO.getRules().size() - 1; rulePosition >= 0; rulePosition--) {
                        FirewallRuleDto ruleDto = sectionDTO.getRules()
                                .get(rulePosition);
                        // Links the rule DTO back to its section DTO before the rule converter
                        // reads it.
                        ruleDto.setSection(sectionDTO);
                        FirewallRule newFirewallRule = this.ruleDtoConverter
                                .convertToModel(ruleDto, rulePosition, type,
                                        sectionDTO.isGlobal(), draftWorflows);
                        // In case of default rule should be the last rule
                        // and its precedence number doesn't have to be
                        // validated.
                        if (sectionWithDefaultRule
                                && rulePosition == sectionDTO.getRules().size() - 1) {
                            // rulePosition equals the last index only on the first pass, so only
                            // the default rule keeps its precedence from the DTO.
                            newFirewallRule.setPrecedence(ruleDto.getPrecedence());
                        }
                        // Each rule points back to the new section and takes the section's type as
                        // its rule type before being added.
                        newFirewallRule.setSection(firewallSection);
                        newFirewallRule.setRuleType(type.toString());
                        firewallSection.addRule(newFirewallRule);
                    }
                }
            }
        } finally {
            // Restores auto flush only when this call turned it off.
            if (isAutoFlush) {
                dao.setAutoFlushMode(true);
            }
        }
        return firewallSection;
    }

    /**
     * Convert a list of Model sections to DTO.
     * 
     * @param <T>
     *            , <V>
     * @param firewallSections
     * @param sectionPositions
     * @param sectionDtoList
     * @param isSystemRequest
     */
    public <T extends FirewallSection, V extends FirewallSectionPosition> void convertToDto(
            List<T> firewallSections, List<V> sectionPositions,
            List<FirewallSectionRESTDto> sectionDtoList, boolean isSystemRequest) {
        // Sections are keyed by database id. The position list, not the section list, decides
        // which sections appear and in what order.
        Map<Long, T> l3FirewallSectionsMap = getSectionMap(firewallSections);
        int sectionPosition = sectionPositions.size() - 1;
        for (; sectionPosition >= 0; sectionPosition--) {
            V relatedSectionPos = sectionPositions.get(sectionPosition);
            // Positions are walked from last to first. Example: positions [p1 -> 7, p2 -> 9]
            // append the DTOs for 9 and then 7. A position whose section is not in the map appends
            // a null entry.
            T l3FirewallSection = l3FirewallSectionsMap.get(relatedSectionPos.getSection()
                    .getId());

            // Results are appended to the caller's list, so entries it already holds stay in
            // front.
            sectionDtoList.add(this.convertToDto(l3FirewallSection, isSystemRequest));
        }
    }

    /**
     * Convert a list of models to map
     *
     * @param firewallSections
     * @return {@link Map} section map
     */
    public <T extends FirewallSection> Map<Long, T> getSectionMap(
            Collection<T> firewallSections) {
        // Sections without a database id are logged and left out. If two sections share an id, the
        // later one replaces the earlier.
        Map<Long, T> sectionMap = new HashMap<Long, T>();

        for (T firewallSection : firewallSections) {
            if (firewallSection.getId() != null) {
                sectionMap.put(firewallSection.getId(), firewallSection);
            } else {
                log.info("Null Id found for section {} with global Id {}",
                        new Object[] {firewallSection.getName(), firewallSection.getGlobalId()});
            }
        }
        return sectionMap;
    }

    /**
     * convert a model section list to UI DTO list
     *
     * @param firewallSections
     * @param ignoreGlobalSections
     * @return List<FirewallSectionDto> section dto list
     */
    public <T extends FirewallSection> List<FirewallSectionDto> convertToUIDto(
            List<T> firewallSections, boolean ignoreGlobalSections) {

        // Returns an empty list, not null, for null input.
        List<FirewallSectionDto> sectionDtoList = new ArrayList<FirewallSectionDto>();
        if (firewallSections != null) {
            // Positions start at 1 and grow only for sections that are kept, so they stay
            // contiguous after filtering. Example: [L1, G, L2] with ignoreGlobalSections true
            // gives L2 at 1 and L1 at 2, and G is skipped.
            int position = 1;
            for (int sectionPosition = firewallSections.size() - 1; sectionPosition >= 0; sectionPosition--) {
                FirewallSection firewallSection = firewallSections.get(sectionPosition);
                if (!ignoreGlobalSections || !firewallSection.isGlobal()) {
                    sectionDtoList.add(this.convertToUIDto(firewallSection, position));
                    position++;
                }
            }
        }
        return sectionDtoList;
    }

    /**
     * Convert a list of Model sections alonge with the positiong to UI Dto
     * 
     * @param <T>
     * @param <V>
     * @param firewallSections
     * @param sectionPositions
     * @param ignoreGlobalSections
     * @return
     */
    public <T extends FirewallSection, V extends FirewallSectionPosition> List<FirewallSectionDto> convertToUIDto(
            List<T> firewallSections, List<V> sectionPositions,
            boolean ignoreGlobalSections) {
        // Same as the list variant, but the order comes from the positions, walked from last to
        // first, and each section is found by its database id.
        Map<Long, T> l3FirewallSectionsMap = getSectionMap(firewallSections);
        List<FirewallSectionDto> sectionDtoList = new ArrayList<FirewallSectionDto>();
        if (sectionPositions != null) {
            // Numbering starts at 1 and advances only for sections that are kept.
            int position = 1;
            for (int sectionPosition = sectionPositions.size() - 1; sectionPosition >= 0; sectionPosition--) {
                V relatedSectionPos = sectionPositions.get(sectionPosition);
                T relatedFirewallSection = l3FirewallSectionsMap.get(relatedSectionPos
                        .getSection().getId());

                if (!ignoreGlobalSections || !relatedFirewallSection.isGlobal()) {
                    sectionDtoList.add(convertToUIDto(relatedFirewallSection, position));
                    position++;
                }
            }
        }
        return sectionDtoList;
    }

    /**
     *
     * convert a Model rule, lock to Ui Dto
     *
     * @param firewallSection
     * @param position
     * @param lock
     * @return {@link FirewallSectionDto}
     */
    public <T extends FirewallSection> FirewallSectionDto convertToUIDto(
            T firewallSection, int position, FirewallSectionLock lock) {
        // The lock is converted and attached only when one is given; otherwise the DTO has no lock
        // set.
        FirewallSectionDto dto = convertToUIDto(firewallSection, position);
        if (null != lock) {
            dto.setSectionLock(this.sectionLockDtoConverter.toDto(lock));
        }
        return dto;
    }

    /**
     * Convert the given Model section to UI Dro
     *
     * @param firewallSection
     * @param position
     * @return {@link FirewallSectionDto}
     */
    public <T extends FirewallSection> FirewallSectionDto convertToUIDto(
            T firewallSection, int position) {

        // Returns null for a null section.
        FirewallSectionDto firewallSectionDto = null;
        if (firewallSection != null) {
            firewallSectionDto = new FirewallSectionDto();
            firewallSectionDto.setDescription(firewallSection.getDescription());
            // A section without a database id gets NO_SECTION_ID even if it is global. With an id,
            // global sections show their global id.
            if (firewallSection.getId() != null) {
                if (firewallSection.isGlobal()) {
                    firewallSectionDto.setId(firewallSection.getGlobalId());
                } else {
                    firewallSectionDto.setId(
                            FirewallUtils.toString(firewallSection.getId()));
                }
            } else {
                firewallSectionDto.setId(NO_SECTION_ID);
            }
            firewallSectionDto.setGenerationNumber(Utils
                    .parseGenerationNumber(firewallSection.getGenerationNumber()));
            // Stored default names, equal to the *_CONST values, are shown in their localized
            // form, falling back to the constant when no translation exists; other names pass
            // through unchanged.
            if ("Default Section Layer2".equals(firewallSection.getName())) {
                firewallSectionDto.setName(getLocalizedMessage(
                        DEFAULT_SECTION_LAYER2, DEFAULT_SECTION_LAYER2_CONST));
            } else if ("Default Section Layer3".equals(firewallSection.getName())) {
                firewallSectionDto.setName(getLocalizedMessage(
                        DEFAULT_SECTION_LAYER3, DEFAULT_SECTION_LAYER3_CONST));
            } else if ("Default Section".equals(firewallSection.getName())) {
                firewallSectionDto.setName(getLocalizedMessage(
                        DEFAULT_SECTION_LAYER3_TRAFFIC_STEERING,
                        DEFAULT_SECTION_LAYER3_TRAFFIC_STEERING_CONST));
            } else {
                firewallSectionDto.setName(firewallSection.getName());
            }
            // The type string goes through Type.valueOf, which throws IllegalArgumentException for
            // text that is not a constant name.
            firewallSectionDto.setType(Type.valueOf(
                    firewallSection.getType().toString()).toString());
            firewallSectionDto.setTimestamp(firewallSection.getTimestamp() == 0 ? null
                    : firewallSection.getTimestamp());
            // The caller's 1-based display position.
            firewallSectionDto.setPosition(position);
            firewallSectionDto.setContextId(firewallSection.getContextId());
            firewallSectionDto.setManagedBy(firewallSection.getManagedBy());
            firewallSectionDto.setTcpStrict(firewallSection.isTcpStrict());
            firewallSectionDto.setStateless(firewallSection.isStateless());
            firewallSectionDto.setUseSid(firewallSection.isUseSid());
        }
        return firewallSectionDto;
    }

    public <T extends FirewallSection> FirewallSectionRESTDto convertToDtoNoRules(
            T firewallSection) {
        // Same fields as the REST conversion with rules, but the rules are replaced by a count and
        // the DTO starts collapsed. Returns null for a null section.
        FirewallSectionRESTDto firewallSectionDto = null;
        if (firewallSection != null) {
            firewallSectionDto = new FirewallSectionRESTDto();
            firewallSectionDto.setDescription(firewallSection.getDescription());
            if (firewallSection.isGlobal()) {
                firewallSectionDto.setId(firewallSection.getGlobalId());
            } else {
                firewallSectionDto.setId(
                        FirewallUtils.toString(firewallSection.getId()));
            }
            firewallSectionDto.setGenerationNumber(Utils
                    .parseGenerationNumber(firewallSection.getGenerationNumber()));
            firewallSectionDto.setName(firewallSection.getName());
            firewallSectionDto.setTimestamp(firewallSection.getTimestamp() == 0 ? null
                    : firewallSection.getTimestamp());
            firewallSectionDto.setManagedBy(firewallSection.getManagedBy());
            firewallSectionDto.setType(firewallSection.getType().toString());
            firewallSectionDto.setTcpStrict(firewallSection.isTcpStrict());
            firewallSectionDto.setStateless(firewallSection.isStateless());
            firewallSectionDto.setUseSid(firewallSection.isUseSid());
            // Uses the size of a loaded rule list. Otherwise it asks the service, passing the DTO
            // id, which is the global id for global sections.
            if (firewallSection.getRules() != null) {
                firewallSectionDto.setRuleCount((long) firewallSection.getRules().size());
            } else {
                firewallSectionDto.setRuleCount(
                        firewallService.getRulesCountForSection(firewallSectionDto.getId()));
            }
            firewallSectionDto.setIsExpanded(false);
        }
        return firewallSectionDto;
    }

    @SuppressWarnings("unchecked")
    public <T extends FirewallSection, V extends FirewallSectionPosition, Z extends FirewallSectionDto> void convertToDtoNoRules(
            List<T> firewallSections, List<V> sectionPositions,
            List<Z> sectionDtoList, boolean ignoreGlobalSections) {
        Map<Long, T> l3FirewallSectionsMap = getSectionMap(firewallSections);
        // Positions are walked from last to first, and sections are found by database id. Global
        // sections are skipped when ignoreGlobalSections is true. No positions are set here.
        for (int sectionPosition = sectionPositions.size() - 1; sectionPosition >= 0; sectionPosition--) {
            V relatedSectionPos = sectionPositions.get(sectionPosition);
            T relatedFirewallSection = l3FirewallSectionsMap.get(relatedSectionPos
                    .getSection().getId());
            if (!ignoreGlobalSections || !relatedFirewallSection.isGlobal()) {
                // Each entry is a FirewallSectionRESTDto cast to the caller's element type Z.
                sectionDtoList.add((Z) this.convertToDtoNoRules(relatedFirewallSection));
            }
        }
    }

    private String getLocalizedMessage(String key, String defaultValue) {

        // A result equal to the key itself is treated as a missing translation, and the default
        // text is returned instead.
        String value = LocaleUtils.getLocalizedMessage(key);
        if (value.equals(key)) {
            return defaultValue;
        }
        return value;
    }

    /**
     * Maps the section type to its default name's locale key and stored constant.
     */
    private String checkAndReturnDefaultString(Type type, String userSectionName) {
        String localizedKey = null;
        String defaultSectionName =  null;
        switch(type) {
        case LAYER3:
            localizedKey = DEFAULT_SECTION_LAYER3;
            defaultSectionName = DEFAULT_SECTION_LAYER3_CONST;
            break;
        case LAYER2:
            localizedKey = DEFAULT_SECTION_LAYER2;
            defaultSectionName = DEFAULT_SECTION_LAYER2_CONST;
            break;
        case L3REDIRECT:
            localizedKey = DEFAULT_SECTION_LAYER3_TRAFFIC_STEERING;
            defaultSectionName = DEFAULT_SECTION_LAYER3_TRAFFIC_STEERING_CONST;
            break;
        default:
            break;
        }
        
        // Looks up the localized default name for the type in order to compare it with the user's
        // text.
        String localizedValue = LocaleUtils.getLocalizedMessage(localizedKey);
        log.debug("Section name params: key[{}], value[{}], user provided name [{}], system generated name [{}]",
                new Object[] {localizedKey, localizedValue, userSectionName, defaultSectionName});
        // Only an exact match with the localized default name is swapped. Example: if
        // default.section.layer3 translates to "X", a Layer 3 section named "X" is stored as
        // "Default Section Layer3", and convertToUIDto later shows it localized again; any other
        // name is kept as given.
        if (localizedValue.equals(userSectionName)) {
            return defaultSectionName;
        }
        return userSectionName;
    }
}
