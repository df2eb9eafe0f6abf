/*
 * Buffers firewall rule hit counts reported by hosts and moves them into the database. Host
 * responses arrive as protobuf bytes in addStatsData, which sums hit counts per rule id into an
 * in-memory map under statsLock. addStatsRecordsToDb later turns that map into intermediate rows,
 * hands them to the DAO to merge and then empties the map. getRuleStats answers queries by adding
 * any pending in-memory count to the stored row. A reset sets an in-progress flag in
 * resetRuleStats, and deleteFirewallRuleStats clears both the table and the map, then drops the
 * flag.
 */
package com.vmware.vshield.flow.collection.messaging;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.service.FirewallMessagingManager;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleStats;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.IntermediateFirewallRuleStats;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.FirewallGlobalConfigService;
import com.vmware.vshield.firewall.tasks.FirewallRuleStatsResetterTask;
import com.vmware.vshield.firewall.tasks.FirewallTask;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.persistence.PersistenceException;

import org.hibernate.exception.GenericJDBCException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class RuleStatsDataService {

	@Autowired
	private FirewallMessagingManager firewallMessagingManager;
	
	@Autowired
	private FirewallGlobalConfigService globalConfigService;
	private static final Logger log = Logger.getLogger();
	/**
	 * Fair lock guarding ruleIdStatsMap across accumulate, flush and delete, so a flush cannot
	 * clear counts added between its copy loop and clear(); fairness hands the lock to waiting
	 * threads in arrival order.
	 */
	private Lock statsLock = new ReentrantLock(true);
	
	
	@Autowired
	private FirewallInstallManager firewallInstallManager;
	
	@Autowired
	private FirewallDao dao;
	
	/**
	 * True from a successful compareAndSet in resetRuleStatsImpl until the finally block of
	 * deleteFirewallRuleStatsImpl.
	 */
	private AtomicBoolean ruleStatsResetInProgress = new AtomicBoolean(false);
	
	/**
	 * Serializes DAO writes to the stats tables between addFirewallRuleStatsImpl and
	 * deleteFirewallRuleStatsImpl.
	 */
	private Lock ruleStatsDatabaseLock = new ReentrantLock(true);

	/**
	 * Pending hit counts per rule id, summed since the last successful flush or delete.
	 */
	private Map<Long , Long> ruleIdStatsMap = new ConcurrentHashMap<Long,Long>();

	
	/**
	 * Parses one host response and adds each entry to the pending map, returning the number of
	 * entries read, or null when the body is null or parsing or summing throws.
	 */
	public Long addStatsData(byte[] messageBody , String hostId) {
		statsLock.lock();
		try{
			Long noOfRuleStatsReceived = 0L;
			if(messageBody == null) {
				return null;				
			}
			NetxMessage.RuleStatsResponse ruleStatsResponse = NetxMessage.RuleStatsResponse.parseFrom(messageBody);
			if(ruleStatsResponse != null) {
				List<NetxMessage.RuleStats> ruleStats = ruleStatsResponse.getRuleStatsList();
				log.info("Received rule stats response from host: {}",hostId);
				for (NetxMessage.RuleStats ruleStats2 : ruleStats) {
					long ruleId = ruleStats2.getRuleId();
					long hitCount = ruleStats2.getHitCount();
					log.debug("Ruleid: {}, hitCount: {}", ruleId,hitCount);
					// Counts from different hosts add up: host A reporting rule 5 with 3 hits and
					// host B with 4 leaves 5 -> 7 in the map.
					if(ruleIdStatsMap.containsKey(ruleId)){
						ruleIdStatsMap.put(ruleId, ruleIdStatsMap.get(ruleId) + hitCount);
					}else{
						ruleIdStatsMap.put(ruleId, hitCount);
					}	
					// Counts entries, not distinct rules, so a rule listed twice in one message
					// counts twice.
					noOfRuleStatsReceived++;
				}
			}
			return noOfRuleStatsReceived;
		}catch(AppBaseException e) {
			log.error(e.getErrorCode().getId(), "Exception occurred while adding stats data to map. Exception message - {}", e.getMessage());
		}
		catch(Exception e) {
			log.error(ErrorCode.INTERNAL_ERROR.getId(), "Exception occurred while adding stats records for hostId {}, Exception message - {}", hostId ,e.getMessage());
		}finally {
			statsLock.unlock();
		}
		// Reached only after one of the catch blocks has logged the failure.
		return null;
	}


	@Transactional
	public boolean collectStats() {
		return collectStatsImpl(this);
	}
	
	public boolean isStatsEnabled() {
		return !globalConfigService.isRuleStatsDisabled();
	}


	public void addStatsRecordsToDb() {
		statsLock.lock();
		try{
			// When disabled, the pending map is left as it is, not discarded.
			if(!isStatsEnabled()) {
				return;
			}
			List<IntermediateFirewallRuleStats> tempFirewallRuleStatsList = new ArrayList<IntermediateFirewallRuleStats>();
			log.info("Rule stats collected for {} rules",ruleIdStatsMap.size());
			for(Map.Entry<Long, Long> ruleStatsEntry : ruleIdStatsMap.entrySet()) {
				Long ruleId = ruleStatsEntry.getKey();
				Long hitCount = ruleStatsEntry.getValue();
				log.debug("RuleId: {}, hitCount: {}",ruleId,hitCount);
				IntermediateFirewallRuleStats temporaryFirewallRuleStats = new IntermediateFirewallRuleStats(ruleId, hitCount);
				tempFirewallRuleStatsList.add(temporaryFirewallRuleStats);
			}


			addFirewallRuleStats(tempFirewallRuleStatsList);
			// Cleared only after the DAO call returns normally, so on any exception the counts
			// stay in the map for the next flush.
			ruleIdStatsMap.clear();

			} catch(PersistenceException e) {

				//Workaround to fix backup and restore issue.
				if(e.getCause() != null && e.getCause() instanceof GenericJDBCException) {
					GenericJDBCException genericJDBCException = (GenericJDBCException) e.getCause();
					
					// Only this exact error code and SQLState pair triggers the refresh; any other
					// PersistenceException leaves the method with the map unchanged. An exception
					// thrown by the refresh is not caught by the sibling catch below, so after the
					// finally block it reaches the caller.
					if(genericJDBCException.getErrorCode() == 0 && genericJDBCException.getSQLState().equals("0A000")) {
						log.warn("An error occurred while updating the firewall rule stats probably because of restoring from a backup.");
						log.warn("Refreshing the stats non concurrently to fix the changes caused by restoring.");
						
						refreshStatsNonConcurrently();
					}
					
					
				}
				
			} catch(Exception e) {
				log.error(ErrorCode.INTERNAL_ERROR.getId(), "Error occured while adding stats to Database {}",e.getMessage());
			} finally{
				statsLock.unlock();
			}
	}

	@Transactional
	public void collectStatsForHost(HostConfiguration hostConfig) {
		collectStatsForHostImpl(this, hostConfig);
	}


	/**
	 * Combines the stored row with the pending in-memory count: with 10 stored hits and 7 pending,
	 * it returns 17 and sets the last hit time to now. The returned object is built here and is
	 * not written back.
	 */
	public FirewallRuleStats getRuleStats(Long ruleId) {

		log.debug("Get rule stats for ruleid {}", ruleId);
		if(globalConfigService.isRuleStatsDisabled()) {
			log.error("The rule stats collection is disabled");
			throw new AppBaseException(ErrorCode.DFW_RULE_STATS_DISABLED);
		}
		
		//Check if rule exists
		if(!dao.ruleExists(ruleId)){
			log.error(ErrorCode.APP_INVALID_RULE_ID.getId(), "The ruleid {} does not exist", ruleId);
			throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_ID, ruleId);
		}
	
		//Get rule type and make sure that stats are supported for it
		Type ruleType = getRuleType(ruleId);
		// Rules in sections of these two types are rejected even though they exist.
		if(ruleType == Type.L3REDIRECT || ruleType == Type.LAYER2) {
			log.error(ErrorCode.DFW_RULE_STATS_NOT_SUPPORTED_FOR_RULE_TYPE.getId(),"Rule stats are not supported for rules of type {}", ruleType.name());
			throw new AppBaseException(ErrorCode.DFW_RULE_STATS_NOT_SUPPORTED_FOR_RULE_TYPE,ruleType.name());
		}
		
		FirewallRuleStats firewallRuleStats = dao.getFirewallRuleStats(ruleId);
		// Read without taking statsLock, so it reflects whatever has been accumulated at this
		// moment.
		Long ruleHitCountDifference = ruleIdStatsMap.get(ruleId);
		if(ruleHitCountDifference == null) {
			ruleHitCountDifference = 0L;
		}
		
		if(firewallRuleStats == null) {
			firewallRuleStats = new FirewallRuleStats();
			firewallRuleStats.setRuleId(ruleId);
			firewallRuleStats.setHitCount(ruleHitCountDifference);
			// Hit times are set only if there are pending hits. A rule with no stored row and
			// nothing pending comes back with hit count 0 and no times.
			if(ruleHitCountDifference != 0) {
				firewallRuleStats.setFirstHitTime(System.currentTimeMillis());				
				firewallRuleStats.setLastHitTime(System.currentTimeMillis());
			}
		} else {
			firewallRuleStats.setHitCount(firewallRuleStats.getHitCount() + ruleHitCountDifference );
			if(ruleHitCountDifference != 0) {
				firewallRuleStats.setLastHitTime(System.currentTimeMillis());
			}
		}
		
		return firewallRuleStats;
	}
	
	/**
	 * Returns the type of the section that holds the rule. getRuleStats calls it only after
	 * ruleExists has passed.
	 */
	private Type getRuleType(Long ruleId) {
		log.debug("Checking the type of rule for ruleId {}",ruleId);
		FirewallRule firewallRule = dao.getFirewallRule(ruleId);
		FirewallSection firewallSection = dao.getFirewallSection(firewallRule.getSectionId(), false);
		return firewallSection.getType();
	}

	
	@Transactional
	public void deleteFirewallRuleStats(){
		deleteFirewallRuleStatsImpl(this);
	}

	@Transactional
	public String resetRuleStats() {
		return resetRuleStatsImpl(this);		
	}
	
	@Transactional
	public void addFirewallRuleStats(List<IntermediateFirewallRuleStats> tempFirewallRuleStatsList) {
		addFirewallRuleStatsImpl(this, tempFirewallRuleStatsList);
	}
	
	
	/**
	 * The aspect reads the audit values from these parameters by name, and the method body does
	 * nothing.
	 */
	@VsmAuditable(modulename = "ZONES_FIREWALL", operation = "#operation", objectid = "#contextId", oldValue = "#oldValue", newValue = "#newValue")
	private void recordAuditLogAnnotation(String operation, final String contextId,
			String oldValue, String newValue) {
		recordAuditLogAnnotationImpl(this, operation, contextId, oldValue, newValue);
	}
	
	@Transactional
	private void refreshStatsNonConcurrently(){
		refreshStatsNonConcurrentlyImpl(this);
	}

	/**
	 * Sends a collection request to each protected host in turn. A failure stops the loop, is
	 * logged and still returns true.
	 */
	private static final boolean collectStatsImpl(RuleStatsDataService service) {
		if(!service.isStatsEnabled()) {
			log.info("rule stats disabled");
			return false;
		}
		try {
			log.info("Send request to host for stats collection");
			List<HostConfiguration> hostConfigs= service.firewallInstallManager.getAllProtectedHosts();
			
			for (HostConfiguration hostConfig : hostConfigs) {
				log.debug("Sending request to host: {}",hostConfig.getHostId());
				service.collectStatsForHost(hostConfig);
			}
			
		} catch (Exception e) {
			log.error(ErrorCode.INTERNAL_ERROR.getId(), e, "Exception occured - " + e.getMessage());
		}

		return true;
	}

	private static final void collectStatsForHostImpl(RuleStatsDataService service,
			HostConfiguration hostConfig) {
		service.firewallMessagingManager.collectRuleHitStatsForHost(hostConfig);
	}



	private static final void deleteFirewallRuleStatsImpl(RuleStatsDataService service){
		log.debug("Delete all rule stats");
		try{
			// Both this path and addStatsRecordsToDb take statsLock before ruleStatsDatabaseLock,
			// and keeping that order stops the two from blocking each other.
			service.statsLock.lock();
			service.ruleStatsDatabaseLock.lock();
			Long recordsDeleted = service.dao.deleteAllFirewallRuleStats();
			service.ruleIdStatsMap.clear();
			log.debug("{} Firewall rule stats deleted", recordsDeleted);			
			// Audited against the fixed context id "globalroot-0" with empty old and new values.
			service.recordAuditLogAnnotation(LocaleUtils.getLocalizedMessage("audit.log.operation.rulestats.reset"), "globalroot-0","","");
		} catch (Exception e) {
			log.error(ErrorCode.INTERNAL_ERROR.getId(), "Error occured while resetting firewall rule stats - {}", e);
			// Rethrown after logging. The finally block still releases the flag and both locks.
			throw e;
		} finally {
			service.ruleStatsResetInProgress.set(false);
			service.ruleStatsDatabaseLock.unlock();
			service.statsLock.unlock();
		}
	}



	private static final String resetRuleStatsImpl(RuleStatsDataService service) {
		log.debug("Requested to reset rule stats");
		// Marks whether this call set the flag, so a rejected duplicate request does not clear the
		// flag of the reset already running.
		boolean resetFlagAcquired = false;
		try {
			// A second request fails while a reset is in progress. The flag is released when the
			// delete finishes, or here if creating the job throws.
			if(!service.ruleStatsResetInProgress.compareAndSet(false, true)) {
				log.error("Rule stats reset in progress. Duplicate request received.");
				throw new AppBaseException(ErrorCode.INPROGRESS_REENTRANT_ERROR);
			}		
			resetFlagAcquired = true;
			FirewallTask firewallTask = new FirewallRuleStatsResetterTask();
			// Returns the value from createJobForTask. The flag stays set after a normal return.
			return firewallTask.createJobForTask();

		} catch (AppBaseException e) {
			if(resetFlagAcquired) {
				service.ruleStatsResetInProgress.set(false);
			}
			log.error(e.getErrorCode().getId(), "AppBaseException occurred in resetting the rules - {}", e);
			throw e;
		} catch (Exception e) {
			service.ruleStatsResetInProgress.set(false);
			log.error("Exception occurred in resetting the rules - {}", e);
			throw e;
		}
	}



	private static final void addFirewallRuleStatsImpl(RuleStatsDataService service, List tempFirewallRuleStatsList) {
		log.debug("Updating firewall rule stats");
		try{
			service.ruleStatsDatabaseLock.lock();
			// A null or empty list skips the DAO entirely. Otherwise the intermediate rows are
			// inserted before updateFirewallRuleStats is called.
			if(tempFirewallRuleStatsList != null && !tempFirewallRuleStatsList.isEmpty()) {
				service.dao.addIntermediateFirewallRuleStats(tempFirewallRuleStatsList);
				service.dao.updateFirewallRuleStats();
			}
		} catch(Exception e) {
			log.error("Error occurred while updating firewall rule stats - {}", e);
			throw e;
		} finally {
			service.ruleStatsDatabaseLock.unlock();
		}
	}

	private static final void recordAuditLogAnnotationImpl(RuleStatsDataService service,
			String operation, final String contextId, String oldValue,
			String newValue) {
		//Auditing is done by the VsmAuditable aspect
	}
	
	/**
	 * Logs and rethrows, so addStatsRecordsToDb passes the failure on to its caller.
	 */
	private static final void refreshStatsNonConcurrentlyImpl(RuleStatsDataService service) {
		log.debug("Refreshing the firewall rule stats non concurrently");		
		try{
			service.dao.refreshFirewallRuleStatsNonConcurrently();
		} catch(Exception e) {
			log.error("Error while refreshing the rule stats non concurrently {}", e);
			throw e;
		}
	}
}
