/*
 * Models a lookup made of a base profile path and two arrays of source-to-target path pairs, with
 * the pair type nested inside as a static class. Both classes are mutable DynamicDataImpl data
 * objects, filled by an all-field constructor or by setters. The lookup's toString walks each pair
 * array and embeds each element's own toString output, so a change to the pair format also changes
 * the lookup's text. Arrays are stored and returned by reference, never copied.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.MappingLookup;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class MappingLookupImpl
   extends  DynamicDataImpl
   implements  MappingLookup
{
   private static final long serialVersionUID = 1L;
   private String baseProfilePath;
   /**
    * MappingPair needs no import because this class implements MappingLookup, whose member type it
    * is; MappingPairImpl below implements that type.
    */
   private MappingPair[] apiMapping;
   /**
    * Same element type as apiMapping; the two arrays are independent, and either may be null or
    * empty without affecting the other.
    */
   private MappingPair[] profileMapping;

   public
   MappingLookupImpl()
   {
   }

   /**
    * Takes all three fields at once; passing the same array for both mappings makes the two fields
    * share it.
    */
   public
   MappingLookupImpl(String baseProfilePath,
                     MappingPair[] apiMapping,
                     MappingPair[] profileMapping)
   {
      this.baseProfilePath = baseProfilePath;
      this.apiMapping = apiMapping;
      this.profileMapping = profileMapping;
   }

   public String
   getBaseProfilePath()
   {
      return this.baseProfilePath;
   }

   public void
   setBaseProfilePath(String baseProfilePath)
   {
      this.baseProfilePath = baseProfilePath;
   }

   public MappingPair[]
   getApiMapping()
   {
      return this.apiMapping;
   }

   public void
   setApiMapping(MappingPair[] apiMapping)
   {
      this.apiMapping = apiMapping;
   }

   public MappingPair[]
   getProfileMapping()
   {
      return this.profileMapping;
   }

   public void
   setProfileMapping(MappingPair[] profileMapping)
   {
      this.profileMapping = profileMapping;
   }

   @Override
   public String
   toString()
   {
      // Starting capacity only; long pair arrays make the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.profile.MappingLookup) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("baseProfilePath = ");
      // The base path is appended as is, and a null value prints as null.
      objString.append(getBaseProfilePath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("apiMapping = ");
      // apiMapping and profileMapping use the same loop shape, each with its own null check, so
      // one can print null while the other lists entries.
      if(getApiMapping() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.MappingPair) [\n");
         for(int i = 0; i < getApiMapping().length; ++i) {
            objString.append("      ");
            // Each element prints through its own toString, which for MappingPairImpl instances is
            // the block defined below; a null slot prints null.
            objString.append(StringUtil.indent("" + getApiMapping()[i], true));
            // The comma goes after every pair but the last: with two pairs, only index 0 gets one.
            if(i < getApiMapping().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("profileMapping = ");
      if(getProfileMapping() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.MappingPair) [\n");
         for(int i = 0; i < getProfileMapping().length; ++i) {
            objString.append("      ");
            // The same element handling applies here as in the apiMapping loop, including null
            // slots.
            objString.append(StringUtil.indent("" + getProfileMapping()[i], true));
            if(i < getProfileMapping().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // profileMapping is the final field, so the brace closes without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }



   /**
    * Static nested, so a pair is created on its own, without a lookup instance, and keeps no link
    * to any lookup that holds it.
    */
   public static
   class MappingPairImpl
      extends  DynamicDataImpl
      implements  MappingLookup.MappingPair
   {
      private static final long serialVersionUID = 1L;
      private String sourcePath;
      /**
       * Both paths are plain strings stored exactly as given; no check ties them to the lookup's
       * base profile path.
       */
      private String targetProfilePath;

      public
      MappingPairImpl()
      {
      }

      public
      MappingPairImpl(String sourcePath,
                      String targetProfilePath)
      {
         this.sourcePath = sourcePath;
         this.targetProfilePath = targetProfilePath;
      }

      public String
      getSourcePath()
      {
         return this.sourcePath;
      }

      public void
      setSourcePath(String sourcePath)
      {
         this.sourcePath = sourcePath;
      }

      public String
      getTargetProfilePath()
      {
         return this.targetProfilePath;
      }

      public void
      setTargetProfilePath(String targetProfilePath)
      {
         this.targetProfilePath = targetProfilePath;
      }

      @Override
      public String
      toString()
      {
         // Initial capacity for the short pair block; the builder grows if the paths are long.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.MappingPair) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("sourcePath = ");
         // The source path is appended directly, and null prints as null.
         objString.append(getSourcePath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("targetProfilePath = ");
         objString.append(getTargetProfilePath());
         // targetProfilePath is the last field, so its line closes the block with no comma.
         objString.append("\n}");
         return objString.toString();
      }

   }

}
