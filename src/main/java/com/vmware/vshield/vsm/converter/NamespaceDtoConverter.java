/*
 * Copies objectId, contextId and namespace type between the Namespace model and NamespaceDto in
 * both directions. Each one-argument overload creates an empty target and delegates to the
 * two-argument form that fills it, and the type travels as its enum constant name.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.NamespaceDto;
import com.vmware.vshield.vsm.namespace.model.Namespace;
import com.vmware.vshield.vsm.namespace.service.NamespaceType;

import org.springframework.stereotype.Component;

@Component
public class NamespaceDtoConverter {

    public Namespace toDo(NamespaceDto namespaceDto) {
        Namespace namespace = new Namespace();
        toDo(namespace, namespaceDto);
        return namespace;
    }

    /**
     * The type name is matched by uppercasing, so "global" maps to GLOBAL. An unknown name makes
     * valueOf throw IllegalArgumentException, and a null name throws NullPointerException.
     */
    public void toDo(Namespace namespace, NamespaceDto namespaceDto) {
        namespace.setObjectId(namespaceDto.getObjectId());
        namespace.setContextId(namespaceDto.getContextId());
        namespace.setNamespaceType(NamespaceType.valueOf(namespaceDto.getNamespaceType().toUpperCase()));
    }

    public void toDto(NamespaceDto namespaceDto, Namespace namespace) {
        namespaceDto.setObjectId(namespace.getObjectId());
        namespaceDto.setContextId(namespace.getContextId());
        namespaceDto.setNamespaceType(namespace.getNamespaceType().name());
    }

    public NamespaceDto toDto(Namespace namespace) {
        NamespaceDto namespaceDto = new NamespaceDto();
        // Inherits the null rules of the overload above, so a Namespace without a type cannot be
        // converted.
        toDto(namespaceDto, namespace);
        return namespaceDto;
    }
}
