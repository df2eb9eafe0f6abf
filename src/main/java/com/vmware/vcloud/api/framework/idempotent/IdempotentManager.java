package com.vmware.vcloud.api.framework.idempotent;

import com.vmware.vcloud.api.framework.dao.IdempotentStoreDao;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.api.framework.model.IdempotentStoreModel;
import com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator;
import com.vmware.vcloud.common.persist.dao.BaseDao;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.Date;

import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Implementation for idempotent persistence.
 */
@Component
public class IdempotentManager {
	
	private static final Logger logger = LoggerHelper.getLogger(IdempotentManager.class
			.getCanonicalName());

	private IdempotentStoreDao idempotentStoreDao;
	private ConversationAdapter conversationAdapter;
	private BaseObjectIdGenerator identifierGenerator;

	@Autowired
	public void setIdempotentStoreDao(IdempotentStoreDao idempotentStoreDao) {
		this.idempotentStoreDao = idempotentStoreDao;
	}

	@Autowired
	public void setConversationAdapter(ConversationAdapter conversationAdapter) {
		this.conversationAdapter = conversationAdapter;
	}

	@Autowired
	public void setIdentifierGenerator(BaseObjectIdGenerator identifierGenerator) {
		this.identifierGenerator = identifierGenerator;
	}

	/**
	 * Invokes idempotent insert or standard insert operation in case the idempotent key
	 * is not available.
	 * 
	 * A standard insert operation if idempotentKey is not supplied.
	 * Idempotent operation persists model record and idempotent record.
	 * Constraint check error indicates that a second insert attempted and second 
	 * insert just returns the existing model.
	 * 
	 * @param <Model>
	 * @param model
	 * @param daoToUse
	 * @param entityType
	 * @param idempotentKey
	 * @return
	 */
	public <Model extends IdempotentModel> IdempotentCreateResult<Model> idempotentInsert(
			Model model, BaseDao<Model, BaseObjectId> daoToUse, String entityType, 
			String idempotentKey) {

		// A null key bypasses the idempotent store entirely, so every call inserts a new row under
		// a fresh id.
		return idempotentKey == null ? insertModel(model, daoToUse) 
			: idempotentInsertModel(model, daoToUse, entityType, idempotentKey);
	}
	
	/**
	 * Implements the standard insert operation.
	 * 
	 * @param model
	 * @param daoToUse
	 * @return
	 */
	private <Model extends IdempotentModel> IdempotentCreateResult<Model> insertModel(
		Model model, BaseDao<Model, BaseObjectId> daoToUse) {
		
		logger.debug("Trying to do normal insert, model = {0}", new Object[]{model});
		
		model.setId(identifierGenerator.generate());
		daoToUse.insert(model);
		
		return new IdempotentCreateResult<Model>(model, true);
	}
	
	/**
	 * Implements the idempotent insert. 
	 * 
	 * @param model
	 * @param daoToUse
	 * @param entityType
	 * @param idempotentKey
	 * @return
	 */
	private <Model extends IdempotentModel> IdempotentCreateResult<Model> idempotentInsertModel(
			Model model, BaseDao<Model, BaseObjectId> daoToUse, 
			String entityType, String idempotentKey) {
		
		logger.debug("Trying to do idempotent insert, model = {0}, key = {1}, "
			+ "entityType = {2}", new Object[]{model, idempotentKey, entityType});
		
		BaseObjectId idempotentId = null;
		boolean flushSuccessfull = false;
		IdempotentCreateResult<Model> result = null;
		try {
			// first try to insert the idempotent record (key, entity type)
			// if it fails, a record for this key already exists
			IdempotentStoreModel idempotentStore = new IdempotentStoreModel();
			idempotentStore.setIdempotentKey(idempotentKey);
			idempotentStore.setEntityType(entityType);
			idempotentStore.setDateCreated(new Date());
			// The store record's generated id is reused as the model's id. A later lookup by key
			// can then read the model through that same id.
			idempotentId = (BaseObjectId) idempotentStoreDao.insert(idempotentStore);

			// Flushing forces the store insert to the database now. A duplicate key therefore
			// surfaces as ConstraintViolationException inside this try, before the model itself is
			// inserted.
			conversationAdapter.flush();
			
			flushSuccessfull = true;
		} catch (ConstraintViolationException e1) {
			result = handleConstraintException(model, daoToUse, entityType, idempotentKey);
		}
	
		// Only true when the store record was written. After a constraint violation, result
		// already holds the existing model and nothing new is inserted.
		if (flushSuccessfull) {
			model.setId(idempotentId);
			daoToUse.insert(model);
			
			result = new IdempotentCreateResult<Model>(model, true);
		}
		
		return result;
	}
		
	/**
	 * Handles the ConstraintException. It retrieves the idempotent store model
	 * and then it invokes the given DAO to fetch the model.
	 * 
	 * @param model
	 * @param daoToUse
	 * @param entityType
	 * @param idempotentKey
	 * @return
	 */
	private <Model> IdempotentCreateResult<Model> handleConstraintException(
			Model model, BaseDao<Model, BaseObjectId> daoToUse,
			String entityType, String idempotentKey) {
		// The clear below discards the store record whose flush failed, so the following reads in
		// this conversation do not try to write it again.
		logger.debug("Failed to insert the {0}", new Object[]{model});
		
		// first clear the conversation
		conversationAdapter.clear();

		// failed to insert model for existing key
		// find idempotent record to get the BaseObjectId of the model
		IdempotentStoreModel existingStoreModel = idempotentStoreDao.find(
			entityType, idempotentKey);
		// The key collided, yet no record exists for this entity type and key.
		if (existingStoreModel == null) {
			
			logger.debug("Failed to find record in idempotentStore table, "
				+ "entityType = {0}, idempotentKey = {1}", new Object[]{entityType, 
				idempotentKey});
			
			throw new IdempotentInsertException();
		}

		// now that we found the idempotent record, read the existing model
		Model existingModel = daoToUse.get(existingStoreModel.getId());
		
		// The key is known, but this DAO has no entity with the stored id. The caller is told the
		// idempotent key is invalid.
		if (existingModel == null) {
			
			logger.debug("Failed to find record in entity table BaseObjectId = {0}", 
				new Object[]{existingStoreModel.getId()});
			
			throw new BadRequestException(
					MessageId.INVALID_IDEMPOTENT_KEY, new Object[]{idempotentKey});
		}

		// Marked as not created, because this is the model saved by the earlier call with the same
		// key.
		return new IdempotentCreateResult<Model>(existingModel, false);
	}
}
