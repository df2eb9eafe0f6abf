/*
 * Holds the snapshot state of a virtual machine: a reference to the current snapshot and the array
 * of top-level snapshot trees. Each tree in the array can hold its own children, so this object is
 * the entry point to the whole snapshot hierarchy. Both values are stored and returned by
 * reference without validation. toString prints the reference and each root tree through their own
 * toString, so the printed form nests as deep as the trees do.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.SnapshotInfo;
import com.vmware.vim.binding.vim.vm.SnapshotTree;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SnapshotInfoImpl extends DynamicDataImpl implements SnapshotInfo {

   private static final long serialVersionUID = 1L;

   /** Managed object reference of the current snapshot. */
   private ManagedObjectReference currentSnapshot;

   /** List of top-level snapshots. */
   private SnapshotTree[] rootSnapshotList;

   /** Empty constructor. */
   public SnapshotInfoImpl() {
   }

   /** Full constructor. */
   public SnapshotInfoImpl(
         ManagedObjectReference currentSnapshot,
         SnapshotTree[] rootSnapshotList) {
      // Both values are kept as given; null stands for an unset value and is printed as null.
      this.currentSnapshot = currentSnapshot;
      this.rootSnapshotList = rootSnapshotList;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotInfo#getCurrentSnapshot */
   @Override
   public ManagedObjectReference getCurrentSnapshot() {
      return currentSnapshot;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotInfo#setCurrentSnapshot */
   @Override
   public void setCurrentSnapshot(ManagedObjectReference currentSnapshot) {
      this.currentSnapshot = currentSnapshot;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotInfo#getRootSnapshotList */
   @Override
   public SnapshotTree[] getRootSnapshotList() {
      // Returns the stored array itself, so changing its elements changes this object.
      return rootSnapshotList;
   }

   /** @see com.vmware.vim.binding.vim.vm.SnapshotInfo#setRootSnapshotList */
   @Override
   public void setRootSnapshotList(SnapshotTree[] rootSnapshotList) {
      this.rootSnapshotList = rootSnapshotList;
   }

   @Override
   public String toString() {
      // 160 is only the builder's starting capacity; a large snapshot tree grows it as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.SnapshotInfo) {\n");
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
      objString.append("   ").append("currentSnapshot = ");
      // The reference is turned into text with the "" + value concatenation, which calls its
      // toString, and is then passed to StringUtil.indent with false, while the array elements
      // below pass true and are preceded by six spaces.
      if (getCurrentSnapshot() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCurrentSnapshot(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("rootSnapshotList = ");
      if (getRootSnapshotList() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.SnapshotTree) [\n");
         for (int i = 0; i < getRootSnapshotList().length; i++) {
            // When the elements are SnapshotTreeImpl instances, each one's toString in turn prints
            // its childSnapshotList, so the whole tree is written out nested.
            objString.append("      ").append(StringUtil.indent("" + getRootSnapshotList()[i], true));
            if (i < getRootSnapshotList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // rootSnapshotList is the last field, so the block closes with a newline and brace and no
      // trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
