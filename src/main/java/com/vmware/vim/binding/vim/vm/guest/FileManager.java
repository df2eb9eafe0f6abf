/*
 * Client binding for the server object that handles files in a guest, together with the data types
 * it exchanges. FileInfo describes one listed file and ListFileInfo holds a batch of them, while
 * FileTransferInformation describes a file offered at a URL. Both embed FileAttributes, whose
 * POSIX and Windows subtypes add platform-specific fields. The binding declares no operations of
 * its own here.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.propertyOrder;

import java.util.Calendar;

@managed
public interface FileManager extends ManagedObject {

   /**
    * Base attribute set for the POSIX and Windows subtypes; both times are Calendar values and
    * symlinkTarget is a plain string.
    */
   @data
   @propertyOrder({"modificationTime", "accessTime", "symlinkTarget"})
   public interface FileAttributes extends DynamicData {

      Calendar getModificationTime();

      void setModificationTime(Calendar modificationTime);

      Calendar getAccessTime();

      void setAccessTime(Calendar accessTime);

      String getSymlinkTarget();

      void setSymlinkTarget(String symlinkTarget);
   }

   /**
    * size is a primitive long, so it always has a value, unlike the boxed attribute fields;
    * attributes may hold either attribute subtype.
    */
   @data
   @propertyOrder({"path", "type", "size", "attributes"})
   public interface FileInfo extends DynamicData {

      String getPath();

      void setPath(String path);

      String getType();

      void setType(String type);

      long getSize();

      void setSize(long size);

      FileAttributes getAttributes();

      void setAttributes(FileAttributes attributes);
   }

   @data
   @propertyOrder({"attributes", "size", "url"})
   public interface FileTransferInformation extends DynamicData {

      FileAttributes getAttributes();

      void setAttributes(FileAttributes attributes);

      long getSize();

      void setSize(long size);

      String getUrl();

      void setUrl(String url);
   }

   /**
    * files holds the FileInfo entries of this batch; remaining is a primitive int, so it is always
    * present beside them.
    */
   @data
   @propertyOrder({"files", "remaining"})
   public interface ListFileInfo extends DynamicData {

      FileInfo[] getFiles();

      void setFiles(FileInfo[] files);

      int getRemaining();

      void setRemaining(int remaining);
   }

   /**
    * Owner, group and permissions are boxed, so each may be null independently of the inherited
    * times.
    */
   @data
   @propertyOrder({"ownerId", "groupId", "permissions"})
   public interface PosixFileAttributes extends FileAttributes {

      Integer getOwnerId();

      void setOwnerId(Integer ownerId);

      Integer getGroupId();

      void setGroupId(Integer groupId);

      Long getPermissions();

      void setPermissions(Long permissions);
   }

   @data
   @propertyOrder({"hidden", "readOnly", "createTime"})
   public interface WindowsFileAttributes extends FileAttributes {

      Boolean isHidden();

      Boolean getHidden();

      void setHidden(Boolean hidden);

      Boolean isReadOnly();

      Boolean getReadOnly();

      void setReadOnly(Boolean readOnly);

      Calendar getCreateTime();

      void setCreateTime(Calendar createTime);
   }
}
