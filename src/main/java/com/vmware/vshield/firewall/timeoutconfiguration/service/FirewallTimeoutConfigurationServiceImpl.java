/*
 * Manages firewall timeout configurations. Create, update and delete each run an underscore helper
 * that validates through serviceValidator, marks every appliedTo valid or invalid from inventory
 * lookups, builds associations, persists through the DAO and writes an audit record. The public
 * method then publishes for the caller's context once the helper has returned.
 * DataIntegrityViolationException from a helper becomes InvalidValueException. Data change
 * notifications for VMs and VNICs flip the valid flags of matching appliedTos and republish under
 * the global root context. Audit values are DTOs serialized to JSON by one shared ObjectMapper,
 * and a system property can switch auditing off.
 */
package com.vmware.vshield.firewall.timeoutconfiguration.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.dto.FirewallTimeoutConfigurationDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.timeoutconfiguration.dao.FirewallTimeoutConfigurationDAO;
import com.vmware.vshield.firewall.timeoutconfiguration.facade.FirewallTimeoutConfigurationDTOConverter;
import com.vmware.vshield.firewall.timeoutconfiguration.model.AppliedTo;
import com.vmware.vshield.firewall.timeoutconfiguration.model.FirewallTimeoutConfiguration;
import com.vmware.vshield.firewall.timeoutconfiguration.model.TimeoutConfigurationAssociation;
import com.vmware.vshield.firewall.timeoutconfiguration.util.FirewallTimeoutConfigurationProperties;
import com.vmware.vshield.firewall.timeoutconfiguration.util.FirewallTimeoutConfigurationUtils;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.model.Identifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean registered under the name FirewallTimeoutConfigurationService; its
 * collaborators are field-injected, so an instance built with new outside the container has them
 * all null.
 */
@Service("FirewallTimeoutConfigurationService")
public class FirewallTimeoutConfigurationServiceImpl implements FirewallTimeoutConfigurationService {
   private static final Logger log = Logger.getLogger();
   /**
    * A message key, not a display name: it is resolved through LocaleUtils, and the same localized
    * text becomes both the name and the description of the default configuration.
    */
   private static final String DEFAULT_TIMEOUT_CONFIGURATION_NAME = "firewall.timeout.setting.name";

   /**
    * The DAO handles persistence and lookups of appliedTos by value. The properties supply
    * template values, the validator runs limit, in-use, default and generation checks, and utils
    * answers in-use queries. Inventory resolves object types and VM children, the publisher pushes
    * configurations, and the converter builds the DTOs that are audited.
    */
   @Autowired
   protected FirewallTimeoutConfigurationDAO timeoutConfigDAO;
   @Autowired
   protected FirewallTimeoutConfigurationProperties timeoutConfigProperties;
   @Autowired
   protected FirewallTimeoutConfigurationServiceValidator serviceValidator;
   @Autowired
   protected FirewallTimeoutConfigurationUtils utils;
   @Autowired
   protected InventoryUtils inventoryUtils;
   @Autowired
   protected FirewallTimeoutConfigurationPublisher publisher;
   @Autowired
   protected FirewallTimeoutConfigurationDTOConverter dtoConverter;

   /**
    * Shared by every audit serialization and never reconfigured after construction, so concurrent
    * writeValueAsString calls can use the same instance.
    */
   private final ObjectMapper mapper = new ObjectMapper();

   /**
    * {@inheritDoc}
    */
   @Override
   public FirewallTimeoutConfiguration create(String contextId, FirewallTimeoutConfiguration timeoutConfig) {
      // Steps run in order: save, audit record, then publish. Publishing happens only when _create
      // returned normally, so a failed save sends no notification. Only
      // DataIntegrityViolationException is translated, with "new" as its argument; exceptions from
      // the validator propagate unchanged.
      try {
         log.info("Creating FirewallTimeoutConfiguration {}", timeoutConfig);
         FirewallTimeoutConfiguration config = _create(contextId, timeoutConfig);
         log.info("Created FirewallTimeoutConfiguration {}", config);

         // Audit the create operation to string
         List<FirewallAuditLog> auditLogs = new ArrayList<FirewallAuditLog>();
         // The old value is empty because nothing existed before; the new value is the JSON of the
         // saved configuration, including its appliedTos.
         FirewallAuditLog auditLog = new FirewallAuditLog("CREATE", contextId, "", getAuditString(config));
         auditLogs.add(auditLog);
         recordAuditLogs(auditLogs);

         // Publishes for the context the caller passed, not for the global root used by
         // publishAll.
         publishTimeoutConfiguration(contextId); // notify NSX DFW

         return config;
      } catch (DataIntegrityViolationException ex) {
         log.error(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_INPUT_ARGUMENT.getId(),
               "Data Integrity Violation occurred while creating new timeout configuration, Error Message: {}",
               ex.getMessage());
         throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_INPUT_ARGUMENT, "new");
      }
   }

   @Transactional
   private FirewallTimeoutConfiguration _create(String contextId, FirewallTimeoutConfiguration timeoutConfig) {
      // Both validations run before any field of the input is changed, so a rejected request
      // leaves the caller's object untouched.
      serviceValidator.validateMaxLimitReached();

      // Validate that given appliedTo list is not already consumed
      Set<AppliedTo> appliedTos = timeoutConfig.getAppliedTos();
      serviceValidator.validateInUseEntities(appliedTos);

      // Set create/modify timestamps
      long currentTimestamp = System.currentTimeMillis();
      timeoutConfig.setCreationTime(currentTimestamp);
      timeoutConfig.setModifiedTime(currentTimestamp);
      // All three fields take the same millisecond reading, so a freshly created configuration has
      // a generation number equal to its creation time. Update later passes this number to the
      // validator and replaces it.
      timeoutConfig.setGenerationNumber(currentTimestamp);

      // Check if appliedTos are valid
      setAppliedToIsValid(appliedTos);

      // Must follow setAppliedToIsValid, because populateAssociations links a VM appliedTo to its
      // child VNICs only when its valid flag is already true.
      populateAssociations(timeoutConfig);
      // The object returned by the DAO, not the input, is what gets audited and returned.
      timeoutConfig = timeoutConfigDAO.save(timeoutConfig);

      return timeoutConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public FirewallTimeoutConfiguration verifyAndCreateDefaultConfiguration() {
      // Unlike create, this path never publishes. Calling it again once a default exists returns
      // the stored default with no save and no audit.
      try {
         FirewallTimeoutConfiguration config = _verifyAndCreateDefaultConfiguration();
         log.info("Created default FirewallTimeoutConfiguration {}", config);
         return config;
      } catch (DataIntegrityViolationException ex) {
         log.error(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_INPUT_ARGUMENT.getId(),
               "Data Integrity Violation occurred while creating default timeout configuration, Error Message: {}",
               ex.getMessage());
         throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_INPUT_ARGUMENT, "default");
      }
   }

   @Transactional
   private FirewallTimeoutConfiguration _verifyAndCreateDefaultConfiguration() {
      // getDefault returns null instead of throwing when no default is stored, which is the only
      // case that leads to creation.
      FirewallTimeoutConfiguration defaultConfig = getDefault();
      if (defaultConfig != null) {
         log.info("Found default configuration {}, skipping creation", defaultConfig);
         return defaultConfig;
      }

      log.info("Creating default FirewallTimeoutConfiguration");

      // Get default values template for FirewallTimeoutConfiguration
      defaultConfig = getDefaultTemplate();
      // The default lives in the global root context, the same context that publishAll publishes
      // for.
      defaultConfig.setContextId("globalroot-0");
      defaultConfig.setName(LocaleUtils.getLocalizedMessage(DEFAULT_TIMEOUT_CONFIGURATION_NAME));
      defaultConfig.setDescription(LocaleUtils.getLocalizedMessage(DEFAULT_TIMEOUT_CONFIGURATION_NAME));
      defaultConfig.setDefault(true);
      // If default config is not present, create on 'DFW_ONLY' object type
      // and create an association to make it applicable to all members of
      // 'DFW_ONLY' type
      AppliedTo appliedToAll = new AppliedTo(ObjectType.DFW_ONLY.toString(), ObjectType.DFW_ONLY.toString(),
            ObjectType.DFW_ONLY.toString(), true, defaultConfig, null);
      // The association's member is the DFW_ONLY string itself rather than an inventory id.
      // populateAssociations is not called on this path, so this is the only association the
      // default carries.
      TimeoutConfigurationAssociation association = new TimeoutConfigurationAssociation(appliedToAll,
            ObjectType.DFW_ONLY.toString());
      // The link is made in both directions: the appliedTo holds the association, and the
      // configuration holds the appliedTo passed to the DAO.
      appliedToAll.addAssociation(association);
      defaultConfig.addAppliedTo(appliedToAll);

      // Check if appliedTos are valid
      Set<AppliedTo> appliedTos = defaultConfig.getAppliedTos();
      // The only appliedTo is DFW_ONLY, which setAppliedToIsValid always marks valid without an
      // inventory lookup.
      setAppliedToIsValid(appliedTos);

      defaultConfig = timeoutConfigDAO.save(defaultConfig);

      // Audit the create operation to string
      List<FirewallAuditLog> auditLogs = new ArrayList<FirewallAuditLog>();
      // The audit record takes its context from the saved default (the global root), because this
      // method has no caller context.
      FirewallAuditLog auditLog = new FirewallAuditLog("CREATE", defaultConfig.getContextId(), "",
            getAuditString(defaultConfig));
      auditLogs.add(auditLog);
      recordAuditLogs(auditLogs);

      return defaultConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public FirewallTimeoutConfiguration get(long id) {
      // Throws ObjectNotFoundException instead of returning null. updateAppliedToStatusInConfig
      // depends on this, so a configuration removed between lookups aborts that loop.
      log.debug("Getting FirewallTimeoutConfiguration for id {}", id);
      FirewallTimeoutConfiguration timeoutConfig = this.timeoutConfigDAO.get(id);

      if (timeoutConfig == null) {
         log.error(com.vmware.vshield.vsm.common.ErrorCode.OBJECT_NOT_FOUND.getId(),
               "FirewallTimeoutConfiguration not found for id {}", id);
         throw new ObjectNotFoundException(FirewallTimeoutConfiguration.class.getSimpleName(), id + "");
      }

      log.debug("Found FirewallTimeoutConfiguration {} for id {}", timeoutConfig, id);
      return timeoutConfig;
   }

   /**
    * Returns null when no default is stored; callers must check for it.
    */
   private FirewallTimeoutConfiguration getDefault() {
      FirewallTimeoutConfiguration timeoutConfig = null;

      log.debug("Getting default FirewallTimeoutConfiguration");
      timeoutConfig = timeoutConfigDAO.getDefaultNoThrow();

      if (timeoutConfig == null) {
         log.info("Default FirewallTimeoutConfiguration not found");
      } else {
         log.info("Found default FirewallTimeoutConfiguration {} with id {}", timeoutConfig, timeoutConfig.getId());
      }

      return timeoutConfig;
   }

   @Override
   public List<FirewallTimeoutConfiguration> getAll() {
      log.debug("Getting all FirewallTimeoutConfiguration");

      // A null DAO result is logged and replaced by Collections.emptyList(), which is immutable,
      // so callers must not add to the returned list.
      List<FirewallTimeoutConfiguration> timeoutConfigs = this.timeoutConfigDAO.getAll();

      if (timeoutConfigs == null) {
         log.error(com.vmware.vshield.vsm.common.ErrorCode.NULL_OBJECT.getId(),
               "Invalid DAO response for FirewallTimeoutConfiguration");
         return Collections.emptyList();
      }

      log.debug("Found {} FirewallTimeoutConfiguration(s)", timeoutConfigs.size());
      return timeoutConfigs;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public FirewallTimeoutConfiguration update(String contextId, FirewallTimeoutConfiguration timeoutConfig) {
      // Mirrors create: publish runs only after _update returns, and a data integrity failure
      // becomes InvalidValueException with the configuration id as its argument.
      try {
         log.info("Updating FirewallTimeoutConfiguration with id {}", timeoutConfig.getId());
         FirewallTimeoutConfiguration config = _update(contextId, timeoutConfig);
         log.info("Updated FirewallTimeoutConfiguration {}", config);

         publishTimeoutConfiguration(contextId); // notify NSX DFW

         return config;
      } catch (DataIntegrityViolationException ex) {
         log.error(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_INPUT_ARGUMENT.getId(),
               "Data Integrity Violation occurred while updating timeout configuration with id: {}, Error Message: {}",
               timeoutConfig.getId(), ex.getMessage());
         throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_INPUT_ARGUMENT, timeoutConfig.getId());
      }
   }

   @Transactional
   private FirewallTimeoutConfiguration _update(String contextId, FirewallTimeoutConfiguration timeoutConfig) {
      // The stored row is loaded by the id carried inside the request object.
      FirewallTimeoutConfiguration existingTimeoutConfig = this.timeoutConfigDAO.get(timeoutConfig.getId());

      // Get the Object representing old value of timeout configuration
      FirewallTimeoutConfigurationDto oldConfigDto = dtoConverter.toDTO(existingTimeoutConfig);
      FirewallTimeoutConfiguration updatedTimeoutConfig = null;

      if (existingTimeoutConfig == null) {
         log.error(com.vmware.vshield.vsm.common.ErrorCode.OBJECT_NOT_FOUND.getId(),
               "FirewallTimeoutConfiguration not found for id {}", timeoutConfig.getId());
         throw new ObjectNotFoundException(timeoutConfig);
      }

      // The default-configuration check and the generation check run before anything is modified,
      // so a rejection leaves the stored row unchanged.
      serviceValidator.validateDefaultTimeoutConfigurationForUpdate(existingTimeoutConfig, timeoutConfig);
      // The validator receives the caller's generation number and the stored one. The stored value
      // is then replaced by the current time, so a client must read the configuration again to
      // obtain the number it needs for its next update.
      serviceValidator.validateGenerationNumberForUpdate(timeoutConfig.getGenerationNumber(),
            existingTimeoutConfig.getGenerationNumber(), timeoutConfig.getId());

      // Only name, description, the eleven timeout values, revision and appliedTos are taken from
      // the request; creation time, context and the default flag keep their stored values.
      existingTimeoutConfig.setName(timeoutConfig.getName());
      existingTimeoutConfig.setDescription(timeoutConfig.getDescription());
      long currentTimeMillis = System.currentTimeMillis();
      existingTimeoutConfig.setModifiedTime(currentTimeMillis);
      existingTimeoutConfig.setGenerationNumber(currentTimeMillis);

      existingTimeoutConfig.setTcpFirstPackaet(timeoutConfig.getTcpFirstPackaet());
      existingTimeoutConfig.setTcpOpen(timeoutConfig.getTcpOpen());
      existingTimeoutConfig.setTcpEstablished(timeoutConfig.getTcpEstablished());
      existingTimeoutConfig.setTcpClosing(timeoutConfig.getTcpClosing());
      existingTimeoutConfig.setTcpFinWait(timeoutConfig.getTcpFinWait());
      existingTimeoutConfig.setTcpClosed(timeoutConfig.getTcpClosed());
      existingTimeoutConfig.setUdpFirstPackaet(timeoutConfig.getUdpFirstPackaet());
      existingTimeoutConfig.setUdpSingle(timeoutConfig.getUdpSingle());
      existingTimeoutConfig.setUdpMultiple(timeoutConfig.getUdpMultiple());
      existingTimeoutConfig.setIcmpFirstPackaet(timeoutConfig.getIcmpFirstPackaet());
      existingTimeoutConfig.setIcmpErrorReply(timeoutConfig.getIcmpErrorReply());

      existingTimeoutConfig.setRevision(timeoutConfig.getRevision());

      // Clear and add the appliedTos.
      existingTimeoutConfig.clearAppliedTos();
      // Flushing after the clear writes the removal of the old appliedTos before the replacement
      // set is attached and saved.
      timeoutConfigDAO.flush();
      existingTimeoutConfig.addAllAppliedTo(timeoutConfig.getAppliedTos());

      // Check if new appliedTos are valid
      Set<AppliedTo> appliedTos = existingTimeoutConfig.getAppliedTos();
      // Validity is recomputed for the new set, since the request's flags are not used directly.
      setAppliedToIsValid(appliedTos);

      // Associations are rebuilt from scratch for the new appliedTos, including VNIC links for
      // every valid VM.
      populateAssociations(existingTimeoutConfig);
      updatedTimeoutConfig = timeoutConfigDAO.update(existingTimeoutConfig);

      // Audit the update operation Object to string
      List<FirewallAuditLog> auditLogs = new ArrayList<FirewallAuditLog>();
      // Carries both the old and the new JSON, so the audit record shows the full before-and-after
      // state.
      FirewallAuditLog auditLog = new FirewallAuditLog("MODIFY", contextId, getAuditString(oldConfigDto),
            getAuditString(updatedTimeoutConfig));
      auditLogs.add(auditLog);
      recordAuditLogs(auditLogs);

      return updatedTimeoutConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Long delete(String contextId, long id) {
      // Publishes only when _delete returns normally. An unknown id throws ObjectNotFoundException
      // before any notification is sent.
      Long generationNumber = _delete(contextId, id);

      publishTimeoutConfiguration(contextId); // notify NSX DFW

      return generationNumber;
   }

   @Transactional
   private Long _delete(String contextId, long id) {
      // Taken before the lookup; this millisecond value is what the caller receives as the
      // generation number after a successful delete.
      Long generationNumber = System.currentTimeMillis();

      log.info("Deleting FirewallTimeoutConfiguration with id {}", id);
      FirewallTimeoutConfiguration config = this.timeoutConfigDAO.get(id);
      if (config != null) {
         // The validator sees the stored configuration before the delete, so a rejection leaves it
         // in place and writes no audit record.
         serviceValidator.validateDefaultTimeoutConfigurationForDelete(config);
         this.timeoutConfigDAO.delete(id);
         log.info("Deleted FirewallTimeoutConfiguration {}", config);

         // Audit the delete operation Object to string
         List<FirewallAuditLog> auditLogs = new ArrayList<FirewallAuditLog>();
         // For a delete the old value is the JSON of the removed configuration and the new value
         // is empty.
         FirewallAuditLog auditLog = new FirewallAuditLog("DELETE", contextId, getAuditString(config), "");
         auditLogs.add(auditLog);
         recordAuditLogs(auditLogs);
         return generationNumber;
      }

      log.error(com.vmware.vshield.vsm.common.ErrorCode.OBJECT_NOT_FOUND.getId(),
            "FirewallTimeoutConfiguration not found for id {}", id);
      throw new ObjectNotFoundException(id);
   }

   @Transactional
   private void publishTimeoutConfiguration(String contextId) {
      // All publishing is delegated; the caller chooses the context.
      this.publisher.publishTimeoutConfiguration(contextId);
   }

   /**
    * Gets the default configuration values template
    * 
    * @return
    */
   @Override
   public FirewallTimeoutConfiguration getDefaultTemplate() {
      // Timeout values come from timeoutConfigProperties, name and description start empty, and
      // the same currentTimeMillis reading is passed three times. Callers fill in context, name,
      // description and appliedTos before saving.
      long creationTime = System.currentTimeMillis();
      log.debug("Getting default values for FirewallTimeoutConfiguration");
      FirewallTimeoutConfiguration defaultTimeoutConfigValues = new FirewallTimeoutConfiguration("", "",
            timeoutConfigProperties.getTCPFirstPacketDefaultValue(), timeoutConfigProperties.getTCPOpenDefaultValue(),
            timeoutConfigProperties.getTCPEstablishedDefaultValue(), timeoutConfigProperties.getTCPClosingDefaultValue(),
            timeoutConfigProperties.getTCPFinWaitDefaultValue(), timeoutConfigProperties.getTCPClosedDefaultValue(),
            timeoutConfigProperties.getUDPFirstPacketDefaultValue(), timeoutConfigProperties.getUDPSingleDefaultValue(),
            timeoutConfigProperties.getUDPMultipleDefaultValue(),
            timeoutConfigProperties.getICMPFirstPacketDefaultValue(),
            timeoutConfigProperties.getICMPErrorReplyDefaultValue(), creationTime, creationTime, creationTime, false,
            "");
      log.debug("Default values for FirewallTimeoutConfiguration {}", defaultTimeoutConfigValues);
      return defaultTimeoutConfigValues;
   }

   /**
    * A public check that verifies if a given set of appliedTo candidates are
    * already associated with any current timeout configuration
    *
    * @param appliedTos
    * @return
    */
   @Override
   @Transactional
   public Set<AppliedTo> getInUse(Set<AppliedTo> appliedTos, List<Long> excludeConfigIds) {
      // Unlike the validator used by create, this only reports: it returns the appliedTos already
      // used by other configurations and never throws. excludeConfigIds is passed through so
      // configurations such as the one being edited can be left out of the check.
      log.info("getInUse verification start for appliedTos: {}", toStringAppliedToSet(appliedTos));
      Set<AppliedTo> inUseAppliedTos = this.utils.getInUseEntities(appliedTos, excludeConfigIds);

      // Do not throw validation exception
      log.info("getInUse verification end, found {} appliedTos are already consumed", inUseAppliedTos.size());
      log.info("InUse appliedTos: {}", toStringAppliedToSet(inUseAppliedTos));
      return inUseAppliedTos;
   }

   /**
    * Builds log text. Two entries A and B give "appliedTos(2)=[A, B]", where setLength removes the
    * trailing ", "; a null or empty set gives "appliedTos(0)".
    */
   private String toStringAppliedToSet(Set<AppliedTo> appliedTos) {
      StringBuilder builder = new StringBuilder();
      builder.append("appliedTos(");

      if (appliedTos == null || appliedTos.isEmpty()) {
         builder.append("0)");
      } else {
         builder.append(appliedTos.size()).append(")=[");
         for (AppliedTo appliedTo : appliedTos) {
            builder.append(appliedTo).append(", ");
         }
         builder.setLength(builder.length() - 2);
         builder.append("]");
      }
      return builder.toString();
   }

   /**
    * Sets each appliedTo's valid flag in place and returns nothing; a null or empty set is a
    * no-op.
    */
   private void setAppliedToIsValid(Set<AppliedTo> appliedTos) {
      if (appliedTos == null || appliedTos.isEmpty()) {
         return;
      }

      for (AppliedTo appliedTo : appliedTos) {
         ObjectType appliedToObjectType = appliedTo.getObjectType();
         switch (appliedToObjectType) {
         case VIRTUAL_MACHINE:
            // A VM or VNIC appliedTo is valid only when the inventory reports an object of that
            // type for its value, so an id that no longer exists is kept but marked invalid.
            if (this.inventoryUtils.isVimoOfType(appliedTo.getValue(), VimObjectTypeBinding.VIRTUAL_MACHINE)) {
               appliedTo.setValid(true);
            } else {
               appliedTo.setValid(false);
            }
            break;
         case VNIC:
            if (this.inventoryUtils.isVimoOfType(appliedTo.getValue(), VimObjectTypeBinding.VNIC)) {
               appliedTo.setValid(true);
            } else {
               appliedTo.setValid(false);
            }
            break;
         case DFW_ONLY:
            appliedTo.setValid(true);
            break;
         // An unsupported type throws InvalidValueException, possibly after earlier entries in the
         // set have already had their flags changed.
         default:
            // Non-existing appliedTo type
            log.error(ErrorCode.DFW_TIMEOUT_CONFIG_UNSUPPORTED_ENTITY_TYPE.getId(),
                  "Unsupported appliedTo type: {}", appliedToObjectType.toString());
            throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_UNSUPPORTED_ENTITY_TYPE,
                  appliedToObjectType.toString());
         }
      }
   }

   @Override
   public void handleDataChangeNotification(DataChangeNotification notification) {
      // Same translation as the CRUD methods, using the notified entity's id as the exception
      // argument.
      try {
         _handleDataChangeNotification(notification);
      } catch (DataIntegrityViolationException ex) {
         String entityId = notification.getIdentifier().getId();
         log.error(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_INPUT_ARGUMENT.getId(),
               "Data Integrity Violation occurred while handling DCN for entity: {}, Error Message: {}", entityId,
               ex.getMessage());
         throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_INPUT_ARGUMENT, entityId);
      }
   }

   @Transactional
   private void _handleDataChangeNotification(DataChangeNotification notification) {
      Identifier identifier = notification.getIdentifier();
      String id = identifier.getId();
      // The identifier's object type is mapped to an inventory type binding by its name, so the
      // filter below can compare bindings.
      VimObjectTypeBinding type = VimObjectTypeBinding.getByObjectTypeName(identifier.getObjectType().toString());
      DataChangeNotificationType notificationType = notification.getType();

      // Only, respond to
      // - VM DCNs
      // - VNIC DCNs
      if (!(VimObjectTypeBinding.VIRTUAL_MACHINE.equals(type) || VimObjectTypeBinding.VNIC.equals(type))) {
         return;
      }

      log.info("Received DCN for id: {}, type: {}, notificationType: {}", id, type, notificationType);

      switch (notificationType) {
      case MODIFY:
         Map<?, ?> properties = notification.getProperties();
         // Handle modify notification only if vmlist is changed
         if (properties.containsKey("vmlist")) {
            handleModifyNotification(id, type);
         }

         break;
      case DELETE:
         handleDeleteNotification(id, type);
         break;
      default:
         break;
      }
   }

   /**
    * Only VM notifications do anything; a VNIC MODIFY passes through without effect. If the VM id
    * is itself an appliedTo value, everything is republished so the VM's current VNIC list is
    * pushed. Otherwise, appliedTos whose values are the VM's VNIC ids are marked valid again.
    */
   private void handleModifyNotification(String id, VimObjectTypeBinding type) {
      if (VimObjectTypeBinding.VIRTUAL_MACHINE.equals(type)) {
         AppliedTo appliedTo = this.timeoutConfigDAO.getAppliedToByValue(id);

         if (appliedTo == null) {
            // Check if VM membership exist based on
            // vnic global ID
            Set<String> vnics = this.inventoryUtils.getAllVnicIds(id);
            List<String> values = new ArrayList<String>();
            values.addAll(vnics);
            List<AppliedTo> appliedTos = this.timeoutConfigDAO.getAppliedToByValues(values);
            if (!appliedTos.isEmpty()) {
               String configIds = getAllConfigIds(appliedTos);
               log.debug("MODIFY TC DCN. Found FirewallTimeoutConfiguration(s): {} for member id: {}, type: {}",
                     configIds, id, type);

               // Set isValid flag for appliedTo as true as they are
               // attached to
               // this VM membership again
               updateAppliedToStatusInConfig(appliedTos, true);
            } else {
               log.debug("MODIFY TC DCN. No FirewallTimeoutConfiguration found for member id: {}, type: {}", id, type);
            }
         } else {
            log.debug("MODIFY TC DCN. Found FirewallTimeoutConfiguration: {} for member id: {}, type: {}",
                  appliedTo.getConfig().getId(), id, type);
            // Trigger push with new vnic list in vm for existing
            // TC with VM as its member
            publishAll();
         }
      }
   }

   /**
    * Formats distinct configuration ids for logging. AppliedTos in configurations 7, 7 and 9 give
    * "7, 9" or "9, 7", since the HashSet drops duplicates and has no fixed order. A null or empty
    * list gives "".
    */
   private String getAllConfigIds(List<AppliedTo> appliedTos) {
      StringBuilder sb = new StringBuilder();
      String delimiter = ", ";

      if (appliedTos != null && !appliedTos.isEmpty()) {
         Set<String> configIds = new HashSet<String>();
         for (AppliedTo appliedTo : appliedTos) {
            configIds.add(appliedTo.getConfig().getId() + "");
         }

         for (String configId : configIds) {
            sb.append(configId).append(delimiter);
         }
         sb.setLength(sb.length() - delimiter.length());
      }
      return sb.toString();
   }

   /**
    * A deleted VM or VNIC whose id is an appliedTo value gets that one appliedTo marked invalid.
    * The appliedTo and its configuration are kept, and ids that match nothing are only logged.
    */
   private void handleDeleteNotification(String id, VimObjectTypeBinding type) {
      // Find if AppliedTo exist based on id
      AppliedTo appliedTo = this.timeoutConfigDAO.getAppliedToByValue(id);

      if (appliedTo != null) {
         Long configId = appliedTo.getConfig().getId();
         log.debug("DELETE TC DCN. Found FirewallTimeoutConfiguration: {} for member id:{}, type: {}", configId, id,
               type);

         // Set isValid flag for appliedTo as false as they are no
         // longer attached to any
         // VM membership
         List<AppliedTo> appliedTos = new ArrayList<AppliedTo>();
         appliedTos.add(appliedTo);
         updateAppliedToStatusInConfig(appliedTos, false);
      } else {
         log.debug("DELETE TC DCN. No FirewallTimeoutConfiguration found for member id: {}, type: {}", id, type);
      }
   }

   /**
    * Groups appliedTo ids by configuration so each configuration is loaded, changed and saved
    * once. Ids 11 and 12 in configuration 5 and id 20 in configuration 8 give {5:{11,12}, 8:{20}}.
    * Each stored configuration is then reloaded, matching appliedTos get the new flag, and the
    * result is saved and published.
    */
   private void updateAppliedToStatusInConfig(List<AppliedTo> appliedTos, boolean isValid) {
      // Collect appliedTos to be updated with-in their config
      Map<Long, Set<Long>> configToAppliedToIdsMap = new HashMap<Long, Set<Long>>();
      for (AppliedTo appliedTo : appliedTos) {
         Long configId = appliedTo.getConfig().getId();
         if (configToAppliedToIdsMap.containsKey(configId)) {
            configToAppliedToIdsMap.get(configId).add(appliedTo.getId());
         } else {
            Set<Long> appliedToList = new HashSet<Long>();
            appliedToList.add(appliedTo.getId());
            configToAppliedToIdsMap.put(configId, appliedToList);
         }
      }

      // Update all appliedTos found in each config
      for (Long configId : configToAppliedToIdsMap.keySet()) {
         // The flags are set on the configuration's own appliedTo instances, matched by id, rather
         // than on the objects passed in.
         FirewallTimeoutConfiguration config = get(configId);
         Set<Long> appliedToIds = configToAppliedToIdsMap.get(config.getId());
         Set<AppliedTo> configAppliedTos = config.getAppliedTos();
         for (AppliedTo appliedTo : configAppliedTos) {
            if (appliedToIds.contains(appliedTo.getId())) {
               appliedTo.setValid(isValid);
            }
         }

         // Saved before publishing, so the pushed state includes the changed flags; with two
         // configurations, publishAll runs twice.
         this.timeoutConfigDAO.update(config);
         // Publish all configs
         publishAll();
      }
   }

   /**
    * Publishes under the global root context whichever configuration changed, which is how
    * DCN-driven changes reach the publisher.
    */
   private void publishAll() {
      this.publisher.publishTimeoutConfiguration("globalroot-0");
   }

   /**
    * Sets association for each appliedTo with the real world members that it
    * cover
    * 
    * @param config
    */
   private void populateAssociations(FirewallTimeoutConfiguration config) {
      // A null configuration is ignored. An empty appliedTo set is only logged, and the
      // configuration is saved without associations.
      if (config == null) {
         return;
      }

      Set<AppliedTo> appliedTos = config.getAppliedTos();
      if (appliedTos == null || appliedTos.isEmpty()) {
         log.error(com.vmware.vshield.vsm.common.ErrorCode.NULL_OBJECT.getId(),
               "Null of empty appliedTo list found in FirewallTimeoutConfiguration: {}", config.getId());
         return;
      }

      // Maps each valid VM's id to its appliedTo so child VNICs found in one inventory query can
      // be attached to the right parent.
      Map<String, AppliedTo> vms = new HashMap<String, AppliedTo>();
      for (AppliedTo appliedTo : appliedTos) {
         String appliedToType = appliedTo.getType();
         // Dispatch uses the container type derived from the appliedTo's type string, not the
         // getObjectType value used by setAppliedToIsValid.
         ObjectType containerType = ObjectType.getContainerType(appliedToType);

         switch (containerType) {
         case DFW_ONLY:
            break;
         case VIRTUAL_MACHINE:
            // Only valid VMs get their VNICs associated
            if (appliedTo.getValid()) {
               vms.put(appliedTo.getValue(), appliedTo);
            }
            break;
         case VNIC:
            break;
         default:
            log.error(ErrorCode.DFW_TIMEOUT_CONFIG_UNSUPPORTED_ENTITY_TYPE.getId(),
                  "Unsupported appliedTo type: {}", appliedToType);
            // Throws before this appliedTo gets an association; earlier entries may already have
            // theirs.
            throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_UNSUPPORTED_ENTITY_TYPE,
                  appliedToType);
         }

         // Create an association between appliedTo and real world
         // member
         TimeoutConfigurationAssociation association = new TimeoutConfigurationAssociation(appliedTo,
               appliedTo.getValue());
         appliedTo.addAssociation(association);
      }

      // A single inventory query for all valid VMs. A VM vm-1 with VNICs v1 and v2 ends with
      // associations to vm-1, v1 and v2.
      Collection<Vnic> childrenVnics = this.inventoryUtils.findAllChildren(vms.keySet(),
            Vnic.class);
      for (Vnic vnic : childrenVnics) {
         // Each VNIC is matched to its appliedTo by parent id; a VNIC whose parent was not
         // requested is logged and skipped.
         AppliedTo appliedTo = vms.get(vnic.getParentId());
         if (appliedTo != null) {
            TimeoutConfigurationAssociation association = new TimeoutConfigurationAssociation(appliedTo,
                  vnic.getId());
            appliedTo.addAssociation(association);
         } else {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.NULL_OBJECT.getId(),
                  "VNIC: {} found for unlisted parent VM: {}", vnic.getId(), vnic.getParentId());
         }
      }
   }

   /**
    * Obtains audit string for audit logging from the FirewallTimeoutConfiguration
    * instance
    *
    * @param config
    * @return
    */
   private String getAuditString(FirewallTimeoutConfiguration config) {
      // A null configuration yields an empty string; otherwise it is converted to a DTO so both
      // overloads serialize the same shape.
      if (config == null) {
         return "";
      }
      FirewallTimeoutConfigurationDto dto = dtoConverter.toDTO(config);
      return getAuditString(dto);
   }

   /**
    * Obtains audit string for audit logging from the
    * FirewallTimeoutConfigurationDto
    *
    * @param configDto
    * @return
    */
   private String getAuditString(FirewallTimeoutConfigurationDto configDto) {
      String configString = null;
      if (configDto == null) {
         return "";
      }
      try {
         // A serialization failure is logged and yields an empty string, so the audit record is
         // still written and the operation is not failed.
         configString = mapper.writeValueAsString(configDto);
      } catch (Exception ex) {
         log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, ex.getMessage());
         return "";
      }

      return configString;
   }

   @Override
   public void recordAuditLogs(final List<FirewallAuditLog> auditLogs) {
      // Boolean.getBoolean reads a JVM system property and is true only for the value "true",
      // ignoring case; when set, no entry in the list is recorded.
      final boolean noAuditLogs = Boolean.getBoolean("firewall.noAuditLogs");
      if (noAuditLogs)
         return;
      for (FirewallAuditLog auditLog : auditLogs) {
         log.debug("Audit Log : FirewallTimeoutConfiguration {} ", auditLog);
         // Each entry is passed field by field to the annotated method, whose parameters feed the
         // audit record.
         recordAuditLogAnnotation(auditLog.getOperation(), auditLog.getContextId(), auditLog.getOldValue(), auditLog.getNewValue());
      }
   }

   // Audit record is written by the VsmAuditable aspect
   @VsmAuditable(modulename = "ZONES_FIREWALL", operation = "#operation", objectid = "#contextId", oldValue = "#oldValue", newValue = "#newValue")
   private void recordAuditLogAnnotation(String operation, String contextId, String oldValue, String newValue) {
      // The body is empty on purpose. The annotation's expressions #operation, #contextId,
      // #oldValue and #newValue refer to these parameter names, so renaming a parameter breaks the
      // audit mapping.
      return;
   }
}
