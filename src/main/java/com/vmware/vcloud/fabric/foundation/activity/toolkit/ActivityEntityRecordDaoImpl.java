/*
 * Stores records that map a handle plus an activity name to an entity ID, and deletes those
 * records by entity ID. Create and delete each run in an isolated conversation with their own
 * transaction. They commit on success, and a finally block rolls back any transaction still
 * active. Creation is idempotent per handle and activity name: an existing match returns its
 * stored entity ID instead of saving a new record. The private find query uses whichever
 * conversation the caller has already begun.
 */
package com.vmware.vcloud.fabric.foundation.activity.toolkit;

import com.vmware.vcloud.activity.toolkit.ActivityEntityRecordDao;
import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.common.model.ActivityEntityRecordModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.UUID;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This DAO provides the ability to look up the appropriate vCloud Entity ID given an activityName
 * and handle.
 */
@Service
public class ActivityEntityRecordDaoImpl implements ActivityEntityRecordDao {

   private static final Logger log =
         LoggerHelper.getLogger(ActivityEntityRecordDaoImpl.class.getName());

   /**
    * Bulk delete that removes every record with the given entity ID, whatever its handle or
    * activity name.
    */
   private static final String DELETE_HQL =
         "DELETE ActivityEntityRecordModel WHERE entityId = :entityId";

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   /**
    * Lets the factory be supplied directly as an alternative to field autowiring.
    */
   public final void setConversationFactoryInterface(
         ConversationFactoryInterface conversationFactory) {
      this.conversationFactory = conversationFactory;
   }

   @Override
   public URI createEntityRecord(final URI handle, final URI entityId,
         final String activityName) {

      // executeIsolated returns whatever run returns, so the entity ID chosen inside the
      // transaction becomes this method's result.
      return conversationFactory.executeIsolated(new RunnableContext<URI>() {

         @Override
         public URI run() {
            Conversation conversation = conversationFactory.getConversation();
            conversation.beginTransaction();
            try {
               ActivityEntityRecordModel existingActivityEntityRecordModel =
                     find(handle, activityName);

               // A repeated call with the same handle and activity name returns the first stored
               // ID, even if a different entityId is passed this time. Returning here skips the
               // commit, so the finally block rolls back the read-only transaction.
               if (existingActivityEntityRecordModel != null) {
                  log.trace(
                        "Found preexisting Activity Entity Record: handle={0}, activityName={1}, "
                              + "entityId={2}",
                        handle, activityName, existingActivityEntityRecordModel.getEntityId());
                  return existingActivityEntityRecordModel.getEntityId().toURI();
               }

               URI modelEntityId = entityId;
               // A null entityId asks for a fresh ID, so a random UUID is turned into a cloud URI.
               if (modelEntityId == null) {
                  modelEntityId = CloudURI.from(UUID.randomUUID());
               }

               ActivityEntityRecordModel activityEntityRecordModel =
                     new ActivityEntityRecordModel();
               activityEntityRecordModel.setHandle(BaseObjectId.from(handle));
               activityEntityRecordModel.setEntityId(BaseObjectId.from(modelEntityId));
               activityEntityRecordModel.setActivityName(activityName);
               conversation.save(activityEntityRecordModel);
               // After the commit, rollBackTransactionIfActive has nothing to undo; if the save or
               // anything earlier throws, the finally block discards the partial work instead.
               conversation.commitTransaction();

               log.trace("Created new Activity Entity Record: handle={0}, activityName={1}, "
                     + "entityId={2}", handle, activityName, modelEntityId);

               return modelEntityId;
            } finally {
               conversation.rollBackTransactionIfActive();
            }
         }
      });
   }

   @Override
   public URI createEntityRecord(URI handle, String activityName) {
      // Passes a null entity ID so that a record created for the first time gets a generated ID.
      return createEntityRecord(handle, null, activityName);
   }

   @Override
   public void deleteEntityRecord(final URI entityId) {
      conversationFactory.executeIsolated(new RunnableContext<Void>() {

         @Override
         public Void run() {
            Conversation conversation = conversationFactory.getConversation();
            conversation.beginTransaction();
            try {
               Query query = conversation.createQuery(DELETE_HQL);
               query.setParameter("entityId", BaseObjectId.from(entityId));
               // executeUpdate returns the number of rows removed; zero is not an error and is
               // only logged as false.
               boolean entryDeleted = query.executeUpdate() >= 1;
               log.trace("Deleting Activity Entity Record: entityId={0}, entry deleted={1}",
                     entityId, entryDeleted);
               conversation.commitTransaction();
            } finally {
               conversation.rollBackTransactionIfActive();
            }
            return null;
         }
      });
   }

   private ActivityEntityRecordModel find(URI handle, String activityName) {
      Conversation conversation = conversationFactory.getConversation();
      Criteria criteria = conversation.createCriteria(ActivityEntityRecordModel.class);
      criteria.add(Restrictions.eq("activityName", activityName));
      criteria.add(Restrictions.eq("handle", BaseObjectId.from(handle)));
      // uniqueResult gives null when nothing matches, which createEntityRecord treats as a request
      // to create a record; more than one match makes Hibernate throw.
      return (ActivityEntityRecordModel) criteria.uniqueResult();
   }

}
