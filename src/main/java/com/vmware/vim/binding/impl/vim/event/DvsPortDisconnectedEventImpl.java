/*
 * Describes a port being disconnected: DvsEventImpl keeps the thirteen common event values, while
 * this class holds the key of one port and the PortConnectee that was detached. Values arrive
 * through the fifteen-argument constructor, or through setters after the empty constructor, and
 * are stored without checks or copies. toString fetches everything through the getters and prints
 * one labelled line or nested block per field. The PortConnectee is the final entry.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.PortConnectee;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortDisconnectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The <code>DvsPortDisconnectedEventImpl</code> class is the data object
 * implementation of {@link DvsPortDisconnectedEvent}.
 *
 * @see DvsPortDisconnectedEvent
 */
public class DvsPortDisconnectedEventImpl extends DvsEventImpl
    implements DvsPortDisconnectedEvent {
   /**
    * Java serialization checks this value when restoring an instance; changing it breaks reading
    * of previously written objects.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Key of the single port involved. Unlike the array-based port events, this is one String, and
    * it is null until assigned.
    */
   private String portKey;
   /**
    * Stored by reference, so the event reflects later changes to the passed object.
    */
   private PortConnectee connectee;

   /**
    * Default implementation constructor.
    */
   public DvsPortDisconnectedEventImpl() {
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
    * @param _portKey - PortKey field for DvsPortDisconnectedEvent
    * @param _connectee - Connectee field for DvsPortDisconnectedEvent
    * @see DvsEvent
    */
   public DvsPortDisconnectedEventImpl(int _key,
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
                           String _portKey,
                           PortConnectee _connectee
   ) {
      // Java forces the superclass call to run first, storing the shared values before portKey and
      // connectee. Since key and chainId are both int and three parameters are String, the order
      // must track the superclass signature, because a mix-up would not be caught by the compiler.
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
      // Assigned as given; nulls are kept and show up as "null" in toString.
      this.portKey = _portKey;
      this.connectee = _connectee;
   }

   /**
    * See {@link DvsPortDisconnectedEvent#getPortKey()}
    */
   @Override
   public String getPortKey() {
      return this.portKey;
   }

   /**
    * See {@link DvsPortDisconnectedEvent#setPortKey(String)}
    */
   @Override
   public void setPortKey(String _v) {
      // Replaces the key with no validation; null is allowed and prints as "null".
      this.portKey = _v;
   }

   /**
    * See {@link DvsPortDisconnectedEvent#getConnectee()}
    */
   @Override
   public PortConnectee getConnectee() {
      // Returns the stored PortConnectee object itself rather than a copy.
      return this.connectee;
   }

   /**
    * See {@link DvsPortDisconnectedEvent#setConnectee(PortConnectee)}
    */
   @Override
   public void setConnectee(PortConnectee _v) {
      this.connectee = _v;
   }

   /*
    * See {@link Object#toString()}
    */
   @Override
   public String toString() {
      // 680 only sizes the initial buffer; longer output makes the builder grow without changing
      // the result.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DvsPortDisconnectedEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      // Plain values go straight to StringBuilder.append, which writes "null" for a null
      // reference, so these lines need no explicit check.
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

      // Null prints "null". Otherwise the elements are listed one per line, each after six spaces
      // and passed through StringUtil.indent with true, with a comma on every line except the
      // last. For three elements the commas follow the first and second only.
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
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments here and below print "null" when absent; otherwise "" + value is passed
      // to StringUtil.indent with false.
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
      // A single String key, appended directly without a null branch.
      objString.append(getPortKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("connectee = ");
      // connectee closes the field list, so no ",\n" follows it. A field added after it needs that
      // separator written here first.
      if(getConnectee() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectee(), false));
      }

      // Matches the opening brace from the header line, and leaves no trailing newline.
      objString.append("\n}");
      return objString.toString();
   }
}
