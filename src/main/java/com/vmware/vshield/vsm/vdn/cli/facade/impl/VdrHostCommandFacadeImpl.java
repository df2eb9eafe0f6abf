/*
 * Spring service registered in the CLI module registry as vdr. Host commands sent to it are
 * converted to a compound data object and passed to the VDR host service, and that service's
 * string reply is returned.
 */
package com.vmware.vshield.vsm.vdn.cli.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.cli.dto.CliInputDto;
import com.vmware.vshield.vsm.inventory.controller.CLIModuleInterface;
import com.vmware.vshield.vsm.inventory.controller.CLIModuleRegistry;
import com.vmware.vshield.vsm.vdn.cli.dto.VdnCliDtoConverter;
import com.vmware.vshield.vsm.vdn.cli.service.VdrHostCommandService;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VdrHostCommandFacadeImpl implements CLIModuleInterface {
    private static Logger logger = Logger.getLogger();

    @Autowired
    private CLIModuleRegistry cliModuleRegistry;
    
    @Autowired
    VdrHostCommandService vdrHostCommandService;
    
    //internal module name
    public static final String MODULE_NAME = "vdr";
    
    /**
     * This runs after injection, once the registry field is set; MODULE_NAME is the key it
     * registers under.
     */
    @PostConstruct
    public void init() {
        cliModuleRegistry.register(MODULE_NAME, this);
        logger.info("CLIModuleRegistration: {} module is registered", new Object[]{MODULE_NAME});
    }

    @Override
    public String executeCommand(String hostId, CliInputDto cliInput) {
        // Nothing is logged here, and the host id is passed to the service unchanged.
        return vdrHostCommandService.invokeVdrHostCommand(hostId, VdnCliDtoConverter.toCompoundDataObject(cliInput));
    }

}
