/*
 * Stands in for the user session of the cloud back end's interfaces (outside code): a login of a
 * user, known by its id, which expires, and keeps attributes (e.g. the login's security context).
 */
package com.vmware.ssdc.backendbase.interfaces;

public interface UserSession {

   String getSessionId();

   boolean isExpired();

   /**
    * @return the attribute's value, or null when the session has none of that name
    */
   Object getAttribute(String name);

   void setAttribute(String name, Object value);
}
