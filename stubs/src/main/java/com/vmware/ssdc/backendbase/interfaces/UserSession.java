/*
 * Stands in for the user session of the cloud back end's interfaces (outside code): a login of a
 * user, known by its id, which expires.
 */
package com.vmware.ssdc.backendbase.interfaces;

public interface UserSession {

   String getSessionId();

   boolean isExpired();
}
