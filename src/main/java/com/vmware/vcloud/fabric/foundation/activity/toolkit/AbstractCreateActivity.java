/*
 * Create activities whose result is a URI start with a fixed phase that writes an entity record
 * for the client and stores the record's entity ID in the activity parameters. After that it hands
 * control to a phase class chosen by the subclass. The constructor rejects a null follow-on phase,
 * and getInitialPhase is final, so every subclass passes through the record step first.
 */
package com.vmware.vcloud.fabric.foundation.activity.toolkit;

import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ActivityEntityRecordDao;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractCreateActivity extends AbstractActivity<URI> {
  /**
   * Required injection that shadows the optional DAO in AbstractActivity; only the create phase
   * here uses it.
   */
  @Autowired private ActivityEntityRecordDao activityEntityRecordDao;

  /**
   * Phase entered once the entity record exists; never null after construction.
   */
  private final Class<? extends AbstractToolkitActivity.BasePhase> postEntityRecordCreatePhase;

  protected AbstractCreateActivity(final Class<? extends AbstractToolkitActivity.BasePhase> postEntityRecordCreatePhase) {
    this(postEntityRecordCreatePhase, false);
  }

  protected AbstractCreateActivity(
      final Class<? extends AbstractToolkitActivity.BasePhase> postEntityRecordCreatePhase, final boolean cancelable) {
    super(cancelable);
    {
      // Failing here at construction keeps a missing phase class from surfacing only when the
      // first phase finishes.
      if (postEntityRecordCreatePhase == null) {
        throw new NullPointerException("postEntityRecordCreatePhase");
      }
      this.postEntityRecordCreatePhase = postEntityRecordCreatePhase;
    }
  }

  @Override
  protected final Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
    return IdempotentEntityCreateBasePhase.class;
  }

  private class IdempotentEntityCreateBasePhase extends AbstractToolkitActivity.BasePhase {
    private IdempotentEntityCreateBasePhase() {
      super(AbstractCreateActivity.this);
    }

    @Override
    public final ActivityPhase invoke() {
      {
        final URI entityId;
        // If the caller already supplied an entity ID parameter, the record is created with that
        // ID; the value is cast to URI, so any other type throws ClassCastException. Otherwise the
        // DAO chooses the ID.
        if (AbstractCreateActivity.this.getActivityExecutionState()
            .getParameters()
            .getParameterMap().containsKey("com.vmware.activityEntityRecord.EntityId")) {
          entityId =
              activityEntityRecordDao.createEntityRecord(
                  AbstractCreateActivity.this.getActivityExecutionState().getClientURI(),
                  (URI)
                      AbstractCreateActivity.this.getActivityExecutionState()
                          .getParameters()
                          .getParameter("com.vmware.activityEntityRecord.EntityId"),
                  AbstractCreateActivity.this.getClass().getName());
        } else {
          entityId =
              activityEntityRecordDao.createEntityRecord(
                  AbstractCreateActivity.this.getActivityExecutionState().getClientURI(),
                  AbstractCreateActivity.this.getClass().getName());
        }
        // The ID is written back under the same key, so later phases can read it, and a rerun of
        // this phase finds the key present and passes the same ID again.
        AbstractCreateActivity.this.getActivityExecutionState()
            .getParameters()
            .setParameter("com.vmware.activityEntityRecord.EntityId", entityId);
      }

      return nextPhase(AbstractCreateActivity.this.postEntityRecordCreatePhase);
    }
  }
}
