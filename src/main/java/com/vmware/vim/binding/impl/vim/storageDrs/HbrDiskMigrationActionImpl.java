/*
 * Describes one migration of a set of disks from a source to a destination managed object,
 * extending ActionImpl so that the inherited type and target values sit alongside the migration
 * details. The full constructor hands type and target to the superclass first, then stores twelve
 * further values. These cover the collection identity, the disk list, both endpoints, the
 * transferred size, space utilization before and after, and I/O latency before. Getters and
 * setters read and replace single fields with no checks, and toString prints the inherited entries
 * followed by every field in declaration order.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vim.cluster.ActionImpl;
import com.vmware.vim.binding.vim.storageDrs.HbrDiskMigrationAction;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class HbrDiskMigrationActionImpl extends
      ActionImpl
   implements
      HbrDiskMigrationAction
{
   private final static long       serialVersionUID               = 1L;

   /**
    * Both collection strings are stored and printed as given. Nothing here ties collectionId to
    * collectionName or checks that either is non-null.
    */
   private String collectionId;
   private String collectionName;
   /**
    * The array reference is kept as passed, and the getter returns that same array, so callers
    * that modify it change this action's disk list.
    */
   private String[] diskIds;
   private ManagedObjectReference source;
   private ManagedObjectReference destination;
   /**
    * A primitive long, so unlike the Float fields it can never be null. It defaults to 0 under the
    * no-argument constructor and prints as a number.
    */
   private long sizeTransferred;
   /**
    * Being boxed, the six Float fields can hold null, which toString prints as the word null.
    * Passing a float primitive to the constructor autoboxes it.
    */
   private Float spaceUtilSrcBefore;
   private Float spaceUtilDstBefore;
   private Float spaceUtilSrcAfter;
   private Float spaceUtilDstAfter;
   private Float ioLatencySrcBefore;
   private Float ioLatencyDstBefore;

   public
   HbrDiskMigrationActionImpl()
   {
      // Leaves every field of this class at its Java default: references and Float values are
      // null, and sizeTransferred is 0.
      super();
   }

   public
   HbrDiskMigrationActionImpl(String type,
                              ManagedObjectReference target,
                              String collectionId,
                              String collectionName,
                              String[] diskIds,
                              ManagedObjectReference source,
                              ManagedObjectReference destination,
                              long sizeTransferred,
                              Float spaceUtilSrcBefore,
                              Float spaceUtilDstBefore,
                              Float spaceUtilSrcAfter,
                              Float spaceUtilDstAfter,
                              Float ioLatencySrcBefore,
                              Float ioLatencyDstBefore)
   {
      // Java requires the superclass constructor call to come first, so type and target go to
      // ActionImpl before any of this class's fields are assigned.
      super(type, target);
      this.collectionId = collectionId;
      this.collectionName = collectionName;
      this.diskIds = diskIds;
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

   @Override
   public
   String getCollectionId()
   {
      return collectionId;
   }

   @Override
   public
   void setCollectionId(String collectionId)
   {
      this.collectionId = collectionId;
   }

   @Override
   public
   String getCollectionName()
   {
      return collectionName;
   }

   @Override
   public
   void setCollectionName(String collectionName)
   {
      this.collectionName = collectionName;
   }

   @Override
   public
   String[] getDiskIds()
   {
      return diskIds;
   }

   @Override
   public
   void setDiskIds(String[] diskIds)
   {
      this.diskIds = diskIds;
   }

   @Override
   public
   ManagedObjectReference getSource()
   {
      return source;
   }

   @Override
   public
   void setSource(ManagedObjectReference source)
   {
      this.source = source;
   }

   @Override
   public
   ManagedObjectReference getDestination()
   {
      return destination;
   }

   @Override
   public
   void setDestination(ManagedObjectReference destination)
   {
      this.destination = destination;
   }

   @Override
   public
   long getSizeTransferred()
   {
      return sizeTransferred;
   }

   /**
    * Accepts any long, including negative values; no range check is made here.
    */
   @Override
   public
   void setSizeTransferred(long sizeTransferred)
   {
      this.sizeTransferred = sizeTransferred;
   }

   @Override
   public
   Float getSpaceUtilSrcBefore()
   {
      return spaceUtilSrcBefore;
   }

   @Override
   public
   void setSpaceUtilSrcBefore(Float spaceUtilSrcBefore)
   {
      this.spaceUtilSrcBefore = spaceUtilSrcBefore;
   }

   @Override
   public
   Float getSpaceUtilDstBefore()
   {
      return spaceUtilDstBefore;
   }

   @Override
   public
   void setSpaceUtilDstBefore(Float spaceUtilDstBefore)
   {
      this.spaceUtilDstBefore = spaceUtilDstBefore;
   }

   @Override
   public
   Float getSpaceUtilSrcAfter()
   {
      return spaceUtilSrcAfter;
   }

   @Override
   public
   void setSpaceUtilSrcAfter(Float spaceUtilSrcAfter)
   {
      this.spaceUtilSrcAfter = spaceUtilSrcAfter;
   }

   @Override
   public
   Float getSpaceUtilDstAfter()
   {
      return spaceUtilDstAfter;
   }

   @Override
   public
   void setSpaceUtilDstAfter(Float spaceUtilDstAfter)
   {
      this.spaceUtilDstAfter = spaceUtilDstAfter;
   }

   @Override
   public
   Float getIoLatencySrcBefore()
   {
      return ioLatencySrcBefore;
   }

   @Override
   public
   void setIoLatencySrcBefore(Float ioLatencySrcBefore)
   {
      this.ioLatencySrcBefore = ioLatencySrcBefore;
   }

   @Override
   public
   Float getIoLatencyDstBefore()
   {
      return ioLatencyDstBefore;
   }

   @Override
   public
   void setIoLatencyDstBefore(Float ioLatencyDstBefore)
   {
      this.ioLatencyDstBefore = ioLatencyDstBefore;
   }

   @Override
   public
   String toString()
   {
      // The 640 is only a starting capacity for the sixteen printed entries. Larger output grows
      // the builder rather than being cut off.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.storageDrs.HbrDiskMigrationAction) {\n");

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
         for (int i = 0; i < getDynamicProperty().length; i++) {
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
      objString.append("type = ");
      // The inherited type and target are read through their getters, so they print exactly as
      // ActionImpl returns them. They appear between the dynamic entries and this class's own
      // fields.
      objString.append(getType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("target = ");
      if (getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTarget(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("collectionId = ");
      objString.append(getCollectionId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("collectionName = ");
      objString.append(getCollectionName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("diskIds = ");
      if (getDiskIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getDiskIds().length; i++) {
            objString.append("      ");
            // Disk ids are plain strings, so unlike the object arrays they are appended directly
            // without StringUtil.indent. The empty-string concatenation still turns a null id into
            // null.
            objString.append("" + getDiskIds()[i]);
            if (i < getDiskIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("source = ");
      if (getSource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSource(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("destination = ");
      if (getDestination() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDestination(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("sizeTransferred = ");
      // Appending a long prints its decimal value, so an unset size shows as 0 and cannot be told
      // apart from a real transfer size of zero.
      objString.append(getSizeTransferred());
      objString.append(",\n");

      objString.append("   ");
      objString.append("spaceUtilSrcBefore = ");
      // Each Float is appended as an Object. That gives either its decimal form, such as 0.75, or
      // the word null when the value was never set.
      objString.append(getSpaceUtilSrcBefore());
      objString.append(",\n");

      objString.append("   ");
      objString.append("spaceUtilDstBefore = ");
      objString.append(getSpaceUtilDstBefore());
      objString.append(",\n");

      objString.append("   ");
      objString.append("spaceUtilSrcAfter = ");
      objString.append(getSpaceUtilSrcAfter());
      objString.append(",\n");

      objString.append("   ");
      objString.append("spaceUtilDstAfter = ");
      objString.append(getSpaceUtilDstAfter());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ioLatencySrcBefore = ");
      objString.append(getIoLatencySrcBefore());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ioLatencyDstBefore = ");
      objString.append(getIoLatencyDstBefore());
      // The final entry ends with a newline and a closing brace instead of a comma, matching the
      // layout of the other classes in this package.
      objString.append("\n}");
      return objString.toString();
   }
}
