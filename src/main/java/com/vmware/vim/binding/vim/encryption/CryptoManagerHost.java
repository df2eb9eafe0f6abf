/*
 * Declares the host-side crypto manager as a managed object extending CryptoManager, with
 * operations to prepare and enable host encryption, change or disable its key, generate and
 * populate crypto keys, and query key status. Each operation appears twice under one WSDL name: an
 * asynchronous form that takes a Future for its result and carries the version and privilege
 * annotations, and a synchronous form that returns the result directly and throws the same faults
 * as checked exceptions. The nested KeyStatus type and KeyManagementType enum describe what
 * getCryptoKeyStatus reports.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.VMcrypt_V4;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("vim.encryption.CryptoManagerHost")
@managed
@versionClass(
      version12.class)
@wsdlName("CryptoManagerHost")

public interface CryptoManagerHost extends CryptoManager {

   /**
    * The Future is Void, so it only signals completion; InvalidState is the one declared fault.
    */
   @versionClass(
         version12.class)
   @wsdlName("CryptoManagerHostPrepare")
   @privilege("Cryptographer.RegisterHost")
   @faults("InvalidState")
   void prepare(
         Future<Void> _future
         );

   @wsdlName("CryptoManagerHostPrepare")
   void
   prepare()
      throws InvalidState;

   /**
    * Takes the first key as a CryptoKeyPlain, so the key material travels in the call; besides
    * InvalidState it can fail with AlreadyExists.
    */
   @versionClass(
         version12.class)
   @wsdlName("CryptoManagerHostEnable")
   @privilege("Cryptographer.RegisterHost")
   @faults({"InvalidState", "AlreadyExists"})
   void enable(
         
         @name("initialKey")
         @versionClass(
               version12.class)
         CryptoKeyPlain initialKey,
         Future<Void> _future
         );

   @wsdlName("CryptoManagerHostEnable")
   void
   enable(
         
         
         CryptoKeyPlain initialKey
         )
      throws InvalidState, AlreadyExists;

   @versionClass(
         version12.class)
   @wsdlName("ChangeKey_Task")
   @privilege("Cryptographer.RegisterHost")
   @task
   @faults("InvalidState")
   void changeKey(
         
         @name("newKey")
         @versionClass(
               version12.class)
         CryptoKeyPlain newKey,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _future
         );

   /**
    * The synchronous form likewise returns the vim.Task reference instead of void.
    */
   @wsdlName("ChangeKey_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference
   changeKey(
         
         
         CryptoKeyPlain newKey
         )
      throws InvalidState;

   /**
    * Tagged v7_0, whereas prepare, enable and changeKey are tagged version12.
    */
   @versionClass(
         v7_0.class)
   @wsdlName("CryptoManagerHostDisable")
   @privilege("Cryptographer.RegisterHost")
   @faults("InvalidState")
   void disable(
         Future<Void> _future
         );

   @wsdlName("CryptoManagerHostDisable")
   void
   disable()
      throws InvalidState;

   @versionClass(
         v7_0_1_0.class)
   @wsdlName("GenerateCryptoKey")
   @privilege("Cryptographer.ManageKeys")
   @internal
   void generateCryptoKey(
         
         @name("keyProvider")
         @versionClass(
               v7_0_1_0.class)
         KeyProviderId keyProvider,
         Future<CryptoKeyId> _future
         );

   @wsdlName("GenerateCryptoKey")
   CryptoKeyId
   generateCryptoKey(
         
         
         KeyProviderId keyProvider
         );

   @versionClass(
         v7_0_1_0.class)
   @wsdlName("GenerateCryptoKeys")
   @privilege("Cryptographer.ManageKeys")
   @internal
   @list
   void generateCryptoKeys(
         
         @name("keyProvider")
         @versionClass(
               v7_0_1_0.class)
         KeyProviderId keyProvider,
         @name("count")
         @versionClass(
               v7_0_1_0.class)
         int count,
         @optional
         @list
         Future<CryptoKeyId[]> _future
         );

   @wsdlName("GenerateCryptoKeys")
   @optional
   CryptoKeyId[]
   generateCryptoKeys(
         
         
         KeyProviderId keyProvider,
         int count
         );

   /**
    * Returns nothing, so failures surface only as InvalidState, AlreadyExists or NotFound faults.
    */
   @versionClass(
         v7_0_1_0.class)
   @wsdlName("PopulateCryptoKey")
   @privilege("Cryptographer.ManageKeys")
   @internal
   @faults({"InvalidState", "AlreadyExists", "NotFound"})
   void populateCryptoKey(
         
         @name("key")
         @versionClass(
               v7_0_1_0.class)
         CryptoKeyId key,
         Future<Void> _future
         );

   @wsdlName("PopulateCryptoKey")
   void
   populateCryptoKey(
         
         
         CryptoKeyId key
         )
      throws InvalidState, AlreadyExists, NotFound;

   @versionClass(
         v7_0_1_0.class)
   @wsdlName("PopulateCryptoKeys")
   @privilege("Cryptographer.ManageKeys")
   @internal
   @list
   @faults("InvalidState")
   void populateCryptoKeys(
         
         @name("keys")
         @versionClass(
               v7_0_1_0.class)
         
         @optional
         @list
         CryptoKeyId[] keys,
         @optional
         @list
         Future<CryptoKeyResult[]> _future
         );

   @wsdlName("PopulateCryptoKeys")
   @optional
   CryptoKeyResult[]
   populateCryptoKeys(
         
         
         CryptoKeyId[] keys
         )
      throws InvalidState;

   /**
    * Tagged VMcrypt_V4 and declares no faults; it returns KeyStatus entries for the optional key
    * IDs given.
    */
   @versionClass(
         VMcrypt_V4.class)
   @wsdlName("GetCryptoKeyStatus")
   @privilege("Cryptographer.ManageKeys")
   @list
   void getCryptoKeyStatus(
         
         @name("keys")
         @versionClass(
               VMcrypt_V4.class)
         
         @optional
         @list
         CryptoKeyId[] keys,
         @optional
         @list
         Future<KeyStatus[]> _future
         );

   @wsdlName("GetCryptoKeyStatus")
   @optional
   KeyStatus[]
   getCryptoKeyStatus(
         
         
         CryptoKeyId[] keys
         );

   /**
    * KeyStatus stores its management type as a String, not as this enum.
    */
   @versionClass(
         VMcrypt_V4.class)
   @wsdlName("CryptoManagerHostKeyManagementType")
   enum KeyManagementType {
      unknown,
      internal,
      external
   }

   @versionClass(
         VMcrypt_V4.class)
   @wsdlName("CryptoManagerHostKeyStatus")
   @data

   @propertyOrder({
         "keyId",
         "present",
         "managementType"
      })
   interface KeyStatus extends DynamicData {

      @versionClass(
            VMcrypt_V4.class)
      public CryptoKeyId getKeyId();

      @versionClass(
            VMcrypt_V4.class)
      public void setKeyId(CryptoKeyId keyId);

      // A primitive boolean that is not @optional, so every status states whether the key is
      // present.
      @versionClass(
            VMcrypt_V4.class)
      public boolean isPresent();

      @versionClass(
            VMcrypt_V4.class)
      public void setPresent(boolean present);

      // Typed as an optional String rather than KeyManagementType, so the type alone does not
      // restrict it to unknown, internal or external.
      @optional
      @versionClass(
            VMcrypt_V4.class)
      public String getManagementType();

      @optional
      @versionClass(
            VMcrypt_V4.class)
      public void setManagementType(String managementType);
   }
}
