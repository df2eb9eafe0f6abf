package com.vmware.vshield.vsm.namespace.facade;

import com.vmware.vshield.vsm.dto.NamespaceDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Spring Flex exports this interface as a remoting destination, so Flex clients call these methods
 * directly by name.
 */
@RemotingDestination()
public interface NamespaceFacade {

	/**
	 * Create a new namespace
	 * 
	 * @param namespaceDto the namespace to be added
	 * @return the new namespace object ID.
	 */
	public String create(NamespaceDto namespaceDto);

	/**
	 * Get Namespace details.
	 * 
	 * @param namespaceId i.e. namespace-10
	 */
	public NamespaceDto get(String namespaceId);

	/**
	 * Get configured namespaces of the specified datacenter.
	 * 
	 * @param datacenterId i.e. datacenter-1
	 * @return list of namespace objects.
	 */
	public List<NamespaceDto> getList(String datacenterId);
}
