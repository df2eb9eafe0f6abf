/*
 * Bridges service-manager DTOs and domain objects around ServiceManagerService. Incoming DTOs are
 * converted to domain objects and handed to the service, and loaded domain objects are converted
 * back to DTOs for the caller. Only get and getAll are marked @Transactional, so in those two
 * methods the DTO conversion runs inside the same transaction as the lookup. The class holds no
 * state beyond its two injected collaborators.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import com.vmware.vshield.vsm.si.convertor.ServiceDeploymentSpecConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceManagerConvertor;
import com.vmware.vshield.vsm.si.convertor.VersionedDeploymentSpecConvertor;
import com.vmware.vshield.vsm.si.dto.ServiceDeploymentSpecDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagerDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagerStatusDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagersDto;
import com.vmware.vshield.vsm.si.dto.VersionedDeploymentSpecDto;
import com.vmware.vshield.vsm.si.facade.ServiceManagerFacade;
import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ServiceManagerService;
import com.vmware.vshield.vsm.si.service.impl.UsernamePasswordCredentials;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as a Spring bean under the explicit name "ServiceManagerFacade".
 */
@Component("ServiceManagerFacade")
public class ServiceManagerFacadeImpl implements ServiceManagerFacade {
	
	@Autowired
	private ServiceManagerService smService;
	
	@Autowired
	private ServiceManagerConvertor serviceManagerConvertor;
	
	/**
	 * The id returned is whatever smService.create returns for the converted object.
	 */
	@Override
	public String create(ServiceManagerDto dto) {
		ServiceManager sm=serviceManagerConvertor.toDo(dto);
		return smService.create(sm);
	}

	/**
	 * The transaction spans both the load and toDto, so data read lazily during conversion is
	 * fetched in the same transaction.
	 */
	@Transactional
	@Override
	public ServiceManagerDto get(String smId) {
		ServiceManager sm=smService.get(smId);
		return serviceManagerConvertor.toDto(sm);
	}

	@Override
	public void update(String smId, ServiceManagerDto dto) {
		ServiceManager sm=serviceManagerConvertor.toDo(dto);
		smService.update(smId, sm);

	}

	@Override
	public void delete(String smId) {
		smService.delete(smId);

	}

	@Transactional
	@Override
	public ServiceManagersDto getAll() {
		Collection<ServiceManager> sms=smService.getAll();
		// The HashSet is presized to the number of loaded managers; DTOs that compare equal
		// collapse into one entry, so the result can hold fewer items than the service returned.
		Collection<ServiceManagerDto> smDtos=new HashSet<ServiceManagerDto>(sms.size());
		
		for (ServiceManager sm: sms) {
			smDtos.add(serviceManagerConvertor.toDto(sm));
		}
		
		ServiceManagersDto smsDto=new ServiceManagersDto();
		smsDto.setServiceManagers(smDtos);
		return smsDto;
	}
	

	@Override
	public void setStatus(String smId, ServiceManagerStatusDto dto) {
		// valueOf needs the exact, case-sensitive name of a ServiceRuntimeStatus constant; any
		// other string throws IllegalArgumentException and a null status throws
		// NullPointerException.
		smService.setStatus(smId, ServiceRuntimeStatus.valueOf(dto.getStatus()));
	}

	@Override
	public UsernamePasswordCredentials getUsernamePasswordCredentials(String smId) {
		// Credentials pass straight through from the service with no DTO conversion.
		return smService.getUsernamePasswordCredentials(smId);
	}

	@Override
	public ServiceDeploymentSpecDto getServiceDeploymentSpec(String smId) {
		ServiceManager sm=smService.get(smId);
		// Unlike get, this loads the manager outside a declared transaction and converts only its
		// deployment spec through the static convertor.
		return ServiceDeploymentSpecConvertor.toDto(sm.getDeploymentSpec());
	}

	@Override
	public void updateVersionedDeploymentSpec(String serviceManagerId,
			long versionDepSpecId, VersionedDeploymentSpecDto dto) {;
		// The versioned spec is converted with a static convertor rather than the injected
		// serviceManagerConvertor.
		VersionedDeploymentSpec  vdSpec= VersionedDeploymentSpecConvertor.toDo(dto);
		smService.updateVersionedDeploymentSpec(serviceManagerId, versionDepSpecId, vdSpec);		
	}

	@Override
	public void updateServiceDeploymentScope(String serviceManagerId,
			Set<String> deploymentScope) {
		smService.updateServiceDeploymentScope(serviceManagerId, deploymentScope);		
	}

	@Override
	public String addVersionedDeploymentSpec(String serviceManagerId,
			VersionedDeploymentSpecDto dto) {
		Long vSpecId=smService.addVersionedDeploymentSpec(serviceManagerId, VersionedDeploymentSpecConvertor.toDo(dto));
		// The service's Long id is returned as decimal text; for example, 7 becomes "7".
		return vSpecId.toString();
	}

	@Override
	public void deleteVersionedDeploymentSpec(String serviceManagerId,
			long versionDepSpecId) {
		smService.deleteVersionedDeploymentSpec(serviceManagerId, versionDepSpecId);
		
	}
}
