/*
 * Converts a profile's runtime state, which is two sets of non-compliant port group and virtual
 * wire entries, between model and DTO. Each set is copied into a new HashSet.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.ServiceProfileRuntimeDto;
import com.vmware.vshield.vsm.si.model.ServiceProfileRuntime;

import java.util.HashSet;

public class ServiceProfileRuntimeConvertor {

    public static ServiceProfileRuntimeDto toDto(ServiceProfileRuntime runtime) {

        if (runtime == null) {
            return null;
        }

        ServiceProfileRuntimeDto dto = new ServiceProfileRuntimeDto();

        // Only the runtime object is null-checked. Both sets must be non-null here, because the
        // HashSet copy constructor throws NullPointerException on a null collection.
        dto.setNonCompliantDvpg(new HashSet<>(runtime.getNonCompliantDvpg()));
        dto.setNonCompliantVwire(new HashSet<>(runtime.getNonCompliantVwire()));

        return dto;
    }

    public static ServiceProfileRuntime toDo(ServiceProfileRuntimeDto dto) {

        if (dto == null) {
            return null;
        }

        ServiceProfileRuntime runtime = new ServiceProfileRuntime();

        // Same precondition as toDto: both sets on the DTO must be non-null.
        runtime.setNonCompliantDvpg(new HashSet<>(dto.getNonCompliantDvpg()));
        runtime.setNonCompliantVwire(new HashSet<>(dto.getNonCompliantVwire()));

        return runtime;
    }

}
