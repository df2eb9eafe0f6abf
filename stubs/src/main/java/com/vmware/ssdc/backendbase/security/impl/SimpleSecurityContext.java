/*
 * Stands in for the security context implementation of the cloud back end (outside code): a user
 * of an organization with a set of rights.
 */
package com.vmware.ssdc.backendbase.security.impl;

import com.vmware.ssdc.backendbase.interfaces.SecurityContext;
import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SimpleSecurityContext implements SecurityContext {

   private final BaseObjectId userId;

   private final BaseObjectId loginUserId;

   private final BaseObjectId orgId;

   private final List<BaseObjectId> orgMemberIds;

   private final Set<Operation> operations;

   private final Locale locale;

   /**
    * @param operations the rights of the user; a copy is kept
    */
   public SimpleSecurityContext(BaseObjectId userId, BaseObjectId loginUserId, BaseObjectId orgId,
         List<BaseObjectId> orgMemberIds, Set<Operation> operations, Locale locale) {
      this.userId = userId;
      this.loginUserId = loginUserId;
      this.orgId = orgId;
      this.orgMemberIds = Collections.unmodifiableList(orgMemberIds);
      this.operations = operations.isEmpty() ? Collections.<Operation>emptySet()
            : Collections.unmodifiableSet(EnumSet.copyOf(operations));
      this.locale = locale;
   }

   @Override
   public BaseObjectId getUserId() {
      return userId;
   }

   @Override
   public BaseObjectId getLoginUserId() {
      return loginUserId;
   }

   @Override
   public BaseObjectId getOrgId() {
      return orgId;
   }

   @Override
   public List<BaseObjectId> getOrgMemberIdList() {
      return orgMemberIds;
   }

   @Override
   public Set<Operation> getOperations() {
      return operations;
   }

   @Override
   public Locale getLocale() {
      return locale;
   }

   @Override
   public boolean isAnonymous() {
      return userId == null;
   }
}
