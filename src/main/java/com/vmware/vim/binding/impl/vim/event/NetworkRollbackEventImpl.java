/*
 * Holds one event record that adds a method name and a transaction id to the thirteen common event
 * values, and renders the whole record as labelled text. The full constructor hands the first
 * thirteen arguments, in order, to the EventImpl constructor and keeps the last two itself. The
 * no-argument constructor leaves both added fields null so a caller can fill them through the
 * setters. toString reads every value back through the getters, so it reports whatever those
 * getters return at call time.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NetworkRollbackEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Records that a network reconfiguration has been rolled back.
 */
public class NetworkRollbackEventImpl extends EventImpl implements
   NetworkRollbackEvent {

   /**
    * Fixed version for Java serialization; changing it stops instances serialized under the old
    * value from being read back.
    */
   private static final long serialVersionUID = 1L;
   private String methodName;
   private String transactionId;

   /**
    * Both added fields start out null here; the superclass values stay at whatever its no-argument
    * constructor sets.
    */
   public NetworkRollbackEventImpl() {
   }

   public NetworkRollbackEventImpl(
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
      String methodName,
      String transactionId)
   {
      // The arguments are positional, so their order must match the superclass constructor
      // exactly; two swapped values of the same type would compile but land in the wrong fields.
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
         changeTag);
      // The two strings are stored as given, with no check, so null or empty values are kept.
      this.methodName = methodName;
      this.transactionId = transactionId;
   }

   /**
    * Get the name of the method.
    */
   @Override
   public String getMethodName() {
      return this.methodName;
   }

   /**
    * Overwrites the value with no validation; passing null clears it.
    */
   @Override
   public void setMethodName(String methodName) {
       this.methodName = methodName;
   }

   /**
    * Get the transaction ID.
    */
   @Override
   public String getTransactionId() {
      return this.transactionId;
   }

   @Override
   public void setTransactionId(String transactionId) {
       this.transactionId = transactionId;
   }

   @Override
   public String toString() {
      // 680 only sizes the initial buffer; StringBuilder grows past it, so output of any length
      // still works.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.NetworkRollbackEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints the header followed by a lone
      // closing bracket on the next line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0;i < getDynamicProperty().length;i++) {
            // The empty-string concatenation turns a null element into the text null instead of
            // throwing, and each element is prefixed by six spaces.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only the final element gets no comma: with three elements, the first two end in a
            // comma and the third does not.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");      }
         objString.append("   ").append("]");   }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // The Calendar is printed through its own toString, not as a formatted date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is either printed as null or has its text passed through
      // StringUtil.indent before it is appended.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));         }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));         }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));         }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));         }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));         }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));         }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));         }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("methodName = ").append(getMethodName()).append(",\n");
      // As the final entry, transactionId gets no trailing comma, and the closing brace goes on
      // its own line.
      objString.append("   ").append("transactionId = ").append(getTransactionId());
         objString.append("\n}");
      return objString.toString();
   }
}
