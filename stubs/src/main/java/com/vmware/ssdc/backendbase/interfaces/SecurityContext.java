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

   /**
    * The organization the call runs in; the same as {@link #getOrgId()}.
    */
   default BaseObjectId getOrganizationId() {
      return getOrgId();
   }

   /**
    * The organization the user logged in to. The contexts made here log in to the organization
    * they run in.
    */
   default BaseObjectId getLoginOrgId() {
      return getOrgId();
   }

   /**
    * Whether the call runs with the rights of the system (every operation).
    */
   default boolean isAdmin() {
      return getOperations().containsAll(java.util.EnumSet.allOf(Operation.class));
   }

   /**
    * The organization's name, for the log; a context made here knows its organization by id only.
    */
   default String getOrganizationName() {
      return String.valueOf(getOrgId());
   }

   /**
    * The user's name, for the log; a context made here knows its user by id only.
    */
   default String getUserName() {
      return String.valueOf(getUserId());
   }
}
