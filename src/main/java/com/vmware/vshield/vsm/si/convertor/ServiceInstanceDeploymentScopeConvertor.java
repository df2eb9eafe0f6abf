/*
 * Converts a service-instance deployment scope between its model object and its DTO in both
 * directions, and returns null for null input. Scalar fields are copied one to one. NIC entries
 * are handed to the Spring-managed ServiceInstanceRuntimeNicInfoConvertor, which is fetched from
 * the application context because these static methods have no injected fields.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.ServiceInstanceDeploymentScopeDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeNicInfoDto;
import com.vmware.vshield.vsm.si.model.ServiceInstanceDeploymentScope;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeNicInfo;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.util.ArrayList;
import java.util.HashSet;

public class ServiceInstanceDeploymentScopeConvertor {

	public static ServiceInstanceDeploymentScopeDto toDto(
			ServiceInstanceDeploymentScope sDo) {
		if(sDo == null) {
			return null;
		}
		
		ServiceInstanceDeploymentScopeDto dto = new ServiceInstanceDeploymentScopeDto();
		dto.setId(sDo.getId());
		dto.setRevision(sDo.getRevision());
		// toDto wraps clusters and data networks in new HashSets, so the DTO does not share the
		// model's set instances; a null set leaves the DTO field unset.
		if(sDo.getClusters()!=null)	dto.setClusters(new HashSet<String>(sDo.getClusters()));
		dto.setResourcePool(sDo.getResourcePool());
		if(sDo.getDataNetworks()!=null) dto.setDataNetworks(new HashSet<String>(sDo.getDataNetworks()));
		dto.setMgmtNetwork(sDo.getMgmtNetwork());
		dto.setDatastore(sDo.getDatastore());
		
		if(sDo.getNics()!=null && !sDo.getNics().isEmpty()) {
			dto.setNics(new ArrayList<ServiceInstanceRuntimeNicInfoDto>());
			// The NIC convertor is a Spring bean with autowired services, so it has to come from
			// the context; an instance made with new would have null fields.
			ServiceInstanceRuntimeNicInfoConvertor convertor = ApplicationContextProvider.getApplicationContext().getBean(ServiceInstanceRuntimeNicInfoConvertor.class);
			for(ServiceInstanceRuntimeNicInfo nic : sDo.getNics()) {
				dto.getNics().add(convertor.toDto(nic));
			}
		}
		
		return dto;
	}

	public static ServiceInstanceDeploymentScope toDo(ServiceInstanceDeploymentScopeDto dto) {
		if(dto == null) {
			return null;
		}
		
		ServiceInstanceDeploymentScope sDo = new ServiceInstanceDeploymentScope();
		sDo.setId(dto.getId());
		sDo.setRevision(dto.getRevision());
		// Here the DTO's sets go to the setters directly, without the HashSet wrapping used in
		// toDto.
		sDo.setClusters(dto.getClusters());
		sDo.setResourcePool(dto.getResourcePool());
		sDo.setDataNetworks(dto.getDataNetworks());
		sDo.setMgmtNetwork(dto.getMgmtNetwork());
		sDo.setDatastore(dto.getDatastore());
		
		if(dto.getNics()!=null) {
			sDo.setNics(new HashSet<ServiceInstanceRuntimeNicInfo>());
			ServiceInstanceRuntimeNicInfoConvertor convertor = ApplicationContextProvider.getApplicationContext().getBean(ServiceInstanceRuntimeNicInfoConvertor.class);
			for(ServiceInstanceRuntimeNicInfoDto nicDto : dto.getNics()) {
				ServiceInstanceRuntimeNicInfo nicDo = convertor.toDo(nicDto);
				// Each converted NIC gets a back-reference to the new scope, so the child points
				// at the scope that owns it.
				nicDo.setDeploymentScope(sDo);
				sDo.getNics().add(nicDo);
			}
		}
		
		return sDo;
	}

}
