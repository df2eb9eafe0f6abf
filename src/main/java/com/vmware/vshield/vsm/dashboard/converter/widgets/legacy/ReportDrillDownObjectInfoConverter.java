/*
 * Converts a generic grid report into a legacy grid holding a page of drill-down rows. Each row
 * becomes an object whose properties are the row's cells, in order. Paging values from the source
 * (page size, cursor, sort field and direction, total count) are carried onto the page's paging
 * info. The result's type is set to "grid" on both return paths, even when the input is not a grid
 * report.
 */
package com.vmware.vshield.vsm.dashboard.converter.widgets.legacy;

import com.vmware.vshield.vsm.dashboard.dto.ColumnDataInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.GridDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportType;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GridCellDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GridReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GridRowDataItemDto;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.springframework.stereotype.Component;

@Component
public class ReportDrillDownObjectInfoConverter implements LegacyConverter {

	@Override
	public ReportDto convertToLegacy(
			GenericDashboardReportDto source) {
		GridDto destination = new GridDto();
		DataPage<ReportDrillDownObjectInfoDto> page = new DataPage<ReportDrillDownObjectInfoDto>();
		GridReportDto src;
		
		// For null or non-grid input, the page is attached without setting its data or paging
		// info, and only the "grid" type is set.
		if (source == null || !(source instanceof GridReportDto)) {
			destination.setPage(page);
			destination.setType(ReportType.GRID.toString());
			return destination;
		}
		src = (GridReportDto)source;
		destination.setMetaDataId(src.getMetadataId());
		destination.setErrorMessage(src.getMessage());
		
		List<ReportDrillDownObjectInfoDto> data = new ArrayList<ReportDrillDownObjectInfoDto>();
		List<GridRowDataItemDto> rows = Arrays.asList(src.getRows());
		for (GridRowDataItemDto row: rows) {
			ReportDrillDownObjectInfoDto tgt = new ReportDrillDownObjectInfoDto(); 
			List<ColumnDataInfoDto> rowInfos = new ArrayList<ColumnDataInfoDto>();
			// Rows are marked hierarchical and keep their details key only when the report as a
			// whole has a drilldown id.
			if (src.getDrilldownId() != null) {
				tgt.setIsHierarchical(true);
				tgt.setDetailsKey(row.getDetailsKey());
			}
			// The id is random, so converting the same report twice yields different row ids.
			tgt.setId(UUID.randomUUID().toString());
			tgt.setName(null);
			tgt.setType(src.getObjectType());
			
			List<GridCellDto> cells = Arrays.asList(row.getCells());
			for(GridCellDto cell: cells) {
				// A cell without a label gets an empty header. A null cell type is passed through
				// and replaces the column's STRING default.
				ColumnDataInfoDto rowInfo = new ColumnDataInfoDto(cell.getLabel()!= null? cell.getLabel().getText() : "",
						cell.getField(), cell.getType());
				rowInfo.setSortKey(cell.getSortKey());
				rowInfos.add(rowInfo);
			}
			
			tgt.setProperties(rowInfos);
			data.add(tgt);
		}
		
		//from GridReportDto to a Datapage
		page.setData(data);
		PagingInfo pagingInfo = new PagingInfo();
		pagingInfo.setPageSize(src.getPageSize());
		// The source cursor becomes the page start index.
		pagingInfo.setStartIndex(src.getCursor());
		pagingInfo.setSortBy(src.getSortBy());
		pagingInfo.setSortOrderAscending(src.isAscendingOrder());
		pagingInfo.setTotalCount(src.getTotalCount());
		page.setPagingInfo(pagingInfo);
		
		destination.setPage(page);
		destination.setType(ReportType.GRID.toString());
		return destination;
		
	}

}
