package com.vmware.vcloud.api.framework.definition;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ApiDefinition;
import com.vmware.vcloud.api.presentation.entity.extensibility.FileDescriptor;

/**
 * Interface for manipulating API definitions using a simple CRUD semantics.
 */
public interface ApiDefinitionManager {

	/**
	 * Creates the definition entity.
	 * 
	 * @param definition
	 * @param idempotentId
	 * @return
	 */
	public ApiDefinition createApiDefinition(
		ApiDefinition definition, String idempotentId);

	/**
	 * Updates the definition.
	 * 
	 * @param apiDefinition
	 */
	public void updateApiDefinition(ApiDefinition apiDefinition);

	/**
	 * Deletes the definition entity.
	 * @param apiDefinitionRef
	 */
	public void deleteApiDefinition(EntityRef apiDefinitionRef);

	/**
	 * Gets the definition entity.
	 * 
	 * @param defRef
	 * @return
	 */
	public ApiDefinition getApiDefinition(EntityRef defRef);
	
	/**
	 * Retrieves an API definition that is public to all users within a tenant
	 * 
	 * @param defRef - reference to API definition
	 * @return
	 */
	public ApiDefinition getPublicApiDefinition(EntityRef defRef, String baseUri);

	/**
	 * Creates the file descriptor for definition entity.
	 * 
	 * @param fileDescriptor
	 * @param idempotentId
	 * @return
	 */
	public FileDescriptor createFileDescriptor(
		FileDescriptor fileDescriptor, String idempotentId);

	/**
	 * Gets the file descriptor for definition entity.
	 * 
	 * @param fdRef
	 * @return
	 */
	public FileDescriptor getFileDescriptor(EntityRef fdRef);

	/**
	 * Deletes the file descriptor entity.
	 * 
	 * @param fdRef
	 */
	public void deleteFileDescriptor(EntityRef fdRef);

}
