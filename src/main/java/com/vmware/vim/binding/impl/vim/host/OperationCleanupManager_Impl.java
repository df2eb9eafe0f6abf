/*
 * Groups two mutable record types for host cleanup data: a cleanup item, and an operation that
 * owns a list of such items. The outer class has no state of its own and serves only as the
 * enclosing scope for the two static nested classes. Each record stores its values as given
 * through a constructor or setters, and returns them unchanged from its getters. Each toString
 * walks the getters in declaration order, after the dynamic type and dynamic properties inherited
 * from DynamicDataImpl. When the operation prints its item list, every CleanupItemEntryImpl
 * contributes its own indented block.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.OperationCleanupManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class OperationCleanupManager_Impl {

   /**
    * Static nested, so entries are built without any outer instance. All three values are
    * free-form strings and are never checked.
    */
   public static class CleanupItemEntryImpl extends DynamicDataImpl implements  OperationCleanupManager.CleanupItemEntry {
   
      private static final long serialVersionUID = 1L;
      private String path; // path of the item to clean up
      private String type; // type of the item
      private String removeUpon; // when to remove the item
   
      /**
       * Leaves path, type and removeUpon null.
       */
      public CleanupItemEntryImpl() {
      }
   
      /**
       * path, type and removeUpon are all String, so swapping two arguments compiles and silently
       * stores the wrong values.
       */
      public CleanupItemEntryImpl(
         final String path,
         final String type,
         final String removeUpon
      ) {
         this.path = path;
         this.type = type;
         this.removeUpon = removeUpon;
      }
   
      // Property path
      @Override
      public String getPath() {
         return this.path;
      }
      @Override
      public void setPath(String _path) {
         this.path = _path;
      }
   
      // Property type
      @Override
      public String getType() {
         return this.type;
      }
      @Override
      public void setType(String _type) {
         this.type = _type;
      }
   
      // Property removeUpon
      @Override
      public String getRemoveUpon() {
         return this.removeUpon;
      }
      @Override
      public void setRemoveUpon(String _removeUpon) {
         this.removeUpon = _removeUpon;
      }
   
      /**
       * Has no list fields of its own, so only the dynamic properties can produce a bracketed
       * list. The three strings print as they are, and a null one prints as the text null.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.CleanupItemEntry) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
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
         objString.append("path = ");
         objString.append(this.getPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");
         objString.append(this.getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("removeUpon = ");
         objString.append(this.getRemoveUpon());
         // removeUpon is the last field, so the block closes right after it with no comma.
         objString.append("\n}");
         return objString.toString();
      }
   
   }
   /**
    * Describes one operation and the cleanup items attached to it. The item array is held by
    * reference, exactly as it was passed in.
    */
   public static class OperationEntryImpl extends DynamicDataImpl implements  OperationCleanupManager.OperationEntry {
   
      private static final long serialVersionUID = 1L;
      private String hlogFile; // hlog file name
      /**
       * A primitive long, so it can never be null. An unset entry reports 0, which looks the same
       * as an operation whose id really is 0.
       */
      private long opId; // operation id
      private String opState; // operation state
      private String opActivity; // operation activity
      private String curHostUuid; // current host UUID
      private OperationCleanupManager.CleanupItemEntry[] itemList; // cleanup items of the operation
   
      /**
       * Leaves the strings and itemList null and opId at 0.
       */
      public OperationEntryImpl() {
      }
   
      /**
       * Stores each argument as given. The item array is not copied, so later writes by the caller
       * show up here.
       */
      public OperationEntryImpl(
         final String hlogFile,
         final long opId,
         final String opState,
         final String opActivity,
         final String curHostUuid,
         final OperationCleanupManager.CleanupItemEntry[] itemList
      ) {
         this.hlogFile = hlogFile;
         this.opId = opId;
         this.opState = opState;
         this.opActivity = opActivity;
         this.curHostUuid = curHostUuid;
         this.itemList = itemList;
      }
   
      // Property hlogFile
      @Override
      public String getHlogFile() {
         return this.hlogFile;
      }
      @Override
      public void setHlogFile(String _hlogFile) {
         this.hlogFile = _hlogFile;
      }
   
      // Property opId
      @Override
      public long getOpId() {
         return this.opId;
      }
      @Override
      public void setOpId(long _opId) {
         this.opId = _opId;
      }
   
      // Property opState
      @Override
      public String getOpState() {
         return this.opState;
      }
      @Override
      public void setOpState(String _opState) {
         this.opState = _opState;
      }
   
      // Property opActivity
      @Override
      public String getOpActivity() {
         return this.opActivity;
      }
      @Override
      public void setOpActivity(String _opActivity) {
         this.opActivity = _opActivity;
      }
   
      // Property curHostUuid
      @Override
      public String getCurHostUuid() {
         return this.curHostUuid;
      }
      @Override
      public void setCurHostUuid(String _curHostUuid) {
         this.curHostUuid = _curHostUuid;
      }
   
      // Property itemList
      @Override
      public OperationCleanupManager.CleanupItemEntry[] getItemList() {
         // Returns the stored array itself; editing its elements edits this operation's item list.
         return this.itemList;
      }
      @Override
      public void setItemList(OperationCleanupManager.CleanupItemEntry[] _itemList) {
         this.itemList = _itemList;
      }
   
      /**
       * Follows the same layout as the other records here: three-space field lines, and a
       * bracketed, six-space list for the arrays. 320 is only a starting capacity.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.host.OperationEntry) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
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
         objString.append("hlogFile = ");
         objString.append(this.getHlogFile());
         objString.append(",\n");
         objString.append("   ");
         objString.append("opId = ");
         // The long is appended as decimal digits, so an id of 42 prints as "opId = 42". An unset
         // entry prints 0, never null.
         objString.append(this.getOpId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("opState = ");
         objString.append(this.getOpState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("opActivity = ");
         objString.append(this.getOpActivity());
         objString.append(",\n");
         objString.append("   ");
         objString.append("curHostUuid = ");
         objString.append(this.getCurHostUuid());
         objString.append(",\n");
         objString.append("   ");
         objString.append("itemList = ");
         if (this.getItemList() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.CleanupItemEntry) [\n");
            for (int i = 0; i < this.getItemList().length; i++) {
               objString.append("      ");
               // Concatenation calls each item's toString, so a CleanupItemEntryImpl element
               // contributes its full block, indented. A null item prints as null.
               objString.append(StringUtil.indent("" + this.getItemList()[i], true));
               if (i < this.getItemList().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // itemList is the last field, so the closing brace follows it with no comma.
         objString.append("\n}");
         return objString.toString();
      }
   
   }
}
