/*
 * Serves the firewall UI as a Spring service bean: it turns UI and REST DTOs into the firewall
 * model and back, and hands reading, saving, publishing, drafts, section locks, IPFIX and
 * service-insertion work to injected services and facades. Publishing a UI configuration first
 * fills any missing rule or section list from the stored configuration, then gives IDs to global
 * sections, converts and saves the model, records an auto draft when enabled, and finally
 * publishes with the generation number of the saved model. Most public methods are thin
 * transactional or permission-annotated wrappers that pass the instance to a static ...Body
 * method, and that method reads the instance's injected fields. The ...aroundBodyN helpers at the
 * end forward to the same bodies. Draft import and export move drafts through XML, and both export
 * paths record an audit entry whose text leaves out the configuration payload.
 */
package com.vmware.vshield.firewall.facade;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.aspectj.lang.JoinPoint;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.PreconditionFailedException;
import com.vmware.vshield.app.firewall.ui.facade.ContainerType;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallConfiguration;
import com.vmware.vshield.firewall.draft.protobuf.FirewallProtobuf;
import com.vmware.vshield.firewall.draft.protobuf.FirewallProtobufFactory;
import com.vmware.vshield.firewall.draft.service.CompactionService;
import com.vmware.vshield.firewall.draft.util.ConfigChangeType;
import com.vmware.vshield.firewall.draft.util.ConfigType;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallConfigurationUIDto;
import com.vmware.vshield.firewall.dto.FirewallDraftMode;
import com.vmware.vshield.firewall.dto.FirewallDraftRESTDto;
import com.vmware.vshield.firewall.dto.FirewallDraftUIDto;
import com.vmware.vshield.firewall.dto.FirewallDraftsUIDto;
import com.vmware.vshield.firewall.dto.FirewallFilterObject;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallRuleStatsDto;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockRequestDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStaticInfoDto;
import com.vmware.vshield.firewall.dto.FirewallStatusUIDto;
import com.vmware.vshield.firewall.dto.FirewallSwitchStateDto;
import com.vmware.vshield.firewall.dto.FlowFirewallIpfixConfigDto;
import com.vmware.vshield.firewall.dto.FlowFirewallRuleInfoDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.PermissionsInfoDto;
import com.vmware.vshield.firewall.dto.ResolveObjectDto;
import com.vmware.vshield.firewall.dto.RuleFlowStatsDto;
import com.vmware.vshield.firewall.dto.StatusDto;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallConfigurationDtoConverter;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallDraftDtoConverter;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallSectionDtoConverter;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallSectionLockDtoConverter;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallStatusDtoConverter;
import com.vmware.vshield.firewall.facade.servicecomposer.IServiceComposerCallbackHelper;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallDraft;
import com.vmware.vshield.firewall.model.FirewallFilter;
import com.vmware.vshield.firewall.model.FirewallRuleResponse;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.FirewallStatus;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.FirewallDraftService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.impl.ConfigurationPublisher;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.flow.monitoring.model.RuleFlowStats;
import com.vmware.vshield.flow.monitoring.service.FlowService;
import com.vmware.vshield.vsm.application.service.ApplicationFacade;
import com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPermissionsDto;
import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.ipset.service.IPSetFacade;
import com.vmware.vshield.vsm.license.LicenseAssignmentManagerHelper;
import com.vmware.vshield.vsm.macset.service.MACSetFacade;
import com.vmware.vshield.vsm.model.ApplicationProtocolNames;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacade;
import com.vmware.vshield.vsm.si.dto.ServiceProfilesDto;
import com.vmware.vshield.vsm.spring.VsmMarshaller;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the bean name AppFirewallUIFacade. Besides the injected collaborators it holds
 * only the ObjectMapper, the logger and constant strings, so methods share no per-request state
 * through fields.
 */
@Service("AppFirewallUIFacade")
public class FirewallUIFacade implements IFirewallUIFacade {

   /**
    * Renders DTOs as XML only for debug logging, in publishConfiguration and publishSection.
    */
   @Autowired
   private VsmMarshaller vsmMarshaller;

   @Autowired
   FirewallFacadeUtil facadeUtil;

   /**
    * Converts drafts between the model, UI DTOs, REST DTOs, XML and byte payloads. Every draft
    * body method and both export paths go through this one converter.
    */
   @Autowired
   private FirewallDraftDtoConverter draftDtoConverter;


   /**
    * Turns the FirewallStatus model into the UI status DTO in getFirewallStatusBody.
    */
   @Autowired
   private FirewallStatusDtoConverter statusDtoConverter;

   /**
    * Gets marked out of sync at the end of publishConfiguration when the caller passes
    * rulesNeedRepair as true.
    */
   @Autowired
   private IServiceComposerCallbackHelper scHelper;

   /**
    * Rule statistics (getRuleStatsBody, resetRuleStatsBody) go through this reference. Rule,
    * section and lock operations go through the separate facade field of the same type.
    */
   @Autowired
   private FirewallFacade fwFacade;

   /**
    * Serializes the trimmed draft DTO into the audit-log text in getAuditString. Jackson's
    * ObjectMapper can be shared across threads once configured, and this one is never
    * reconfigured.
    */
   private final ObjectMapper mapper = new ObjectMapper();

   /**
    * Rule-type strings passed to getContainerTypes when getFirewallStaticData fills the L2 and L3
    * container type lists.
    */
   private final String RULE_TYPE_LAYER2 = "LAYER2";
   private final String RULE_TYPE_LAYER3 = "LAYER3";

   public static final String DRAFT_AUTO_SAVED = "firewall.draft.autosaved";
   public static final String DRAFT_AUTO_SAVED_TITLE = "firewall.draft.autosaved.title";
   /**
    * Message keys resolved through LocaleUtils. DRAFT_EXPORTED gives both the audit-log operation
    * text and the exported draft's description, and DRAFT_EXPORTED_TITLE takes the current
    * localized date as its single argument. OPERATION_EXPORT_CONFIG points at the same key as
    * DRAFT_EXPORTED.
    */
   public static final String DRAFT_EXPORTED = "firewall.draft.exported";
   public static final String DRAFT_EXPORTED_TITLE = "firewall.draft.exported.title";
   public static final String OPERATION_EXPORT_CONFIG = DRAFT_EXPORTED;


   /**
    * These four facades, together with applicationFacade and applicationGroupFacade, are the
    * lookup targets getAsBDOIBody chooses between by container type. inventoryFacade is the
    * fallback for any other type.
    */
   @Autowired SecurityGroupFacade securityGroupFacade;

   @Autowired MACSetFacade macSetFacade;

   @Autowired IPSetFacade ipSetFacade;

   @Autowired InventoryFacade inventoryFacade;

   /**
    * Serves two roles: it supplies the application protocol list for the static UI data, and it
    * looks up objects of type APPLICATION in getAsBDOIBody.
    */
   @Autowired
   private ApplicationFacade applicationFacade;

   @Autowired
   private ApplicationGroupFacadeImpl applicationGroupFacade;

   /**
    * Pushes a saved configuration out by context ID and generation number at the end of
    * publishConfiguration.
    */
   @Autowired
   private ConfigurationPublisher publisher;

   /**
    * Answers which object types, applied-to types, containers and services apply to a scope or
    * rule type.
    */
   @Autowired
   private FirewallObjectService objectService;

   /**
    * Core firewall service: it reads and saves configurations, merges filtered sections, resolves
    * section database IDs, records audit logs and enables the firewall on a cluster.
    */
   @Autowired
   private IFirewallService service;

   /**
    * Persists drafts. Bodies call updateFirewallDraft, createFirewallDraft, getFirewallDraft(s)
    * and deleteFirewallDraft on it.
    */
   @Autowired
   private FirewallDraftService draftService;

   /**
    * Handles rule add/update with publish, section update with publish, section reads and every
    * section-lock call.
    */
   @Autowired
   private FirewallFacade facade;

   /**
    * Source of the service-insertion profiles and the actions allowed per profile.
    */
   @Autowired
   private FirewallSiFacade fwSiFacade;

   @Autowired
   private FirewallIPFixFacade ipFixFacade;

   /**
    * Says whether auto drafts are enabled, records a config change as an auto draft after each
    * save, and handles REST-level draft save and fetch for import and export.
    */
   @Autowired
   private FirewallDraftFacade draftFacade;

   @Autowired
   private FlowService flowService;

   /**
    * Rebuilds a stored configuration from a draft label when the draft carries no config bytes of
    * its own (see getFirewallDraftBody).
    */
   @Autowired
   CompactionService compactionService;

   /**
    * Injected by bean name rather than by type. Its forward-mode check also gates
    * enableFirewallBody.
    */
   @Resource(name="VersionMgmtFacade")
   private VersionMgmtFacade versionMgmtFacade;

   /**
    * Delegates with rulesNeedRepair set to false, so this path never marks Service Composer out of
    * sync.
    */
   @Override
   public void publishConfiguration(FirewallConfigurationUIDto configDto) {
      publishConfiguration(configDto, false);
   }

   /**
    * Returns the static FirewallFacadeUtil.FEATURE_KILL_SWITCH flag itself, not a value read per
    * scope.
    */
   @Override
   public Boolean featureKillSwitch() {
      return FirewallFacadeUtil.FEATURE_KILL_SWITCH;
   }

   /**
    * Clears the modified flag on each section in place and returns the same list object, so the
    * call can wrap a getter inside a setter argument. A null list throws NullPointerException from
    * the for-each.
    */
   private List<FirewallSectionDto> resetModifiedFlag(List<FirewallSectionDto> sections){
      for (FirewallSectionDto section : sections){
         section.setModified(false);
      }
      return sections;
   }

   /**
    * Save-then-publish path for a full UI configuration. Missing lists are filled from the stored
    * configuration, global sections get IDs, and the model is saved (which may also record an auto
    * draft). The publisher is then called with the generation number on the saved model, and
    * finally Service Composer is marked out of sync if requested. The order matters: publishing
    * reads config.getGenerationNumber(), which exists only after the save returns.
    */
   @Override
   public void publishConfiguration(FirewallConfigurationUIDto configDto, boolean rulesNeedRepair) {
      // The DTO is marshalled to XML only when debug logging is on, so normal calls pay no
      // serialization cost.
      if (log.isDebugEnabled()) {
         String xml = vsmMarshaller.getXStream(configDto.getClass()).toXML(configDto);
         log.debug("Inputs from UI : {}", xml);
      }

      // The scope's object ID is the context for the fill, the save and the publish.
      // configDto.getScope() must be non-null.
      String contextId = configDto.getScope().getObjectId();

      FirewallConfigurationUIDto firewallConfigUIDto = null;
      // A list counts as missing when it is null or empty. The stored configuration is fetched
      // once if any of the six checks is true, and only the missing lists are replaced. For
      // example, a DTO carrying only layer3 rules and sections keeps those two and takes the
      // layer2 and steering lists from storage. Because the steering-rules check also looks at
      // steering sections, a DTO with steering sections but no steering rules does not have its
      // rules refilled.
      if (fillLayer2Rules(configDto) ||
            fillLayer2sections(configDto) ||
            fillLayer3Rules(configDto) ||
            fillLayer3sections(configDto) ||
            fillLayer3TraffSteeringRules(configDto) ||
            fillLayer3TraffSteeringSections(configDto)) {

                  firewallConfigUIDto = getConfiguration(contextId);
                  // Each check runs again against the DTO as it stands. Rules are set before their
                  // sections, so when fillLayer3TraffSteeringRules runs on the steering line it
                  // still sees the caller's steering sections, not the stored ones.
                  configDto.setLayer2Rules(fillLayer2Rules(configDto) ? firewallConfigUIDto.getLayer2Rules() : configDto.getLayer2Rules());
                  // Sections copied from storage have their modified flag cleared before the save.
                  // Rules copied from storage are taken as they are. fillFirewallRules and the
                  // export path copy sections without this reset.
                  configDto.setLayer2sections(fillLayer2sections(configDto) ? resetModifiedFlag(firewallConfigUIDto.getLayer2sections()) : configDto.getLayer2sections());
                  configDto.setLayer3Rules(fillLayer3Rules(configDto) ? firewallConfigUIDto.getLayer3Rules() : configDto.getLayer3Rules());
                  configDto.setLayer3sections(fillLayer3sections(configDto) ? resetModifiedFlag(firewallConfigUIDto.getLayer3sections()) : configDto.getLayer3sections());
                  configDto.setLayer3TraffSteeringRules(fillLayer3TraffSteeringRules(configDto) ? firewallConfigUIDto.getLayer3TraffSteeringRules() : configDto.getLayer3TraffSteeringRules());
                  configDto.setLayer3TraffSteeringSections(fillLayer3TraffSteeringSections(configDto) ? resetModifiedFlag(firewallConfigUIDto.getLayer3TraffSteeringSections()) : configDto.getLayer3TraffSteeringSections());
      }

      // Runs after the fill and before conversion, so global layer3 and layer2 sections, including
      // ones just copied from storage, reach the converter with an ID.
      populateIdForGlobalSection(configDto);

      // The generation number the UI sent is parsed inside the save body. The publish below
      // instead uses the number carried by the saved model.
      String generationNumber = configDto.getGenerationNumber();
      FirewallConfiguration config = saveFirewallConfiguration(configDto, generationNumber, contextId);
      // Publish.
      publisher.publishFirewallConfiguration(contextId, null, config.getGenerationNumber());
      // Checked only after the publish call has returned, so a failing publish leaves Service
      // Composer unmarked.
      if (rulesNeedRepair) {
         scHelper.markServiceComposerOutOfSync();
      }
   }

   /**
    * Iterate on L3 and L2 sections and if a section is marked global section and
    * id of that section is null set the id of this section as UUID.randomUUID().
    * @param configDto
    */
   public void populateIdForGlobalSection(FirewallConfigurationUIDto configDto){
      // Both section lists must be non-null. Only sections that are global and have a null ID get
      // a random UUID string, so running this twice does not change IDs already assigned. Layer3
      // redirect sections are not visited.
      for(FirewallSectionDto section : configDto.getLayer3sections()){
         if(section.isGlobal() && section.getId() == null){
            section.setId(UUID.randomUUID().toString());
         }
      }
      for(FirewallSectionDto section : configDto.getLayer2sections()){
         if(section.isGlobal() && section.getId() == null){
            section.setId(UUID.randomUUID().toString());
         }
      }
   }

   /**
    * Passes this instance to saveFirewallConfigurationUiBody, which performs the conversion,
    * filtered merge, save and auto draft.
    */
   @Transactional
   private FirewallConfiguration saveFirewallConfiguration(final FirewallConfigurationUIDto configDto, final String generationNumber, final String contextId){
      return saveFirewallConfigurationUiBody(FirewallUIFacade.this, configDto, generationNumber, contextId);
   }

   /**
    * True when the DTO carries no layer2 rules (null or empty), meaning the stored ones should be
    * used. The Boolean result is unboxed where it is used in the || chains and ternaries.
    */
   private Boolean fillLayer2Rules(FirewallConfigurationUIDto configDto){
      if (configDto.getLayer2Rules() != null && !configDto.getLayer2Rules().isEmpty()){
         return false;
      }
      else {
         return true;
      }
   }

   /**
    * True when the layer2 section list is null or empty.
    */
   private Boolean fillLayer2sections(FirewallConfigurationUIDto configDto){
      if (configDto.getLayer2sections() != null && !configDto.getLayer2sections().isEmpty()){
         return false;
      }
      else {
         return true;
      }
   }

   /**
    * True when the layer3 rule list is null or empty.
    */
   private Boolean fillLayer3Rules(FirewallConfigurationUIDto configDto){
      if (configDto.getLayer3Rules() != null && !configDto.getLayer3Rules().isEmpty()){
         return false;
      }
      else {
         return true;
      }
   }

   /**
    * True when the layer3 section list is null or empty.
    */
   private Boolean fillLayer3sections(FirewallConfigurationUIDto configDto){
      if (configDto.getLayer3sections() != null && !configDto.getLayer3sections().isEmpty()){
         return false;
      }
      else {
         return true;
      }
   }

   /**
    * Unlike the other checks, this returns false when either steering rules or steering sections
    * are present. Example: no rules but two steering sections gives false, so the empty rule list
    * is kept instead of being replaced by stored rules.
    */
   private Boolean fillLayer3TraffSteeringRules(FirewallConfigurationUIDto configDto){
      if ((configDto.getLayer3TraffSteeringRules() != null && !configDto.getLayer3TraffSteeringRules().isEmpty()) ||
            (configDto.getLayer3TraffSteeringSections() != null && !configDto.getLayer3TraffSteeringSections().isEmpty())){
         return false;
      }
      else {
         return true;
      }
   }

   /**
    * True when the steering section list is null or empty. Steering rules are not consulted here.
    */
   private Boolean fillLayer3TraffSteeringSections(FirewallConfigurationUIDto configDto){
      if (configDto.getLayer3TraffSteeringSections() != null && !configDto.getLayer3TraffSteeringSections().isEmpty()){
         return false;
      }
      else {
         return true;
      }
   }

   /**
    * Collects the context IDs of layer3 sections flagged as modified. The Set drops duplicate
    * context IDs. A modified section with a null context ID is logged with NULL_OBJECT and left
    * out rather than failing. Layer2 and redirect sections are not examined.
    */
   private Set<String> getModifiedSectionList(FirewallConfigurationUIDto configDto){
      Set<String> sectionContextIdList = new HashSet<String>();
      for(FirewallSectionDto sectionDto : configDto.getLayer3sections()){
         if(sectionDto.isSectionModified()){
            String sectionContextId = sectionDto.getContextId();
            if(sectionContextId != null) {
               sectionContextIdList.add(sectionContextId);
            } else {
               log.error(ErrorCode.NULL_OBJECT.getId(), "Null section contextId received for section {}:{}", sectionDto.getId(),sectionDto.getName());
            }
         }
      }

      return sectionContextIdList;
   }

   /**
    * Adds or updates a single rule and publishes it. The rule's type string is upper-cased and
    * mapped with Type.valueOf, so a name matching no constant throws IllegalArgumentException
    * before anything is changed.
    */
   @Override
   public void publishRule(FirewallRuleDto rule, String scopeId) {
      String sectionId = rule.getSectionId();
      Type type = Type.valueOf(rule.getType().toUpperCase());

      // With no section given, the rule goes into the default section for its type in this scope.
      if (sectionId == null) {
         // Fetch the default section based on type and add rule under that
         FirewallSection section = service.getDefaultSection(scopeId, type);
         sectionId = FirewallUtils.toString(section.getId());
      }

      // A null or zero rule ID marks a new rule. Any other ID is an update of an existing rule.
      // The current generation number of the target section is looked up and passed along.
      if (rule.getId() == null || 0 == rule.getId()) {
         facade.addRuleAndPublish(rule, FirewallUtils.toString(sectionId), scopeId, type,
               facade.getGenerationNumberSection(sectionId),Boolean.TRUE);
      }
      else {
         // Rules in universal (global) sections cannot be edited here. The rejection happens
         // before updateRuleAndPublish, so nothing is written.
         if (rule.isGlobal()) {
            throw new AppBaseException(
                  com.vmware.vshield.app.global.ErrorCode.APP_INVALID_OPERATION,
                  "Cannot edit rule " + rule.getId() + " in universal section " + rule.getSectionId() + " in Flow Monitoring");
         }

         facade.updateRuleAndPublish(rule, FirewallUtils.toString(sectionId), scopeId, type,
               facade.getGenerationNumberSection(sectionId), true);

      }
   }

   /**
    * Read-only wrapper: it hands this instance to getRuleBody, which converts the service's rule
    * response into a flow-monitoring DTO for the scope.
    */
   @Override
   @Transactional(readOnly = true)
   public FlowFirewallRuleInfoDto getRule(final long ruleId, final String scopeId) {
      return getRuleBody(FirewallUIFacade.this, ruleId, scopeId);

   }

   /**
    * Read-only wrapper around getStatusBody.
    */
   @Override
   @Transactional(readOnly = true)
   public StatusDto getStatus(final String scopeId) {
      return getStatusBody(FirewallUIFacade.this, scopeId);
   }

   /**
    * Read-only wrapper around getFirewallStatusBody.
    */
   @Override
   @Transactional(readOnly = true)
   public FirewallStatusUIDto getFirewallStatus(final String scopeId) {
      return getFirewallStatusBody(FirewallUIFacade.this, scopeId);
   }

   /**
    * Read-only wrapper around getPermissionsBody, which combines permission and license checks.
    */
   @Override
   @Transactional(readOnly = true)
   public PermissionsInfoDto getPermissions(final String scopeId) {
      return getPermissionsBody(FirewallUIFacade.this, scopeId);
   }

   /**
    * Returns null when no configuration exists for the scope (see getConfigurationBody). The fill
    * logic in publishConfiguration, fillFirewallRules and the export path calls this.
    */
   @Override
   @Transactional(readOnly = true)
   public FirewallConfigurationUIDto getConfiguration(final String scopeId) {
      return getConfigurationBody(FirewallUIFacade.this, scopeId);
   }


    /**
     * The L2, L3 and steering variants differ only in the Type they pass to filter conversion and
     * to DTO conversion.
     */
    @Override
    @Transactional(readOnly = true)
    public FirewallConfigurationUIDto getL2Configuration(final String scopeId, FirewallFilterObject filterObject){
       return getL2ConfigurationBody(FirewallUIFacade.this, scopeId, filterObject);
    }

    @Override
    @Transactional(readOnly = true)
    public FirewallConfigurationUIDto getL3Configuration(final String scopeId, FirewallFilterObject filterObject){
       return getL3ConfigurationBody(FirewallUIFacade.this, scopeId, filterObject);
    }

    @Override
    @Transactional(readOnly = true)
    public FirewallConfigurationUIDto getL3TrafficSteeringConfiguration(final String scopeId, FirewallFilterObject filterObject){
       return getL3TrafficSteeringConfigurationBody(FirewallUIFacade.this, scopeId, filterObject);
    }

   @Override
   public FirewallConfigurationUIDto getConfigurationById(String scopeId,
         long configId) {
      return null;
   }

   /**
    * Read-only wrapper: the applicable container types for a scope type and rule type, such as
    * LAYER2 or LAYER3.
    */
   @Override
   @Transactional(readOnly=true)
   public List<String> getContainerTypes(final ObjectInfoDto scope, final String ruleType) {
      return getContainerTypesBody(FirewallUIFacade.this, scope, ruleType);
   }

   @Override
   @Transactional(readOnly=true)
   public List<String> getAppliedToTypes(final ObjectInfoDto scope) {
      return getAppliedToTypesBody(FirewallUIFacade.this, scope);
   }

   /**
    * Read-only wrapper: containers of the requested type under the scope's value and type.
    */
   @Override
   @Transactional(readOnly=true)
   public List<ObjectInfoDto> getContainers(final ObjectInfoDto scope, final String containerType) {
      return getContainersBody(FirewallUIFacade.this, scope, containerType);
   }

   /**
    * Read-only wrapper: flow statistics for one rule between the given start and end times.
    */
   @Override
   @Transactional(readOnly=true)
   public RuleFlowStatsDto getFlowStatsForRule(final long ruleId, final long startTime, final long endTime) {
      return getFlowStatsForRuleBody(FirewallUIFacade.this, ruleId, startTime, endTime);
   }

   @Override
   @Transactional(readOnly=true)
   public FirewallRuleStatsDto getRuleStats(final Long ruleId) {
      return getRuleStatsBody(FirewallUIFacade.this, ruleId);
   }

   /**
    * Writable transaction, unlike the read-only wrappers around it, because resetting rule
    * statistics changes stored state.
    */
   @Override
   @Transactional
   public String resetRuleStats() {
      return resetRuleStatsBody(FirewallUIFacade.this);
   }


   @Override
   @Transactional(readOnly = true)
   public List<ObjectInfoDto> getServices(final String scopeId) {
      return getServicesBody(FirewallUIFacade.this, scopeId);
   }

   /**
    * Resolves a UI object reference into a BasicDomainObjectInfo by dispatching on its container
    * type.
    */
   @Override
   @Transactional(readOnly = true)
   public BasicDomainObjectInfo getAsBDOI(final ObjectInfoDto objectInfoDto) {
      return getAsBDOIBody(FirewallUIFacade.this, objectInfoDto);
   }

   /**
    * Updates an existing draft. Missing lists are not filled from storage, and false is passed to
    * both the converter and the service.
    */
   @Override
   @Transactional
   public FirewallDraftUIDto saveFirewallDraft(final FirewallDraftUIDto firewallUIDraft){
       return saveFirewallDraftBody(FirewallUIFacade.this, firewallUIDraft);
   }

    /**
     * Fills missing lists from storage, then passes updateConfig through to both the converter and
     * the draft service.
     */
    @Override
    @Transactional
    public FirewallDraftUIDto saveFirewallDraft(final FirewallDraftUIDto firewallUIDraft, final boolean updateConfig){
       return saveFirewallDraftWithConfigBody(FirewallUIFacade.this, firewallUIDraft, updateConfig);
    }

    /**
     * Same fill rule as in publishConfiguration: the stored configuration is fetched once if any
     * list is missing, and only the missing lists are replaced. Unlike publishConfiguration,
     * copied sections keep their stored modified flags. It mutates configDto in place and returns
     * nothing. It is public so the static draft bodies can call it on the instance.
     */
    public void fillFirewallRules(FirewallConfigurationUIDto configDto, String contextId){
      FirewallConfigurationUIDto firewallConfigUIDto = null;
         if (fillLayer2Rules(configDto) ||
               fillLayer2sections(configDto) ||
               fillLayer3Rules(configDto) ||
               fillLayer3sections(configDto) ||
               fillLayer3TraffSteeringRules(configDto) ||
               fillLayer3TraffSteeringSections(configDto)) {

                     firewallConfigUIDto = getConfiguration(contextId);
                     configDto.setLayer2Rules(fillLayer2Rules(configDto) ? firewallConfigUIDto.getLayer2Rules() : configDto.getLayer2Rules());
                     configDto.setLayer2sections(fillLayer2sections(configDto) ? firewallConfigUIDto.getLayer2sections() : configDto.getLayer2sections());
                     configDto.setLayer3Rules(fillLayer3Rules(configDto) ? firewallConfigUIDto.getLayer3Rules() : configDto.getLayer3Rules());
                     configDto.setLayer3sections(fillLayer3sections(configDto) ? firewallConfigUIDto.getLayer3sections() : configDto.getLayer3sections());
                     configDto.setLayer3TraffSteeringRules(fillLayer3TraffSteeringRules(configDto) ? firewallConfigUIDto.getLayer3TraffSteeringRules() : configDto.getLayer3TraffSteeringRules());
                     configDto.setLayer3TraffSteeringSections(fillLayer3TraffSteeringSections(configDto) ? firewallConfigUIDto.getLayer3TraffSteeringSections() : configDto.getLayer3TraffSteeringSections());
         }

    }

    /**
     * Creates a new draft from the UI DTO after filling missing lists, rather than updating one.
     */
    @Override
    @Transactional
    public FirewallDraftUIDto saveAsFirewallDraft(final FirewallDraftUIDto firewallUIDraft){
       return saveAsFirewallDraftBody(FirewallUIFacade.this, firewallUIDraft);
    }

    @Override
    @Transactional(readOnly = true)
    public FirewallDraftsUIDto getFirewallDrafts(){
       return getFirewallDraftsBody(FirewallUIFacade.this);
    }

    /**
     * Read-only fetch. getLatestGlobalSections is passed to the converter.
     */
    @Override
    @Transactional(readOnly = true)
    public FirewallDraftUIDto getFirewallDraft(final Long draftId, final boolean getLatestGlobalSections){
       return getFirewallDraftBody(FirewallUIFacade.this, draftId, getLatestGlobalSections);
    }

    @Override
    @Transactional
    public void deleteFirewallDraft(final Long draftId){
       deleteFirewallDraftBody(FirewallUIFacade.this, draftId);
    }

    @Override
    @Transactional
    public void importFirewallDraft(final String xml, final String name){
       importFirewallDraftBody(FirewallUIFacade.this, xml, name);
    }

    /**
     * Requires READ on app.firewall. Although it only exports, it runs in a writable transaction
     * because the body records an audit log.
     */
    @Override
    @Transactional
    @VsmFeatureSecured(featurename = "app.firewall", permission = Permission.READ)
    public String exportFirewallDraft(final Long draftId, final boolean getLatestUniversalSections) {
       return exportFirewallDraftSecuredBody(FirewallUIFacade.this, draftId, getLatestUniversalSections);
   }

   /**
    * Builds the audit text from a fresh DTO holding only metadata (ID, name, description,
    * preserve, user, mode, timestamp), with the config payload left null, so the configuration XML
    * never reaches the audit log. A null draft or a Jackson failure (which is logged) yields an
    * empty string rather than an exception.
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

            // Prevent config xml from written into audit log.
            draftDto.setConfig(null);
            return mapper.writeValueAsString(draftDto);
         }
         catch (Exception ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception : ");
         }
      }

      return "";
   }

   /**
    * Requires READ on app.firewall. The export is built in a read-only step and the audit entry is
    * written in a separate step.
    */
   @Override
   @VsmFeatureSecured(featurename = "app.firewall", permission = Permission.READ)
   public String exportFirewallConfiguration(final FirewallConfigurationUIDto uiDto) {
      return exportFirewallConfigurationBody(FirewallUIFacade.this, uiDto);
   }

   /**
    * Builds the exported draft DTO, including its config bytes, without writing any audit entry.
    */
   @Transactional(readOnly = true)
   private FirewallDraftRESTDto exportFirewallConfigurationNoAuditlog(final FirewallConfigurationUIDto uiDto) {
      return exportFirewallConfigurationNoAuditlogBody(FirewallUIFacade.this, uiDto);
   }

   /**
    * Writes the single export audit entry for a configuration export.
    */
   @Transactional
   private void recordAuditLogForExportFirewallConfiguration(final FirewallDraftRESTDto draftDto){
      recordAuditLogForExportFirewallConfigurationBody(FirewallUIFacade.this, draftDto);
   }

   /**
    * Defaults getLatestGlobalSections to false.
    */
   @Override
   public FirewallDraftUIDto getFirewallDraft(Long draftId){
      return getFirewallDraft(draftId, false);
   }

   /**
    * Defaults getLatestUniversalSections to false. It calls the secured overload, so the same READ
    * permission applies.
    */
   @Override
   public String exportFirewallDraft(Long draftId){
      return exportFirewallDraft(draftId, false);
   }

   @Override
   @Transactional
   public FirewallDraftUIDto resolveInvalidObjects(final Long draftId,
         final List<ResolveObjectDto> resolveObjects){
      return resolveInvalidObjectsBody(FirewallUIFacade.this, draftId, resolveObjects);
   }

   /**
    * The four version-management methods that follow pass the context ID straight to
    * versionMgmtFacade and return its answer unchanged.
    */
   @Override
   @Transactional(readOnly=true)
   public boolean isReadyToSwitch(final String contextId) {
      return isReadyToSwitchBody(FirewallUIFacade.this, contextId);
   }

   @Override
   @Transactional(readOnly=true)
   public boolean areNewFeaturesEnabled(final String contextId) {
      return areNewFeaturesEnabledBody(FirewallUIFacade.this, contextId);
   }


   @Override
   @Transactional
   public String switchToForward(final String contextId) {
      return switchToForwardBody(FirewallUIFacade.this, contextId);
   }

   @Override
   @Transactional(readOnly=true)
   public FirewallSwitchStateDto getSwitchState(final String contextId) {
      return getSwitchStateBody(FirewallUIFacade.this, contextId);
   }

   /**
    * Returns the section list of one layer without filtering. skipUniversalSections is passed to
    * the converter.
    */
   @Override
   @Transactional(readOnly=true)
   public List<FirewallSectionDto> getSections(final String contextId, final String layerType, final boolean skipUniversalSections) {
      return getSectionsBody(FirewallUIFacade.this, contextId, layerType, skipUniversalSections);
   }

   /**
    * Requires READ_WRITE on app.firewall. The body refuses the call unless new features are
    * enabled for the cluster.
    */
   @Override
   @VsmFeatureSecured(featurename = "app.firewall", permission = Permission.READ_WRITE)
   public String enableFirewall(final String clusterId, final Boolean enable) {
      return enableFirewallBody(FirewallUIFacade.this, clusterId, enable);
   }

   /**
    * Reads the stored out-of-sync timestamp string from the database key-value store under the
    * vShield Firewall group and returns it as stored.
    */
   @Override
   @Deprecated
   public String getBlueprintFirewallOutofsyncTimestamp() {
       return DatabaseKeyValueStore.getProperty("vShield Firewall", "blueprint_firewall_config_outofsync_timestamp");
   }

   /**
    * The context ID comes from the DTO itself, not from a separate argument, and is passed to the
    * IPFIX facade together with the DTO for update and publish.
    */
   @Override
   public void publishIpfixConfiguration(FlowFirewallIpfixConfigDto configDto) {
      String contextId = configDto.getContextId();

      log.info("PUT configuration for context:", contextId);

      ipFixFacade.updateAndPublishIpfixConfig(configDto, contextId);

   }

   /**
    * The value returned is the one the IPFIX facade produced for the context.
    */
   @Override
   public FlowFirewallIpfixConfigDto getIpfixConfiguration(String contextId) {

      log.info("Get configuration for context:", contextId);
      FlowFirewallIpfixConfigDto dto = null;

      FlowFirewallIpfixConfigDto config = ipFixFacade.getIpfixConfig(contextId);

      log.info("Returning FlowFirewall Ipfix Configuration back to the Caller : {}", dto);
      return config;
   }

   /**
    * Deletion and publishing both happen inside ipFixFacade.deleteAndPublishIpfixConfig.
    */
   @Override
   public void deleteIpfixConfiguration(String contextId) {
      log.info("Deleting Flow Firewall Ipfix Configuration for contextId :" , contextId);
      ipFixFacade.deleteAndPublishIpfixConfig(contextId);
   }

   /**
    * Returns the firewall service-insertion profiles from fwSiFacade.getSiProfiles().
    */
   @Override
   public ServiceProfilesDto getServiceProfiles(Boolean bLBProfiles) {
      log.info("Get all SI profiles applicable to Firewall");
      return fwSiFacade.getSiProfiles();
   }

   /**
    * Returns the service-insertion profiles usable with the given rule action.
    */
   @Override
   public ServiceProfilesDto getServiceProfilesByAction(String action) {
      log.info("Get SI profiles applicable by action :{}", action);
      return fwSiFacade.getSiProfilesByAction(action);
   }

   /**
    * Returns the rule actions a given service profile allows.
    */
   @Override
   public List<String> getActionsByServiceProfile(String profileId) {
      log.info("Get applicable by actions by ServiceProfile :{}", profileId);
      return fwSiFacade.getActionsByProfile(profileId);
   }

   /**
    * Saves and publishes one section with its rules. The stored generation number of the section
    * must equal the one the UI holds, otherwise PreconditionFailedException is thrown before
    * anything is written. For example, stored 12 against UI 11 is rejected. After the update the
    * section is read back, so the caller receives what the facade now returns for it rather than
    * the input.
    */
   @Override
   public FirewallSectionRESTDto publishSection(List<FirewallRuleDto> rulesList,
         FirewallSectionDto section, String contextId) {
      if (!facade.getGenerationNumberSection(section.getId()).equals(section.getGenerationNumber())) {
         throw new PreconditionFailedException(
               com.vmware.vshield.app.global.ErrorCode.APP_PRECONDITION_FAILED, null, null);
      }

      FirewallSectionRESTDto dto = new FirewallSectionRESTDto(section, rulesList);

      // Debug-only XML dump of the combined section-and-rules DTO, as in publishConfiguration.
      if (log.isDebugEnabled()) {
         String xml = vsmMarshaller.getXStream(dto.getClass()).toXML(dto);
         log.debug("Inputs from UI : {}", xml);
      }
      facade.updateSectionAndPublish(dto, section.getGenerationNumber(), contextId, Type.convertToType(section.getType()), true, null);
      Type type = Type.convertToType(section.getType());
      return facade.getSection(section.getId(),type,contextId);
   }

   /**
    * Plain section read. The type string is mapped with Type.convertToType before lookup.
    */
   @Override
   public FirewallSectionRESTDto getSectionWithRules(String sectionId,
         String sectionType, String contextId) {
      Type type = Type.convertToType(sectionType);
      FirewallSectionRESTDto dto = facade.getSection(sectionId, type, contextId);
      return dto;
   }

   /**
    * Gathers everything the UI needs once per scope into one DTO: the kill-switch flag, L3 and L2
    * container types, applied-to types, application protocols and the ALG protocol names. Each
    * part comes from its own call, so one call here issues several service reads.
    */
   @Override
   public FirewallStaticInfoDto getFirewallStaticData(ObjectInfoDto objectInfoDto) {
      FirewallStaticInfoDto firewallStaticInfoDto = new FirewallStaticInfoDto();
      // Populate isKillSwithchEnabled
      firewallStaticInfoDto.setIsKillSwitchOn(featureKillSwitch());
      // Populate L3 container types
      firewallStaticInfoDto.setL3ContainerTypes(getContainerTypes(objectInfoDto, RULE_TYPE_LAYER3));
      // Populate L2 container types
      firewallStaticInfoDto.setL2ContainerTypes(getContainerTypes(objectInfoDto, RULE_TYPE_LAYER2));
      // Populate applied to types
      firewallStaticInfoDto.setAppliedToTypes(getAppliedToTypes(objectInfoDto));
      // Populate Service Types
      firewallStaticInfoDto.setApplicationProtocolDto(applicationFacade.getApplicationProtocols());
      // Populate ALG Application Protocol Names
      Collection<String> algApplicationProtocolNames = getAlgApplicationProtocolNames();
      firewallStaticInfoDto.setAlgApplicationProtocolNames(algApplicationProtocolNames);

      return firewallStaticInfoDto;
   }

    /**
     * Returns section DTOs without rules for one layer, built from a filtered configuration.
     */
    @Override
    @Transactional(readOnly=true)
    public List<FirewallSectionDto> getSectionsWithRuleCount(final String contextId, final String layerType, final FirewallFilterObject filterObject, final boolean skipUniversalSections){
       return getSectionsWithRuleCountBody(FirewallUIFacade.this, contextId, layerType, filterObject, skipUniversalSections);
    }

    /**
     * Returns the whole configuration as a REST DTO without rules, for rule-count views.
     */
    @Override
    @Transactional(readOnly=true)
    public FirewallConfigurationRESTDto getConfigurationWithRuleCount(final String contextId){
       return getConfigurationWithRuleCountBody(FirewallUIFacade.this, contextId);
    }

   /**
    * Returns one section. A filtered rule list is used when a filter is given for a layer other
    * than LAYER2.
    */
   @Override
   @Transactional(readOnly=true)
   public FirewallSectionRESTDto getSectionWithRules(final String contextId, final String sectionId,
         final String layerType, final FirewallFilterObject filterObject) {
      return getSectionWithRulesBody(FirewallUIFacade.this, contextId, sectionId, layerType, filterObject);
   }

   /**
    * Builds a new configuration model from the REST DTO's section lists for the save path.
    */
   @Transactional(readOnly=true)
   private FirewallConfiguration mergeConfiguration(final String contextId,
         final long generationNumber, final FirewallConfigurationRESTDto configDto) {
      return mergeConfigurationBody(FirewallUIFacade.this, contextId, generationNumber, configDto);
   }

    /**
     * Converts each REST section DTO into a model section and carries over its expanded flag, then
     * reverses the list. DTOs [A, B, C] come back as [C, B, A]. Sections are built from dtoList
     * alone. The raw List lets the result be returned as List<FirewallSection>.
     */
    private List<FirewallSection> mergeSectionList(List<FirewallSection> list, List<FirewallSectionRESTDto> dtoList, Type type) {
        List sections = new ArrayList<FirewallSection>();
        FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();

        /* START: Code to merge the firewall sections*/
        for (FirewallSectionRESTDto sectionDto : dtoList) {
           FirewallSection section = null;

           section = sectionDtoConverter.convertToModel(sectionDto, type, false, false);
           section.setExpanded(sectionDto.getIsExpanded());

           sections.add(section);
        }
        Collections.reverse(sections);
        return sections;
        /* END: Code to merge the firewall sections*/
    }

    /**
     * Requires READ_WRITE on app.firewall. Merges and saves the REST configuration in one
     * transaction, with no publish step.
     */
    @Override
    @VsmFeatureSecured(featurename = "app.firewall", permission = Permission.READ_WRITE)
    @Transactional
    public void saveFirewallConfiguration(final String contextId, final FirewallConfigurationRESTDto configDto) {
       saveFirewallConfigurationRestSecuredBody(FirewallUIFacade.this, contextId, configDto);
    }

    /**
     * Asks the firewall service whether an RDSH section exists.
     */
    @Override
    @Transactional
    public boolean isRdshSectionConfigured(){
       return isRdshSectionConfiguredBody(FirewallUIFacade.this);
    }

    /**
     * Returns a new HashSet of six ALG protocol names on each call. Iteration order is not
     * defined, so callers should not rely on it.
     */
    private Collection<String> getAlgApplicationProtocolNames() {
        Set<String> algProtocolNames = new HashSet<String>();
        algProtocolNames.add(ApplicationProtocolNames.FTP.name());
        algProtocolNames.add(ApplicationProtocolNames.ORACLE_TNS.name());
        algProtocolNames.add(ApplicationProtocolNames.MS_RPC_TCP.name());
        algProtocolNames.add(ApplicationProtocolNames.MS_RPC_UDP.name());
        algProtocolNames.add(ApplicationProtocolNames.SUN_RPC_TCP.name());
        algProtocolNames.add(ApplicationProtocolNames.SUN_RPC_UDP.name());
        return algProtocolNames;
    }

   /**
    * Older lock API that passes the lock DTO directly to the facade.
    */
   @Override
   @Deprecated
   public FirewallSectionLockDto lockSection(FirewallSectionLockDto sectionLockDto) {
      return facade.lockSection(sectionLockDto);
   }

   @Override
   @Deprecated
   public FirewallSectionLockDto unlockSection(FirewallSectionLockDto sectionLockDto) {
      return facade.unlockSection(sectionLockDto);
   }

   /**
    * Sets locked to true on the caller's request DTO, which mutates it, and then uses the shared
    * lock/unlock path. unlockSection below does the same with false.
    */
   @Override
   public FirewallSectionLockDto lockSection(String sectionId, FirewallSectionLockRequestDto dto) {
      dto.setLocked(true);
      return facade.lockUnlockSection(sectionId, dto);
   }

   @Override
   public FirewallSectionLockDto unlockSection(String sectionId, FirewallSectionLockRequestDto dto) {
      dto.setLocked(false);
      return facade.lockUnlockSection(sectionId, dto);
   }

   @Override
   public FirewallSectionLockDto getSectionLock(String sectionId) {
      return facade.getSectionLock(sectionId);
   }

   /**
    * After fetching a page of locked sections, the converter updates canUnlock on each entry
    * before the list is returned.
    */
   @Override
   public FirewallSectionLockListDto getLockedSections(PagingInfo pagingInfoDto) {
      FirewallSectionLockDtoConverter sectionLockDtoConverter = new FirewallSectionLockDtoConverter();
      FirewallSectionLockListDto ret = facade.getLockedSections(pagingInfoDto);
      sectionLockDtoConverter.updateCanUnlock(ret.getSectionLockList());
      return ret;
   }

   @Override
   public FirewallSectionLockDto lockUnlockSection(String sectionId,
         FirewallSectionLockRequestDto dto) {
      return facade.lockUnlockSection(sectionId, dto);
   }

   /**
    * An unrecognised layer type, for which convertToType returns null, is rejected with
    * APP_INVALID_RULE_TYPE before any lookup. The locked argument is passed on as given.
    */
   @Override
   public FirewallSectionLockListDto getLockedSections(
         PagingInfo pagingInfoDto, String layerType, Boolean locked) {
      Type type = Type.convertToType(layerType);
      if (type == null) {
         throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_RULE_TYPE, layerType);
      }
      FirewallSectionLockDtoConverter sectionLockDtoConverter = new FirewallSectionLockDtoConverter();
      FirewallSectionLockListDto ret = facade.getLockedSections(pagingInfoDto, type, locked);
      sectionLockDtoConverter.updateCanUnlock(ret.getSectionLockList());
      return ret;
   }

   /**
    * Instance logger. It is declared after the methods that use it, but it is set during
    * construction, before any method can run.
    */
   private final Logger log = Logger.getLogger();


   /**
    * Converts the UI DTO to a model. For each flag set, filtered sections are merged into stored
    * state. The model is then saved with the parsed generation number and all three flags, and an
    * auto draft is recorded if enabled. The filtered merges must run before saveConfiguration,
    * which receives the same flags.
    */
   static final FirewallConfiguration saveFirewallConfigurationUiBody(final FirewallUIFacade uiFacade,
         final FirewallConfigurationUIDto configDto, final String generationNumber,
         final String contextId) {

      FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
       FirewallConfiguration config = null;
       config = configDtoConverter.convertToModel(configDto);

       // Filtered views only carry part of the sections; merge them with the stored ones.
       if (configDto.getIsL2Filtered()) {
          uiFacade.service.updateFilteredSections(contextId, config.getLayer2Sections(), Type.LAYER2);
       }
       if (configDto.getIsL3Filtered()) {
          uiFacade.service.updateFilteredSections(contextId, config.getLayer3Sections(), Type.LAYER3);
       }
       if (configDto.getIsL3RedirectFiltered()) {
          uiFacade.service.updateFilteredSections(contextId, config.getLayer3RedirectSections(), Type.L3REDIRECT);
       }
       // config is replaced by the model saveConfiguration returns, so both the auto draft and the
       // caller's publish use the saved state and its generation number.
       config = uiFacade.service.saveConfiguration(contextId, Utils.parseGenerationNumber(generationNumber), config,
                     configDto.getIsL2Filtered(), configDto.getIsL3Filtered(), configDto.getIsL3RedirectFiltered());

       // The auto draft is recorded as a CREATE change only after the save has returned, so a
       // failed save produces no draft.
       if (uiFacade.draftFacade.autodraftIsEnabled()) {
          uiFacade.log.info("Creating auto draft for context {}", contextId);
          uiFacade.draftFacade.saveConfigChange(config, ConfigChangeType.CREATE);
       }

       return config;
}

   /**
    * Fetches the rule by ID and converts it together with the scope ID. A new converter is created
    * per call.
    */
   static final FlowFirewallRuleInfoDto getRuleBody(final FirewallUIFacade uiFacade, final long ruleId,
         final String scopeId) {
       FirewallRuleResponse ruleResponse = uiFacade.service.getRule(ruleId);
       FirewallDtoConvertor dtoConvertor = new FirewallDtoConvertor();

       return dtoConvertor.convertToFlowFirewallRuleInfoDto(ruleResponse, scopeId);
}

   static final StatusDto getStatusBody(final FirewallUIFacade uiFacade, final String scopeId) {
          // Always reports the published state.
          StatusDto dto = new StatusDto();
          dto.setCurrentState(com.vmware.vshield.firewall.model.Status.PUBLISHED.toString());
          return dto;
   }

   /**
    * The second argument to getStatus is null here.
    */
   static final FirewallStatusUIDto getFirewallStatusBody(final FirewallUIFacade uiFacade,
         final String scopeId) {
          FirewallStatus status = uiFacade.service.getStatus(scopeId, null);
          FirewallStatusUIDto dto = uiFacade.statusDtoConverter.convertToUIDto(status);
          return dto;
   }

   /**
    * Beans are looked up from the application context on every call. Write permission drives
    * manage, publish and save, while read permission drives view. Example: a user with READ only
    * gets view true and manage, publish and save false. The app license flag is checked separately
    * under the entity name vshield-app.
    */
   static final PermissionsInfoDto getPermissionsBody(final FirewallUIFacade uiFacade,
         final String scopeId) {
          PermissionsInfoDto permissionsInfoDto = new PermissionsInfoDto();
          InteractionPermissionsDto accessPermission = new InteractionPermissionsDto();
          DataPermissionsDto dataPermission = new DataPermissionsDto();
          VsmPermissionEvaluator permissionEvaluator =
                ApplicationContextProvider.getApplicationContext().getBean(VsmPermissionEvaluator.class);
          LicenseAssignmentManagerHelper licenseHelper =
                (LicenseAssignmentManagerHelper)ApplicationContextProvider.getApplicationContext().
                getBean(LicenseAssignmentManagerHelper.class);
          boolean readPermission = permissionEvaluator.hasPermission(scopeId,"app.firewall", Permission.READ);
          boolean writePermission = permissionEvaluator.hasPermission(scopeId,"app.firewall",Permission.READ_WRITE);
          accessPermission.setManagePermission(writePermission);
          accessPermission.setViewPermission(readPermission);
          permissionsInfoDto.setAccessPermission(accessPermission);
          dataPermission.setPublishPermission(writePermission);
          dataPermission.setSavePermission(writePermission);
          permissionsInfoDto.setDataPermission(dataPermission);
          boolean isAppLicensed = licenseHelper.isEntityLicensed("vshield-app");
          permissionsInfoDto.setAppLicensed(isAppLicensed);
          return permissionsInfoDto;
   }

   /**
    * Returns null when the service has no configuration for the scope. Otherwise the model is
    * given the requested context ID before being converted to the UI DTO.
    */
   static final FirewallConfigurationUIDto getConfigurationBody(final FirewallUIFacade uiFacade,
         final String scopeId) {

          uiFacade.log.info("Get configuration for context {}", scopeId);
          FirewallConfigurationUIDto dto = null;
          FirewallConfiguration config = uiFacade.service.getConfiguration(scopeId);
          if (config != null) {
             config.setContextId(scopeId);
             FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
             dto = configDtoConverter.convertToUIDto(config, null);
             uiFacade.log.info("Returning configuration back to caller");
             uiFacade.log.debug("ConfigurationDto : {}",  dto);
          }
          return dto;
   }

   /**
    * Converts the UI filter into a LAYER2 model filter, reads the filtered configuration, and
    * converts only the LAYER2 part into the UI DTO. Returns null if there is no configuration.
    */
   static final FirewallConfigurationUIDto getL2ConfigurationBody(final FirewallUIFacade uiFacade,
         final String scopeId, final FirewallFilterObject filterObject) {
       uiFacade.log.info("Get Layer2 Configuration for contextId {}", scopeId);
       FirewallDtoConvertor dtoConvertor = new FirewallDtoConvertor();
       FirewallFilter filterParams = dtoConvertor.convertToModel(filterObject, Type.LAYER2);
       FirewallConfigurationUIDto dto = null;
       FirewallConfiguration config = uiFacade.service.getConfiguration(scopeId, filterParams);
       if (config != null) {
          config.setContextId(scopeId);
          FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
          dto = configDtoConverter.convertToUIDto(config, null, Type.LAYER2);
          uiFacade.log.info("Returning configuration back to caller");
          uiFacade.log.debug("ConfigurationDto : {}",  dto);
       }
       return dto;
   }

   /**
    * Same flow as the L2 variant, with LAYER3 used for both filter conversion and DTO conversion.
    */
   static final FirewallConfigurationUIDto getL3ConfigurationBody(final FirewallUIFacade uiFacade,
         final String scopeId, final FirewallFilterObject filterObject) {
       uiFacade.log.info("Get Layer3 Configuration for contextId {}", scopeId);
       FirewallConfigurationUIDto dto = null;
       FirewallDtoConvertor dtoConvertor = new FirewallDtoConvertor();
       FirewallFilter filterParams = dtoConvertor.convertToModel(filterObject, Type.LAYER3);
       FirewallConfiguration config = uiFacade.service.getConfiguration(scopeId, filterParams);
       if (config != null) {
          config.setContextId(scopeId);
          FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
          dto = configDtoConverter.convertToUIDto(config, null, Type.LAYER3);
          uiFacade.log.info("Returning configuration back to caller");
          uiFacade.log.debug("ConfigurationDto : {}",  dto);
       }
       return dto;
   }

   /**
    * Same flow with L3REDIRECT, giving the traffic-steering (redirect) view.
    */
   static final FirewallConfigurationUIDto getL3TrafficSteeringConfigurationBody(final FirewallUIFacade uiFacade,
         final String scopeId, final FirewallFilterObject filterObject) {
       uiFacade.log.info("Get Layer3 TrafficSteering Configuration for contextId {}", scopeId);
       FirewallConfigurationUIDto dto = null;
       FirewallDtoConvertor dtoConvertor = new FirewallDtoConvertor();
       FirewallFilter filterParams = dtoConvertor.convertToModel(filterObject, Type.L3REDIRECT);
       FirewallConfiguration config = uiFacade.service.getConfiguration(scopeId, filterParams);
       if (config != null) {
          config.setContextId(scopeId);
          FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
          dto = configDtoConverter.convertToUIDto(config, null, Type.L3REDIRECT);
          uiFacade.log.info("Returning configuration back to caller");
          uiFacade.log.debug("ConfigurationDto : {}",  dto);
       }
       return dto;
   }

   /**
    * Uses the scope's type, not its value, together with the rule type.
    */
   static final List getContainerTypesBody(final FirewallUIFacade uiFacade, final ObjectInfoDto scope,
         final String ruleType) {

          return uiFacade.objectService.getApplicableObjectType(scope.getType(), ruleType);
   }

   static final List getAppliedToTypesBody(final FirewallUIFacade uiFacade,
         final ObjectInfoDto scope) {
          return  uiFacade.objectService.getApplicableAppliedToTypes(scope.getType());
   }

   /**
    * Uses both the scope value and the scope type, plus the requested container type.
    */
   static final List getContainersBody(final FirewallUIFacade uiFacade, final ObjectInfoDto scope,
         final String containerType) {
          return  uiFacade.objectService.getApplicableContainers(scope.getValue(),
                                              scope.getType(), containerType);
   }

   /**
    * Flow statistics come from the flow-monitoring service and are converted by a per-call
    * converter.
    */
   static final RuleFlowStatsDto getFlowStatsForRuleBody(final FirewallUIFacade uiFacade,
         final long ruleId, final long startTime, final long endTime) {
          RuleFlowStats ruleFlowStats = uiFacade.flowService.getFlowStatsForRule(ruleId, startTime, endTime);
          FirewallDtoConvertor dtoConvertor = new FirewallDtoConvertor();
          return dtoConvertor.convertToDto(ruleFlowStats);
   }

   static final FirewallRuleStatsDto getRuleStatsBody(final FirewallUIFacade uiFacade, final Long ruleId) {
          return uiFacade.fwFacade.getRuleStats(ruleId);
   }

   static final String resetRuleStatsBody(final FirewallUIFacade uiFacade) {
          return uiFacade.fwFacade.resetRuleStats();
   }

   static final List getServicesBody(final FirewallUIFacade uiFacade, final String scopeId) {
          return uiFacade.objectService.getApplicableServices(scopeId);
   }

   /**
    * Maps the object's type string to a ContainerType and asks the matching facade for the object
    * by ID. Security groups, MAC sets, IP sets, applications and application groups each have
    * their own facade, and any other container type is resolved through inventoryFacade.
    */
   static final BasicDomainObjectInfo getAsBDOIBody(final FirewallUIFacade uiFacade,
         final ObjectInfoDto objectInfoDto) {
          String objectId = objectInfoDto.getValue();
          ContainerType scopeType = ContainerType.getContainerType(objectInfoDto.getType().toString());
          switch (scopeType) {
             case SECURITY_GROUP:
                return uiFacade.securityGroupFacade.get(objectId);
             case MAC_SET:
                return uiFacade.macSetFacade.get(objectId);
             case IP_SET:
                return uiFacade.ipSetFacade.get(objectId);
             case APPLICATION:
                return uiFacade.applicationFacade.get(objectId);
             case APPLICATON_GROUP:
                return uiFacade.applicationGroupFacade.get(objectId);
             default:
                return uiFacade.inventoryFacade.getAsBDOI(objectId);
          }
   }

   /**
    * Both the converter and the service get false, so this path never asks for the configuration
    * to be updated. The DTO returned is rebuilt from the draft that updateFirewallDraft returns,
    * not from the input.
    */
   static final FirewallDraftUIDto saveFirewallDraftBody(final FirewallUIFacade uiFacade,
         FirewallDraftUIDto firewallUIDraft) {
          FirewallDraft draft = uiFacade.draftDtoConverter.convertToModel(firewallUIDraft, false);
          FirewallDraft returnDraft = uiFacade.draftService.updateFirewallDraft(draft, false);
          firewallUIDraft = uiFacade.draftDtoConverter.convertToUIDto(returnDraft, false, false);

          return firewallUIDraft;
   }

   /**
    * Missing lists are filled from the stored configuration before conversion, so a partial UI
    * config is completed first. updateConfig then controls both the converter and the service
    * update.
    */
   static final FirewallDraftUIDto saveFirewallDraftWithConfigBody(final FirewallUIFacade uiFacade,
         FirewallDraftUIDto firewallUIDraft, final boolean updateConfig) {
       FirewallConfigurationUIDto configDto = firewallUIDraft.getConfig();
       String contextId = firewallUIDraft.getConfig().getScope().getObjectId();

       uiFacade.fillFirewallRules(configDto, contextId);

       FirewallDraft draft = uiFacade.draftDtoConverter.convertToModel(firewallUIDraft, updateConfig);
       FirewallDraft returnDraft = uiFacade.draftService.updateFirewallDraft(draft, updateConfig);
       firewallUIDraft = uiFacade.draftDtoConverter.convertToUIDto(returnDraft, false, false);

       return firewallUIDraft;
   }

   /**
    * Fills missing lists, converts with the config included (true), and creates a new draft. The
    * returned DTO reflects the draft that createFirewallDraft returns.
    */
   static final FirewallDraftUIDto saveAsFirewallDraftBody(final FirewallUIFacade uiFacade,
         FirewallDraftUIDto firewallUIDraft) {
          FirewallConfigurationUIDto configDto = firewallUIDraft.getConfig();
          String contextId = firewallUIDraft.getConfig().getScope().getObjectId();

          uiFacade.fillFirewallRules(configDto, contextId);

          FirewallDraft draft = uiFacade.draftDtoConverter.convertToModel(firewallUIDraft, true);
          FirewallDraft returnDraft = uiFacade.draftService.createFirewallDraft(draft);
          firewallUIDraft = uiFacade.draftDtoConverter.convertToUIDto(returnDraft, false, false);
          return firewallUIDraft;

   }

   /**
    * Each draft from the service is converted with both flags false. The raw Lists and the cast
    * assume the service returns FirewallDraft elements.
    */
   static final FirewallDraftsUIDto getFirewallDraftsBody(final FirewallUIFacade uiFacade) {
      List listOfDrafts = uiFacade.draftService.getFirewallDrafts();
      List listOfUIDrafts = new ArrayList(listOfDrafts.size());
      for (Iterator iterator = listOfDrafts.iterator(); iterator.hasNext();) {
         FirewallDraft draft = (FirewallDraft) iterator.next();
         FirewallDraftUIDto uiDto = uiFacade.draftDtoConverter.convertToUIDto(draft, false, false);
         listOfUIDrafts.add(uiDto);
      }
      FirewallDraftsUIDto returnList = new FirewallDraftsUIDto(listOfUIDrafts);
      return returnList;
   }

   /**
    * An unknown draft ID throws ObjectNotFoundException. The reconstructed config bytes are set on
    * the loaded model only for this conversion, and this method makes no save call. The second
    * converter flag decides whether the latest global sections are used.
    */
   static final FirewallDraftUIDto getFirewallDraftBody(final FirewallUIFacade uiFacade,
         final Long draftId, final boolean getLatestGlobalSections) {
      FirewallDraft draft = uiFacade.draftService.getFirewallDraft(draftId);
      if(draft == null) {
         throw new ObjectNotFoundException(draftId);
      }

      // Drafts without stored config are rebuilt from the compacted configuration of their label.
      if (draft.getConfig() == null) {
         // The draft's label is both the key for the compacted configuration and the label entry
         // in the extra protobuf parameters.
         String label = draft.getLabel();

         Map<String, Object> additionalParams = new HashMap<String, Object>();
         additionalParams.put("label", label);

         CompactedFirewallConfiguration config = uiFacade.compactionService.getCompactedConfig(label);

         FirewallProtobuf protobuf = FirewallProtobufFactory.createProtobufFromCompactedDO(
               ConfigType.MAIN, config, additionalParams);

         draft.setConfig(protobuf.toBytes());
      }

      FirewallDraftUIDto uiDraft = uiFacade.draftDtoConverter.convertToUIDto(draft, true,
            getLatestGlobalSections);

      return uiDraft;
   }

   static final void deleteFirewallDraftBody(final FirewallUIFacade uiFacade, final Long draftId) {
      uiFacade.draftService.deleteFirewallDraft(draftId);
   }

   /**
    * Parses the XML into a REST draft DTO and then overrides it: the caller's name replaces any
    * name in the XML and the mode is set to imported. The config's managed-by and section-type
    * values are reset before the draft facade saves it as a new draft.
    */
   static final void importFirewallDraftBody(final FirewallUIFacade uiFacade, final String xml,
         final String name) {
      FirewallDraftRESTDto draftDto = uiFacade.draftDtoConverter.convertXmlToDto(xml);
      draftDto.setName(name);
      draftDto.setMode("imported");
      FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
      configDtoConverter.resetManagedByAndSectionType(draftDto.getConfig());

      uiFacade.draftFacade.saveAsFirewallDraft(draftDto);
   }

   /**
    * Fetches the REST draft, clears its ID, converts it to XML and records one audit entry. The
    * audit text is built after the ID is cleared, so the audited ID is null.
    */
   static final String exportFirewallDraftBody(final FirewallUIFacade uiFacade, final Long draftId,
         final boolean getLatestUniversalSections) {

          FirewallDraftRESTDto draftDto = uiFacade.draftFacade.getFirewallDraft(draftId, getLatestUniversalSections);
          // When export we remove the draft id.
          draftDto.setId(null);
          String exportDraft = uiFacade.draftDtoConverter.convertDtoToXml(draftDto);
          List auditLogs = new ArrayList();
          // Audit entry arguments are the localized exported message, globalroot-0, an empty
          // string, and the metadata-only JSON from getAuditString.
          FirewallAuditLog auditLog = new FirewallAuditLog(
                       LocaleUtils.getLocalizedMessage(DRAFT_EXPORTED),
                       "globalroot-0",
                       "",
                       uiFacade.getAuditString(draftDto));
          auditLogs.add(auditLog);
          uiFacade.service.recordAuditLogs(auditLogs);
          return exportDraft;
   }

   /**
    * Returns exportFirewallDraftBody's XML unchanged.
    */
   static final String exportFirewallDraftSecuredBody(final FirewallUIFacade uiFacade, final Long draftId,
         final boolean getLatestUniversalSections) {
      String ret = exportFirewallDraftBody(uiFacade, draftId, getLatestUniversalSections);
      return ret;
   }

   /**
    * The XML is produced before the audit entry is written, so if XML conversion throws, no audit
    * entry is recorded.
    */
   static final String exportFirewallConfigurationBody(final FirewallUIFacade uiFacade,
         final FirewallConfigurationUIDto uiDto) {
      FirewallDraftRESTDto draftDto = uiFacade.exportFirewallConfigurationNoAuditlog(uiDto);
      String exportDraft = uiFacade.draftDtoConverter.convertDtoToXml(draftDto);
      uiFacade.recordAuditLogForExportFirewallConfiguration(draftDto);
      return exportDraft;
   }

   /**
    * Fills missing lists in uiDto in place, without resetting modified flags, and converts the
    * config with the converter's true flag. It then wraps the config in a new preserved
    * USER_DEFINED draft titled with the current localized date. The config is stored as bytes of
    * its REST DTO. The resulting REST DTO has a null ID so the export is not tied to any stored
    * draft.
    */
   static final FirewallDraftRESTDto exportFirewallConfigurationNoAuditlogBody(final FirewallUIFacade uiFacade,
         final FirewallConfigurationUIDto uiDto) {
          String contextId = uiDto.getScope().getObjectId();

          FirewallConfigurationUIDto firewallConfigUIDto = null;
          if (uiFacade.fillLayer2Rules(uiDto) ||
             uiFacade.fillLayer2sections(uiDto) ||
             uiFacade.fillLayer3Rules(uiDto) ||
             uiFacade.fillLayer3sections(uiDto) ||
             uiFacade.fillLayer3TraffSteeringRules(uiDto) ||
             uiFacade.fillLayer3TraffSteeringSections(uiDto)) {

             firewallConfigUIDto = uiFacade.getConfiguration(contextId);

             uiDto.setLayer2Rules(uiFacade.fillLayer2Rules(uiDto) ? firewallConfigUIDto.getLayer2Rules() : uiDto.getLayer2Rules());
             uiDto.setLayer2sections(uiFacade.fillLayer2sections(uiDto) ? firewallConfigUIDto.getLayer2sections() : uiDto.getLayer2sections());
             uiDto.setLayer3Rules(uiFacade.fillLayer3Rules(uiDto) ? firewallConfigUIDto.getLayer3Rules() : uiDto.getLayer3Rules());
             uiDto.setLayer3sections(uiFacade.fillLayer3sections(uiDto) ? firewallConfigUIDto.getLayer3sections() : uiDto.getLayer3sections());
             uiDto.setLayer3TraffSteeringRules(uiFacade.fillLayer3TraffSteeringRules(uiDto) ? firewallConfigUIDto.getLayer3TraffSteeringRules() : uiDto.getLayer3TraffSteeringRules());
             uiDto.setLayer3TraffSteeringSections(uiFacade.fillLayer3TraffSteeringSections(uiDto) ? firewallConfigUIDto.getLayer3TraffSteeringSections() : uiDto.getLayer3TraffSteeringSections());
          }
          FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
          FirewallConfiguration config = configDtoConverter.convertToModel(uiDto, true);
          // Generation number and context ID are set on the model explicitly from the UI DTO after
          // conversion.
          config.setGenerationNumber(Utils.parseGenerationNumber(uiDto.getGenerationNumber()));
          config.setContextId(uiDto.getScope().getObjectId());
          FirewallDraft draft = new FirewallDraft();
          draft.setName(LocaleUtils.getLocalizedMessage(DRAFT_EXPORTED_TITLE, new Object[] {LocaleUtils.getLocalizedDate(new Date())}));
          draft.setDescription(LocaleUtils.getLocalizedMessage(DRAFT_EXPORTED));
          draft.setMode(FirewallDraftMode.USER_DEFINED.getMode());
          draft.setPreserve(true);
          draft.setConfig(uiFacade.draftDtoConverter.convertDtoToBytes(configDtoConverter.convertToDto(config)));
          FirewallDraftRESTDto draftDto = uiFacade.draftDtoConverter.convertToRESTDto(draft, true, false);
          draftDto.setId(null);

          return draftDto;
   }

   /**
    * Writes one audit entry with the same arguments as the draft export: the exported message,
    * globalroot-0, an empty string and the metadata-only JSON.
    */
   static final void recordAuditLogForExportFirewallConfigurationBody(final FirewallUIFacade uiFacade,
         final FirewallDraftRESTDto draftDto){
      List auditLogs = new ArrayList();
      FirewallAuditLog auditLog = new FirewallAuditLog(
                   LocaleUtils.getLocalizedMessage(DRAFT_EXPORTED),
                   "globalroot-0",
                   "",
                   uiFacade.getAuditString(draftDto));
      auditLogs.add(auditLog);
      uiFacade.service.recordAuditLogs(auditLogs);
   }

   static final FirewallDraftUIDto resolveInvalidObjectsBody(final FirewallUIFacade uiFacade,
         final Long draftId, final List<ResolveObjectDto> resolveObjects) {
      return new FirewallDraftUIDto();
   }

   /**
    * Returns whether the context is ready to switch, as reported by versionMgmtFacade.
    */
   static final boolean isReadyToSwitchBody(final FirewallUIFacade uiFacade,
         final String contextId) {
          return uiFacade.versionMgmtFacade.isReadyToSwitch(contextId);
   }

   static final boolean areNewFeaturesEnabledBody(final FirewallUIFacade uiFacade,
         final String contextId) {
          return uiFacade.versionMgmtFacade.areNewFeaturesEnabled(contextId);
   }

   /**
    * Triggers the switch to forward mode and returns the facade's string result.
    */
   static final String switchToForwardBody(final FirewallUIFacade uiFacade,
         final String contextId) {
          return uiFacade.versionMgmtFacade.switchToForward(contextId);
   }

   static final FirewallSwitchStateDto getSwitchStateBody(final FirewallUIFacade uiFacade,
         final String contextId) {
          return uiFacade.versionMgmtFacade.getSwitchState(contextId);
   }

   /**
    * A null layer type throws APP_INVALID_RULE_TYPE, and a context with no configuration throws
    * INVALID_CONTEXT_ID. LAYER2, LAYER3 and L3REDIRECT each use their own sections and position
    * list. Any other Type value falls through to the Layer 3 return after the switch.
    */
   static final List getSectionsBody(final FirewallUIFacade uiFacade, final String contextId,
         final String layerType, final boolean skipUniversalSections) {
       if (layerType == null) {
           throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_RULE_TYPE, layerType);
       }
       Type type = Type.convertToType(layerType);
       FirewallConfiguration config = uiFacade.service.getConfiguration(contextId);
       if (config == null) {
          throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.INVALID_CONTEXT_ID, contextId);
       }
       FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
       switch (type) {
       case LAYER2:
           return sectionDtoConverter.convertToUIDto(config.getLayer2Sections(), config.getSectionPositionsLayer2(), skipUniversalSections);
       case LAYER3:
           return sectionDtoConverter.convertToUIDto(config.getLayer3Sections(), config.getSectionPositionsLayer3(), skipUniversalSections);
       case L3REDIRECT:
           return sectionDtoConverter.convertToUIDto(config.getLayer3RedirectSections(), config.getSectionPositionsLayer3Redirect(), skipUniversalSections);
       }
       return sectionDtoConverter.convertToUIDto(config.getLayer3Sections(), config.getSectionPositionsLayer3(), skipUniversalSections);
   }

   /**
    * Refused with APP_SWITCH_TO_FORWARD_MODE when new features are not enabled for the cluster,
    * that is, when the firewall runs in backward mode. Otherwise the service's result string is
    * returned.
    */
   static final String enableFirewallBody(final FirewallUIFacade uiFacade,
         final String clusterId, final Boolean enable) {
          uiFacade.log.info("Calling enable[{}] cluster API...", enable);
          if (!uiFacade.versionMgmtFacade.areNewFeaturesEnabled(clusterId)) {
             uiFacade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_SWITCH_TO_FORWARD_MODE.getId(),
                     "Can not run  enable firewall - firewall running in backward mode");
             throw (new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_SWITCH_TO_FORWARD_MODE, null, null, new Object[0]));
          }
          return uiFacade.service.enableFirewall(clusterId, enable);
   }

   /**
    * Reads a filtered configuration and fills the sections list, without rules, for the requested
    * layer. Any type other than the three named ones uses the Layer 3 sections. A missing
    * configuration throws APP_INVALID_CONTEXT_ID.
    */
   static final List getSectionsWithRuleCountBody(final FirewallUIFacade uiFacade, final String contextId,
         final String layerType, final FirewallFilterObject filterObject, final boolean skipUniversalSections) {
      FirewallDtoConvertor dtoConvertor = new FirewallDtoConvertor();
      Type type = Type.convertToType(layerType);
      FirewallFilter filterParams = dtoConvertor.convertToModel(filterObject, type);
      FirewallConfiguration config = uiFacade.service.getConfiguration(contextId, filterParams);
      if(config == null) {
         throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_CONTEXT_ID,
               contextId);
      }
      FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
      List<FirewallSectionDto> sections = new ArrayList<FirewallSectionDto>();
      switch (type) {
         case LAYER2:
             sectionDtoConverter.convertToDtoNoRules(config.getLayer2Sections(), config.getSectionPositionsLayer2(), sections, skipUniversalSections);
             break;
         case LAYER3:
             sectionDtoConverter.convertToDtoNoRules(config.getLayer3Sections(), config.getSectionPositionsLayer3(), sections, skipUniversalSections);
             break;
         case L3REDIRECT:
             sectionDtoConverter.convertToDtoNoRules(config.getLayer3RedirectSections(), config.getSectionPositionsLayer3Redirect(), sections, skipUniversalSections);
             break;
         default:
             sectionDtoConverter.convertToDtoNoRules(config.getLayer3Sections(), config.getSectionPositionsLayer3(), sections, skipUniversalSections);
             break;
      }
      return sections;
   }

   /**
    * A missing configuration throws APP_INVALID_CONTEXT_ID. Otherwise the whole configuration is
    * converted without rules.
    */
   static final FirewallConfigurationRESTDto getConfigurationWithRuleCountBody(final FirewallUIFacade uiFacade,
         final String contextId) {
          FirewallConfiguration config = uiFacade.service.getConfiguration(contextId);
          if (config == null) {
             throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_CONTEXT_ID,
                   contextId);
          }
          FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
          FirewallConfigurationRESTDto configDto = configDtoConverter.convertToDtoNoRules(config);

          return configDto;
   }

   /**
    * A null or empty section ID is rejected first. Without a filter, or for LAYER2, the facade's
    * plain section lookup is used. Otherwise the section's database ID is resolved and put into
    * the filter so that only matching rules come back, and an unknown section ID throws
    * APP_INVALID_SECTIONID. Any non-null result is marked expanded.
    */
   static final FirewallSectionRESTDto getSectionWithRulesBody(final FirewallUIFacade uiFacade,
         final String contextId, final String sectionId, final String layerType, final FirewallFilterObject filterObject) {
      uiFacade.log.debug("Get section with rules for contextId {} sectionId {} type {} filter {}",
            contextId, sectionId, layerType, filterObject);

      if(sectionId == null || sectionId.isEmpty()) {
         throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_SECTIONID,
               sectionId);
      }
      Type type = Type.convertToType(layerType);
      FirewallSectionRESTDto dto = null;
      FirewallDtoConvertor dtoConvertor = new FirewallDtoConvertor();

      // L2 sections and unfiltered requests use the plain section lookup
      if(filterObject == null || type == Type.LAYER2) {
         // no filter needed
         dto = uiFacade.facade.getSection(sectionId, type, contextId);
      }
      else {
         // Filter has been provided. Use filtered section configuration
         // so that section contains only filtered rule

         FirewallFilter filterParams = dtoConvertor.convertToModel(filterObject, type);

         Long dbSectionId = uiFacade.service.getDbIdForSection(sectionId);
         if (dbSectionId == null) {
             throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_SECTIONID,sectionId);
         }
         filterParams.setSectionId(dbSectionId);

         FirewallSection section = uiFacade.service.getFilteredSectionConfiguration(contextId, filterParams, type);
         FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
         dto = sectionDtoConverter.convertToDto(section);
      }
      if(dto != null) {
         dto.setIsExpanded(true);
      }
      return dto;
   }

   /**
    * Builds a new model holding only the given context ID and generation number, then adds the
    * layer2, layer3 and redirect sections converted from the DTO, in reversed order as
    * mergeSectionList returns them. All three DTO section lists must be non-null, and the
    * converter must produce the matching layer subclass for each cast to succeed.
    */
   static final FirewallConfiguration mergeConfigurationBody(final FirewallUIFacade uiFacade,
         final String contextId, final long generationNumber, final FirewallConfigurationRESTDto configDto) {

          FirewallConfiguration config;
          config = new FirewallConfiguration();
          config.setContextId(contextId);
          config.setGenerationNumber(generationNumber);
          List<FirewallSection> l2list;
          l2list = uiFacade.mergeSectionList(uiFacade.service.getFirewallSections(null, Type.LAYER2),
                                                    configDto.getLayer2Sections().getLayer2Sections(),
                                                    Type.LAYER2);
          for (FirewallSection section : l2list) {
             config.addSectionLayer2((FirewallSectionLayer2)section);
          }
          List<FirewallSection> l3list;
          l3list = uiFacade.mergeSectionList(uiFacade.service.getFirewallSections(null, Type.LAYER3),
                                             configDto.getLayer3Sections().getLayer3Sections(),
                                             Type.LAYER3);
          for (FirewallSection section : l3list) {
             config.addSectionLayer3((FirewallSectionLayer3)section);
          }
          List<FirewallSection> l3Redirectlist;
          l3Redirectlist = uiFacade.mergeSectionList(uiFacade.service.getFirewallSections(null, Type.L3REDIRECT),
                                                     configDto.getLayer3RedirectSections().getLayer3RedirectSections(),
                                                     Type.L3REDIRECT);
          for (FirewallSection section : l3Redirectlist) {
             config.addSectionLayer3Redirect((FirewallSectionLayer3Redirect)section);
          }
          return config;
   }

   /**
    * 0L is the fallback FirewallUtils.toLong receives for the generation number. Merges the REST
    * DTO into a new model, applies the filtered merges, saves, and records an auto draft if
    * enabled. The auto draft receives the merged model, since saveConfiguration's return value is
    * not kept here, and no publish is triggered.
    */
   static final void saveFirewallConfigurationRestBody(final FirewallUIFacade uiFacade,
         final String contextId, final FirewallConfigurationRESTDto configDto) {
      long generationNumber = FirewallUtils.toLong(configDto.getGenerationNumber(), 0L);
      FirewallConfiguration config = uiFacade.mergeConfiguration(contextId, generationNumber, configDto);
      // Filtered views only carry part of the sections; merge them with the stored ones.
      if (configDto.getIsL2Filtered()) {
         uiFacade.service.updateFilteredSections(contextId, config.getLayer2Sections(), Type.LAYER2);
      }
      if (configDto.getIsL3Filtered()) {
         uiFacade.service.updateFilteredSections(contextId, config.getLayer3Sections(), Type.LAYER3);
      }
      if (configDto.getIsL3RedirectFiltered()) {
         uiFacade.service.updateFilteredSections(contextId, config.getLayer3RedirectSections(), Type.L3REDIRECT);
      }
      uiFacade.service.saveConfiguration(contextId, generationNumber, config, configDto.getIsL2Filtered(), configDto.getIsL3Filtered(), configDto.getIsL3RedirectFiltered());

      if (uiFacade.draftFacade.autodraftIsEnabled()) {
         uiFacade.log.info("Creating auto draft for context {}", contextId);
         uiFacade.draftFacade.saveConfigChange(config, ConfigChangeType.CREATE);
      }
   }

   /**
    * Passes its arguments unchanged to saveFirewallConfigurationRestBody.
    */
   static final void saveFirewallConfigurationRestSecuredBody(final FirewallUIFacade uiFacade,
         final String contextId, final FirewallConfigurationRESTDto configDto) {
      saveFirewallConfigurationRestBody(uiFacade, contextId, configDto);

   }

   /**
    * Passes the question unchanged to the firewall service.
    */
   static final boolean isRdshSectionConfiguredBody(final FirewallUIFacade uiFacade) {
          return uiFacade.service.isRdshSectionConfigured();
   }

   /**
    * Calls the private instance method, which in turn runs saveFirewallConfigurationUiBody with
    * the same arguments.
    */
   static final FirewallConfiguration saveFirewallConfiguration_aroundBody0(FirewallUIFacade ajc$this, FirewallConfigurationUIDto configDto, String generationNumber, String contextId) {
      return ajc$this.saveFirewallConfiguration(configDto, generationNumber, contextId);
   }

   /**
    * Like the helpers that follow, this takes the instance as ajc$this and forwards to the
    * matching ...Body method with the same arguments.
    */
   static final FlowFirewallRuleInfoDto getRule_aroundBody2(FirewallUIFacade ajc$this, long ruleId, String scopeId) {
      return getRuleBody(ajc$this, ruleId, scopeId);
   }

   static final StatusDto getStatus_aroundBody4(FirewallUIFacade ajc$this, String scopeId) {
      return getStatusBody(ajc$this, scopeId);
   }

   static final FirewallStatusUIDto getFirewallStatus_aroundBody6(FirewallUIFacade ajc$this, String scopeId) {
      return getFirewallStatusBody(ajc$this, scopeId);
   }

   static final PermissionsInfoDto getPermissions_aroundBody8(FirewallUIFacade ajc$this, java.lang.String scopeId) {
      return getPermissionsBody(ajc$this, scopeId);
   }

   /**
    * Forwards to getConfigurationBody, so it returns null when the scope has no configuration.
    */
   static final FirewallConfigurationUIDto getConfiguration_aroundBody10(FirewallUIFacade ajc$this, String scopeId) {
      return getConfigurationBody(ajc$this, scopeId);
   }

   static final FirewallConfigurationUIDto getL2Configuration_aroundBody12(FirewallUIFacade ajc$this, String scopeId, FirewallFilterObject filterObject) {
      return getL2ConfigurationBody(ajc$this, scopeId, filterObject);
   }

   static final FirewallConfigurationUIDto getL3Configuration_aroundBody14(FirewallUIFacade ajc$this, String scopeId, FirewallFilterObject filterObject) {
      return getL3ConfigurationBody(ajc$this, scopeId, filterObject);
   }

   static final FirewallConfigurationUIDto getL3TrafficSteeringConfiguration_aroundBody16(FirewallUIFacade ajc$this, String scopeId, FirewallFilterObject filterObject) {
      return getL3TrafficSteeringConfigurationBody(ajc$this, scopeId, filterObject);
   }

   /**
    * The ...Body methods return raw Lists, and these helpers pass them on unchanged.
    */
   static final List getContainerTypes_aroundBody18(FirewallUIFacade ajc$this, ObjectInfoDto scope, String ruleType) {
      return getContainerTypesBody(ajc$this, scope, ruleType);
   }

   static final List getAppliedToTypes_aroundBody20(FirewallUIFacade ajc$this, ObjectInfoDto scope) {
      return getAppliedToTypesBody(ajc$this, scope);
   }

   static final List getContainers_aroundBody22(FirewallUIFacade ajc$this, ObjectInfoDto scope, String containerType) {
      return getContainersBody(ajc$this, scope, containerType);
   }

   static final RuleFlowStatsDto getFlowStatsForRule_aroundBody24(FirewallUIFacade ajc$this, long ruleId, long startTime, long endTime) {
      return getFlowStatsForRuleBody(ajc$this, ruleId, startTime, endTime);
   }

   static final FirewallRuleStatsDto getRuleStats_aroundBody26(FirewallUIFacade ajc$this, Long ruleId) {
      return getRuleStatsBody(ajc$this, ruleId);
   }

   /**
    * Resets rule statistics through fwFacade by way of resetRuleStatsBody.
    */
   static final String resetRuleStats_aroundBody28(FirewallUIFacade ajc$this) {
      return resetRuleStatsBody(ajc$this);
   }

   static final List getServices_aroundBody30(FirewallUIFacade ajc$this, String scopeId) {
      return getServicesBody(ajc$this, scopeId);
   }

   static final BasicDomainObjectInfo getAsBDOI_aroundBody32(FirewallUIFacade ajc$this, ObjectInfoDto objectInfoDto) {
      return getAsBDOIBody(ajc$this, objectInfoDto);
   }

   /**
    * Forwards to the one-argument draft save body, which skips filling missing lists.
    */
   static final FirewallDraftUIDto saveFirewallDraft_aroundBody34(FirewallUIFacade ajc$this, FirewallDraftUIDto firewallUIDraft) {
      return saveFirewallDraftBody(ajc$this, firewallUIDraft);
   }

   /**
    * Unlike its neighbours, this calls the public two-argument saveFirewallDraft on the instance,
    * which then reaches saveFirewallDraftWithConfigBody.
    */
   static final FirewallDraftUIDto saveFirewallDraft_aroundBody36(FirewallUIFacade ajc$this, FirewallDraftUIDto firewallUIDraft, boolean updateConfig) {
      return ajc$this.saveFirewallDraft(firewallUIDraft, updateConfig);
   }

   /**
    * Creates a new draft via saveAsFirewallDraftBody, which fills missing lists first.
    */
   static final FirewallDraftUIDto saveAsFirewallDraft_aroundBody38(FirewallUIFacade ajc$this, FirewallDraftUIDto firewallUIDraft) {
      return saveAsFirewallDraftBody(ajc$this, firewallUIDraft);
   }

   static final FirewallDraftsUIDto getFirewallDrafts_aroundBody40(FirewallUIFacade ajc$this) {
      return getFirewallDraftsBody(ajc$this);
   }

   /**
    * Throws ObjectNotFoundException for an unknown draft ID, through getFirewallDraftBody.
    */
   static final FirewallDraftUIDto getFirewallDraft_aroundBody42(FirewallUIFacade ajc$this, Long draftId, boolean getLatestGlobalSections) {
      return getFirewallDraftBody(ajc$this, draftId, getLatestGlobalSections);
   }

   static final void deleteFirewallDraft_aroundBody44(FirewallUIFacade ajc$this, Long draftId) {
      deleteFirewallDraftBody(ajc$this, draftId);
   }

   static final void importFirewallDraft_aroundBody46(FirewallUIFacade ajc$this, String xml, String name) {
      importFirewallDraftBody(ajc$this, xml, name);
   }

   /**
    * Both export helpers go to exportFirewallDraftBody directly rather than through
    * exportFirewallDraftSecuredBody, which returns the same XML anyway.
    */
   static final String exportFirewallDraft_aroundBody48(FirewallUIFacade ajc$this, Long draftId, boolean getLatestUniversalSections, JoinPoint joinPoint) {
      return exportFirewallDraftBody(ajc$this, draftId, getLatestUniversalSections);
   }

   static final String exportFirewallDraft_aroundBody50(FirewallUIFacade ajc$this, Long draftId, boolean getLatestUniversalSections, JoinPoint joinPoint) {
      return exportFirewallDraftBody(ajc$this, draftId, getLatestUniversalSections);
   }

   /**
    * The configuration export still builds the draft first and writes the audit entry second.
    */
   static final String exportFirewallConfiguration_aroundBody52(FirewallUIFacade ajc$this, FirewallConfigurationUIDto uiDto, JoinPoint joinPoint) {
      return exportFirewallConfigurationBody(ajc$this, uiDto);
   }

   /**
    * Returns the draft DTO with a null ID and no audit entry.
    */
   static final FirewallDraftRESTDto exportFirewallConfigurationNoAuditlog_aroundBody54(FirewallUIFacade ajc$this, FirewallConfigurationUIDto uiDto) {
      return exportFirewallConfigurationNoAuditlogBody(ajc$this, uiDto);
   }

   static final void recordAuditLogForExportFirewallConfiguration_aroundBody56(FirewallUIFacade ajc$this, FirewallDraftRESTDto draftDto) {
      recordAuditLogForExportFirewallConfigurationBody(ajc$this, draftDto);
   }

   /**
    * Forwards the draft ID and resolve list to resolveInvalidObjectsBody.
    */
   static final FirewallDraftUIDto resolveInvalidObjects_aroundBody58(FirewallUIFacade ajc$this, Long draftId, List resolveObjects) {
      return resolveInvalidObjectsBody(ajc$this, draftId, resolveObjects);
   }

   static final boolean isReadyToSwitch_aroundBody60(FirewallUIFacade ajc$this, String contextId) {
      return isReadyToSwitchBody(ajc$this, contextId);
   }

   static final boolean areNewFeaturesEnabled_aroundBody62(FirewallUIFacade ajc$this, String contextId) {
      return areNewFeaturesEnabledBody(ajc$this, contextId);
   }

   static final String switchToForward_aroundBody64(FirewallUIFacade ajc$this, String contextId) {
      return switchToForwardBody(ajc$this, contextId);
   }

   static final FirewallSwitchStateDto getSwitchState_aroundBody66(FirewallUIFacade ajc$this, String contextId) {
      return getSwitchStateBody(ajc$this, contextId);
   }

   /**
    * Null layer types and unknown contexts are rejected inside getSectionsBody.
    */
   static final List getSections_aroundBody68(FirewallUIFacade ajc$this, String contextId, String layerType, boolean skipUniversalSections) {
      return getSectionsBody(ajc$this, contextId, layerType, skipUniversalSections);
   }

   /**
    * Passes through to enableFirewallBody, so the forward-mode check still applies.
    */
   static final String enableFirewall_aroundBody70(FirewallUIFacade ajc$this, java.lang.String clusterId, Boolean enable, JoinPoint joinPoint) {
      return enableFirewallBody(ajc$this, clusterId, enable);
   }

   static final List getSectionsWithRuleCount_aroundBody72(FirewallUIFacade ajc$this, java.lang.String contextId, java.lang.String layerType, FirewallFilterObject filterObject, boolean skipUniversalSections) {
      return getSectionsWithRuleCountBody(ajc$this, contextId, layerType, filterObject, skipUniversalSections);
   }

   static final FirewallConfigurationRESTDto getConfigurationWithRuleCount_aroundBody74(FirewallUIFacade ajc$this, java.lang.String contextId) {
      return getConfigurationWithRuleCountBody(ajc$this, contextId);
   }

   /**
    * Filter handling and the expanded flag are set inside getSectionWithRulesBody.
    */
   static final FirewallSectionRESTDto getSectionWithRules_aroundBody76(FirewallUIFacade ajc$this, java.lang.String contextId, java.lang.String sectionId, java.lang.String layerType, FirewallFilterObject filterObject) {
      return getSectionWithRulesBody(ajc$this, contextId, sectionId, layerType, filterObject);
   }

   /**
    * Returns a new configuration model built from the REST DTO, with sections in reversed order.
    */
   static final FirewallConfiguration mergeConfiguration_aroundBody78(FirewallUIFacade ajc$this, java.lang.String contextId, long generationNumber, FirewallConfigurationRESTDto configDto) {
      return mergeConfigurationBody(ajc$this, contextId, generationNumber, configDto);
   }

   /**
    * Both REST save helpers call the public saveFirewallConfiguration on the instance, which
    * continues through saveFirewallConfigurationRestSecuredBody.
    */
   static final void saveFirewallConfiguration_aroundBody80(FirewallUIFacade ajc$this, java.lang.String contextId, FirewallConfigurationRESTDto configDto, JoinPoint joinPoint) {
      ajc$this.saveFirewallConfiguration(contextId, configDto);
   }

   static final void saveFirewallConfiguration_aroundBody82(FirewallUIFacade ajc$this, java.lang.String contextId, FirewallConfigurationRESTDto configDto, JoinPoint joinPoint) {
      ajc$this.saveFirewallConfiguration(contextId, configDto);
   }

   /**
    * Returns whether an RDSH section is configured, as reported by the firewall service.
    */
   static final boolean isRdshSectionConfigured_aroundBody84(FirewallUIFacade ajc$this) {
      return isRdshSectionConfiguredBody(ajc$this);
   }
}
