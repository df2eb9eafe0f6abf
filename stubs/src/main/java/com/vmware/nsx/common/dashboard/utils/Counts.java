/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): the widget counts a store reports (private widgets of the user, widgets shared by all).
 */
package com.vmware.nsx.common.dashboard.utils;

public class Counts {

    private int userPrivateWidgets;
    private int allUserSharedWidgets;

    public int getUserPrivateWidgets() {
        return userPrivateWidgets;
    }

    public void setUserPrivateWidgets(int userPrivateWidgets) {
        this.userPrivateWidgets = userPrivateWidgets;
    }

    public int getAllUserSharedWidgets() {
        return allUserSharedWidgets;
    }

    public void setAllUserSharedWidgets(int allUserSharedWidgets) {
        this.allUserSharedWidgets = allUserSharedWidgets;
    }
}
