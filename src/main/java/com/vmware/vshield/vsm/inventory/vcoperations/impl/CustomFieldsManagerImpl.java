/*
 * Sets a named custom field value on a managed entity through the vSphere custom fields manager,
 * creating the field definition first when allowed. Definitions are matched by both name and
 * managed object type name, so one name can exist separately for different types. The key of the
 * matched or created definition is then used to write the value.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.CustomFieldsManager.FieldDef;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.CustomFieldsManager;
import com.vmware.vshield.vsm.inventory.vcoperations.FailedToCreateCustomFieldException;
import com.vmware.vshield.vsm.utils.Utils;

public class CustomFieldsManagerImpl implements CustomFieldsManager {

    private com.vmware.vim.binding.vim.CustomFieldsManager customFieldsManager;
    private static final Logger logger = Logger.getLogger();

    public CustomFieldsManagerImpl(com.vmware.vim.binding.vim.CustomFieldsManager customFieldsManager) {
        this.customFieldsManager = customFieldsManager;
    }

    /**
     * Scans the manager's full definition list on each call. It returns the first definition that
     * matches both name and type name, or null when none matches or the list is null. A definition
     * with no type is compared using a null type name.
     */
    private FieldDef getCustomFieldDefinition(String moId, VimObjectTypeBinding moType, String name) {

        FieldDef[] existingFields = customFieldsManager.getField();
        if (existingFields != null) {
            for (FieldDef existingField : existingFields) {
                String existingFieldName = existingField.getName();

                String morTypeName = moType.getMorTypeName();
                TypeName typeName = existingField.getManagedObjectType();
                String tname = typeName != null ? typeName.toString() : null;

                if (Utils.areEqual(existingFieldName, name) && Utils.areEqual(tname, morTypeName)) {
                    return existingField;
                }
            }
        }

        return null;
    }

    @Override
    public boolean setCustomField(String moId, VimObjectTypeBinding moType, String name, String value,
            boolean createFieldDefinitionIfDoesNotExist) {
        ManagedObjectReference mor = VCUtils.prepareMor(moType, moId);

        FieldDef fieldToSet = getCustomFieldDefinition(moId, moType, name);
        if (fieldToSet == null) {
            // When creation is not allowed, a missing definition ends the call with false and
            // nothing is written.
            if (!createFieldDefinitionIfDoesNotExist) {
                return false;
            }
            TypeName typeName = new TypeNameImpl(moType.getMorTypeName());
            try {
                // The definition is created for this type only; a failure is logged and rethrown
                // as FailedToCreateCustomFieldException naming the field and type.
                fieldToSet = customFieldsManager.addFieldDefinition(name, typeName, null, null);
            } catch (Exception ex) {
                logger.error(ex, "Failed to create custom field '{}' for managed object type '{}'", name,
                        moType.getMorTypeName());
                throw new FailedToCreateCustomFieldException(ex, name, moType.getMorTypeName());
            }
        }

        // The value is written by definition key, and true is returned only after this call
        // returns.
        customFieldsManager.setField(mor, fieldToSet.getKey(), value);
        return true;
    }

}
