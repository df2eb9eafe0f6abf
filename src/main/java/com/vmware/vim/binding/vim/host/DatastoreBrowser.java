/*
 * Declares the managed datastore browser, which has no methods of its own here, together with the
 * data types that describe searches and their results. A SearchSpec holds an array of Query
 * objects, one subtype per kind of file, and a FileInfo.Details that says which optional fields to
 * fill. Matches come back as SearchResults, whose FileInfo array holds the Info subtype for each
 * kind. The disk and VM config queries add a Filter that narrows which files match and a Details
 * that chooses their extra fields. Each @propertyOrder fixes the order in which a type's
 * properties are serialized.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.propertyOrder;

import java.util.Calendar;

@managed
public interface DatastoreBrowser extends ManagedObject {

   /**
    * Base record for one file. Every Info type below extends it, so one SearchResults.file array
    * can mix kinds that are told apart by runtime type.
    */
   @data
   @propertyOrder({"path", "friendlyName", "fileSize", "modification", "owner"})
   public interface FileInfo extends DynamicData {

      String getPath();

      void setPath(String path);

      String getFriendlyName();

      void setFriendlyName(String friendlyName);

      // The size is boxed, so it can be null when no size was reported.
      Long getFileSize();

      void setFileSize(Long fileSize);

      Calendar getModification();

      void setModification(Calendar modification);

      String getOwner();

      void setOwner(String owner);

      // Flags that choose which optional FileInfo fields a search fills. The first three are
      // primitive and default to false. fileOwner is boxed and may be null, which is why it has
      // both isFileOwner and getFileOwner.
      @data
      @propertyOrder({"fileType", "fileSize", "modification", "fileOwner"})
      public interface Details extends DynamicData {

         boolean isFileType();

         void setFileType(boolean fileType);

         boolean isFileSize();

         void setFileSize(boolean fileSize);

         boolean isModification();

         void setModification(boolean modification);

         Boolean isFileOwner();

         Boolean getFileOwner();

         void setFileOwner(Boolean fileOwner);
      }
   }

   /**
    * Each empty Info and Query pair, such as this one, names a file kind: the Query asks for that
    * kind and the Info reports it, adding nothing to FileInfo.
    */
   @data
   public interface FloppyImageInfo extends FileInfo {
   }

   @data
   public interface FloppyImageQuery extends Query {
   }

   @data
   public interface FolderInfo extends FileInfo {
   }

   @data
   public interface FolderQuery extends Query {
   }

   @data
   public interface IsoImageInfo extends FileInfo {
   }

   @data
   public interface IsoImageQuery extends Query {
   }

   /**
    * Empty base for every query kind. SearchSpec.query takes an array of these, so one search can
    * request several kinds at once.
    */
   @data
   public interface Query extends DynamicData {
   }

   /**
    * Groups matches by location: a datastore reference and a folder path, followed by the FileInfo
    * entries found there.
    */
   @data
   @propertyOrder({"datastore", "folderPath", "file"})
   public interface SearchResults extends DynamicData {

      ManagedObjectReference getDatastore();

      void setDatastore(ManagedObjectReference datastore);

      String getFolderPath();

      void setFolderPath(String folderPath);

      FileInfo[] getFile();

      void setFile(FileInfo[] file);
   }

   /**
    * Search request that combines query kinds, field selection through details, an array of match
    * patterns, and two optional boxed flags.
    */
   @data
   @propertyOrder({"query", "details", "searchCaseInsensitive", "matchPattern", "sortFoldersFirst"})
   public interface SearchSpec extends DynamicData {

      Query[] getQuery();

      void setQuery(Query[] query);

      FileInfo.Details getDetails();

      void setDetails(FileInfo.Details details);

      // Each optional flag here is a Boolean returned by both isX and getX, so callers must check
      // for null before unboxing either result.
      Boolean isSearchCaseInsensitive();

      Boolean getSearchCaseInsensitive();

      void setSearchCaseInsensitive(Boolean searchCaseInsensitive);

      String[] getMatchPattern();

      void setMatchPattern(String[] matchPattern);

      Boolean isSortFoldersFirst();

      Boolean getSortFoldersFirst();

      void setSortFoldersFirst(Boolean sortFoldersFirst);
   }

   /**
    * Template config types extend the VM config ones, so they inherit configVersion and encryption
    * and can use that query's Filter and Details.
    */
   @data
   public interface TemplateVmConfigInfo extends VmConfigInfo {
   }

   @data
   public interface TemplateVmConfigQuery extends VmConfigQuery {
   }

   /**
    * Adds configVersion and encryption to FileInfo. configVersion is a boxed Integer, so it may be
    * null.
    */
   @data
   @propertyOrder({"configVersion", "encryption"})
   public interface VmConfigInfo extends FileInfo {

      Integer getConfigVersion();

      void setConfigVersion(Integer configVersion);

      VmConfigInfo.VmConfigEncryptionInfo getEncryption();

      void setEncryption(VmConfigInfo.VmConfigEncryptionInfo encryption);

      // Holds only the CryptoKeyId. The disk counterpart below has the same shape but is a
      // separate type, so neither can be passed where the other is expected.
      @data
      @propertyOrder({"keyId"})
      public interface VmConfigEncryptionInfo extends DynamicData {

         CryptoKeyId getKeyId();

         void setKeyId(CryptoKeyId keyId);
      }
   }

   /**
    * Filter restricts which config files match, and Details selects which VmConfigInfo extras are
    * returned.
    */
   @data
   @propertyOrder({"filter", "details"})
   public interface VmConfigQuery extends Query {

      VmConfigQuery.Filter getFilter();

      void setFilter(VmConfigQuery.Filter filter);

      VmConfigQuery.Details getDetails();

      void setDetails(VmConfigQuery.Details details);

      // configVersion is a primitive flag that defaults to false, while encryption is boxed and
      // may be null.
      @data
      @propertyOrder({"configVersion", "encryption"})
      public interface Details extends DynamicData {

         boolean isConfigVersion();

         void setConfigVersion(boolean configVersion);

         Boolean isEncryption();

         Boolean getEncryption();

         void setEncryption(Boolean encryption);
      }

      // matchConfigVersion is an int array, so several versions can be listed; for example, new
      // int[]{8, 10} holds two. encrypted is a boxed Boolean with three states: true, false and
      // null.
      @data
      @propertyOrder({"matchConfigVersion", "encrypted"})
      public interface Filter extends DynamicData {

         int[] getMatchConfigVersion();

         void setMatchConfigVersion(int[] matchConfigVersion);

         Boolean isEncrypted();

         Boolean getEncrypted();

         void setEncrypted(Boolean encrypted);
      }
   }

   /**
    * Disk result that extends FileInfo. diskType and controllerType are TypeName values rather
    * than strings, and diskExtents is an array, so one disk can list several extents.
    */
   @data
   @propertyOrder({"diskType", "capacityKb", "hardwareVersion", "controllerType", "diskExtents", "thin", "encryption"})
   public interface VmDiskInfo extends FileInfo {

      TypeName getDiskType();

      void setDiskType(TypeName diskType);

      Long getCapacityKb();

      void setCapacityKb(Long capacityKb);

      Integer getHardwareVersion();

      void setHardwareVersion(Integer hardwareVersion);

      TypeName getControllerType();

      void setControllerType(TypeName controllerType);

      String[] getDiskExtents();

      void setDiskExtents(String[] diskExtents);

      // Boxed, so thin can be null as well as true or false; check for null before unboxing.
      Boolean isThin();

      Boolean getThin();

      void setThin(Boolean thin);

      VmDiskInfo.VmDiskEncryptionInfo getEncryption();

      void setEncryption(VmDiskInfo.VmDiskEncryptionInfo encryption);

      @data
      @propertyOrder({"keyId"})
      public interface VmDiskEncryptionInfo extends DynamicData {

         CryptoKeyId getKeyId();

         void setKeyId(CryptoKeyId keyId);
      }
   }

   /**
    * Disk query: Filter limits which disks match, and Details picks which VmDiskInfo extras are
    * filled.
    */
   @data
   @propertyOrder({"filter", "details"})
   public interface VmDiskQuery extends Query {

      VmDiskQuery.Filter getFilter();

      void setFilter(VmDiskQuery.Filter filter);

      VmDiskQuery.Details getDetails();

      void setDetails(VmDiskQuery.Details details);

      // The first three flags are primitive and default to false. The remaining four are boxed,
      // can be null, and each has both is and get accessors.
      @data
      @propertyOrder({"diskType", "capacityKb", "hardwareVersion", "controllerType", "diskExtents", "thin", "encryption"})
      public interface Details extends DynamicData {

         boolean isDiskType();

         void setDiskType(boolean diskType);

         boolean isCapacityKb();

         void setCapacityKb(boolean capacityKb);

         boolean isHardwareVersion();

         void setHardwareVersion(boolean hardwareVersion);

         Boolean isControllerType();

         Boolean getControllerType();

         void setControllerType(Boolean controllerType);

         Boolean isDiskExtents();

         Boolean getDiskExtents();

         void setDiskExtents(Boolean diskExtents);

         Boolean isThin();

         Boolean getThin();

         void setThin(Boolean thin);

         Boolean isEncryption();

         Boolean getEncryption();

         void setEncryption(Boolean encryption);
      }

      // diskType, matchHardwareVersion and controllerType are arrays, so each can list several
      // accepted values. thin and encrypted are boxed Booleans.
      @data
      @propertyOrder({"diskType", "matchHardwareVersion", "controllerType", "thin", "encrypted"})
      public interface Filter extends DynamicData {

         TypeName[] getDiskType();

         void setDiskType(TypeName[] diskType);

         int[] getMatchHardwareVersion();

         void setMatchHardwareVersion(int[] matchHardwareVersion);

         TypeName[] getControllerType();

         void setControllerType(TypeName[] controllerType);

         Boolean isThin();

         Boolean getThin();

         void setThin(Boolean thin);

         Boolean isEncrypted();

         Boolean getEncrypted();

         void setEncrypted(Boolean encrypted);
      }
   }

   /**
    * The log, NVRAM and snapshot kinds follow the same empty Info and Query pattern as the floppy,
    * folder and ISO kinds above.
    */
   @data
   public interface VmLogInfo extends FileInfo {
   }

   @data
   public interface VmLogQuery extends Query {
   }

   @data
   public interface VmNvramInfo extends FileInfo {
   }

   @data
   public interface VmNvramQuery extends Query {
   }

   @data
   public interface VmSnapshotInfo extends FileInfo {
   }

   @data
   public interface VmSnapshotQuery extends Query {
   }
}
