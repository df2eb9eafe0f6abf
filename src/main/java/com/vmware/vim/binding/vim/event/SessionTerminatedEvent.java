package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the termination of a user login session.
 */
@versionClass(
   version1.class
)
@wsdlName("SessionTerminatedEvent")
@data
@propertyOrder({
   "sessionId",
   "terminatedUsername"
})
public interface SessionTerminatedEvent extends SessionEvent {
   /**
    * Session key for the user session terminated. Each session is
    * associated with a unique key.
    *
    * @return   Session key for the user session terminated. Each session is associated with a unique key
    */
   @versionClass(
      version1.class
   )
   String getSessionId();

   /**
    * Session key for the user session terminated. Each session is
    * associated with a unique key.
    *
    * @param      SessionId Session key for the user session terminated. Each session is associated with a unique key
    */
   @versionClass(
      version1.class
   )
   void setSessionId(final String SessionId);

   /**
    * User name associated with the session terminated.
    *
    * @return   User name associated with the session terminated
    */
   @versionClass(
      version1.class
   )
   String getTerminatedUsername();

   /**
    * User name associated with the session terminated.
    *
    * @param      TerminatedUsername User name associated with the session terminated
    */
   @versionClass(
      version1.class
   )
   void setTerminatedUsername(final String TerminatedUsername);
}
