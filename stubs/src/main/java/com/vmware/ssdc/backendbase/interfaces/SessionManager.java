/*
 * Stands in for the session manager of the cloud back end's interfaces (outside code): it makes
 * the sessions of logged-in users and finds them again by id.
 */
package com.vmware.ssdc.backendbase.interfaces;

import com.vmware.vcloud.common.model.BaseObjectId;

public interface SessionManager {

   /**
    * @param credentials what the login was made with, if the session keeps it; may be null
    * @return a new session of the user in the organization
    */
   UserSession createSession(BaseObjectId userId, BaseObjectId orgId, Object credentials);

   /**
    * @param updateAccess whether to count this as an access that keeps the session alive
    * @return the session with that id, or null if there is none
    */
   UserSession getSessionAndUpdateAccess(String sessionId, boolean updateAccess);
}
