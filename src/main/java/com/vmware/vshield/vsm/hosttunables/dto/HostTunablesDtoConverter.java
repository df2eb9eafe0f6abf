/*
 * Static mappings between the service's model objects and the XStream DTOs. Incoming DTO lists
 * become HostTunablesInfo rows, and outgoing HostTunable lists become HostTunablesDto. The two
 * state converters reuse that list mapping for each list they carry. No method checks for null, so
 * a null list or map in the input throws NullPointerException, while empty lists give empty
 * results.
 */
package com.vmware.vshield.vsm.hosttunables.dto;

import com.vmware.vshield.vsm.hosttunables.model.HostTunable;
import com.vmware.vshield.vsm.hosttunables.model.HostTunablesHostState;
import com.vmware.vshield.vsm.hosttunables.model.HostTunablesInfo;
import com.vmware.vshield.vsm.hosttunables.model.HostTunablesState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostTunablesDtoConverter {

    /**
     * Copies each name/value pair into a new HostTunablesInfo, in input order. Duplicates are
     * kept, so two entries named the same give two rows.
     */
    public static List<HostTunablesInfo> toHostTunablesInfo(HostTunablesDto hostTunablesDto) {
        List<HostTunablesInfo> hostTunablesInfo = new ArrayList<HostTunablesInfo>();
        for (HostTunableDto dto : hostTunablesDto.getHostTunables()) {
            HostTunablesInfo hostTunableInfo = new HostTunablesInfo();
            hostTunableInfo.setHostTunable(dto.getTunableName());
            hostTunableInfo.setValue(dto.getTunableValue());

            hostTunablesInfo.add(hostTunableInfo);
        }

        return hostTunablesInfo;
    }

    /**
     * Builds a new DTO list even when the input is empty, so callers get an empty list rather than
     * null.
     */
    public static HostTunablesDto toHostTunablesDto(List<HostTunable> hostTunables) {
        HostTunablesDto hostTunablesDto = new HostTunablesDto();
        List<HostTunableDto> hostTunableDtoList = new ArrayList<HostTunableDto>();
        for (HostTunable hostTunable : hostTunables) {
            HostTunableDto hostTunableDto = new HostTunableDto();
            hostTunableDto.setTunableName(hostTunable.getName());
            hostTunableDto.setTunableValue(hostTunable.getValue());

            hostTunableDtoList.add(hostTunableDto);
        }

        hostTunablesDto.setHostTunables(hostTunableDtoList);

        return hostTunablesDto;
    }

    public static HostTunablesHostStateDto toHostTunablesHostStateDto(HostTunablesHostState hostTunablesHostState) {
        HostTunablesHostStateDto hostTunablesHostStateDto = new HostTunablesHostStateDto();

        // The desired and realized lists are converted separately, and each must be non-null or
        // the list mapping throws.
        hostTunablesHostStateDto.setDesiredState(HostTunablesDtoConverter.toHostTunablesDto(hostTunablesHostState
                .getDesiredState()));
        hostTunablesHostStateDto.setRealizedState(HostTunablesDtoConverter.toHostTunablesDto(hostTunablesHostState
                .getRealizedState()));

        return hostTunablesHostStateDto;
    }

    /**
     * This overload shares its name with the per-host converter, and Java picks it when the
     * argument is a HostTunablesState. Counts and the unreachable-hosts map are set as returned by
     * the state object.
     */
    public static HostTunablesStateDto toHostTunablesHostStateDto(HostTunablesState hostTunableState) {
        HostTunablesStateDto hostTunablesDto = new HostTunablesStateDto();

        hostTunablesDto.setTotalHosts(hostTunableState.getTotalHosts());
        hostTunablesDto.setTotalInSyncHosts(hostTunableState.getTotalInSyncHosts());
        hostTunablesDto.setDesiredState(HostTunablesDtoConverter.toHostTunablesDto(hostTunableState.getDesiredState()));
        hostTunablesDto.setUnreachableHosts(hostTunableState.getUnreachableHosts());

        // Rebuilds the out-of-sync map entry by entry, keeping each host id as the key and
        // converting its tunable list. A HashMap does not keep the source map's iteration order.
        Map<String, HostTunablesDto> outOfSyncHosTunablesByHostIdMap = new HashMap<String, HostTunablesDto>();
        for (Map.Entry<String, List<HostTunable>> entry : hostTunableState.getOutOfSyncHosts().entrySet()) {
            outOfSyncHosTunablesByHostIdMap.put(entry.getKey(), HostTunablesDtoConverter.toHostTunablesDto(entry
                    .getValue()));
        }

        hostTunablesDto.setOutOfSyncHosts(outOfSyncHosTunablesByHostIdMap);

        return hostTunablesDto;
    }

}
