/*
 * Converts firewall configurations between the persisted model and three outside forms. The UI DTO
 * holds flat section and rule lists linked by section identity. The REST DTO holds nested sections
 * per layer. Protobuf bytes are first decoded into a REST DTO. Each conversion walks the layer 3,
 * layer 2 and layer 3 redirect sections in turn, mostly from the last index to the first, and
 * hands per-section and per-rule work to two converters built in the constructor. Injected
 * services supply section locks, scope data, version-management flags and the latest universal
 * sections, and a flag read once in init decides whether stored section positions set the output
 * order.
 */
package com.vmware.vshield.firewall.facade.dtoconverter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.common.Pair;
import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigurationProtobuf;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallConfigurationUIDto;
import com.vmware.vshield.firewall.dto.FirewallFilteredConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallLayer2SectionsDto;
import com.vmware.vshield.firewall.dto.FirewallLayer3RedirectSectionsDto;
import com.vmware.vshield.firewall.dto.FirewallLayer3SectionsDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.facade.FirewallObjectService;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.FirewallSectionLock;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.versionmgmt.service.IFirewallVersionMgmtService;
import com.vmware.vshield.vsm.aspects.elapsedtime.ElapsedTime;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Handles all transformations to and from the DTO representation of a complete firewall configuration.
 */
@Configurable
public class FirewallConfigurationDtoConverter {

   /**
    * Used only to check the default (last) rule of the layer 3 and layer 2 rule lists when a UI
    * DTO is converted unfiltered.
    */
   @Autowired
   private FirewallFacadeValidator validator;

   /**
    * Checks the global sections of the built model, but only after an unfiltered UI conversion
    * outside the draft workflow.
    */
   @Autowired
   private FirewallDtoConverterValidator dtoConverterValidator;

   /**
    * Supplies the readyToSwitch and newFeaturesEnabled flags of the UI DTO, keyed by the scope's
    * object id.
    */
   @Autowired
   private IFirewallVersionMgmtService versionMgmtService;

   /**
    * Resolves the scope from the configuration's context id when a UI conversion is called with a
    * null scope.
    */
   @Autowired
   private FirewallObjectService objectService;

   /**
    * Supplies a section lock map per layer for UI conversion, and the current universal sections
    * for updateGlobalSectionWithLatest.
    */
   @Autowired
   private IFirewallService firewallService;

   private Logger log = Logger.getLogger();

   /**
    * Stays false until init runs; when true, stored section positions may reorder sections in REST
    * and UI output.
    */
   private boolean enableSectionPosition;

   /**
    * Written as the sectionId of a rule UI DTO whose model section has a null id.
    */
   public static String NO_SECTION_ID = "-1";

   @PostConstruct
   public void init() {
      // Boolean.getBoolean reads a JVM system property, not an environment variable, and yields
      // true only for the text "true" in any case; an unset property gives false.
      enableSectionPosition = Boolean.getBoolean("firewall.enablesectionposition");
   }

   // Converters
   private FirewallSectionDtoConverter sectionDtoConverter;
   /**
    * Both converters are created with new in the constructor rather than injected, so each
    * instance of this class owns its own pair.
    */
   private FirewallRuleDtoConverter ruleDtoConverter;

   public FirewallConfigurationDtoConverter() {
      sectionDtoConverter = new FirewallSectionDtoConverter();
      ruleDtoConverter = new FirewallRuleDtoConverter();
   }

   /*
    * Handle the FirewallConfigurationUIDto
    */

   /**
    * Convert from FirewallConfigurationUIDto to FirewallConfiguration.
    */
   public FirewallConfiguration convertToModel(FirewallConfigurationUIDto configDto) {
      // Passes draftWorkflow as false, so the global-section check at the end of the conversion
      // can run.
      return convertToModel(configDto, false);
   }

   /**
    * Convert from FirewallConfigurationUIDto to FirewallConfiguration.
    */
   public FirewallConfiguration convertToModel(FirewallConfigurationUIDto configDto, boolean draftWorkflow) {
      // Builds the model in two passes. First, sections of all three layers are converted and
      // recorded in a map that pairs each section DTO with its model section. Then each rule list
      // is converted, and each rule is attached to the model section found through that map. A
      // list that is null or empty throws, unless its layer's filtered flag is set. The one
      // exception is layer 3 redirect rules, whose absence is only logged.
      FirewallConfiguration config = new FirewallConfiguration();
      FirewallSectionLayer3 l3Section;
      FirewallSectionLayer2 l2Section;
      FirewallSectionLayer3Redirect l3RedirectSection;
      FirewallSection section;
      FirewallSectionDto sectionDto;
      FirewallRule rule;
      FirewallRuleDto ruleDto;

      // Keyed by the section DTO's hashCode and shared by all three layers; every rule's section
      // must hash the same as one listed section, or the lookup gets null before getValue1 or
      // getValue2 is called.
      Map<Integer, Pair<FirewallSectionDto, FirewallSection>> sectionsMap =
            new HashMap<Integer, Pair<FirewallSectionDto, FirewallSection>>();

      // Convert all layer3sections, building sectionsMap
      // List will be null and therefore skipped if it was filtered
      if ((configDto.getLayer3sections() != null) && !configDto.getLayer3sections().isEmpty()) {
         // Process L3sections from highest order first
         for (int i = configDto.getLayer3sections().size() - 1; i >= 0; i--) {
            // Walks from the last index down, so the sections are added to the model in reverse;
            // for DTOs [A, B, C] the model gets C, B, A.
            sectionDto = configDto.getLayer3sections().get(i);

            // The cast holds only if the section converter returns the layer 3 subclass when given
            // Type.LAYER3; the same holds for the layer 2 and redirect casts below.
            l3Section = (FirewallSectionLayer3) sectionDtoConverter.convertToModel(sectionDto, Type.LAYER3);

            Pair<FirewallSectionDto, FirewallSection> pair =
                  new Pair<FirewallSectionDto, FirewallSection>(sectionDto, l3Section);

            // A second DTO with an equal hashCode replaces the earlier entry, so rules for both
            // would attach to the later section.
            sectionsMap.put(sectionDto.hashCode(), pair);

            // Each model section is added here with no rules; rules are attached in the second
            // pass below.
            config.addSectionLayer3(l3Section);
         }
      } // not null
      else if (!configDto.getIsL3Filtered()) {
         // filter wasn't applied yet sections are empty
         throw new AppBaseException(ErrorCode.APP_NO_LAYER3_SECTIONS_FOUND);
      }

      // Convert all layer2sections, building sectionsMap
      // List will be null and therefore skipped if it was filtered
      if ((configDto.getLayer2sections() != null) && !configDto.getLayer2sections().isEmpty()) {
         // Process L2sections from highest order first
         for (int i = configDto.getLayer2sections().size() - 1; i >= 0; i--) {
            // Same reversed walk as for layer 3; these entries go into the same map as the layer 3
            // sections.
            sectionDto = configDto.getLayer2sections().get(i);

            l2Section = (FirewallSectionLayer2) sectionDtoConverter.convertToModel(sectionDto, Type.LAYER2);

            Pair<FirewallSectionDto, FirewallSection> pair =
                  new Pair<FirewallSectionDto, FirewallSection>(sectionDto, l2Section);

            sectionsMap.put(sectionDto.hashCode(), pair);

            config.addSectionLayer2(l2Section);
         }
      } // not null
      else if (!configDto.getIsL2Filtered()) {
         // filter wasn't applied yet sections are empty
         throw new AppBaseException(ErrorCode.APP_NO_LAYER2_SECTIONS_FOUND);
      }

      // Convert all L3 traffic steering sections, building sectionsMap
      if ((configDto.getLayer3TraffSteeringSections() != null)
            && !configDto.getLayer3TraffSteeringSections().isEmpty()) {
         // Process traffSteeringSections from highest order first
         for (int i = configDto.getLayer3TraffSteeringSections().size() - 1; i >= 0; i--) {
            // Redirect sections follow the same pattern; an empty list throws only when the
            // redirect list was not filtered.
            sectionDto = configDto.getLayer3TraffSteeringSections().get(i);

            l3RedirectSection =
                  (FirewallSectionLayer3Redirect) sectionDtoConverter.convertToModel(sectionDto, Type.L3REDIRECT);

            Pair<FirewallSectionDto, FirewallSection> pair =
                  new Pair<FirewallSectionDto, FirewallSection>(sectionDto, l3RedirectSection);

            sectionsMap.put(sectionDto.hashCode(), pair);

            config.addSectionLayer3Redirect(l3RedirectSection);
         }
      } // not null
      else if (!configDto.getIsL3RedirectFiltered()) {
         // filter wasn't applied yet sections are empty
         throw new AppBaseException(ErrorCode.APP_NO_LAYER3_REDIRECT_SECTIONS_FOUND);
      }

      // Convert all layer3rules, adding to proper sections
      // List will be null and therefore skipped if it was filtered
      if ((configDto.getLayer3Rules() != null) && !configDto.getLayer3Rules().isEmpty()) {
         // The default rule is the last entry; it is validated unless the list was filtered
         int i = configDto.getLayer3Rules().size() - 1;

         // Only an unfiltered list is sure to end with the default rule, so the last entry is
         // checked only in that case.
         if (!configDto.getIsL3Filtered()) {
            validator.validateDefaultRule(configDto.getLayer3Rules().get(i), Type.LAYER3);
         }
         // Process rules from highest order first
         for (; i >= 0; i--) {
            // Before conversion, the rule DTO's section is replaced by the matching section DTO
            // from the map, so that the rule converter and the second lookup both see that section
            // DTO.
            ruleDto = configDto.getLayer3Rules().get(i);

            // lookup the corresponding section
            ruleDto.setSection(sectionsMap.get(ruleDto.getSection().hashCode()).getValue1());

            // The list index i is passed to the rule converter together with the layer and the
            // rule DTO's own global flag.
            rule =
                  ruleDtoConverter.convertToModel(ruleDto, i, Type.LAYER3, // layer
                        ruleDto.isGlobal(), draftWorkflow);

            // lookup the corresponding section
            section = sectionsMap.get(ruleDto.getSection().hashCode()).getValue2();

            // The model rule points at its section here, and it is added to that section's rule
            // list below.
            rule.setSection(section);

            // For Default Rule, manually transfer precedence from dto to rule
            if (i == configDto.getLayer3Rules().size() - 1) {
               // Only the last index, the default rule, gets its precedence copied from the DTO
               // here; with five rules this applies only when i is 4.
               rule.setPrecedence(ruleDto.getPrecedence());
            }

            // Rules are added from the highest index down, so a section gets its rules in reverse
            // list order.
            section.addRule(rule);
         }
      } // not null
      else if (!configDto.getIsL3Filtered()) {
         // filter wasn't applied yet rules are empty
         throw new InvalidValueException(ErrorCode.APP_MISSING_DEFAULT_RULES, Type.LAYER3);
      }

      // Convert all layer2rules, adding to proper sections
      // List will be null and therefore skipped if it was filtered
      if ((configDto.getLayer2Rules() != null) && !configDto.getLayer2Rules().isEmpty()) {
         // The default rule is the last entry; it is validated unless the list was filtered
         int i = configDto.getLayer2Rules().size() - 1;

         if (!configDto.getIsL2Filtered()) {
            // Same default-rule check as for layer 3, done only when the layer 2 rules were not
            // filtered.
            validator.validateDefaultRule(configDto.getLayer2Rules().get(i), Type.LAYER2);
         }
         // Process rules from highest order first
         for (; i >= 0; i--) {
            // Same two-step section lookup as for layer 3 rules, through the shared map.
            ruleDto = configDto.getLayer2Rules().get(i);
            // lookup the corresponding section
            ruleDto.setSection(sectionsMap.get(ruleDto.getSection().hashCode()).getValue1());

            // Layer 2 rules pass the index i and their global flag, as the layer 3 rules do.
            rule =
                  ruleDtoConverter.convertToModel(ruleDto, i, Type.LAYER2, // layer
                        ruleDto.isGlobal(), draftWorkflow);

            // lookup the corresponding section
            section = sectionsMap.get(ruleDto.getSection().hashCode()).getValue2();
            rule.setSection(section);

            // For Default Rule, manually transfer precedence from dto to rule
            if (i == configDto.getLayer2Rules().size() - 1) {
               // As for layer 3, only the last entry gets its precedence from the DTO.
               rule.setPrecedence(ruleDto.getPrecedence());
            }

            section.addRule(rule);
         }
      } // not null
      else if (!configDto.getIsL2Filtered()) {
         // filter wasn't applied yet rules are empty
         throw new InvalidValueException(ErrorCode.APP_MISSING_DEFAULT_RULES, Type.LAYER2);
      }

      // Convert all L3 Redirect rules, adding to proper sections
      if ((configDto.getLayer3TraffSteeringRules() != null) && !configDto.getLayer3TraffSteeringRules().isEmpty()) {
         // Redirect rules have no default-rule check and use the converter overload that takes
         // neither the index nor the global flag.
         int i = configDto.getLayer3TraffSteeringRules().size() - 1;
         for (; i >= 0; i--) {
            ruleDto = configDto.getLayer3TraffSteeringRules().get(i);
            // lookup the corresponding section
            ruleDto.setSection(sectionsMap.get(ruleDto.getSection().hashCode()).getValue1());

            // The section has already been swapped for the section DTO from the map, as for the
            // other layers.
            rule =
                  ruleDtoConverter.convertToModel(ruleDto, Type.L3REDIRECT, // layer
                        draftWorkflow);

            // lookup the corresponding section
            section = sectionsMap.get(ruleDto.getSection().hashCode()).getValue2();
            rule.setSection(section);

            // For last rule, manually transfer precedence from dto to rule
            if (i == configDto.getLayer3TraffSteeringRules().size() - 1) {
               // Only the last redirect rule gets its precedence from the DTO here.
               rule.setPrecedence(ruleDto.getPrecedence());
            }

            section.addRule(rule);
         }
      } // not null
      else if (!configDto.getIsL3RedirectFiltered()) {
         // missing L3 Redirect rules are only logged, no exception is thrown
         log.info("No Layer3 TrafficSteering rules were present....");
      }

      // Validate the states of all the Global Sections when the unfiltered configuration
      // is converted outside the draft workflow
      if (!draftWorkflow && !configDto.getIsL3Filtered() && !configDto.getIsL2Filtered()
            && !configDto.getIsL3RedirectFiltered()) {
         // Runs only when draftWorkflow is false and none of the three filtered flags is set,
         // because a filtered list may leave out global sections.
         dtoConverterValidator.validateGlobalSections(config);
      }

      return config;

   }

   /**
    * Convert from FirewallConfiguration to FirewallConfigurationRESTDto
    */
   public FirewallConfigurationRESTDto convertToDto(FirewallConfiguration config) {
      // Passes syncWithInv as false; the second argument is handed on to each section's
      // conversion.
      return convertToDto(config, false);
   }

   public FirewallConfigurationRESTDto convertToDto(FirewallConfiguration config, boolean syncWithInv) {
      FirewallConfigurationRESTDto dto = new FirewallConfigurationRESTDto();

      // Fills a new plain REST DTO through the shared private converter.
      return convertToDto(config, dto, syncWithInv);
   }

   /**
    * Convert from FirewallConfiguration to FirewallFilteredConfigurationRESTDto
    */
   public FirewallFilteredConfigurationRESTDto convertToFilteredFirewallDto(FirewallConfiguration config) {
      FirewallFilteredConfigurationRESTDto dto = new FirewallFilteredConfigurationRESTDto();

      // The private converter fills and returns the same object it receives, so casting the result
      // back to the filtered type holds.
      return (FirewallFilteredConfigurationRESTDto) convertToDto(config, dto, false);
   }

   /**
    * Fills the given DTO in place and returns it. A layer whose model list is null leaves that
    * layer's DTO field unset. Sections follow the stored positions only when enableSectionPosition
    * is true, the positions are present and the two lists have the same size. Otherwise they are
    * added from the last index to the first. For example, 4 sections with 3 stored positions take
    * the reversed path. Generation number, context id and timestamp are copied as they are.
    */
   private FirewallConfigurationRESTDto convertToDto(FirewallConfiguration config,
         FirewallConfigurationRESTDto dto, boolean syncWithInv) {
      FirewallLayer3SectionsDto l3SectionDtoList = null;
      FirewallLayer2SectionsDto l2SectionDtoList = null;
      FirewallLayer3RedirectSectionsDto l3RedirectSectionDtoList = null;

      /*
       * Convert the configuration (l3sections, l2sections, etc.) into
       * FirewallConfigurationDto, mainly by performing this call on the
       * FirewallSectionDtoConverter.
       */

      // Convert the layer3sections
      if (config.getLayer3Sections() != null) {
         l3SectionDtoList = new FirewallLayer3SectionsDto();
         List<FirewallSectionRESTDto> layer3Sections = new ArrayList<FirewallSectionRESTDto>();
         // The size check keeps the position-based path from running when a section has no stored
         // position.
         if (enableSectionPosition && (config.getSectionPositionsLayer3() != null)
               && (config.getLayer3Sections().size() == config.getSectionPositionsLayer3().size())) {
            sectionDtoConverter.convertToDto(config.getLayer3Sections(), config.getSectionPositionsLayer3(),
                  layer3Sections, syncWithInv);
         } else {
            // Process L3sections from highest order first
            for (int i = config.getLayer3Sections().size() - 1; i >= 0; i--) {
               // Reversed copy; model sections [S1, S2, S3] come out as S3, S2, S1.
               layer3Sections.add(sectionDtoConverter.convertToDto(
                     config.getLayer3Sections().get(i), syncWithInv));
            }
         }
         l3SectionDtoList.setLayer3Sections(layer3Sections);
         dto.setLayer3Sections(l3SectionDtoList);
      }

      // Convert the layer2sections
      if (config.getLayer2Sections() != null) {
         l2SectionDtoList = new FirewallLayer2SectionsDto();
         List<FirewallSectionRESTDto> layer2Sections = new ArrayList<FirewallSectionRESTDto>();

         if (enableSectionPosition && (config.getSectionPositionsLayer2() != null)
               && (config.getLayer2Sections().size() == config.getSectionPositionsLayer2().size())) {
            // Same position-or-reverse choice as for layer 3, using the layer 2 positions.
            sectionDtoConverter.convertToDto(config.getLayer2Sections(), config.getSectionPositionsLayer2(),
                  layer2Sections, syncWithInv);
         } else {
            // Process L2sections from highest order first
            for (int i = config.getLayer2Sections().size() - 1; i >= 0; i--) {
               layer2Sections.add(sectionDtoConverter.convertToDto(
                     config.getLayer2Sections().get(i), syncWithInv));
            }
         }
         l2SectionDtoList.setLayer2Sections(layer2Sections);
         dto.setLayer2Sections(l2SectionDtoList);
      }

      // Convert the l3RedirectSections
      if (config.getLayer3RedirectSections() != null) {
         l3RedirectSectionDtoList = new FirewallLayer3RedirectSectionsDto();
         List<FirewallSectionRESTDto> layer3RedirectSections = new ArrayList<FirewallSectionRESTDto>();

         if (enableSectionPosition && (config.getSectionPositionsLayer3Redirect() != null)
               && (config.getLayer3RedirectSections().size() == config.getSectionPositionsLayer3Redirect().size())) {
            // Same choice again for the redirect sections and their positions.
            sectionDtoConverter.convertToDto(config.getLayer3RedirectSections(),
                  config.getSectionPositionsLayer3Redirect(), layer3RedirectSections, syncWithInv);
         } else {
            // Process L3 redirect sections from highest order first
            for (int i = config.getLayer3RedirectSections().size() - 1; i >= 0; i--) {
               layer3RedirectSections.add(sectionDtoConverter.convertToDto(
                     config.getLayer3RedirectSections().get(i), syncWithInv));
            }
         }
         l3RedirectSectionDtoList.setLayer3RedirectSections(layer3RedirectSections);
         dto.setLayer3RedirectSections(l3RedirectSectionDtoList);
      }

      // The generation number is copied unparsed here, whereas the UI conversion passes it through
      // Utils.parseGenerationNumber.
      dto.setGenerationNumber(config.getGenerationNumber());
      dto.setContextId(config.getContextId());
      dto.setTimestamp(config.getTimestamp());

      return dto;

   }

   /**
    * Convert from FirewallConfiguration to FirewallConfigurationUIDto
    */
   @ElapsedTime
   public FirewallConfigurationUIDto convertToUIDto(FirewallConfiguration config, BasicDomainObjectInfo scope) {
      // Passes syncWithInv as false.
      return convertToUIDto(config, scope, false);
   }

   /**
    * Converts all three layers into one UI DTO. A fresh lock map is fetched from the firewall
    * service for each layer just before that layer is converted. If the scope is null, it is
    * resolved from the configuration's context id. The scope's object id then keys both
    * version-management lookups. Unlike the single-layer overload, this one also sets
    * deletedSections to an empty list.
    */
   public FirewallConfigurationUIDto convertToUIDto(FirewallConfiguration config, BasicDomainObjectInfo scope,
         boolean syncWithInv) {
      FirewallConfigurationUIDto dto = new FirewallConfigurationUIDto();
      Pair<List<FirewallSectionDto>, List<FirewallRuleDto>> pair = null;
      // The lock map is fetched per layer type, and the variable is reassigned before each layer
      // is converted.
      Map<Long, FirewallSectionLock> sectionLockMap = firewallService.getSectionLockMap(Type.LAYER3);

      // Convert the layer3sections
      pair = convertToDto(config.getLayer3Sections(), config.getSectionPositionsLayer3(), syncWithInv, sectionLockMap);
      // The private helper returns the section DTOs and the rule DTOs as one pair, so the two
      // lists stay in the same order.
      dto.setLayer3sections(pair.getValue1());
      dto.setLayer3Rules(pair.getValue2());

      // Convert the layer2sections
      sectionLockMap = firewallService.getSectionLockMap(Type.LAYER2);
      pair = convertToDto(config.getLayer2Sections(), config.getSectionPositionsLayer2(), syncWithInv, sectionLockMap);
      dto.setLayer2sections(pair.getValue1());
      dto.setLayer2Rules(pair.getValue2());

      sectionLockMap = firewallService.getSectionLockMap(Type.L3REDIRECT);
      // Convert the l3 redirect sections
      pair =
            convertToDto(config.getLayer3RedirectSections(), config.getSectionPositionsLayer3Redirect(), syncWithInv,
                  sectionLockMap);
      dto.setLayer3TraffSteeringSections(pair.getValue1());
      dto.setLayer3TraffSteeringRules(pair.getValue2());

      // Utils.parseGenerationNumber turns the model's generation number into the form the UI DTO
      // stores.
      dto.setGenerationNumber(Utils.parseGenerationNumber(config.getGenerationNumber()));

      if (scope == null) {
         // Resolving the scope here keeps the scope.getObjectId() calls below from running on a
         // null scope.
         scope = objectService.getBDOI(config.getContextId());
      }
      dto.setScope(scope);

      dto.setReadyToSwitch(versionMgmtService.isReadyToSwitch(scope.getObjectId()));
      dto.setNewFeaturesEnabled(versionMgmtService.areNewFeaturesEnabled(scope.getObjectId()));
      // Starts with an empty list so the UI DTO holds a list rather than null.
      dto.setDeletedSections(new ArrayList<String>());
      return dto;
   }

   public FirewallConfigurationUIDto convertToUIDto(FirewallConfiguration config, BasicDomainObjectInfo scope,
         Type type) {
      // Passes syncWithInv as false.
      return convertToUIDto(config, scope, false, type);
   }

   /**
    * Converts only the layer given by type and leaves the other layers' fields of the UI DTO
    * unset. Only one lock map is fetched, for that type. The switch has no default branch, so any
    * other type leaves the DTO without sections or rules but still sets the generation number,
    * scope and flags. deletedSections is not set here.
    */
   public FirewallConfigurationUIDto convertToUIDto(FirewallConfiguration config, BasicDomainObjectInfo scope,
         boolean syncWithInv, Type type) {
      Pair<List<FirewallSectionDto>, List<FirewallRuleDto>> pair = null;
      // Fetched once, because only the requested layer is converted.
      Map<Long, FirewallSectionLock> sectionLockMap = firewallService.getSectionLockMap(type);

      FirewallConfigurationUIDto dto = new FirewallConfigurationUIDto();
      switch (type) {
         case LAYER3:
            pair =
                  convertToDto(config.getLayer3Sections(), config.getSectionPositionsLayer3(), syncWithInv,
                        sectionLockMap);
            dto.setLayer3sections(pair.getValue1());
            dto.setLayer3Rules(pair.getValue2());
            break;

         case LAYER2:
            pair =
                  convertToDto(config.getLayer2Sections(), config.getSectionPositionsLayer2(), syncWithInv,
                        sectionLockMap);
            dto.setLayer2sections(pair.getValue1());
            dto.setLayer2Rules(pair.getValue2());
            break;

         case L3REDIRECT:
            // Convert the l3Redirect sections and rules
            pair =
                  convertToDto(config.getLayer3RedirectSections(), config.getSectionPositionsLayer3Redirect(),
                        syncWithInv, sectionLockMap);
            dto.setLayer3TraffSteeringSections(pair.getValue1());
            dto.setLayer3TraffSteeringRules(pair.getValue2());
      }

      // Generation number, scope and version flags are set the same way as in the all-layer
      // overload.
      dto.setGenerationNumber(Utils.parseGenerationNumber(config.getGenerationNumber()));

      if (scope == null) {
         scope = objectService.getBDOI(config.getContextId());
      }
      dto.setScope(scope);

      dto.setReadyToSwitch(versionMgmtService.isReadyToSwitch(scope.getObjectId()));
      dto.setNewFeaturesEnabled(versionMgmtService.areNewFeaturesEnabled(scope.getObjectId()));
      return dto;
   }

   /**
    * Flattens one layer's sections into UI section DTOs and rule DTOs; the l3 names are used for
    * every layer. A null or empty section list returns a pair of two empty lists. Each section DTO
    * gets a position number that starts at 1 and grows by one in output order. Right after each
    * section DTO come that section's rules, from the last index to the first, each linked to the
    * new section DTO.
    */
   private <T extends FirewallSection, S extends FirewallSectionPosition> Pair<List<FirewallSectionDto>, List<FirewallRuleDto>> convertToDto(
         List<T> sections, List<S> sectionPositions, boolean syncWithInv, Map<Long, FirewallSectionLock> sectionLockMap) {
      Pair<List<FirewallSectionDto>, List<FirewallRuleDto>> pair =
            new Pair<List<FirewallSectionDto>, List<FirewallRuleDto>>();

      List<FirewallSectionDto> l3Sections = new ArrayList<FirewallSectionDto>();
      List<FirewallRuleDto> l3Rules = new ArrayList<FirewallRuleDto>();
      // Both lists are placed into the pair before any early return, so callers never get null
      // lists.
      pair.setValue1(l3Sections);
      pair.setValue2(l3Rules);
      // Stays null unless enableSectionPosition is true; it is read only on the position path,
      // which needs that flag.
      Map<Long, T> sectionMap = null;
      FirewallSection section;
      FirewallSectionDto sectionDto;
      FirewallRule rule;
      FirewallRuleDto ruleDto;
      boolean isPositionMisMatch = false;
      if ((sections == null) || sections.isEmpty()) {
         return pair;
      }

      if (enableSectionPosition) {
         // Build a section map with section id as the key and the section object as the value.
         // It is used below to get the section for each position.
         sectionMap = sectionDtoConverter.getSectionMap(sections);
         // Compares the number of positions with the number of map entries; when they differ,
         // every section is taken in list order instead.
         if ((sectionPositions != null) && (sectionPositions.size() != sectionMap.size())) {
            log.info(" Unable to build section map. Sections size {} , map size {}, positions size {}",
                  sections.size(), sectionMap.size(), sectionPositions.size());
            isPositionMisMatch = true;
         }
      }

      // Output numbering starts at 1, whichever path picks the sections.
      int position = 1;

      // The index falls as the position rises; with 3 sections, index 2 gets position 1, index 1
      // gets position 2 and index 0 gets position 3.
      for (int i = sections.size() - 1; i >= 0; i--, position++) {
         // Reset each pass. On the position path, the position at index i chooses the section by
         // its id through sectionMap, so each position's section id must be a key in that map.
         section = null;

         // When section positions are enabled, present and consistent, the sections are
         // taken in the order given by the section positions.
         if (enableSectionPosition && (sectionPositions != null) && !sectionPositions.isEmpty()
               && (isPositionMisMatch == false)) {
            // Fetch the section position corresponding to the section which is on
            // the current index.
            FirewallSectionPosition sectionPosition = sectionPositions.get(i);

            // Look up the section by its id in the section map.
            section = sectionMap.get(sectionPosition.getSection().getId());
         } else { // Otherwise display the sections as is.
            // List-order path, used when the flag is off, positions are missing or empty, or the
            // sizes differ.
            section = sections.get(i);
         }

         // Convert the section(s) and populate the sections list
         sectionDto = sectionDtoConverter.convertToUIDto(section, position, sectionLockMap.get(section.getId()));
         // The section's lock comes from the lock map by section id; Map.get gives null when that
         // id has no entry.
         l3Sections.add(sectionDto);

         // Convert the rule(s) and populate the rules list
         if ((section.getRules() != null) && !section.getRules().isEmpty()) {
            // A section's rules are added from the last index to the first, right after that
            // section's DTO.
            for (int j = section.getRules().size() - 1; j >= 0; j--) {
               rule = section.getRules().get(j);
               ruleDto = ruleDtoConverter.convertToDto(rule, syncWithInv, true);

               ruleDto.setSection(sectionDto);
               // A rule's sectionId is taken from the new section DTO when the model section has
               // an id, and is NO_SECTION_ID otherwise.
               if (section.getId() != null) {
                  ruleDto.setSectionId(sectionDto.getId());
               } else {
                  ruleDto.setSectionId(NO_SECTION_ID);
               }

               l3Rules.add(ruleDto);
            }
         }
      }
      // Returns the pair built at the start, now filled with the layer's section DTOs and rule
      // DTOs.
      return pair;
   }

   /*
    * Handle the FirewallConfigurationRESTDto
    */

   /**
    * Convert from FirewallConfigurationRESTDto to FirewallConfiguration.
    */
   public FirewallConfiguration convertToModel(FirewallConfigurationRESTDto configDto) {
      // Passes draftWorkflow as false.
      return convertToModel(configDto, false);
   }

   /**
    * Returns null for a null DTO. Otherwise it copies the timestamp and context id, but not the
    * generation number. Each layer's section container is then handed to the section converter
    * together with draftWorkflow.
    */
   public FirewallConfiguration convertToModel(FirewallConfigurationRESTDto configDto, boolean draftWorkflow) {
      FirewallConfiguration config = null;
      List<FirewallSectionLayer3> l3Sections;
      List<FirewallSectionLayer2> l2Sections;
      List<FirewallSectionLayer3Redirect> l3RedirectSections;

      if (configDto != null) {
         config = new FirewallConfiguration();

         // Populate the timestamp and context ID for the configuration
         config.setTimestamp(configDto.getTimestamp());
         config.setContextId(configDto.getContextId());

         // Convert all layer3sections
         l3Sections = sectionDtoConverter.convertToModel(configDto.getLayer3Sections(), draftWorkflow);
         // The converted list is set directly as the model's layer 3 sections.
         config.setLayer3Sections(l3Sections);

         // Convert all layer2sections
         l2Sections = sectionDtoConverter.convertToModel(configDto.getLayer2Sections(), draftWorkflow);
         config.setLayer2Sections(l2Sections);

         // Convert all L3 Redirect sections
         l3RedirectSections = sectionDtoConverter.convertToModel(configDto.getLayer3RedirectSections(), draftWorkflow);
         // Redirect sections are converted the same way as the layer 3 and layer 2 sections.
         config.setLayer3RedirectSections(l3RedirectSections);
      }

      return config;

   }

   /**
    * Decodes protobuf bytes into a REST DTO and converts that DTO with draftWorkflow set to true.
    * Any exception from decoding or conversion is logged together with its cause and then replaced
    * by an AppBaseException with APP_INVALID_CONFIG, so callers see only that error code.
    */
   public FirewallConfiguration convertToModel(byte[] config) {
      FirewallConfiguration model = null;
      FirewallConfigurationProtobuf wrapper;
      FirewallConfigurationRESTDto configDto;

      try {
         wrapper = FirewallConfigurationProtobuf.fromBytes(config); // will throw an exception if there are issues
         configDto = wrapper.toDto();
         // Passing true marks this conversion as part of the draft workflow.
         model = convertToModel(configDto, true);
      } catch (Exception e) {
         log.error(ErrorCode.APP_INVALID_CONFIG.getId(), e, "Exception while converting to model");

         // either the protobuf wrapper cannot be created, or there is a runtime exception in the model
         throw new AppBaseException(ErrorCode.APP_INVALID_CONFIG);
      }

      return model;
   }

   /**
    * Normalizes a REST DTO in place before use. For layer 3 and layer 2 sections with a non-empty
    * managedBy, it clears that value through resetManagedBy. Any section of any layer with a null
    * or empty type gets its layer's Type name. Redirect sections keep their managedBy. A null DTO
    * returns at once.
    */
   public void resetManagedByAndSectionType(FirewallConfigurationRESTDto dto) {
      if (dto == null) {
         return;
      }

      FirewallLayer3SectionsDto l3Sections = dto.getLayer3Sections();
      // A null container or a null list is swapped for an empty list, so the loop simply does
      // nothing.
      for (FirewallSectionRESTDto l3Section : (l3Sections == null || l3Sections.getLayer3Sections() == null)
            ? new ArrayList<FirewallSectionRESTDto>() : l3Sections.getLayer3Sections()) {
         if ((l3Section.getManagedBy() != null) && !l3Section.getManagedBy().isEmpty()) {
            resetManagedBy(l3Section);
         }

         if ((l3Section.getType() == null) || l3Section.getType().isEmpty()) {
            // Only a null or empty type is filled in; any type already set is kept.
            l3Section.setType(Type.LAYER3.toString());
         }
      }

      FirewallLayer2SectionsDto l2Sections = dto.getLayer2Sections();
      for (FirewallSectionRESTDto l2Section : (l2Sections == null || l2Sections.getLayer2Sections() == null)
            ? new ArrayList<FirewallSectionRESTDto>() : l2Sections.getLayer2Sections()) {
         if ((l2Section.getManagedBy() != null) && !l2Section.getManagedBy().isEmpty()) {
            resetManagedBy(l2Section);
         }

         if ((l2Section.getType() == null) || l2Section.getType().isEmpty()) {
            l2Section.setType(Type.LAYER2.toString());
         }
      }

      FirewallLayer3RedirectSectionsDto l3RedirectSections = dto.getLayer3RedirectSections();
      for (FirewallSectionRESTDto l3RedirectSection : (l3RedirectSections == null
            || l3RedirectSections.getLayer3RedirectSections() == null) ? new ArrayList<FirewallSectionRESTDto>()
            : l3RedirectSections.getLayer3RedirectSections()) {
         // Redirect sections get only the type default; their managedBy is not checked.
         if ((l3RedirectSection.getType() == null) || l3RedirectSection.getType().isEmpty()) {
            l3RedirectSection.setType(Type.L3REDIRECT.toString());
         }
      }
   }

   /**
    * Keeps managedBy on global sections and on sections whose managedBy equals the fixed string on
    * the next line. Every other section has its managedBy cleared, and so does each of its rules.
    */
   private void resetManagedBy(FirewallSectionRESTDto section) {
      if (section.isGlobal() || "NSX Service Composer".equals(section.getManagedBy())) {
         return; // universal section or section managed by the Service Composer
      }

      // The section is cleared first, so a section with no rules is still reset before the early
      // return.
      section.setManagedBy(null);
      if ((section.getRules() == null) || section.getRules().isEmpty()) {
         return;
      }
      for (FirewallRuleDto rule : section.getRules()) {
         rule.setManagedBy(null);
      }
   }

   /**
    * Only the layer 3 and layer 2 lists are refreshed; redirect sections stay as they are.
    */
   public void updateGlobalSectionWithLatest(FirewallConfiguration config) {
      this.updateGlobalSectionWithLatest(config.getLayer3Sections(), Type.LAYER3);
      this.updateGlobalSectionWithLatest(config.getLayer2Sections(), Type.LAYER2);
   }

   /**
    * Fetches the sections for the context id "universalroot-0" and the given type. It then removes
    * the global sections from the given list in place and appends the fetched ones in reverse
    * order. The list must therefore accept removal and adding. The cast to T is unchecked, so the
    * fetched sections must match the list's element type. For example, fetched [A, B, C] are
    * appended as C, B, A.
    */
   public <T extends FirewallSection> void updateGlobalSectionWithLatest(List<T> l3Sections, Type type) {
      // fetch the latest universal sections
      List<FirewallSection> gSections = firewallService.getFirewallSections("universalroot-0", type);

      // Removal comes before adding, so the new universal sections are not removed again.
      this.removeGlobalSectionsModel(l3Sections);

      if (!gSections.isEmpty()) {
         // populate with global sections
         for (int i = gSections.size(); i > 0; --i) {
            // Index i - 1 walks the fetched list from its last element down to its first.
            l3Sections.add((T) gSections.get(i - 1));
         }
      }
   }

   private <T extends FirewallSection> void removeGlobalSectionsModel(List<T> sectionList) {
      // remove existing global sections
      FirewallSection fs;
      // Removing through the iterator lets the list change while it is being walked without a
      // ConcurrentModificationException.
      Iterator<T> iterator = sectionList.iterator();
      int count = 0;

      while (iterator.hasNext()) {
         fs = iterator.next();
         if (fs.isGlobal()) {
            iterator.remove();
            log.debug("Removing section {}", fs.getId());
            count++;
         }
      }

      // Logs how many global sections were removed; zero is logged too.
      log.info("{} universal section removed", count);
   }

   /**
    * Builds a REST DTO that holds sections but no rules. Unlike convertToDto, it sets all three
    * layer containers, even when a list is empty. It passes the stored positions whatever the
    * value of enableSectionPosition, and always passes false as the last argument.
    */
   public FirewallConfigurationRESTDto convertToDtoNoRules(FirewallConfiguration config) {
      FirewallConfigurationRESTDto configDto = new FirewallConfigurationRESTDto();
      FirewallLayer3SectionsDto l3SectionDtoList = null;
      FirewallLayer2SectionsDto l2SectionDtoList = null;
      FirewallLayer3RedirectSectionsDto l3RedirectSectionDtoList = null;
      List<FirewallSectionRESTDto> layer3Sections;
      List<FirewallSectionRESTDto> layer2Sections;
      List<FirewallSectionRESTDto> layer3RedirectSections;

      // L3 sections (with no rules)
      l3SectionDtoList = new FirewallLayer3SectionsDto();
      layer3Sections = new ArrayList<FirewallSectionRESTDto>();
      sectionDtoConverter.convertToDtoNoRules(config.getLayer3Sections(), config.getSectionPositionsLayer3(),
            layer3Sections, false);
      l3SectionDtoList.setLayer3Sections(layer3Sections);
      configDto.setLayer3Sections(l3SectionDtoList);

      // L2 sections (with no rules)
      l2SectionDtoList = new FirewallLayer2SectionsDto();
      layer2Sections = new ArrayList<FirewallSectionRESTDto>();
      sectionDtoConverter.convertToDtoNoRules(config.getLayer2Sections(), config.getSectionPositionsLayer2(),
            layer2Sections, false);
      l2SectionDtoList.setLayer2Sections(layer2Sections);
      configDto.setLayer2Sections(l2SectionDtoList);

      // L3 redirect sections (with no rules)
      l3RedirectSectionDtoList = new FirewallLayer3RedirectSectionsDto();
      layer3RedirectSections = new ArrayList<FirewallSectionRESTDto>();
      sectionDtoConverter.convertToDtoNoRules(config.getLayer3RedirectSections(), config
            .getSectionPositionsLayer3Redirect(), layer3RedirectSections, false);
      l3RedirectSectionDtoList.setLayer3RedirectSections(layer3RedirectSections);
      configDto.setLayer3RedirectSections(l3RedirectSectionDtoList);

      // Metadata is copied unparsed, as in the other REST conversion.
      configDto.setGenerationNumber(config.getGenerationNumber());
      configDto.setContextId(config.getContextId());
      configDto.setTimestamp(config.getTimestamp());

      return configDto;

   }

}
