/*
 * Converts a grid report from the common dashboard DTO form into the custom GridReportDto.
 * commonToDto validates the input and builds a new GridReportDto with its rows, paging and sorting
 * fields. It then hands that object to the base ReportConverter.commonToDto, which validates again
 * and fills the fields shared by every report. Each RowDataItem becomes one row: its cells go
 * through CellsToDto, and the same raw cells also yield the row's details key through
 * getDetailsKey. Label and icon conversion is delegated to the DashboardUtils held by the base
 * class.
 */
package com.vmware.vshield.vsm.dashboard.converter.reports;

import com.vmware.nsx.common.dashboard.dtos.Cell;
import com.vmware.nsx.common.dashboard.dtos.GridReportDTO;
import com.vmware.nsx.common.dashboard.dtos.ReportDTO;
import com.vmware.nsx.common.dashboard.dtos.RowDataItem;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.custom.GridCellDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GridReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GridRowDataItemDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.ReportDto;
import com.vmware.vshield.vsm.dashboard.util.DashboardUtils;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.ArrayList;
import java.util.List;

public class GridReportConverter extends ReportConverter {
    private static final Logger logger = Logger.getLogger();


    public GridReportConverter(DashboardUtils utils) {
        super(utils);
    }

    @Override
    public ReportDto commonToDto(ReportDTO reportDto, ReportDto dest) throws InvalidArgumentException {
        entityValidityCheck(reportDto);

        GridReportDto gridDto = new GridReportDto();
        // The check above only requires a ReportDTO with a metadata id, so this cast throws
        // ClassCastException unless the input really is a GridReportDTO.
        GridReportDTO gridReportDto = (GridReportDTO) reportDto;

        gridDto.setRows(RowDataItemToDto(gridReportDto.getRowDataItems()));
        gridDto.setDisplayName(gridReportDto.getTitle());
        gridDto.setPageSize(gridReportDto.getPageSize());
        gridDto.setCursor(gridReportDto.getCursor());
        gridDto.setSortBy(gridReportDto.getSortColumnName());
        gridDto.setAscendingOrder(gridReportDto.isAscendingOrder());
        gridDto.setTotalCount(gridReportDto.getTotalCount());

        // The caller's dest is discarded and replaced by the grid DTO. Because it is non-null, the
        // base method fills in the common fields and returns this same object.
        dest = gridDto;
        return super.commonToDto(reportDto, dest);
    }

    /**
     * Returns an empty array, never null, when the list is null; otherwise it returns one row per
     * item in list order. Each row keeps both the converted cells and a details key computed from
     * the unconverted cells.
     */
    private GridRowDataItemDto[] RowDataItemToDto(List<RowDataItem> list) {
        List<GridRowDataItemDto> dtoList = new ArrayList<>();

        if (list == null) {
            return dtoList.toArray(new GridRowDataItemDto[dtoList.size()]);
        }

        for (RowDataItem item : list) {
            GridRowDataItemDto rowItem = new GridRowDataItemDto();
            rowItem.setCells(CellsToDto(item.getCells()));
            rowItem.setDetailsKey(getDetailsKey(item.getCells()));
            dtoList.add(rowItem);
        }

        return dtoList.toArray(new GridRowDataItemDto[dtoList.size()]);
    }

    /**
     * Builds the details key of a grid row from the cells that have a key.
     * Each such cell contributes a label/field pair separated by '=',
     * and the pairs are joined by '#' in cell order.
     *
     * @param cells cells of the row
     * @return the details key, or null if no cell has a key
     */
    private String getDetailsKey(List<Cell> cells) {
        String detailsKey = null;

        if (cells == null) {
            return detailsKey;
        }

        for (Cell cell : cells) {
            // Null entries and cells with a null key add nothing. Only label and field go into the
            // string, never the key value itself.
            if (cell != null && cell.getKey() != null) {
                // The first keyed cell starts the key, and each later one is appended after a
                // '#'. Two keyed cells rendering as A/x and B/y give "A=x#B=y".
                detailsKey = (detailsKey == null ? new StringBuilder()
                                                 : new StringBuilder(detailsKey).append("#"))
                                                                          .append(cell.getLabel())
                                                                          .append("=")
                                                                          .append(cell.getField())
                                                                          .toString();
            }
        }

        return detailsKey;
    }

    /**
     * Copies each cell into a GridCellDto in list order, converting label and icons through utils
     * and copying field, type and sort key as they are. The cell's key is not copied here; it
     * reaches the row only through the details key. A null list gives an empty array.
     */
    private GridCellDto[] CellsToDto(List<Cell> list) {
        List<GridCellDto> dtoList = new ArrayList<>();

        if (list == null) {
            return dtoList.toArray(new GridCellDto[dtoList.size()]);
        }

        for (Cell cell : list) {
            GridCellDto item = new GridCellDto();
            item.setLabel(utils.convertLabelToDto(cell.getLabel()));
            item.setIcons(utils.convertIconsToDto(cell.getIcons()));
            item.setField(cell.getField());
            item.setType(cell.getType());
            item.setSortKey(cell.getSortKey());
            dtoList.add(item);
        }

        return dtoList.toArray(new GridCellDto[dtoList.size()]);
    }

    /**
     * Rejects null input with NULL_OBJECT, a non-ReportDTO with INVALID_OBJECT and a null metadata
     * id with NULL_METADATA_ID, logging a warning before each throw; otherwise it returns true.
     * Every error names GridReportDTO as its argument.
     */
    private boolean entityValidityCheck(Object entity) throws InvalidArgumentException {
        if (entity == null) {
            logger.warn("Invalid GridReportDTO. GridReportDTO is null.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT, new Object[] { GridReportDTO.class });
        }

        if (!(entity instanceof ReportDTO)) {
            logger.warn("Invalid Object. Object should be a ReportDTO or its sub-class.");
            throw new InvalidArgumentException(ErrorCode.INVALID_OBJECT, new Object[] { GridReportDTO.class });
        }
        ReportDTO entityObj = (ReportDTO) entity;

        if (entityObj.getMetaDataId() == null) {
            logger.warn("Null Metadata Id received for GridReportDTO. Metadata Id cannot be null.");
            throw new InvalidArgumentException(ErrorCode.NULL_METADATA_ID, new Object[] { GridReportDTO.class });
        }
        return true;
    }

}
