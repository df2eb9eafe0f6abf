/*
 * Spring service that runs diagnosis CLI commands on hosts and on controllers. After injection it
 * registers itself with the CLI module registry under the name diagnosis, so host commands sent to
 * that module reach executeCommand. Both entry points log the command key, convert the CLI input
 * to a compound data object and pass it to the matching host or controller service. They return
 * that service's string unchanged.
 */
package com.vmware.vshield.vsm.vdn.cli.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.cli.dto.CliInputDto;
import com.vmware.vshield.vsm.inventory.controller.CLIModuleInterface;
import com.vmware.vshield.vsm.inventory.controller.CLIModuleRegistry;
import com.vmware.vshield.vsm.vdn.cli.dto.VdnCliDtoConverter;
import com.vmware.vshield.vsm.vdn.cli.facade.DiagnosisControllerCommandFacade;
import com.vmware.vshield.vsm.vdn.cli.service.DiagnosisControllerCommandService;
import com.vmware.vshield.vsm.vdn.cli.service.DiagnosisHostCommandService;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DiagnosisCommandFacadeImpl implements CLIModuleInterface, DiagnosisControllerCommandFacade{
    private static Logger logger = Logger.getLogger();
    
    @Autowired
    private CLIModuleRegistry cliModuleRegistry;
    
    @Autowired
    DiagnosisHostCommandService diagnosisHostCommandService;
    
    @Autowired
    DiagnosisControllerCommandService diagnosisControllerCommandService;
    
    public static final String MODULE_NAME = "diagnosis";
    
    /**
     * This runs once, after the autowired fields are set, so the registry is available here.
     * Registering from the constructor would find the field still null.
     */
    @PostConstruct
    public void init() {
        cliModuleRegistry.register(MODULE_NAME, this);
        logger.info("CLIModuleRegistration: {} module is registered", new Object[]{MODULE_NAME});
    }

    @Override
    public String executeCommand(String hostId, CliInputDto cliInput) {
        // cliInput must be non-null, because its command key is read for this log line before any
        // conversion.
        logger.debug("execute command on host: hostId = {}, command = {}", new Object[]{hostId, 
                cliInput.getCliCommandKey()});
        return diagnosisHostCommandService.invokeDiagnosisHostCommand(hostId, 
                VdnCliDtoConverter.toCompoundDataObject(cliInput));
    }

    @Override
    public String invokeDiagnosisControllerCommand(String targetId, CliInputDto input) {
        // input must be non-null for the same reason, since its command key is logged before the
        // call.
        logger.debug("execute command on controller: targetId = {}, command = {}", new Object[]{targetId, 
                input.getCliCommandKey()});
        return diagnosisControllerCommandService.invokeDiagnosisControllerCommand(targetId, VdnCliDtoConverter.toCompoundDataObject(input));
    }

}
