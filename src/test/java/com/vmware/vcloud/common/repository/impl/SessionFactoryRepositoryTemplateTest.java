/*
 * Builds a Hibernate session factory over a PostgreSQL database with one annotated entity. It runs
 * the repository template's save, find by id, find by criteria and delete against it in a single
 * pass. The schema is created when the factory is built and dropped when it closes, so each run
 * starts with an empty table. The entity's id is filled by a BaseObjectId generator and stored
 * through a custom Hibernate type.
 */
package com.vmware.vcloud.common.repository.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.repository.RepositoryTemplate;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.SessionFactory;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;
import org.hibernate.cfg.Configuration;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The repository template saves, finds and deletes a model whose id is a {@link BaseObjectId},
 * on the PostgreSQL database named by the system properties test.db.url, test.db.user and
 * test.db.password (by default the database vcloud_test of user vcloud on this machine).
 */
public class SessionFactoryRepositoryTemplateTest {

   /**
    * Minimal entity with a table of its own; name gives the criteria query a column to match on.
    */
   @Entity
   @Table(name = "repository_template_test")
   public static class NamedModel {

      /**
       * The generator fills the id on save, so a new model has none; the custom type maps the id
       * to and from its column.
       */
      @Id
      @GenericGenerator(name = "baseObjectIdGenerator",
            strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
      @GeneratedValue(generator = "baseObjectIdGenerator")
      @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
      private BaseObjectId id;

      private String name;

      public BaseObjectId getId() {
         return id;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }
   }

   private static SessionFactory sessionFactory;

   @BeforeClass
   public static void openDatabase() {
      // create-drop builds the table when the factory is made and drops it on close; each
      // connection setting falls back to its default when its system property is unset.
      sessionFactory = new Configuration()
            .setProperty("hibernate.connection.driver_class", "org.postgresql.Driver")
            .setProperty("hibernate.connection.url",
                  System.getProperty("test.db.url", "jdbc:postgresql://localhost:5432/vcloud_test"))
            .setProperty("hibernate.connection.username", System.getProperty("test.db.user", "vcloud"))
            .setProperty("hibernate.connection.password", System.getProperty("test.db.password", "vcloud"))
            .setProperty("hibernate.dialect", "org.hibernate.dialect.PostgreSQL10Dialect")
            .setProperty("hibernate.hbm2ddl.auto", "create-drop")
            .addAnnotatedClass(NamedModel.class)
            .buildSessionFactory();
   }

   @AfterClass
   public static void closeDatabase() {
      // Null when building the factory failed, in which case there is nothing to close.
      if (sessionFactory != null) {
         sessionFactory.close();
      }
   }

   @Test
   public void savesFindsAndDeletesByBaseObjectId() {
      RepositoryTemplate repositoryTemplate = new SessionFactoryRepositoryTemplate(sessionFactory);
      NamedModel model = new NamedModel();
      model.setName("tunnel-a");

      repositoryTemplate.save(model);
      // save must have written the generated id into the model itself.
      BaseObjectId id = model.getId();
      assertNotNull(id);

      // The id is rebuilt from its string form, so lookup must work with an equal but separate id
      // object.
      NamedModel found = repositoryTemplate.findById(BaseObjectId.from(id.toString()), NamedModel.class);
      assertEquals("tunnel-a", found.getName());
      // The criteria query on name must return exactly one row, and it must be the saved model.
      NamedModel byName = repositoryTemplate.findUniqueByCriteria(
            DetachedCriteria.forClass(NamedModel.class).add(Restrictions.eq("name", "tunnel-a")));
      assertEquals(id, byName.getId());

      repositoryTemplate.delete(found);
      // After delete, finding by the original id returns null.
      assertNull(repositoryTemplate.findById(id, NamedModel.class));
   }
}
