/*
 * Holds one event record: the common event values go to DvsEventImpl, and this class adds a port
 * key, a status detail string, a port runtime info object and a previous block state string. An
 * instance is built either all at once or through setters after the no-argument constructor, and
 * no value is checked. toString prints the inherited values and then the four added ones under the
 * label vim.event.DvsPortBlockedEvent, appending the plain strings directly and the runtime info
 * through its own toString.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortBlockedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class DvsPortBlockedEventImpl
   extends DvsEventImpl
   implements DvsPortBlockedEvent
{
   /**
    * Version id read by Java serialization; a mismatch between the writing and reading side
    * rejects the stream.
    */
   private static final long serialVersionUID = 1L;

   private String portKey;
   private String statusDetail;
   /**
    * Of the four added values only this one is a nested object, so toString needs a null guard for
    * it alone.
    */
   private DistributedVirtualPort.RuntimeInfo runtimeInfo;
   /**
    * Kept as a plain string; nothing here limits it to a set of values or compares it with
    * statusDetail.
    */
   private String prevBlockState;

   public DvsPortBlockedEventImpl()
   {
       super();
   }

   /**
    * Arguments after changeTag follow the field order portKey, statusDetail, runtimeInfo,
    * prevBlockState. Three of them are Strings, so passing two of those in swapped order still
    * compiles.
    */
   public DvsPortBlockedEventImpl(int key, int chainId, Calendar createdTime,
   String userName, DatacenterEventArgument datacenter,
   ComputeResourceEventArgument computeResource, HostEventArgument host,
      VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
      String portKey, String statusDetail, DistributedVirtualPort.RuntimeInfo runtimeInfo,
      String prevBlockState)
   {
       super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.portKey = portKey;
      this.statusDetail = statusDetail;
      this.runtimeInfo = runtimeInfo;
      this.prevBlockState = prevBlockState;
   }

   public String getPortKey()
   {
      return portKey;
   }
   public void setPortKey(String portKey)
   {
      this.portKey = portKey;
   }
   public String getStatusDetail()
   {
      return statusDetail;
   }
   public void setStatusDetail(String statusDetail)
   {
      this.statusDetail = statusDetail;
   }
   public DistributedVirtualPort.RuntimeInfo getRuntimeInfo()
   {
      return runtimeInfo;
   }
   public void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo)
   {
      this.runtimeInfo = runtimeInfo;
   }
   public String getPrevBlockState()
   {
      return prevBlockState;
   }
   public void setPrevBlockState(String prevBlockState)
   {
      this.prevBlockState = prevBlockState;
   }
   public String toString()
   {
      // 760 is only the initial capacity; it affects how often the builder reallocates, never the
      // text produced.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.event.DvsPortBlockedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // For an empty but non-null array the loop body never runs, giving
         // "(vmodl.DynamicProperty) [\n   ]".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // key and chainId are int values, so they always print as numbers, never as null.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatacenter().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getComputeResource().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHost().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVm().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDs().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNet().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDvs().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // Plain strings are appended directly, and StringBuilder writes null as the word null, so
      // they need no guard, unlike runtimeInfo below.
      objString.append("   ").append("portKey = ").append(getPortKey()).append(",\n");
      objString.append("   ").append("statusDetail = ").append(getStatusDetail()).append(",\n");
      objString.append("   ").append("runtimeInfo = ");
      // Calling getRuntimeInfo().toString() on null would throw, so the guard prints null in its
      // place.
      if (getRuntimeInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getRuntimeInfo().toString(), false));
      }
      objString.append(",\n");
      // prevBlockState closes the field list with a bare newline before the closing brace, so the
      // dump has no trailing comma.
      objString.append("   ").append("prevBlockState = ").append(getPrevBlockState()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
