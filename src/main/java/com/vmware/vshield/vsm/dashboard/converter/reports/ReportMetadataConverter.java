/*
 * Converts report metadata from the common ReportMetadataDTO into a ReportMetadataDto, which is
 * returned as a GenericDashboardReportDto. The input is validated first and must have a non-null
 * id. Each field is then copied across, with the creator name escaped and the weight boxed. Unlike
 * the report converters, it holds no DashboardUtils and does no label or icon conversion.
 */
package com.vmware.vshield.vsm.dashboard.converter.reports;

import com.vmware.nsx.common.dashboard.dtos.ReportMetadataDTO;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.ReportMetadataDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

public class ReportMetadataConverter {
    private static final Logger logger = Logger.getLogger();

    public GenericDashboardReportDto commonToDto(ReportMetadataDTO entity) throws InvalidArgumentException {
        entityValidityCheck(entity);
        ReportMetadataDto dto = new ReportMetadataDto();

        dto.setContentType(entity.getContentType());
        dto.setDescription(entity.getDescription());
        dto.setId(entity.getId());
        dto.setMessage(entity.getMessage());
        dto.setMessageType(entity.getMessageType());
        dto.setTitle(entity.getTitle());
        dto.setType(entity.getType());
        dto.setSubType(entity.getSubType());
        dto.setSystemResource(entity.isSystemResourceFlag());
        // The regex matches one backslash and the replacement writes two, so every backslash is
        // doubled: a\b becomes a\\b.
        dto.setCreatedBy(entity.getCreateUser().replaceAll("\\\\", "\\\\\\\\"));
        dto.setWeight(new Long(entity.getWeight()));
        dto.setCategory(entity.getGroupByCategory());
        dto.setCategoryDisplayName(entity.getGroupByCategoryDisplayName());
        dto.setRefreshInterval(entity.getRecommendedRefreshInterval());

        return dto;
    }

    /**
     * Null input gives NULL_OBJECT, a wrong type gives INVALID_OBJECT and a null id gives NULL_ID,
     * each logged as a warning before the throw; valid input returns true.
     */
    private boolean entityValidityCheck(Object entity) throws InvalidArgumentException {
        if (entity == null) {
            logger.warn("Invalid ReportMetadataDTO. ReportMetadataDTO is null.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT, new Object[] { ReportMetadataDTO.class });
        }

        if (!(entity instanceof ReportMetadataDTO)) {
            logger.warn("Invalid Object. Object should be a ReportMetadataDTO or its sub-class.");
            throw new InvalidArgumentException(ErrorCode.INVALID_OBJECT, new Object[] { ReportMetadataDTO.class });
        }
        ReportMetadataDTO entityObj = (ReportMetadataDTO) entity;

        if (entityObj.getId() == null) {
            logger.warn("Null Id for ReportMetadataDTO. ReportMetadataDTO cannot have null id.");
            throw new InvalidArgumentException(ErrorCode.NULL_ID, new Object[] { ReportMetadataDTO.class });
        }
        return true;
    }
}
