/*
 * Acts as the firewall module of the centralized CLI. It registers itself with the CLI registry
 * under "firewall" and turns each CLI request for a host into a call on the centralized CLI
 * service. Three maps filled in the constructor list the accepted command keys and link them to
 * the command names sent on. executeCommand validates the key and then dispatches to the firewall,
 * discovered-IP, DLB or host-command handler. Each handler checks its own required parameters,
 * throws AppBaseException with INVALID_CLI_PARAMETERS when one is blank or malformed, and returns
 * the service's string result unchanged.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.centralizedCli.HostCmdDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VsipioctlDto;
import com.vmware.vshield.firewall.service.ICentralizedCLIService;
import com.vmware.vshield.vsm.cli.dto.CliInputDto;
import com.vmware.vshield.vsm.inventory.controller.CLIModuleInterface;
import com.vmware.vshield.vsm.inventory.controller.CLIModuleRegistry;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FirewallCLIFacade implements CLIModuleInterface {

    private static final Logger logger = Logger.getLogger();

    /**
     * Registry this module joins in init.
     */
    @Autowired
    private CLIModuleRegistry cliModuleRegistry;

    /**
     * Service that performs the per-host calls for every handler.
     */
    @Autowired
    private ICentralizedCLIService cliService;

    /**
     * Maps firewall keys to the command names passed on; it also holds get-discoveredips, which
     * executeCommand sends down its own path.
     */
    private Map<String, String> fwCmdMap = new HashMap<String, String>();
    /**
     * Maps DLB keys to the command names passed on.
     */
    private Map<String, String> dlbCmdMap = new HashMap<String, String>();
    /**
     * Maps host command keys to themselves; these are the only keys allowed without CLI
     * parameters.
     */
    private Map<String, String> hostCmdMap = new HashMap<String, String>();
    /**
     * Each call builds its own request instance, so these shared fields are not used by commands.
     */
    public VsipioctlDto vsipioctlDto = new VsipioctlDto();
    public HostCmdDto hostCmdDto = new HostCmdDto();

    /**
     * Command keys as they arrive in CliInputDto.getCliCommandKey.
     */
    private static final String GET_RULES = "get-rules";
    private static final String GET_FLOWS = "get-flows";
    private static final String GET_ADDRSETS = "get-addrsets";
    private static final String GET_SPOOFGUARD = "get-spoofguard";
    private static final String GET_STATS = "get-stats";
    private static final String GET_FILTER_STATS = "get-filter-stats";
    private static final String GET_FILTERS = "get-filters";
    private static final String GET_DISCOVEREDIPS = "get-discoveredips";
    private static final String GET_DLB_ADDRSETS = "get-dlbaddrsets";
    private static final String SET_ADDRSETCFG = "set-addrsetcfg";
    private static final String SUMMARIZE_DVFILTER = "summarize-dvfilter";

    /**
     * Parameter names read from the CLI input.
     */
    private static final String FILTER_ID = "filter-name";
    private static final String RULE_ID = "rule-id";
    private static final String ADDR_SET = "addrset";

    /**
     * Module name used for registration in init.
     */
    private static final String CMD_MODULE = "firewall";

    /**
     * Compared with parameter values to detect a blank required parameter.
     */
    private static final String EMPTY_STRING = "";

    /*
     * DLB config input options
     */
    private static final String ADDRSETS = "addrsets";
    /**
     * The ipaddr parameter is required only by the setvalid and clearvalid subcommands.
     */
    private static final String IPADDR = "ipaddr";
    private static final String SUB_CMD_MODULE = "subcommand";
    /*
     * input options
     */
    private static final String STATS = "stats";

    private static final String FILTER_STATS = "filterstats";

    private static final String FILTERS = "filters";

    public FirewallCLIFacade() {
        // The maps are filled here, at construction, so they are complete before init makes this
        // instance reachable through the registry.
        logger.debug("CLIModuleRegistration : Instantiation of FirewallCLI Facade");

        // Config for firewall commands
        fwCmdMap.put(GET_RULES, "rules");
        fwCmdMap.put(GET_FLOWS, "flows");
        fwCmdMap.put(GET_ADDRSETS, "addrsets");
        fwCmdMap.put(GET_SPOOFGUARD, "spoofguard");
        fwCmdMap.put(GET_STATS, "stats");
        fwCmdMap.put(GET_FILTER_STATS, "filterstats");
        fwCmdMap.put(GET_FILTERS, "getfilters");
        fwCmdMap.put(GET_DISCOVEREDIPS, "getdiscoveredips");

        // Config for DLB commands
        dlbCmdMap.put(GET_DLB_ADDRSETS, "getaddrsets");
        dlbCmdMap.put(SET_ADDRSETCFG, "setaddrsetcfg");

        // Config for host commands
        hostCmdMap.put(SUMMARIZE_DVFILTER, SUMMARIZE_DVFILTER);

    }

    @PostConstruct
    public void init() {
        // Runs after autowiring, so the registry is set. From here on, the registry can route
        // "firewall" commands to this instance.
        cliModuleRegistry.register(CMD_MODULE, this);
        logger.info("CLIModuleRegistration:Inside init: Firewall module registered");
    }

    private void validate(CliInputDto cliInput, String inputType) {

        // A key held by none of the three maps is rejected with TYPE_SPECIFIED_INVALID, naming the
        // key.
        if (!(fwCmdMap.containsKey(inputType)) && !(hostCmdMap.containsKey(inputType))
                && !(dlbCmdMap.containsKey(inputType))) {
            throw new AppBaseException(ErrorCode.TYPE_SPECIFIED_INVALID, inputType);
        }

        // Missing parameters are allowed only for host commands, since executeHostCommand reads
        // none.
        if ((cliInput.getCliParams() == null) && !(hostCmdMap.containsKey(inputType))) {
            throw new AppBaseException(ErrorCode.INVALID_CLI_PARAMETERS);
        }

    }

    private String executeFWCommand(CliInputDto cliInput, String hostId, String inputType) {
        String command = fwCmdMap.get(inputType);
        String filterId = cliInput.getCliParamValue(FILTER_ID);
        Long ruleId = null;
        String addrSet = EMPTY_STRING;

        // Every firewall command needs a filter name except get-filters, which lists the filters.
        if (filterId.equals(EMPTY_STRING) && !(command.equals("getfilters"))) {
            throw new AppBaseException(ErrorCode.INVALID_CLI_PARAMETERS);
        }

        try {
            // The rule id is optional; "1005" becomes 1005L, an absent value passes on as null,
            // and "12a" throws NumberFormatException, which is reported as INVALID_CLI_PARAMETERS.
            String stringRuleId = cliInput.getCliParamValue(RULE_ID);
            if (stringRuleId != null) {
                ruleId = Long.parseLong(stringRuleId);
            }
        }
        catch (NumberFormatException e) {
            throw new AppBaseException(ErrorCode.INVALID_CLI_PARAMETERS);
        }

        // The addrset value is passed on as read, without checks.
        addrSet = cliInput.getCliParamValue(ADDR_SET);

        logger.debug("Firewall Central CLI - input cli parameters are: '{}','{}'", filterId, ruleId);

        // The command passed on is the mapped name, so get-rules is sent as "rules".
        return cliService.getTypeForFilter(hostId, filterId, command, ruleId, addrSet);

    }

    private String executeDiscoveredIPCommand(CliInputDto cliInput, String hostId, String inputType) {
        String command = fwCmdMap.get(inputType);
        String filterId = cliInput.getCliParamValue(FILTER_ID);
        // Discovered IPs always need a filter name.
        if (filterId.equals(EMPTY_STRING)) {
            throw new AppBaseException(ErrorCode.INVALID_CLI_PARAMETERS);
        }

        VsipioctlDto vsipioctlDto = new VsipioctlDto();
        vsipioctlDto.setHostId(hostId);
        vsipioctlDto.setFilterId(filterId);
        vsipioctlDto.setCommand(command);

        // The stats value defaults to "false" when absent; otherwise it is passed on as given.
        if (cliInput.getCliParamValue(STATS) == null) {
            vsipioctlDto.setStats(Boolean.FALSE.toString());
        }
        else {
            vsipioctlDto.setStats(cliInput.getCliParamValue(STATS));
        }

        return cliService.getDiscoveredIPs(vsipioctlDto);
    }

    private String executeDLBCommand(CliInputDto cliInput, String hostId, String inputType) {
        String filterId = cliInput.getCliParamValue(FILTER_ID);
        String command = dlbCmdMap.get(inputType);
        String subCommand = cliInput.getCliParamValue(SUB_CMD_MODULE);
        String addrsets = cliInput.getCliParamValue(ADDRSETS);
        String ipaddr = cliInput.getCliParamValue(IPADDR);

        // Filter name, address sets and subcommand are all required for every DLB command.
        if ((filterId.equals(EMPTY_STRING)) || (addrsets.equals(EMPTY_STRING))
                || (subCommand.equals(EMPTY_STRING))) {
            throw new AppBaseException(ErrorCode.INVALID_CLI_PARAMETERS);
        }

        // The setvalid and clearvalid subcommands also need an IP address; other subcommands may
        // leave it blank.
        if ((subCommand.equals("setvalid") || subCommand.equals("clearvalid")) && (ipaddr.equals(EMPTY_STRING))) {
            throw new AppBaseException(ErrorCode.INVALID_CLI_PARAMETERS);
        }

        VsipioctlDto vsipioctlDto = new VsipioctlDto();
        vsipioctlDto.setHostId(hostId);
        vsipioctlDto.setCommand(command);
        vsipioctlDto.setSubCommand(subCommand);
        vsipioctlDto.setFilterId(filterId);
        vsipioctlDto.setAddrsets(addrsets);
        vsipioctlDto.setIpaddr(ipaddr);

        return cliService.getDLBInfo(vsipioctlDto);

    }

    private String executeHostCommand(String hostId, String inputType) {

        // The command string is the key itself, for example summarize-dvfilter.
        String command = hostCmdMap.get(inputType);
        HostCmdDto hostCmdDto = new HostCmdDto();
        hostCmdDto.setCommandString(command);
        hostCmdDto.setHostId(hostId);

        return cliService.runHostCommand(hostCmdDto);

    }

    @Override
    public String executeCommand(String hostId, CliInputDto cliInput) {

        // The key is checked before dispatch, so every branch below sees only a known key.
        String inputType = cliInput.getCliCommandKey();
        validate(cliInput, inputType);

        // These seven keys share executeFWCommand and differ only in their mapped command name.
        if (inputType.equals(GET_RULES) || inputType.equals(GET_FLOWS) || inputType.equals(GET_ADDRSETS)
                || inputType.equals(GET_SPOOFGUARD) || inputType.equals(GET_STATS)
                || inputType.equals(GET_FILTER_STATS) || inputType.equals(GET_FILTERS)) {

            return executeFWCommand(cliInput, hostId, inputType);
        }
        else if (inputType.equals(GET_DISCOVEREDIPS)) {
            return executeDiscoveredIPCommand(cliInput, hostId, inputType);
        }
        else if (inputType.equals(GET_DLB_ADDRSETS) || inputType.equals(SET_ADDRSETCFG)) {
            return executeDLBCommand(cliInput, hostId, inputType);
        }
        else {
            // After validation, only keys in the host map reach this branch, which at present
            // means summarize-dvfilter.
            return executeHostCommand(hostId, inputType);
        }
    }

}
