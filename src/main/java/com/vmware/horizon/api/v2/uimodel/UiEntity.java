package com.vmware.horizon.api.v2.uimodel;

/**
 * A value the user interface shows, named by its type.
 */
public interface UiEntity {
    String getType();

    String getValue();
}
