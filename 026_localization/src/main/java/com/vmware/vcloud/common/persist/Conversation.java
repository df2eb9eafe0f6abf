package com.vmware.vcloud.common.persist;

import java.io.Serializable;

import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.LockOptions;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.query.Query;

/**
 * A unit of work with the database: one Hibernate session and at most one transaction on it at a
 * time.
 */
public class Conversation {

   private final Session session;

   private Transaction transaction;

   public Conversation(Session session) {
      this.session = session;
   }

   public Session getSession() {
      return session;
   }

   /**
    * @throws IllegalStateException if a transaction is already active
    */
   public void beginTransaction() {
      if (isTransactionActive()) {
         throw new IllegalStateException("A transaction is already active");
      }
      transaction = session.beginTransaction();
   }

   /**
    * @throws IllegalStateException if no transaction is active
    */
   public void commitTransaction() {
      if (!isTransactionActive()) {
         throw new IllegalStateException("No transaction is active");
      }
      transaction.commit();
   }

   public void rollBackTransactionIfActive() {
      if (isTransactionActive()) {
         transaction.rollback();
      }
   }

   public boolean isTransactionActive() {
      return transaction != null && transaction.isActive();
   }

   public <T> T get(Class<T> type, Serializable id) {
      return session.get(type, id);
   }

   public Serializable save(Object entity) {
      return session.save(entity);
   }

   public void update(Object entity) {
      session.update(entity);
   }

   public void saveOrUpdate(Object entity) {
      session.saveOrUpdate(entity);
   }

   public void delete(Object entity) {
      session.delete(entity);
   }

   /**
    * Writes the pending changes to the database.
    */
   public void flush() {
      session.flush();
   }

   /**
    * Forgets the loaded objects and the pending changes.
    */
   public void clear() {
      session.clear();
   }

   public void refresh(Object entity) {
      session.refresh(entity);
   }

   /**
    * Raises the version of a versioned entity at flush even if none of its fields changed, so that
    * a concurrent writer of the same entity fails.
    */
   public void incrementVersion(Object entity) {
      session.buildLockRequest(new LockOptions(LockMode.OPTIMISTIC_FORCE_INCREMENT)).lock(entity);
   }

   @SuppressWarnings("deprecation")
   public Criteria createCriteria(Class<?> type) {
      return session.createCriteria(type);
   }

   @SuppressWarnings("rawtypes")
   public Query createQuery(String hql) {
      return session.createQuery(hql);
   }

   /**
    * Ends the conversation, rolling back a transaction left open.
    */
   public void close() {
      rollBackTransactionIfActive();
      session.close();
   }
}
