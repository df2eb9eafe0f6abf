package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.NoClientCertificate;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The extension manager manages the set of 
 * extensions registered on the server. 
 * 
 * @see ServiceInstance
 */
@managed
@wsdlName("ExtensionManager")
@versionClass(version2.class)
@fullyQualifiedVmodlName("vim.ExtensionManager")
public interface ExtensionManager extends ManagedObject {

   /**
    * The list of extensions currently registered on 
    * this server.
    */
   @map
   @readonly
   @optional
   @versionClass(version2.class)
   @privilege("System.View")
   @name("extensionList")
   void getExtensionList(@optional Future<Extension[]> result);

   /**
    * Blocking form of the extension list read. The optional mark on the asynchronous form means
    * the list may come back null rather than empty.
    */
   @name("extensionList")
   Extension[] getExtensionList();

   /**
    * This method unregisters an extension that is registered on this server. 
    * Only the extension key is needed to remove an extension. The 
    * extension key must equal to the 
    * extensionKey property of the extension object.
    * 
    * @param key Extension key.
    */
   @wsdlName("UnregisterExtension")
   @faults("NotFound")
   @privilege("Extension.Unregister")
   @versionClass(version2.class)
   void unregisterExtension(
      @name("extensionKey") 
      @versionClass(version2.class)
      String key,
      Future<Void> result
   );

   /**
    * Shares its wsdl name with the Future-taking form above, which carries the privilege, version
    * and wire parameter name. A rename must change both. Throws NotFound as declared there when no
    * extension has this key.
    */
   @wsdlName("UnregisterExtension")
   void unregisterExtension(String key) throws NotFound ;
   
   /**
    * This method returns the extension which matches the 
    * extension key. Returns nil if there is no matching 
    * extension.
    * 
    * @param key The key which matches the extension key property of the 
    * extension object to return. 
    * 
    * @return Obect of the class Extension
    */
   @wsdlName("FindExtension")
   @privilege("System.View")
   @versionClass(version2.class)
   void findExtension(
      @name("extensionKey") 
      @versionClass(version2.class)
      String key,
      @optional
      Future<Extension> result
   );

   /**
    * Returns null, not an exception, when no registered extension's key matches. Callers must
    * check before use.
    */
   @wsdlName("FindExtension")
   @optional
   Extension findExtension(String key);
   
   /**
    * This method registers a new extension. 
    * 
    * @param extension Extension to be registered
    */
   @wsdlName("RegisterExtension")
   @privilege("Extension.Register")
   @versionClass(version2.class)
   void registerExtension(
      @name("extension") 
      @versionClass(version2.class)
      Extension extension,
      Future<Void> result
   );

   /**
    * Unlike update and unregister, this operation declares no faults.
    */
   @wsdlName("RegisterExtension")
   void registerExtension(Extension extension);
   
   /**
    * This method updates an extension already registered on this 
    * server.
    * 
    * @param extension Extension to be updated.
    */
   @wsdlName("UpdateExtension")
   @faults("NotFound")
   @privilege("Extension.Update")
   @versionClass(version2.class)
   void updateExtension(
      @name("extension") 
      @versionClass(version2.class)
      Extension extension,
      Future<Void> result
   );

   /**
    * Throws NotFound when the extension is not already registered, so a first registration must go
    * through registerExtension instead.
    */
   @wsdlName("UpdateExtension")
   void updateExtension(Extension extension) throws NotFound ;
   
   /**
    * This <i>Deprecated</i> method returns the public key associated 
    * with a VIM extension.
    * 
    * @return The inital key.
    */
   @wsdlName("GetPublicKey")
   @privilege("System.View")
   @versionClass(version2.class)
   @Deprecated
   void getPublicKey(Future<String> result);

   /**
    * Kept deprecated on both forms so callers of either one get the warning.
    */
   @wsdlName("GetPublicKey")
   @Deprecated
   String getPublicKey();
   
   /**
    * This <i>Deprecated</i> method sets the public key associated 
    * with the VIM extension.
    * 
    * @param key Extension key
    * @param pubKey Public key.
    */
   @wsdlName("SetPublicKey")
   @privilege("Extension.Update")
   @versionClass(version2.class)
   @Deprecated
   void setPublicKey(
      @name("extensionKey") 
      @versionClass(version2.class)
      String key,
      @name("publicKey") 
      @versionClass(version2.class)
      String pubKey,
      Future<Void> result
   );

   /**
    * Deprecated like getPublicKey. It keeps the wsdl name "SetPublicKey" so both forms map to one
    * operation.
    */
   @wsdlName("SetPublicKey")
   @Deprecated
   void setPublicKey(String key, String pubKey);

   /**
    * This method sets a certificate for the extension.
    * 
    * @param key Extension key.
    * @param certificatePem The certificate presented for client authentication.
    * @throws NoClientCertificate/vim.fault.NoClientCertificate
    * @throws NotFound/vim.fault.NotFound
    */
   @wsdlName("SetExtensionCertificate")
   @faults({ "NotFound", "NoClientCertificate" })
   @privilege("Extension.Update")
   @versionClass(version5.class)
   void setCertificate(
      @name("extensionKey") 
      @versionClass(version5.class)
      String key,
      @optional 
      @name("certificatePem") 
      @versionClass(version5.class)
      String certificatePem,
      Future<Void> result
   );

   /**
    * Added at version5, later than the other operations here. certificatePem may be null, as the
    * optional mark on the asynchronous form allows. Either NotFound or NoClientCertificate can be
    * thrown.
    */
   @wsdlName("SetExtensionCertificate")
   void setCertificate(String key, String certificatePem) throws NotFound,
            NoClientCertificate;

   /**
    * This method updates an extension's custom data.
    * 
    * @param data The entries to set.
    */
   @wsdlName("UpdateExtensionData") //$NON-NLS-1$
   @privilege("dynamic") //$NON-NLS-1$
   @internal
   @versionClass(version7.class)
   void updateExtensionData(
      @name("data") //$NON-NLS-1$
      @versionClass(version7.class)
      @map
      KeyValue[] data,
      Future<Void> result
   );

   /**
    * Internal operation added at version7. The entries are sent as a map-style KeyValue array, and
    * the privilege is marked "dynamic" rather than fixed.
    */
   @wsdlName("UpdateExtensionData") //$NON-NLS-1$
   void updateExtensionData(KeyValue[] data);

   /**
    * This method returns a subset of the custom extension data
    * associated with a particular extension. If no keys are
    * specified, this method returns all data associated with
    * that extension.
    *
    * @param keys The keys for the entries that should be
    *             returned, or none.
    * 
    * @return The queried data as an array of KeyValue elements.
    */
   @wsdlName("QueryExtensionData") //$NON-NLS-1$
   @privilege("dynamic") //$NON-NLS-1$
   @internal
   @map
   @versionClass(version7.class)
   void queryExtensionData(
      @optional 
      @name("keys") //$NON-NLS-1$
      @versionClass(version7.class)
      @map
      String[] keys,
      @optional
      @map
      Future<KeyValue[]> result
   );

   /**
    * Null or empty keys return all data of the extension, per the contract above. The result may
    * itself be null.
    */
   @wsdlName("QueryExtensionData") //$NON-NLS-1$
   @optional
   KeyValue[] queryExtensionData(String[] keys);

   /**
    * This method returns a list of the custom data keys associated
    * with this extension.
    *
    * @return A list of data keys.
    */
   @wsdlName("QueryExtensionDataKeys") //$NON-NLS-1$
   @privilege("dynamic") //$NON-NLS-1$
   @internal
   @map
   @versionClass(version7.class)
   void queryExtensionDataKeys(
      @optional
      @map
      Future<String[]> result
   );

   /**
    * May return null, as the optional mark on the result allows.
    */
   @wsdlName("QueryExtensionDataKeys") //$NON-NLS-1$
   @optional
   String[] queryExtensionDataKeys();

   /**
    * This method clears some or all custom data associated
    * with this extension.
    *
    * @param keys The keys for the entries that should be
    *             removed, or none.
    */
   @wsdlName("ClearExtensionData") //$NON-NLS-1$
   @privilege("dynamic") //$NON-NLS-1$
   @internal
   @versionClass(version7.class)
   void clearExtensionData(
      @optional 
      @name("keys") //$NON-NLS-1$
      @versionClass(version7.class)
      @map
      String[] keys,
      Future<Void> result
   );

   /**
    * keys may be null, as the optional mark on the asynchronous form allows. The contract above
    * covers clearing some or all entries.
    */
   @wsdlName("ClearExtensionData") //$NON-NLS-1$
   void clearExtensionData(String[] keys);

   /**
    * This internal method returns usage statistics for
    * custom data associated with extensions.
    *
    * @param extensionKeys List of extension keys whose usage should be returned.
    *                      If none are specified, all extensions' usage will be
    *                      returned.
    * 
    * @return Usage statistics an array of ExtensionDataUsage elements.
    */
   @wsdlName("QueryExtensionDataUsage") //$NON-NLS-1$
   @privilege("System.View") //$NON-NLS-1$
   @internal
   @list
   @versionClass(version7.class)
   void queryExtensionDataUsage(
      @optional 
      @name("extensionKeys") //$NON-NLS-1$
      @versionClass(version7.class)
      @map
      String[] extensionKeys,
      @optional
      @list
      Future<ExtensionDataUsage[]> result
   );

   /**
    * Null keys return usage for every extension. The result is marked as a list, not a map like
    * the other data queries, and may be null.
    */
   @wsdlName("QueryExtensionDataUsage") //$NON-NLS-1$
   @optional
   ExtensionDataUsage[] queryExtensionDataUsage(String[] extensionKeys);

   /**
    * Get the managed entities managed by this extension.
    * 
    * @param extensionKey Key of the extension.
    */
   @wsdlName("QueryManagedBy")
   @map
   @privilege("System.View")
   @versionClass(version7.class)
   void queryManagedBy(
      @name("extensionKey")
      @versionClass(version7.class)
      String extensionKey,
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      Future<ManagedObjectReference[]> result
   );

   /**
    * Each returned reference points to a ManagedEntity. The array may be null.
    */
   @wsdlName("QueryManagedBy")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   ManagedObjectReference[] queryManagedBy(String extensionKey);
   
   /**
    * This method returns usage statistics for
    * IP allocations associated with extensions.
    *
    * @param extensionKeys List of extension keys whose usage should be returned.
    *                      If none are specified, all extensions' usage will be
    *                      returned.
    * 
    * @return Usage statistics an array of IpAllocationUsage elements.
    */
   @wsdlName("QueryExtensionIpAllocationUsage") //$NON-NLS-1$
   @privilege("System.View") //$NON-NLS-1$
   @list
   @versionClass(version8.class)
   void queryExtensionIpAllocationUsage(
      @optional
      @name("extensionKeys") //$NON-NLS-1$
      @versionClass(version8.class)
      @map
      String[] extensionKeys,
      @optional
      @list
      Future<IpAllocationUsage[]> result
   );

   /**
    * Added at version8. Unlike the data usage query it is not internal. Null keys return usage for
    * all extensions.
    */
   @wsdlName("QueryExtensionIpAllocationUsage") //$NON-NLS-1$
   @optional
   IpAllocationUsage[] queryExtensionIpAllocationUsage(String[] extensionKeys);

   /**
    * The annotations stand before the doc comment but still apply to the type. propertyOrder fixes
    * the wire order of fields and must name every property below.
    */
   @internal
   @data
   @wsdlName("ExtensionManagerExtensionDataUsage") //$NON-NLS-1$
   @versionClass(version7.class)
   @propertyOrder({ "extensionKey", "numKeys", "size" }) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
   /**
    * This internal class represents statistics for an extension's
    * data usage.
    */
   public static interface ExtensionDataUsage extends DynamicData {

      // Key of the extension these counts belong to.
      @versionClass(version7.class)
      String getExtensionKey();

      @versionClass(version7.class)
      void setExtensionKey(String extensionKey);

      // Counts are long, so they do not wrap at the int range.
      @versionClass(version7.class)
      long getNumKeys();

      @versionClass(version7.class)
      void setNumKeys(long numKeys);

      @versionClass(version7.class)
      long getSize();

      @versionClass(version7.class)
      void setSize(long size);
   }

   /**
    * Not marked internal, unlike ExtensionDataUsage, and added later at version8. propertyOrder
    * must list both properties.
    */
   @data
   @wsdlName("ExtensionManagerIpAllocationUsage") //$NON-NLS-1$
   @versionClass(version8.class)
   @propertyOrder({ "extensionKey", "numAddresses" }) //$NON-NLS-1$ //$NON-NLS-2$
   /**
    * This class represents statistics for an extension's
    * IP allocation usage.
    */
   public static interface IpAllocationUsage extends DynamicData {

      @versionClass(version8.class)
      String getExtensionKey();

      @versionClass(version8.class)
      void setExtensionKey(String extensionKey);

      // An int, while the data usage counts above are long.
      @versionClass(version8.class)
      int getNumAddresses();

      @versionClass(version8.class)
      void setNumAddresses(int numAddresses);
   }
}
