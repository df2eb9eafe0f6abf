/*
 * Holds the extended file layout of a virtual machine as plain data: the outer object carries
 * arrays of file entries, disk layouts and snapshot layouts plus a timestamp. The nested static
 * classes model one entry each. A disk layout holds a chain of disk units, each unit lists integer
 * file keys, and a snapshot layout carries a reference key, a data key, an optional memory key and
 * its own disk layouts. Every class only stores and returns what callers set, with no validation.
 * Each toString embeds the toString of its nested objects, so printing the outer object prints the
 * whole tree.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FileLayoutEx;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class FileLayoutExImpl extends DynamicDataImpl implements FileLayoutEx {
   /**
    * Fixed serialization version shared by the outer class and every nested class in this file.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Each of these four fields stays null until set, and toString prints such a null field as the
    * word null.
    */
   private FileInfo[] file;
   private DiskLayout[] disk;
   private SnapshotLayout[] snapshot;
   private Calendar timestamp;
   
   //Default contructor
   public FileLayoutExImpl() {
      super();
   }

   /**
    * Keeps the caller's arrays and Calendar by reference with no copy or null check, so later
    * changes the caller makes to them show through the getters and toString.
    */
   public FileLayoutExImpl(FileInfo[] file,
                                    DiskLayout[] disk,
                                    SnapshotLayout[] snapshot,
                                    Calendar timestamp) {
      super();
      this.file = file;
      this.disk = disk;
      this.snapshot = snapshot;
      this.timestamp = timestamp;
   }


   
   /**
    * One file entry; key and size are primitives that read as 0 after the no-arg constructor,
    * while uniqueSize and accessible are boxed and can stay null.
    */
   public static class FileInfoImpl extends DynamicDataImpl implements FileInfo {
      private static final long serialVersionUID = 1L;
   
      private int key;
      private String name;
      private String type;
      private long size;
      private Long uniqueSize;
      private String backingObjectId;
      /**
       * Boxed so that it can be null; callers that unbox the getter result into a boolean get a
       * NullPointerException when nothing was set.
       */
      private Boolean accessible;
   
      //Default contructor
      public FileInfoImpl() {
         super();
      }
   
      /**
       * Takes every field in one call; passing null for uniqueSize or accessible is allowed and is
       * kept as is.
       */
      public FileInfoImpl(int key, 
                          String name, 
                          String type, 
                          long size, 
                          Long uniqueSize, 
                          String backingObjectId, 
                          Boolean accessible) {
         super();
         this.key = key;
         this.name = name;
         this.type = type;
         this.size = size;
         this.uniqueSize = uniqueSize;
         this.backingObjectId = backingObjectId;
         this.accessible = accessible;
      }
   
      @Override
      public int getKey() {
         return this.key;
      }
   
      @Override
      public void setKey(int key) {
         this.key = key;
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
      public String getType() {
         return this.type;
      }
   
      @Override
      public void setType(String type) {
         this.type = type;
      }   
              
      @Override
      public long getSize() {
         return this.size;
      }
   
      @Override
      public void setSize(long size) {
         this.size = size;
      }   
              
      @Override
      public Long getUniqueSize() {
         return this.uniqueSize;
      }
   
      @Override
      public void setUniqueSize(Long uniqueSize) {
         this.uniqueSize = uniqueSize;
      }   
              
      @Override
      public String getBackingObjectId() {
         return this.backingObjectId;
      }
   
      @Override
      public void setBackingObjectId(String backingObjectId) {
         this.backingObjectId = backingObjectId;
      }   
              
      /**
       * Returns the same field as getAccessible, so both accessors always agree, including when
       * the value is null.
       */
      @Override
      public Boolean isAccessible() {
         return this.accessible;
      }
      @Override
      public Boolean getAccessible() {
         return this.accessible;
      }
   
      @Override
      public void setAccessible(Boolean accessible) {
         this.accessible = accessible;
      }   
              
      @Override
      public String toString() {
         // 360 is only the starting capacity; StringBuilder grows past it when names or dynamic
         // properties are long.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.vm.FileInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // Dynamic properties inherited from DynamicDataImpl may be absent, in which case the word
         // null is printed in place of the bracketed list.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Writes one element per line and adds a comma after every element except the last,
            // e.g. with three properties the commas follow elements 0 and 1 only.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with an empty string turns a null element into the text null
               // instead of throwing, and StringUtil.indent is passed true here, the same flag
               // used for every nested array element in this file.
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
         objString.append("key = ");
         // Primitive key prints as a plain number, 0 if never set.
         objString.append(this.getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(this.getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");
         objString.append(this.getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("size = ");
         objString.append(this.getSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("uniqueSize = ");
         // A null uniqueSize is appended as the text null by StringBuilder.
         objString.append(this.getUniqueSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("backingObjectId = ");
         objString.append(this.getBackingObjectId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("accessible = ");
         // Reads through isAccessible; the value is identical to getAccessible.
         objString.append(this.isAccessible());
         // The last field takes no trailing comma, so the block closes directly after it.
         objString.append("\n}");
         return objString.toString();               
      }               
   }
     
   /**
    * One unit in a disk chain, holding only an array of integer file keys.
    */
   public static class DiskUnitImpl extends DynamicDataImpl implements DiskUnit {
      private static final long serialVersionUID = 1L;
   
      /**
       * Null until set; an empty array is kept as is and prints as an empty bracket pair.
       */
      private int[] fileKey;
   
      //Default contructor
      public DiskUnitImpl() {
         super();
      }
   
      /**
       * Keeps the given array by reference, so the caller's later writes to it change this unit.
       */
      public DiskUnitImpl(int[] fileKey) {
         super();
         this.fileKey = fileKey;
      }
   
      @Override
      public int[] getFileKey() {
         return this.fileKey;
      }
   
      @Override
      public void setFileKey(int[] fileKey) {
         this.fileKey = fileKey;
      }   
              
      @Override
      public String toString() {
         // Starting capacity of 120 suits a short key list and grows automatically for longer
         // ones.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.DiskUnit) {\n");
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
         objString.append("fileKey = ");
         if (this.getFileKey() == null) {
            objString.append("null");
         } else {
            // Primitive keys are appended directly, one per line, without StringUtil.indent
            // because each is a single number, not a nested block.
            objString.append("(INT) [\n");
            for (int i = 0; i < this.getFileKey().length; i++) {
               objString.append("      ");
               objString.append(this.getFileKey()[i]);
               // Same separator rule as the property list: for keys 4, 7, 9 the output lines are
               // 4, then 7, then 9 with commas after the first two only.
               if (i < this.getFileKey().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();               
      }               
   }
     
   /**
    * One disk with an integer key and its chain of disk units.
    */
   public static class DiskLayoutImpl extends DynamicDataImpl implements DiskLayout {
      private static final long serialVersionUID = 1L;
   
      private int key;
      /**
       * Order of units is whatever the caller stored; nothing here sorts or checks the chain.
       */
      private DiskUnit[] chain;
   
      //Default contructor
      public DiskLayoutImpl() {
         super();
      }
   
      /**
       * Stores the chain array reference as given; a null chain is allowed and printed as null.
       */
      public DiskLayoutImpl(int key, 
                            DiskUnit[] chain) {
         super();
         this.key = key;
         this.chain = chain;
      }
   
      @Override
      public int getKey() {
         return this.key;
      }
   
      @Override
      public void setKey(int key) {
         this.key = key;
      }   
              
      @Override
      public DiskUnit[] getChain() {
         return this.chain;
      }
   
      @Override
      public void setChain(DiskUnit[] chain) {
         this.chain = chain;
      }   
              
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.DiskLayout) {\n");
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
         objString.append("key = ");
         // Prints 0 when the key was never set by the no-arg constructor.
         objString.append(this.getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("chain = ");
         if (this.getChain() == null) {
            objString.append("null");
         } else {
            // Each chained unit prints its own multi-line block, which StringUtil.indent shifts so
            // it nests under this list.
            objString.append("(vim.vm.DiskUnit) [\n");
            for (int i = 0; i < this.getChain().length; i++) {
               objString.append("      ");
               // A null unit inside a non-null chain prints as the text null thanks to the
               // empty-string concatenation.
               objString.append(StringUtil.indent("" + this.getChain()[i], true));
               if (i < this.getChain().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();               
      }               
   }
     
   /**
    * One snapshot's layout: a managed object reference as key, a primitive data key, an optional
    * memory key and the snapshot's own disk layouts.
    */
   public static class SnapshotLayoutImpl extends DynamicDataImpl implements SnapshotLayout {
      private static final long serialVersionUID = 1L;
   
      private ManagedObjectReference key;
      private int dataKey;
      /**
       * Boxed so it can be null, unlike dataKey which reads as 0 when unset.
       */
      private Integer memoryKey;
      /**
       * Held separately from the outer object's disk array; setting one does not change the other.
       */
      private DiskLayout[] disk;
   
      //Default contructor
      public SnapshotLayoutImpl() {
         super();
      }
   
      /**
       * Takes the reference key and disk array by reference; memoryKey may be null.
       */
      public SnapshotLayoutImpl(ManagedObjectReference key, 
                                int dataKey, 
                                Integer memoryKey, 
                                DiskLayout[] disk) {
         super();
         this.key = key;
         this.dataKey = dataKey;
         this.memoryKey = memoryKey;
         this.disk = disk;
      }
   
      @Override
      public ManagedObjectReference getKey() {
         return this.key;
      }
   
      @Override
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }   
              
      @Override
      public int getDataKey() {
         return this.dataKey;
      }
   
      @Override
      public void setDataKey(int dataKey) {
         this.dataKey = dataKey;
      }   
              
      @Override
      public Integer getMemoryKey() {
         return this.memoryKey;
      }
   
      @Override
      public void setMemoryKey(Integer memoryKey) {
         this.memoryKey = memoryKey;
      }   
              
      @Override
      public DiskLayout[] getDisk() {
         return this.disk;
      }
   
      @Override
      public void setDisk(DiskLayout[] disk) {
         this.disk = disk;
      }   
              
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vm.SnapshotLayout) {\n");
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
         objString.append("key = ");
         // A null key prints as null without going through StringUtil.indent.
         if(this.getKey() == null){
            objString.append("null");
         } else {
            // The reference is indented with false, unlike array elements, which all pass true.
            objString.append(StringUtil.indent("" + this.getKey(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("dataKey = ");
         objString.append(this.getDataKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("memoryKey = ");
         // A null memoryKey prints as the text null.
         objString.append(this.getMemoryKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("disk = ");
         if (this.getDisk() == null) {
            objString.append("null");
         } else {
            // Each disk layout here prints its own chain in turn, giving three levels of nesting
            // under this snapshot.
            objString.append("(vim.vm.DiskLayout) [\n");
            for (int i = 0; i < this.getDisk().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDisk()[i], true));
               if (i < this.getDisk().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();               
      }               
   }
     
   /**
    * Returns the stored array itself, so writes into it change this object's state.
    */
   @Override             
   public FileInfo[] getFile() {
      return this.file;
   }
        
   /**
    * Replaces the whole array reference; null clears the file list and toString then prints null.
    */
   @Override
   public void setFile(FileInfo[] file) {
      this.file = file;
   }   
           
   @Override             
   public DiskLayout[] getDisk() {
      return this.disk;
   }
        
   /**
    * Setting the top-level disk list leaves each snapshot's own disk list untouched.
    */
   @Override
   public void setDisk(DiskLayout[] disk) {
      this.disk = disk;
   }   
           
   @Override             
   public SnapshotLayout[] getSnapshot() {
      return this.snapshot;
   }
        
   @Override
   public void setSnapshot(SnapshotLayout[] snapshot) {
      this.snapshot = snapshot;
   }   
           
   @Override             
   public Calendar getTimestamp() {
      return this.timestamp;
   }
        
   /**
    * Keeps the Calendar reference; later changes to that Calendar by the caller alter what this
    * object reports.
    */
   @Override
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }   
           
   @Override
   public String toString() {
      // 240 is only an initial capacity; a large layout with many snapshots grows the builder well
      // past it.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.FileLayoutEx) {\n");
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
            // Dynamic properties print first, before the layout fields, matching the order used by
            // every nested class here.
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
      objString.append("file = ");
      if (this.getFile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.FileInfo) [\n");
         for (int i = 0; i < this.getFile().length; i++) {
            objString.append("      ");
            // Each file entry's full block, built by FileInfoImpl.toString when the array holds
            // that class, is indented to sit inside the list.
            objString.append(StringUtil.indent("" + this.getFile()[i], true));
            if (i < this.getFile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("disk = ");
      if (this.getDisk() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.DiskLayout) [\n");
         for (int i = 0; i < this.getDisk().length; i++) {
            objString.append("      ");
            // Each disk layout recursively prints its chain of units, so output size grows with
            // disks times chain length.
            objString.append(StringUtil.indent("" + this.getDisk()[i], true));
            if (i < this.getDisk().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshot = ");
      if (this.getSnapshot() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.SnapshotLayout) [\n");
         for (int i = 0; i < this.getSnapshot().length; i++) {
            objString.append("      ");
            // Each snapshot block in turn nests its own disk layouts, making this the deepest part
            // of the printed tree.
            objString.append(StringUtil.indent("" + this.getSnapshot()[i], true));
            if (i < this.getSnapshot().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("timestamp = ");
      // The Calendar is printed through its own toString, or as null when no timestamp was set.
      objString.append(this.getTimestamp());
      // Timestamp is the last field, so the block closes with no trailing comma.
      objString.append("\n}");
      return objString.toString();               
   }               
}
