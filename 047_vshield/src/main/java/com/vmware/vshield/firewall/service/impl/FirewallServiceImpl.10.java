package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.facade.FirewallSiDtoConverter;
import com.vmware.vshield.firewall.install.dto.FirewallHostStatus;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.service.FirewallMessagingManager;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleResponse;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.FirewallSectionLock;
import com.vmware.vshield.firewall.model.FirewallStatus;
import com.vmware.vshield.firewall.model.SiProfileObjectInfo;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.AddRuleMetaData;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Firewall service implementation: section and rule handling, audit logging
 * and cluster helpers.
 */
@Service("FirewallServiceTrinity")
public class FirewallServiceImpl implements IFirewallService {

	@Autowired
	private FirewallDao dao;
	private final static Logger log = Logger.getLogger(FirewallServiceImpl.class);
	@Autowired
	private UserContext userContext;
	@Autowired
	private InventoryUtils inventoryUtils;
	@Autowired
	private FirewallInstallManager firewallInstallManager;
	@Autowired
	private MessagingHelper messagingHelper;
	@Autowired
	private FirewallSiServiceImpl fwSiService;
	@Autowired
	private ClientService clientService;
	
	/**
	 * Context id of the global firewall configuration, used for the default rules and their audit
	 * entries.
	 */
	private static final String FIREWALL_OBJECT_ID = "globalroot-0";
	/**
	 * Precedence value that marks a rule as not deletable.
	 */
	private static final String DEFAULT_RULE = "default";

	@Override
	@Transactional
	public FirewallSection moveAboveSection(String contextId,
			String sectionToMove, String sectionToMoveAbove, Type layer) {

		Long timestamp = System.currentTimeMillis();
		userContext.getUserName();

		FirewallConfiguration dbFirewallConfig = dao.getFirewallConfiguration(contextId, false);
		FirewallSection section = dao.getFirewallSection(sectionToMove, false);
		if (section instanceof FirewallSectionLayer3) {
			FirewallSectionLayer3 sectionLayer3 = (FirewallSectionLayer3) section;
			// The section is tied to the loaded configuration before it is moved within that
			// configuration's section list.
			sectionLayer3.setConfig(dbFirewallConfig);
			moveSection(dbFirewallConfig.getLayer3Sections(), sectionLayer3, sectionToMoveAbove);
		}
		else if (section instanceof FirewallSectionLayer2) {
			FirewallSectionLayer2 sectionLayer2 = (FirewallSectionLayer2) section;
			sectionLayer2.setConfig(dbFirewallConfig);
			moveSection(dbFirewallConfig.getLayer2Sections(), sectionLayer2, sectionToMoveAbove);
		}
		else if (section instanceof FirewallSectionLayer3Redirect) {
			FirewallSectionLayer3Redirect layer3RedirectSection = (FirewallSectionLayer3Redirect)section;
			layer3RedirectSection.setConfig(dbFirewallConfig);
			moveSection(dbFirewallConfig.getLayer3RedirectSections(), layer3RedirectSection, sectionToMoveAbove);
		}

		//update the rule positions
		setPosition(section.getRules());
		
		// Only L3REDIRECT sections also carry stateful rule positions that follow the section
		// order.
		if (section instanceof FirewallSectionLayer3Redirect) {
			updateStatefulRulePosition(dbFirewallConfig.getLayer3RedirectSections());
		}
		
		section.setTimestamp(timestamp);
		section.setGenerationNumber(timestamp);

		dao.saveConfiguration(dbFirewallConfig);

		return section;
	}
	
	public void recordAuditLogAnnotation(String operation, String contextId, String oldValue, String newValue) {
		// Intentionally empty.
	}

	@Override
	@Transactional
	public FirewallConfiguration createDefaultRules() {
		String contextId = FIREWALL_OBJECT_ID;

		FirewallConfiguration configuration = getConfiguration(contextId);

		// If configuration is null then need to add default rules.
		if (configuration == null) {
			// Only the layer 3 and layer 2 sections get locks and audit entries here, one CREATE
			// entry per rule with an empty old value. Any exception is logged and not rethrown.
			try {
				configuration = getDefaultConfiguration();
				dao.saveFirewallConfiguration(configuration);
				
				log.info("Default rules for globalroot has been created.");
				// Create sections locks for newly created sections
				for (FirewallSectionLayer3 section : configuration.getLayer3Sections()) {
					FirewallSectionLock lock = dao.find(
							FirewallSectionLock.class, section.getId());
					if (lock == null) {
						createSectionLock(section.getId());
					}
				}

				for (FirewallSectionLayer2 section : configuration
						.getLayer2Sections()) {
					FirewallSectionLock lock = dao.find(
							FirewallSectionLock.class, section.getId());
					if (lock == null) {
						createSectionLock(section.getId());
					}
				}
				List auditLogs = new ArrayList<>();
				for (FirewallSectionLayer3 l3Section : configuration.getLayer3Sections()){
					for (FirewallRule rule : l3Section.getRules()){
						addAuditLog("CREATE", FIREWALL_OBJECT_ID, "", getAuditString(rule), auditLogs);
					}
				}
				for (FirewallSectionLayer2 l2Section : configuration.getLayer2Sections()){
					for (FirewallRule rule : l2Section.getRules()){
						addAuditLog("CREATE", FIREWALL_OBJECT_ID, "", getAuditString(rule), auditLogs);
					}
				}
				recordAuditLogs(auditLogs);
				return configuration;

			} catch (Exception ex) {
				log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
						"Exception");
			}
		} else {
			//During upgrade, to check whether default L3Redirect section is present or not
			if (configuration.getLayer3RedirectSections() == null || configuration.getLayer3RedirectSections().isEmpty()){
				Long timestamp = System.currentTimeMillis();
				FirewallSectionLayer3Redirect defaultSectionL3Redirect = getSectionWithDefaultRules(timestamp, Type.L3REDIRECT, new FirewallSectionLayer3Redirect(), 1);
				configuration.addSectionLayer3Redirect(defaultSectionL3Redirect);		
				defaultSectionL3Redirect.setConfig(configuration);
				// The configuration is saved before the locks are looked up by section id.
				dao.saveFirewallConfiguration(configuration);
				
				//creating lock for l3redirect section
				for (FirewallSectionLayer3Redirect section : configuration.getLayer3RedirectSections()){
					FirewallSectionLock lock = dao.find(FirewallSectionLock.class, section.getId());
					if (lock == null) {
						createSectionLock(section.getId());
					}
				}		
				log.info("Default L3REDIRECT section was not present...added during upgrade");
			}
			else {
				log.info("Default rules for globalroot was already present.");
			}
		}

		return configuration;
	}

	@Override
	@Transactional
	public FirewallRuleResponse addRule(FirewallRule firewallRule,
			AddRuleMetaData addRuleMetaData) {

		FirewallSection dbFirewallSection = dao.getFirewallSection(addRuleMetaData.getLongSectionId(), false);

		// If input section is already locked throw exception.
		validateSectionLock(dbFirewallSection.getId(), true);

		// Assign a rule id to rule.
		assignRuleId(firewallRule);
		int newRulePosition = 1;

		// Get all rules for the input and existing section.
		List<FirewallRule> ruleList = dbFirewallSection.getRules();
		
		switch (addRuleMetaData.getOperationEnum()) {
			
			case ADD_RULE_BEFORE:
				// Positions are 1-based and the list index is taken as position minus one, so the
				// list must already be in position order. With rules at positions 1, 2 and 3 and
				// the anchor at 2, the new rule goes in at index 1 and takes position 2; the rules
				// from position 2 on are renumbered.
				newRulePosition = getRulePosition(ruleList, addRuleMetaData.getAnchorId());
				ruleList.add(newRulePosition - 1, firewallRule);
				resetRulePosition(ruleList, newRulePosition);
				firewallRule.setPosition(newRulePosition);
				dbFirewallSection.setRules(ruleList);
				break;
				
			case ADD_RULE_AFTER:
				// Inserting at the anchor's position as an index places the new rule just after
				// the anchor. With the anchor at 2, the rule goes in at index 2 and takes position
				// 3; numbering restarts from 3.
				newRulePosition = getRulePosition(ruleList, addRuleMetaData.getAnchorId());
				ruleList.add(newRulePosition, firewallRule);
				resetRulePosition(ruleList, newRulePosition + 1);
				firewallRule.setPosition(newRulePosition + 1);
				dbFirewallSection.setRules(ruleList);
				break;
	
			//Append the rule at the end of the section
			default:
				if (dbFirewallSection.getRules() == null
						|| dbFirewallSection.getRules().isEmpty()) {
					// Add rule as first rule to the section.
					newRulePosition = 1;
				
				} else {
					// Appending uses the highest stored position, not the list size. With a
					// maximum position of 5, the new rule gets 6.
					newRulePosition = getMaxRulePosition(dbFirewallSection) + 1;
				}
				
				firewallRule.setPosition(newRulePosition);
				dbFirewallSection.addRule(firewallRule);
				break;
		}

		firewallRule.setSection(dbFirewallSection);
		// The same millisecond value is stored as both timestamp and generation number. The
		// generation number is what the response hands back to the caller.
		Long timestamp = System.currentTimeMillis();
		dbFirewallSection.setTimestamp(timestamp);
		dbFirewallSection.setGenerationNumber(timestamp);
		
		//Check if this is an advanced rule. Call Service Insertion, if so
		if(Type.valueOf(firewallRule.getRuleType()) == Type.L3REDIRECT){
			log.info("Type is L3Redirect, creating Traffic Steering rules in si layer.....");
			firewallRule.setSiRuleIds(addRuleToSi(firewallRule, Boolean.TRUE));
			
			//To update l3redirect rule position
			updateStatefulRulePosition(firewallRule);
		}
		
		//Call method to record audit log
		List auditLogs = new ArrayList<>();
		addAuditLog("CREATE", addRuleMetaData.getContextId(), "", getAuditString(firewallRule), auditLogs);
		recordAuditLogs(auditLogs);

		return new FirewallRuleResponse(firewallRule,
				dbFirewallSection.getGenerationNumber(),
				dbFirewallSection.getContextId());
	}
	
	
	/**
	 * Returns null when the rule has no SI profile. Only the first profile is used.
	 */
	private List<String> addRuleToSi(FirewallRule firewallRule, Boolean isRuleChain) {
		
		//Advanced firewallaction only has one Si id. So get the first element IDS
		if(firewallRule.getSiProfiles() == null || firewallRule.getSiProfiles().isEmpty()){
			log.debug("Nothing to do, no Si profile was found with the rule");
			return null;
		}
		
		SiProfileObjectInfo siProfile = firewallRule.getSiProfiles().iterator().next();
		FirewallSiDtoConverter dtoConverter = new FirewallSiDtoConverter();
		
		//Save advanced firewall configuration
		return fwSiService.addStatefulRule(siProfile.getValue(), firewallRule, dtoConverter, isRuleChain);
	}

	@Override
	@Transactional
	public FirewallRule deleteRule(Long ruleId, Long secId, String contextId,
			String generationNumber) {

		FirewallRule firewallRule = null;
		FirewallSection dbFirewallSection = dao.getFirewallSection(secId, false);

		// If input section is already locked throw exception.
		validateSectionLock(dbFirewallSection.getId(), true);

		if (ruleId != null) {
			firewallRule = dao.getFirewallRule(ruleId);
		}

		if (firewallRule != null) {

			// Rules with the default precedence can never be deleted.
			if (DEFAULT_RULE.equals(firewallRule.getPrecedence())) {
				throw new AppBaseException(
						ErrorCode.APP_CANNOT_DELETE_DEFAULT_RULE, ruleId);
			}

			// A rule id that exists but belongs to another section is rejected here as an invalid
			// rule id.
			int index = findRule(dbFirewallSection, ruleId);

			if (index >= 0) {
				// The rule is deleted from the DAO using the section's own list element, then
				// removed from the list, so the stored row and the in-memory collection stay in
				// step.
				dao.delete((FirewallRule) dbFirewallSection.getRules().get(index));
				firewallRule = (FirewallRule) dbFirewallSection.getRules().remove(index);
				Long timestamp = System.currentTimeMillis();
				dbFirewallSection.setTimestamp(timestamp);
				dbFirewallSection.setGenerationNumber(timestamp);
			} else {

				throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_ID,
						ruleId.toString());
			}

		} else {

			throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_ID,
					FirewallUtils.toString(ruleId));
		}

		//Call method to record audit log
		List auditLogs = new ArrayList<>();
		addAuditLog("DELETE", contextId, getAuditString(firewallRule), "", auditLogs);
		recordAuditLogs(auditLogs);
		
		return firewallRule;
	}

	@Override
	@Transactional
	public FirewallRuleResponse updateRule(FirewallRule firewallRule,
			Long secId, String contextId, String generationNumber, Type ruleType) {
		Long ruleId = firewallRule.getId();
		FirewallRuleResponse response = null;

		if (ruleId != null) {

			FirewallRule dbFirewallRule = dao.getFirewallRule(ruleId);

			if (dbFirewallRule != null) {
				
				// The old audit value is captured before any change is made to the stored rule.
				String auditOldValue = getAuditString(dbFirewallRule);
				
				FirewallSection dbFirewallSection = null;
				// Any failure of the section lookup is reported as an invalid section id.
				try {
					dbFirewallSection = dao.getFirewallSection(secId, false);
				} catch (Exception e) {
					// Exception indicates there is no section with this sectionId.
					throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, secId);
				}
				
				// If input section is already locked throw exception.
				validateSectionLock(dbFirewallSection.getId(), true);
				
				if (ruleType == Type.L3REDIRECT) {
					
					if(firewallRule.getSiProfiles() == null || firewallRule.getSiProfiles().isEmpty()){
						log.debug("Nothing to do, no Si profile was found with the rule");
					} 
					else {
						SiProfileObjectInfo siOldProfile = null;
						FirewallSiDtoConverter dtoConverter = new FirewallSiDtoConverter();
						
						if (dbFirewallRule.getSiProfiles() != null && !dbFirewallRule.getSiProfiles().isEmpty()) {
							siOldProfile = dbFirewallRule.getSiProfiles().iterator().next();
						}
						
						SiProfileObjectInfo siProfile = firewallRule.getSiProfiles().iterator().next();
						// Section and stored position are set before the SI call, so SI sees the
						// rule where it already sits.
						firewallRule.setSection(dbFirewallSection);
						firewallRule.setPosition(dbFirewallRule.getPosition());
						
						//Check if old service profile is present
						if(siOldProfile == null || dbFirewallRule.getSiRuleIds() == null || dbFirewallRule.getSiRuleIds().isEmpty()){
							//Service profile not present, calling add state ful rule
							firewallRule.setSiRuleIds(fwSiService.addStatefulRule(siProfile.getValue(), firewallRule, dtoConverter, Boolean.TRUE));
						}
						else {
							//Service profile present, calling update state ful rule
							firewallRule.setSiRuleIds(fwSiService.updateStatefulRule(siOldProfile.getValue(), siProfile.getValue(), dbFirewallRule.getSiRuleIds(), firewallRule, dtoConverter, Boolean.TRUE));
						}
					}
					
					//setting new si rule ids if any, if not using old ones
					if (firewallRule.getSiRuleIds() != null) {
						dbFirewallRule.setSiRuleIds(firewallRule.getSiRuleIds());
					}
				}
				
				updateRule(firewallRule, dbFirewallRule, dbFirewallRule.getPosition());

				Long timestamp = System.currentTimeMillis();
				dbFirewallSection.setTimestamp(timestamp);
				dbFirewallSection.setGenerationNumber(timestamp);
				String auditNewValue = getAuditString(dbFirewallRule);
				List auditLogs = new ArrayList<>();
				addAuditLog("MODIFY", contextId, auditOldValue, auditNewValue, auditLogs);
				recordAuditLogs(auditLogs);

				response = new FirewallRuleResponse(firewallRule, 
						dbFirewallSection.getGenerationNumber(),
						dbFirewallSection.getContextId());

				return response;

			} else {
				throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_ID,
						ruleId.toString());
			}

		} else {
			throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_ID);

		}
	}

	@Override
	public List<FirewallSection> getSectionsByContextId(String sectionContextId) {
		List<FirewallSection> sections = dao
				.getFirewallSectionsByContextId(sectionContextId);

		return sections;
	}

	@Override
	public List<?> getSectionsOnly(Class<?> sectionType) {

		List<?> sections = dao.findAll(sectionType);
		return sections;
	}

	@Override
	@Transactional
	public void setServiceValidity(String serviceId, boolean isValid) {
		dao.updateServiceValidFlag(serviceId, isValid);
	}

	@Override
	@Transactional
	public Set<Long> setSourceValidityAndReturnRuleIds(String containerId, boolean isValid) {
		// The returned ids are the rules that reference the container, read before its valid flag
		// is changed.
		Set<Long> rulesToBeUpdated = dao.getRuleIdsBySource(containerId);
		dao.updateSourceValidFlag(containerId, isValid);

		return rulesToBeUpdated;
	}

	@Override
	@Transactional
	public Set<Long> setDestinationValidityAndReturnRuleIds(String containerId, boolean isValid) {

		Set<Long> rulesToBeUpdated = dao.getRuleIdsByDestination(containerId);
		dao.updateDestinationValidFlag(containerId, isValid);
		return rulesToBeUpdated;
	}

	@Override
	@Transactional
	public Set<Long> setAppliedToValidityAndReturnRuleIds(String objectId, boolean isValid) {

		Set<Long> rulesToBeUpdated = dao.getRuleIdsByAppliedTo(objectId);
		dao.updateAppliedToValidFlag(objectId, isValid);

		return rulesToBeUpdated;
	}

	@Override
	public List<FirewallRule> getRulesForService(String serviceId) {
		return dao.getRulesForService(serviceId);
	}

	@Override
	public List<FirewallRule> getRulesForObject(String objectId) {
		List<FirewallRule> ruleList = new ArrayList<FirewallRule>();

		// Set to store all the distinct rule ids
		Set<FirewallRule> rules = new HashSet<FirewallRule>();

		// Rule Set from source/destination
		List<FirewallRule> containerRules = dao.getRulesForContainer(objectId);
		
		// Rule List from applied to
		List<FirewallRule> appliedToRules = dao.getRulesForAppliedToContainer(objectId);

		if (containerRules != null) {

			rules.addAll(containerRules);
		}

		if (appliedToRules != null) {

			rules.addAll(appliedToRules);
		}

		ruleList.addAll(rules);
		return ruleList;
	}


	@Override
	public FirewallStatus getStatus(String contextId,	String clusterId) {
		FirewallStatus firewallStatus = null;
		FirewallConfiguration firewallConfig = getConfiguration(contextId, false);

		// Cluster ids are resolved even when there is no configuration. Null is returned in that
		// case.
		Set<String> clusterIdList = getClusterIdsForStatus(contextId, null, clusterId);

		if (firewallConfig != null) {
			// The configuration's generation number is passed in both positions. The section
			// variant passes its timestamp as the second value.
			firewallStatus = getStatus(
					firewallConfig.getGenerationNumber(),
					firewallConfig.getGenerationNumber(), contextId, clusterIdList);
		}

		return firewallStatus;
	}

	@Override
	public FirewallStatus getStatus(String contextId, String sectionId, String clusterId) {
		FirewallStatus firewallStatus = null;

		FirewallSection firewallSection = getSection(sectionId);
		if (firewallSection != null) {
			
			Set<String> clusterIdList = getClusterIdsForStatus(contextId, firewallSection, clusterId);

			firewallStatus = getStatus(
					firewallSection.getGenerationNumber(),
					firewallSection.getTimestamp(), contextId, clusterIdList);

		} else {

			// An unknown section id throws instead of returning null.
			throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, sectionId);
		}

		return firewallStatus;
	}

	@Override
	public void verifyClusterStatus(String clusterId) {
		
		Set<String> hostIdSet = new HashSet<String>();
		// Hosts in the cluster that are not yet protected are the ones that get the firewall
		// installed.
		hostIdSet.addAll(inventoryUtils.getHostIds(clusterId));
		
		Collection<HostConfiguration> hostConfigCollection = firewallInstallManager.getAllProtectedHosts(clusterId);
		for (HostConfiguration hostConfig : hostConfigCollection) {
			hostIdSet.remove(hostConfig.getHostId());
		}
		
		for (String hostId : hostIdSet) {
			try {
				Client client = clientService.getClient(
						FirewallMessagingManager.getPeerName(), hostId);
				if( client == null ) {
					log.error(com.vmware.vshield.vsm.common.ErrorCode.OBJECT_NOT_FOUND.getId(), "No messaging client found for host {}",hostId);
					continue;
				}
				firewallInstallManager.installFirewall(hostId, client.getClientId());
			} catch (Exception e) {
				log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Unable to add install firewall on host {}.", hostId);
				continue;
			}
		}
	}

	@Override
	public boolean disableFirewallOnCluster(String clusterId) {
		HostConfiguration hostConfig = null;
		Collection<String> hostIds = inventoryUtils.getHostIds(clusterId);
		
		// A cluster with no hosts returns false without touching any host.
		if(hostIds.isEmpty()){
			log.error(com.vmware.vshield.vsm.common.ErrorCode.HOST_NOT_FOUND.getId(),"No host found for cluster {}", clusterId);
			return false;
		}
		
		for (String hostId : hostIds) {
			messagingHelper.clearFilterConfiguration(hostId);
			hostConfig = firewallInstallManager.getHostConfiguration(hostId);
			// Filters are cleared on every host, but the status is changed only where a host
			// configuration exists.
			if( hostConfig != null )
				hostConfig.setStatus(FirewallHostStatus.INSTALLED_DISABLED.toString());
		}
		return true;
	}

	@Override
	@Transactional
	public void changeRulesPrecedenceAfterMigration() {
		dao.updatePrecedenceAfterMigration();
	}

	@Override
	@Transactional
	public void updateAppliedToClusterList(Set<String> objectIds, Set<String> addClusterIdSet) {
		
		// An empty id set returns without a lookup.
		if( objectIds.isEmpty()) 
			return ;
		
		List<AppliedToObjectInfo> appliedToObjectList = dao.getAppliedTo(objectIds);
		for (AppliedToObjectInfo appliedToObject : appliedToObjectList) {
			// Each object's cluster list is replaced with the given set, not merged with it.
			appliedToObject.setClusterList(addClusterIdSet);			
		}
	}

	@Override
	@Transactional
	public void updateAppliedToClusterListForObject(Set<String> objectTypes,
			Set<String> addClusterIdSet) {
		dao.updateAppliedToByType(objectTypes, addClusterIdSet);
	}
	
	@Override
	public List<FirewallRule> getRulesForSection(Long sectionId) {

		return dao.getRulesForSection(sectionId);
	}

	
}
