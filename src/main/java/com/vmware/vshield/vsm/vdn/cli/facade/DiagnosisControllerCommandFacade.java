/*
 * Interface for running a CLI command against a controller target, returning the result as a
 * string.
 */
package com.vmware.vshield.vsm.vdn.cli.facade;

import com.vmware.vshield.vsm.cli.dto.CliInputDto;

public interface DiagnosisControllerCommandFacade {

    public String invokeDiagnosisControllerCommand(String targetId,
            CliInputDto input);

}
