/*
 * Holds one protocol endpoint record as twelve plain properties, on top of the dynamic-type and
 * dynamic-property pair inherited from DynamicDataImpl, and renders the whole record as indented
 * text. An instance is filled either all at once through the twelve-argument constructor, or field
 * by field through setters after the no-argument constructor. No method checks or links values, so
 * any field may be null. toString reads every value back through its getter, so a subclass that
 * overrides a getter also changes the printed text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ProtocolEndpoint;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProtocolEndpointImpl extends DynamicDataImpl implements ProtocolEndpoint {

   /**
    * Fixed serialization version; changing it stops previously serialized instances from
    * deserializing into this class.
    */
   private static final long              serialVersionUID  = 1L;

   private String                         peType;
   private String                         type;
   private String                         uuid;
   /**
    * The only array-valued field; the getter and setter pass the same array reference through, so
    * later edits to the caller's array show in this object and in toString.
    */
   private ManagedObjectReference[]       hostKey;
   private String                         storageArray;
   private String                         nfsServer;
   private String                         nfsDir;
   private String                         nfsServerScope;
   private String                         nfsServerMajor;
   private String                         nfsServerAuthType;
   private String                         nfsServerUser;
   private String                         deviceId;

   /**
    * Leaves every field null, for filling the object later through setters.
    */
   public ProtocolEndpointImpl() {
   }

   /**
    * Parameter order matches field order and toString's print order; all parameters but hostKey
    * are Strings, so swapping two of them still compiles and silently stores values in the wrong
    * fields.
    */
   public ProtocolEndpointImpl(
      String peType,
      String type,
      String uuid,
      ManagedObjectReference[] hostKey,
      String storageArray,
      String nfsServer,
      String nfsDir,
      String nfsServerScope,
      String nfsServerMajor,
      String nfsServerAuthType,
      String nfsServerUser,
      String deviceId)
   {
      this.peType = peType;
      this.type = type;
      this.uuid = uuid;
      // Keeps the caller's array itself, not a copy.
      this.hostKey = hostKey;
      this.storageArray = storageArray;
      this.nfsServer = nfsServer;
      this.nfsDir = nfsDir;
      this.nfsServerScope = nfsServerScope;
      this.nfsServerMajor = nfsServerMajor;
      this.nfsServerAuthType = nfsServerAuthType;
      this.nfsServerUser = nfsServerUser;
      this.deviceId = deviceId;
   }

   @Override
   public String getPeType() {
      return this.peType;
   }

   @Override
   public void setPeType(String peType) {
      this.peType = peType;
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
   public String getUuid() {
      return this.uuid;
   }

   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @Override
   public ManagedObjectReference[] getHostKey() {
      return this.hostKey;
   }

   @Override
   public void setHostKey(ManagedObjectReference[] hostKey) {
      this.hostKey = hostKey;
   }

   @Override
   public String getStorageArray() {
      return this.storageArray;
   }

   @Override
   public void setStorageArray(String storageArray) {
      this.storageArray = storageArray;
   }

   @Override
   public String getNfsServer() {
      return this.nfsServer;
   }

   @Override
   public void setNfsServer(String nfsServer) {
      this.nfsServer = nfsServer;
   }

   @Override
   public String getNfsDir() {
      return this.nfsDir;
   }

   @Override
   public void setNfsDir(String nfsDir) {
      this.nfsDir = nfsDir;
   }

   @Override
   public String getNfsServerScope() {
      return this.nfsServerScope;
   }

   @Override
   public void setNfsServerScope(String nfsServerScope) {
      this.nfsServerScope = nfsServerScope;
   }

   @Override
   public String getNfsServerMajor() {
      return this.nfsServerMajor;
   }

   @Override
   public void setNfsServerMajor(String nfsServerMajor) {
      this.nfsServerMajor = nfsServerMajor;
   }

   @Override
   public String getNfsServerAuthType() {
      return this.nfsServerAuthType;
   }

   @Override
   public void setNfsServerAuthType(String nfsServerAuthType) {
      this.nfsServerAuthType = nfsServerAuthType;
   }

   @Override
   public String getNfsServerUser() {
      return this.nfsServerUser;
   }

   @Override
   public void setNfsServerUser(String nfsServerUser) {
      this.nfsServerUser = nfsServerUser;
   }

   @Override
   public String getDeviceId() {
      return this.deviceId;
   }

   @Override
   public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }

   @Override
   public String toString() {
      // 560 is only the starting buffer capacity; StringBuilder grows past it, so long values or
      // many host keys still print in full.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.host.ProtocolEndpoint) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A missing array prints as the word null, while a zero-length array prints an opening
      // bracket line followed directly by the closing bracket, so the two cases read differently.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing;
            // each element's text then goes through StringUtil.indent and is prefixed by six
            // spaces.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma goes only between elements: with three entries, i = 0 and i = 1 get a comma
            // and i = 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("peType = ").append(this.getPeType()).append(",\n");
      objString.append("   ").append("type = ").append(this.getType()).append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("hostKey = ");
      if (this.getHostKey() == null) {
         objString.append("null");
      } else {
         // Host keys use the same bracketed list layout as dynamicProperty, labelled with the
         // element type vim.HostSystem.
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < this.getHostKey().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getHostKey()[i], true));
            if (i < this.getHostKey().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("storageArray = ").append(this.getStorageArray()).append(",\n");
      objString.append("   ").append("nfsServer = ").append(this.getNfsServer()).append(",\n");
      objString.append("   ").append("nfsDir = ").append(this.getNfsDir()).append(",\n");
      objString.append("   ").append("nfsServerScope = ").append(this.getNfsServerScope()).append(",\n");
      objString.append("   ").append("nfsServerMajor = ").append(this.getNfsServerMajor()).append(",\n");
      objString.append("   ").append("nfsServerAuthType = ").append(this.getNfsServerAuthType()).append(",\n");
      objString.append("   ").append("nfsServerUser = ").append(this.getNfsServerUser()).append(",\n");
      // deviceId is the last field, so it ends with a bare newline instead of the comma that every
      // earlier field gets.
      objString.append("   ").append("deviceId = ").append(this.getDeviceId()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
