/*
 * Interface for running a CLI command against a controller target, returning a string.
 */
package com.vmware.vshield.vsm.vdn.cli.facade;

import com.vmware.vshield.vsm.cli.dto.CliInputDto;

public interface TorControllerCommandFacade {

    public String invokeTorControllerCommand(String targetId, CliInputDto input);

}
