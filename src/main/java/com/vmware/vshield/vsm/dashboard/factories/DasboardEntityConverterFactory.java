/*
 * Spring-managed factory that picks a GenericDashboardConverter from a Class token. View maps to a
 * ViewConverter, while the grid, label-value and widget configurations are each matched by either
 * their dashboard DTO class or their common class. Each of those three gets a converter built with
 * this factory and the injected DashboardUtils. A new converter is created on every call, and any
 * other class raises InvalidArgumentException.
 */
package com.vmware.vshield.vsm.dashboard.factories;

import com.vmware.nsx.common.dashboard.interfaces.Identifiable;
import com.vmware.nsx.common.dashboard.widgets.GridConfiguration;
import com.vmware.nsx.common.dashboard.widgets.LabelValueConfiguration;
import com.vmware.nsx.common.dashboard.widgets.View;
import com.vmware.nsx.common.dashboard.widgets.WidgetConfiguration;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.converter.view.ViewConverter;
import com.vmware.vshield.vsm.dashboard.converter.widgets.GridConfigurationConverter;
import com.vmware.vshield.vsm.dashboard.converter.widgets.LabelValueConfigurationConverter;
import com.vmware.vshield.vsm.dashboard.converter.widgets.WidgetConfigurationConverter;
import com.vmware.vshield.vsm.dashboard.dto.custom.DashboardDomainObjectInfo;
import com.vmware.vshield.vsm.dashboard.dto.custom.GridConfigurationDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.LabelValueConfigurationDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetConfigurationDto;
import com.vmware.vshield.vsm.dashboard.util.DashboardUtils;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Factory class to provide converters for converting Dashboard DTOs to Common DTOs and vice versa
 * as well as model objects to/from Common DTOs
 */
@Component
public final class DasboardEntityConverterFactory {

   /**
    * Shared utilities, injected once and handed to every configuration converter this factory
    * creates.
    */
   private final DashboardUtils utils;

   @Autowired
   public DasboardEntityConverterFactory(final DashboardUtils utils) {
      this.utils = utils;
   }

   /**
    * Matching uses class identity, so a subclass of a listed type is not recognised, and a null
    * argument falls through to the exception. Because of the unchecked cast, callers must pass
    * objects of the converter's actual types.
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public final GenericDashboardConverter<Identifiable, DashboardDomainObjectInfo> getConverter(
         final Class<?> obj) throws InvalidArgumentException {
      if (obj == View.class) {
         return new ViewConverter();
      } else if (obj == GridConfigurationDto.class || obj == GridConfiguration.class) {
         return new GridConfigurationConverter(this, utils);
      } else if (obj == LabelValueConfigurationDto.class || obj == LabelValueConfiguration.class) {
         return new LabelValueConfigurationConverter(this, utils);
      } else if (obj == WidgetConfigurationDto.class || obj == WidgetConfiguration.class) {
         return new WidgetConfigurationConverter(this, utils);
      } else {
         throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_TYPE_UNKNOWN);
      }
   }

}
