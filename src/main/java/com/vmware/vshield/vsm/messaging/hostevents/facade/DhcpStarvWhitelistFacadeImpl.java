/*
 * Spring service that backs the remote whitelist interface by converting between the DTO and the
 * model with DhcpStarvWhitelistDtoConverter and handing each call to the injected
 * DhcpStarvWhitelistService. Reads and the set call go service then converter; deletes pass their
 * arguments straight through and return nothing. The class holds no state of its own beyond the
 * injected service.
 */
package com.vmware.vshield.vsm.messaging.hostevents.facade;

import com.vmware.vshield.vsm.messaging.hostevents.dto.DhcpStarvWhitelistDto;
import com.vmware.vshield.vsm.messaging.hostevents.dto.DhcpStarvWhitelistDtoConverter;
import com.vmware.vshield.vsm.messaging.hostevents.model.DhcpStarvWhitelist;
import com.vmware.vshield.vsm.messaging.hostevents.service.DhcpStarvWhitelistService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The bean name given here is the name other components and the remoting layer resolve this
 * implementation by.
 */
@Service("DhcpStarvWhitelistFacade")
public class DhcpStarvWhitelistFacadeImpl implements DhcpStarvWhitelistFacade{
	@Autowired private DhcpStarvWhitelistService whitelistService;
	
	@Override
    public DhcpStarvWhitelistDto setWhitelistEntries(DhcpStarvWhitelistDto whitelistDto){
		// The whole DTO is converted first, so whatever the converter does with missing fields
		// applies before the service sees the list.
		DhcpStarvWhitelist whitelist = DhcpStarvWhitelistDtoConverter.toDhcpStarvWhitelist(whitelistDto);
		// Returns what the service reports back after storing, not the input DTO, so the caller
		// sees the stored form of the entries.
		return DhcpStarvWhitelistDtoConverter.toDhcpStarvWhitelistDto(whitelistService.setWhitelistEntries(whitelist));
	}
	
	@Override
	public DhcpStarvWhitelistDto getAllWhitelistEntries(){
		return DhcpStarvWhitelistDtoConverter.toDhcpStarvWhitelistDto(whitelistService.getAllWhitelistEntries());
	}
	 	
	@Override
	public DhcpStarvWhitelistDto getWhitelistEntryById(String id){
		return DhcpStarvWhitelistDtoConverter.toDhcpStarvWhitelistDto(whitelistService.getWhitelistEntryById(id));
	}
	@Override
	public DhcpStarvWhitelistDto getWhitelistEntriesByVm(String moid) {
		return DhcpStarvWhitelistDtoConverter.toDhcpStarvWhitelistDto(whitelistService.getWhitelistEntriesByVm(moid));
	}
	@Override
	public void deleteWhitelistEntry(String id, boolean forceall) {
		// The forceall flag is not read here; its meaning is decided entirely by the service.
		whitelistService.deleteWhitelistEntry(id, forceall);
	}
	@Override
	public void deleteWhitelistEntriesByVm(String moid, boolean forceall) {
		whitelistService.deleteWhitelistEntriesByVm(moid, forceall);
	}
}
