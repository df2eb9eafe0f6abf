package com.vmware.vcloud.common.cmt;

import com.vmware.vcloud.common.model.ConfigModel;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * A Hibernate-based command that reads and writes the installation's settings in the database
 * (model {@link ConfigModel}, which the command maps), in the session bound to the calling thread
 * and its open transaction.
 */
public abstract class AbstractConfigAwareToolCommand extends HibernateBasedToolCommand {

   private static final String CATEGORY = "vcloud";

   /**
    * @return the value of the setting, or null if it is not set
    */
   protected final String doQuery(String name) {
      ConfigModel setting = find(getSessionFactory().getCurrentSession(), name);
      return setting == null ? null : setting.getValue();
   }

   /**
    * Sets the setting, adding it to category "vcloud" if it is not set.
    */
   protected final void doUpdate(String name, String value) {
      Session session = getSessionFactory().getCurrentSession();
      ConfigModel setting = find(session, name);
      if (setting == null) {
         session.save(new ConfigModel(CATEGORY, name, value));
      } else {
         setting.setValue(value);
      }
   }

   private static ConfigModel find(Session session, String name) {
      return (ConfigModel) session.createCriteria(ConfigModel.class).add(Restrictions.eq("name", name)).uniqueResult();
   }
}
