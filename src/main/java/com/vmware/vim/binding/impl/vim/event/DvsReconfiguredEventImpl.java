/*
 * Carries the two DvsReconfiguredEvent values, the configuration spec and the changes argument, on
 * top of the common event fields kept by DvsEventImpl, and prints the event as an indented text
 * block. The full constructor forwards the thirteen shared values to the superclass and keeps the
 * spec and the changes itself. Both added values are nested objects, so toString renders each from
 * its own string form and prints null when it is absent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.event.ChangesInfoEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsReconfiguredEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsReconfiguredEventImpl extends DvsEventImpl implements DvsReconfiguredEvent {
   /**
    * Java serialization compares this constant, so changing it breaks reading of earlier
    * serialized instances.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Held by reference; the spec object stays shared with whoever passed it in.
    */
   private DistributedVirtualSwitch.ConfigSpec configSpec;
   /**
    * Also held by reference and printed after configSpec as the final field of toString.
    */
   private ChangesInfoEventArgument configChanges;

   /**
    * configSpec and configChanges remain null here until their setters run.
    */
   public DvsReconfiguredEventImpl() {
      super();
   }

   public DvsReconfiguredEventImpl(int key, int chainId, Calendar createdTime,
                                   String userName,
                                   DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,
                                   VmEventArgument vm,
                                   DatastoreEventArgument ds,
                                   NetworkEventArgument net,
                                   DvsEventArgument dvs,String fullFormattedMessage,String changeTag,
                                   DistributedVirtualSwitch.ConfigSpec configSpec,
                                   ChangesInfoEventArgument configChanges) {
      // Shared values go to DvsEventImpl in its parameter order; the two adjacent String
      // parameters fullFormattedMessage and changeTag would compile silently if swapped.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);

      // Neither value is copied or checked, so null is accepted and kept as null.
      this.configSpec = configSpec;
      this.configChanges = configChanges;
   }

   public DistributedVirtualSwitch.ConfigSpec getConfigSpec() {
      return configSpec;
   }

   public void setConfigSpec(DistributedVirtualSwitch.ConfigSpec configSpec) {
      this.configSpec = configSpec;
   }

   public ChangesInfoEventArgument getConfigChanges() {
      return configChanges;
   }

   public void setConfigChanges(ChangesInfoEventArgument configChanges) {
      this.configChanges = configChanges;
   }


   public String toString() {
      // 680 is only a starting capacity; nested spec text longer than that just makes the builder
      // grow.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DvsReconfiguredEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints null, an empty array prints the header and bracket alone, and otherwise each
      // element gets a line of its own.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            // Elements use the true flag of StringUtil.indent, unlike the nested single values
            // below, which pass false.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // For three elements, indices 0 and 1 are followed by a comma and index 2 is not.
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
      // The Calendar is appended by its own toString, not by a date formatter.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is null-checked and otherwise converted with "" + value before
      // indenting.
      if (getDatacenter() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("configSpec = ");
      // The spec can be large, so it goes through the same indent call as the other nested values
      // rather than being appended inline.
      if (getConfigSpec() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getConfigSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("configChanges = ");
      if (getConfigChanges() == null) {
         objString.append("null");
      }else {
         objString.append(StringUtil.indent("" + getConfigChanges(), false));
      }
      // configChanges is the last field, so it ends with a bare newline instead of ",\n" and the
      // block has no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
