/*
 * Base converter that copies the fields common to all reports from a ReportDTO into a ReportDto.
 * Subclasses build their own DTO type and pass it in as dest, so this class fills that subclass
 * object in place. Callers using the base class alone may pass null to get a plain ReportDto.
 */
package com.vmware.vshield.vsm.dashboard.converter.reports;

import com.vmware.nsx.common.dashboard.dtos.ReportDTO;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.custom.ReportDto;
import com.vmware.vshield.vsm.dashboard.util.DashboardUtils;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

public class ReportConverter {
    private static final Logger logger = Logger.getLogger();
    /**
     * Shared with subclasses, which use it to convert labels and icons.
     */
    protected DashboardUtils utils;

    public ReportConverter(DashboardUtils utils) {
        this.utils = utils;
    }

    public DashboardUtils getUtils() {
        return utils;
    }

    public ReportDto commonToDto(ReportDTO reportDto, ReportDto dest) throws InvalidArgumentException {
        entityValidityCheck(reportDto);

        // A null dest gets a plain ReportDto; a non-null dest is filled and returned as the same
        // object.
        if (dest == null) {
            dest = new ReportDto();
        }

        dest.setType(reportDto.getType());
        dest.setSubType(reportDto.getSubType());
        dest.setObjectType(reportDto.getObjectType());
        dest.setContentType(reportDto.getContentType());
        dest.setMetadataId(reportDto.getMetaDataId());
        dest.setMessage(reportDto.getMessage());
        dest.setMessageType(reportDto.getMessageType());
        // The weight is boxed into a new Long for the DTO.
        dest.setWeight(new Long(reportDto.getWeight()));

        return dest;
    }

    /**
     * Throws on null input, a non-ReportDTO or a null metadata id, logging a warning first.
     * Because of the last check, every converted report carries a metadata id.
     */
    private boolean entityValidityCheck(Object entity) throws InvalidArgumentException {
        if (entity == null) {
            logger.warn("Invalid ReportDTO. ReportDTO is null.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT, new Object[] { ReportDTO.class });
        }

        if (!(entity instanceof ReportDTO)) {
            logger.warn("Invalid Object. Object should be a ReportDTO or its sub-class.");
            throw new InvalidArgumentException(ErrorCode.INVALID_OBJECT, new Object[] { ReportDTO.class });
        }
        ReportDTO entityObj = (ReportDTO) entity;

        if (entityObj.getMetaDataId() == null) {
            logger.warn("Null Metadata Id received for ReportDTO. Metadata Id cannot be null.");
            throw new InvalidArgumentException(ErrorCode.NULL_METADATA_ID, new Object[] { ReportDTO.class });
        }
        return true;
    }
}
