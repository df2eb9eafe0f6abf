/*
 * Models one node of a virtual machine's snapshot hierarchy, together with the subtree below it.
 * Besides references to the snapshot and its VM, the node keeps descriptive values, a creation
 * time, a power state and flags, plus an array of child nodes that links it to deeper snapshots.
 * Values are stored by reference through the constructor or setters, with no checks. toString
 * prints the node's values and then calls toString on each child, so printing a root writes out
 * every node below it.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.SnapshotTree;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class SnapshotTreeImpl extends DynamicDataImpl implements SnapshotTree {

   private static final long serialVersionUID = 1L;

   /** The MOR to Snapshot */
   private ManagedObjectReference snapshot;

   /** The virtual machine of the snapshot. */
   private ManagedObjectReference vm;

   /** Name of the snapshot. */
   private String name;

   /** Description of the snapshot. */
   private String description;

   /** Identifier of the snapshot. */
   private Integer id;

   /** Creation time of the snapshot. */
   private Calendar createTime;

   /** Power state of the virtual machine stored in the snapshot. */
   private VirtualMachine.PowerState state;

   /**
    * Flag whether the snapshot was created with the virtual machine quiesced or not.
    */
   private boolean quiesced;

   /** Path of snapshot backup manifest file. */
   private String backupManifest;

   /** List of snapshot trees which are children to this snapshot. */
   private SnapshotTree[] childSnapshotList;

   /** True if replay from this snapshot is supported. False otherwise. */
   private Boolean replaySupported;

   /** Empty constructor. */
   public SnapshotTreeImpl() {
   }

   /** Full constructor. */
   public SnapshotTreeImpl(
         ManagedObjectReference snapshot,
         ManagedObjectReference vm,
         String name,
         String description,
         Integer id,
         Calendar createTime,
         VirtualMachine.PowerState state,
         boolean quiesced,
         String backupManifest,
         SnapshotTree[] childSnapshotList,
         Boolean replaySupported) {
      // The constructor takes every value in declaration order and stores each as is, including
      // null references and arrays.
      this.snapshot = snapshot;
      this.vm = vm;
      this.name = name;
      this.description = description;
      // id is a boxed Integer, so it can be left null, unlike quiesced, which is a primitive.
      this.id = id;
      this.createTime = createTime;
      this.state = state;
      // A primitive boolean always holds true or false, and it is false when the empty constructor
      // is used.
      this.quiesced = quiesced;
      this.backupManifest = backupManifest;
      // The child array is stored by reference, so nodes shared with the caller's array are the
      // same objects.
      this.childSnapshotList = childSnapshotList;
      this.replaySupported = replaySupported;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#getSnapshot */
   @Override
   public ManagedObjectReference getSnapshot() {
      return snapshot;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#setSnapshot */
   @Override
   public void setSnapshot(ManagedObjectReference snapshot) {
      this.snapshot = snapshot;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#getVm */
   @Override
   public ManagedObjectReference getVm() {
      return vm;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#setVm */
   @Override
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#getName */
   @Override
   public String getName() {
      return name;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#setName */
   @Override
   public void setName(String name) {
      this.name = name;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#getDescription */
   @Override
   public String getDescription() {
      return description;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#setDescription */
   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#getId */
   @Override
   public Integer getId() {
      // Returns null when the id was never set.
      return id;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#setId */
   @Override
   public void setId(Integer id) {
      this.id = id;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#getCreateTime */
   @Override
   public Calendar getCreateTime() {
      // Returns the stored Calendar itself; changing its fields changes this node's creation time.
      return createTime;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#setCreateTime */
   @Override
   public void setCreateTime(Calendar createTime) {
      // The caller's Calendar is kept rather than copied, so later changes to it show up here.
      this.createTime = createTime;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#getState */
   @Override
   public VirtualMachine.PowerState getState() {
      return state;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#setState */
   @Override
   public void setState(VirtualMachine.PowerState state) {
      this.state = state;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#isQuiesced */
   @Override
   public boolean isQuiesced() {
      // Never null; an unset flag reads as false.
      return quiesced;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#setQuiesced */
   @Override
   public void setQuiesced(boolean quiesced) {
      this.quiesced = quiesced;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#getBackupManifest */
   @Override
   public String getBackupManifest() {
      // May be null; toString then prints the text null.
      return backupManifest;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#setBackupManifest */
   @Override
   public void setBackupManifest(String backupManifest) {
      this.backupManifest = backupManifest;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#getChildSnapshotList */
   @Override
   public SnapshotTree[] getChildSnapshotList() {
      // Returns the stored child array; null and an empty array are printed differently by
      // toString.
      return childSnapshotList;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#setChildSnapshotList */
   @Override
   public void setChildSnapshotList(SnapshotTree[] childSnapshotList) {
      this.childSnapshotList = childSnapshotList;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#isReplaySupported */
   @Override
   public Boolean isReplaySupported() {
      // Returns the same field as getReplaySupported; null means the value was not set, which is
      // distinct from false.
      return replaySupported;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#getReplaySupported */
   @Override
   public Boolean getReplaySupported() {
      // Alias of isReplaySupported, reading the same boxed field.
      return replaySupported;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotTree#setReplaySupported */
   @Override
   public void setReplaySupported(Boolean replaySupported) {
      this.replaySupported = replaySupported;
   }

   @Override
   public String toString() {
      // 520 is the builder's starting capacity; a node with many children or deep nesting grows it
      // as needed.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.vm.SnapshotTree) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("snapshot = ");
      // Both references are printed through StringUtil.indent with false, and a null reference
      // prints as null.
      if (getSnapshot() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSnapshot(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("name = ").append(getName()).append(",").append("\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",").append("\n");
      objString.append("   ").append("id = ").append(getId()).append(",").append("\n");
      // The Calendar is appended using its own toString, so the output shows that representation
      // rather than a formatted date.
      objString.append("   ").append("createTime = ").append(getCreateTime()).append(",").append("\n");
      // The power state is appended through its toString, and null prints as null.
      objString.append("   ").append("state = ").append(getState()).append(",").append("\n");
      // Prints true or false, because the field is a primitive.
      objString.append("   ").append("quiesced = ").append(isQuiesced()).append(",").append("\n");
      objString.append("   ").append("backupManifest = ").append(getBackupManifest()).append(",").append("\n");
      objString.append("   ").append("childSnapshotList = ");
      if (getChildSnapshotList() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.SnapshotTree) [\n");
         for (int i = 0; i < getChildSnapshotList().length; i++) {
            // Each child prints its own children in turn, so output length and time grow with the
            // total number of nodes below this one; a child with three grandchildren adds a nested
            // list of three entries inside its own entry.
            objString.append("      ").append(StringUtil.indent("" + getChildSnapshotList()[i], true));
            if (i < getChildSnapshotList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // replaySupported is the last field, so it gets no trailing comma before the closing brace.
      objString.append("   ").append("replaySupported = ").append(isReplaySupported()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
