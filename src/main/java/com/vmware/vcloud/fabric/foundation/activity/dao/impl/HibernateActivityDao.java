package com.vmware.vcloud.fabric.foundation.activity.dao.impl;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityDao;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.executors.PersistentActivityExecutionState;
import com.vmware.vcloud.activity.persistence.ActivityService;
import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.common.activity.ActivityEntry;
import com.vmware.vcloud.common.activity.ActivitySearchService;
import com.vmware.vcloud.common.model.ActivityModel;
import com.vmware.vcloud.common.model.ActivityParameters;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.fabric.foundation.activity.executors.PersistableActivityExecutionState;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.ResultTransformer;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Implementation of the {@link ActivityDao} interface using Hibernate and its Criteria facility to marshal the
 * {@link ActivityModel} to and from the data store. Note that this class uses a {@link ConversationFactoryInterface}
 * to create connections to the database.
 */
public class HibernateActivityDao implements ActivityDao, ActivityService, ActivitySearchService {


    /**
     * Set by Spring injection when the no-argument constructor is used; the other constructor
     * assigns it directly. Every method dereferences it, so until it is set each call throws
     * NullPointerException.
     */
    @Autowired
    private ConversationFactoryInterface conversationFactory;

    public HibernateActivityDao() {
    }

    /**
     * Constructs a new {@link HibernateActivityDao} with the specified {@link ConversationFactoryInterface}.
     *
     * @param conversationFactory the {@link ConversationFactoryInterface} used to marshall the {@link ActivityModel}
     *        to and from the data store.
     */
    public HibernateActivityDao(ConversationFactoryInterface conversationFactory) {
        this.conversationFactory = conversationFactory;
    }


    @Override
    public List<Entry> findByFrameworkToken(final String frameworkToken) {
        // Runs in its own isolated conversation and returns lightweight entries, not full
        // ActivityModel objects. A token that matches nothing gives an empty list.
        return conversationFactory.executeIsolated(new RunnableContext<List<Entry>>() {
            @Override
            public List<Entry> run() {
                Criteria criteria = createCriteria();


                // Only two columns are selected, so each row is an Object[] whose order follows
                // the add calls: index 0 is activityName and index 1 is handle. transformTuple
                // relies on that order.
                ProjectionList projectionList = Projections.projectionList();
                projectionList.add(Projections.property("activityName"));
                projectionList.add(Projections.property("handle"));
                criteria.setProjection(projectionList);
                criteria.add(Restrictions.eq("frameworkToken", frameworkToken));

                // Turns each projected row into an Entry. transformList returns the list
                // unchanged.
                criteria.setResultTransformer(new ResultTransformer() {

                    private static final long serialVersionUID = 1L;

                    @Override
                    public List transformList(List results) {
                        return results;
                    }


                    @Override
                    public Object transformTuple(Object[] row, String[] aliases) {
                        // Both columns must be non-null here; a null value makes toString throw
                        // NullPointerException.
                        final String activityName = row[0].toString();
                        // The stored handle is turned into a URI by going through its string form.
                        final URI handle = BaseObjectId.from(row[1].toString()).toURI();
                        // The values are captured when the row is read, so each Entry is a fixed
                        // snapshot of that row.
                        return new Entry() {
                            @Override
                            public String getActivityName() {
                                return activityName;
                            }


                            @Override
                            public URI getHandle() {
                                return handle;
                            }


                            @Override
                            public String toString() {
                                return "activityName=" + activityName + ", handle=" + handle;
                            }
                        };
                    }
                });
                // The unchecked assignment holds because the transformer above makes every element
                // an Entry.
                List<Entry> results = criteria.list();
                return results;
            }
        });
    }



    /**
     * The activities stored under the framework token that the framework's prefix and the cell
     * token make (see FrameworkTokenFactory).
     */
    @Override
    public Collection<ActivityEntry> findActivitiesToResume(String frameworkToken, String cellToken) {
        List<ActivityEntry> activities = new ArrayList<ActivityEntry>();
        for (final Entry entry : findByFrameworkToken(frameworkToken + cellToken)) {
            activities.add(new ActivityEntry() {
                @Override
                public String getActivityName() {
                    return entry.getActivityName();
                }

                @Override
                public URI getClientURI() {
                    return entry.getHandle();
                }
            });
        }
        return activities;
    }

    public <T> PersistentActivityExecutionState<T> insert(final Activity<T> activity,
                                                final ActivityExecutionState<T> activityExecutionState,
                                                final String frameworkToken) {

        // Sets the activity's class loader as the context loader while persistence work runs, so
        // classes resolved through the context loader come from the activity's loader. The finally
        // block below always restores the previous loader, even on exception.
        ClassLoader oldThreadContextClassLoader = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(activity.getClass().getClassLoader());

        try {
            return conversationFactory.executeIsolated(new RunnableContext<PersistentActivityExecutionState<T>>() {
                @Override
                public PersistentActivityExecutionState<T> run() {
                    // A transaction is opened here. The finally below rolls it back if it is still
                    // active, so an exception or the early return leaves nothing saved.
                    Conversation conversation = conversationFactory.getConversation();
                    conversation.beginTransaction();
                    try {
                        // Lookup is by handle plus activity class name. An existing row (an activity
                        // resumed) is wrapped and returned, now recorded under this framework token,
                        // so a repeated insert for the same handle never creates a duplicate.
                        ActivityModel activityModel = internalFindByHandleAndName(BaseObjectId.from(activityExecutionState.getClientURI()), activity.getClass().getName());
                        if (activityModel != null) {
                            activityModel.setFrameworkToken(frameworkToken);
                            conversation.commitTransaction();
                            return new PersistableActivityExecutionState<T>(activity, activityExecutionState, HibernateActivityDao.this, activityModel);
                        }

                        activityModel = new ActivityModel();
                        activityModel.setFrameworkToken(frameworkToken);
                        activityModel.setActivityName(activity.getClass().getName());
                        activityModel.setCurrentPhaseName(activityExecutionState.getCurrentPhase());
                        activityModel.setHandle(BaseObjectId.from(activityExecutionState.getClientURI()));
                        activityModel.setCancelRequested(activityExecutionState.isCancelRequested());
                        activityModel.setCancelable(activity.isCancelable());

                        // The link is set on both sides before save, so the parameters are stored
                        // together with their owning activity.
                        ActivityParameters ap = new ActivityParameters();
                        ap.setParameters(activityExecutionState.getParameters().getParameterMap());
                        activityModel.setParameters(ap);
                        ap.setActivity(activityModel);

                        conversation.save(activityModel);
                        conversation.commitTransaction();

                        return new PersistableActivityExecutionState<T>(activity, activityExecutionState, HibernateActivityDao.this, activityModel);
                    } finally {
                        conversation.rollBackTransactionIfActive();
                    }
                }
            });
        } finally {
            Thread.currentThread().setContextClassLoader(oldThreadContextClassLoader);
        }
    }

    /**
     * Deletes the stored row for this handle and activity class once the activity finishes. A row
     * is expected to exist.
     */
    public <T> void completeActivity(final Activity<T> activity, final ActivityExecutionState<T> activityState) {
        ClassLoader oldThreadContextClassLoader = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(activity.getClass().getClassLoader());

        try {
            conversationFactory.executeIsolated(new RunnableContext<Void>() {
                @Override
                public Void run() {
                    Conversation conversation = conversationFactory.getConversation();
                    conversation.beginTransaction();
                    try {
                        ActivityModel reloadedActivityModel = internalFindByHandleAndName(BaseObjectId.from(activityState.getClientURI()), activity.getClass().getName());
                        conversation.delete(reloadedActivityModel);
                        conversation.commitTransaction();
                    } finally {
                        conversation.rollBackTransactionIfActive();
                    }
                    return null;
                }
            });
        } finally {
            Thread.currentThread().setContextClassLoader(oldThreadContextClassLoader);
        }
    }

    /**
     * Removes the stored row of an activity whose submission was rejected; there may be none.
     */
    @Override
    public <T> void delete(final Activity<T> activity, final ActivityExecutionState<T> activityState,
                           final String frameworkToken) {
        conversationFactory.executeIsolated(new RunnableContext<Void>() {
            @Override
            public Void run() {
                Conversation conversation = conversationFactory.getConversation();
                conversation.beginTransaction();
                try {
                    ActivityModel activityModel = internalFindByHandleAndName(BaseObjectId.from(activityState.getClientURI()), activity.getClass().getName());
                    if (activityModel != null) {
                        conversation.delete(activityModel);
                    }
                    conversation.commitTransaction();
                } finally {
                    conversation.rollBackTransactionIfActive();
                }
                return null;
            }
        });
    }

    /**
     * The context loader comes from the next phase's class rather than the activity's.
     */
    @Override
    public <T> void completeActivityPhase(final Activity<T> activity,
                                          final String currentPhase,
                                          final ActivityExecutionState<T> activityState,
                                          final Class<? extends ActivityPhase> nextPhase) {

        ClassLoader oldThreadContextClassLoader = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(nextPhase.getClassLoader());
        try {
            conversationFactory.executeIsolated(new RunnableContext<Void>() {
                @Override
                public Void run() {
                    Conversation conversation = conversationFactory.getConversation();
                    conversation.beginTransaction();
                    try {
                        ActivityModel reloadedActivityModel = internalFindByHandleAndName(BaseObjectId.from(activityState.getClientURI()), activity.getClass().getName());
                        // The reloaded entity is changed in place without an explicit save; the
                        // commit writes the changes through Hibernate's change tracking on the
                        // loaded object.
                        updateCoreActivityStateData(activityState, reloadedActivityModel);
                        conversation.commitTransaction();
                    } finally {
                        conversation.rollBackTransactionIfActive();
                    }
                    return null;
                }
            });
        } finally {
            Thread.currentThread().setContextClassLoader(oldThreadContextClassLoader);
        }
    }

    /**
     * Create a new {@link Criteria} for this repository
     *
     * @return the newly created {@link Criteria}
     */
    private Criteria createCriteria() {
        // The criteria is bound to the current conversation, so callers must already be inside an
        // isolated conversation.
        return conversationFactory.getConversation().createCriteria(ActivityModel.class);
    }

    /**
     * Finds the {@link ActivityModel} identified by the specified handle and activityName.
     *
     * @param handle the handle of the {@link ActivityModel} to be retrieved from the data store.
     * @param activityName the activityName of the {@link ActivityModel} to be retrieved from the data store.
     * @return the {@link ActivityModel} matching the specified handle or <code>null</code> if none matches.
     */
    private ActivityModel findByHandleAndName(final BaseObjectId handle, final String activityName) {
        // Opens its own isolated conversation, even when called from within another one.
        return conversationFactory.executeIsolated(new RunnableContext<ActivityModel>() {
            @Override
            public ActivityModel run() {
                return internalFindByHandleAndName(handle, activityName);
            }
        });
    }

    /**
     * Merge core state information to {@link ActivityModel}.
     * This method is expected to be called within a transaction which ensures that
     * the set of updates will either get applied all or nothing.
     *
     * @param activityState the ActivityExecutionState we're writing to the data store
     * @param activityModel the object we're saving to
     */
    private <T> void updateCoreActivityStateData(ActivityExecutionState<T> activityState, ActivityModel activityModel) {
        activityModel.setCancelRequested(activityState.isCancelRequested());
        activityModel.setCurrentPhaseName(activityState.getCurrentPhase());
        // Stored parameters are copied first, then the state's parameters overwrite them on equal
        // keys. For example, stored {a=1, b=2} merged with state {b=3} gives {a=1, b=3}. A key
        // missing from the state is kept, so entries are never removed through this path.
        Map<String, Object> newParameters = new HashMap<String, Object>();
        newParameters.putAll(activityModel.getParameters().getParameters());
        newParameters.putAll(activityState.getParameters().getParameterMap());

        activityModel.getParameters().setParameters(newParameters);
    }

    /**
     * Internal method used to find the {@link ActivityModel} identified by the specified handle and activityName.
     *
     * @param handle the handle of the {@link ActivityModel} to be retrieved from the data store.
     * @param activityName the activityName of the {@link ActivityModel} to be retrieved from the data store.
     *
     * @return the {@link ActivityModel} matching the specified handle or <code>null</code> if none matches.
     */
    private ActivityModel internalFindByHandleAndName(BaseObjectId handle, String activityName) {
        Criteria criteria = createCriteria();
        criteria.add(Restrictions.eq("activityName", activityName));
        criteria.add(Restrictions.eq("handle", handle));
        // Returns null when nothing matches. Hibernate throws if more than one row matches.
        return (ActivityModel) criteria.uniqueResult();
    }


}
