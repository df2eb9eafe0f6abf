/*
 * Holds the mutable data objects for two FileManager lock-query types: one describing a single
 * lock on a file, and one pairing an array of those lock descriptions with an optional fault. Both
 * extend DynamicDataImpl, and toString reads the dynamic type and dynamic properties from it. Each
 * property sits in a plain field behind an interface getter and setter, with no validation or
 * copying. Objects are filled either by the all-arguments constructor or by the no-argument
 * constructor followed by setters, and any property may stay null. The result's toString embeds
 * each lock's own toString, so the two renderings nest.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.FileManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * A container with no state or methods of its own; the nested classes are static, so they are
 * created without an instance of it.
 */
public class FileManager_Impl {

   /**
    * Every property is null until set, refCount included since it is a boxed Integer, and nothing
    * here checks the contents of mac, lockMode or the timestamps.
    */
   public static class FileLockInfoImpl extends DynamicDataImpl implements FileManager.FileLockInfo {

      /**
       * Fixed version tag for Java serialization; changing it makes instances serialized under the
       * old value fail to deserialize.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves every property null, so setters must supply whatever the caller needs.
       */
      public FileLockInfoImpl() {
      }

      /**
       * Assigns each argument to the field of the same name, so callers must pass the values in
       * this parameter order. The Calendar objects are kept as given, and later changes a caller
       * makes to them show through getAcquired and getHeartbeat.
       */
      public FileLockInfoImpl(String filePath,
                              String host,
                              String mac,
                              String id,
                              String worldName,
                              String ownerId,
                              String lockMode,
                              Calendar acquired,
                              Calendar heartbeat,
                              Integer refCount
                             ) {
         this.filePath = filePath;
         this.host = host;
         this.mac = mac;
         this.id = id;
         this.worldName = worldName;
         this.ownerId = ownerId;
         this.lockMode = lockMode;
         this.acquired = acquired;
         this.heartbeat = heartbeat;
         this.refCount = refCount;
      }

      // Property: filePath

      private String filePath;

      @Override
      public String getFilePath() {
         return this.filePath;
      }

      @Override
      public void setFilePath(String filePath) {
         this.filePath = filePath;
      }


      // Property: host

      private String host;

      @Override
      public String getHost() {
         return this.host;
      }

      @Override
      public void setHost(String host) {
         this.host = host;
      }


      // Property: mac

      private String mac;

      @Override
      public String getMac() {
         return this.mac;
      }

      @Override
      public void setMac(String mac) {
         this.mac = mac;
      }


      // Property: id

      private String id;

      @Override
      public String getId() {
         return this.id;
      }

      @Override
      public void setId(String id) {
         this.id = id;
      }


      // Property: worldName

      private String worldName;

      @Override
      public String getWorldName() {
         return this.worldName;
      }

      @Override
      public void setWorldName(String worldName) {
         this.worldName = worldName;
      }


      // Property: ownerId

      private String ownerId;

      @Override
      public String getOwnerId() {
         return this.ownerId;
      }

      @Override
      public void setOwnerId(String ownerId) {
         this.ownerId = ownerId;
      }


      // Property: lockMode

      private String lockMode;

      @Override
      public String getLockMode() {
         return this.lockMode;
      }

      @Override
      public void setLockMode(String lockMode) {
         this.lockMode = lockMode;
      }


      // Property: acquired

      private Calendar acquired;

      @Override
      public Calendar getAcquired() {
         return this.acquired;
      }

      @Override
      public void setAcquired(Calendar acquired) {
         this.acquired = acquired;
      }


      // Property: heartbeat

      private Calendar heartbeat;

      @Override
      public Calendar getHeartbeat() {
         return this.heartbeat;
      }

      @Override
      public void setHeartbeat(Calendar heartbeat) {
         this.heartbeat = heartbeat;
      }


      // Property: refCount

      private Integer refCount;

      /**
       * Boxed so an absent count stays null rather than zero; unboxing a null result into an int
       * throws NullPointerException.
       */
      @Override
      public Integer getRefCount() {
         return this.refCount;
      }

      @Override
      public void setRefCount(Integer refCount) {
         this.refCount = refCount;
      }




      /**
       * Builds a multi-line text form: a type header, then one "name = value" line per property
       * indented three spaces. Every line but the last (refCount) ends in a comma, and a closing
       * brace follows. Plain values go through StringBuilder.append, so a null String, Calendar or
       * Integer prints as null, and a set Calendar prints its own toString.
       */
      @Override
      public String toString() {
         // 480 is only an initial capacity; the builder grows when the text runs longer.
         StringBuilder objString = new StringBuilder(480);

         objString.append("(vim.FileLockInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as the word null, while an empty array prints an opening header and
         // a closing bracket with no elements between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Adds a comma after every element but the last: with two properties, the first
            // element's line ends in "," and the second's does not. The "" + conversion turns a
            // null element into the text null instead of throwing.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("filePath = ");
         objString.append(getFilePath());
         objString.append(",\n");

         objString.append("   ");
         objString.append("host = ");
         objString.append(getHost());
         objString.append(",\n");

         objString.append("   ");
         objString.append("mac = ");
         objString.append(getMac());
         objString.append(",\n");

         objString.append("   ");
         objString.append("id = ");
         objString.append(getId());
         objString.append(",\n");

         objString.append("   ");
         objString.append("worldName = ");
         objString.append(getWorldName());
         objString.append(",\n");

         objString.append("   ");
         objString.append("ownerId = ");
         objString.append(getOwnerId());
         objString.append(",\n");

         objString.append("   ");
         objString.append("lockMode = ");
         objString.append(getLockMode());
         objString.append(",\n");

         objString.append("   ");
         objString.append("acquired = ");
         objString.append(getAcquired());
         objString.append(",\n");

         objString.append("   ");
         objString.append("heartbeat = ");
         objString.append(getHeartbeat());
         objString.append(",\n");

         objString.append("   ");
         objString.append("refCount = ");
         objString.append(getRefCount());
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }

   }

   /**
    * Pairs the lock descriptions with a fault; both may be null, and nothing here requires exactly
    * one of them to be set.
    */
   public static class FileLockInfoResultImpl extends DynamicDataImpl implements FileManager.FileLockInfoResult {

      private static final long serialVersionUID = 1L;

      public FileLockInfoResultImpl() {
      }

      /**
       * Stores the array reference itself, so later changes to the caller's array elements show
       * through getLockInfo.
       */
      public FileLockInfoResultImpl(FileManager.FileLockInfo[] lockInfo,
                                    Exception fault
                                   ) {
         this.lockInfo = lockInfo;
         this.fault = fault;
      }

      // Property: lockInfo

      private FileManager.FileLockInfo[] lockInfo;

      /**
       * Returns the stored array, not a copy; replacing one of its elements changes this object's
       * contents.
       */
      @Override
      public FileManager.FileLockInfo[] getLockInfo() {
         return this.lockInfo;
      }

      @Override
      public void setLockInfo(FileManager.FileLockInfo[] lockInfo) {
         this.lockInfo = lockInfo;
      }


      // Property: fault

      private Exception fault;

      @Override
      public Exception getFault() {
         return this.fault;
      }

      @Override
      public void setFault(Exception fault) {
         this.fault = fault;
      }




      /**
       * Same layout as the lock type's toString, with fault as the last line and so without a
       * trailing comma.
       */
      @Override
      public String toString() {
         // Initial capacity only; a few nested lock descriptions easily exceed it and the builder
         // grows.
         StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.FileLockInfoResult) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("lockInfo = ");
         // The list header names vim.FileLockInfo. Each element's text comes from that element's
         // own toString and goes through StringUtil.indent with true, so one lock's multi-line
         // block is nested inside this one.
         if (getLockInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.FileLockInfo) [\n");
            for (int i = 0; i < getLockInfo().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getLockInfo()[i], true));
               if (i < getLockInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("fault = ");
         // The fault is printed through its own toString, passed to StringUtil.indent with false
         // rather than the true used for list elements.
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }

   }

}
