/*
 * Holds the repeat interval shared by the hourly, daily and monthly schedulers, on top of the
 * active and expire times kept in TaskSchedulerImpl, and renders them as text. The constructor
 * forwards the two times to the parent and stores interval here. HourlyTaskSchedulerImpl extends
 * this class, so every recurring scheduler reads interval through getInterval.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.RecurrentTaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class RecurrentTaskSchedulerImpl extends TaskSchedulerImpl implements RecurrentTaskScheduler {

    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 under the no-argument constructor; no range is enforced, so zero or negative values
     * are stored as given.
     */
    private int interval;



    public RecurrentTaskSchedulerImpl() {
        super();
    }

    /**
     * The times must be handed to the parent first, as Java requires the super call to lead the
     * constructor.
     */
    public RecurrentTaskSchedulerImpl(
        Calendar activeTime,
        Calendar expireTime,
        int interval)
    {
        super(
            activeTime,
            expireTime);
        this.interval = interval;
    }



    public int getInterval() {
        return this.interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }



    /**
     * Lists the fields from the most general to interval, which ends the block; each subclass
     * overrides this method and repeats the same prefix before its own fields.
     */
    public String toString() {

        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.scheduler.RecurrentTaskScheduler) {\n");

        // dynamicType
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        // dynamicProperty
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null, while an empty array prints the opening bracket line followed
        // directly by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      "); // base indentation
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    // Skips the comma after the final element, so a one-element array prints no
                    // comma at all.
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // activeTime
        objString.append("   ");
        objString.append("activeTime = ");
        objString.append(getActiveTime());
        objString.append(",\n");

        // expireTime
        objString.append("   ");
        objString.append("expireTime = ");
        objString.append(getExpireTime());
        objString.append(",\n");

        // interval
        objString.append("   ");
        objString.append("interval = ");
        objString.append(getInterval());
        // Interval is last here, so it closes the block with a brace instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }
}
