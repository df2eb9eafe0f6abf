/*
 * Turns an internal data change notification into its DTO form. The DTO holds an object reference
 * built from the notification's identifier, its revision and the UUID from VsmUuid, together with
 * the change type and the properties as key and string-value pairs.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dto.DataChangeNotificationDto;
import com.vmware.vshield.vsm.dto.DataChangeNotificationTypeDto;
import com.vmware.vshield.vsm.dto.KeyValueDto;
import com.vmware.vshield.vsm.dto.ObjectReference;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class DCNDtoConverter {
    
    public DataChangeNotificationDto toDto(DataChangeNotification dcn) {
        
        DataChangeNotificationDto dto = new DataChangeNotificationDto();

        ObjectReference ref = new ObjectReference();
        Identifier id = dcn.getIdentifier();
        ref.setObjectId(id.getId());
        ref.setObjectTypeName(id.getObjectType().getName());
        ref.setRevision(dcn.getRevision());
        ref.setVsmUuid(VsmUuid.getVsmUuId());
        dto.setReference(ref);
        // The type is mapped by constant name with Enum.valueOf, so a notification type with no
        // same-named DTO constant throws IllegalArgumentException.
        dto.setType(DataChangeNotificationTypeDto.valueOf(dcn.getType().name()));

        Map<String, Object> props = dcn.getProperties();
        // A null property map gives an immutable empty list. Otherwise each entry becomes a pair:
        // values are turned into strings with toString() and null values stay null, so count=3
        // becomes ("count", "3").
        List<KeyValueDto> propList = Collections.emptyList();
        if (props != null) {
            propList = new ArrayList<KeyValueDto>();
            for (Map.Entry<String, Object> entry : props.entrySet()) {
                String value = null;
                if (entry.getValue() != null) {
                    value = entry.getValue().toString();
                }
                propList.add(new KeyValueDto(entry.getKey(), value));
            }
        }
        dto.setProperties(propList);
        
        return dto;
    }
}
