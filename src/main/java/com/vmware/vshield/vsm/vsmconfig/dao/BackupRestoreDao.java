/*
 * Repository reading and writing BackupPrefs entities through a container-injected JPA
 * EntityManager. Queries are JPQL strings built from the entity's class name and run via
 * QueryUtils.createQuery.
 */
package com.vmware.vshield.vsm.vsmconfig.dao;

import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vsmconfig.model.BackupPrefs;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

/**
 * This class handles all under lying BackUpRestore operation.
 * <p>
 */
@Repository
public class BackupRestoreDao {

    private static final String FROM_QUERY = "from " + BackupPrefs.class.getName();

    @PersistenceContext
    private EntityManager entityManager;

    public List<BackupPrefs> getBackupPrefs() {
        List<BackupPrefs> backupPrefs = QueryUtils.createQuery(entityManager, BackupPrefs.class, FROM_QUERY)
                                                  .getResultList();
        return backupPrefs;
    }

    public void save(BackupPrefs backupPrefs) {
        entityManager.persist(backupPrefs);
    }

    public void update(BackupPrefs backupPrefs) {
        // merge copies the given state onto a managed entity with the same key, whereas save uses
        // persist to insert a new one.
        entityManager.merge(backupPrefs);
    }

    public BackupPrefs getBackupPrefsById(long id) {
        // Filters on the id field, not on the jdoid primary key, so several rows can match; only
        // the first row returned is used, and null means no row.
        String qString = FROM_QUERY + " d where d.id=(?1)";
        List<BackupPrefs> list = QueryUtils.createQuery(entityManager, BackupPrefs.class, qString, id)
                                           .getResultList();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }
}
