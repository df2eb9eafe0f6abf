package com.vmware.vshield.vsm.dashboard.store;

import com.vmware.nsx.common.dashboard.widgets.GridConfiguration;
import com.vmware.nsx.common.dashboard.widgets.LabelValueConfiguration;
import com.vmware.nsx.common.dashboard.widgets.View;
import com.vmware.nsx.common.dashboard.widgets.WidgetConfiguration;
import com.vmware.vshield.vsm.dashboard.model.GridConfigModel;
import com.vmware.vshield.vsm.dashboard.model.LabelValueConfigModel;
import com.vmware.vshield.vsm.dashboard.model.ViewModel;
import com.vmware.vshield.vsm.dashboard.model.WidgetConfigModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * A singleton implementation to manage the map between the DTO class and the corresponding model
 * class.
 * 
 */
public final class DomainClassMapper {

    /**
     * The backing map between the source and the destination types.
     */
    private Map<Class<?>, Class<?>> classMapModel = new HashMap<>();

    /**
     * The immutable view of the map between the source and the destination types.
     */

    private Map<Class<?>, Class<?>> domainClassMapper = Collections.unmodifiableMap(classMapModel);

    /**
     * 
     * Instance variable to hold a reference to this same instance.
     */
    private static final DomainClassMapper _instance = new DomainClassMapper();

    /**
     * The private constructor
     */
    private DomainClassMapper() {

        // Each framework widget type maps to its model class. New widget types must be added here,
        // because the map cannot change after construction.
        classMapModel.put(View.class, ViewModel.class);
        classMapModel.put(WidgetConfiguration.class, WidgetConfigModel.class);
        classMapModel.put(GridConfiguration.class, GridConfigModel.class);
        classMapModel.put(LabelValueConfiguration.class, LabelValueConfigModel.class);

    }

    /**
     * Get the destination type by passing the entry type.
     * 
     * @param clazz
     * @return
     */
    public Class<?> getDomainClass(Class<?> clazz) {

        // Lookup is by exact class, so a subclass of a mapped type returns null.
        return domainClassMapper.get(clazz);
    }

    /**
     * Get the {@link Map} between the source type and the destination type.
     * 
     * @return
     */
    public Map<Class<?>, Class<?>> getDomainClassMapper() {

        // The returned view is read-only. put or remove throws UnsupportedOperationException.
        return domainClassMapper;
    }

    /**
     * Created eagerly at class load, so every caller shares one instance without locking.
     */
    public static DomainClassMapper getInstance() {
        return _instance;
    }

}
