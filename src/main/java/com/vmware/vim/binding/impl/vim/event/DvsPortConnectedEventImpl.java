/*
 * Carries one port-connection event: the thirteen common event values are handed to DvsEventImpl,
 * and this class keeps only a single port key and the PortConnectee that was attached. An instance
 * is either built empty and filled through the setters, or built in one step through the
 * fifteen-argument constructor. No call order is enforced. toString reads every value back through
 * the getters, inherited ones included, and lays them out as an indented block headed by the
 * vim.event type name.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.PortConnectee;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortConnectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The <code>DvsPortConnectedEventImpl</code> class is the data object
 * implementation of {@link DvsPortConnectedEvent}.
 *
 * @see DvsPortConnectedEvent
 */
public class DvsPortConnectedEventImpl extends DvsEventImpl
    implements DvsPortConnectedEvent {
   /**
    * Java serialization compares this value when an instance is read back; changing it makes
    * objects written under the old value fail to load.
    */
   private static final long serialVersionUID = 1L;

   private String portKey;
   /**
    * Held by reference, so later changes to the passed PortConnectee show through getConnectee and
    * toString.
    */
   private PortConnectee connectee;

   /**
    * Default implementation constructor.
    */
   public DvsPortConnectedEventImpl() {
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
    * @param _portKey - PortKey field for DvsPortConnectedEvent
    * @param _connectee - Connectee field for DvsPortConnectedEvent
    * @see DvsEvent
    */
   public DvsPortConnectedEventImpl(int _key,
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
      // Java requires this call to come first, so the shared values are stored by DvsEventImpl
      // before the two local fields are assigned. The argument order must match the superclass
      // exactly, since neighbours share types and a swap would still compile: key and chainId are
      // both int, and userName, fullFormattedMessage and changeTag are all String.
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
      // Plain assignments with no checks, so null or empty values are kept as given.
      this.portKey = _portKey;
      this.connectee = _connectee;
   }

   /**
    * See {@link DvsPortConnectedEvent#getPortKey()}
    */
   @Override
   public String getPortKey() {
      return this.portKey;
   }

   /**
    * See {@link DvsPortConnectedEvent#setPortKey(String)}
    */
   @Override
   public void setPortKey(String _v) {
      // No validation is done, so null clears the key; toString then prints "null" because
      // StringBuilder.append writes that text for a null String.
      this.portKey = _v;
   }

   /**
    * See {@link DvsPortConnectedEvent#getConnectee()}
    */
   @Override
   public PortConnectee getConnectee() {
      return this.connectee;
   }

   /**
    * See {@link DvsPortConnectedEvent#setConnectee(PortConnectee)}
    */
   @Override
   public void setConnectee(PortConnectee _v) {
      // Replaces the reference outright; passing null makes toString print "null" for connectee.
      this.connectee = _v;
   }

   /*
    * See {@link Object#toString()}
    */
   @Override
   public String toString() {
      // 680 is only the starting buffer size. Longer output makes the StringBuilder grow, so the
      // number affects speed, not the text produced.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DvsPortConnectedEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      // Scalar values are appended directly with no null check, because StringBuilder writes
      // "null" for a null reference.
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

      // A null array prints "null". Otherwise each element goes on its own line after six spaces,
      // with a comma after every element but the last. For two elements this gives the tag line, "
      // <first>,", "      <second>", then "   ]"; an empty array gives the tag line followed
      // directly by "   ]".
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
      // Each nested event argument from here on is tested for null first; otherwise it is turned
      // into text with "" + value and passed to StringUtil.indent with false.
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
      // portKey is a single String and is appended as is, without the null branch used for the
      // object fields.
      objString.append(getPortKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("connectee = ");
      // connectee is the last field, so no ",\n" follows it, and the closing "\n}" comes right
      // after. A field added after this one must restore that separator here.
      if(getConnectee() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectee(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
