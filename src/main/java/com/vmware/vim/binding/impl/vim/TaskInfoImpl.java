package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskReason;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Specific information about a task.
 * 
 * The properties are intended to describe distinct attributes of the task and
 * should not be vendor specific.
 */
public class TaskInfoImpl extends DynamicDataImpl implements TaskInfo {
    /**
     * Identifies this task instance.
     */
    private String key;

    /**
     * Reference to the Task managed object. Provides access to generic task
     * properties, such as state and error, and exposes a cancel operation.
     * Clients cache Task managed objects that correspond to long running
     * asynchronous operations initiated within the server. Clients can
     * management these long running asynchronous operations using these Task
     * managed objects.
     */
    private ManagedObjectReference task;

    /**
     * Description of the work performed by this task. This should be a
     * non-localized, non-translated English description of the work performed
     * by the task. Instances of this task should have the same description.
     * Peculiarities of an individual task instance should be recorded in the
     * fields of that instance.
     */
    private LocalizableMessage description;

    /**
     * The name of the operation that initiated this task (e.g. VirtualMachine
     * PowerOff). This property will be null if it was not initiated by any
     * operation. Instances of this task should have the same name.
     */
    private MethodName name;

    /**
     * The string identifier of the descriptor of this task. The descriptionId
     * is computed by concatenating name and state, separated by a '.'. Instances
     * of this task should have the same descriptionId. Example "VirtualMachine.powerOff.success"
     */
    private String descriptionId;

    /**
     * ManagedEntity that is primarily involved in this task. The datatype of
     * this property is ManagedObjectReference to accommodate cases when the
     * reference may not be statically typed by the property. This can happen if
     * the ManagedEntity does not have statically typed references to this
     * object. For example, OvfManager which is not possible to reference
     * statically.
     */
    private ManagedObjectReference entity;

    /**
     * The name of the ManagedEntity that is primarily involved in this
     * operation. This name can be overridden in subclasses to reflect the
     * actual name of the entity even if it was renamed while task was in
     * progress, for example: VM, Host. Base class ManagedEntity does not have
     * this property and in most cases it will have the same value as
     * entity.name above although there is no assurance of that.
     */
    private String entityName;

    /**
     * List of ManagedEntities locked by this task
     */
    private ManagedObjectReference[] locked;

    /**
     * The state the task is in.
     */
    private TaskInfo.State state;

    /**
     * Flag to indicate whether or not the task was canceled by the user.
     * This flag can be true for only tasks whose state
     * is TaskInfo.State#queued; for all other tasks it must be false.
     */
    private boolean cancelled;

    /**
     * Flag to indicate whether or not the task can be canceled. This flag can
     * be true for only tasks whose state is TaskInfo.State#queued or
     * TaskInfo.State#running; for all other tasks it must be false.
     */
    private boolean cancelable;

    /**
     * Fault that caused this task to fail. If set, then #state is set to error.
     */
    private Exception error;

    /**
     * Result of the task's execution. The type of this object is determined by
     * the return type (including faults) of the operation executed by this
     * task.
     */
    private Object result;

    /**
     * Completion percentage for this task. Valid values are 0-100. A value of
     * -1 may be set when the progress is unknown or not applicable, for example
     * if #state = success.
     */
    private Integer progress;

    /**
     * The reason why this task was initiated. This is set by the originator of
     * the task. Tasks that are caused by user actions must have a
     * TaskReasonUser specified for this property. The originator of the task
     * must ensure that this property is always set.
     */
    private TaskReason reason;

    /**
     * The time that this task was queued.
     */
    private Calendar queueTime;

    /**
     * The time that this task started running.
     */
    private Calendar startTime;

    /**
     * The time that this task finished. This property is set only if the task
     * has completed, successfully(#state = success) or not (#state = error).
     */
    private Calendar completeTime;

    /**
     * Groups together events that are initiated by the same cause.
     */
    private int eventChainId;

    /**
     * Tells the client if the entity changed as a result of this task. Some
     * tasks may not make distinguishable changes to the entity even though they
     * succeeded (because the entity may already be in the goal state). In this
     * case the state of this flag can be used to know if the entity was changed
     * or not as a result of this task. Entities must return a non-null value in
     * this property if they support it. The following rule describes the
     * possible values of this property and should be used only for tasks which
     * have the property set:
     * - if #state = success then changeTag is "1"
     * - if #state = error then changeTag must be "0" - if #state = queued or
     * #state = running then changeTag must be null
     */
    private String changeTag;

    /**
     * Key of the parent task, if the task was created within the scope of
     * another one.
     */
    private String parentTaskKey;

    /**
     * Key of the root task which forms the entire task hierarchy. If a task has
     * the parentTaskKey field set to null, then the value of this field in that
     * task must be set to that task's key.
     */
    private String rootTaskKey;

    /**
     * ID of the activation for which this task was created
     */
    private String activationId;

    /**
     * The default constructor for this class.
     */
    public TaskInfoImpl() { }

    /**
     * Parameterized constructor for this class.
     * 
     * This allows setting the properties of this instance in compact syntax.
     * 
     * @param key - initial value for property #key
     * @param task - initial value for property #task
     * @param description - initial value for property #description
     * @param name - initial value for property #name
     * @param descriptionId - initial value for property #descriptionId
     * @param entity - initial value for property #entity
     * @param entityName - initial value for property #entityName
     * @param locked - initial value for property #locked
     * @param state - initial value for property #state
     * @param cancelled - initial value for property #cancelled
     * @param cancelable - initial value for property #cancelable
     * @param error - initial value for property #error
     * @param result - initial value for property #result
     * @param progress - initial value for property #progress
     * @param reason - initial value for property #reason
     * @param queueTime - initial value for property #queueTime
     * @param startTime - initial value for property #startTime
     * @param completeTime - initial value for property #completeTime
     * @param eventChainId - initial value for property #eventChainId
     * @param changeTag - initial value for property #changeTag
     * @param parentTaskKey - initial value for property #parentTaskKey
     * @param rootTaskKey - initial value for property #rootTaskKey
     * @param activationId - initial value for property #activationId
     */
    public TaskInfoImpl(String key,
            ManagedObjectReference task,
            LocalizableMessage description,
            MethodName name,
            String descriptionId,
            ManagedObjectReference entity,
            String entityName,
            ManagedObjectReference[] locked,
            State state,
            boolean cancelled,
            boolean cancelable,
            Exception error,
            Object result,
            Integer progress,
            TaskReason reason,
            Calendar queueTime,
            Calendar startTime,
            Calendar completeTime,
            int eventChainId,
            String changeTag,
            String parentTaskKey,
            String rootTaskKey,
            String activationId) {
        // Every argument is stored as given, with no null check and no check against the other
        // arguments. A caller can therefore build an instance that breaks the rules in the field
        // comments, such as cancelled true while state is running. Keeping state, cancelled,
        // cancelable, error, completeTime and changeTag consistent is the caller's job.
        this.key = key;
        this.task = task;
        this.description = description;
        this.name = name;
        this.descriptionId = descriptionId;
        this.entity = entity;
        this.entityName = entityName;
        // The array reference itself is kept, not a copy, so later writes to the caller's array
        // show up in this object and in toString. A null array and an empty array are different
        // values and print differently.
        this.locked = locked;
        // state may be null here, and toString then prints "state = null".
        this.state = state;
        this.cancelled = cancelled;
        this.cancelable = cancelable;
        this.error = error;
        this.result = result;
        // progress is a boxed Integer, so null (not reported) is distinct from -1 (unknown) and
        // from 0. Nothing here limits it to the range -1 to 100.
        this.progress = progress;
        this.reason = reason;
        // The three Calendar objects are kept by reference, so changing a passed Calendar after
        // construction changes the times this task reports.
        this.queueTime = queueTime;
        this.startTime = startTime;
        this.completeTime = completeTime;
        // eventChainId is a primitive int. With the default constructor it stays 0 until set, so 0
        // cannot tell "unset" apart from a real id.
        this.eventChainId = eventChainId;
        this.changeTag = changeTag;
        this.parentTaskKey = parentTaskKey;
        // For a root task (parentTaskKey null), the caller must pass the task's own key here; the
        // constructor does not fill it in.
        this.rootTaskKey = rootTaskKey;
        this.activationId = activationId;
    }

    /**
     * Gets Identifies this task instance.
     * 
     * @return current value for #key
     */
    @Override
    public String getKey() {
        return this.key;
    }

    /**
     * Sets Identifies this task instance.
     * 
     * @param key - new value for #key
     */
    @Override
    public void setKey(final String key) {
        this.key = key;
    }

    /**
     * Gets Reference to the Task managed object. Provides access to generic
     * task properties, such as state and error, and exposes a cancel operation.
     * Clients cache Task managed objects that correspond to long running
     * asynchronous operations initiated within the server. Clients can
     * management these long running asynchronous operations using these Task
     * managed objects.
     * 
     * @return current value for #task
     */
    @Override
    public ManagedObjectReference getTask() {
        return this.task;
    }

    /**
     * Sets Reference to the Task managed object. Provides access to generic
     * task properties, such as state and error, and exposes a cancel operation.
     * Clients cache Task managed objects that correspond to long running
     * asynchronous operations initiated within the server. Clients can
     * management these long running asynchronous operations using these Task
     * managed objects.
     * 
     * @param task - new value for #task
     */
    @Override
    public void setTask(final ManagedObjectReference task) {
        this.task = task;
    }

    /**
     * Gets Description of the work performed by this task. This should be a
     * non-localized, non-translated English description of the work performed
     * by the task. Instances of this task should have the same description.
     * Peculiarities of an individual task instance should be recorded in the
     * fields of that instance.
     * 
     * @return current value for #description
     */
    @Override
    public LocalizableMessage getDescription() {
        return this.description;
    }

    /**
     * Sets Description of the work performed by this task. This should be a
     * non-localized, non-translated English description of the work performed
     * by the task. Instances of this task should have the same description.
     * Peculiarities of an individual task instance should be recorded in the
     * fields of that instance.
     * 
     * @param description - new value for #description
     */
    @Override
    public void setDescription(final LocalizableMessage description) {
        this.description = description;
    }

    /**
     * Gets The name of the operation that initiated this task (e.g.
     * VirtualMachine PowerOff). This property will be null if it was not
     * initiated by any operation. Instances of this task should have the same
     * name.
     * 
     * @return current value for #name
     */
    @Override
    public MethodName getName() {
        return this.name;
    }

    /**
     * Sets The name of the operation that initiated this task (e.g.
     * VirtualMachine PowerOff). This property will be null if it was not
     * initiated by any operation. Instances of this task should have the same
     * name.
     * 
     * @param name - new value for #name
     */
    @Override
    public void setName(final MethodName name) {
        this.name = name;
    }

    /**
     * Gets The string identifier of the descriptor of this task. The
     * descriptionId is computed by concatenating name and state, separated by a
     * '.'. Instances of this task should have the same descriptionId. Example
     * 
     * VirtualMachine.powerOff.success
     * 
     * @return current value for #descriptionId
     */
    @Override
    public String getDescriptionId() {
        return this.descriptionId;
    }

    /**
     * Sets The string identifier of the descriptor of this task. The
     * descriptionId is computed by concatenating name and state, separated by a
     * '.'. Instances of this task should have the same descriptionId. Example
     * 
     * VirtualMachine.powerOff.success
     * 
     * @param descriptionId - new value for #descriptionId
     */
    @Override
    public void setDescriptionId(final String descriptionId) {
        this.descriptionId = descriptionId;
    }

    /**
     * Gets ManagedEntity that is primarily involved in this task. The datatype
     * of this property is ManagedObjectReference to accommodate cases when the
     * reference may not be statically typed by the property. This can happen if
     * the ManagedEntity does not have statically typed references to this
     * object. For example, OvfManager which is not possible to reference
     * statically.
     * 
     * @return current value for #entity
     */
    @Override
    public ManagedObjectReference getEntity() {
        return this.entity;
    }

    /**
     * Sets ManagedEntity that is primarily involved in this task. The datatype
     * of this property is ManagedObjectReference to accommodate cases when the
     * reference may not be statically typed by the property. This can happen if
     * the ManagedEntity does not have statically typed references to this
     * object. For example, OvfManager which is not possible to reference
     * statically.
     * 
     * @param entity - new value for #entity
     */
    @Override
    public void setEntity(final ManagedObjectReference entity) {
        this.entity = entity;
    }

    /**
     * Gets The name of the ManagedEntity that is primarily involved in this
     * operation. This name can be overridden in subclasses to reflect the
     * actual name of the entity even if it was renamed while task was in
     * progress, for example: VM, Host. Base class ManagedEntity does not have
     * this property and in most cases it will have the same value as
     * entity.name above although there is no assurance of that.
     * 
     * @return current value for #entityName
     */
    @Override
    public String getEntityName() {
        return this.entityName;
    }

    /**
     * Sets The name of the ManagedEntity that is primarily involved in this
     * operation. This name can be overridden in subclasses to reflect the
     * actual name of the entity even if it was renamed while task was in
     * progress, for example: VM, Host. Base class ManagedEntity does not have
     * this property and in most cases it will have the same value as
     * entity.name above although there is no assurance of that.
     * 
     * @param entityName - new value for #entityName
     */
    @Override
    public void setEntityName(final String entityName) {
        this.entityName = entityName;
    }

    /**
     * Gets List of ManagedEntities locked by this task
     * 
     * @return current value for #locked
     */
    @Override
    public ManagedObjectReference[] getLocked() {
        // Returns the stored array itself, so a caller that writes into it changes this object.
        return this.locked;
    }

    /**
     * Sets List of ManagedEntities locked by this task
     * 
     * @param locked - new value for #locked
     */
    @Override
    public void setLocked(final ManagedObjectReference[] locked) {
        // Keeps the caller's array without copying it, the same sharing as in the constructor.
        this.locked = locked;
    }

    /**
     * Gets The state the task is in.
     * 
     * @return current value for #state
     */
    @Override
    public TaskInfo.State getState() {
        return this.state;
    }

    /**
     * Sets The state the task is in.
     * 
     * @param state - new value for #state
     */
    @Override
    public void setState(final TaskInfo.State state) {
        // Changing state does not touch cancelled, cancelable, error, progress, completeTime or
        // changeTag. Callers moving a task to success or error must update those as well.
        this.state = state;
    }

    /**
     * Gets Flag to indicate whether or not the task was canceled by the user.
     * This flag can be true for only tasks whose state
     * is #TaskInfo.State.queued; for all other tasks it must be false.
     * 
     * @return current value for #cancelled
     */
    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }

    /**
     * Sets Flag to indicate whether or not the task was canceled by the user.
     * This flag can be true for only tasks whose state
     * is #TaskInfo.State.queued; for all other tasks it must be false.
     * 
     * @param cancelled - new value for #cancelled
     */
    @Override
    public void setCancelled(final boolean cancelled) {
        // Stored whatever the current state is; the queued-only rule is not checked here.
        this.cancelled = cancelled;
    }

    /**
     * Gets Flag to indicate whether or not the task can be canceled. This flag
     * can be true for only tasks whose state is #TaskInfo.State.queued or
     * #TaskInfo.State.running; for all other tasks it must be false.
     * 
     * @return current value for #cancelable
     */
    @Override
    public boolean isCancelable() {
        return this.cancelable;
    }

    /**
     * Sets Flag to indicate whether or not the task can be canceled. This flag
     * can be true for only tasks whose state is #TaskInfo.State.queued or
     * #TaskInfo.State.running; for all other tasks it must be false.
     * 
     * @param cancelable - new value for #cancelable
     */
    @Override
    public void setCancelable(final boolean cancelable) {
        // Not checked against state either. Callers must clear it once the task leaves queued or
        // running.
        this.cancelable = cancelable;
    }

    /**
     * Gets Fault that caused this task to fail. If set, then #state is set to
     * error.
     * 
     * @return current value for #error
     */
    @Override
    public Exception getError() {
        return this.error;
    }

    /**
     * Sets Fault that caused this task to fail. If set, then #state is set to
     * error.
     * 
     * @param error - new value for #error
     */
    @Override
    public void setError(final Exception error) {
        // Setting error does not switch state to error; only the reference is stored.
        this.error = error;
    }

    /**
     * Gets Result of the task's execution. The type of this object is
     * determined by the return type (including faults) of the operation
     * executed by this task.
     * 
     * @return current value for #result
     */
    @Override
    public Object getResult() {
        return this.result;
    }

    /**
     * Sets Result of the task's execution. The type of this object is
     * determined by the return type (including faults) of the operation
     * executed by this task.
     * 
     * @param result - new value for #result
     */
    @Override
    public void setResult(final Object result) {
        // Typed as Object because the result type depends on the operation, so readers must cast
        // to the type that operation returns.
        this.result = result;
    }

    /**
     * Gets Completion percentage for this task. Valid values are 0-100. A value
     * of -1 may be set when the progress is unknown or not applicable, for
     * example if #state = success.
     * 
     * @return current value for #progress
     */
    @Override
    public Integer getProgress() {
        return this.progress;
    }

    /**
     * Sets Completion percentage for this task. Valid values are 0-100. A value
     * of -1 may be set when the progress is unknown or not applicable, for
     * example if #state = success.
     * 
     * @param progress - new value for #progress
     */
    @Override
    public void setProgress(final Integer progress) {
        // No range check is made, so values outside -1 to 100, and null, are stored as given.
        this.progress = progress;
    }

    /**
     * Gets The reason why this task was initiated. This is set by the
     * originator of the task. Tasks that are caused by user actions must have a
     * TaskReasonUser specified for this property. The originator of the task
     * must ensure that this property is always set.
     * 
     * @return current value for #reason
     */
    @Override
    public TaskReason getReason() {
        return this.reason;
    }

    /**
     * Sets The reason why this task was initiated. This is set by the
     * originator of the task. Tasks that are caused by user actions must have a
     * TaskReasonUser specified for this property. The originator of the task
     * must ensure that this property is always set.
     * 
     * @param reason - new value for #reason
     */
    @Override
    public void setReason(final TaskReason reason) {
        this.reason = reason;
    }

    /**
     * Gets The time that this task was queued.
     * 
     * @return current value for #queueTime
     */
    @Override
    public Calendar getQueueTime() {
        return this.queueTime;
    }

    /**
     * Sets The time that this task was queued.
     * 
     * @param queueTime - new value for #queueTime
     */
    @Override
    public void setQueueTime(final Calendar queueTime) {
        this.queueTime = queueTime;
    }

    /**
     * Gets The time that this task started running.
     * 
     * @return current value for #startTime
     */
    @Override
    public Calendar getStartTime() {
        return this.startTime;
    }

    /**
     * Sets The time that this task started running.
     * 
     * @param startTime - new value for #startTime
     */
    @Override
    public void setStartTime(final Calendar startTime) {
        this.startTime = startTime;
    }

    /**
     * Gets The time that this task finished. This property is set only if the
     * task has completed, successfully(#state = success) or not (#state =
     * error).
     * 
     * @return current value for #completeTime
     */
    @Override
    public Calendar getCompleteTime() {
        return this.completeTime;
    }

    /**
     * Sets The time that this task finished. This property is set only if the
     * task has completed, successfully(#state = success) or not (#state =
     * error).
     * 
     * @param completeTime - new value for #completeTime
     */
    @Override
    public void setCompleteTime(final Calendar completeTime) {
        // Not checked against state. Callers set it only when the task reaches success or error.
        this.completeTime = completeTime;
    }

    /**
     * Gets Groups together events that are initiated by the same cause.
     * 
     * @return current value for #eventChainId
     */
    @Override
    public int getEventChainId() {
        return this.eventChainId;
    }

    /**
     * Sets Groups together events that are initiated by the same cause.
     * 
     * @param eventChainId - new value for #eventChainId
     */
    @Override
    public void setEventChainId(final int eventChainId) {
        this.eventChainId = eventChainId;
    }

    /**
     * Gets Tells the client if the entity changed as a result of this task.
     * Some tasks may not make distinguishable changes to the entity even though
     * they succeeded (because the entity may already be in the goal state). In
     * this case the state of this flag can be used to know if the entity was
     * changed or not as a result of this task. Entities must return a non-null
     * value in this property if they support it. The following rule
     * describes the possible values of this property and should be used only
     * for tasks which have the property set:
     * - if #state = success then changeTag is "1" 
     * -if #state = error then changeTag must be "0" 
     * - if #state = queued or #state = running then changeTag must be null
     * 
     * @return current value for #changeTag
     */
    @Override
    public String getChangeTag() {
        return this.changeTag;
    }

    /**
     * Sets Tells the client if the entity changed as a result of this task.
     * Some tasks may not make distinguishable changes to the entity even though
     * they succeeded (because the entity may already be in the goal state). In
     * this case the state of this flag can be used to know if the entity was
     * changed or not as a result of this task. Entities must return a non-null
     * value in this property if they support it. The following rule
     * describes the possible values of this property and should be used only
     * for tasks which have the property set:
     * - if #state = success then changeTag is "1" 
     * -if #state = error then changeTag must be "0" 
     * - if #state = queued or #state = running then changeTag must be null
     * 
     * @param changeTag - new value for #changeTag
     */
    @Override
    public void setChangeTag(final String changeTag) {
        // Stored verbatim. "1", "0" and null carry meaning per state, but any other string is kept
        // too.
        this.changeTag = changeTag;
    }

    /**
     * Gets Key of the parent task, if the task was created within the scope of
     * another one.
     * 
     * @return current value for #parentTaskKey
     */
    @Override
    public String getParentTaskKey() {
        return this.parentTaskKey;
    }

    /**
     * Sets Key of the parent task, if the task was created within the scope of
     * another one.
     * 
     * @param parentTaskKey - new value for #parentTaskKey
     */
    @Override
    public void setParentTaskKey(final String parentTaskKey) {
        this.parentTaskKey = parentTaskKey;
    }

    /**
     * Gets Key of the root task which forms the entire task hierarchy. If a
     * task has the parentTaskKey field set to null, then the value of this
     * field in that task must be set to that task's key.
     * 
     * @return current value for #rootTaskKey
     */
    @Override
    public String getRootTaskKey() {
        return this.rootTaskKey;
    }

    /**
     * Sets Key of the root task which forms the entire task hierarchy. If a
     * task has the parentTaskKey field set to null, then the value of this
     * field in that task must be set to that task's key.
     * 
     * @param rootTaskKey - new value for #rootTaskKey
     */
    @Override
    public void setRootTaskKey(final String rootTaskKey) {
        // Nothing derives this from key or parentTaskKey. For a root task the caller sets it equal
        // to key.
        this.rootTaskKey = rootTaskKey;
    }

    /**
     * Gets ID of the activation for which this task was created
     * 
     * @return current value for #activationId
     */
    @Override
    public String getActivationId() {
        return this.activationId;
    }

    /**
     * Sets ID of the activation for which this task was created
     * 
     * @param activationId - new value for #activationId
     */
    @Override
    public void setActivationId(final String activationId) {
        this.activationId = activationId;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // 1000 is only the starting capacity; the builder grows past it when nested values are
        // long.
        StringBuilder objString = new StringBuilder(1000);
        objString.append("(vim.TaskInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        // The header and the dynamic-property block use the same layout in every type here. A
        // format change has to be repeated in each toString.
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints "null". An empty array prints the opening tag followed directly by a
        // bare "]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // "" + element turns a null element into the text "null" instead of throwing.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The comma goes after every element but the last, so three elements give two
                // commas and no trailing one.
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
        objString.append("key = ");
        // append(Object) writes "null" for a null value, so plain values need no explicit check.
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("task = ");
        // Nested objects pass through StringUtil.indent so their multi-line output lines up under
        // this field; a null one is written directly as "null".
        if (getTask() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getTask(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("description = ");
        if (getDescription() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDescription(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("descriptionId = ");
        objString.append(getDescriptionId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("entity = ");
        if (getEntity() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("entityName = ");
        objString.append(getEntityName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("locked = ");
        if (getLocked() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.ManagedEntity) [\n");
            for (int i = 0; i < getLocked().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getLocked()[i], true));
                if (i < getLocked().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("state = ");
        objString.append(getState());
        objString.append(",\n");
        objString.append("   ");
        objString.append("cancelled = ");
        // Primitive fields such as the two flags and eventChainId always print as true, false or a
        // number, never as null.
        objString.append(isCancelled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("cancelable = ");
        objString.append(isCancelable());
        objString.append(",\n");
        objString.append("   ");
        objString.append("error = ");
        if (getError() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getError(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("result = ");
        if (getResult() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getResult(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("progress = ");
        objString.append(getProgress());
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        if (getReason() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getReason(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("queueTime = ");
        // Calendar values print through Calendar.toString, which is a long field dump rather than
        // a formatted date.
        objString.append(getQueueTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("startTime = ");
        objString.append(getStartTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("completeTime = ");
        objString.append(getCompleteTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("eventChainId = ");
        objString.append(getEventChainId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(getChangeTag());
        objString.append(",\n");
        objString.append("   ");
        objString.append("parentTaskKey = ");
        objString.append(getParentTaskKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("rootTaskKey = ");
        objString.append(getRootTaskKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("activationId = ");
        objString.append(getActivationId());
        // The last field closes with "\n}" instead of ",\n", so no trailing comma follows it.
        objString.append("\n}");
        return objString.toString();
    }

    /**
     * Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

}
