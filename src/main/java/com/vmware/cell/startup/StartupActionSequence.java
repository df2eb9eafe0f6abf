package com.vmware.cell.startup;

import java.util.ArrayList;
import java.util.List;

/**
 * One startup action made of several, for an application whose start ends with the actions of
 * the modules it runs and then its own: they run in the given order, and the first that fails
 * ends the start with its exception.
 */
public class StartupActionSequence implements StartupAction {

    private final List<StartupAction> actions;

    public StartupActionSequence(final List<StartupAction> actions) {
        this.actions = new ArrayList<>(actions);
    }

    @Override
    public Void call() throws Exception {
        for (StartupAction action : actions) {
            action.call();
        }
        return null;
    }
}
