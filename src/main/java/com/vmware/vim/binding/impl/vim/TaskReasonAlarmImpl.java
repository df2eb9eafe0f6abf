package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TaskReasonAlarm;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The task was initiated by an alarm.
 */
public class TaskReasonAlarmImpl extends TaskReasonImpl implements TaskReasonAlarm {
    /**
     * The name defined in the alarm.
     */
    private String alarmName;

    /**
     * Alarm that was triggered.
     */
    private ManagedObjectReference alarm;

    /**
     * The name of the entity on which the alarm was triggered.
     */
    private String entityName;

    /**
     * Entity on which the alarm was triggered.
     */
    private ManagedObjectReference entity;

    /**
     * The default constructor for this class.
     */
    public TaskReasonAlarmImpl() { }

    /**
     * Parameterized constructor for this class.
     * 
     * This allows setting the properties of this instance in compact syntax.
     * 
     * @param alarmName - initial value for property #alarmName
     * @param alarm - initial value for property #alarm
     * @param entityName - initial value for property #entityName
     * @param entity - initial value for property #entity
     */
    public TaskReasonAlarmImpl(String alarmName,
            ManagedObjectReference alarm,
            String entityName,
            ManagedObjectReference entity) {
        // The implicit super() runs the no-argument TaskReasonImpl constructor. Nothing ties
        // alarmName to alarm or entityName to entity, so a caller can pass names that do not match
        // the references, or nulls.
        this.alarmName = alarmName;
        this.alarm = alarm;
        this.entityName = entityName;
        this.entity = entity;
    }

    /**
     * Gets The name defined in the alarm.
     * 
     * @return current value for #alarmName
     */
    @Override
    public String getAlarmName() {
        return this.alarmName;
    }

    /**
     * Sets The name defined in the alarm.
     * 
     * @param alarmName - new value for #alarmName
     */
    @Override
    public void setAlarmName(final String alarmName) {
        this.alarmName = alarmName;
    }

    /**
     * Gets Alarm that was triggered.
     * 
     * @return current value for #alarm
     */
    @Override
    public ManagedObjectReference getAlarm() {
        return this.alarm;
    }

    /**
     * Sets Alarm that was triggered.
     * 
     * @param alarm - new value for #alarm
     */
    @Override
    public void setAlarm(final ManagedObjectReference alarm) {
        this.alarm = alarm;
    }

    /**
     * Gets The name of the entity on which the alarm was triggered.
     * 
     * @return current value for #entityName
     */
    @Override
    public String getEntityName() {
        return this.entityName;
    }

    /**
     * Sets The name of the entity on which the alarm was triggered.
     * 
     * @param entityName - new value for #entityName
     */
    @Override
    public void setEntityName(final String entityName) {
        // Independent of entity. Renaming the entity later does not update this stored name.
        this.entityName = entityName;
    }

    /**
     * Gets Entity on which the alarm was triggered.
     * 
     * @return current value for #entity
     */
    @Override
    public ManagedObjectReference getEntity() {
        return this.entity;
    }

    /**
     * Sets Entity on which the alarm was triggered.
     * 
     * @param entity - new value for #entity
     */
    @Override
    public void setEntity(final ManagedObjectReference entity) {
        this.entity = entity;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // 240 is only a starting capacity; the builder grows when the nested references print
        // long.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.TaskReasonAlarm) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        // The header and dynamic-property block repeat TaskReasonImpl.toString rather than calling
        // it, so the two must be changed together.
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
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
        objString.append("   ");
        objString.append("alarmName = ");
        objString.append(getAlarmName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("alarm = ");
        // References pass through StringUtil.indent, and a null reference is written as "null"
        // directly.
        if (getAlarm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getAlarm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("entityName = ");
        objString.append(getEntityName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("entity = ");
        if (getEntity() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
        }
        // entity is the last field, so it closes with "\n}" and no comma.
        objString.append("\n}");
        return objString.toString();
    }

    /**
     * Fixed at 1L. Changing it breaks deserialization of instances written with the old value.
     */
    private static final long serialVersionUID = 1L;

}
