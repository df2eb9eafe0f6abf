/*
 * Copies a versioned deployment spec's id, revision, name, host version, OVF URL and VMCI flag
 * between model and DTO, field for field, in both directions. Null input yields null, and there
 * are no nested objects to convert.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.VersionedDeploymentSpecDto;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;

public class VersionedDeploymentSpecConvertor {

    public static VersionedDeploymentSpecDto toDto(VersionedDeploymentSpec vspec) {
        if(vspec == null) {
            return null;
        }
        VersionedDeploymentSpecDto dto = new VersionedDeploymentSpecDto();

        dto.setId(vspec.getId());
        dto.setRevision(vspec.getRevision());
        dto.setName(vspec.getName());
        dto.setHostVersion(vspec.getHostVersion());
        dto.setOvfUrl(vspec.getOvfUrl());
        dto.setVmciEnabled(vspec.isVmciEnabled());

        return dto;
    }

    /**
     * Mirrors toDto: the same six fields are set through the model's setters, with the VMCI flag
     * read through its is-accessor.
     */
    public static VersionedDeploymentSpec toDo(VersionedDeploymentSpecDto dto) {
        if(dto == null) {
            return null;
        }
        VersionedDeploymentSpec vspec = new VersionedDeploymentSpec();


        vspec.setId(dto.getId());
        vspec.setRevision(dto.getRevision());
        vspec.setName(dto.getName());
        vspec.setHostVersion(dto.getHostVersion());
        vspec.setOvfUrl(dto.getOvfUrl());
        vspec.setVmciEnabled(dto.isVmciEnabled());

        return vspec;
    }

}
