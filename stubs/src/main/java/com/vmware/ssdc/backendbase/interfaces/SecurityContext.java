/*
 * Stands in for the security context of the cloud back end (outside code): who the current call
 * runs as, in which organization, with which rights.
 */
package com.vmware.ssdc.backendbase.interfaces;

import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public interface SecurityContext {

   /**
    * The user the call runs as.
    */
   BaseObjectId getUserId();

   /**
    * The user who logged in; differs from the user id when one user acts for another.
    */
   BaseObjectId getLoginUserId();

   BaseObjectId getOrgId();

   /**
    * The organization members the user is, or acts through (the user and its groups).
    */
   List<BaseObjectId> getOrgMemberIdList();

   Set<Operation> getOperations();

   Locale getLocale();

   boolean isAnonymous();
}
