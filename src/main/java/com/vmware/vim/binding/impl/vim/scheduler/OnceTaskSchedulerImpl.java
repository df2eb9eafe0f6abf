/*
 * Holds a one-time schedule: the inherited active and expire times plus a single run time,
 * rendered as an indented text block. The constructor passes the two times to TaskSchedulerImpl
 * and stores runAt here. Unlike the recurrent schedulers it carries no interval, minute or hour
 * fields.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.OnceTaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class OnceTaskSchedulerImpl extends TaskSchedulerImpl implements OnceTaskScheduler {

    private static final long serialVersionUID = 1L;

    /**
     * Null under the no-argument constructor; the setter and constructor keep the caller's
     * Calendar object itself, so later changes to that object show through getRunAt.
     */
    private Calendar runAt;



    public OnceTaskSchedulerImpl() {
        super();
    }

    /**
     * The super call comes first, so activeTime and expireTime are stored in the parent before
     * runAt is set here.
     */
    public OnceTaskSchedulerImpl(
        Calendar activeTime,
        Calendar expireTime,
        Calendar runAt)
    {
        super(
            activeTime,
            expireTime);
        this.runAt = runAt;
    }



    public Calendar getRunAt() {
        return this.runAt;
    }

    public void setRunAt(Calendar runAt) {
        this.runAt = runAt;
    }



    /**
     * Writes the common fields first and runAt last, following the same three-space layout as the
     * other schedulers.
     */
    public String toString() {

        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.scheduler.OnceTaskScheduler) {\n");

        // dynamicType
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        // dynamicProperty
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Null and empty arrays are told apart: null prints the word null, empty prints an empty
        // bracket pair.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      "); // base indentation
                // Element text goes through StringUtil.indent after the six-space base
                // indentation.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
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

        // runAt
        objString.append("   ");
        objString.append("runAt = ");
        // Goes through String.valueOf, so a null runAt prints as null, otherwise the Calendar's
        // own toString text.
        objString.append(getRunAt());
        objString.append("\n}");
        return objString.toString();
    }
}
