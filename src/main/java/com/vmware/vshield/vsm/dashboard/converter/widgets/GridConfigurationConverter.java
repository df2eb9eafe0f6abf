/*
 * Converts grid widget configurations between the persisted GridConfigModel, the shared
 * GridConfiguration and GridConfigurationDto. It adds the grid fields (row list field, columns,
 * page size, drilldown) on top of the generic handling inherited from
 * WidgetConfigurationConverter. Each public entry point creates the concrete grid object first and
 * hands it to the parent step, so the parent fills the common fields and this class adds the grid
 * ones on the same instance. The protected toCommon and toModel overrides use the same
 * parent-then-grid order, and modelToCommon and commonToModel reach them through virtual dispatch.
 */
package com.vmware.vshield.vsm.dashboard.converter.widgets;

import com.vmware.nsx.common.dashboard.interfaces.Identifiable;
import com.vmware.nsx.common.dashboard.widgets.GridConfiguration;
import com.vmware.nsx.common.dashboard.widgets.WidgetConfiguration;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.custom.DashboardDomainObjectInfo;
import com.vmware.vshield.vsm.dashboard.dto.custom.GridConfigurationDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetConfigurationDto;
import com.vmware.vshield.vsm.dashboard.factories.DasboardEntityConverterFactory;
import com.vmware.vshield.vsm.dashboard.model.DashboardDomainObject;
import com.vmware.vshield.vsm.dashboard.model.GridConfigModel;
import com.vmware.vshield.vsm.dashboard.model.WidgetConfigModel;
import com.vmware.vshield.vsm.dashboard.util.DashboardUtils;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import org.springframework.stereotype.Component;

/**
 * Grid Configuration converter
 * 
 */

@Component
public class GridConfigurationConverter<T extends Identifiable, U extends DashboardDomainObjectInfo>
        extends WidgetConfigurationConverter<T, U> {
    /**
     * This logger is separate from the parent's, and only commonToDto writes to it.
     */
    private static Logger logger = Logger.getLogger();

    /**
     * Both collaborators go to the parent constructor unchanged; this class keeps no other state
     * beyond the static logger.
     */
    public GridConfigurationConverter(DasboardEntityConverterFactory converterFactory,
            DashboardUtils dashboardUtils) {
        super(converterFactory, dashboardUtils);
    }

    @Override
    public T modelToCommon(DashboardDomainObject mo) throws InvalidArgumentException {
        // The inherited check runs before mo.getObjectId() is read, so a GridConfiguration is
        // built only for a model that passes it.
        super.modelValidityCheck(mo);
        WidgetConfiguration wc = new GridConfiguration(mo.getObjectId());
        // This call reaches the toCommon override below, which sets the grid fields after the
        // parent's common ones.
        return (T) toCommon(mo, wc);
    }

    @Override
    public DashboardDomainObject commonToModel(Class<?> modelClass, T common)
            throws InvalidArgumentException {
        // The configuration to convert comes from the inherited getStoredWidgetConfiguration
        // rather than straight from common. A fresh GridConfigModel is then filled by the toModel
        // override.
        WidgetConfiguration widgetConfiguration = getStoredWidgetConfiguration(modelClass, common);
        WidgetConfigModel wModel = new GridConfigModel();
        return toModel(widgetConfiguration, wModel);
    }


    @Override
    protected WidgetConfiguration toCommon(DashboardDomainObject mo,
            WidgetConfiguration widgetConfiguration) {
        // The parent runs first and its return value is kept, so the grid fields are set on the
        // object it returns. That object must be a GridConfiguration for the cast below.
        widgetConfiguration = super.toCommon(mo, widgetConfiguration);

        GridConfigModel gModel = (GridConfigModel) mo;
        GridConfiguration gwc = (GridConfiguration) widgetConfiguration;

        gwc.setRowListField(gModel.getRowListField());
        // Columns are converted by the inherited modelToColumnItem, while the row list field and
        // page size are copied as they are.
        gwc.setColumns(modelToColumnItem(gModel.getColumns()));
        gwc.setPageSize(gModel.getPageSize());
        return widgetConfiguration;
    }

    @Override
    protected WidgetConfigModel toModel(WidgetConfiguration widgetConfiguration,
            WidgetConfigModel wModel) {
        // This uses the same order as toCommon: the parent fills the common fields, and the object
        // it returns must be a GridConfigModel.
        wModel = super.toModel(widgetConfiguration, wModel);
        GridConfiguration gwc = (GridConfiguration) widgetConfiguration;
        GridConfigModel gModel = (GridConfigModel) wModel;

        gModel.setRowListField(gwc.getRowListField());
        gModel.setColumns(columnItemToModel(gwc.getColumns()));
        gModel.setPageSize(gwc.getPageSize());
        return wModel;
    }


    @Override
    public void copyModel(DashboardDomainObject dest, DashboardDomainObject src) {
        // The parent copies the common fields first. The cursor and total page count field are
        // copied here, but toCommon and toModel do not map them.
        super.copyModel(dest, src);
        GridConfigModel gModelSrc = (GridConfigModel) src;
        GridConfigModel gModelDest = (GridConfigModel) dest;

        gModelDest.setColumns(gModelSrc.getColumns());
        gModelDest.setCursor(gModelSrc.getCursor());
        gModelDest.setRowListField(gModelSrc.getRowListField());
        gModelDest.setPageSize(gModelSrc.getPageSize());
        gModelDest.setTotalPageCountField(gModelSrc.getTotalPageCountField());
    }

    @Override
    public T dtoToCommon(U dto, T t) throws InvalidArgumentException {
        super.dtoValidityCheck(dto);
        GridConfigurationDto gdto = (GridConfigurationDto) dto;
        GridConfiguration gwc = new GridConfiguration(dto.getObjectId());
        // gwc is passed to the parent as T, so the common fields land on the same instance this
        // method returns.
        t = super.dtoToCommon(dto, (T) gwc);
        gwc.setColumns(convertDtoToColumnItem(gdto.getColumns()));
        // A null page size in the DTO leaves GridConfiguration's own value in place. The other
        // grid fields are copied even when they are null.
        if (gdto.getPageSize() != null) {
            gwc.setPageSize(gdto.getPageSize());
        }
        gwc.setRowListField(gdto.getRowListField());
        gwc.setDrilldown(gdto.getDrilldownId());
        return (T) gwc;
    }

    @Override
    public U commonToDto(T mo) {
        GridConfiguration gwc = null;

        // Input is validated here: null yields NULL_OBJECT and a non-grid object yields
        // INVALID_OBJECT, each logged first.
        if (mo == null) {
            logger.warn("Invalid WidgetConfiguration. WidgetConfiguration is null.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT, GridConfiguration.class);
        } else if (!(mo instanceof GridConfiguration)) {
            logger.warn(
                    "Invalid ObjectType. Object Type expected is GridConfiguration or its sub-class");
            throw new InvalidArgumentException(ErrorCode.INVALID_OBJECT, GridConfiguration.class);
        }
        gwc = (GridConfiguration) mo;
        WidgetConfigurationDto wdto = new GridConfigurationDto();
        // widgetConfigurationToDto fills the common fields into wdto in place, and the grid fields
        // are then set on that same object.
        widgetConfigurationToDto(gwc, wdto);
        GridConfigurationDto gdto = (GridConfigurationDto) wdto;
        gdto.setColumns(convertColumnItemToDto(gwc.getColumns()));
        gdto.setPageSize(gwc.getPageSize());
        gdto.setRowListField(gwc.getRowListField());
        gdto.setDrilldownId(gwc.getDrilldown());

        return (U) gdto;
    }

}
