/*
 * Converts label-value widget configurations between the persisted LabelValueConfigModel, the
 * shared LabelValueConfiguration and LabelValueConfigurationDto. It adds the property list, total
 * count and count description on top of the generic fields handled by the inherited
 * WidgetConfigurationConverter steps. Each direction creates the concrete target, lets the parent
 * fill the common fields on that same instance, and then sets the label-value fields. The count
 * description is localized only on the model-to-common path; every other path copies it unchanged.
 */
package com.vmware.vshield.vsm.dashboard.converter.widgets;

import com.vmware.nsx.common.dashboard.interfaces.Identifiable;
import com.vmware.nsx.common.dashboard.widgets.LabelValueConfiguration;
import com.vmware.nsx.common.dashboard.widgets.WidgetConfiguration;
import com.vmware.vshield.vsm.dashboard.dto.custom.DashboardDomainObjectInfo;
import com.vmware.vshield.vsm.dashboard.dto.custom.LabelValueConfigurationDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetConfigurationDto;
import com.vmware.vshield.vsm.dashboard.factories.DasboardEntityConverterFactory;
import com.vmware.vshield.vsm.dashboard.model.DashboardDomainObject;
import com.vmware.vshield.vsm.dashboard.model.LabelValueConfigModel;
import com.vmware.vshield.vsm.dashboard.model.WidgetConfigModel;
import com.vmware.vshield.vsm.dashboard.util.DashboardUtils;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;

import org.springframework.stereotype.Component;

/**
 * LabelValue Converter
 * 
 */
@Component
public class LabelValueConfigurationConverter<T extends Identifiable, U extends DashboardDomainObjectInfo>
        extends WidgetConfigurationConverter<T, U> {
    /**
     * Both collaborators go to the parent constructor unchanged; this class holds no state of its
     * own.
     */
    public LabelValueConfigurationConverter(DasboardEntityConverterFactory converterFactory,
            DashboardUtils dashboardUtils) {
        super(converterFactory, dashboardUtils);
    }

    @Override
    public T modelToCommon(DashboardDomainObject mo) throws InvalidArgumentException {
        // The inherited check runs before mo.getObjectId() is read, so no configuration is built
        // for a model that fails it.
        super.modelValidityCheck(mo);
        WidgetConfiguration wc = new LabelValueConfiguration(mo.getObjectId());
        // This call reaches the toCommon override below, which adds the label-value fields after
        // the parent's.
        return (T) toCommon(mo, wc);
    }

    /**
     * Convert a common domain object to a label-value model object
     * 
     * @param modelClass
     * @param common
     */
    @Override
    public DashboardDomainObject commonToModel(Class<?> modelClass, T common)
            throws InvalidArgumentException {
    	
        // The configuration comes from the inherited getStoredWidgetConfiguration. A fresh
        // LabelValueConfigModel is then filled by the toModel override.
        WidgetConfiguration widgetConfiguration = getStoredWidgetConfiguration(modelClass, common);
        WidgetConfigModel wModel = new LabelValueConfigModel();
        return toModel(widgetConfiguration, wModel);
    }

    @Override
    protected WidgetConfiguration toCommon(DashboardDomainObject mo,
            WidgetConfiguration widgetConfiguration) {
        // The parent fills the common fields first, and the object it returns must be a
        // LabelValueConfiguration for the cast below.
        widgetConfiguration = super.toCommon(mo, widgetConfiguration);

        LabelValueConfigModel lvModel = (LabelValueConfigModel) mo;
        LabelValueConfiguration lwc = (LabelValueConfiguration) widgetConfiguration;

        // Properties are converted by the inherited modelToPropertyItem, and the total count is
        // copied as it is.
        lwc.setProperties(modelToPropertyItem(lvModel.getProperties()));
        lwc.setTotalCount(lvModel.getTotalCount());
				//Localize the property summary text.
        lwc.setTotalCountDesc(LocaleUtils.getLocalizedMessage(lvModel.getTotalCountDesc()));

        return widgetConfiguration;
    }

    @Override
    protected WidgetConfigModel toModel(WidgetConfiguration widgetConfiguration,
            WidgetConfigModel wModel) {
        // This uses the parent-first order, and the returned model must be a
        // LabelValueConfigModel.
        wModel = super.toModel(widgetConfiguration, wModel);
        LabelValueConfiguration lwc = (LabelValueConfiguration) widgetConfiguration;
        LabelValueConfigModel lvModel = (LabelValueConfigModel) wModel;

        lvModel.setProperties(propertyItemToModel(lwc.getProperties()));
        lvModel.setTotalCount(lwc.getTotalCount());
        lvModel.setTotalCountDesc(lwc.getTotalCountDesc());

        return wModel;
    }


    @Override
    public void copyModel(DashboardDomainObject dest, DashboardDomainObject src) {
        // The parent copies the common fields, and then the properties, total count and
        // description are taken from src.
        super.copyModel(dest, src);
        LabelValueConfigModel lvModelSrc = (LabelValueConfigModel) src;
        LabelValueConfigModel lvModelDest = (LabelValueConfigModel) dest;

        lvModelDest.setProperties(lvModelSrc.getProperties());
        lvModelDest.setTotalCount(lvModelSrc.getTotalCount());
        lvModelDest.setTotalCountDesc(lvModelSrc.getTotalCountDesc());
    }

    @Override
    public T dtoToCommon(U dto, T t) {
        // The inherited DTO check runs before the cast and before getObjectId() is read.
        super.dtoValidityCheck(dto);
        LabelValueConfigurationDto ldto = (LabelValueConfigurationDto) dto;
        LabelValueConfiguration lwc = new LabelValueConfiguration(dto.getObjectId());
        // lwc is passed to the parent as T, so the common fields land on the same instance this
        // method returns.
        t = super.dtoToCommon(dto, (T) lwc);
        lwc.setProperties(convertDtoToPropertyItem(ldto.getProperties()));
        lwc.setTotalCount(ldto.getTotalCount());
        lwc.setTotalCountDesc(ldto.getTotalCountDesc());

        return (T) lwc;
    }

    @Override
    public U commonToDto(T mo) {
        // The cast accepts only a LabelValueConfiguration; any other type throws
        // ClassCastException here, with no InvalidArgumentException logged first.
        LabelValueConfiguration lwc = (LabelValueConfiguration) mo;
        WidgetConfigurationDto wdto = new LabelValueConfigurationDto();
        // widgetConfigurationToDto fills the common DTO fields into wdto in place before the
        // label-value fields are added.
        widgetConfigurationToDto(lwc, wdto);
        LabelValueConfigurationDto ldto = (LabelValueConfigurationDto) wdto;
        ldto.setProperties(convertPropertyItemToDto(lwc.getProperties()));
        ldto.setTotalCount(lwc.getTotalCount());
        ldto.setTotalCountDesc(lwc.getTotalCountDesc());

        return (U) ldto;
    }
}
