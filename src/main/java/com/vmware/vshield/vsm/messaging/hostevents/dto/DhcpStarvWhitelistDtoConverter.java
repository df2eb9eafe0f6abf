/*
 * Converts a DHCP starvation whitelist between its XML DTO form and its service model form, one
 * entry at a time. Each direction copies the vmId, virtualWire and vnicUuid fields of every entry,
 * but only the outward direction also copies the id.
 */
package com.vmware.vshield.vsm.messaging.hostevents.dto;

import com.vmware.vshield.vsm.messaging.hostevents.model.DhcpStarvWhitelist;
import com.vmware.vshield.vsm.messaging.hostevents.model.DhcpStarvWhitelistEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DhcpStarvWhitelistDtoConverter {
    /**
     * Converts a DhcpStarvWhitelistDto to a DhcpStarvWhitelist
     *
     * @param whitelistDto is a DhcpStarvWhitelistDto
     * @return DhcpStarvWhitelist
     */
    public static DhcpStarvWhitelist toDhcpStarvWhitelist(DhcpStarvWhitelistDto whitelistDto) {
        DhcpStarvWhitelist serviceWhitelist = new DhcpStarvWhitelist();
        Collection<DhcpStarvWhitelistEntry> whitelist = serviceWhitelist.getWhitelist();
        // The DTO list must be set before this call: if it was never set it is null, and the loop
        // below throws NullPointerException.
        List<DhcpStarvWhitelistEntryDto> apiWhitelist = whitelistDto.getWhitelist();
        for (DhcpStarvWhitelistEntryDto entry : apiWhitelist) {
            DhcpStarvWhitelistEntry e = toDhcpStarvWhitelistEntry(entry);
            whitelist.add(e);
        }
        return serviceWhitelist;
    }

    /**
     * Converts a DhcpStarvWhitelist to a DhcpStarvWhitelistDto
     *
     * @param dhcpStarvWhitelist is a DhcpStarvWhitelist
     * @return DhcpStarvWhitelistDto
     */
    public static DhcpStarvWhitelistDto toDhcpStarvWhitelistDto(DhcpStarvWhitelist dhcpStarvWhitelist) {
        DhcpStarvWhitelistDto apiWhitelist = new DhcpStarvWhitelistDto();
        // A new list is always set on the result, so the DTO list is never null and is empty when
        // the model holds no entries.
        List<DhcpStarvWhitelistEntryDto> whitelist = new ArrayList<DhcpStarvWhitelistEntryDto>();
        Collection<DhcpStarvWhitelistEntry> serviceWhitelist = dhcpStarvWhitelist.getWhitelist();
        for (DhcpStarvWhitelistEntry entry : serviceWhitelist) {
            DhcpStarvWhitelistEntryDto e = toDhcpStarvWhitelistEntryDto(entry);
            whitelist.add(e);
        }
        apiWhitelist.setWhitelist(whitelist);
        return apiWhitelist;
    }

    /**
     * The DTO id is not copied inward, so each entry built here keeps the id a new
     * DhcpStarvWhitelistEntry starts with.
     */
    private static DhcpStarvWhitelistEntry toDhcpStarvWhitelistEntry(DhcpStarvWhitelistEntryDto entry) {
        DhcpStarvWhitelistEntry retEntry = new DhcpStarvWhitelistEntry();
        retEntry.setVmId(entry.getVmId());
        retEntry.setVirtualWire(entry.getVirtualWire());
        retEntry.setVnicUuid(entry.getVnicUuid());
        return retEntry;
    }

    private static DhcpStarvWhitelistEntryDto toDhcpStarvWhitelistEntryDto(DhcpStarvWhitelistEntry entry) {
        DhcpStarvWhitelistEntryDto retEntry = new DhcpStarvWhitelistEntryDto();
        // Unlike the inward conversion, the id is copied here, so the DTO carries the stored
        // entry's id.
        retEntry.setId(entry.getId());
        retEntry.setVmId(entry.getVmId());
        retEntry.setVirtualWire(entry.getVirtualWire());
        retEntry.setVnicUuid(entry.getVnicUuid());
        return retEntry;
    }
}
