/*
 * Converts a label/value report from the common dashboard DTO into a LabelValueReportDto holding
 * one property per PropertyDataItem. commonToDto validates the input and builds the new DTO with
 * its properties and count fields. It then passes the DTO to the base ReportConverter.commonToDto,
 * which validates again and copies the fields every report shares. Label and icon conversion goes
 * through the base class's DashboardUtils.
 */
package com.vmware.vshield.vsm.dashboard.converter.reports;

import com.vmware.nsx.common.dashboard.dtos.LabelValueReportDTO;
import com.vmware.nsx.common.dashboard.dtos.PropertyDataItem;
import com.vmware.nsx.common.dashboard.dtos.ReportDTO;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.custom.LabelValuePropertyDataItemDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.LabelValueReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.ReportDto;
import com.vmware.vshield.vsm.dashboard.util.DashboardUtils;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.ArrayList;
import java.util.List;

public class LabelValueReportConverter extends ReportConverter {
    private static final Logger logger = Logger.getLogger();

    public LabelValueReportConverter(DashboardUtils utils) {
        super(utils);
    }

    @Override
    public ReportDto commonToDto(ReportDTO reportDto, ReportDto dest) throws InvalidArgumentException {

        entityValidityCheck(reportDto);

        LabelValueReportDto labelValueReportDto = new LabelValueReportDto();
        // The validation above only requires a ReportDTO, so this cast throws ClassCastException
        // unless the input really is a LabelValueReportDTO.
        LabelValueReportDTO reportDto2 = (LabelValueReportDTO) reportDto;

        labelValueReportDto.setProperties(propertyDataItemToDto(reportDto2.getPropertyDataItems()));
        // The total count is set only when present, so a null count leaves LabelValueReportDto's
        // own default in place. The count description is copied even when it is null.
        Integer totalCount = reportDto2.getTotalCount();
        if (totalCount != null) {
            labelValueReportDto.setTotalCount(totalCount);
        }
        labelValueReportDto.setTotalCountDesc(reportDto2.getTotalCountDesc());

        // The caller's dest is discarded. Because this new object is non-null, the base method
        // fills it and returns it.
        dest = labelValueReportDto;
        return super.commonToDto(reportDto, dest);
    }

    /**
     * Returns an empty array for a null list. Otherwise it returns one property per item in order,
     * with label and icons converted through utils and field, type and drilldown id copied as they
     * are.
     */
    private LabelValuePropertyDataItemDto[] propertyDataItemToDto(List<PropertyDataItem> list) {
        List<LabelValuePropertyDataItemDto> tmpList = new ArrayList<>();

        if (list == null) {
            return tmpList.toArray(new LabelValuePropertyDataItemDto[tmpList.size()]);
        }

        for (PropertyDataItem item : list) {
            LabelValuePropertyDataItemDto property = new LabelValuePropertyDataItemDto();
            property.setField(item.getField());
            property.setIcons(utils.convertIconsToDto(item.getIcons()));
            property.setLabel(utils.convertLabelToDto(item.getLabel()));
            property.setType(item.getType());
            property.setDrilldownId(item.getDrilldownId());

            tmpList.add(property);
        }

        return tmpList.toArray(new LabelValuePropertyDataItemDto[tmpList.size()]);
    }

    /**
     * Applies the same three checks as the other converters: null input, a non-ReportDTO and a
     * null metadata id each log a warning and then throw. Every error names LabelValueReportDTO as
     * its argument.
     */
    private boolean entityValidityCheck(Object entity) throws InvalidArgumentException {
        if (entity == null) {
            logger.warn("Invalid LabelValueReportDTO. LabelValueReportDTO is null.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT, new Object[] { LabelValueReportDTO.class });
        }

        if (!(entity instanceof ReportDTO)) {
            logger.warn("Invalid Object. Object should be a ReportDTO or its sub-class.");
            throw new InvalidArgumentException(ErrorCode.INVALID_OBJECT, new Object[] { LabelValueReportDTO.class });
        }
        ReportDTO entityObj = (ReportDTO) entity;

        if (entityObj.getMetaDataId() == null) {
            logger.warn("Null Metadata Id received for LabelValueReportDTO. Metadata Id cannot be null.");
            throw new InvalidArgumentException(ErrorCode.NULL_METADATA_ID, new Object[] { LabelValueReportDTO.class });
        }
        return true;
    }
}
