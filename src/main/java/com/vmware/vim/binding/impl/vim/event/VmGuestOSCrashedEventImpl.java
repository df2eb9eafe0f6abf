/*
 * Holds the data of a VmGuestOSCrashedEvent as a VmEventImpl subclass that declares no fields.
 * Both constructors delegate straight to VmEventImpl, so all state lives in the superclass.
 * toString reads that state back through the inherited getters and formats it as a labelled block,
 * one "name = value" line per property, in a fixed order ending with template.
 */
package com.vmware.vim.binding.impl.vim.event;

public class VmGuestOSCrashedEventImpl
         extends com.vmware.vim.binding.impl.vim.event.VmEventImpl
         implements com.vmware.vim.binding.vim.event.VmGuestOSCrashedEvent {

   /**
    * Constant 1L keeps serialized instances compatible while unchanged; a different value makes
    * earlier streams fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Relies on VmEventImpl's no-argument constructor for every initial value, so the event can be
    * populated through setters later.
    */
   public VmGuestOSCrashedEventImpl() {
      super();
   }

   /**
    * Forwards the fourteen values positionally. key and chainId share the int type, and userName,
    * fullFormattedMessage and changeTag share String, so a swapped pair would compile silently and
    * land in the wrong property.
    */
   public VmGuestOSCrashedEventImpl(int key,
                                    int chainId,
                                    java.util.Calendar createdTime,
                                    String userName,
                                    com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
                                    com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
                                    com.vmware.vim.binding.vim.event.HostEventArgument host,
                                    com.vmware.vim.binding.vim.event.VmEventArgument vm,
                                    com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
                                    com.vmware.vim.binding.vim.event.NetworkEventArgument net,
                                    com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
                                    String fullFormattedMessage,
                                    String changeTag,
                                    boolean template) {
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
            template);
   }

   @Override
   public String toString() {
      // 640 only sizes the first buffer; longer output makes StringBuilder reallocate, with no
      // effect on the result.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmGuestOSCrashedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null. Any non-null array, including one of length zero, prints the
      // header line and the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Commas separate elements but never follow the last. With one element, the index is 0,
         // which is not less than 1 - 1, so no comma is written.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenation with "" makes a null element arrive at StringUtil.indent as the text
            // "null", not as a null reference.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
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
      // String.valueOf through append(Object) yields Calendar.toString(), or "null" when no time
      // is set.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // The same guard is repeated for computeResource, host, vm, ds, net and dvs: null writes the
      // literal, and anything else goes through StringUtil.indent with the false flag.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(), false));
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
      objString.append("template = ");
      objString.append(isTemplate());
      // template closes the listing, so "\n}" replaces the ",\n" separator written after each
      // earlier property.
      objString.append("\n}");
      return objString.toString();
   }

}
