/*
 * Converts the exclude list between its stored model and the DTOs callers use, and checks member
 * input before passing it to the exclude-list service. Reads build a configuration DTO from the
 * service's list, then add one member DTO per domain object the service returns, optionally
 * followed by virtual machines marked as system resources. Writes reduce each member DTO to its
 * object id and hand the whole id list to the service in one call, so any null entry rejects the
 * batch before the service is reached. Each public method runs in a Spring transaction, read-only
 * for the two getters.
 */
package com.vmware.vshield.firewall.excludelist.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.global.dto.ExcludeListConfigurationDto;
import com.vmware.vshield.app.global.dto.ExcludeMemberDto;
import com.vmware.vshield.firewall.excludelist.facade.ExcludeListFacade;
import com.vmware.vshield.firewall.excludelist.model.ExcludeList;
import com.vmware.vshield.firewall.excludelist.service.ExcludeListService;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("ExcludeListFacade")
public class ExcludeListFacadeImpl implements ExcludeListFacade {
	@Autowired
	ExcludeListService service;
	
	@Autowired
	private InventoryFacade inventoryFacade;
    
	@Autowired
    private DomainObjectConverter domainObjectConverter;
	
	@Autowired
	private InventoryService inventoryService;
	
	private static final Logger logger = Logger.getLogger();

	
	@Override
	@Transactional(readOnly = true)
	public ExcludeListConfigurationDto get() {
		ExcludeList excludeList = service.get();
		ExcludeListConfigurationDto excludeListConfigurationDto = new ExcludeListConfigurationDto();
		// The converter fills the list-level fields into the new DTO in place; members are
		// attached separately below through setExcludeMembers.
		domainObjectConverter.toDto(excludeListConfigurationDto,excludeList);
		
		List<ExcludeMemberDto> excludeMembers = new ArrayList<ExcludeMemberDto>();
		// If the service returns an empty list, the DTO still gets an empty, non-null member list.
		List<DomainObject> members = service.getMembers();
		for (DomainObject member : members) {
			ExcludeMemberDto memberDto = new ExcludeMemberDto();    		
			memberDto.setMember(domainObjectConverter.toDto(member));		
			excludeMembers.add(memberDto);
		}
		excludeListConfigurationDto.setExcludeMembers(excludeMembers);
		return excludeListConfigurationDto;
	}
	
	@Override
	@Transactional(readOnly = true)
	public ExcludeListConfigurationDto getWithSystemResource() {
		// Calls get() inside the same read-only transaction, so configured members come first and
		// system virtual machines are appended after them.
		ExcludeListConfigurationDto excludeListConfigurationDto =  get();
		
		// Add system vm list, mark it as system resource
		Collection<VirtualMachine> systemVMs = inventoryService.findAll(VirtualMachine.class, true);
		for (VirtualMachine member : systemVMs) {
			ExcludeMemberDto memberDto = new ExcludeMemberDto();
			// The cast selects the converter's DomainObject overload, the same one used for
			// configured members.
			memberDto.setMember(domainObjectConverter.toDto((DomainObject) member));
			// Only these appended entries are flagged here; members produced by get() never have
			// the flag set in this class.
			memberDto.setSystemResource(true);			
			excludeListConfigurationDto.addExcludeMember(memberDto);
		}				
		
		return excludeListConfigurationDto;
	}
	
	@Override
	@Transactional
	public void addExcludeMember(ExcludeMemberDto excludeMember) {
		// The DTO and its wrapped member must both be present, and either gap raises the same
		// error code, so callers cannot tell which one was missing.
		if (excludeMember == null) {
        	throw new InvalidValueException(ErrorCode.EXCLUDE_MEMBER_NULL);
        }
        BasicDomainObjectInfo member = excludeMember.getMember();
        if (member == null) {
        	throw new InvalidValueException(ErrorCode.EXCLUDE_MEMBER_NULL);
        }
        // Wrapping the single id in a list lets the one-member path reuse service.add. The id
        // itself is not checked for null.
        List<String> memberList = new ArrayList<String>();
        memberList.add(member.getObjectId());
		service.add(memberList);			
	}
	
	@Override
	@Transactional
	public void addExcludeMembers(List<ExcludeMemberDto> excludeMembers) {
		if (excludeMembers == null) {
        	throw new InvalidValueException(ErrorCode.LIST_OF_EXCLUDE_MEMBERS_NULL);
        }
		List<String> membersToAdd = new ArrayList<String>();
		BasicDomainObjectInfo member;
		// Every entry is validated before service.add runs. For example, with three entries where
		// the third has no member, the method throws and none of the first two is added.
		for (ExcludeMemberDto excludeMember : excludeMembers) {
			if (excludeMember == null) {
	        	throw new InvalidValueException(ErrorCode.EXCLUDE_MEMBER_NULL);
	        }
	        member = excludeMember.getMember();
	        if (member == null) {
	        	throw new InvalidValueException(ErrorCode.EXCLUDE_MEMBER_NULL);
	        }
	        membersToAdd.add(member.getObjectId());
		}
        // An empty input list reaches the service as an empty id list rather than an error.
        service.add(membersToAdd);
	}
	   
	@Override
	@Transactional
	public void removeExcludeMember(ExcludeMemberDto excludeMember) {
		if (excludeMember == null) {
        	throw new InvalidValueException(ErrorCode.EXCLUDE_MEMBER_NULL);
        }
        BasicDomainObjectInfo member = excludeMember.getMember();
        if (member == null) {
        	throw new InvalidValueException(ErrorCode.EXCLUDE_MEMBER_NULL);
        }
        // Mirrors addExcludeMember, with the id list going to service.remove instead.
        List<String> memberList = new ArrayList<String>();
        memberList.add(member.getObjectId());
        service.remove(memberList);
	}
	
	@Override
	@Transactional
	public void removeExcludeMembers(List<ExcludeMemberDto> excludeMembers) {
		if (excludeMembers == null) {
        	throw new InvalidValueException(ErrorCode.LIST_OF_EXCLUDE_MEMBERS_NULL);
        }
		List<String> membersToRemove = new ArrayList<String>();
		BasicDomainObjectInfo member;
		// Uses the same all-or-nothing validation as addExcludeMembers: a bad entry anywhere stops
		// the removal before the service is called.
		for (ExcludeMemberDto excludeMember : excludeMembers) {
			if (excludeMember == null) {
	        	throw new InvalidValueException(ErrorCode.EXCLUDE_MEMBER_NULL);
	        }
	        member = excludeMember.getMember();
	        if (member == null) {
	        	throw new InvalidValueException(ErrorCode.EXCLUDE_MEMBER_NULL);
	        }
	        membersToRemove.add(member.getObjectId());
		}
        service.remove(membersToRemove);
	}
	  
	@Override
    @Transactional
    public List<BasicDomainObjectInfo> getApplicableMembers() {
		List<BasicDomainObjectInfo> applicableMembers = new ArrayList<BasicDomainObjectInfo>();
		// Offers every virtual machine the inventory knows of, copied into a new list, with no
		// filtering against current members.
		applicableMembers.addAll(inventoryFacade.getAllAsBDOI(VimObjectTypeBinding.VIRTUAL_MACHINE.getMorTypeName()));
		return applicableMembers;
    }
	
	@Override
	@Transactional
	public void updateExcludeMembers(List<ExcludeMemberDto> excludeMembers) {
		logger.info("Invoked updateExcludeMembers");
		BasicDomainObjectInfo member;
		List<String> membersToUpdate = new ArrayList<String>();
	    // Unlike the add and remove methods, a null or empty list is not rejected here; both
	    // become an empty id list.
	    if (excludeMembers != null && !excludeMembers.isEmpty()) {
	    	for (ExcludeMemberDto excludeMember : excludeMembers) {
	    		if (excludeMember == null) {
		        	throw new InvalidValueException(ErrorCode.EXCLUDE_MEMBER_NULL);
		        }
		        member = excludeMember.getMember();
		        if (member == null) {
		        	throw new InvalidValueException(ErrorCode.EXCLUDE_MEMBER_NULL);
		        }
		        membersToUpdate.add(member.getObjectId());
	    	}
	    }
	    // The service receives the full set of requested ids in one call, not one call per member.
	    service.update(membersToUpdate);
	}
}
