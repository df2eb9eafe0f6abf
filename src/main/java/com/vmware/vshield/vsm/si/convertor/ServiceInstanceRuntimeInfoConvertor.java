/*
 * Maps service-instance runtime info between model and DTO. The install state and status enums
 * become their constant names and are turned back into constants on the way in. The nested
 * deployment scope is handled by ServiceInstanceDeploymentScopeConvertor, which in turn pulls in
 * the NIC conversion. Both methods return null for null input.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeInfoDto;
import com.vmware.vshield.vsm.si.model.OperationTemplate;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentState;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;

public class ServiceInstanceRuntimeInfoConvertor {

    public static ServiceInstanceRuntimeInfoDto toDto(ServiceInstanceRuntimeInfo sirDo){
        if(sirDo == null){
            return null;
        }
        ServiceInstanceRuntimeInfoDto dto = new ServiceInstanceRuntimeInfoDto();
        dto.setId(sirDo.getId());
        dto.setRevision(sirDo.getRevision());
        dto.setInstallState(sirDo.getInstallState().name());
        dto.setStatus(sirDo.getStatus().name());
        dto.setStatusMessage(sirDo.getStatusMessage());
        dto.setRuntimeInstanceId(sirDo.getRuntimeInstanceId());
        dto.setDeloymentScope(ServiceInstanceDeploymentScopeConvertor.toDto(sirDo.getDeploymentScope()));
        dto.setVersionedDeploymentSpecId(sirDo.getVersionedDeploymentSpecId());
        // Each operation template is converted by OperationTemplateConverter and appended to the
        // DTO's existing list; a null template set adds nothing.
        if(sirDo.getOperationTemplates() != null){
            for(OperationTemplate ot : sirDo.getOperationTemplates()){
                dto.getOperationTemplates().add(OperationTemplateConverter.toDto(ot));
            }
        }
        return dto;
    }

    public static ServiceInstanceRuntimeInfo toDo(ServiceInstanceRuntimeInfoDto dto){
        if(dto == null){
            return null;
        }
        ServiceInstanceRuntimeInfo sirDo = new ServiceInstanceRuntimeInfo();
        sirDo.setId(dto.getId());
        sirDo.setRevision(dto.getRevision());
        // A null string leaves the enum unset, and a non-null string that matches no constant
        // makes valueOf throw IllegalArgumentException.
        if(dto.getInstallState() != null){
            sirDo.setInstallState(ServiceDeploymentState.valueOf(dto.getInstallState()));
        }
        if(dto.getStatus() != null){
            sirDo.setStatus(ServiceRuntimeStatus.valueOf(dto.getStatus()));
        }
        sirDo.setStatusMessage(dto.getStatusMessage());
        sirDo.setRuntimeInstanceId(dto.getRuntimeInstanceId());
        // A null deployment scope DTO yields a null scope, since the scope convertor returns null
        // for null.
        sirDo.setDeploymentScope(ServiceInstanceDeploymentScopeConvertor.toDo(dto.getDeloymentScope()));
        sirDo.setVersionedDeploymentSpecId(dto.getVersionedDeploymentSpecId());
        return sirDo;
    }
}
