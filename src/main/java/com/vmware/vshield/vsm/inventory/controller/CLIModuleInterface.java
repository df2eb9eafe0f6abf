package com.vmware.vshield.vsm.inventory.controller;

import com.vmware.vshield.vsm.cli.dto.CliInputDto;

/**
 * CLIModuleInterface is used to tie CLI to the specific module. All the module
 * registering with CLI must implement of this interface.
 */
public interface CLIModuleInterface{

    /**
     * Handlers in this package pass a host id as cli and return the resulting string as the
     * response body.
     */
    public String executeCommand(String cli, CliInputDto  cliInputDto);


}
