/*
 * Keeps the distributed firewall's global settings as text values in a database key-value store
 * under one module name, and rebuilds a GlobalConfiguration object from them on demand.
 * createDefaultGlobalConfiguration seeds defaults for keys that are missing, getGlobalConfig
 * parses the stored strings back, and saveAndPublishGlobalConfig writes a new configuration,
 * records a before/after JSON audit entry and then pushes the settings out. Publishing re-reads
 * the store rather than using the caller's object. The full firewall rule set is republished only
 * when L3 optimize, L2 optimize or global containers actually changed.
 */
package com.vmware.vshield.firewall.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.common.FirewallConstants;
import com.vmware.vshield.firewall.dto.GlobalConfigurationDto;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.firewall.model.GlobalConfiguration;
import com.vmware.vshield.firewall.service.FirewallGlobalConfigService;
import com.vmware.vshield.flow.collection.messaging.RuleStatsDataService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring-managed service that holds no configuration state in its fields; every setting lives in
 * DatabaseKeyValueStore, so each read goes back to the database.
 */
@Service
public class FirewallGlobalConfigServiceImpl implements FirewallGlobalConfigService {
	/**
	 * Every key below is stored under this single module name; the key strings are the persisted
	 * identifiers, so changing one leaves values already stored under the old name unreadable.
	 */
	private static final String globalConfigurationModule = "GlobalConfiguration";
	private static final String GLOBAL_CONFIGURATION_LAYER3_RULE_OPTIMIZE_KEY = "GlobalConfigurationLayer3RuleOptimizeKey";
	/**
	 * Second key for L3 optimize, checked together with the main L3 key when defaults are seeded.
	 */
	private static final String GLOBAL_CONFIGURATION_LAYER3_RULE_OPTIMIZE_CHANGE_ON_UPGRADE_KEY = "GlobalConfigurationLayer3RuleOptimizeChangeOnUpgradeKey";
	private static final String GLOBAL_CONFIGURATION_LAYER2_RULE_OPTIMIZE_KEY = "GlobalConfigurationLayer2RuleOptimizeKey";
	private static final String GLOBAL_CONFIGURATION_TCP_STRICT_OPTION_KEY = "GlobalConfigurationTcpStrictOptionKey";
	private static final String GLOBAL_CONFIGURATION_AUTO_DRAFT_DISABLED_KEY = "GlobalConfigurationAutoDraftDisabledKey";
	private static final String GLOBAL_CONFIGURATION_ENABLE_GLOBAL_CONTAINERS_KEY = "GlobalConfigurationEnableGlobalContainersKey";
	private static final String GLOBAL_CONFIGURATION_AGGREGATE_CONTAINER_TIMEOUT_KEY = "GlobalConfigurationAggregateContainerTimeoutKey";
	private static final String GLOBAL_CONFIGURATION_RULE_STATS_DISABLED_KEY = "GlobalConfigurationRuleStatsDisabledKey";
	private static final Logger log = Logger.getLogger();

	@Autowired
	private MessagingHelper messagingHelper;

	/**
	 * Used only to serialize audit snapshots to JSON and never reconfigured after construction, so
	 * one shared instance serves all calls.
	 */
	private final ObjectMapper mapper = new ObjectMapper();

	@Autowired
	private ConfigurationPublisher publisher;
	
	@Autowired
	private RuleStatsDataService ruleStatsDataService;

	@Override
	@Transactional
	public void createDefaultGlobalConfiguration() {
		log.info("Creating default global configuration if not present");
		String property = DatabaseKeyValueStore.getProperty(globalConfigurationModule,
				GLOBAL_CONFIGURATION_LAYER3_RULE_OPTIMIZE_KEY);
		String propOnUpgrade = DatabaseKeyValueStore.getProperty(globalConfigurationModule,
				GLOBAL_CONFIGURATION_LAYER3_RULE_OPTIMIZE_CHANGE_ON_UPGRADE_KEY);
		
		// When either L3 key is missing, both are rewritten with the default, so a stored L3 value
		// is replaced if only the change-on-upgrade key is absent; for example, an existing
		// "false" becomes the default on the first run that finds no upgrade key. After that both
		// keys exist and this branch is skipped.
		if (property == null || propOnUpgrade == null) {
			// only set this value in the DB if it's not already set to some
			// value, this is to ensure that the value set by user is retained
			// on upgrade
			DatabaseKeyValueStore
					.putProperty(
							globalConfigurationModule,
							GLOBAL_CONFIGURATION_LAYER3_RULE_OPTIMIZE_KEY,
							String.valueOf(FirewallConstants.GLOBAL_CONFIGURATION_LAYER3_RULE_OPTIMIZE_DEFAULTVALUE));

			// Store the same default under the change-on-upgrade key as well.
			DatabaseKeyValueStore
					.putProperty(
							globalConfigurationModule,
							GLOBAL_CONFIGURATION_LAYER3_RULE_OPTIMIZE_CHANGE_ON_UPGRADE_KEY,
							String.valueOf(FirewallConstants.GLOBAL_CONFIGURATION_LAYER3_RULE_OPTIMIZE_DEFAULTVALUE));

		}

		property = DatabaseKeyValueStore.getProperty(globalConfigurationModule,
				GLOBAL_CONFIGURATION_LAYER2_RULE_OPTIMIZE_KEY);

		if (property == null) {
			// only set this value in the DB if it's not already set to some
			// value, this is to ensure that the value set by user is retained
			// on upgrade
			DatabaseKeyValueStore
					.putProperty(
							globalConfigurationModule,
							GLOBAL_CONFIGURATION_LAYER2_RULE_OPTIMIZE_KEY,
							String.valueOf(FirewallConstants.GLOBAL_CONFIGURATION_LAYER2_RULE_OPTIMIZE_DEFAULTVALUE));
		}

		property = DatabaseKeyValueStore.getProperty(globalConfigurationModule,
				GLOBAL_CONFIGURATION_TCP_STRICT_OPTION_KEY);

		if (property == null) {
			// only set this value in the DB if it's not already set to some
			// value, this is to ensure that the value set by user is retained
			// on upgrade
			DatabaseKeyValueStore
					.putProperty(
							globalConfigurationModule,
							GLOBAL_CONFIGURATION_TCP_STRICT_OPTION_KEY,
							String.valueOf(FirewallConstants.GLOBAL_CONFIGURATION_TCP_STRICT_OPTION_DEFAULTVALUE));
		}
		
		// Rule stats disabled gets a default too; auto draft, global containers and aggregate
		// timeout are never seeded here, so they stay absent until saved and getGlobalConfig
		// reports them as null.
		property = DatabaseKeyValueStore.getProperty(globalConfigurationModule,
				GLOBAL_CONFIGURATION_RULE_STATS_DISABLED_KEY);

		if (property == null) {
			DatabaseKeyValueStore
					.putProperty(
							globalConfigurationModule,
							GLOBAL_CONFIGURATION_RULE_STATS_DISABLED_KEY,
							String.valueOf(FirewallConstants.GLOBAL_CONFIGURATION_DISABLE_RULE_STATS_DEFAULTVALUE));
		}
	}

	@Override
	@Transactional
	public GlobalConfiguration getGlobalConfig() {
		// Boolean.valueOf yields true only for "true" ignoring case, so a missing key or the text
		// "null" reads as false for these three flags and for rule stats.
		Boolean enableL3RuleOptimize = Boolean.valueOf(DatabaseKeyValueStore.getProperty(globalConfigurationModule,
				GLOBAL_CONFIGURATION_LAYER3_RULE_OPTIMIZE_KEY));
		Boolean enableL2RuleOptimize = Boolean.valueOf(DatabaseKeyValueStore.getProperty(globalConfigurationModule,
				GLOBAL_CONFIGURATION_LAYER2_RULE_OPTIMIZE_KEY));
		Boolean enableTCPStrictOption = Boolean.valueOf(DatabaseKeyValueStore.getProperty(globalConfigurationModule,
				GLOBAL_CONFIGURATION_TCP_STRICT_OPTION_KEY));

		String autoDraftDisabledProperty = DatabaseKeyValueStore.getProperty(globalConfigurationModule,
				GLOBAL_CONFIGURATION_AUTO_DRAFT_DISABLED_KEY);
		// These three optional settings keep null when the key is absent, so callers can tell
		// "never set" from an explicit value.
		Boolean autoDraftDisabled = autoDraftDisabledProperty == null ? null : Boolean
				.valueOf(autoDraftDisabledProperty);

		String enableGlobalContainersProperty = DatabaseKeyValueStore.getProperty(globalConfigurationModule,
				GLOBAL_CONFIGURATION_ENABLE_GLOBAL_CONTAINERS_KEY);
		Boolean enableGlobalContainers = enableGlobalContainersProperty == null ? null : Boolean
				.valueOf(enableGlobalContainersProperty);

		String aggregateContainerTimeOutProperty = DatabaseKeyValueStore.getProperty(globalConfigurationModule,
				GLOBAL_CONFIGURATION_AGGREGATE_CONTAINER_TIMEOUT_KEY);
		// Integer.valueOf throws NumberFormatException if the stored text is not a decimal
		// integer; the save path writes this key only for a non-null timeout, so it stores digits.
		Integer aggregateContainerTimeout = aggregateContainerTimeOutProperty == null ? null : Integer
				.valueOf(aggregateContainerTimeOutProperty);

		Boolean ruleStatsDisabled = Boolean.valueOf(DatabaseKeyValueStore.getProperty(globalConfigurationModule,
				GLOBAL_CONFIGURATION_RULE_STATS_DISABLED_KEY));

		GlobalConfiguration globalConfig = new GlobalConfiguration(enableL3RuleOptimize, enableL2RuleOptimize,
				enableTCPStrictOption, autoDraftDisabled, enableGlobalContainers, aggregateContainerTimeout, ruleStatsDisabled);

		log.info("getGlobalConfig - {}", globalConfig);
		return globalConfig;
	}

	@Override
	@Transactional
	public void saveAndPublishGlobalConfig(GlobalConfiguration globalConfig) {
		// The current state is read before any write, so both the audit's old value and the change
		// checks below compare against what was stored rather than a half-updated store.
		GlobalConfiguration currentGlobalConfig = getGlobalConfig();

		String oldValue = getAuditString(currentGlobalConfig);

		String newValue = getAuditString(globalConfig);

		// Apart from L3 optimize, which keeps its stored value when null, a null field is stored as
		// the text "null", which reads back as false.
		if (globalConfig.getL3RuleOptimize() != null) {
			DatabaseKeyValueStore.putProperty(globalConfigurationModule, GLOBAL_CONFIGURATION_LAYER3_RULE_OPTIMIZE_KEY,
					String.valueOf(globalConfig.getL3RuleOptimize()));
		}
		DatabaseKeyValueStore.putProperty(globalConfigurationModule, GLOBAL_CONFIGURATION_LAYER2_RULE_OPTIMIZE_KEY,
				String.valueOf(globalConfig.getL2RuleOptimize()));
		DatabaseKeyValueStore.putProperty(globalConfigurationModule, GLOBAL_CONFIGURATION_TCP_STRICT_OPTION_KEY,
				String.valueOf(globalConfig.getTcpStrictOption()));
		DatabaseKeyValueStore.putProperty(globalConfigurationModule, GLOBAL_CONFIGURATION_RULE_STATS_DISABLED_KEY,
				String.valueOf(globalConfig.getRuleStatsDisabled()));

		if (globalConfig.getAutoDraftDisabled() != null) {
			DatabaseKeyValueStore.putProperty(globalConfigurationModule, GLOBAL_CONFIGURATION_AUTO_DRAFT_DISABLED_KEY,
					String.valueOf(globalConfig.getAutoDraftDisabled()));
		}

		if (globalConfig.getEnableGlobalContainers() != null) {
			DatabaseKeyValueStore.putProperty(globalConfigurationModule, GLOBAL_CONFIGURATION_ENABLE_GLOBAL_CONTAINERS_KEY,
					String.valueOf(globalConfig.getEnableGlobalContainers()));
		}

		if (globalConfig.getAggregrateContainerTimeOut() != null) {
			DatabaseKeyValueStore.putProperty(globalConfigurationModule, GLOBAL_CONFIGURATION_AGGREGATE_CONTAINER_TIMEOUT_KEY,
					String.valueOf(globalConfig.getAggregrateContainerTimeOut()));
		}
		
		// Stats are reset only when the new setting is explicitly true; a null or false leaves
		// existing stats untouched.
		if (globalConfig.getRuleStatsDisabled() != null && globalConfig.getRuleStatsDisabled()) {
			ruleStatsDataService.resetRuleStats();                                              // will reset the stats when disabled
		}

		// Each flag is true only when the new value is non-null and differs from the stored one.
		// Example: stored L3 false, new L3 true gives true and the rule set is republished. A null
		// new L2 counts as unchanged here even though it is stored as "null". TCP strict and rule
		// stats changes never trigger a rule republish.
		boolean hasL3OptimizeChanged = globalConfig.getL3RuleOptimize() != null
				&& !globalConfig.getL3RuleOptimize().equals(currentGlobalConfig.getL3RuleOptimize());
		boolean hasEnableGlobalContainersChanged = globalConfig.getEnableGlobalContainers() != null
				&& !globalConfig.getEnableGlobalContainers().equals(currentGlobalConfig.getEnableGlobalContainers());
		boolean hasL2OptimizeChanged = globalConfig.getL2RuleOptimize() != null
				&& !globalConfig.getL2RuleOptimize().equals(currentGlobalConfig.getL2RuleOptimize());

		List auditLogs = new ArrayList<>();
		// The audit entry carries the JSON snapshots from getAuditString for before and after,
		// under the same "globalroot-0" identifier that is later republished.
		FirewallServicesUtil.addAuditLog(
				"Update DFWGlobalConfiguration",
				"globalroot-0", oldValue, newValue, auditLogs);

		// record audit logs
		FirewallServicesUtil.recordAuditLogs(auditLogs);

		// Runs after all writes in the same transaction, so publishGlobalConfiguration re-reading
		// the store sees the new values.
		publishGlobalConfiguration(hasL3OptimizeChanged || hasEnableGlobalContainersChanged
				|| hasL2OptimizeChanged);
	}

	@Override
	@Transactional
	public void publishGlobalConfiguration(boolean publishRules) {
		log.info("Publishing global configuration...");
		// Reads the stored configuration fresh, so what is sent reflects the store, not any object
		// a caller holds.
		GlobalConfiguration globalConfig = getGlobalConfig();
		messagingHelper.publishGlobalConfiguration(globalConfig);
		if (publishRules) {
			// A failure while republishing rules is logged and swallowed, so the global settings
			// message already sent stands; a failure in the global publish above is not caught and
			// propagates to the caller.
			try {
				publisher.publishFirewallConfiguration("globalroot-0", null, null);
			} catch (Exception e) {
				log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while publishing firewall config");
			}
		}
	}

	/**
	 * Builds a DTO from the configuration's seven fields and serializes it with Jackson; any
	 * failure, including a null argument, is logged and yields an empty string, so the audit entry
	 * is still written.
	 */
	private String getAuditString(GlobalConfiguration globalConfig) {
		try {
			GlobalConfigurationDto globalConfigDto = new GlobalConfigurationDto(globalConfig.getL3RuleOptimize(),
					globalConfig.getL2RuleOptimize(), globalConfig.getTcpStrictOption(),
					globalConfig.getAutoDraftDisabled(), globalConfig.getEnableGlobalContainers(),
					globalConfig.getAggregrateContainerTimeOut(), globalConfig.getRuleStatsDisabled());
			return mapper.writeValueAsString(globalConfigDto);
		} catch (Exception e) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception : {}");
		}
		return "";
	}

    @Transactional
    @Override
    public boolean isRuleStatsDisabled() {
        String ruleStatsDisabledProperty = DatabaseKeyValueStore.getProperty(globalConfigurationModule,
                GLOBAL_CONFIGURATION_RULE_STATS_DISABLED_KEY);
        // A missing key or any text other than "true" ignoring case gives false; the null check
        // gives the same result Boolean.valueOf would give for null.
        return ruleStatsDisabledProperty == null ? false : Boolean.valueOf(ruleStatsDisabledProperty);
    }

}
