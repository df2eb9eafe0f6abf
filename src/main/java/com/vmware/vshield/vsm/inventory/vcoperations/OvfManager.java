/*
 * Declares the OVF import steps: parse a descriptor, build import-spec parameters from network
 * mappings, network names and properties, then create an import spec for a resource pool and
 * datastore from those parameters. The interface shares its name with the library type, so the
 * library types are fully qualified.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import java.util.Map;

public interface OvfManager {

    public com.vmware.vim.binding.vim.OvfManager.ParseDescriptorResult parseOvfDescriptor(final String ovfDescriptor);

    public com.vmware.vim.binding.vim.OvfManager.CreateImportSpecParams prepareCreateImportSpecParams(
            Map<Integer, String> networkMappings, final String[] networkNamesInOvfDescriptor, String entityName,
            final Map<String, String> properties);

    public com.vmware.vim.binding.vim.OvfManager.CreateImportSpecResult createImportSpec(final String ovfDescriptor,
            final String resoucePoolId, final String datastoreId,
            final com.vmware.vim.binding.vim.OvfManager.CreateImportSpecParams params);
}
