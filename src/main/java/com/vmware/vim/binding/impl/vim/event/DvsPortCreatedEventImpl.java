/*
 * Records the creation of ports on a switch as an event: DvsEventImpl stores the thirteen common
 * event values, and this class adds an array of port keys. The object is filled either by the
 * fourteen-argument constructor or by the setters after the empty constructor. Neither path copies
 * or checks the array. toString reads every value back through the getters and prints the port
 * keys as a bracketed list, one key per line.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortCreatedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The <code>DvsPortCreatedEventImpl</code> class is the data object
 * implementation of {@link DvsPortCreatedEvent}.
 *
 * @see DvsPortCreatedEvent
 */
public class DvsPortCreatedEventImpl extends DvsEventImpl
    implements DvsPortCreatedEvent {
   /**
    * Java serialization checks this value when an instance is restored; a different value makes
    * older serialized forms unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Holds the caller's array itself, not a copy, so changes made to that array after construction
    * or setPortKey show up in getPortKey and toString. It is null after the empty constructor.
    */
   private String[] portKey;

   /**
    * Default implementation constructor.
    */
   public DvsPortCreatedEventImpl() {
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
    * @param _portKey - PortKey field for DvsPortCreatedEvent
    * @see DvsEvent
    */
   public DvsPortCreatedEventImpl(int _key,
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
      // The superclass call must come first in Java, so the shared fields are set before portKey.
      // The thirteen arguments are positional and several share a type, so they must keep the
      // superclass order.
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
      // Stores the array reference as given; null or an empty array is accepted.
      this.portKey = _portKey;
   }

   /**
    * See {@link DvsPortCreatedEvent#getPortKey()}
    */
   @Override
   public String[] getPortKey() {
      // Returns the stored array itself, so a caller that writes into it changes this event.
      return this.portKey;
   }

   /**
    * See {@link DvsPortCreatedEvent#setPortKey(String[])}
    */
   @Override
   public void setPortKey(String[] _v) {
      // Replaces the reference without checks; passing null makes toString print "portKey = null".
      this.portKey = _v;
   }

   /*
    * See {@link Object#toString()}
    */
   @Override
   public String toString() {
      // 640 is an initial capacity only, and the builder grows past it when needed.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DvsPortCreatedEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

      // Null prints "null"; otherwise each DynamicProperty is turned into text with "" + element,
      // passed to StringUtil.indent with true and put on its own six-space-indented line. Commas
      // go between elements, and the list closes with "   ]".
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

      // Written after both branches so the null case and the list case end with the same
      // separator.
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
      // The Calendar is appended through its own toString, so the output is the raw Calendar text,
      // not a formatted date.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are tested for null here and in each block below; otherwise "" + value
      // goes through StringUtil.indent with false.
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
      // For keys {"7", "8"} this prints "portKey = (STRING) [", then "      7,", then "      8",
      // then "   ]". An empty array prints the tag line followed directly by "   ]". A null array
      // prints "null".
      if(getPortKey() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i = 0; i < getPortKey().length; i++) {
            objString.append("      ");
            // Each key is appended raw, without StringUtil.indent; a null element prints "null"
            // through StringBuilder.append.
            objString.append(getPortKey()[i]);
            if(i < getPortKey().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // portKey is the last field, so no comma precedes the closing brace, and the result ends at
      // "}" with no newline.
      objString.append("\n}");
      return objString.toString();
   }
}
