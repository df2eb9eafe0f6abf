/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): where the dashboard keeps its views and widget configurations.
 */
package com.vmware.nsx.common.dashboard.interfaces;

import com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException;
import com.vmware.nsx.common.dashboard.utils.Counts;

import java.util.List;

public interface GenericStore<T extends Identifiable> {

    T persist(T entity) throws InvalidArgumentException;

    T read(Class<?> entityType, String id) throws InvalidArgumentException;

    List<T> readAll(Class<?> entityType, List<String> ids) throws InvalidArgumentException;

    T update(T entity) throws InvalidArgumentException;

    boolean delete(Class<?> entityType, String id) throws InvalidArgumentException;

    boolean detachWidgetFromView(Class<?> entityType, String viewId, String widgetId);

    boolean exists(Class<?> entityType, String id);

    Counts getCounts(String filter);
}
