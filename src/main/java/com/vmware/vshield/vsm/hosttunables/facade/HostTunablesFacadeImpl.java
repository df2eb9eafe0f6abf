/*
 * Spring service behind the remoting facade. Each call converts its input with
 * HostTunablesDtoConverter, delegates to HostTunableService, and converts the result back to DTOs.
 * The injected service is its only state, so any order of calls the feature needs is enforced by
 * that service.
 */
package com.vmware.vshield.vsm.hosttunables.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.hosttunables.dto.HostTunablesDto;
import com.vmware.vshield.vsm.hosttunables.dto.HostTunablesDtoConverter;
import com.vmware.vshield.vsm.hosttunables.dto.HostTunablesHostStateDto;
import com.vmware.vshield.vsm.hosttunables.dto.HostTunablesStateDto;
import com.vmware.vshield.vsm.hosttunables.service.HostTunableService;
import com.vmware.vshield.vsm.hosttunables.utils.HostTunablesUtil;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("HostTunablesFacade")
public class HostTunablesFacadeImpl implements HostTunablesFacade {

    @Autowired
    private HostTunableService hostTunableService;

    private static final Logger logger = Logger.getLogger();

    @Override
    public HostTunablesDto updateHostTunables(HostTunablesDto hostTunablesDto) {

        // The response is the request object itself, not a fresh read of the stored values.
        hostTunableService.updateHostTunables(HostTunablesDtoConverter.toHostTunablesInfo(hostTunablesDto));

        return hostTunablesDto;
    }

    @Override
    public HostTunablesDto getHostTunables() {
        return HostTunablesDtoConverter.toHostTunablesDto(hostTunableService.getHostTunables());
    }

    @Override
    public HostTunablesDto getHostTunablesDefaults() {
        return HostTunablesDtoConverter.toHostTunablesDto(hostTunableService.getHostTunablesDefaults());
    }

    @Override
    public HostTunablesStateDto getHostTunablesState(List<String> hostTunablesNames) {
        // A null or empty name list falls back to the system tunable names from HostTunablesUtil.
        // For example, passing an empty list returns state for every system tunable.
        if (CollectionUtils.isNullOrEmpty(hostTunablesNames)) {
            // Both branches call the aggregate-state overload of toHostTunablesHostStateDto, which
            // is selected by the HostTunablesState argument type.
            return HostTunablesDtoConverter.toHostTunablesHostStateDto(hostTunableService
                    .getHostTunablesState(HostTunablesUtil.getSystemHostTunablesNames()));
        } else {
            return HostTunablesDtoConverter.toHostTunablesHostStateDto(hostTunableService
                    .getHostTunablesState(hostTunablesNames));
        }

    }

    @Override
    public HostTunablesDto resetHostTunables() {
        // Returns the tunable list the service reports after the reset, converted to DTOs.
        return HostTunablesDtoConverter.toHostTunablesDto(hostTunableService.resetHostTunables());
    }

    @Override
    public HostTunablesDto resyncHostTunables() {
        return HostTunablesDtoConverter.toHostTunablesDto(hostTunableService.resyncHostTunables());
    }

    @Override
    public HostTunablesDto resyncHostTunablesForHost(String tunablesHostId) {
        // The host id is passed to the service unchanged, and the service's resulting tunable list
        // is converted to DTOs.
        return HostTunablesDtoConverter.toHostTunablesDto(hostTunableService
                .resyncHostTunablesForHost(tunablesHostId));
    }

    @Override
    public HostTunablesHostStateDto getHostTunablesHostState(String tunablesHostId) {
        // Here the per-host overload is selected, giving the desired and realized lists for the
        // single host.
        return HostTunablesDtoConverter.toHostTunablesHostStateDto(hostTunableService
                .getHostTunablesHostState(tunablesHostId));
    }
}
