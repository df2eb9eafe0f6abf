/*
 * Writes each RepositoryTemplate operation as a function of a Session and hands it to execute,
 * which chooses the session. currentSession prefers an active transaction of the conversation
 * factory, and then an active transaction on the session factory's current session. Only when
 * neither exists does execute open a session with its own transaction, committing on return and
 * rolling back on a runtime exception. As a result, calls made inside a caller's transaction see
 * its uncommitted changes, while calls outside one are each atomic. getNamedQuery alone bypasses
 * this choice.
 */
package com.vmware.vcloud.common.repository.impl;

import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.common.repository.Page;
import com.vmware.vcloud.common.repository.RepositoryTemplate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.query.Query;

/**
 * {@link RepositoryTemplate} over a Hibernate session factory. Work joins the transaction of the
 * calling thread's conversation, if the factory has one, else the current session of the factory
 * (the one of a running Spring or Hibernate transaction). Where there is none, each call runs in
 * a session and transaction of its own.
 */
public class SessionFactoryRepositoryTemplate implements RepositoryTemplate {

   private final SessionFactory sessionFactory;

   /**
    * Null with the one-argument constructor; then only the session factory's current session is
    * looked for.
    */
   private final ConversationFactoryInterface conversationFactory;

   public SessionFactoryRepositoryTemplate(SessionFactory sessionFactory) {
      this(sessionFactory, null);
   }

   public SessionFactoryRepositoryTemplate(SessionFactory sessionFactory,
         ConversationFactoryInterface conversationFactory) {
      this.sessionFactory = sessionFactory;
      this.conversationFactory = conversationFactory;
   }

   @Override
   public <T> T findById(Serializable id, Class<T> type) {
      return execute(session -> session.get(type, id));
   }

   @Override
   public <T> List<T> findAll(Class<T> type) {
      return execute(session -> session.createQuery("from " + type.getName(), type).list());
   }

   @Override
   @SuppressWarnings("unchecked")
   public <T> Page<T> findAll(Class<T> type, int page, int pageSize) {
      return execute(session -> {
         // The count and the page are read in the same session and transaction. The first row is
         // (page - 1) * pageSize, so page must be 1 or more: for page 3 with pageSize 20, rows 41
         // to 60 are read, and page 1 starts at row 0.
         long total = session.createQuery("select count(*) from " + type.getName(), Long.class).uniqueResult();
         List<T> records = session.createQuery("from " + type.getName(), type)
               .setFirstResult((page - 1) * pageSize)
               .setMaxResults(pageSize)
               .list();
         return new Page<>(records, total, page, pageSize);
      });
   }

   @Override
   @SuppressWarnings("unchecked")
   public <T> List<T> findByCriteria(DetachedCriteria criteria) {
      return execute(session -> criteria.getExecutableCriteria(session).list());
   }

   @Override
   @SuppressWarnings("unchecked")
   public <T> List<T> findTopByCriteria(DetachedCriteria criteria, int maxResults) {
      // The cap is applied to the executable criteria, so at most maxResults models are returned.
      return execute(session -> criteria.getExecutableCriteria(session).setMaxResults(maxResults).list());
   }

   @Override
   @SuppressWarnings("unchecked")
   public <T> T findUniqueByCriteria(DetachedCriteria criteria) {
      // When more than one row matches, uniqueResult throws; outside a caller's transaction, that
      // exception also rolls back the own transaction.
      return execute(session -> (T) criteria.getExecutableCriteria(session).uniqueResult());
   }

   @Override
   @SuppressWarnings("rawtypes")
   public Query getNamedQuery(String name) {
      // Not routed through execute: it needs a current session of the session factory, with no
      // fallback to a session of its own, and the caller runs the query within that session.
      return sessionFactory.getCurrentSession().getNamedQuery(name);
   }

   @Override
   public void save(Object model) {
      execute(session -> {
         // saveOrUpdate decides between insert and update from the model's state, so one method
         // serves new and known models.
         session.saveOrUpdate(model);
         return null;
      });
   }

   @Override
   public void delete(Object model) {
      execute(session -> {
         session.delete(model);
         return null;
      });
   }

   @Override
   public int delete(String hql, Map<String, ?> parameters) {
      return execute(session -> {
         Query<?> query = session.createQuery(hql);
         // Each map entry is bound as a named parameter; an empty map binds none, and the map
         // itself must not be null.
         for (Map.Entry<String, ?> parameter : parameters.entrySet()) {
            query.setParameter(parameter.getKey(), parameter.getValue());
         }
         return query.executeUpdate();
      });
   }

   private <R> R execute(Function<Session, R> work) {
      Session current = currentSession();
      // The session is joined, so nothing here commits or rolls back: the transaction's owner
      // decides, and any exception passes to it.
      if (current != null) {
         return work.apply(current);
      }
      // try-with-resources closes the own session after the commit or the rollback, on every path.
      try (Session session = sessionFactory.openSession()) {
         Transaction transaction = session.beginTransaction();
         try {
            R result = work.apply(session);
            transaction.commit();
            return result;
         } catch (RuntimeException e) {
            // Only a transaction still active is rolled back, as when the work throws before the
            // commit; the original exception is rethrown either way.
            if (transaction.isActive()) {
               transaction.rollback();
            }
            throw e;
         }
      }
   }

   private Session currentSession() {
      // The factory is asked isTransactionActive before getConversation, so a thread with no
      // active conversation transaction does not get a session opened just for this check.
      if (conversationFactory != null && conversationFactory.isTransactionActive()) {
         return conversationFactory.getConversation().getSession();
      }
      try {
         Session session = sessionFactory.getCurrentSession();
         // A current session without an active transaction is treated as none, so the call gets a
         // transaction of its own.
         return session.getTransaction().isActive() ? session : null;
      } catch (HibernateException e) {
         // getCurrentSession throws when no current session can be found in the factory's
         // configured context; that is treated as no session.
         return null;
      }
   }
}
