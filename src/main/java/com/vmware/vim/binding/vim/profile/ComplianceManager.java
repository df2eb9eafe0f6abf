/*
 * Declares the remote compliance operations of the profile compliance manager as a managed object
 * binding: checking, querying and clearing compliance of entities against profiles, finding
 * entities by a compliance status, and reading expression metadata. Each operation appears twice,
 * as an asynchronous form whose last parameter is a Future that receives the result, and as a
 * plain form that returns it. The two forms share one @wsdlName, which ties them to the same wire
 * operation. The annotations on the asynchronous form carry the API version, the required
 * privilege and which arguments may be omitted. The nested EntityAndComplianceStatus is the
 * element type returned by the entity-by-status query.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The Profile manager class provides access to the profile catalog and methods
 * to check the compliance of a profile.
 *
 */
@managed
@wsdlName("ProfileComplianceManager")
@versionClass(version5.class)
@fullyQualifiedVmodlName("vim.profile.ComplianceManager")
public interface ComplianceManager extends ManagedObject {

   /**
    * Checks the compliance of entities w.r.t profiles.
    *
    */
   @versionClass(version5.class)
   @task
   @wsdlName("CheckCompliance_Task")
   @list
   @privilege("System.View")
   void checkCompliance(
         @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") @map @optional @name("profile") ManagedObjectReference[] profile,
         @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map @optional @name("entity") ManagedObjectReference[] entity,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

   @wsdlName("CheckCompliance_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkCompliance(
         ManagedObjectReference[] profile,
         ManagedObjectReference[] entity);

   /**
    * Returns compliance status of entities w.r.t profiles.
    *
    */
   @versionClass(version5.class)
   @list
   @wsdlName("QueryComplianceStatus")
   @privilege("System.View")
   void queryComplianceStatus(
         @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") @map @optional @name("profile") ManagedObjectReference[] profile,
         @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map @optional @name("entity") ManagedObjectReference[] entity,
         @optional @list Future<ComplianceResult[]> _result);

   @optional
   @wsdlName("QueryComplianceStatus")
   public ComplianceResult[] queryComplianceStatus(
         ManagedObjectReference[] profile,
         ManagedObjectReference[] entity);

   /**
    * Returns the list of entities that satisfy the given compliance status.
    *
    */
   @versionClass(version11.class)
   @internal
   @list
   @wsdlName("QueryEntitiesByComplianceStatus")
   @privilege("System.View")
   void queryEntitiesByComplianceStatus(
         @versionClass(version11.class) @optional @name("complianceStatus") String complianceStatus,
         @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map @optional @name("entities") ManagedObjectReference[] entities,
         @optional @list Future<EntityAndComplianceStatus[]> _result);

   /**
    * Returns the list of entities that satisfy the given compliance status.
    *
    */
   @optional
   @wsdlName("QueryEntitiesByComplianceStatus")
   public EntityAndComplianceStatus[] queryEntitiesByComplianceStatus(
         String complianceStatus,  ManagedObjectReference[] entities);

   /**
    * Removes the compliance status of the entities w.r.t profiles.
    *
    */
   @versionClass(version5.class)
   @wsdlName("ClearComplianceStatus")
   @privilege("Profile.Clear")
   void clearComplianceStatus(
         @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") @map @optional @name("profile") ManagedObjectReference[] profile,
         @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map @optional @name("entity") ManagedObjectReference[] entity,
         Future<Void> _result);

   /**
    * Blocking clear with no result. The queries need System.View, but the asynchronous form of
    * this operation requires the Profile.Clear privilege, so a session that is allowed to query
    * may still be refused here.
    */
   @wsdlName("ClearComplianceStatus")
   public void clearComplianceStatus(
         ManagedObjectReference[] profile,
         ManagedObjectReference[] entity);

   /**
    * Returns a list of the ExpressionMetaData objects whose expression ids
    * match the given expression names.
    *
    */
   @versionClass(version5.class)
   @list
   @wsdlName("QueryExpressionMetadata")
   @privilege("System.View")
   void queryExpressionMetadata(
         @versionClass(version5.class) @map @optional @name("expressionName") String[] expressionName,
         @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") @optional @name("profile") ManagedObjectReference profile,
         @optional @list Future<ExpressionMetadata[]> _result);

   /**
    * Blocking metadata lookup. The single profile argument is tagged with version7, while
    * expressionName and the operation itself date from version5. Both arguments are optional and
    * may be null.
    */
   @optional
   @wsdlName("QueryExpressionMetadata")
   public ExpressionMetadata[] queryExpressionMetadata(
         String[] expressionName,
          ManagedObjectReference profile);

   /**
    *  Provides compliance status for an entity
    *
    */
   @internal @versionClass(version11.class)
   @wsdlName("EntityAndComplianceStatus")
   @data
   @propertyOrder({ "entity", "complianceStatus" })
   public interface EntityAndComplianceStatus extends DynamicData {

      // Entity whose status is reported, typed as a ManagedEntity reference. This type, like the
      // query that returns it, is marked @internal and is available from version11.
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version11.class) ManagedObjectReference getEntity() ;
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version11.class) void setEntity(ManagedObjectReference managedObjectReference) ;
      // The status is kept as a plain String rather than the ComplianceResult.Status enum, so
      // nothing in this type limits it to those four names.
      @versionClass(version11.class) String getComplianceStatus();
      @versionClass(version11.class) void setComplianceStatus(String _value) ;
   }
}
