package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostVnicConnectedToCustomizedDVPortEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VnicPortArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Host event recording that a vnic was connected to a customized DVPort.
 * 
 */
public class HostVnicConnectedToCustomizedDVPortEventImpl extends HostEventImpl
                                                          implements
                                                          HostVnicConnectedToCustomizedDVPortEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Details of the vnic that is connected to the specified DVPort.
    */
   private VnicPortArgument vnic;

   /**
    * Previous port key that the vnic was connected to.
    */
   private String prevPortKey;

   /**
    * Empty Constructor
    */
   public HostVnicConnectedToCustomizedDVPortEventImpl() {
      // Leaves vnic and prevPortKey null until their setters are called; toString then prints both
      // as "null".
      super();
   }

   /**
    * Arguments up to changeTag go to HostEventImpl by position, so their order must match its
    * constructor. userName, fullFormattedMessage and changeTag are all Strings, so swapping them
    * would still compile.
    */
   public HostVnicConnectedToCustomizedDVPortEventImpl(int key, 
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
           VnicPortArgument vnic, 
           String prevPortKey) {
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
            changeTag);
      // Keeps the caller's VnicPortArgument reference as is, so later changes made through that
      // reference show up in this event.
      this.vnic = vnic;
      this.prevPortKey = prevPortKey;
   }

   /**
    * Get the vnic property.
    * 
    * Details of the vnic that is connected to the specified DVPort.
    * 
    * @return VnicPortArgument
    */
   @Override
   public VnicPortArgument getVnic() {
      return this.vnic;
   }

   /**
    * Set the vnic property.
    * 
    * Details of the vnic that is connected to the specified DVPort.
    * 
    * @param vnic See {@link #getVnic}.
    */
   @Override
   public void setVnic(VnicPortArgument vnic) {
      this.vnic = vnic;
   }

   /**
    * Get the prevPortKey property.
    * 
    * Previous port key that the vnic was connected to.
    * 
    * @return String
    */
   @Override
   public String getPrevPortKey() {
      return this.prevPortKey;
   }

   /**
    * Set the prevPortKey property.
    * 
    * Previous port key that the vnic was connected to.
    * 
    * @param prevPortKey See {@link #getPrevPortKey}.
    */
   @Override
   public void setPrevPortKey(String prevPortKey) {
      this.prevPortKey = prevPortKey;
   }

   /**
    * Returns String representation of this object.
    * 
    * @return String
    */
   @Override
   public String toString() {
      // The capacity is only a starting size, and the builder grows if the text runs longer. Each
      // field sits on its own line, indented three spaces.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.HostVnicConnectedToCustomizedDVPortEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element but the last, so a one-element list has none and an
            // empty array prints only the brackets.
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
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ").append(getDatacenter() == null ? "null" : StringUtil.indent("" + getDatacenter(), false)).append(",\n");
      objString.append("   ").append("computeResource = ").append(getComputeResource() == null ? "null" : StringUtil.indent("" + getComputeResource(), false)).append(",\n");
      objString.append("   ").append("host = ").append(getHost() == null ? "null" : StringUtil.indent("" + getHost(), false)).append(",\n");
      objString.append("   ").append("vm = ").append(getVm() == null ? "null" : StringUtil.indent("" + getVm(), false)).append(",\n");
      objString.append("   ").append("ds = ").append(getDs() == null ? "null" : StringUtil.indent("" + getDs(), false)).append(",\n");
      objString.append("   ").append("net = ").append(getNet() == null ? "null" : StringUtil.indent("" + getNet(), false)).append(",\n");
      objString.append("   ").append("dvs = ").append(getDvs() == null ? "null" : StringUtil.indent("" + getDvs(), false)).append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // A present vnic is nested through StringUtil.indent, while a null one prints the literal
      // "null".
      objString.append("   ").append("vnic = ").append(getVnic() == null ? "null" : StringUtil.indent("" + getVnic(), false)).append(",\n");
      // As the last field it ends with "\n" rather than ",\n", so no comma comes before the
      // closing brace.
      objString.append("   ").append("prevPortKey = ").append(getPrevPortKey()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
