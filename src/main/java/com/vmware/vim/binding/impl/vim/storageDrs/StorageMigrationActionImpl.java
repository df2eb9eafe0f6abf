package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vim.cluster.ActionImpl;
import com.vmware.vim.binding.vim.storageDrs.StorageMigrationAction;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 ** StorageMigrationAction
 **/
public
class StorageMigrationActionImpl extends ActionImpl
   implements StorageMigrationAction
{
   /**
    * The serial version is fixed at 1; changing it stops previously serialized instances from
    * deserializing.
    */
   private final static long serialVersionUID = 1L;

   private ManagedObjectReference vm;

   private RelocateSpec relocateSpec;

   private ManagedObjectReference source;

   private ManagedObjectReference destination;

   /**
    * Primitive long, unlike the Float metrics. It defaults to 0 and has no unset state, so a 0 may
    * mean either nothing moved or never assigned.
    */
   private long sizeTransferred;

   /**
    * The Float metrics are boxed, so null marks a value that was not supplied. Unboxing one that
    * is null throws NullPointerException.
    */
   private Float spaceUtilSrcBefore;

   private Float spaceUtilDstBefore;

   private Float spaceUtilSrcAfter;

   private Float spaceUtilDstAfter;

   private Float ioLatencySrcBefore;

   private Float ioLatencyDstBefore;

   /**
    ** Constructs StorageMigrationAction
    **/
   public StorageMigrationActionImpl() {
   }

   /**
    ** Constructs StorageMigrationAction
    **/
   public StorageMigrationActionImpl(
      String type,
      ManagedObjectReference target,
      ManagedObjectReference vm,
      RelocateSpec relocateSpec,
      ManagedObjectReference source,
      ManagedObjectReference destination,
      long sizeTransferred,
      Float spaceUtilSrcBefore,
      Float spaceUtilDstBefore,
      Float spaceUtilSrcAfter,
      Float spaceUtilDstAfter,
      Float ioLatencySrcBefore,
      Float ioLatencyDstBefore
   ) {
      // type and target are held by ActionImpl. Java requires this super call to come before the
      // field assignments below.
      super(
         type,
         target
      );
      this.vm = vm;
      this.relocateSpec = relocateSpec;
      this.source = source;
      this.destination = destination;
      this.sizeTransferred = sizeTransferred;
      this.spaceUtilSrcBefore = spaceUtilSrcBefore;
      this.spaceUtilDstBefore = spaceUtilDstBefore;
      this.spaceUtilSrcAfter = spaceUtilSrcAfter;
      this.spaceUtilDstAfter = spaceUtilDstAfter;
      this.ioLatencySrcBefore = ioLatencySrcBefore;
      this.ioLatencyDstBefore = ioLatencyDstBefore;
   }

   /**
    ** Get The VM being migrated.
    **/
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    ** Set The VM being migrated.
    **/
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    ** Get Detailed specification for the vm migration.
    **/
   public RelocateSpec getRelocateSpec() {
      return this.relocateSpec;
   }

   /**
    ** Set Detailed specification for the vm migration.
    **/
   public void setRelocateSpec(RelocateSpec relocateSpec) {
      this.relocateSpec = relocateSpec;
   }

   /**
    ** Get The datastore being migrated out.
    **/
   public ManagedObjectReference getSource() {
      return this.source;
   }

   /**
    ** Set The datastore being migrated out.
    **/
   public void setSource(ManagedObjectReference source) {
      this.source = source;
   }

   /**
    ** Get the destination datastore the vm is migrated to.
    **/
   public ManagedObjectReference getDestination() {
      return this.destination;
   }

   /**
    ** Set the destination datastore the vm is migrated to.
    **/
   public void setDestination(ManagedObjectReference destination) {
      this.destination = destination;
   }

   /**
    ** Get Amount of storage to be migrated.
    **/
   public long getSizeTransferred() {
      return this.sizeTransferred;
   }

   /**
    ** Set Amount of storage to be migrated.
    **/
   public void setSizeTransferred(long sizeTransferred) {
      // Any long is stored, including a negative one; there is no range check.
      this.sizeTransferred = sizeTransferred;
   }

   /**
    ** Get Space utilization before migration, on the source datastore.
    **/
   public Float getSpaceUtilSrcBefore() {
      return this.spaceUtilSrcBefore;
   }

   /**
    ** Set Space utilization before migration, on the source datastore.
    **/
   public void setSpaceUtilSrcBefore(Float spaceUtilSrcBefore) {
      this.spaceUtilSrcBefore = spaceUtilSrcBefore;
   }

   /**
    ** Get Space utilization before migration, on the destination
    ** datastore.
    **/
   public Float getSpaceUtilDstBefore() {
      return this.spaceUtilDstBefore;
   }

   /**
    ** Set Space utilization before migration, on the destination
    ** datastore.
    **/
   public void setSpaceUtilDstBefore(Float spaceUtilDstBefore) {
      this.spaceUtilDstBefore = spaceUtilDstBefore;
   }

   /**
    ** Get Space utilization after migration, on the source
    ** datastore.
    **/
   public Float getSpaceUtilSrcAfter() {
      return this.spaceUtilSrcAfter;
   }

   /**
    ** Set Space utilization after migration, on the source
    ** datastore.
    **/
   public void setSpaceUtilSrcAfter(Float spaceUtilSrcAfter) {
      this.spaceUtilSrcAfter = spaceUtilSrcAfter;
   }

   /**
    ** Get Space utilization after migration, on the destination
    ** datastore.
    **/
   public Float getSpaceUtilDstAfter() {
      return this.spaceUtilDstAfter;
   }

   /**
    ** Set Space utilization after migration, on the destination
    ** datastore.
    **/
   public void setSpaceUtilDstAfter(Float spaceUtilDstAfter) {
      this.spaceUtilDstAfter = spaceUtilDstAfter;
   }

   /**
    ** Get I/O latency before migration, on the source datastore.
    **/
   public Float getIoLatencySrcBefore() {
      return this.ioLatencySrcBefore;
   }

   /**
    ** Set I/O latency before migration, on the source datastore.
    **/
   public void setIoLatencySrcBefore(Float ioLatencySrcBefore) {
      this.ioLatencySrcBefore = ioLatencySrcBefore;
   }

   /**
    ** Get I/O latency before migration, on the destination
    ** datastore.
    **/
   public Float getIoLatencyDstBefore() {
      return this.ioLatencyDstBefore;
   }

   /**
    ** Set I/O latency before migration, on the destination
    ** datastore.
    **/
   public void setIoLatencyDstBefore(Float ioLatencyDstBefore) {
      this.ioLatencyDstBefore = ioLatencyDstBefore;
   }

   /**
    * Field order in the output is dynamic fields, then type and target from ActionImpl, then this
    * class's fields in declaration order. The capacity of 600 is only an initial size and grows if
    * exceeded.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.storageDrs.StorageMigrationAction)").append(" {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty)").append(" [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // getType is appended directly, so a null type prints as null.
      objString.append("   ").append("type").append(" = ").append(this.getType()).append(",").append("\n");
      objString.append("   ").append("target").append(" = ");
      if (this.getTarget() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(""+this.getTarget(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vm").append(" = ");
      if (this.getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(""+this.getVm(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("relocateSpec").append(" = ");
      if (this.getRelocateSpec() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(""+this.getRelocateSpec(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("source").append(" = ");
      if (this.getSource() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(""+this.getSource(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("destination").append(" = ");
      if (this.getDestination() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(""+this.getDestination(), false));
      }
      objString.append(",").append("\n");
      // sizeTransferred always prints a number, while each Float field below prints null when
      // unset.
      objString.append("   ").append("sizeTransferred").append(" = ").append(this.getSizeTransferred()).append(",").append("\n");
      objString.append("   ").append("spaceUtilSrcBefore").append(" = ").append(this.getSpaceUtilSrcBefore()).append(",").append("\n");
      objString.append("   ").append("spaceUtilDstBefore").append(" = ").append(this.getSpaceUtilDstBefore()).append(",").append("\n");
      objString.append("   ").append("spaceUtilSrcAfter").append(" = ").append(this.getSpaceUtilSrcAfter()).append(",").append("\n");
      objString.append("   ").append("spaceUtilDstAfter").append(" = ").append(this.getSpaceUtilDstAfter()).append(",").append("\n");
      objString.append("   ").append("ioLatencySrcBefore").append(" = ").append(this.getIoLatencySrcBefore()).append(",").append("\n");
      // As the last field, this line ends without the comma and newline that the other fields get.
      objString.append("   ").append("ioLatencyDstBefore").append(" = ").append(this.getIoLatencyDstBefore());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
