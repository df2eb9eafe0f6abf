/*
 * Declares the remote debugging operations of a storage-policy service as a managed-object
 * interface. Each operation is given twice. One form takes a Future, returns nothing, and carries
 * the version, privilege and fault annotations. The other is a blocking form with the same wsdl
 * name that returns the result directly or throws the checked fault. The first six pairs create,
 * attach, detach and delete tags and tag categories, and all are deprecated. The later pairs,
 * under SpsDebugAPIs, change log settings and produce thread, key-value store, heap and
 * certificate dumps.
 */
package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.version.SpsDebugAPIs;
import com.vmware.vim.binding.pbm.version.version1;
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

@internal
@managed
@fullyQualifiedVmodlName("pbm.PbmDebugManager")
@wsdlName("PbmDebugManager")
@versionClass(version1.class)
public interface PbmDebugManager extends ManagedObject {

   /**
    * Each deprecated tag operation needs only the StorageProfile.View privilege and reports
    * failure as PbmFault, which the blocking form below declares as PBMFault.
    */
   @wsdlName("PbmAddTag")
   @internal
   @versionClass(version1.class)
   @Deprecated
   @faults("PbmFault")
   @privilege({ "StorageProfile.View" })
   void addTag(
       @name("tag")
       @versionClass(version1.class)
       String tag,
         
       @name("tagCategory")
       @versionClass(version1.class)
       String tagCategory,
         
       Future<Void> task
   );
   @wsdlName("PbmAddTag")
   @Deprecated
   void addTag(
       String tag,
       String tagCategory
   ) throws PBMFault;

   /**
    * Names the datastore by its managed-object id string rather than by a typed reference, so the
    * caller supplies that id as text.
    */
   @wsdlName("PbmAttachTagToDatastore")
   @internal
   @versionClass(version1.class)
   @Deprecated
   @faults("PbmFault")
   @privilege({ "StorageProfile.View" })
   void attachTagToDatastore(
       @name("tagName")
       @versionClass(version1.class)
       String tagName,
         
       @name("tagCategory")
       @versionClass(version1.class)
       String tagCategory,
         
       @name("datastoreMoId")
       @versionClass(version1.class)
       String datastoreMoId,
         
       Future<Void> task
   );
   @wsdlName("PbmAttachTagToDatastore")
   @Deprecated
   void attachTagToDatastore(
       String tagName,
       String tagCategory,
       String datastoreMoId
   ) throws PBMFault;

   @wsdlName("PbmDetachTagFromDatastore")
   @internal
   @versionClass(version1.class)
   @Deprecated
   @faults("PbmFault")
   @privilege({ "StorageProfile.View" })
   void detachTagFromDatastore(
       @name("tagName")
       @versionClass(version1.class)
       String tagName,
         
       @name("tagCategory")
       @versionClass(version1.class)
       String tagCategory,
         
       @name("datastoreMoId")
       @versionClass(version1.class)
       String datastoreMoId,
         
       Future<Void> task
   );
   @wsdlName("PbmDetachTagFromDatastore")
   @Deprecated
   void detachTagFromDatastore(
       String tagName,
       String tagCategory,
       String datastoreMoId
   ) throws PBMFault;

   @wsdlName("PbmAddTagCategory")
   @internal
   @versionClass(version1.class)
   @Deprecated
   @faults("PbmFault")
   @privilege({ "StorageProfile.View" })
   void addTagCategory(
       @name("categoryName")
       @versionClass(version1.class)
       String categoryName,
         
       Future<Void> task
   );
   @wsdlName("PbmAddTagCategory")
   @Deprecated
   void addTagCategory(
       String categoryName
   ) throws PBMFault;

   /**
    * The wire parameter is named tagName although the Java argument is an array, so several tags
    * of one category are sent under that single name.
    */
   @wsdlName("PbmDeleteTag")
   @internal
   @versionClass(version1.class)
   @Deprecated
   @faults("PbmFault")
   @privilege({ "StorageProfile.View" })
   void deleteTag(
       @name("tagName")
       @versionClass(version1.class)
       @map
       String[] tagNames,
         
       @name("tagCategory")
       @versionClass(version1.class)
       String tagCategory,
         
       Future<Void> task
   );
   @wsdlName("PbmDeleteTag")
   @Deprecated
   void deleteTag(
       String[] tagNames,
       String tagCategory
   ) throws PBMFault;

   @wsdlName("PbmDeleteCategory")
   @internal
   @versionClass(version1.class)
   @Deprecated
   @faults("PbmFault")
   @privilege({ "StorageProfile.View" })
   void deleteCategory(
       @name("category")
       @versionClass(version1.class)
       String category,
         
       Future<Void> task
   );
   @wsdlName("PbmDeleteCategory")
   @Deprecated
   void deleteCategory(
       String category
   ) throws PBMFault;

   /**
    * Unlike the other debug operations, this one needs StorageProfile.Update. All three arguments
    * are optional. The array may be null, and the boxed Integer types let maxFileSize and
    * maxBackupIndex be null too, which a primitive int could not be.
    */
   @wsdlName("SpsUpdateLogLevel")
   @internal
   @versionClass(SpsDebugAPIs.class)
   @faults("InvalidArgument")
   @privilege({ "StorageProfile.Update" })
   void updateLogLevels(
       @name("loggingConfiguration")
       @versionClass(SpsDebugAPIs.class)
       @list @optional
       LoggingConfiguration[] loggingConfiguration,

       @name("maxFileSize")
       @versionClass(SpsDebugAPIs.class)
       @optional
       Integer maxFileSize,

       @name("maxBackupIndex")
       @versionClass(SpsDebugAPIs.class)
       @optional
       Integer maxBackupIndex,
         
       Future<Void> task
   );
   @wsdlName("SpsUpdateLogLevel")
   void updateLogLevels(
       LoggingConfiguration[] loggingConfiguration,
       Integer maxFileSize,
       Integer maxBackupIndex
   ) throws InvalidArgument;

   /**
    * The Future here is itself optional and typed String, matching the blocking form, whose result
    * is marked optional.
    */
   @wsdlName("SpsGenerateThreadDump")
   @internal
   @versionClass(SpsDebugAPIs.class)
   @privilege({ "StorageProfile.View" })
   void generateSPSThreadDump(
      @optional Future<String> task);
   @wsdlName("SpsGenerateThreadDump")
   @optional
   String generateSPSThreadDump();

   @wsdlName("SpsGenerateKeyValueStoreDump")
   @internal
   @versionClass(SpsDebugAPIs.class)
   @privilege({ "StorageProfile.View" })
   void generateKeyValueStoreDump(
      Future<Void> task);
   @wsdlName("SpsGenerateKeyValueStoreDump")
   void generateKeyValueStoreDump();

   /**
    * Requires Certificate.Manage instead of a StorageProfile privilege and may reject its input
    * with InvalidArgument; the store names are optional strings.
    */
   @wsdlName("SpsListCertificates")
   @internal
   @versionClass(SpsDebugAPIs.class)
   @privilege({ "Certificate.Manage" })
   @faults("InvalidArgument")
   void listCertificates(
      @name("keyStoreNames")
      @versionClass(SpsDebugAPIs.class)
      @map @optional
      String[] keyStoreNames,

      @optional Future<String> task);
   @wsdlName("SpsListCertificates")
   @optional
   String listCertificates(
      String[] keyStoreNames)
      throws InvalidArgument;

   /**
    * Like the key-value store dump, this declares no fault and returns nothing; only completion is
    * reported through Future<Void>.
    */
   @wsdlName("SpsGenerateHprofDump")
   @internal
   @versionClass(SpsDebugAPIs.class)
   @privilege({ "StorageProfile.View" })
   void generateHprofDump(
      Future<Void> task);
   @wsdlName("SpsGenerateHprofDump")
   void generateHprofDump();

   /**
    * Lists two named key stores; listCertificates takes names as plain strings, so its signature
    * does not enforce this enum.
    */
   @versionClass(SpsDebugAPIs.class)
   @wsdlName("PbmDebugManagerKeystoreName")
   public enum KeystoreName {
      SMS,
      TRUSTED_ROOTS
   }
}
