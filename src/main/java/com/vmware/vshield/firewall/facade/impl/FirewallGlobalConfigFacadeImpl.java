/*
 * Spring component that converts firewall global settings between the stored model and its DTO.
 * Reads fetch the configuration from the service and copy its seven fields into a DTO. Saves check
 * the aggregate container timeout, build a new model from the DTO, have the service save and
 * publish it, and then tell the draft facade whether auto-drafting is on. Each public method runs
 * in a transaction.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.GlobalConfigurationDto;
import com.vmware.vshield.firewall.facade.FirewallDraftFacade;
import com.vmware.vshield.firewall.facade.FirewallGlobalConfigFacade;
import com.vmware.vshield.firewall.model.GlobalConfiguration;
import com.vmware.vshield.firewall.service.FirewallGlobalConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class FirewallGlobalConfigFacadeImpl implements
        FirewallGlobalConfigFacade {
    private final Logger log = Logger.getLogger();

    @Autowired
    private FirewallGlobalConfigService service;

    @Autowired
    private FirewallDraftFacade firewallDraftFacade;


    @Override
    @Transactional
    public GlobalConfigurationDto getGlobalConfiguration() {
        log.info("Getting Global configuration....");
        GlobalConfiguration globalConfig = service.getGlobalConfig();
        // Arguments are positional and several are Boolean, so a wrong order would still compile
        // but would put values in the wrong fields; keep this order in step with the DTO
        // constructor.
        GlobalConfigurationDto globalConfigDto = new GlobalConfigurationDto(
                globalConfig.getL3RuleOptimize(),
                globalConfig.getL2RuleOptimize(),
                globalConfig.getTcpStrictOption(),
                globalConfig.getAutoDraftDisabled(),
                globalConfig.getEnableGlobalContainers(),
                globalConfig.getAggregrateContainerTimeOut(),
                globalConfig.getRuleStatsDisabled());
        return globalConfigDto;
    }


    @Override
    @Transactional
    public void saveGlobalConfiguration(GlobalConfigurationDto dto) {

        Boolean layer3RuleOptimize = dto.getLayer3RuleOptimize();
        Boolean layer2RuleOptimize = dto.getLayer2RuleOptimize();
        Boolean tcpStrictOption = dto.getTcpStrictOption();
        Boolean autoDraftDisabled = dto.getAutoDraftDisabled();
        Boolean enableGlobalContainers = dto.getEnableGlobalContainers();
        Integer aggregateContainerTimeout = dto.getAggregateContainerTimeout();
        Boolean ruleStatsDisabled = dto.getRuleStatsDisabled();
        log.info("Setting firewall global configurations...");


        // Validate aggregation timeout value
        if (aggregateContainerTimeout != null) {
            // Bounds are inclusive: 0 and 5 pass, while -1 or 6 throws here, before anything is
            // saved or published.
            if (aggregateContainerTimeout < 0
                    || aggregateContainerTimeout > 5) {
                log.error(Integer.valueOf(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_AGGREGATE_CONTAINER_TIMEOUT.getId()),
                        "Invalid aggregation timeout value received {}, aggregateContainerTimeout");
                throw new InvalidValueException(
                        ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_AGGREGATE_CONTAINER_TIMEOUT,
                        aggregateContainerTimeout, Integer.valueOf(0),
                        Integer.valueOf(5));
            }
        }

        // Other null flags from the DTO are passed on unchanged.
        GlobalConfiguration globalConfig = new GlobalConfiguration(layer3RuleOptimize,
                layer2RuleOptimize, tcpStrictOption, autoDraftDisabled,
                enableGlobalContainers, aggregateContainerTimeout,
                ruleStatsDisabled);

        service.saveAndPublishGlobalConfig(globalConfig);
        // Runs only after the save returns, so a failed save leaves the draft facade untouched; a
        // null flag means it is not notified.
        if(autoDraftDisabled != null) {
            // The stored flag means disabled, so it is inverted: true disables auto-drafting.
            firewallDraftFacade.autodraftIsEnabled(!autoDraftDisabled);
        }
    }
}
