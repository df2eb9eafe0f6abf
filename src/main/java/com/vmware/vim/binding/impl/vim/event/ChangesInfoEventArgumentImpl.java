/*
 * Holds three strings, modified, added and deleted, as dynamic data and renders them as indented
 * text. Values are set either by the three-argument constructor or one by one through setters, and
 * toString reads them back through the getters after the dynamicType and dynamicProperty values
 * that DynamicDataImpl supplies.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.ChangesInfoEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class ChangesInfoEventArgumentImpl extends DynamicDataImpl implements ChangesInfoEventArgument {

   /**
    * Version ID for serialization.
    *
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all three strings null, which toString prints as the word null.
    */
   public ChangesInfoEventArgumentImpl() {
      super();
   }

   private String modified;
   private String added;
   private String deleted;

   /**
    * Standard constructor for ChangesInfoEventArgument that takes all fields as parameters.
    *
    * @param modified   Initialization parameter for this object's field: <code>vim.event.ChangesInfoEventArgument#modified</code>
    * @param added   Initialization parameter for this object's field: <code>vim.event.ChangesInfoEventArgument#added</code>
    * @param deleted   Initialization parameter for this object's field: <code>vim.event.ChangesInfoEventArgument#deleted</code>
    */
   public ChangesInfoEventArgumentImpl(
      String modified,
      String added,
      String deleted) {
      // The explicit super call runs DynamicDataImpl's no-argument constructor before the three
      // fields are stored; the strings are kept as passed, with no parsing or null check.
      super();
      this.modified = modified;
      this.added = added;
      this.deleted = deleted;
   }

   public String getModified() {
      return this.modified;
   }

   public void setModified(String modified) {
      this.modified = modified;
   }

   public String getAdded() {
      return this.added;
   }

   public void setAdded(String added) {
      this.added = added;
   }

   public String getDeleted() {
      return this.deleted;
   }

   public void setDeleted(String deleted) {
      this.deleted = deleted;
   }

   /**
    * Get a string representation of this object.
    *
    * @return string representation of this object.
    **/
   @Override
   public String toString() {
      // 200 is only a starting capacity; longer strings make the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.event.ChangesInfoEventArgument) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every dynamic property except the last, so one element prints none; a
         // null array prints null and an empty one prints only the brackets.
         for(int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      // The three strings are appended directly, and StringBuilder writes null for any that is
      // null.
      objString.append("modified = ");
      objString.append(getModified());
      objString.append(",\n");
      objString.append("   ");
      objString.append("added = ");
      objString.append(getAdded());
      objString.append(",\n");
      objString.append("   ");
      // deleted closes the output, so no comma follows it.
      objString.append("deleted = ");
      objString.append(getDeleted());
      objString.append("\n}");
      return objString.toString();
   }

}
