/*
 * Converts firewall drafts between REST DTOs and stored FirewallDraft models, and records firewall
 * configuration changes so they can later be read back as auto-saved drafts. On the save and
 * import paths, the managed-by and section-type fields of the DTO config are reset first. The DTO
 * is then converted to a model, persisted through FirewallDraftService, and converted back for the
 * caller. Each save*Change method generates a label, stores one or two ConfigChange records under
 * it, and creates an auto-saved draft with that label but no config. Reading such a draft rebuilds
 * its config from the compacted configuration for that label. An autodraft flag is seeded from
 * global config at startup and can be changed at runtime.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallConfiguration;
import com.vmware.vshield.firewall.draft.model.ConfigChange;
import com.vmware.vshield.firewall.draft.protobuf.FirewallProtobuf;
import com.vmware.vshield.firewall.draft.protobuf.FirewallProtobufFactory;
import com.vmware.vshield.firewall.draft.service.CompactionService;
import com.vmware.vshield.firewall.draft.service.ConfigChangeFactory;
import com.vmware.vshield.firewall.draft.service.ConfigChangeService;
import com.vmware.vshield.firewall.draft.util.ConfigChangeType;
import com.vmware.vshield.firewall.draft.util.ConfigType;
import com.vmware.vshield.firewall.draft.util.DraftUtils;
import com.vmware.vshield.firewall.dto.FirewallDraftMode;
import com.vmware.vshield.firewall.dto.FirewallDraftRESTDto;
import com.vmware.vshield.firewall.dto.FirewallDraftsRESTDto;
import com.vmware.vshield.firewall.facade.FirewallDraftFacade;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallConfigurationDtoConverter;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallDraftDtoConverter;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallDraft;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.firewall.service.FirewallDraftService;
import com.vmware.vshield.firewall.service.FirewallGlobalConfigService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FirewallDraftFacadeImpl implements FirewallDraftFacade {

   /**
    * Used only by getAuditString for error logging.
    */
   private final Logger log = Logger.getLogger();

   /**
    * Serializes the trimmed draft metadata written into export audit records.
    */
   private final ObjectMapper mapper = new ObjectMapper();

   /**
    * Set by init after injection and replaced by the autodraftIsEnabled(Boolean) overload; the
    * getter unboxes it.
    */
   private Boolean autodraftEnabled;

   /**
    * Localization key for the description of drafts made by createAutosavedDraftOnPublish.
    */
   public static final String DRAFT_AUTO_SAVED = "firewall.draft.autosaved";
   /**
    * Localization key for their name; it is formatted with the localized current date.
    */
   public static final String DRAFT_AUTO_SAVED_TITLE = "firewall.draft.autosaved.title";

   /**
    * Runs after field injection, so globalConfigService is available here even though it is
    * declared further down.
    */
   @PostConstruct
   public void init() {
      Boolean autoDraftDisabled = globalConfigService.getGlobalConfig().getAutoDraftDisabled();
      // A missing setting counts as not disabled, so autodraft defaults to on: null becomes false,
      // and autodraftEnabled becomes true.
      if (autoDraftDisabled == null) {
         autoDraftDisabled = false;
      }
      autodraftEnabled = !autoDraftDisabled;
   }

   @Autowired
   private IFirewallService firewallService;

   @Autowired
   private FirewallDraftService service;

   @Autowired
   private CompactionService compactionService;

   @Autowired
   private FirewallDraftDtoConverter draftDtoConverter;

   @Autowired
   private ConfigChangeService configChangeService;

   /**
    * Same type as service; only createAutosavedDraftOnPublish uses this field, while the other
    * methods call through service.
    */
   @Autowired
   private FirewallDraftService draftService;

   /**
    * Read only by init to seed the autodraft flag.
    */
   @Autowired FirewallGlobalConfigService globalConfigService;

   @Transactional
   @Override
   public FirewallDraftRESTDto saveAsFirewallDraft(FirewallDraftRESTDto firewallRESTDraft) {

      // reset manage by before save
      FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
      // The reset is applied to the DTO's config before conversion, so the model that gets
      // persisted carries the reset values.
      configDtoConverter.resetManagedByAndSectionType(firewallRESTDraft.getConfig());

      // save the firewall draft
      FirewallDraft draft = draftDtoConverter.convertToModel(firewallRESTDraft);
      // Any id supplied by the client is dropped, so this path creates a new draft record instead
      // of overwriting an existing one.
      draft.setId(null);
      FirewallDraft returnDraft = this.service.createFirewallDraft(draft);

      // return the saved draft
      firewallRESTDraft = this.draftDtoConverter.convertToRESTDto(returnDraft, false, false);

      return firewallRESTDraft;
   }

   @Transactional
   @Override
   public FirewallDraftRESTDto saveFirewallDraft(FirewallDraftRESTDto firewallRESTDraft) {

      // reset manage by before save
      FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
      configDtoConverter.resetManagedByAndSectionType(firewallRESTDraft.getConfig());

      // save the firewall draft
      FirewallDraft draft = this.draftDtoConverter.convertToModel(firewallRESTDraft);
      // Unlike saveAsFirewallDraft, the id from the DTO is kept, so the update targets that
      // existing draft.
      FirewallDraft returnDraft = this.service.updateFirewallDraft(draft, true);

      // return the saved draft
      firewallRESTDraft = this.draftDtoConverter.convertToRESTDto(returnDraft, false, false);

      return firewallRESTDraft;
   }

   @Transactional
   @Override
   public FirewallDraftsRESTDto getFirewallDrafts() {
      // get all firewall drafts
      List<FirewallDraft> listOfDrafts = service.getFirewallDrafts();
      // Presized to the draft count; each draft is converted with the same false, false flags used
      // by the save paths.
      List<FirewallDraftRESTDto> listOfRESTDrafts = new ArrayList<FirewallDraftRESTDto>(listOfDrafts.size());
      for (FirewallDraft draft : listOfDrafts) {
         FirewallDraftRESTDto restDto = this.draftDtoConverter.convertToRESTDto(draft, false, false);
         listOfRESTDrafts.add(restDto);
      }

      FirewallDraftsRESTDto returnList = new FirewallDraftsRESTDto(listOfRESTDrafts);

      return returnList;

   }

   @Transactional
   @Override
   public FirewallDraftRESTDto getFirewallDraft(Long draftId, boolean getLatestForGlobalSection) {
      // get the firewall draft for the given id
      FirewallDraft draft = this.service.getFirewallDraft(draftId);
      // An unknown id is reported as ObjectNotFoundException rather than returned as null.
      if (draft == null) {
         throw new ObjectNotFoundException(draftId);
      } else {
         // Drafts created by createAutosavedDraftOnPublish have only a label and no stored config.
         // Their config is rebuilt here by compacting the change records saved under that label.
         if (draft.getConfig() == null) {
            String label = draft.getLabel();
            Map<String, Object> additionalParams = new HashMap<String, Object>();
            // The label is passed along to the protobuf factory as an extra parameter.
            additionalParams.put("label", label);

            CompactedFirewallConfiguration config = this.compactionService.getCompactedConfig(label);
            FirewallProtobuf protobuf = FirewallProtobufFactory.createProtobufFromCompactedDO(ConfigType.MAIN,
                  config, additionalParams);
            // The rebuilt protobuf bytes are stored on the draft so the converter below has a
            // config to render.
            draft.setConfig(protobuf.toBytes());
         }

         // Passes true as the second flag, unlike the list and save paths, and forwards the
         // global-section flag from the caller.
         FirewallDraftRESTDto restDraft = this.draftDtoConverter.convertToRESTDto(draft, true,
               getLatestForGlobalSection);
         return restDraft;
      }
   }

   @Transactional
   @Override
   public void deleteFirewallDraft(Long draftId) {
      // delete the firewall draft with the given id

      this.service.deleteFirewallDraft(draftId);
   }

   public static final String OPERATION_EXPORT_CONFIG = "firewall.draft.exported";

   @VsmFeatureSecured(featurename = "app.firewall", permission = Permission.READ)
   @Transactional
   @Override
   public FirewallDraftRESTDto exportFirewallDraft(Long draftId, boolean getLatestForGlobalSections) {
      // Reuses getFirewallDraft, so auto-saved drafts are exported with their rebuilt config.
      FirewallDraftRESTDto exportDraft = getFirewallDraft(draftId, getLatestForGlobalSections);

      // The export carries no id; the audit string below is built after this, so its id field is
      // null as well.
      exportDraft.setId(null);

      // create the audit log record
      List<FirewallAuditLog> auditLogs = new ArrayList<FirewallAuditLog>();
      // The audit record is written against globalroot-0. Its detail holds only draft metadata,
      // because getAuditString drops the config.
      FirewallAuditLog auditLog = new FirewallAuditLog(LocaleUtils.getLocalizedMessage(OPERATION_EXPORT_CONFIG),
            "globalroot-0", "", getAuditString(exportDraft));
      auditLogs.add(auditLog);
      this.service.recordAuditLogs(auditLogs);

      return exportDraft;
   }

   @VsmFeatureSecured(featurename = "app.firewall", permission = Permission.READ_WRITE)
   @Transactional
   @Override
   public FirewallDraftRESTDto importFirewallDraft(FirewallDraftRESTDto draftDto) {
      // Marks the draft as imported before it is saved as a new draft.
      draftDto.setMode("imported");

      // reset manage by before import
      FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
      // saveAsFirewallDraft runs the same reset again on the same config.
      configDtoConverter.resetManagedByAndSectionType(draftDto.getConfig());

      return saveAsFirewallDraft(draftDto);
   }

   @Transactional
   @Override
   public void createAutosavedDraftOnPublish(String label) {
      // The draft is given a label but no config, so getFirewallDraft later builds its config from
      // the change records stored under that label.
      FirewallDraft draft = new FirewallDraft();
      draft.setName(
            LocaleUtils.getLocalizedMessage(DRAFT_AUTO_SAVED_TITLE, new Object[] { LocaleUtils
                  .getLocalizedDate(new Date()) }));
      draft.setDescription(LocaleUtils.getLocalizedMessage(DRAFT_AUTO_SAVED));
      draft.setMode(FirewallDraftMode.AUTO_SAVED.getMode());
      // Auto-saved drafts are created with preserve set to false.
      draft.setPreserve(false);
      draft.setLabel(label);
      this.draftService.createFirewallDraft(draft);

   }

   /**
    * Propagation MANDATORY means the caller must already hold a transaction; otherwise Spring
    * throws instead of starting one.
    */
   @Override
   @Transactional(readOnly = false, propagation = Propagation.MANDATORY)
   public void saveSectionWithPositionChange(String contextId, FirewallSection section, ConfigChangeType changeType) {

      // trigger loading of rules
      section.getRules().size();
      // One label groups both change records and the auto-saved draft created at the end.
      String label = DraftUtils.generateLabel();
      ConfigType sectionType = getSectionType(section);
      ConfigType sectionPositionType = getSectionPositionType(section);

      // A section that is not attached to a configuration falls back to the configuration looked
      // up by contextId.
      FirewallConfiguration config = section.getConfig() != null ? section.getConfig() : this.firewallService
            .getConfiguration(contextId);
      Long configId = config.getId();
      // For section types other than LAYER3, LAYER2 and L3REDIRECT this is an empty list, yet a
      // positions record is still saved.
      List<? extends FirewallSectionPosition> sectionPositions = getSectionPositions(config, section);

      // save change records

      ConfigChange change = ConfigChangeFactory.createConfigChange(label, sectionType,
            FirewallUtils.toString(section.getId()), FirewallUtils.toString(configId), changeType, section);
      // The first record stores the section itself, keyed by section id and config id, with the
      // caller's change type.
      this.configChangeService.save(change);
      // The second record stores the whole ordering for that section type, keyed by config id, and
      // is always an UPDATE.
      change = ConfigChangeFactory.createConfigChange(label, sectionPositionType, FirewallUtils.toString(configId),
            null, ConfigChangeType.UPDATE, sectionPositions);
      this.configChangeService.save(change);

      createAutosavedDraftOnPublish(label);

   }

   @Override
   @Transactional(readOnly = false, propagation = Propagation.MANDATORY)
   public void saveSectionUpdateChange(FirewallSection section) {
      // trigger loading of rules
      section.getRules().size();
      String label = DraftUtils.generateLabel();

      // Unlike saveSectionWithPositionChange, there is no contextId fallback here; the section's
      // own config supplies the id.
      Long configId = getConfigIdForSection(section);
      ConfigType sectionType = getSectionType(section);

      ConfigChange change = ConfigChangeFactory.createConfigChange(label, sectionType,
            FirewallUtils.toString(section.getId()), FirewallUtils.toString(configId), ConfigChangeType.UPDATE, section);

      this.configChangeService.save(change);
      createAutosavedDraftOnPublish(label);

   }

   @Override
   @Transactional(readOnly = false, propagation = Propagation.MANDATORY)
   public void saveConfigChange(FirewallConfiguration config, ConfigChangeType changeType) {
      String label = DraftUtils.generateLabel();
      // A whole-configuration change is stored as type MAIN, keyed by config id with no parent id.
      ConfigChange change = ConfigChangeFactory.createConfigChange(label, ConfigType.MAIN, FirewallUtils.toString(config
            .getId()), null, changeType, config);
      this.configChangeService.save(change);
      createAutosavedDraftOnPublish(label);
   }

   /**
    * Maps a section's layer to its change-record type; for example, LAYER2 maps to SECTION_LAYER2,
    * and any other type maps to the generic SECTION.
    */
   private ConfigType getSectionType(FirewallSection section) {
      switch (section.getType()) {
      case LAYER3:
         return ConfigType.SECTION_LAYER3;
      case LAYER2:
         return ConfigType.SECTION_LAYER2;
      case L3REDIRECT:
         return ConfigType.SECTION_L3REDIRECT;
      default:
         return ConfigType.SECTION;
      }
   }

   /**
    * Mirrors getSectionType for the position-list record types, so the two mappings must be kept
    * in step when section types are added.
    */
   private ConfigType getSectionPositionType(FirewallSection section) {
      switch (section.getType()) {
      case LAYER3:
         return ConfigType.SECTION_POSITIONS_LAYER3;
      case LAYER2:
         return ConfigType.SECTION_POSITIONS_LAYER2;
      case L3REDIRECT:
         return ConfigType.SECTION_POSITIONS_L3REDIRECT;
      default:
         return ConfigType.SECTION_POSITIONS;
      }
   }

   /**
    * Returns the position list matching the section's layer, with the same case split as the two
    * type mappings above.
    */
   @SuppressWarnings("unchecked")
   private List<? extends FirewallSectionPosition> getSectionPositions(FirewallConfiguration config,
         FirewallSection section) {
      switch (section.getType()) {
      case LAYER3:
         return config.getSectionPositionsLayer3();
      case LAYER2:
         return config.getSectionPositionsLayer2();
      case L3REDIRECT:
         return config.getSectionPositionsLayer3Redirect();
      default:
         return Collections.emptyList();
      }
   }

   /**
    * Reads the id from the section's own configuration, with no lookup fallback.
    */
   private Long getConfigIdForSection(FirewallSection section) {
      FirewallConfiguration config = section.getConfig();

      Long configId = config.getId();
      return configId;
   }

   /**
    * Copies only the metadata fields into a fresh DTO and leaves config null, so the audit text
    * omits the rule payload. A null draft, or a serialization failure that is logged, yields an
    * empty string.
    */
   private String getAuditString(FirewallDraftRESTDto draft) {
      if (draft != null) {
         try {
            FirewallDraftRESTDto draftDto = new FirewallDraftRESTDto();
            draftDto.setId(draft.getId());
            draftDto.setName(draft.getName());
            draftDto.setDescription(draft.getDescription());
            draftDto.setPreserve(draft.isPreserve());
            draftDto.setUserId(draft.getUserId());
            draftDto.setMode(draft.getMode());
            draftDto.setTimestamp(draft.getTimestamp());
            draftDto.setConfig(null);
            return this.mapper.writeValueAsString(draftDto);
         } catch (Exception ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception : ");

         }

      }
      return "";
   }

   @Override
   public boolean autodraftIsEnabled() {
      // Unboxes the flag that init set.
      return autodraftEnabled;
   }

   @Override
   public void autodraftIsEnabled(Boolean enabled) {
      // Only the false-to-true transition records anything. It saves an UPDATE change for the
      // globalroot-0 configuration, which also creates an auto-saved draft. Other transitions,
      // such as true to false, only store the new value.
      if (!this.autodraftEnabled && enabled) {
         // If auto draft is going from disabled -> enabled, create a global draft entry
         // for subsequent config changes to be recorded against
         FirewallConfiguration config = firewallService.getConfiguration("globalroot-0");
         saveConfigChange(config, ConfigChangeType.UPDATE);
      }
      this.autodraftEnabled = enabled;
   }
}
