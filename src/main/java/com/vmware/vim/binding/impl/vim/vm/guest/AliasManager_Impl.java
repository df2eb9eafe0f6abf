/*
 * Groups the data objects for guest authentication aliases as static nested classes inside a
 * holder that has no members of its own. GuestAuthSubjectImpl is the base subject carrying only
 * the inherited dynamic fields; the any-subject and named-subject classes extend it, and the named
 * one adds a name. GuestAuthAliasInfoImpl pairs one subject with a comment, GuestAliasesImpl ties
 * a base64Cert string to an array of alias infos, and GuestMappedAliasesImpl ties a base64Cert and
 * a username to an array of subjects. Classes with fields store what their constructors or setters
 * receive by plain assignment. Each class renders itself with toString, which nests the toString
 * output of the objects it holds.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.guest.AliasManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Serves only as a namespace for the nested static classes and declares no fields or methods of
 * its own.
 */
public class AliasManager_Impl {

   /**
    * Declares no fields, so its text form lists only dynamicType and dynamicProperty. The
    * subclasses and the holders of subject references use it as the common subject type.
    */
   public static class GuestAuthSubjectImpl extends DynamicDataImpl
         implements
            AliasManager.GuestAuthSubject {

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         // dynamicProperty is the last field here, so it is closed with a bare newline rather than
         // ",\n", unlike the subclasses that print more fields after it.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.vm.guest.GuestAuthSubject) {\n");

         // dynamicType
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         // dynamicProperty
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element is turned into text through "" + element, so a null entry prints as
            // null, and the text is then passed through StringUtil.indent. A comma follows every
            // element but the last.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
                     + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Adds no fields. It is a distinct subject type, and its toString is overridden only so that
    * the output carries its own type label.
    */
   public static class GuestAuthAnySubjectImpl extends
         GuestAuthSubjectImpl implements AliasManager.GuestAuthAnySubject {

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         // Without this override, the inherited method would print the base GuestAuthSubject
         // label. Apart from that label, the body matches the parent's.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.vm.guest.GuestAuthAnySubject) {\n");

         // dynamicType
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         // dynamicProperty
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
                     + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public static class GuestAuthNamedSubjectImpl extends
         GuestAuthSubjectImpl implements AliasManager.GuestAuthNamedSubject {

      private static final long serialVersionUID = 1L;

      /**
       * Left null by the no-argument constructor until setName is called.
       */
      private String            name;

      public GuestAuthNamedSubjectImpl() {
      }

      public GuestAuthNamedSubjectImpl(String name) {
         this.name = name;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.guest.GuestAuthNamedSubject) {\n");

         // dynamicType
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         // dynamicProperty
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
                     + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Here dynamicProperty ends with ",\n" because name follows it as the final field.
         objString.append(",\n");

         // name
         objString.append("   ");
         objString.append("name = ");
         // Appended directly, so a null name prints as the text null.
         objString.append(this.getName());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public static class GuestAuthAliasInfoImpl extends DynamicDataImpl
         implements
            AliasManager.GuestAuthAliasInfo {

      private static final long     serialVersionUID = 1L;

      /**
       * Typed as the base subject, so any subject subclass can be stored here. toString calls the
       * stored object's own toString, and that method decides the nested type label.
       */
      private AliasManager.GuestAuthSubject subject;
      private String                comment;

      public GuestAuthAliasInfoImpl() {
      }

      public GuestAuthAliasInfoImpl(AliasManager.GuestAuthSubject subject, String comment) {
         this.subject = subject;
         this.comment = comment;
      }

      @Override
      public AliasManager.GuestAuthSubject getSubject() {
         return this.subject;
      }

      @Override
      public void setSubject(AliasManager.GuestAuthSubject subject) {
         this.subject = subject;
      }

      @Override
      public String getComment() {
         return this.comment;
      }

      @Override
      public void setComment(String comment) {
         this.comment = comment;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.guest.GuestAuthAliasInfo) {\n");

         // dynamicType
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         // dynamicProperty
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
                     + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         // subject
         objString.append("   ");
         objString.append("subject = ");
         if (this.getSubject() == null) {
            objString.append("null");
         } else {
            // The subject's text goes through StringUtil.indent with false and is appended right
            // after "subject = ". Its opening type line therefore shares that line.
            objString.append(StringUtil.indent("" + this.getSubject(), false));
         }
         objString.append(",\n");

         // comment
         objString.append("   ");
         objString.append("comment = ");
         // comment is the last field and is appended without a null check, so a missing comment
         // prints as null just before the closing brace.
         objString.append(this.getComment());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public static class GuestAliasesImpl extends DynamicDataImpl
         implements
            AliasManager.GuestAliases {

      private static final long        serialVersionUID = 1L;

      /**
       * Stored exactly as given; nothing here decodes or checks the string.
       */
      private String                   base64Cert;
      private AliasManager.GuestAuthAliasInfo[] aliases;

      public GuestAliasesImpl() {
      }

      public GuestAliasesImpl(String base64Cert, AliasManager.GuestAuthAliasInfo[] aliases) {
         this.base64Cert = base64Cert;
         // The array reference is kept as passed, with no copy. Later changes the caller makes to
         // the array therefore show up in this object and in its toString.
         this.aliases = aliases;
      }

      @Override
      public String getBase64Cert() {
         return this.base64Cert;
      }

      @Override
      public void setBase64Cert(String base64Cert) {
         this.base64Cert = base64Cert;
      }

      @Override
      public AliasManager.GuestAuthAliasInfo[] getAliases() {
         // Returns the stored array itself, so writing into it changes this object's state.
         return this.aliases;
      }

      @Override
      public void setAliases(AliasManager.GuestAuthAliasInfo[] aliases) {
         this.aliases = aliases;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.guest.GuestAliases) {\n");

         // dynamicType
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         // dynamicProperty
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
                     + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         // base64Cert
         objString.append("   ");
         objString.append("base64Cert = ");
         objString.append(this.getBase64Cert());
         objString.append(",\n");

         // aliases
         objString.append("   ");
         objString.append("aliases = ");
         if (this.getAliases() == null) {
            objString.append("null");
         } else {
            // Each element is printed by its own toString. For GuestAuthAliasInfoImpl elements
            // that output contains the nested subject as well, so one alias spans several
            // indentation levels.
            objString.append("(vim.vm.guest.GuestAuthAliasInfo) [\n");
            for (int i = 0; i < this.getAliases().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getAliases()[i],
                     true));
               if (i < this.getAliases().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // aliases is the final field, hence the bare newline instead of ",\n".
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public static class GuestMappedAliasesImpl extends DynamicDataImpl
         implements
            AliasManager.GuestMappedAliases {

      private static final long     serialVersionUID = 1L;

      private String                base64Cert;
      private String                username;
      /**
       * Holds subject references directly rather than alias infos, so unlike GuestAliasesImpl
       * there is no per-entry comment.
       */
      private AliasManager.GuestAuthSubject[] subjects;

      public GuestMappedAliasesImpl() {
      }

      /**
       * All three fields are assigned as given, with no checks. toString shows null arrays as null
       * and empty arrays as a header with an immediately closing bracket.
       */
      public GuestMappedAliasesImpl(String base64Cert, String username,
            AliasManager.GuestAuthSubject[] subjects) {
         this.base64Cert = base64Cert;
         this.username = username;
         this.subjects = subjects;
      }

      @Override
      public String getBase64Cert() {
         return this.base64Cert;
      }

      @Override
      public void setBase64Cert(String base64Cert) {
         this.base64Cert = base64Cert;
      }

      @Override
      public String getUsername() {
         return this.username;
      }

      @Override
      public void setUsername(String username) {
         this.username = username;
      }

      @Override
      public AliasManager.GuestAuthSubject[] getSubjects() {
         return this.subjects;
      }

      @Override
      public void setSubjects(AliasManager.GuestAuthSubject[] subjects) {
         this.subjects = subjects;
      }

      @Override
      public String toString() {
         // 200 is only the starting capacity, and the builder grows as needed for longer output.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.guest.GuestMappedAliases) {\n");

         // dynamicType
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         // dynamicProperty
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
                     + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         // base64Cert
         objString.append("   ");
         objString.append("base64Cert = ");
         objString.append(this.getBase64Cert());
         objString.append(",\n");

         // username
         objString.append("   ");
         objString.append("username = ");
         // Appended directly, so a null username prints as the text null.
         objString.append(this.getUsername());
         objString.append(",\n");

         // subjects
         objString.append("   ");
         objString.append("subjects = ");
         if (this.getSubjects() == null) {
            objString.append("null");
         } else {
            // Each subject is printed by its own toString. Named subjects therefore show their
            // name, while any-subject entries show only their dynamic fields under their own type
            // label.
            objString.append("(vim.vm.guest.GuestAuthSubject) [\n");
            for (int i = 0; i < this.getSubjects().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getSubjects()[i],
                     true));
               if (i < this.getSubjects().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // subjects is the final field, so it is closed with a bare newline before the closing
         // brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
