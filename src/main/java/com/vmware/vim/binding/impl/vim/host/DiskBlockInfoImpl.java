/*
 * Describes how a host disk's blocks map onto storage, as plain serializable data objects.
 * DiskBlockInfoImpl holds sizing values, an optional window (mapStart, mapLength) and an array of
 * Mapping entries. Each Mapping names an element and carries an array of Extent entries, and each
 * Extent records a logical start, a physical start, a length and two optional flags.
 * ScsiMappingImpl and VmfsMappingImpl reuse MappingImpl's state and differ only in the type label
 * their toString prints. Constructors and setters store their inputs as given, without validation
 * or copying, and the toString methods nest, so printing the outer object prints every mapping and
 * every extent inside it.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskBlockInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see DiskBlockInfo
 */
public class DiskBlockInfoImpl extends DynamicDataImpl
   implements DiskBlockInfo {

   private static final long serialVersionUID = 1L;

   /**
    * @see DiskBlockInfo.Extent
    */
   static public class ExtentImpl extends DynamicDataImpl
      implements DiskBlockInfo.Extent {

      private static final long serialVersionUID = 1L;

      /**
       * Leaves the three long fields at 0 and both Boolean flags null, so an Extent built this way
       * reports unset flags until the setters run.
       */
      public ExtentImpl() {
         super();
      }

      /**
       * Positions and length are primitives, which cannot be null, while the two flags are boxed
       * so that null can mark them as absent. Values are stored with no range or overlap checks,
       * so a negative length, or an extent running past another, is accepted.
       */
      public ExtentImpl(long logicalStart, long physicalStart, long length,
         Boolean readOnly, Boolean lazyZero) {
         super();
         this.logicalStart = logicalStart;
         this.physicalStart = physicalStart;
         this.length = length;
         this.readOnly = readOnly;
         this.lazyZero = lazyZero;
      }

      /**
       * @see DiskBlockInfo.Extent#logicalStart
       */
      private long logicalStart;

      @Override
      public long getLogicalStart() {
         return logicalStart;
      }

      @Override
      public void setLogicalStart(long logicalStart) {
         this.logicalStart = logicalStart;
      }

      /**
       * @see DiskBlockInfo.Extent#physicalStart
       */
      private long physicalStart;

      @Override
      public long getPhysicalStart() {
         return physicalStart;
      }

      @Override
      public void setPhysicalStart(long physicalStart) {
         this.physicalStart = physicalStart;
      }

      /**
       * @see DiskBlockInfo.Extent#length
       */
      private long length;

      @Override
      public long getLength() {
         return length;
      }

      @Override
      public void setLength(long length) {
         this.length = length;
      }

      /**
       * @see DiskBlockInfo.Extent#readOnly
       */
      private Boolean readOnly; // optional

      /**
       * isReadOnly and getReadOnly return the same boxed field, so either may yield null. A caller
       * that unboxes it directly, as in an if test, gets a NullPointerException when the flag was
       * never set.
       */
      @Override
      public Boolean isReadOnly() {
         return readOnly;
      }

      @Override
      public Boolean getReadOnly() {
         return readOnly;
      }

      @Override
      public void setReadOnly(Boolean readOnly) {
         this.readOnly = readOnly;
      }

      /**
       * @see DiskBlockInfo.Extent#lazyZero
       */
      private Boolean lazyZero; // optional

      /**
       * Same pairing as readOnly: two accessors over one nullable field, both written only by
       * setLazyZero and the full constructor.
       */
      @Override
      public Boolean isLazyZero() {
         return lazyZero;
      }

      @Override
      public Boolean getLazyZero() {
         return lazyZero;
      }

      @Override
      public void setLazyZero(Boolean lazyZero) {
         this.lazyZero = lazyZero;
      }

      @Override
      public String toString() {
         // The capacity of 280 is only a starting size; the builder grows when the dynamic
         // properties or the long values make the text longer.
         final StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.Extent) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamicProperty array prints as the bare word null, while an empty one prints an
         // opening bracket line and a closing bracket with nothing between.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               // Each entry becomes text by string concatenation, so a null entry prints as null
               // instead of throwing. Its possibly multi-line text goes through StringUtil.indent
               // before being placed after the six-space prefix.
               objString.append(StringUtil.indent(
                  this.getDynamicProperty()[i] + "", true));
               // A comma follows every entry except the last: with three entries, i = 0 and i = 1
               // get commas and i = 2 does not.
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
         objString.append("logicalStart = ");
         objString.append(this.getLogicalStart());
         objString.append(",\n");
         objString.append("   ");
         objString.append("physicalStart = ");
         objString.append(this.getPhysicalStart());
         objString.append(",\n");
         objString.append("   ");
         objString.append("length = ");
         objString.append(this.getLength());
         objString.append(",\n");
         objString.append("   ");
         objString.append("readOnly = ");
         // Uses the nullable accessor, so an unset flag prints as null rather than false.
         objString.append(this.isReadOnly());
         objString.append(",\n");
         objString.append("   ");
         objString.append("lazyZero = ");
         objString.append(this.isLazyZero());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * @see DiskBlockInfo.Mapping
    */
   static public class MappingImpl extends DynamicDataImpl
      implements DiskBlockInfo.Mapping {

      private static final long serialVersionUID = 1L;

      /**
       * Leaves element and extent null, which toString prints as null.
       */
      public MappingImpl() {
         super();
      }

      /**
       * Keeps the caller's extent array by reference, so later writes to that array show up in
       * this mapping and in its toString.
       */
      public MappingImpl(String element, com.vmware.vim.binding.vim.host.DiskBlockInfo.Extent[] extent) {
         super();
         this.element = element;
         this.extent = extent;
      }

      /**
       * @see DiskBlockInfo.Mapping#element
       */
      private String element;

      @Override
      public String getElement() {
         return element;
      }

      @Override
      public void setElement(String element) {
         this.element = element;
      }

      /**
       * @see DiskBlockInfo.Mapping#extent
       */
      private DiskBlockInfo.Extent[] extent;

      @Override
      public DiskBlockInfo.Extent[] getExtent() {
         // Returns the stored array itself; replacing an element through the result changes this
         // mapping.
         return extent;
      }

      @Override
      public void setExtent(DiskBlockInfo.Extent[] extent) {
         this.extent = extent;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.Mapping) {\n");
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
               objString.append(StringUtil.indent(
                  this.getDynamicProperty()[i] + "", true));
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
         objString.append("element = ");
         objString.append(this.getElement());
         objString.append(",\n");
         objString.append("   ");
         objString.append("extent = ");
         // A null extent array prints as null. Otherwise each extent's own multi-line dump is
         // nested inside a bracketed list, using the same last-entry comma rule as the dynamic
         // properties above.
         if (this.getExtent() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.Extent) [\n");
            for (int i = 0; i < this.getExtent().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(this.getExtent()[i] + "",
                  true));
               if (i < this.getExtent().length - 1) {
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
    * @see DiskBlockInfo.ScsiMapping
    */
   static public class ScsiMappingImpl extends MappingImpl
      implements DiskBlockInfo.ScsiMapping {

      private static final long serialVersionUID = 1L;

      /**
       * Adds no state of its own; element and extent live in MappingImpl, and only the header
       * label in toString differs.
       */
      public ScsiMappingImpl() {
         super();
      }

      /**
       * Passes both values to MappingImpl's constructor, which stores them without copying.
       */
      public ScsiMappingImpl(String element, com.vmware.vim.binding.vim.host.DiskBlockInfo.Extent[] extent) {
         super(element, extent);
      }

      @Override
      public String toString() {
         // Repeats MappingImpl's layout field for field, with only the header label changed. It
         // does not call super.toString, so a format change made in MappingImpl is not picked up
         // here and must be repeated by hand.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.ScsiMapping) {\n");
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
               objString.append(StringUtil.indent(
                  this.getDynamicProperty()[i] + "", true));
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
         objString.append("element = ");
         objString.append(this.getElement());
         objString.append(",\n");
         objString.append("   ");
         objString.append("extent = ");
         if (this.getExtent() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.Extent) [\n");
            for (int i = 0; i < this.getExtent().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(this.getExtent()[i] + "",
                  true));
               if (i < this.getExtent().length - 1) {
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
    * @see DiskBlockInfo.VmfsMapping
    */
   static public class VmfsMappingImpl extends MappingImpl
      implements DiskBlockInfo.VmfsMapping {

      private static final long serialVersionUID = 1L;

      /**
       * Like ScsiMappingImpl, this subclass keeps its state in MappingImpl and changes only the
       * header of its dump.
       */
      public VmfsMappingImpl() {
         super();
      }

      public VmfsMappingImpl(String element, com.vmware.vim.binding.vim.host.DiskBlockInfo.Extent[] extent) {
         super(element, extent);
      }

      @Override
      public String toString() {
         // Duplicates MappingImpl's rendering under the vim.host.VmfsMapping header; the three
         // mapping dumps stay in step only if edited together.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.VmfsMapping) {\n");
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
               objString.append(StringUtil.indent(
                  this.getDynamicProperty()[i] + "", true));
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
         objString.append("element = ");
         objString.append(this.getElement());
         objString.append(",\n");
         objString.append("   ");
         objString.append("extent = ");
         if (this.getExtent() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.Extent) [\n");
            for (int i = 0; i < this.getExtent().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(this.getExtent()[i] + "",
                  true));
               if (i < this.getExtent().length - 1) {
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
    * Leaves the primitive sizes at 0 and the optional values and map null.
    */
   public DiskBlockInfoImpl() {
      super();
   }

   /**
    * Required values (size, granularity, minBlockSize) are primitives, and the optional ones are
    * boxed so null can mark them as absent. The map array is stored by reference, and nothing
    * checks, for example, that mapStart plus mapLength lies within size.
    */
   public DiskBlockInfoImpl(long size, long granularity, int minBlockSize, Integer provisionBlockSize, Long mapStart, Long mapLength, com.vmware.vim.binding.vim.host.DiskBlockInfo.Mapping[] map) {
      super();
      this.size = size;
      this.granularity = granularity;
      this.minBlockSize = minBlockSize;
      this.provisionBlockSize = provisionBlockSize;
      this.mapStart = mapStart;
      this.mapLength = mapLength;
      this.map = map;
   }

   /**
    * @see DiskBlockInfo#size
    */
   private long size;

   @Override
   public long getSize() {
      return size;
   }

   @Override
   public void setSize(long size) {
      this.size = size;
   }

   /**
    * @see DiskBlockInfo#granularity
    */
   private long granularity;

   @Override
   public long getGranularity() {
      return granularity;
   }

   @Override
   public void setGranularity(long granularity) {
      this.granularity = granularity;
   }

   /**
    * @see DiskBlockInfo#minBlockSize
    */
   private int minBlockSize;

   @Override
   public int getMinBlockSize() {
      return minBlockSize;
   }

   @Override
   public void setMinBlockSize(int minBlockSize) {
      this.minBlockSize = minBlockSize;
   }

   /**
    * @see DiskBlockInfo#provisionBlockSize
    */
   private Integer provisionBlockSize; // optional

   /**
    * Returns null when no provisionBlockSize was set; unboxing that into an int throws.
    */
   @Override
   public Integer getProvisionBlockSize() {
      return provisionBlockSize;
   }

   @Override
   public void setProvisionBlockSize(Integer provisionBlockSize) {
      this.provisionBlockSize = provisionBlockSize;
   }

   /**
    * @see DiskBlockInfo#mapStart
    */
   private Long mapStart; // optional

   /**
    * mapStart and mapLength are independent nullable fields; nothing here requires both to be set
    * together.
    */
   @Override
   public Long getMapStart() {
      return mapStart;
   }

   @Override
   public void setMapStart(Long mapStart) {
      this.mapStart = mapStart;
   }

   /**
    * @see DiskBlockInfo#mapLength
    */
   private Long mapLength; // optional

   @Override
   public Long getMapLength() {
      return mapLength;
   }

   @Override
   public void setMapLength(Long mapLength) {
      this.mapLength = mapLength;
   }

   /**
    * @see DiskBlockInfo#map
    */
   private DiskBlockInfo.Mapping[] map;

   @Override
   public DiskBlockInfo.Mapping[] getMap() {
      // Returns the stored array without copying, so changes made through it alter what toString
      // later prints.
      return map;
   }

   @Override
   public void setMap(DiskBlockInfo.Mapping[] map) {
      this.map = map;
   }

   @Override
   public String toString() {
      // Prints the sizing fields first and the map last, so the nested mapping and extent dumps
      // come at the end. The starting capacity of 360 is only a hint, and the builder grows for
      // large maps.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.host.DiskBlockInfo) {\n");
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
            objString.append(StringUtil.indent(
               this.getDynamicProperty()[i] + "", true));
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
      objString.append("size = ");
      objString.append(this.getSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("granularity = ");
      objString.append(this.getGranularity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("minBlockSize = ");
      objString.append(this.getMinBlockSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("provisionBlockSize = ");
      // A null provisionBlockSize, mapStart or mapLength goes through StringBuilder.append(Object)
      // and prints as null.
      objString.append(this.getProvisionBlockSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("mapStart = ");
      objString.append(this.getMapStart());
      objString.append(",\n");
      objString.append("   ");
      objString.append("mapLength = ");
      objString.append(this.getMapLength());
      objString.append(",\n");
      objString.append("   ");
      objString.append("map = ");
      // Same null-versus-list rule as the dynamic properties: a null map prints null, and a
      // two-entry map puts a comma only after the first mapping.
      if (this.getMap() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.Mapping) [\n");
         for (int i = 0; i < this.getMap().length; i++) {
            objString.append("      ");
            // Each Mapping's own dump, which already contains its extent list, is indented and
            // appended whole, so every mapping's extents print inside that mapping's braces.
            objString.append(StringUtil.indent(this.getMap()[i] + "", true));
            if (i < this.getMap().length - 1) {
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
