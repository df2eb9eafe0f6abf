/*
 * Declares the compliance operations of a storage-policy service as a managed-object interface.
 * Each operation comes as a pair sharing one wsdl name. One form has a Future as its last argument
 * to receive the result and carries the version, privilege and fault annotations. The other is a
 * blocking form that returns the same type or throws the checked faults. Every Future form
 * requires StorageProfile.View. Entities are passed as ServerObjectRef arrays, and results come
 * back as ComplianceResult, RollupComplianceResult, EntityHealthStatus or ServerObjectRef arrays.
 * Operations added later are tagged with their own version class.
 */
package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.dataService_pbm;
import com.vmware.vim.binding.pbm.version.v7_0_3_0;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.pbm.version.version14;
import com.vmware.vim.binding.pbm.version.vsanObjectSupport;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@fullyQualifiedVmodlName("pbm.compliance.ComplianceManager")
@wsdlName("PbmComplianceManager")
@versionClass(version1.class)
public interface ComplianceManager extends ManagedObject {

   /**
    * The profile may be null, since it is marked optional. The result is marked optional as well,
    * so callers of the blocking form should allow for a null array.
    */
   @wsdlName("PbmCheckCompliance")
   @versionClass(version1.class)
   @privilege({ "StorageProfile.View" })
   @list
   @faults("PbmFault")
   void checkCompliance(
      @name("entities")
      @versionClass(version1.class)
      @map
      ServerObjectRef[] entities,

      @name("profile")
      @versionClass(version1.class)
      @optional
      ProfileId profile,

      @list @optional Future<ComplianceResult[]> task
   );
   @wsdlName("PbmCheckCompliance")
   @optional
   ComplianceResult[] checkCompliance(
      ServerObjectRef[] entities, ProfileId profile) throws PBMFault;

   /**
    * Takes the same arguments and returns the same type as checkCompliance but maps to a separate
    * wire operation, PbmFetchComplianceResult.
    */
   @wsdlName("PbmFetchComplianceResult")
   @versionClass(version1.class)
   @privilege({ "StorageProfile.View" })
   @list
   @faults("PbmFault")
   void fetchComplianceResult(
      @name("entities")
      @versionClass(version1.class)
      @map
      ServerObjectRef[] entities,

      @name("profile")
      @versionClass(version1.class)
      @optional
      ProfileId profile,

      @list @optional Future<ComplianceResult[]> task
   );
   @wsdlName("PbmFetchComplianceResult")
   @optional
   ComplianceResult[] fetchComplianceResult(ServerObjectRef[] entities,
       ProfileId profile) throws PBMFault;

   /**
    * Takes no profile argument, unlike checkCompliance, and returns RollupComplianceResult
    * entries; the parameter is named entity although it is an array.
    */
   @wsdlName("PbmCheckRollupCompliance")
   @versionClass(version1.class)
   @privilege({ "StorageProfile.View" })
   @list
   @faults("PbmFault")
   void checkRollupCompliance(
      @name("entity")
      @versionClass(version1.class)
      @map
      ServerObjectRef[] entity,

      @list @optional Future<RollupComplianceResult[]> task
   );
   @wsdlName("PbmCheckRollupCompliance")
   @optional
   RollupComplianceResult[] checkRollupCompliance(
      ServerObjectRef[] entity
   ) throws PBMFault;

   @wsdlName("PbmFetchRollupComplianceResult")
   @versionClass(version1.class)
   @privilege({ "StorageProfile.View" })
   @list
   @faults("PbmFault")
   void fetchRollupComplianceResult(
      @name("entity")
      @versionClass(version1.class)
      @map
      ServerObjectRef[] entity,

      @list @optional Future<RollupComplianceResult[]> task
   );
   @wsdlName("PbmFetchRollupComplianceResult")
   @optional
   RollupComplianceResult[] fetchRollupComplianceResult(
      ServerObjectRef[] entity) throws PBMFault;

   /**
    * The Java method name differs from its wire name PbmQueryComplianceQsProviderIds; it takes no
    * input and returns an optional string array.
    */
   @wsdlName("PbmQueryComplianceQsProviderIds")
   @internal
   @versionClass(version1.class)
   @privilege({ "StorageProfile.View" })
   @map
   void queryAtomFeedQsProviderIds(
      @optional @map Future<String[]> task
   );
   @wsdlName("PbmQueryComplianceQsProviderIds")
   @optional
   String[] queryAtomFeedQsProviderIds();

   /**
    * @since version11.
    */
   @wsdlName("PbmQueryByRollupComplianceStatus")
   @versionClass(version11.class)
   @privilege({ "StorageProfile.View" })
   @map
   @faults({ "InvalidArgument", "PbmFault" })
   void queryByRollupComplianceStatus(
      @name("status")
      @versionClass(version11.class)
      String status,

      @optional @map Future<ServerObjectRef[]> task
   );
   /**
    * The status is a free string. This is the only operation in the interface that may also fail
    * with InvalidArgument, which the blocking form declares alongside PBMFault.
    */
   @wsdlName("PbmQueryByRollupComplianceStatus")
   @optional
   ServerObjectRef[] queryByRollupComplianceStatus(
      String status
   ) throws InvalidArgument, PBMFault;

   /**
    * @since version11.
    */
   @wsdlName("PbmQueryOutOfDateEntities")
   @internal
   @versionClass(version11.class)
   @privilege({ "StorageProfile.View" })
   @map
   @faults("PbmFault")
   void queryOutOfDateEntities(
      @optional @map Future<ServerObjectRef[]> task
   );
   /**
    * Has no arguments and is marked internal; it returns references only, not compliance results.
    */
   @wsdlName("PbmQueryOutOfDateEntities")
   @optional
   ServerObjectRef[] queryOutOfDateEntities(
   ) throws PBMFault;

   /**
    * Returns full RollupComplianceResult entries for a status instead of the bare references of
    * queryByRollupComplianceStatus, and is versioned under dataService_pbm.
    */
   @wsdlName("PbmQueryByRollupComplianceStatusEx")
   @versionClass(dataService_pbm.class)
   @privilege({ "StorageProfile.View" })
   @list
   @faults("PbmFault")
   void queryByRollupComplianceStatusEx(
      @name("status")
      @versionClass(dataService_pbm.class)
      String status,

      @list @optional Future<RollupComplianceResult[]> task
   );
   @wsdlName("PbmQueryByRollupComplianceStatusEx")
   @optional
   RollupComplianceResult[] queryByRollupComplianceStatusEx(
      String status
   ) throws PBMFault;

   /**
    * Filters by a status string and a profile id; the optional marker lets profileId be null.
    */
   @wsdlName("PbmQueryByComplianceStatus")
   @versionClass(dataService_pbm.class)
   @privilege({ "StorageProfile.View" })
   @list
   @faults("PbmFault")
   void queryByComplianceStatus(
      @name("status")
      @versionClass(dataService_pbm.class)
      String status,

      @name("profileId")
      @versionClass(dataService_pbm.class)
      @optional
      ProfileId profileId,

      @list @optional Future<ComplianceResult[]> task
   );
   @wsdlName("PbmQueryByComplianceStatus")
   @optional
   ComplianceResult[] queryByComplianceStatus(
      String status, ProfileId profileId) throws PBMFault;

   /**
    * Declares no faults, so the blocking form below throws no checked exception; the entity array
    * is optional.
    */
   @wsdlName("PbmFetchEntityHealthStatus")
   @internal
   @versionClass(version14.class)
   @privilege({ "StorageProfile.View" })
   @list
   void fetchEntityHealthStatus(
      @name("entities")
      @versionClass(version14.class)
      @map @optional
      ServerObjectRef[] entities,

      @list @optional Future<EntityHealthStatus[]> task);
   @wsdlName("PbmFetchEntityHealthStatus")
   @optional
   EntityHealthStatus[] fetchEntityHealthStatus(ServerObjectRef[] entities);

   /**
    * @since v7_0_3_0.
    */
   @wsdlName("PbmFetchEntityHealthStatusExt")
   @internal
   @versionClass(v7_0_3_0.class)
   @privilege({ "StorageProfile.View" })
   @list
   @faults("PbmFault")
   void fetchEntityHealthStatusExt(
      @name("fetchEntityHealthStatusSpecs")
      @versionClass(v7_0_3_0.class)
      @list @optional
      FetchEntityHealthStatusSpec[] fetchEntityHealthStatusSpecs,

      @list @optional Future<EntityHealthStatus[]> task);
   /**
    * Takes FetchEntityHealthStatusSpec entries instead of bare references and, unlike
    * fetchEntityHealthStatus, may throw PBMFault.
    */
   @wsdlName("PbmFetchEntityHealthStatusExt")
   @optional
   EntityHealthStatus[] fetchEntityHealthStatusExt(
      FetchEntityHealthStatusSpec[] fetchEntityHealthStatusSpecs)
      throws PBMFault;

   /**
    * skipRecompute is a primitive boolean, so unlike the optional arguments it cannot be left out
    * and is always sent as true or false.
    */
   @wsdlName("PbmVsanEntitiesCheckCompliance")
   @internal
   @versionClass(vsanObjectSupport.class)
   @privilege({ "StorageProfile.View" })
   @list
   @faults("PbmFault")
   void vsanEntitiesCheckCompliance(
      @name("entities")
      @versionClass(vsanObjectSupport.class)
      @map @optional
      ServerObjectRef[] entities,

      @name("skipRecompute")
      @versionClass(vsanObjectSupport.class)
      boolean skipRecompute,

      @list @optional Future<ComplianceResult[]> task
   );
   @wsdlName("PbmVsanEntitiesCheckCompliance")
   @optional
   ComplianceResult[] vsanEntitiesCheckCompliance(
      ServerObjectRef[] entities, boolean skipRecompute) throws PBMFault;
}
