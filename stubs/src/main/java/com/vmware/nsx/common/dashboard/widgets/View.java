/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): a dashboard view: the widgets it shows. The view without an id is the system dashboard itself ("dashboard").
 */
package com.vmware.nsx.common.dashboard.widgets;

import com.vmware.nsx.common.dashboard.interfaces.Identifiable;

import java.util.ArrayList;
import java.util.List;

public class View implements Identifiable {

    private final String id;

    private final String type;

    private int revision;

    private List<String> widgets = new ArrayList<String>();

    public View() {
        this("dashboard", "system");
    }

    public View(String id, String type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public void setWidgets(List<String> widgets) {
        this.widgets = widgets;
    }

    public List<String> getAllWidgets() {
        return widgets;
    }

    @Override
    public String toString() {
        return "View " + id + " (" + type + ") " + widgets;
    }
}
