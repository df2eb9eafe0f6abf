/*
 * Describes removed ports as an event: thirteen common values live in DvsEventImpl and this class
 * adds an array of port keys. Instances come either from the empty constructor followed by
 * setters, or from the fourteen-argument constructor that stores everything at once. Accessors
 * hand the array reference in and out unchanged. toString walks all values through the getters to
 * build a readable, nested text block whose last entry is the key list.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortDeletedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The <code>DvsPortDeletedEventImpl</code> class is the data object
 * implementation of {@link DvsPortDeletedEvent}.
 *
 * @see DvsPortDeletedEvent
 */
public class DvsPortDeletedEventImpl extends DvsEventImpl
    implements DvsPortDeletedEvent {
   /**
    * Java serialization compares this number on read; altering it makes instances saved under the
    * old number fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Refers to the caller's array rather than a copy, and is null until the constructor or
    * setPortKey assigns it.
    */
   private String[] portKey;

   /**
    * Default implementation constructor.
    */
   public DvsPortDeletedEventImpl() {
   }

   /**
    * Parameterized implementation constructor. Initialize the class
    * fields and call super().
    *
    * @param _key - Key for the event
    * @param _chainId - Chain ID for the event
    * @param _createdTime - Time created for the event
    * @param _userName - User name for the event
    * @param _datacenter - Datacenter for the event
    * @param _computeResource - Compute resource for the event
    * @param _host - Host for the event
    * @param _vm - VM for the event
    * @param _ds - DS for the event
    * @param _net - Net for the event
    * @param _dvs - Dvs for the event
    * @param _fullFormattedMessage - Full formatted message for the event
    * @param _changeTag - Change tag for the event
    * @param _portKey - PortKey field for DvsPortDeletedEvent
    * @see DvsEvent
    */
   public DvsPortDeletedEventImpl(int _key,
                           int _chainId,
                           Calendar _createdTime,
                           String _userName,
                           DatacenterEventArgument _datacenter,
                           ComputeResourceEventArgument _computeResource,
                           HostEventArgument _host,
                           VmEventArgument _vm,
                           DatastoreEventArgument _ds,
                           NetworkEventArgument _net,
                           DvsEventArgument _dvs,
                           String _fullFormattedMessage,
                           String _changeTag,
                           String[] _portKey
   ) {
      // Must be the first statement, so DvsEventImpl receives the shared values before this class
      // touches its own field. The positional arguments include two ints and three Strings, so a
      // reordering would compile but store values in the wrong fields.
      super(_key,
            _chainId,
            _createdTime,
            _userName,
            _datacenter,
            _computeResource,
            _host,
            _vm,
            _ds,
            _net,
            _dvs,
            _fullFormattedMessage,
            _changeTag);
      // Accepts null and empty arrays alike, with no check.
      this.portKey = _portKey;
   }

   /**
    * See {@link DvsPortDeletedEvent#getPortKey()}
    */
   @Override
   public String[] getPortKey() {
      // Hands out the internal array itself, so edits through the returned array change this event
      // and its toString output.
      return this.portKey;
   }

   /**
    * See {@link DvsPortDeletedEvent#setPortKey(String[])}
    */
   @Override
   public void setPortKey(String[] _v) {
      // Overwrites the stored reference without copying or checking, so a null argument clears the
      // key list.
      this.portKey = _v;
   }

   /*
    * See {@link Object#toString()}
    */
   @Override
   public String toString() {
      // Starting size for the buffer; if the text runs longer, the builder expands, so the value
      // does not limit the output.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DvsPortDeletedEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

      // A missing array prints "null". Otherwise each element sits on its own line after six
      // spaces, converted by "" + element and StringUtil.indent with true, and the condition
      // against length - 1 leaves the last element without a comma.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // Placed after the if/else so that both branches share the same line ending.
      objString.append(",\n");

      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("createdTime = ");
      // createdTime is printed through Calendar's own toString, or as "null" when unset.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // This block and each following nested-argument block print "null" for a missing value, and
      // otherwise pass "" + value through StringUtil.indent with false.
      if(getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if(getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if(getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if(getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if(getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if(getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if(getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");

      objString.append("   ");
      objString.append("portKey = ");
      // With keys {"3", "4"} the lines are "portKey = (STRING) [", "      3,", "      4" and "
      // ]". An empty array gives the tag line and then "   ]" directly, and a null array gives
      // "null".
      if(getPortKey() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i = 0; i < getPortKey().length; i++) {
            objString.append("      ");
            // Keys are written as plain strings with no indent call; a null entry becomes "null".
            objString.append(getPortKey()[i]);
            if(i < getPortKey().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // No comma follows the key list because it is the final field; the text ends at the closing
      // brace.
      objString.append("\n}");
      return objString.toString();
   }
}
