/*
 * Holds an event record that extends the base distributed-switch event with a member host and a
 * before/after pair of status and status-detail strings, and renders everything as indented text.
 * The all-fields constructor passes the thirteen shared values to DvsEventImpl and stores the five
 * extra values itself. Alternatively, the no-argument constructor and the five setters build it
 * incrementally. toString prints the dynamic values, then the shared values, then hostMember, the
 * two statuses and the two details.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostStatusUpdated;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsHostStatusUpdatedImpl
    extends DvsEventImpl
    implements DvsHostStatusUpdated
 {

   /**
    * Serialization version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * All five extra fields start null, Java's default, and print as null until their setters run.
    */
   public DvsHostStatusUpdatedImpl() { }

   /** Instance constructor from all fields **/
   public DvsHostStatusUpdatedImpl(int key, int chainId, Calendar createdTime,
        String userName, DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host, VmEventArgument vm,
        DatastoreEventArgument ds, NetworkEventArgument net,
        DvsEventArgument dvs, String fullFormattedMessage, String changeTag
,
        HostEventArgument hostMember,
        String oldStatus, String newStatus,
        String oldStatusDetail, String newStatusDetail)
   {
      // The superclass call has to come first, so shared values are stored before the extra ones.
      // Order matters twice over: the shared arguments must match DvsEventImpl's constructor, and
      // the four trailing Strings must stay in old, new, old detail, new detail order. Every one
      // of these is a String, so a swap compiles silently and reverses the transition.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.hostMember = hostMember;
      // Statuses are kept as free text with no check that old and new differ or that either is
      // non-null.
      this.oldStatus = oldStatus;
      this.newStatus = newStatus;
      this.oldStatusDetail = oldStatusDetail;
      this.newStatusDetail = newStatusDetail;
   }

   /**
    * hostMember is set separately from the inherited host argument and printed after changeTag.
    */
   private HostEventArgument hostMember;
   public HostEventArgument getHostMember() { return this.hostMember; }
   public void setHostMember(HostEventArgument hostMember) { this.hostMember = hostMember; }

   private String oldStatus;
   public String getOldStatus() { return this.oldStatus; }
   /**
    * Setters store values unchanged; null and empty strings are both accepted.
    */
   public void setOldStatus(String oldStatus) { this.oldStatus = oldStatus; }

   private String newStatus;
   public String getNewStatus() { return this.newStatus; }
   public void setNewStatus(String newStatus) { this.newStatus = newStatus; }

   private String oldStatusDetail;
   public String getOldStatusDetail() { return this.oldStatusDetail; }
   public void setOldStatusDetail(String oldStatusDetail) { this.oldStatusDetail = oldStatusDetail; }

   private String newStatusDetail;
   public String getNewStatusDetail() { return this.newStatusDetail; }
   public void setNewStatusDetail(String newStatusDetail) { this.newStatusDetail = newStatusDetail; }




   /**
    * The starting capacity is 800 rather than 640 because this record prints five extra fields; it
    * is only a sizing hint, and the builder grows past it when needed.
    */
   @Override
   public String toString() {
      // Estimate a default capacity
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.DvsHostStatusUpdated) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null rather than an empty bracket pair.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // One element per line, six spaces in, with a comma after each but the last; for four
         // elements, indexes 0 to 2 get commas. An empty array yields the header line followed by
         // the closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with an empty string renders a null element as null; elements pass
            // true to StringUtil.indent, and single nested values pass false.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
                objString.append(",");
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
      objString.append(this.getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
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
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostMember = ");
      // Like the other argument objects, hostMember is null-checked and indented; the four status
      // strings below are appended directly, so a null one prints as null.
      if (this.getHostMember() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHostMember(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("oldStatus = ");
      objString.append(this.getOldStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("newStatus = ");
      objString.append(this.getNewStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("oldStatusDetail = ");
      objString.append(this.getOldStatusDetail());
      objString.append(",\n");

      objString.append("   ");
      objString.append("newStatusDetail = ");
      objString.append(this.getNewStatusDetail());
      // newStatusDetail is the final field, so it ends with a bare newline and the list carries no
      // trailing comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
