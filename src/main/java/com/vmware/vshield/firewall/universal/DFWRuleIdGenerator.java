package com.vmware.vshield.firewall.universal;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.global.AppConstants;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DFWRuleIdGenerator implements AppConstants {

	private static Logger log = Logger.getLogger();
	@Autowired
	private FirewallDao dao;
	public Long MAX_RULE_ID_LOCAL;
	public Long MAX_RULE_ID_UNIVERSAL;
	
	public long currentRuleIdLocal;
	public long currentRuleIdUniversal;

	@Autowired
	DatabaseKeyValueStore databaseKeyValueStore;

	/**
	 * Counters are seeded only when no "DFWRuleId" key is stored. Otherwise they stay 0 and every
	 * allocation falls back to the DAO's free-id lookup.
	 */
	public void init() {
		// A non-numeric system property makes parseLong throw NumberFormatException.
		MAX_RULE_ID_LOCAL = Long.parseLong(System.getProperty("dfw.localruleid.max", ""+RULE_MAX_VALUE_LOCAL));
        MAX_RULE_ID_UNIVERSAL = Long.parseLong(System.getProperty("dfw.globalruleid.max", ""+RULE_MAX_VALUE_UNIVERSAL));

		String key = DatabaseKeyValueStore.getProperty("DFWRuleId");
		if (key == null) {

			Long maxId = dao.getMaxRuleId(true);
			// For example, a highest local id of 1005 resumes the counter at 1006.
			currentRuleIdLocal = maxId == null ? 0L : maxId;

			if(0 == currentRuleIdLocal){
				//If there is no existing local rule id, start the generator from the local start value
				currentRuleIdLocal = RULE_START_VALUE_LOCAL;
			}else{
				//if max id exists, we just increment 
				currentRuleIdLocal     += 1; 
			}
			
			maxId = dao.getMaxRuleId(false);
			currentRuleIdUniversal = maxId == null ? 0L : maxId;
			
			if(0 == currentRuleIdUniversal){
				//If there is no existing universal rule id, start the generator from the universal start value
				currentRuleIdUniversal = RULE_START_VALUE_UNIVERSAL;
			}else{
				//if max id exists, we just increment 
				currentRuleIdUniversal     += 1; 
			}
			
			log.info("Initial rule id for Universal rules is {}, initial rule id for local rules is {}", currentRuleIdUniversal, currentRuleIdLocal);
		}
	}

	//rule for allocating local rule ids
	public synchronized Long getNextIdLocal(){
		Long nextId = null;
		 
		try {
			// A counter of 0 switches off sequential allocation, so the next free id comes from
			// the DAO instead.
			if(currentRuleIdLocal != 0){
				nextId          = currentRuleIdLocal;
				currentRuleIdLocal++;
			}else{
				nextId = dao.getNextId(true);
			}
			
			// Max limit for rule id is overridable through system property -Ddfw.localruleid.max=<value>
			if(nextId >= MAX_RULE_ID_LOCAL){
				// Wrap-around reuses the start value if it is free, otherwise the next free id.
				// The stored flag and the zeroed counter keep later calls, and later init runs, in
				// lookup mode.
				Long minId = dao.getMinRuleId(true);
				//the start value is still in use, so look for a free id after an allocated one
				if (minId == RULE_START_VALUE_LOCAL) {
					nextId = dao.getNextId(true);
				} else {
					nextId = RULE_START_VALUE_LOCAL;
				}
				//Set ruleIdWrapAround flag
				DatabaseKeyValueStore.putProperty("DFWRuleId", "ruleIdWrapAroundedLocal");
				currentRuleIdLocal = 0;
			}
			
			// Recording the id keeps the free-id lookup from handing it out again.
			dao.insertRuleId(nextId);
		} catch (Exception ex) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception");
			throw new IllegalStateException("Unable to allocate local rule id", ex);
		}
		log.debug("Firewall Rule ID is : {} ", nextId);
		// If anything in the try block throws, the error is logged and rethrown, so no unrecorded
		// or null id is returned.
		return nextId;
	}
	
	//rule for allocating universal rule ids
	public synchronized Long getNextIdGlobal(){
		// Same scheme as getNextIdLocal, but with the universal maximum, start value and
		// wrap-around flag.
		Long nextId = null;
		 
		try {
			
			if(currentRuleIdUniversal != 0){
				nextId          = currentRuleIdUniversal;
				currentRuleIdUniversal++;
			}else{
				nextId = dao.getNextId(false);
			}
			
			// Max limit for rule id is overridable through system property -Ddfw.globalruleid.max=<value>
			if(nextId >= MAX_RULE_ID_UNIVERSAL){
				
					Long minId = dao.getMinRuleId(false);
					//the start value is still in use, so look for a free id after an allocated one
					if (minId == RULE_START_VALUE_UNIVERSAL) {
						nextId = dao.getNextId(false);
					} else {
						nextId = RULE_START_VALUE_UNIVERSAL;
					}
									
				//Set ruleIdWrapAround flag
				DatabaseKeyValueStore.putProperty("DFWRuleId", "ruleIdWrapAroundedUniversal");
				currentRuleIdUniversal = 0;
			}
			
			dao.insertRuleId(nextId);
		} catch (Exception ex) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Error while genrating rule Id {}", nextId);
			throw new IllegalStateException("Unable to allocate universal rule id", ex);
		}
		log.debug("Firewall Rule ID is : {} ", nextId);
		return nextId;
	}

	
}
