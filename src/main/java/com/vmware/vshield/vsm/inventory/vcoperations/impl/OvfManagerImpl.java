/*
 * Wraps the vSphere OVF manager binding to parse OVF descriptors and to build and request import
 * specs for deploying a virtual machine. prepareCreateImportSpecParams builds the
 * CreateImportSpecParams that createImportSpec then sends, together with the resource pool and
 * datastore ids. Server faults and error results are logged and rethrown as this package's OVF
 * exceptions. The only instance state is the injected binding, which every remote call goes
 * through.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import static com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding.DATASTORE;
import static com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP;
import static com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding.NETWORK;
import static com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding.RESOURCE_POOL;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.OvfManager.CreateImportSpecParams;
import com.vmware.vim.binding.vim.OvfManager.CreateImportSpecResult;
import com.vmware.vim.binding.vim.OvfManager.NetworkMapping;
import com.vmware.vim.binding.vim.OvfManager.ParseDescriptorParams;
import com.vmware.vim.binding.vim.OvfManager.ParseDescriptorResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.OvfDescriptorParseException;
import com.vmware.vshield.vsm.inventory.vcoperations.OvfManager;
import com.vmware.vshield.vsm.inventory.vcoperations.OvfManagerInternalErrorException;
import com.vmware.vshield.vsm.utils.InventoryServiceUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class OvfManagerImpl implements OvfManager {

    /**
     * Set once in the constructor and never replaced, so each call uses the same server-side OVF
     * manager.
     */
    private final com.vmware.vim.binding.vim.OvfManager ovfMgr;
    private final static Logger logger = Logger.getLogger();

    public OvfManagerImpl(com.vmware.vim.binding.vim.OvfManager ovfMgr) {
        this.ovfMgr = ovfMgr;
    }

    /**
     * Propagation.NEVER makes Spring throw if this is called inside an active transaction. A null
     * or empty descriptor is rejected before any remote call is made.
     */
    @Override
    @Transactional(propagation = Propagation.NEVER)
    public ParseDescriptorResult parseOvfDescriptor(String ovfDescriptor) {
        if (Utils.isNullOrEmpty(ovfDescriptor)) {
            throw new IllegalArgumentException("ovfDescriptor must be specified.");
        }
        ParseDescriptorParams parseDescriptorParams = new com.vmware.vim.binding.impl.vim.OvfManager_Impl.ParseDescriptorParamsImpl();
        parseDescriptorParams.setDeploymentOption("");
        // Uses only the country part of the JVM default locale, so en_US gives "US". A locale
        // without a country gives an empty string.
        parseDescriptorParams.setLocale(Locale.getDefault().getCountry());
        try {
            return ovfMgr.parseDescriptor(ovfDescriptor, parseDescriptorParams);
        } catch (MethodFault vimFault) {
            logger.error(vimFault, "Failed to parse OVF descriptor.");
            // Only MethodFault is wrapped here; any other runtime exception from the binding
            // propagates unchanged.
            throw new OvfDescriptorParseException(vimFault);
        }
    }

    @Override
    public CreateImportSpecParams prepareCreateImportSpecParams(Map<Integer, String> nicIndexNetworkIdsMap,
            String[] networkNamesInOvfDescriptor, String vmName, Map<String, String> propertyMappings) {
        Collection<NetworkMapping> networkMappings = new ArrayList<NetworkMapping>();
        if (nicIndexNetworkIdsMap != null) {
            // Each key is a NIC index into networkNamesInOvfDescriptor. For example, {1 -> id}
            // with names ["A","B"] maps OVF network "B" to that id. An index outside the array
            // throws ArrayIndexOutOfBoundsException, and a null key throws NullPointerException
            // when it is unboxed.
            for (Entry<Integer, String> nicIndexNetworkMapEntry : nicIndexNetworkIdsMap.entrySet()) {
                Integer index = nicIndexNetworkMapEntry.getKey();
                String networkId = nicIndexNetworkMapEntry.getValue();
                NetworkMapping mapping = new com.vmware.vim.binding.impl.vim.OvfManager_Impl.NetworkMappingImpl();
                // Ids recognised by isDvpgMor become distributed portgroup references; every other
                // id is typed as a plain network.
                VimObjectTypeBinding networkType = InventoryServiceUtils
                        .isDvpgMor(networkId) ? DISTRIBUTED_VIRTUAL_PORTGROUP : NETWORK;
                mapping.setName(networkNamesInOvfDescriptor[index]);
                mapping.setNetwork(VCUtils.prepareMor(networkType, networkId));
                networkMappings.add(mapping);
            }
        }

        final CreateImportSpecParams createImportSpecParams = new com.vmware.vim.binding.impl.vim.OvfManager_Impl.CreateImportSpecParamsImpl();
        // The locale is fixed here, unlike parseOvfDescriptor, which takes it from the JVM
        // default.
        createImportSpecParams.setLocale("US");
        createImportSpecParams.setEntityName(vmName);
        createImportSpecParams.setDeploymentOption("");
        // A null NIC map leaves the list empty, so a zero-length array is sent rather than null.
        createImportSpecParams.setNetworkMapping(networkMappings
                .toArray(new NetworkMapping[networkMappings.size()]));
        createImportSpecParams.setPropertyMapping(populatePropertyMappings(propertyMappings));
        return createImportSpecParams;
    }

    /**
     * Returns null for a null or empty map. Otherwise it returns one KeyValue per entry, in the
     * map's iteration order, so that order is whatever the caller's map type gives.
     */
    private KeyValue[] populatePropertyMappings(Map<String, String> propertyMappings) {
        KeyValue keyValues[] = null;
        if (propertyMappings != null && !propertyMappings.isEmpty()) {
            keyValues = new KeyValue[propertyMappings.size()];
        } else {
            return keyValues;
        }
        int i = 0;
        for (Entry<String, String> entry : propertyMappings.entrySet()) {
            KeyValue keyValue = new com.vmware.vim.binding.impl.vim.KeyValueImpl();
            keyValue.setKey(entry.getKey());
            keyValue.setValue(entry.getValue());
            keyValues[i++] = keyValue;
        }
        return keyValues;
    }

    @Override
    @Transactional(propagation = Propagation.NEVER)
    public CreateImportSpecResult createImportSpec(final String ovfDescriptor,
            final String resourcePoolId, final String datastoreId, final CreateImportSpecParams createImportSpecParams) {
        try {
            // The ids are not checked here; they are turned into typed references as given.
            ManagedObjectReference resourcePoolMor =
                    VCUtils.prepareMor(RESOURCE_POOL, resourcePoolId);
            ManagedObjectReference datastoreMor =
                    VCUtils.prepareMor(DATASTORE, datastoreId);
            logger.info("Creating OVF import spec.");
            CreateImportSpecResult objSet =
                    ovfMgr.createImportSpec(ovfDescriptor, resourcePoolMor, datastoreMor,
                            createImportSpecParams);
            logger.info("Created OVF import spec successfully.");
            // Every error the server reports is logged, but only the first one becomes the cause
            // of the thrown exception.
            if (objSet.getError() != null && objSet.getError().length > 0) {
                for (Exception e : objSet.getError()) {
                    logger.error(e, "Error from VC on invoking ovfManager.createImportSpec");
                }
                throw new OvfManagerInternalErrorException(objSet.getError()[0]);
            }
            // A result with no errors but also no import spec is still treated as a failure.
            if (objSet.getImportSpec() == null) {
                logger.error("OvfManager.createImportSpec has returned a null import spec.");
                throw new OvfManagerInternalErrorException(null);
            }
            return objSet;
        } catch (Exception vmodlEx) {
            // Every failure, including the ones raised above, is logged and wrapped again.
            logger.error(vmodlEx, "Failed to create OVF import spec. Error: {}",
                    vmodlEx.getMessage());
            throw new OvfManagerInternalErrorException(vmodlEx);
        }
    }

}
