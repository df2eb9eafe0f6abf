/*
 * Plain data objects for the nested types of HbrManager: ReplicationVmInfoImpl with its nested
 * ProgressInfoImpl, and VmReplicationCapabilityImpl. Each extends DynamicDataImpl and keeps its
 * fields in private members. An all-argument constructor or the setters fill those members, and
 * the getters return them as stored, with no check or copy in between. ReplicationVmInfoImpl holds
 * its ProgressInfo by reference, so its toString embeds the nested object's own multi-line text.
 * Every toString follows one layout: a type header, the inherited dynamicType and dynamicProperty
 * entries, one "name = value" line per field, and a closing brace.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.HbrManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds the data object implementations of the nested types of
 * {@link com.vmware.vim.binding.vim.HbrManager}.
 */
public class HbrManager_Impl {

   /**
    * Mutable holder of a state string, an image id, a last error and an optional ProgressInfo.
    * After the no-argument constructor every field is null until its setter runs, and toString
    * then prints each one as null.
    */
   public static class ReplicationVmInfoImpl
         extends DynamicDataImpl
         implements  HbrManager.ReplicationVmInfo
   {
      /**
       * A fixed serialVersionUID keeps the serialized class version stable. Changing it makes Java
       * serialization reject streams written with the old value.
       */
      private static final long serialVersionUID = 1L;

      private String state;
      /**
       * Stored by reference through the constructor or setProgressInfo. Later changes made through
       * the caller's reference therefore show up in getProgressInfo and in toString.
       */
      private HbrManager.ReplicationVmInfo.ProgressInfo progressInfo;
      private String imageId;
      /**
       * The error is only held as a value here, never thrown. toString prints it through its own
       * toString.
       */
      private Exception lastError;

      public ReplicationVmInfoImpl() {
      }

      /**
       * Assigns all four fields exactly as given and checks none of them. Any argument may be
       * null.
       */
      public ReplicationVmInfoImpl(
         String state,
         HbrManager.ReplicationVmInfo.ProgressInfo progressInfo,
         String imageId,
         Exception lastError
      )
      {
         this.state = state;
         this.progressInfo = progressInfo;
         this.imageId = imageId;
         this.lastError = lastError;
      }

      /**
       * Progress counters for ReplicationVmInfo. The int progress and the two long byte counts are
       * primitives that default to 0. The two checksum counts are Long and default to null, so
       * with the no-argument constructor toString shows "progress = 0" but "checksumTotalBytes =
       * null".
       */
      public static class ProgressInfoImpl
            extends DynamicDataImpl
            implements  HbrManager.ReplicationVmInfo.ProgressInfo
      {
         private static final long serialVersionUID = 1L;

         private int progress;
         private long bytesTransferred;
         private long bytesToTransfer;
         /**
          * Boxed so that null can mean no checksum count was given, which is distinct from a count
          * of 0.
          */
         private Long checksumTotalBytes;
         private Long checksumComparedBytes;

         public ProgressInfoImpl() {
         }

         /**
          * Values are stored as given. Nothing here keeps progress within a range or ties it to
          * bytesTransferred and bytesToTransfer.
          */
         public ProgressInfoImpl(
            int progress,
            long bytesTransferred,
            long bytesToTransfer,
            Long checksumTotalBytes,
            Long checksumComparedBytes
         )
         {
            this.progress = progress;
            this.bytesTransferred = bytesTransferred;
            this.bytesToTransfer = bytesToTransfer;
            this.checksumTotalBytes = checksumTotalBytes;
            this.checksumComparedBytes = checksumComparedBytes;
         }

         /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo.ProgressInfo#getProgress() */
         public int getProgress() {
            return progress;
         }

         /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo.ProgressInfo#setProgress(int) */
         public void setProgress(int progress) {
            this.progress = progress;
         }

         /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo.ProgressInfo#getBytesTransferred() */
         public long getBytesTransferred() {
            return bytesTransferred;
         }

         /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo.ProgressInfo#setBytesTransferred(long) */
         public void setBytesTransferred(long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
         }

         /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo.ProgressInfo#getBytesToTransfer() */
         public long getBytesToTransfer() {
            return bytesToTransfer;
         }

         /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo.ProgressInfo#setBytesToTransfer(long) */
         public void setBytesToTransfer(long bytesToTransfer) {
            this.bytesToTransfer = bytesToTransfer;
         }

         /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo.ProgressInfo#getChecksumTotalBytes() */
         public Long getChecksumTotalBytes() {
            // May return null. Unboxing the result into a long without a null check throws
            // NullPointerException.
            return checksumTotalBytes;
         }

         /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo.ProgressInfo#setChecksumTotalBytes(Long) */
         public void setChecksumTotalBytes(Long checksumTotalBytes) {
            this.checksumTotalBytes = checksumTotalBytes;
         }

         /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo.ProgressInfo#getChecksumComparedBytes() */
         public Long getChecksumComparedBytes() {
            return checksumComparedBytes;
         }

         /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo.ProgressInfo#setChecksumComparedBytes(Long) */
         public void setChecksumComparedBytes(Long checksumComparedBytes) {
            this.checksumComparedBytes = checksumComparedBytes;
         }

         /**
          * The header names the type "vim.ProgressInfo", without the enclosing ReplicationVmInfo.
          * The capacity of 280 is only a starting size, and StringBuilder grows past it when the
          * text is longer.
          */
         public String toString() {
            StringBuilder objString = new StringBuilder(280);
            objString.append("(vim.ProgressInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null array prints the single word null. A non-null array prints a bracketed block,
            // even when it is empty. With two properties the loop runs for i = 0 and i = 1: a
            // comma follows index 0 because 0 < 1, no comma follows index 1, and each entry sits
            // on its own line after six spaces.
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  // Concatenating with "" turns a null entry into the text null before the string
                  // goes to StringUtil.indent with true.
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
            objString.append("progress = ");
            objString.append(getProgress());
            objString.append(",\n");
            objString.append("   ");
            objString.append("bytesTransferred = ");
            objString.append(getBytesTransferred());
            objString.append(",\n");
            objString.append("   ");
            objString.append("bytesToTransfer = ");
            objString.append(getBytesToTransfer());
            objString.append(",\n");
            objString.append("   ");
            objString.append("checksumTotalBytes = ");
            // The Long goes through append(Object), so a null checksum prints "null" rather than
            // throwing.
            objString.append(getChecksumTotalBytes());
            objString.append(",\n");
            objString.append("   ");
            objString.append("checksumComparedBytes = ");
            objString.append(getChecksumComparedBytes());
            objString.append("\n}");

            return objString.toString();
         }
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo#getState() */
      public String getState() {
         return state;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo#setState(String) */
      public void setState(String state) {
         this.state = state;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo#getProgressInfo() */
      public HbrManager.ReplicationVmInfo.ProgressInfo getProgressInfo() {
         return progressInfo;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo#setProgressInfo(HbrManager.ReplicationVmInfo.ProgressInfo) */
      public void setProgressInfo(HbrManager.ReplicationVmInfo.ProgressInfo progressInfo) {
         this.progressInfo = progressInfo;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo#getImageId() */
      public String getImageId() {
         return imageId;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo#setImageId(String) */
      public void setImageId(String imageId) {
         this.imageId = imageId;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo#getLastError() */
      public Exception getLastError() {
         return lastError;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.ReplicationVmInfo#setLastError(Exception) */
      public void setLastError(Exception lastError) {
         this.lastError = lastError;
      }

      /**
       * Uses the same layout as ProgressInfoImpl.toString, with the nested progress object and the
       * error printed inside this object's text.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.ReplicationVmInfo) {\n");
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
         objString.append("state = ");
         objString.append(getState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("progressInfo = ");
         // A null progressInfo prints "null" without calling StringUtil.indent. Otherwise the
         // nested object's full multi-line text is passed to StringUtil.indent with false, not the
         // true used for dynamic property entries.
         if (getProgressInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getProgressInfo(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("imageId = ");
         objString.append(getImageId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("lastError = ");
         // Handled like progressInfo: null prints directly, and a set error's text goes through
         // StringUtil.indent with false.
         if (getLastError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getLastError(), false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Capability record for one vm, held as a ManagedObjectReference rather than the object itself.
    * compressionSupported and maxSupportedSourceDiskCapacity are primitives that default to false
    * and 0. minRpo, supportedQuiesceMode and fault default to null.
    */
   public static class VmReplicationCapabilityImpl
         extends DynamicDataImpl
         implements  HbrManager.VmReplicationCapability
   {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference vm;
      private String supportedQuiesceMode;
      private boolean compressionSupported;
      /**
       * As a primitive long, an unset capacity and one set to 0 both read back as 0 and cannot be
       * told apart.
       */
      private long maxSupportedSourceDiskCapacity;
      /**
       * Boxed, so null marks a value that was never given. getMinRpo passes that null straight
       * through.
       */
      private Long minRpo;
      private Exception fault;

      public VmReplicationCapabilityImpl() {
      }

      /**
       * Stores all six arguments as given. The vm reference and the fault are kept by reference,
       * not copied.
       */
      public VmReplicationCapabilityImpl(
         ManagedObjectReference vm,
         String supportedQuiesceMode,
         boolean compressionSupported,
         long maxSupportedSourceDiskCapacity,
         Long minRpo,
         Exception fault
      )
      {
         this.vm = vm;
         this.supportedQuiesceMode = supportedQuiesceMode;
         this.compressionSupported = compressionSupported;
         this.maxSupportedSourceDiskCapacity = maxSupportedSourceDiskCapacity;
         this.minRpo = minRpo;
         this.fault = fault;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.VmReplicationCapability#getVm() */
      public ManagedObjectReference getVm() {
         return vm;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.VmReplicationCapability#setVm(ManagedObjectReference) */
      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.VmReplicationCapability#getSupportedQuiesceMode() */
      public String getSupportedQuiesceMode() {
         return supportedQuiesceMode;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.VmReplicationCapability#setSupportedQuiesceMode(String) */
      public void setSupportedQuiesceMode(String supportedQuiesceMode) {
         this.supportedQuiesceMode = supportedQuiesceMode;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.VmReplicationCapability#isCompressionSupported() */
      public boolean isCompressionSupported() {
         return compressionSupported;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.VmReplicationCapability#setCompressionSupported(boolean) */
      public void setCompressionSupported(boolean compressionSupported) {
         this.compressionSupported = compressionSupported;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.VmReplicationCapability#getMaxSupportedSourceDiskCapacity() */
      public long getMaxSupportedSourceDiskCapacity() {
         return maxSupportedSourceDiskCapacity;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.VmReplicationCapability#setMaxSupportedSourceDiskCapacity(long) */
      public void setMaxSupportedSourceDiskCapacity(long maxSupportedSourceDiskCapacity) {
         this.maxSupportedSourceDiskCapacity = maxSupportedSourceDiskCapacity;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.VmReplicationCapability#getMinRpo() */
      public Long getMinRpo() {
         return minRpo;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.VmReplicationCapability#setMinRpo(Long) */
      public void setMinRpo(Long minRpo) {
         this.minRpo = minRpo;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.VmReplicationCapability#getFault() */
      public Exception getFault() {
         return fault;
      }

      /* @see com.vmware.vim.binding.vim.HbrManager.VmReplicationCapability#setFault(Exception) */
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      /**
       * Prints vm and fault as nested blocks through StringUtil.indent. The string, boolean and
       * numeric fields are appended inline.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.VmReplicationCapability) {\n");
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
         objString.append("vm = ");
         // A null vm prints "null". A set reference has its own text indented with false, like the
         // other nested values.
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("supportedQuiesceMode = ");
         objString.append(getSupportedQuiesceMode());
         objString.append(",\n");
         objString.append("   ");
         objString.append("compressionSupported = ");
         objString.append(isCompressionSupported());
         objString.append(",\n");
         objString.append("   ");
         objString.append("maxSupportedSourceDiskCapacity = ");
         objString.append(getMaxSupportedSourceDiskCapacity());
         objString.append(",\n");
         objString.append("   ");
         objString.append("minRpo = ");
         // The Long goes through append(Object), so an unset minRpo prints "null".
         objString.append(getMinRpo());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }
}
