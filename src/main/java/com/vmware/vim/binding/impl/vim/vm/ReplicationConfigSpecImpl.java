/*
 * Holds the settings of one replication configuration request as a plain value object: a
 * generation counter, identifiers, a destination host and port, a recovery interval, several
 * flags, optional encryption endpoint settings and an array of per-disk settings. The object is
 * filled either by the all-arguments constructor or through setters after the no-argument
 * constructor, and no field is checked, copied or given a default beyond Java's own zero, false
 * and null. The nested DiskSettingsImpl pairs a disk key with a replication id. The outer toString
 * embeds each disk's own toString in an indented block, so both types print in the same
 * brace-and-bracket layout.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ReplicationConfigSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class ReplicationConfigSpecImpl extends DynamicDataImpl implements ReplicationConfigSpec {

   private static final long serialVersionUID = 1L;

   /**
    * The primitive fields below read as 0 or false when never set and cannot express "unset"; the
    * boxed Boolean and Integer fields further down stay null until assigned, and toString prints
    * that null.
    */
   private long generation;
   private String vmReplicationId;
   private String destination;
   private int port;
   private long rpo;
   private boolean quiesceGuestEnabled;
   private boolean paused;
   private boolean oppUpdatesEnabled;
   private Boolean netCompressionEnabled;
   private Boolean netEncryptionEnabled;
   private String encryptionDestination;
   private Integer encryptionPort;
   private String remoteCertificateThumbprint;
   /**
    * Stored by reference: the constructor and setDisk keep the caller's array, so later writes to
    * that array are seen by this object.
    */
   private DiskSettings[] disk;

   /**
    * Leaves every field at its Java default (0, false or null) for the setters to fill in.
    */
   public ReplicationConfigSpecImpl() {
   }

   /**
    * Assigns all fourteen fields in parameter order with no checks, so null is accepted for every
    * object argument, including disk.
    */
   public ReplicationConfigSpecImpl(
      long generation,
      String vmReplicationId,
      String destination,
      int port,
      long rpo,
      boolean quiesceGuestEnabled,
      boolean paused,
      boolean oppUpdatesEnabled,
      Boolean netCompressionEnabled,
      Boolean netEncryptionEnabled,
      String encryptionDestination,
      Integer encryptionPort,
      String remoteCertificateThumbprint,
      DiskSettings[] disk
   ) {
      this.generation = generation;
      this.vmReplicationId = vmReplicationId;
      this.destination = destination;
      this.port = port;
      this.rpo = rpo;
      this.quiesceGuestEnabled = quiesceGuestEnabled;
      this.paused = paused;
      this.oppUpdatesEnabled = oppUpdatesEnabled;
      this.netCompressionEnabled = netCompressionEnabled;
      this.netEncryptionEnabled = netEncryptionEnabled;
      this.encryptionDestination = encryptionDestination;
      this.encryptionPort = encryptionPort;
      this.remoteCertificateThumbprint = remoteCertificateThumbprint;
      this.disk = disk;
   }

   /**
    * Static nested type, so its instances hold no reference to an enclosing
    * ReplicationConfigSpecImpl and can be built on their own before being placed in a disk array.
    */
   public static
   class DiskSettingsImpl extends DynamicDataImpl implements DiskSettings {

      private static final long serialVersionUID = 1L;

      /**
       * Primitive, so an unset key reads as 0 rather than null.
       */
      private int key;
      private String diskReplicationId;

      public DiskSettingsImpl() {
      }

      public DiskSettingsImpl(
         int key,
         String diskReplicationId
      ) {
         this.key = key;
         this.diskReplicationId = diskReplicationId;
      }

      public int getKey() {
         return this.key;
      }

      public void setKey(int key) {
         this.key = key;
      }

      public String getDiskReplicationId() {
         return this.diskReplicationId;
      }

      public void setDiskReplicationId(String diskReplicationId) {
         this.diskReplicationId = diskReplicationId;
      }

      /**
       * Uses the same layout as the outer toString: a type header, the inherited dynamic fields,
       * then key and diskReplicationId, with no comma after the last field. For example, key 2000
       * and id d1 with no dynamic properties print dynamicProperty = null, key = 2000 and
       * diskReplicationId = d1 inside the braces.
       */
      public String toString() {
         // 160 is only the starting capacity; StringBuilder grows past it for longer output.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.DiskSettings) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Puts a comma after every element but the last: with three properties, indices 0 and
            // 1 get commas and index 2 closes the list.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into the text null instead of
               // throwing.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("diskReplicationId = ").append(getDiskReplicationId());
         objString.append("\n}");
         return objString.toString();
      }

   }

   public long getGeneration() {
      return this.generation;
   }

   public void setGeneration(long generation) {
      this.generation = generation;
   }

   public String getVmReplicationId() {
      return this.vmReplicationId;
   }

   public void setVmReplicationId(String vmReplicationId) {
      this.vmReplicationId = vmReplicationId;
   }

   public String getDestination() {
      return this.destination;
   }

   public void setDestination(String destination) {
      this.destination = destination;
   }

   public int getPort() {
      return this.port;
   }

   public void setPort(int port) {
      this.port = port;
   }

   public long getRpo() {
      return this.rpo;
   }

   public void setRpo(long rpo) {
      this.rpo = rpo;
   }

   public boolean isQuiesceGuestEnabled() {
      return this.quiesceGuestEnabled;
   }

   public void setQuiesceGuestEnabled(boolean quiesceGuestEnabled) {
      this.quiesceGuestEnabled = quiesceGuestEnabled;
   }

   public boolean isPaused() {
      return this.paused;
   }

   public void setPaused(boolean paused) {
      this.paused = paused;
   }

   public boolean isOppUpdatesEnabled() {
      return this.oppUpdatesEnabled;
   }

   public void setOppUpdatesEnabled(boolean oppUpdatesEnabled) {
      this.oppUpdatesEnabled = oppUpdatesEnabled;
   }

   /**
    * isNetCompressionEnabled and getNetCompressionEnabled return the same boxed field, which is
    * null when never set, so unboxing it into a boolean throws NullPointerException.
    */
   public Boolean isNetCompressionEnabled() {
      return this.netCompressionEnabled;
   }

   public Boolean getNetCompressionEnabled() {
      return this.netCompressionEnabled;
   }

   public void setNetCompressionEnabled(Boolean netCompressionEnabled) {
      this.netCompressionEnabled = netCompressionEnabled;
   }

   /**
    * Same pair as for compression: both forms return this field, which may be null.
    */
   public Boolean isNetEncryptionEnabled() {
      return this.netEncryptionEnabled;
   }

   public Boolean getNetEncryptionEnabled() {
      return this.netEncryptionEnabled;
   }

   public void setNetEncryptionEnabled(Boolean netEncryptionEnabled) {
      this.netEncryptionEnabled = netEncryptionEnabled;
   }

   public String getEncryptionDestination() {
      return this.encryptionDestination;
   }

   public void setEncryptionDestination(String encryptionDestination) {
      this.encryptionDestination = encryptionDestination;
   }

   public Integer getEncryptionPort() {
      return this.encryptionPort;
   }

   public void setEncryptionPort(Integer encryptionPort) {
      this.encryptionPort = encryptionPort;
   }

   public String getRemoteCertificateThumbprint() {
      return this.remoteCertificateThumbprint;
   }

   public void setRemoteCertificateThumbprint(String remoteCertificateThumbprint) {
      this.remoteCertificateThumbprint = remoteCertificateThumbprint;
   }

   /**
    * Returns the stored array itself, so writes to the returned array change this object's state.
    */
   public DiskSettings[] getDisk() {
      return this.disk;
   }

   public void setDisk(DiskSettings[] disk) {
      this.disk = disk;
   }


   /**
    * Prints the inherited dynamic data first, then every field in declaration order, each followed
    * by a comma except disk, the last. Unset object fields print as null, while unset primitives
    * print their defaults, such as port = 0 and paused = false.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.vm.ReplicationConfigSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as null; an empty one prints the opening bracket line and the
      // closing bracket with no entries between them.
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
      objString.append(",\n");
      objString.append("   ").append("generation = ").append(getGeneration()).append(",\n");
      objString.append("   ").append("vmReplicationId = ").append(getVmReplicationId()).append(",\n");
      objString.append("   ").append("destination = ").append(getDestination()).append(",\n");
      objString.append("   ").append("port = ").append(getPort()).append(",\n");
      objString.append("   ").append("rpo = ").append(getRpo()).append(",\n");
      objString.append("   ").append("quiesceGuestEnabled = ").append(isQuiesceGuestEnabled()).append(",\n");
      objString.append("   ").append("paused = ").append(isPaused()).append(",\n");
      objString.append("   ").append("oppUpdatesEnabled = ").append(isOppUpdatesEnabled()).append(",\n");
      objString.append("   ").append("netCompressionEnabled = ").append(isNetCompressionEnabled()).append(",\n");
      objString.append("   ").append("netEncryptionEnabled = ").append(isNetEncryptionEnabled()).append(",\n");
      objString.append("   ").append("encryptionDestination = ").append(getEncryptionDestination()).append(",\n");
      objString.append("   ").append("encryptionPort = ").append(getEncryptionPort()).append(",\n");
      objString.append("   ").append("remoteCertificateThumbprint = ").append(getRemoteCertificateThumbprint()).append(",\n");
      objString.append("   ").append("disk = ");
      // Each disk entry is rendered by its own toString, so a DiskSettingsImpl element adds its
      // whole braced block inside this list.
      if (getDisk() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.DiskSettings) [\n");
         for (int i = 0; i < getDisk().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDisk()[i], true));
            if (i < getDisk().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma follows the disk block, because it is the last field.
      objString.append("\n}");
      return objString.toString();
   }

}
