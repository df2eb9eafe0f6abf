/*
 * Stores per-user token info through a JPA entity manager: lookup by user id, merge of updated
 * records, and bulk deletion of records invalidated before a timestamp. Each method runs in its
 * own Spring transaction, and lookups return null instead of throwing.
 */
package com.vmware.vshield.vsm.security.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.security.model.UserTokenInfo;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class UserTokenDaoImpl implements UserTokenDao {

    @PersistenceContext
    private EntityManager em;

    private static final Logger logger = Logger.getLogger();

    @Override
    @Transactional
    public UserTokenInfo getUserTokenInfoById(String userId) {

        logger.info("Fething token info for user {}", userId);
        UserTokenInfo userTokenInfo = null;
        TypedQuery<UserTokenInfo> query =
            em.createQuery("select e from UserTokenInfo e where e.userId=(?1)", UserTokenInfo.class);
        query.setParameter(1, userId);

        try {
            // When no row matches, the exception is logged at info level; any other failure, such
            // as several matching rows, is logged as an error, and both cases return null.
            userTokenInfo = query.getSingleResult();
        } catch (Exception e) {
            if (e instanceof NoResultException || e instanceof EmptyResultDataAccessException) {
                logger.info("No result found for User : {} in UserTokenInfo table", userId);
            } else {
                logger.error(e, "Error occured while fetching token info");
            }

        }
        return userTokenInfo;
    }

    @Override
    @Transactional
    public void update(UserTokenInfo userTokenInfo) {
        em.merge(userTokenInfo);
    }

    @Override
    @Transactional
    public void deleteUserTokenInfo(long timestamp) {
        // The comparison is strict, so a record whose invalidation time equals the timestamp is
        // kept.
        Query query = em.createQuery("delete UserTokenInfo e where e.tokenInvalidationTime<(?1)");
        query.setParameter(1, timestamp);
        int numberRecordsDeleted = query.executeUpdate();
        logger.debug("{} stale records deleted from table {}", numberRecordsDeleted, UserTokenInfo.class.getName());
    }

}
