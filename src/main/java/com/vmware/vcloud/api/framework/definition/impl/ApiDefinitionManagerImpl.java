/*
 * Creates, reads, updates and deletes API definitions and their file descriptors, turning entity
 * references into ids for the DAOs and converting between presentation entities and persistent
 * models through ConverterUtils. Each create first loads the parent record (the external service
 * for a definition, the definition for a file descriptor), builds the model, then passes it to
 * IdempotentManager, which either inserts it or returns the model already stored under the same
 * idempotent id. Reads and the update throw ResourceNotFoundException when the DAO returns null.
 * The class-level @Transactional annotation wraps the public methods in Spring transactions, and
 * Spring injects the DAOs and managers through the setters and field before any call.
 */
package com.vmware.vcloud.api.framework.definition.impl;

import com.vmware.vcloud.api.framework.annotations.IdempotentCreate;
import com.vmware.vcloud.api.framework.annotations.IdempotentDelete;
import com.vmware.vcloud.api.framework.annotations.ThrowsConstraintViolation;
import com.vmware.vcloud.api.framework.dao.ApiDefinitionDao;
import com.vmware.vcloud.api.framework.dao.ExternalServiceDao;
import com.vmware.vcloud.api.framework.dao.FileDescriptorDao;
import com.vmware.vcloud.api.framework.definition.ApiDefinitionManager;
import com.vmware.vcloud.api.framework.idempotent.IdempotentCreateResult;
import com.vmware.vcloud.api.framework.idempotent.IdempotentManager;
import com.vmware.vcloud.api.framework.utils.ConverterUtils;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ApiDefinition;
import com.vmware.vcloud.api.presentation.entity.extensibility.FileDescriptor;
import com.vmware.vcloud.api.presentation.service.ReferenceNotFoundException;
import com.vmware.vcloud.api.presentation.service.ResourceNotFoundException;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.api.framework.model.ApiDefinitionModel;
import com.vmware.vcloud.api.framework.model.FileDescriptorModel;
import com.vmware.vcloud.api.framework.model.LegacyExternalServiceModel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implements the interface.
 */
@Component("apiDefinitionManager")
@Transactional
public class ApiDefinitionManagerImpl implements ApiDefinitionManager {
	
	final Logger logger = LoggerHelper.getLogger(ApiDefinitionManagerImpl.class
			.getName());

	private ApiDefinitionDao apiDefDao;
	private ExternalServiceDao externalServiceDao;
	private FileDescriptorDao fileDescriptorDao;
	private IdempotentManager idempotentManager;

	@Autowired
	public void setApiDefDao(ApiDefinitionDao apiDefDao) {
		this.apiDefDao = apiDefDao;
	}

	@Autowired
	public void setExternalServiceDao(ExternalServiceDao externalServiceDao) {
		this.externalServiceDao = externalServiceDao;
	}

	@Autowired
	public void setFileDescriptorDao(FileDescriptorDao fileDescriptorDao) {
		this.fileDescriptorDao = fileDescriptorDao;
	}

	@Autowired
	public void setIdempotentManager(IdempotentManager idempotentManager) {
		this.idempotentManager = idempotentManager;
	}

	@Autowired
	private ConverterUtils converterUtils;

	@Override
	@IdempotentCreate
	@ThrowsConstraintViolation
	public ApiDefinition createApiDefinition(
			ApiDefinition definition, String idempotentId) {
		// A missing external service is reported as ReferenceNotFoundException on the reference
		// inside the request body, not as ResourceNotFoundException.
		BaseObjectId extSvcId = BaseObjectId.from(definition
				.getExternalServiceRef());
		logger.debug("Attempt to retrieve service {0}", new Object[]{extSvcId});

		LegacyExternalServiceModel extServiceModel = externalServiceDao
				.get(extSvcId);
		if (extServiceModel == null) {
			throw new ReferenceNotFoundException(
					definition.getExternalServiceRef());
		}

		// The new model is linked to the service model just loaded, so the service must exist
		// before conversion.
		ApiDefinitionModel model = converterUtils
				.createApiDefinitionModel(definition,
						extServiceModel);

		// The entity type string and idempotentId together are used to look up an earlier insert.
		// A null idempotentId gives a plain insert with a generated id; a repeated one returns the
		// stored model with isCreated false, and this method returns that model either way.
		IdempotentCreateResult<ApiDefinitionModel> idempotentResult = 
			idempotentManager.idempotentInsert(model, apiDefDao, 
				"com.vmware.vcloud.entity.apiDefinition", idempotentId);

		logger.trace("Created new {0} ID = {1}", 
			new Object[]{ApiDefinitionModel.class.getCanonicalName(), 
			idempotentResult.getModel().getId()});

		// A null base URI is passed here, while getPublicApiDefinition passes the caller's baseUri
		// to the same converter.
		return converterUtils.createApiDefinitionFromPersistentModel(idempotentResult.getModel(), null);
	}

	@Override
	@IdempotentCreate
	@ThrowsConstraintViolation
	public FileDescriptor createFileDescriptor(
			FileDescriptor fileDescriptor, String idempotentId) {
		BaseObjectId apiDefinitionId = BaseObjectId.from(fileDescriptor
				.getDefinitionRef());
		logger.debug("Attempt to retrieve api definition {0}",
				new Object[]{apiDefinitionId});

		ApiDefinitionModel defModel = apiDefDao.get(apiDefinitionId);
		if (defModel == null) {
			throw new ReferenceNotFoundException(
					fileDescriptor.getDefinitionRef());
		}

		FileDescriptorModel model = converterUtils.createFileDescriptorModel(fileDescriptor);
		// The definition is attached after conversion, so the descriptor points at the loaded
		// model rather than at the raw reference.
		model.setDefinition(defModel);

		// A separate entity type string is used, so a repeated key is looked up among file
		// descriptor records rather than definition records.
		IdempotentCreateResult<FileDescriptorModel> idempotentResult =
			idempotentManager.idempotentInsert(model, fileDescriptorDao, 
				"com.vmware.vcloud.entity.apiFileDescriptor", idempotentId);

		logger.trace("Created new {0} ID = {1}", 
			new Object[]{FileDescriptor.class.getCanonicalName(),
			idempotentResult.getModel().getId()});

		return converterUtils.createFileDescriptor(idempotentResult.getModel());
	}

	@IdempotentDelete
	@Override
	public void deleteApiDefinition(EntityRef defRef) {
		logger.debug("Attempt to delete api definition {0}", new Object[]{defRef});
		// No lookup precedes the delete, so what happens for an unknown id rests with deleteById.
		apiDefDao.deleteById(BaseObjectId.from(defRef));
	}

	@IdempotentDelete
	@Override
	public void deleteFileDescriptor(EntityRef fdRef) {
		logger.debug("Attempt to delete file descriptor {0}", new Object[]{fdRef});
		fileDescriptorDao.deleteById(BaseObjectId.from(fdRef));
	}

	@Override
	public ApiDefinition getApiDefinition(EntityRef defRef) {
		logger.debug("Attempt to get api definition {0}", new Object[]{defRef});
		// The id here is built from defRef.getId(), while the delete, file descriptor and update
		// paths build it from the whole reference.
		ApiDefinitionModel model = apiDefDao.get(
			BaseObjectId.from(defRef.getId()));
		if (model == null) {
			throw new ResourceNotFoundException(defRef);
		}

		return converterUtils.createApiDefinitionFromPersistentModel(model, null);
	}
	
	@Override
	public ApiDefinition getPublicApiDefinition(EntityRef defRef, String baseUri) {		
		// Same lookup and not-found rule as getApiDefinition, with no debug log.
		ApiDefinitionModel model = apiDefDao.get(
			BaseObjectId.from(defRef.getId()));
		if (model == null) {
			throw new ResourceNotFoundException(defRef);
		}
		return converterUtils.createApiDefinitionFromPersistentModel(model, baseUri);
	}

	@Override
	public FileDescriptor getFileDescriptor(EntityRef fdRef) {
		FileDescriptorModel model = fileDescriptorDao.get(
			BaseObjectId.from(fdRef));
		if (model == null) {
			throw new ResourceNotFoundException(fdRef);
		}

		return converterUtils.createFileDescriptor(model);
	}

	@Override
	public void updateApiDefinition(ApiDefinition apiDefinition) {
		logger.debug("Attempt to update api definition {0}", new Object[]{apiDefinition});
		EntityRef defRef = apiDefinition.getEntityRef();
		// The id comes from the entity's own reference; the stored model is loaded first and the
		// converter copies the new values onto it, so the DAO updates the existing persistent
		// model instead of a fresh one.
		ApiDefinitionModel model = apiDefDao.get(BaseObjectId.from(defRef));
		if (model == null) {
			throw new ResourceNotFoundException(defRef);
		}

		converterUtils.updateModel(apiDefinition, model);

		apiDefDao.update(model);
	}

}
