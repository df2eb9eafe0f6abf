package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AuthorizationEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Authorization event.
 */
public class AuthorizationEventImpl extends EventImpl implements AuthorizationEvent {

   /**
    * Fixed serialization id. Changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor for AuthorizationEventImpl.
    */
   public AuthorizationEventImpl() {
      // Declares no state of its own, so everything comes from the superclass.
      super();
   }

   /**
    * Constructor for AuthorizationEventImpl.
    * @param key identifier for this event.
    * @param chainId identifier of the chain this event belongs to.
    * @param createdTime Identifies time at which this event was created.
    * @param userName Name of the user that caused the event.
    * @param datacenter Datacenter to which this event is related to.
    * @param computeResource Compute Resource to which this entity is related
    *           to.
    * @param host host to which the event refers.
    * @param vm Virtual Machine to which this event refers.
    * @param ds Datastore to which this event refers.
    * @param net Network to which this event refers.
    * @param dvs Distributed Virtual Switch to which this event refers.
    * @param fullFormattedMessage Full formatted message of the event.
    * @param changeTag A slot for tagging this event.
    */
   public AuthorizationEventImpl(int key,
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
                                 String changeTag) {
      // Hands all arguments to the superclass unchanged; their order must match its constructor.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   /**
    * toString for AuthorizationEventImpl.
    */
   public String toString() {
      // Only a starting capacity. The builder grows as needed, so longer output is never cut
      // short.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.AuthorizationEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the opening line and the closing bracket
      // with nothing inside.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" lets a null element print as "null" rather than throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last, so three elements get two commas.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // Uses Calendar's own toString, which lists its internal fields rather than a formatted
      // date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Null is written directly, so indent only receives the text of an argument that is present.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // The last field ends without a comma. Adding a field after it means changing this line to
      // ",\n".
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
