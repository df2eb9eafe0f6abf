/*
 * Copies a service profile binding between its model and DTO forms, in both directions. It is a
 * Spring component, and ServiceProfileConvertor injects it. Each of the five collection fields is
 * copied into a new HashSet, but only when the source set is non-null. A null set therefore stays
 * unset on the target instead of becoming empty. The virtual server definition is passed across
 * unchanged, and a null input gives null in either direction.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.ServiceProfileBindingDto;
import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;

import java.util.HashSet;

import org.springframework.stereotype.Component;

@Component
public class ServiceProfileBindingConvertor {

    /**
     * Each HashSet is a new collection, so adding to or removing from a DTO set leaves the model's
     * set as it was. The elements themselves are the same objects on both sides, and element order
     * is not kept.
     */
    public ServiceProfileBindingDto toDto(ServiceProfileBinding spb) {

        if (spb == null) {
            return null;
        }

        ServiceProfileBindingDto dto = new ServiceProfileBindingDto();

        if (spb.getDistributedVirtualPortGroups() != null) {
            dto.setDistributedVirtualPortGroups(new HashSet<>(
                    spb.getDistributedVirtualPortGroups()));
        }

        if (spb.getVirtualWires() != null) {
            dto.setVirtualWires(new HashSet<>(spb.getVirtualWires()));
        }

        if (spb.getExcludedVnics() != null) {
            dto.setExcludedVnics(new HashSet<>(spb.getExcludedVnics()));
        }

        if (spb.getVirtualServers() != null) {
            dto.setVirtualServers(new HashSet<>(spb.getVirtualServers()));
        }

        if (spb.getSecurityGroups() != null) {
            dto.setSecurityGroups(new HashSet<>(spb.getSecurityGroups()));
        }

        // Adding virtual server definition
        dto.setVirtualServerDefinition(spb.getVirtualServerDefinition());

        return dto;
    }

    /**
     * Builds a new ServiceProfileBinding from the DTO by the same rules as toDto. Each set is
     * copied only when it is non-null, and a null argument returns null.
     */
    public ServiceProfileBinding toDo(ServiceProfileBindingDto dao) {

        if (dao == null) {
            return null;
        }

        ServiceProfileBinding spb = new ServiceProfileBinding();

        if (dao.getDistributedVirtualPortGroups() != null) {
            spb.setDistributedVirtualPortGroups(new HashSet<>(dao.getDistributedVirtualPortGroups()));
        }

        if (dao.getVirtualWires() != null) {
            spb.setVirtualWires(new HashSet<>(dao.getVirtualWires()));
        }

        if (dao.getExcludedVnics() != null) {
            spb.setExcludedVnics(new HashSet<>(dao.getExcludedVnics()));
        }

        if (dao.getVirtualServers() != null) {
            spb.setVirtualServers(new HashSet<>(dao.getVirtualServers()));
        }

        if (dao.getSecurityGroups() != null) {
            spb.setSecurityGroups(new HashSet<>(dao.getSecurityGroups()));
        }

        // The definition is set even when it is null, unlike the null-guarded sets above. A null
        // value on the DTO therefore leaves the model's definition null.
        spb.setVirtualServerDefinition(dao.getVirtualServerDefinition());

        return spb;

    }
}
