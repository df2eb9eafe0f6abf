/*
 * Stands in for the session manager of the cloud back end (outside code): the sessions of logged-in
 * users are kept in memory for the life of the cell, each known by a random id. A session expires
 * when it has not been used for half an hour.
 */
package com.vmware.ssdc.backendbase.security.impl;

import com.vmware.ssdc.backendbase.interfaces.SessionManager;
import com.vmware.ssdc.backendbase.interfaces.UserSession;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class InMemorySessionManager implements SessionManager {

   private static final long IDLE_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(30);

   private final Map<String, Session> sessions = new ConcurrentHashMap<>();

   @Override
   public UserSession createSession(BaseObjectId userId, BaseObjectId orgId, Object credentials) {
      Session session = new Session(UUID.randomUUID().toString());
      sessions.put(session.getSessionId(), session);
      return session;
   }

   @Override
   public UserSession getSessionAndUpdateAccess(String sessionId, boolean updateAccess) {
      Session session = sessions.get(sessionId);
      if (session != null && updateAccess && !session.isExpired()) {
         session.lastAccess = System.currentTimeMillis();
      }
      return session;
   }

   private static final class Session implements UserSession {

      private final String sessionId;

      private final Map<String, Object> attributes = new ConcurrentHashMap<>();

      private volatile long lastAccess = System.currentTimeMillis();

      Session(String sessionId) {
         this.sessionId = sessionId;
      }

      @Override
      public String getSessionId() {
         return sessionId;
      }

      @Override
      public boolean isExpired() {
         return System.currentTimeMillis() - lastAccess > IDLE_TIMEOUT_MILLIS;
      }

      @Override
      public Object getAttribute(String name) {
         return attributes.get(name);
      }

      @Override
      public void setAttribute(String name, Object value) {
         attributes.put(name, value);
      }
   }
}
