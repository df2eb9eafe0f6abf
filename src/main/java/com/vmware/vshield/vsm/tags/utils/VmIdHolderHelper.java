/*
 * Maps a VM's identity fields to and from database query filters for universal security tags,
 * using only the unique-ID parameters currently in ParamSelectorHelper.getParamSet(). createFilter
 * walks instance UUID, BIOS UUID and VM name in that order, and each selected one adds one EQUAL
 * key-value filter whose column comes from the given UniversalTagFieldEnum. createVmIdHolderFromVm
 * copies only the selected identifiers off a VM entity into a holder marked universal.
 * checkDuplicate records parameters in a caller-owned set so that a repeated one can be rejected.
 */
package com.vmware.vshield.vsm.tags.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.DuplicateParameterException;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.tags.model.VmIdHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public final class VmIdHolderHelper {
    private static final Logger logger = Logger.getLogger();

    public <T extends DomainObject> DomainObjectFilter<T> createFilter(VmIdHolder source,
            UniversalTagFieldEnum field, Class<T> clazz) {
        // Example: with BIOS_UUID and VMNAME selected and a holder with BIOS UUID "b1" and name
        // "web", the list gets two filters; if the name were blank, InvalidArgumentException would
        // be thrown instead.
        DomainObjectFilter<T> filter = new DomainObjectFilter<T>(clazz);
        List<KeyValueFilter> list = new ArrayList<KeyValueFilter>();

        checkAndAddToFilterList(source.getInstanceUuid(), field, UniversalTagParamsEnum.INSTANCE_UUID, list);
        checkAndAddToFilterList(source.getBiosUuid(), field, UniversalTagParamsEnum.BIOS_UUID, list);
        checkAndAddToFilterList(source.getVmName(), field, UniversalTagParamsEnum.VMNAME, list);

        filter.setPropertyFilter(list);
        return filter;
    }

    public VmIdHolder createVmIdHolderFromVm(ManagedEntity virtualMachine) {
        VmIdHolder vmIdHolder = new VmIdHolder();
        vmIdHolder.setUniversal(true);
        // Parameters that are not selected leave their holder field unset. The casts succeed only
        // when the entity is a VimVirtualMachine, so any other entity type causes a
        // ClassCastException once a UUID parameter is selected.
        for (UniversalTagParamsEnum paramEnum : ParamSelectorHelper.getParamSet()) {
            switch (paramEnum) {
                case INSTANCE_UUID:
                    vmIdHolder.setInstanceUuid(((VimVirtualMachine) virtualMachine)
                            .getInstanceUuid());
                    break;
                case BIOS_UUID:
                    vmIdHolder.setBiosUuid(((VimVirtualMachine) virtualMachine).getUuid());
                    break;
                case VMNAME:
                    vmIdHolder.setVmName(virtualMachine.getName());
                    break;
            }
        }
        return vmIdHolder;
    }

    private void checkAndAddToFilterList(String fieldVal, UniversalTagFieldEnum field, UniversalTagParamsEnum paramEnum,
            List<KeyValueFilter> list) {
        // When nothing is selected, the first call from createFilter throws before any filter is
        // built, so a filter with no conditions is never returned.
        if (ParamSelectorHelper.getParamSet().isEmpty()) {
            logger.warn("Unique ID selection criteria for universal security tag and VM mapping not set.");
            throw new OperationNotPermittedException(
                    ErrorCode.UNIVERSAL_TAG_VM_MAPPING_UNIQUE_ID_NOT_SET);
        }
        // A value for an unselected parameter is ignored even when it is present.
        if (ParamSelectorHelper.getParamSet().contains(paramEnum)) {
            if (StringUtils.hasText(fieldVal)) {
                addToFilterList(fieldVal, field, paramEnum, list);
            } else {
                // if field in given UniversalTag.VmIdHolder is selected as
                // unique id but value of the field is empty, throw exception
                throw new InvalidArgumentException("null", paramEnum.getName(), "non-null");
            }
        }
    }

    private void addToFilterList(String fieldVal, UniversalTagFieldEnum field, UniversalTagParamsEnum paramEnum,
            List<KeyValueFilter> list) {
        // The same parameter maps to a different column depending on which UniversalTagFieldEnum
        // the caller passes.
        list.add(createFilter(field.getSelectedField(paramEnum), fieldVal));
    }

    private KeyValueFilter createFilter(String columnName, String columnValue) {
        KeyValueFilter kvFilter = new KeyValueFilter(columnName, columnValue, QueryOperator.EQUAL);
        return kvFilter;
    }

    /**
     * Checks for duplicate parameter in presenceSet if paramEnum passed is
     * already present in presenceSet.
     *
     * @param presenceSet Should be non-null
     * @param paramEnum Param to match in presenceSet
     * @param duplicateParam Human readable parameter name to be used in error
     * @throws InvalidArgumentException if presenceSet is null
     * @throws DuplicateParameterException If paramEnum is present in presenceSet
     */
    public void checkDuplicate(Set<UniversalTagParamsEnum> presenceSet,
            UniversalTagParamsEnum paramEnum, String duplicateParam) {
        if (presenceSet == null) {
            logger.error("presenceSet is null");
            throw new InvalidArgumentException("null", "presenceSet", "non-null");
        }
        // Each call adds to the caller's set, so it must be reused across calls: passing
        // INSTANCE_UUID twice to the same set succeeds once and then throws
        // DuplicateParameterException with "instance_uuid" if its toString is the constant name.
        if (!presenceSet.contains(paramEnum)) {
            presenceSet.add(paramEnum);
        } else {
            logger.error("Duplicate {} found: {}",
                    new Object[] {duplicateParam, paramEnum.toString().toLowerCase()});
            throw new DuplicateParameterException(duplicateParam, paramEnum.toString().toLowerCase());
        }
    }
}
