package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.exceptions.MemberNotFoundException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * The public entry points hand their bodies, wrapped in closures, to the woven transaction,
 * retry and security aspects.
 */
@Service("SecurityGroupService")
public class SecurityGroupServiceImpl extends VsmContainerBaseServiceImpl implements SecurityGroupService,
      SecurityGroupMemberProvider {
   static final Logger logger;
   /**
    * Each entry point passes its own static part to the aspects to identify its join point.
    * Sharing one between methods would give the aspects the wrong signature.
    */
   private static JoinPoint.StaticPart ajc$tjp_20;
   private static JoinPoint.StaticPart ajc$tjp_21;
   private static JoinPoint.StaticPart ajc$tjp_22;
   private static JoinPoint.StaticPart ajc$tjp_23;
   private static JoinPoint.StaticPart ajc$tjp_24;
   /**
    * Annotation caches for the two remove overloads. Each stays null until the first call of its
    * overload.
    */
   private static Annotation ajc$anno$17;
   private static JoinPoint.StaticPart ajc$tjp_25;
   private static JoinPoint.StaticPart ajc$tjp_26;
   private static JoinPoint.StaticPart ajc$tjp_27;
   private static JoinPoint.StaticPart ajc$tjp_28;
   private static Annotation ajc$anno$18;
   private static JoinPoint.StaticPart ajc$tjp_29;
   private static JoinPoint.StaticPart ajc$tjp_30;
   private static JoinPoint.StaticPart ajc$tjp_31;
   private static JoinPoint.StaticPart ajc$tjp_32;
   private static JoinPoint.StaticPart ajc$tjp_33;
   private static JoinPoint.StaticPart ajc$tjp_34;
   private static JoinPoint.StaticPart ajc$tjp_35;
   private static JoinPoint.StaticPart ajc$tjp_36;
   private static JoinPoint.StaticPart ajc$tjp_37;
   private static JoinPoint.StaticPart ajc$tjp_38;
   private static JoinPoint.StaticPart ajc$tjp_39;
   private static JoinPoint.StaticPart ajc$tjp_40;
   private static JoinPoint.StaticPart ajc$tjp_41;

   /**
    * Get members of specific group by type
    * 
    * @param groupId
    * @param clazz
    * @return List of objects of passed type which are members of the group
    */
   @Override
   @Transactional(readOnly = true)
   public <F extends GroupableDomainObject> Collection<F> getMembers(String groupId, Class<F> clazz) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      // Closure argument arrays keep one layout throughout this class: the target first, then the
      // parameters in declaration order, then the join point when one was built.
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = groupId;
      args[2] = clazz;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure73(args), ajc$tjp_20);
   }

   @Override
   @Transactional
   public Collection<GroupableDomainObject> getExcludeMembers(String groupId) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = groupId;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure75(args), ajc$tjp_21);
   }

   @Override
   @Transactional
   public <F extends GroupableDomainObject> Collection<F> getExcludeMembers(String groupId, Class<F> clazz) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = groupId;
      args[2] = clazz;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure77(args), ajc$tjp_22);
   }

   /**
    * 
    * @param groupId
    * @param memberRelationshipType
    * @return Collection of members of specified group filtered by type
    */
   @Transactional(readOnly = true)
   private <F extends GroupableDomainObject> Collection<F> getGroupMembers(String groupId, Class<F> clazz,
         RelationshipType memberRelationshipType) {
      // Because the transaction advice is applied inside the method body, calls to this private
      // method from within the class also pass through the transaction aspect with readOnly set.
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[4];
      args[0] = this;
      args[1] = groupId;
      args[2] = clazz;
      args[3] = memberRelationshipType;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure79(args), ajc$tjp_23);
   }

   @Override
   @Transactional
   @TransactionRetry
   public void remove(String groupId, Collection<String> identifiers) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, groupId, identifiers);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         // The cast relies on Factory.makeJP returning an object that also implements
         // ProceedingJoinPoint. The same object is passed both as joinPoint and as the proceeding
         // join point.
         ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
         // the retry annotation is looked up once and then cached
         Annotation annotation = ajc$anno$17;
         // The cache is a plain static field, so two first calls may both do the reflective
         // lookup. Each stores an equal annotation for the same method, so the later write changes
         // nothing.
         if (annotation == null) {
            // The lookup matches by name and exact parameter types. Renaming this method or
            // changing its parameters makes getDeclaredMethod throw NoSuchMethodException, and
            // that then reaches the catch below on every call.
            annotation = SecurityGroupServiceImpl.class.getDeclaredMethod("remove", String.class, Collection.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$17 = annotation;
         }
         remove_aroundBody83$advice(this, groupId, identifiers, joinPoint, retryAspect, proceedingJoinPoint,
               (TransactionRetry) annotation);
      } catch (Throwable thrown) {
         // This method declares no checked exceptions, so rethrow$ must return an unchecked type
         // for this throw to compile. Every Throwable from the reflective lookup, the advice or
         // the body passes through it.
         throw rethrow$(thrown);
      }
   }

   @Override
   @Transactional
   public void removeIfExists(String groupId, Collection<String> identifiers) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = groupId;
      args[2] = identifiers;
      transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure85(args), ajc$tjp_25);
   }

   @Override
   @Transactional
   public void removeExcludeMembers(String groupId, Collection<String> identifiers) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = groupId;
      args[2] = identifiers;
      transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure87(args), ajc$tjp_26);
   }

   @Override
   @Transactional
   public void removeExcludeMembersIfExists(String groupId, Collection<String> identifiers) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = groupId;
      args[2] = identifiers;
      transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure89(args), ajc$tjp_27);
   }

   @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ_WRITE)
   private void remove(String groupId, Collection<String> identifiers, RelationshipType memberRelationshipType,
         boolean failIfExists) {
      try {
         Object[] joinPointArgs = new Object[4];
         joinPointArgs[0] = groupId;
         joinPointArgs[1] = identifiers;
         joinPointArgs[2] = memberRelationshipType;
         // The flag is boxed because join point and closure arguments are Object arrays. Both
         // arrays must carry it at the same position, right after the relationship type.
         joinPointArgs[3] = Conversions.booleanObject(failIfExists);
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, joinPointArgs);
         VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
         Object[] closureArgs = new Object[6];
         closureArgs[0] = this;
         closureArgs[1] = groupId;
         closureArgs[2] = identifiers;
         closureArgs[3] = memberRelationshipType;
         closureArgs[4] = Conversions.booleanObject(failIfExists);
         closureArgs[5] = joinPoint;
         // The closure is linked to the join point so that proceed on the returned
         // ProceedingJoinPoint runs the removal body. The body runs only if the security aspect
         // proceeds.
         ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure91(closureArgs))
               .linkClosureAndJoinPoint(69648);
         // the security annotation is looked up once and then cached
         Annotation annotation = ajc$anno$18;
         if (annotation == null) {
            // The same rule holds for this overload. The lookup names the private four-argument
            // remove, including the primitive boolean.class, so any change to that signature must
            // be mirrored here.
            annotation = SecurityGroupServiceImpl.class
                  .getDeclaredMethod("remove", String.class, Collection.class, RelationshipType.class,
                        boolean.class).getAnnotation(VsmSecured.class);
            ajc$anno$18 = annotation;
         }
         securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * Removes a member from the security group and marks the group's VM cache stale
    * 
    * @param securityGroup
    * @param member
    * @param memberRelationshipType
    */
   private void remove(SecurityGroup securityGroup, String member, RelationshipType memberRelationshipType,
         boolean failIfNotExist) {
      // Kept ahead of the member lookup and the relationship removal, so it acts before the group
      // is changed.
      verifyNotTransitForUniversal(securityGroup);
      String groupId = securityGroup.getObjectId();
      logger.debug("Removing member {} from SecurityGroup {}.", new Object[]{member, groupId});

      // assert it was a valid identifier
      DomainObject groupable = lifecycleManager.findByIdentifier(member);
      // An unknown identifier fails here even when failIfNotExist is false. That flag only relaxes
      // the case of a known object that is not related to the group.
      if (groupable == null) {
         throw new MemberNotFoundException(member, groupId);
      }

      // Membership is checked for the given relationship type only, so an identifier related to
      // the group under another type counts as not a member here.
      if (relationshipManager.isRelated(groupId, member, memberRelationshipType)) {
         logger.debug("Removing relationship {} between {} and {}",
               new Object[]{memberRelationshipType.getName(), groupId, member});
         relationshipManager.removeRelationship(groupId, member, memberRelationshipType);
         // The VM cache is marked stale only when a relationship was actually removed. The
         // not-related path leaves it as it is.
         this.markVMCacheStale(groupId);
      } else {
         if (failIfNotExist) {
            // Raised only when the member resolves but is not related under this relationship type
            // and failIfNotExist is set. Otherwise the call just logs.
            throw new ObjectNotFoundException(member);
         } else {
            logger.debug("Member {} is not added to group {}.", new Object[]{member, groupId});
         }
      }

      logger.info("Member {} removed from SecurityGroup {}.", new Object[]{member, groupId});
   }

   /**
    * Retrieves all security groups in the specified scope
    * 
    * @param scope scope to retrieve security groups from
    * @return all security groups
    */
   @Override
   @Transactional
   @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
   public Collection<SecurityGroup> list(String scope) {
      // The join point is built before the transaction begins and travels to the closure in the
      // last slot. ajc$tjp_29 also goes to the transaction aspect, so both describe the same
      // method.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, scope);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = scope;
      args[2] = joinPoint;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure95(args), ajc$tjp_29);
   }

   /**
    * Get all security group in a scope
    * 
    * @param paging info and {@link SecurityGroup} filter
    * 
    * @return List<SecurityGroup>
    */
   @Override
   @Transactional(readOnly = true)
   @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
   public List<SecurityGroup> list(String scope, DomainObjectPageAttribute pagingInfo, DomainObjectFilter filter) {
      Object[] joinPointArgs = new Object[3];
      joinPointArgs[0] = scope;
      joinPointArgs[1] = pagingInfo;
      joinPointArgs[2] = filter;
      // Join point arguments follow the parameter order of this method. The closure array repeats
      // them after the target and appends the join point.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, joinPointArgs);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[5];
      closureArgs[0] = this;
      closureArgs[1] = scope;
      closureArgs[2] = pagingInfo;
      closureArgs[3] = filter;
      closureArgs[4] = joinPoint;
      return (List) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure99(closureArgs), ajc$tjp_30);
   }

   /**
    * Get all security groups in the specified scopes (multi-select scopeIds).
    * 
    * @param scope list of scopeIds, pagingInfo, filter
    * 
    * @return List<SecurityGroup>
    */
   @Override
   @Transactional(readOnly = true)
   @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
   public List<SecurityGroup> listSGOnMultipleScopes(List<String> scopes, DomainObjectPageAttribute pagingInfo,
         DomainObjectFilter<SecurityGroup> filter) {
      // The READ check names the fixed object globalroot-0, not the scopes in the list. Access is
      // judged on that one object however many scopes are passed.
      Object[] joinPointArgs = new Object[3];
      joinPointArgs[0] = scopes;
      joinPointArgs[1] = pagingInfo;
      joinPointArgs[2] = filter;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, joinPointArgs);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[5];
      closureArgs[0] = this;
      closureArgs[1] = scopes;
      closureArgs[2] = pagingInfo;
      closureArgs[3] = filter;
      closureArgs[4] = joinPoint;
      return (List) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure103(closureArgs), ajc$tjp_31);
   }

   /**
    * Get all security group in the globalscope
    * 
    * @return List<SecurityGroup>
    */
   @Override
   @Transactional
   @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
   public List<SecurityGroup> list(DomainObjectPageAttribute pagingInfo, DomainObjectFilter filter) {
      // As with the multi-scope listing, the READ check targets globalroot-0, since this call
      // takes no scope argument.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, pagingInfo, filter);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[4];
      args[0] = this;
      args[1] = pagingInfo;
      args[2] = filter;
      args[3] = joinPoint;
      return (List) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure107(args), ajc$tjp_32);
   }

   @Override
   @Transactional
   @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
   public Collection<SecurityGroup> listAll() {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = joinPoint;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure111(args), ajc$tjp_33);
   }

   @Override
   @Transactional
   @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
   public Collection<Class<? extends DomainObject>> getApplicableMemberTypes(String scope) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, scope);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = scope;
      args[2] = joinPoint;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure115(args), ajc$tjp_34);
   }

   @Override
   @Transactional
   @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
   public Collection<Class<? extends DomainObject>> getAllApplicableMemberTypes() {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = joinPoint;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure119(args), ajc$tjp_35);
   }

   @Override
   @Transactional
   @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
   public Collection<DomainObject> getApplicableMembersByType(String scope,
         Class<? extends DomainObject> memberType) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, scope, memberType);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[4];
      args[0] = this;
      args[1] = scope;
      args[2] = memberType;
      args[3] = joinPoint;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure123(args), ajc$tjp_36);
   }

   @Override
   @Transactional
   @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
   public Collection<DomainObject> getApplicableMembers(String scope) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, scope);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = scope;
      args[2] = joinPoint;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure127(args), ajc$tjp_37);
   }

   @Override
   @Transactional
   public Collection<SecurityGroup> getApplicableSecurityGroups(String identifier) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = identifier;
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure129(args), ajc$tjp_38);
   }

   @Override
   @Transactional(readOnly = true)
   public Collection<SecurityGroup> getSecurityGroups(String member, boolean considerNesting) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = member;
      // The flag is boxed to fit the Object array, as in the private remove.
      args[2] = Conversions.booleanObject(considerNesting);
      return (Collection) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure131(args), ajc$tjp_39);
   }

   /**
    * Get the security group associated with this DynamicSet
    * 
    * @param dynamicSet
    * @return
    */
   @Override
   @Transactional(readOnly = true)
   public SecurityGroup getSecurityGroup(DynamicSet dynamicSet) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = dynamicSet;
      return (SecurityGroup) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure133(args), ajc$tjp_40);
   }

   /**
    * Get security group in a scope from security group name
    * 
    * @param scope
    * @param securityGroupName
    * @return
    */
   @Override
   @Transactional
   @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
   public SecurityGroup getSecurityGroupByName(String scope, String securityGroupName) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this, scope, securityGroupName);
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] args = new Object[4];
      args[0] = this;
      args[1] = scope;
      args[2] = securityGroupName;
      args[3] = joinPoint;
      return (SecurityGroup) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupServiceImpl$AjcClosure137(args), ajc$tjp_41);
   }

}
