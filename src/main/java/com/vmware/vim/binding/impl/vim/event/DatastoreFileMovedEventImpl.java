/*
 * Holds a datastore file move event and renders it as an indented, multi-line text block. It keeps
 * the inherited event, datastore and file values plus a source datastore and a source file. The
 * full constructor hands its first seventeen arguments to DatastoreFileEventImpl and keeps only
 * the last two in this class, so the argument order decides which field gets which value. toString
 * reads every value through its getter, inherited ones first in constructor order, and ends with
 * sourceFile, which closes the block instead of adding a comma.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreFileMovedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DatastoreFileMovedEventImpl extends
   DatastoreFileEventImpl implements
   DatastoreFileMovedEvent {
   /**
    * A fixed serial version means Java serialization does not reject a stream written before a
    * field change with InvalidClassException; fields missing from the stream stay at their
    * defaults.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves sourceDatastore and sourceFile null; inherited fields get whatever the superclass
    * no-argument constructor sets.
    */
   public DatastoreFileMovedEventImpl() {
      super();
   }

   /**
    * ds, datastore and sourceDatastore share one type, and several parameters are Strings, so
    * swapping two of them still compiles and silently stores values in the wrong fields.
    */
   public DatastoreFileMovedEventImpl(
        int key,
        int chainId,
        Calendar createdTime,
        String userName,
        DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host,
        VmEventArgument vm,
        DatastoreEventArgument ds,
        NetworkEventArgument net,
        DvsEventArgument dvs,
        String fullFormattedMessage,
        String changeTag,
        DatastoreEventArgument datastore,
        String targetFile,
        String sourceOfOperation,
        Boolean succeeded,
        DatastoreEventArgument sourceDatastore,
        String sourceFile) {
      // The super call must come first in Java, so the two source fields are assigned only after
      // every inherited field is set.
      super(key,
             chainId,
             createdTime,
             userName,
             datacenter,
             computeResource,
             host,
             vm,
             ds,
             net,
             dvs,
             fullFormattedMessage,
             changeTag,
             datastore,
             targetFile,
             sourceOfOperation,
             succeeded);
      // These are the only two values this class stores itself; everything before them lives in
      // the superclass.
      this.sourceDatastore = sourceDatastore;
      this.sourceFile = sourceFile;
   }

   /**
    * Set only by the full constructor or the setter and may be null, which toString prints as
    * "null".
    */
   private DatastoreEventArgument sourceDatastore;

   public DatastoreEventArgument getSourceDatastore() {
      return this.sourceDatastore;
   }

   /**
    * Stores the argument directly, with no null check.
    */
   public void setSourceDatastore(DatastoreEventArgument sourceDatastore) {
      this.sourceDatastore = sourceDatastore;
   }

   private String sourceFile;

   public String getSourceFile() {
      return this.sourceFile;
   }

   public void setSourceFile(String sourceFile) {
      this.sourceFile = sourceFile;
   }

   public String toString() {
      // 840 is only the starting capacity: the builder grows when nested values are long, so the
      // number affects allocation, not the output text.
      StringBuilder objString = new StringBuilder(840);
      objString.append("(vim.event.DatastoreFileMovedEvent) {\n");

      // Add dynamicType: java.lang.String
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // Add dynamicProperty: vmodl.DynamicProperty[]
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as plain "null", while an empty array prints the header line and the
      // closing bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i],true));
            // Adds a comma after every element but the last; with two elements, index 0 gets a
            // comma and index 1 (length − 1) does not.
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Add key: int
      objString.append("   ").append("key = ");
      objString.append(getKey());
      objString.append(",\n");

      // Add chainId: int
      objString.append("   ").append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");

      // Add createdTime: java.util.Calendar
      objString.append("   ").append("createdTime = ");
      // StringBuilder appends the Calendar through String.valueOf, so its own toString text
      // appears, or "null".
      objString.append(getCreatedTime());
      objString.append(",\n");

      // Add userName: java.lang.String
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      // Add datacenter: vim.event.DatacenterEventArgument
      objString.append("   ").append("datacenter = ");
      // A null nested argument is written directly as "null" and never reaches StringUtil.indent.
      // Otherwise its toString is concatenated and passed with flag false, unlike the true used
      // for array elements.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(),false));
      }
      objString.append(",\n");

      // Add computeResource: vim.event.ComputeResourceEventArgument
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(),false));
      }
      objString.append(",\n");

      // Add host: vim.event.HostEventArgument
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(),false));
      }
      objString.append(",\n");

      // Add vm: vim.event.VmEventArgument
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(),false));
      }
      objString.append(",\n");

      // Add ds: vim.event.DatastoreEventArgument
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(),false));
      }
      objString.append(",\n");

      // Add net: vim.event.NetworkEventArgument
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(),false));
      }
      objString.append(",\n");

      // Add dvs: vim.event.DvsEventArgument
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(),false));
      }
      objString.append(",\n");

      // Add fullFormattedMessage: java.lang.String
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      // Add changeTag: java.lang.String
      objString.append("   ").append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");

      // Add datastore: vim.event.DatastoreEventArgument
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(),false));
      }
      objString.append(",\n");

      // Add targetFile: java.lang.String
      objString.append("   ").append("targetFile = ");
      objString.append(getTargetFile());
      objString.append(",\n");

      // Add sourceOfOperation: java.lang.String
      objString.append("   ").append("sourceOfOperation = ");
      objString.append(getSourceOfOperation());
      objString.append(",\n");

      // Add succeeded: java.lang.Boolean
      objString.append("   ").append("succeeded = ");
      // The Boolean may be null, which prints as "null" rather than false.
      objString.append(isSucceeded());
      objString.append(",\n");

      // Add sourceDatastore: vim.event.DatastoreEventArgument
      objString.append("   ").append("sourceDatastore = ");
      if (getSourceDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSourceDatastore(),false));
      }
      objString.append(",\n");

      // Add sourceFile: java.lang.String
      objString.append("   ").append("sourceFile = ");
      objString.append(getSourceFile());
      // The last value closes the block with a newline and brace and no comma; adding a field
      // after it means moving this terminator and giving sourceFile ",\n" instead.
      objString.append("\n}");
      return objString.toString();
   }
}
