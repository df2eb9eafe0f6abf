/*
 * Holds a distributed virtual switch event reporting that a VM vNIC resource pool reservation
 * violation was raised, naming the pool by key and name. It mirrors the matching clear event: a
 * DvsEventImpl subclass whose full constructor forwards the thirteen shared arguments upward and
 * stores the two pool strings, or which can be filled through setters after the no-arg
 * constructor. toString reads each value through its getter and renders a nested, indented text
 * block, printing null for absent references.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmVnicPoolReservationViolationRaiseEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Notification that a VM vNIC resource pool reservation violation has been raised.
 */
public class VmVnicPoolReservationViolationRaiseEventImpl extends DvsEventImpl
implements VmVnicPoolReservationViolationRaiseEvent {

   /**
    * Serialization version marker; a different value makes instances serialized earlier
    * unreadable, failing with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Key of the resource pool whose reservation is violated; null until provided and never
    * validated.
    */
   private String vmVnicResourcePoolKey;

   /**
    * Human-readable pool name paired with the key; nothing keeps the two consistent.
    */
   private String vmVnicResourcePoolName;

   /**
    * Produces an event with null pool fields; inherited fields take the superclass defaults.
    */
   public VmVnicPoolReservationViolationRaiseEventImpl() {
      super();
   }

   /**
    * Same parameter list as the clear event, with no template flag, because DvsEventImpl's
    * constructor takes none.
    */
   public VmVnicPoolReservationViolationRaiseEventImpl(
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
      String vmVnicResourcePoolKey,
      String vmVnicResourcePoolName
   ) {
      // The superclass call must list its arguments in its own order; same-typed neighbours such
      // as the two ints or the three Strings would swap silently.
      super(
         key,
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
         changeTag
      );
      // Pool fields are set only after the superclass constructor completes, as Java requires.
      this.vmVnicResourcePoolKey = vmVnicResourcePoolKey;
      this.vmVnicResourcePoolName = vmVnicResourcePoolName;
   }

   @Override
   public String getVmVnicResourcePoolKey() {
      return this.vmVnicResourcePoolKey;
   }

   @Override
   public void setVmVnicResourcePoolKey(String vmVnicResourcePoolKey) {
      this.vmVnicResourcePoolKey = vmVnicResourcePoolKey;
   }

   @Override
   public String getVmVnicResourcePoolName() {
      return this.vmVnicResourcePoolName;
   }

   @Override
   public void setVmVnicResourcePoolName(String vmVnicResourcePoolName) {
      this.vmVnicResourcePoolName = vmVnicResourcePoolName;
   }

   @Override
   public String toString() {
      // Buffer starts at 680 characters and grows automatically if needed.
      final StringBuilder objString = new StringBuilder(680);
      // The type tag opens the block so dumps of raise and clear events can be told apart.
      objString.append("(vim.event.VmVnicPoolReservationViolationRaiseEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Guards the repeated length reads below, which would otherwise throw on a null array.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With two properties the output is "      p0," then "      p1", each on its own line;
         // the i < length - 1 test keeps the comma off the last one.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // The empty-string concatenation makes a null entry print as null instead of failing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // A null Calendar appears as null through String.valueOf.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Present event arguments are indented with the false flag so they nest under this field;
      // absent ones print null without reaching indent.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      // Strings such as the message and change tag are appended as is, with null written as null.
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      // Pool key and name close the dump, after every inherited field.
      objString.append("vmVnicResourcePoolKey = ");
      objString.append(this.getVmVnicResourcePoolKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmVnicResourcePoolName = ");
      objString.append(this.getVmVnicResourcePoolName());
      // No comma after the last field, and "\n}" closes the block.
      objString.append("\n}");
      return objString.toString();
   }
}
