/*
 * Holds the mutable data objects that describe a local account: a base spec with id, password and
 * description, and a POSIX subtype that adds a numeric posixId and a shellAccess flag. Both are
 * static nested classes, so they are built without any LocalAccountManager_Impl instance. They can
 * be created empty and filled by setters, or filled all at once by their full constructors. Each
 * toString renders a multi-line, indented dump of the fields in constructor-argument order. A
 * non-null password is replaced by a fixed marker, so its text never reaches the output.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.LocalAccountManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no fields or methods of its own; it only groups the two nested account classes.
 */
public class LocalAccountManager_Impl {

   /**
    * This data object holds the properties of a local account.
    */
   public static class AccountSpecificationImpl extends DynamicDataImpl implements LocalAccountManager.AccountSpecification {
      /**
       * Kept at 1L so Java serialization treats streams written before and after field changes as
       * compatible; changing it makes older serialized instances fail to load.
       */
      private static final long serialVersionUID = 1L;

      private String id;
      private String password;
      private String description;

      /**
       * Leaves id, password and description null so callers can fill them through the setters.
       */
      public AccountSpecificationImpl() {
      }

      /**
       * Stores the three references as given; no argument is checked, so any of them may be null.
       */
      public AccountSpecificationImpl(
         String id,
         String password,
         String description
      ) {
         this.id = id;
         this.password = password;
         this.description = description;
      }

      /**
       * Get the value of the id property.
       */
      @Override
      public String getId() {
         return id;
      }

      /**
       * Set the value of the id property.
       */
      @Override
      public void setId(String id) {
         this.id = id;
      }

      /**
       * Get the value of the password property.
       */
      @Override
      public String getPassword() {
         return password;
      }

      /**
       * Set the value of the password property.
       */
      @Override
      public void setPassword(String password) {
         this.password = password;
      }

      /**
       * Get the value of the description property.
       */
      @Override
      public String getDescription() {
         return description;
      }

      /**
       * Set the value of the description property.
       */
      @Override
      public void setDescription(String description) {
         this.description = description;
      }

      @Override
      public String toString() {
          // 200 is only the starting capacity; longer output makes the builder grow, so nothing is
          // truncated.
          StringBuilder objString = new StringBuilder(200);
          objString.append("(vim.host.AccountSpecification) {\n");
          objString.append("   ");
          objString.append("dynamicType = ");
          objString.append(this.getDynamicType());
          objString.append(",\n");
          objString.append("   ");
          objString.append("dynamicProperty = ");
          // A null array prints as null, while an empty array prints the header line followed
          // directly by the closing bracket.
          if (this.getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(vmodl.DynamicProperty) [\n");
              for (int i = 0; i < getDynamicProperty().length; i ++) {
                  objString.append("      ");
                  // Concatenating with "" turns a null element into the text null before it is
                  // handed to StringUtil.indent.
                  objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
                  // Commas go only between elements: with two entries, i=0 gets a comma and i=1
                  // does not.
                  if (i < (getDynamicProperty().length - 1))
                      objString.append(",");
                  objString.append("\n");
              }
              objString.append("   ");
              objString.append("]");
          }
          objString.append(",\n");
          objString.append("   ");
          objString.append("id = ");
          objString.append(this.getId());
          objString.append(",\n");
          objString.append("   ");
          objString.append("password = ");
          // The password text itself is never appended; the output only shows whether it is set,
          // as null or (not shown).
          if (this.getPassword() == null) {
              objString.append("null");
          } else {
              objString.append("(not shown)");
          }
          objString.append(",\n");
          objString.append("   ");
          objString.append("description = ");
          objString.append(this.getDescription());
          // The last field ends with a bare newline instead of ",\n", so no comma comes before the
          // closing brace.
          objString.append("\n");
          objString.append("}");
          return objString.toString();
      }
   }

   /**
    * This data object holds the properties of a local POSIX account.
    */
   public static class PosixAccountSpecificationImpl extends AccountSpecificationImpl implements LocalAccountManager.PosixAccountSpecification {
      private static final long serialVersionUID = 1L;

      private Integer posixId;
      private Boolean shellAccess;

      /**
       * Leaves the inherited fields and posixId and shellAccess null, to be filled by setters.
       */
      public PosixAccountSpecificationImpl() {
      }

      public PosixAccountSpecificationImpl(
         String id,
         String password,
         String description,
         Integer posixId,
         Boolean shellAccess
      ) {
         // The parent constructor must run first and receives the three base fields in the same
         // order as AccountSpecificationImpl's own constructor.
         super(id, password, description);
         this.posixId = posixId;
         this.shellAccess = shellAccess;
      }

      /**
       * Get the value of the posixId property.
       */
      @Override
      public Integer getPosixId() {
         return posixId;
      }

      /**
       * Set the value of the posixId property.
       */
      @Override
      public void setPosixId(Integer posixId) {
         this.posixId = posixId;
      }

      /**
       * Return the value of the shellAccess property.
       */
      @Override
      public Boolean isShellAccess() {
         // Returns the same field as getShellAccess; the Boolean is null until set, so a caller
         // unboxing it to boolean would get a NullPointerException.
         return shellAccess;
      }

      /**
       * Return the value of the shellAccess property.
       */
      @Override
      public Boolean getShellAccess() {
         return shellAccess;
      }

      /**
       * Set the value of the shellAccess property.
       */
      @Override
      public void setShellAccess(Boolean shellAccess) {
         this.shellAccess = shellAccess;
      }

      /**
       * Repeats the base layout instead of calling super.toString(), so the header names the POSIX
       * type; any change to the base format must be copied here by hand.
       */
      @Override
      public String toString() {
          StringBuilder objString = new StringBuilder(280);
          objString.append("(vim.host.PosixAccountSpecification) {\n");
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
              for (int i = 0; i < getDynamicProperty().length; i ++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
                  if (i < (getDynamicProperty().length - 1))
                      objString.append(",");
                  objString.append("\n");
              }
              objString.append("   ");
              objString.append("]");
          }
          objString.append(",\n");
          objString.append("   ");
          objString.append("id = ");
          objString.append(this.getId());
          objString.append(",\n");
          objString.append("   ");
          objString.append("password = ");
          if (this.getPassword() == null) {
              objString.append("null");
          } else {
              objString.append("(not shown)");
          }
          objString.append(",\n");
          objString.append("   ");
          objString.append("description = ");
          objString.append(this.getDescription());
          // Unlike the base version, description ends with a comma because posixId and shellAccess
          // follow it.
          objString.append(",\n");
          objString.append("   ");
          objString.append("posixId = ");
          objString.append(this.getPosixId());
          objString.append(",\n");
          objString.append("   ");
          objString.append("shellAccess = ");
          // A null shellAccess goes through append(Object) and prints as null.
          objString.append(this.isShellAccess());
          objString.append("\n");
          objString.append("}");
          return objString.toString();
      }
   }

}
