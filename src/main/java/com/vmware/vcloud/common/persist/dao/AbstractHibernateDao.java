/*
 * Implements each BaseDao call by looking up the calling thread's conversation from the injected
 * factory at the time of the call, so one DAO instance can serve many threads without holding a
 * session. The subclass supplies the model class, which get and the default criteria use.
 * Protected helpers build criteria and HQL queries on that same conversation. The DAO never begins
 * or commits a transaction itself.
 */
package com.vmware.vcloud.common.persist.dao;

import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * {@link BaseDao} over the calling thread's conversation. A subclass names its model class.
 */
public abstract class AbstractHibernateDao<T, ID extends Serializable> implements BaseDao<T, ID> {

   /**
    * Must be injected before any data method runs, because every call reaches the database through
    * it.
    */
   private ConversationFactoryInterface conversationFactory;

   @Autowired
   public void setConversationFactory(ConversationFactoryInterface conversationFactory) {
      this.conversationFactory = conversationFactory;
   }

   protected abstract Class<T> getModelClass();

   protected Conversation getConversation() {
      // The conversation is fetched anew on each call rather than cached, so each thread uses its
      // own.
      return conversationFactory.getConversation();
   }

   @Override
   public T get(ID id) {
      return getConversation().get(getModelClass(), id);
   }

   @Override
   public List<T> get(Collection<ID> ids) {
      List<T> models = new ArrayList<>();
      // Each id is loaded with its own get, in the collection's iteration order. Ids with no model
      // are skipped, so the list can be shorter than ids: for ids 1, 2 and 3 with 2 absent, the
      // result holds the models of 1 and 3. An id given twice adds its model twice.
      for (ID id : ids) {
         T model = get(id);
         if (model != null) {
            models.add(model);
         }
      }
      return models;
   }

   @Override
   public Serializable insert(T model) {
      return getConversation().save(model);
   }

   @Override
   public void update(T model) {
      getConversation().update(model);
   }

   @Override
   public void refresh(T model) {
      getConversation().refresh(model);
   }

   @Override
   public void delete(T model) {
      getConversation().delete(model);
   }

   @Override
   public void deleteById(ID id) {
      // The model is loaded first, so an id with no model is a quiet no-op rather than an error.
      T model = get(id);
      if (model != null) {
         getConversation().delete(model);
      }
   }

   protected Criteria createCriteria() {
      // The criteria are bound to the conversation of the thread that calls this, and should be
      // listed on that thread.
      return getConversation().createCriteria(getModelClass());
   }

   /**
    * @param type a model class other than this DAO's, e.g. a view over it
    */
   protected Criteria createCriteria(Class<?> type) {
      return getConversation().createCriteria(type);
   }

   /**
    * @return the models whose property has the given value
    */
   @SuppressWarnings("unchecked")
   protected List<T> findListByCriteria(String propertyName, Object value) {
      return createCriteria().add(Restrictions.eq(propertyName, value)).list();
   }

   @SuppressWarnings("rawtypes")
   protected Query createQuery(String hql) {
      return getConversation().createQuery(hql);
   }
}
