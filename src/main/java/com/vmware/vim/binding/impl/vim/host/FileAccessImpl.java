/*
 * Holds a FileAccess record made of two strings, who and what, plus a nested ModesImpl record made
 * of six strings: browse, read, modify, use, admin and full. The two classes are not linked:
 * FileAccessImpl has no field of the nested type, and nothing here parses or checks any string.
 * Each class is filled by its constructor or its setters and printed by its own toString, which
 * lists dynamicType, the dynamicProperty array and then the class's properties in declaration
 * order.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class FileAccessImpl
   extends DynamicDataImpl
   implements com.vmware.vim.binding.vim.host.FileAccess
{
   private static final long serialVersionUID = 1L;

   /**
    * Plain strings kept exactly as given; null is allowed and prints as null in toString.
    */
   private String who;
   private String what;

   public FileAccessImpl() {
   }

  public FileAccessImpl(
      String who,
      String what
   ) {
      // Arguments are stored in the order received; because both are strings, swapping who and
      // what compiles and silently exchanges the two properties.
      this.who = who;
      this.what = what;
   }

   /*
    * Data Object vim.host.Modes implementation
    */
   public static
    class ModesImpl
       extends DynamicDataImpl
       implements com.vmware.vim.binding.vim.host.FileAccess.Modes
    {
       private static final long serialVersionUID = 1L;

       /**
        * ModesImpl is a separate DynamicDataImpl with its own dynamicType and dynamicProperty; its
        * six mode fields are independent strings with no shared state and no cross-checks.
        */
       private String browse;
       private String read;
       private String modify;
       private String use;
       private String admin;
       private String full;

       public ModesImpl()
       {
       }

       /**
        * All six parameters are strings, so the order browse, read, modify, use, admin, full must
        * be kept exactly; a misplaced argument compiles and stores the value under the wrong mode.
        */
       public ModesImpl(
           String browse,
           String read,
           String modify,
           String use,
           String admin,
           String full
     )
     {
        this.browse = browse;
        this.read = read;
        this.modify = modify;
        this.use = use;
        this.admin = admin;
        this.full = full;
     }

      /*
       * vim.host.Modes.browse property definitions
       */

      @Override
      public String getBrowse() {
         return this.browse;
      }

      @Override
      public void setBrowse(String browse) {
         // Each setter replaces a single field and leaves the other five unchanged; it does not
         // check for null or for a value already used by another mode.
         this.browse = browse;
      }

      /*
       * vim.host.Modes.read property definitions
       */

      @Override
      public String getRead() {
         return this.read;
      }

      @Override
      public void setRead(String read) {
         this.read = read;
      }

      /*
       * vim.host.Modes.modify property definitions
       */

      @Override
      public String getModify() {
         return this.modify;
      }

      @Override
      public void setModify(String modify) {
         this.modify = modify;
      }

      /*
       * vim.host.Modes.use property definitions
       */

      @Override
      public String getUse() {
         return this.use;
      }

      @Override
      public void setUse(String use) {
         this.use = use;
      }

      /*
       * vim.host.Modes.admin property definitions
       */

      @Override
      public String getAdmin() {
         return this.admin;
      }

      @Override
      public void setAdmin(String admin) {
         this.admin = admin;
      }

      /*
       * vim.host.Modes.full property definitions
       */

      @Override
      public String getFull() {
         return this.full;
      }

      @Override
      public void setFull(String full) {
         this.full = full;
      }

       /**
       * Returns a string representation of Object.
       */
      @Override
      public String toString() {
         // 320 is only the initial builder size; the text grows as needed.
         StringBuilder objString = new StringBuilder(320);

         objString.append("(vim.host.Modes) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as null; an empty one prints an empty bracket pair.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               // Each element is turned into text by concatenating it with an empty string, so a
               // null element becomes null before indenting.
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("browse = ");
         objString.append(this.getBrowse());
         objString.append(",\n");
         objString.append("   ");
         objString.append("read = ");
         objString.append(this.getRead());
         objString.append(",\n");
         objString.append("   ");
         objString.append("modify = ");
         objString.append(this.getModify());
         objString.append(",\n");
         objString.append("   ");
         objString.append("use = ");
         objString.append(this.getUse());
         objString.append(",\n");
         objString.append("   ");
         objString.append("admin = ");
         objString.append(this.getAdmin());
         objString.append(",\n");
         objString.append("   ");
         objString.append("full = ");
         objString.append(this.getFull());
         // The last mode, full, ends with a newline and the closing brace instead of a comma.
         objString.append("\n}");
         return objString.toString();
      }
    }

   /*
    * vim.host.FileAccess.who property definitions
    */

   @Override
   public String getWho() {
      return this.who;
   }

   @Override
   public void setWho(String who) {
      this.who = who;
   }

   /*
    * vim.host.FileAccess.what property definitions
    */

   @Override
   public String getWhat() {
      return this.what;
   }

   @Override
   public void setWhat(String what) {
      this.what = what;
   }

   /**
    * Returns a string representation of Object.
    */
   @Override
   public String toString() {
      // Sized at 160 for the two short properties; the value affects only allocation.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.FileAccess) {\n");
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
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               // A comma follows each dynamic property but the last, so with one property no comma
               // is written.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("who = ");
      objString.append(this.getWho());
      objString.append(",\n");
      objString.append("   ");
      objString.append("what = ");
      objString.append(this.getWhat());
      // what closes the block, so it is followed by the brace rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
