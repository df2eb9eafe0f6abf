/*
 * Namespace create and read requests from the remoting facade are handled here and passed on to
 * NamespaceService. Stored Namespace entities are turned into NamespaceDto objects through the
 * injected converter. Each of the three methods is marked @Transactional.
 */
package com.vmware.vshield.vsm.namespace.facade.impl;

import com.vmware.vshield.vsm.converter.NamespaceDtoConverter;
import com.vmware.vshield.vsm.dto.NamespaceDto;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.namespace.facade.NamespaceFacade;
import com.vmware.vshield.vsm.namespace.model.Namespace;
import com.vmware.vshield.vsm.namespace.service.NamespaceService;
import com.vmware.vshield.vsm.namespace.service.NamespaceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "NameSpaceFacade")
public class NamespaceFacadeImpl implements NamespaceFacade {

	@Autowired
	private NamespaceService namespaceService;
	@Autowired
	private NamespaceDtoConverter dtoConvertor;

	@Override
	@Transactional
	public String create(NamespaceDto namespaceDto) {
		// The DTO carries the type as a string, so it is mapped to NamespaceType with valueOf
		// before the service call; only the new entity's object ID goes back to the caller.
		NamespaceType type = NamespaceType.valueOf(namespaceDto
				.getNamespaceType());
		return namespaceService.addNamespace(
				namespaceDto.getContextId(), type).getObjectId();
	}

	@Override
	@Transactional
	public NamespaceDto get(String namespaceId) {
		Namespace namespace = namespaceService.getNamespace(namespaceId);
		// A null from the service means the ID matched nothing, so it is reported as
		// ObjectNotFoundException instead of returning a null DTO.
		if (namespace == null) {
			throw new ObjectNotFoundException(namespaceId);
		}
		NamespaceDto namespaceDto = dtoConvertor.toDto(namespace);
		return namespaceDto;
	}

	@Override
	@Transactional
	public List<NamespaceDto> getList(String datacenterId) {
		Set<Namespace> namespaceList = namespaceService
				.getConfiguredNamespaces(datacenterId);
		List<NamespaceDto> namespaceDtoList = new ArrayList<NamespaceDto>();

		// Each entity in the set is converted in iteration order, so an empty set gives an empty
		// list.
		for (Namespace namespace : namespaceList) {
			namespaceDtoList.add(dtoConvertor.toDto(namespace));
		}
		return namespaceDtoList;
	}

}
