/*
 * Maps a binding status between model and DTO form, carrying the runtime status as its enum
 * constant name.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.BindingStatusDto;
import com.vmware.vshield.vsm.si.model.BindingStatus;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;

public class BindingStatusConvertor {

    /**
     * There is no null check here: a null argument, or a status whose runtime status is null,
     * throws NullPointerException.
     */
    public static BindingStatusDto toDto(BindingStatus bstatus) {
        BindingStatusDto dto = new BindingStatusDto();
        dto.setBindingId(bstatus.getBindingId());
        dto.setMessage(bstatus.getMessage());
        dto.setStatus(bstatus.getStatus().name());
        return dto;
    }

    public static BindingStatus toDo(BindingStatusDto dto) {
        BindingStatus bstatus = new BindingStatus();
        bstatus.setBindingId(dto.getBindingId());
        bstatus.setMessage(dto.getMessage());
        // valueOf needs the exact constant name, such as the string toDto produced with name().
        // Any other text throws IllegalArgumentException, and null throws NullPointerException.
        bstatus.setStatus(ServiceRuntimeStatus.valueOf(dto.getStatus()));
        return bstatus;
    }

}
