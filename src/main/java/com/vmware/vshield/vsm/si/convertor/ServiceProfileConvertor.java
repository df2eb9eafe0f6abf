/*
 * Converts a service profile and its nested parts between model and DTO forms. An injected
 * DomainObjectConverter copies the shared base fields first. Each nested part then goes to its own
 * convertor: the binding to the injected ServiceProfileBindingConvertor, and attributes, runtime,
 * vendor template, typed attributes, tables and sections to static convertors. On the way to the
 * model, the priority is forced to be positive and the profile is always marked as not the
 * default.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.si.dto.ServiceProfileDto;
import com.vmware.vshield.vsm.si.dto.TypedAttributeTableDto;
import com.vmware.vshield.vsm.si.dto.VendorSectionDto;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.TypedAttributeTable;
import com.vmware.vshield.vsm.si.model.VendorSection;

import java.util.ArrayList;
import java.util.HashSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ServiceProfileConvertor {

    /**
     * Priority given to a profile built from a DTO whose priority is null, zero or negative.
     */
    public static final Integer DEFAULT_PROFILE_PRIORITY = 1;

    @Autowired
    private DomainObjectConverter converter;

    @Autowired
    private ServiceProfileBindingConvertor serviceProfileBindingConvertor;

    /**
     * Returns null for a null profile. The status is written as its enum name, so sp.getStatus()
     * must be non-null when this runs. The service instance is converted only when it is present.
     */
    public ServiceProfileDto toDto(ServiceProfile sp) {

        if (sp == null) {
            return null;
        }

        ServiceProfileDto dto = new ServiceProfileDto();
        // The generic base copy runs before the profile-specific setters. If it also writes one of
        // those fields, the value set below replaces it.
        converter.toDto(dto, sp);
        dto.setProfileAttributes(AttributesConvertor.toDto(sp.getProfileAttributes()));
        dto.setService(converter.toDto(sp.getService()));

        if (sp.getServiceInstance() != null) {
            dto.setServiceInstance(converter.toDto(sp.getServiceInstance()));
        }

        dto.setVendorTemplate(VendorTemplateConvertor.toDto(sp.getVendorTemplate()));
        dto.setRuntime(ServiceProfileRuntimeConvertor.toDto(sp.getRuntime()));
        dto.setServiceProfileBinding(serviceProfileBindingConvertor.toDto(sp.getBinding()));
        dto.setVendorAttributes(AttributesConvertor.toDto(sp.getVendorAttributes()));
        dto.setStatus(sp.getStatus().name());
        dto.setStatusMessage(sp.getStatusMessage());

        dto.setPriority(sp.getProfilePriority());

        // The generation number is written only when the model has a desired one. Otherwise the
        // DTO keeps its own default.
        if (sp.getDesiredGenerationNumber() != null) {
            dto.setGenerationNumber(sp.getDesiredGenerationNumber());
        }

        dto.setVendorTypedAttributes(TypedAttributesConvertor.toDto(sp.getVendorTypedAttributes()));

        if (sp.getVendorTables() != null) {

            // The list is presized to the source collection, and each table is converted in the
            // source's iteration order.
            dto.setVendorTables(new ArrayList<TypedAttributeTableDto>(sp.getVendorTables().size()));

            for (TypedAttributeTable table : sp.getVendorTables()) {

                dto.getVendorTables().add(TypedAttributeTableConvertor.toDto(table));
            }
        }

        if (sp.getVendorSections() != null) {
            dto.setVendorSections(new ArrayList<VendorSectionDto>(sp.getVendorSections().size()));

            for (VendorSection vs : sp.getVendorSections()) {
                dto.getVendorSections().add(VendorSectionConvertor.toDto(vs));
            }
        }

        return dto;
    }

    /**
     * Builds a new model from the DTO, and a null DTO gives null. The status string is parsed with
     * valueOf, which throws IllegalArgumentException if the string is not a ServiceRuntimeStatus
     * constant name. A null status leaves the model's status as the constructor set it.
     */
    public ServiceProfile toDo(ServiceProfileDto dto) {

        if (dto == null) {
            return null;
        }

        ServiceProfile sp = new ServiceProfile();
        // The base fields are copied first, and the profile-specific setters below then fill in or
        // replace values.
        converter.toDo(sp, dto);

        sp.setProfileAttributes(AttributesConvertor.toDo(dto.getProfileAttributes()));
        sp.setRuntime(ServiceProfileRuntimeConvertor.toDo(dto.getRuntime()));
        sp.setBinding(serviceProfileBindingConvertor.toDo(dto.getServiceProfileBinding()));
        sp.setVendorAttributes(AttributesConvertor.toDo(dto.getVendorAttributes()));

        if (dto.getStatus() != null) {
            sp.setStatus(ServiceRuntimeStatus.valueOf(dto.getStatus()));
        }

        sp.setStatusMessage(dto.getStatusMessage());
        sp.setVendorTypedAttributes(TypedAttributesConvertor.toDo(dto.getVendorTypedAttributes()));

        if (dto.getVendorTables() != null) {

            // Tables and sections are collected into HashSets. The order of the DTO lists is lost,
            // and converted entries that are equal under their equals method collapse into one.
            sp.setVendorTables(new HashSet<TypedAttributeTable>(dto.getVendorTables().size()));

            for (TypedAttributeTableDto table : dto.getVendorTables()) {
                sp.getVendorTables().add(TypedAttributeTableConvertor.toDo(table));
            }
        }

        if (dto.getVendorSections() != null) {
            sp.setVendorSections(new HashSet<VendorSection>(dto.getVendorSections().size()));

            for (VendorSectionDto vs : dto.getVendorSections()) {
                sp.getVendorSections().add(VendorSectionConvertor.toDo(vs));
            }
        }

        // If no positive priority is specified, assign the default one
        if (dto.getPriority() != null && dto.getPriority().intValue() > 0) {
            sp.setProfilePriority(dto.getPriority());
        } else {
            // For example, a priority of null, 0 or -2 reaches this branch and becomes 1, while a
            // priority of 5 takes the branch above and stays 5.
            sp.setProfilePriority(DEFAULT_PROFILE_PRIORITY);
        }

        // Every profile built from a DTO is marked as not the default, whatever the DTO contains.
        sp.setDefaultProfile(Boolean.FALSE);

        return sp;
    }

}
