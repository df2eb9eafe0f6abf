/*
 * Reads and writes rows of the xvs_vdr_id table through two access paths. Paged listing uses a JPA
 * named query. Single-row get, delete and insert use plain JDBC through a JdbcTemplate built from
 * the autowired DataSource. The shared static toModel mapper turns result rows into VdrIdModel.
 * insert lets the database assign id and reads it back from the xvs_vdr_id_seq sequence.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.vdn.model.VdrIdModel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class VdrIdDao {

	private static Logger logger = Logger.getLogger();

    private JdbcTemplate jdbcTemplate;

    /**
     * Spring calls this setter after construction, so jdbcTemplate is null until injection
     * finishes.
     */
    @Autowired
    private void setDataSource(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }
	
	 @PersistenceContext
	 private EntityManager entityManager;
	
	 private VdrIdDao() { }

	 /**
	  * A stateless mapper shared by all instances. It reads columns by name, so the column order
	  * of select * does not matter. The is_global column feeds setGlobal.
	  */
	 private static RowMapper<VdrIdModel> toModel = new RowMapper<VdrIdModel>() 
	 {
	        @Override
	        public VdrIdModel mapRow(ResultSet rs, int rowNum) throws SQLException {
	            VdrIdModel model = new VdrIdModel();
	            model.setId(rs.getInt("id"));
	            model.setVdrResId(rs.getInt("vdr_res_id"));
	            model.setVdrId(rs.getInt("vdr_id"));
	            model.setTs(rs.getTimestamp("ts"));
	            model.setGlobal(rs.getBoolean("is_global"));
	            return model;
	        }
    };
	 
	 /**
	  * A null pagingInfo returns every row the named query yields.
	  */
	 public List<String>  getAllVdrIds(PagingInfo pagingInfo) {
	        return generatePagedNamedQuery(pagingInfo, "getAllVdrIds");
	    }
	 
	 /**
	     * Generate a query that returns a paged result for the given named query.
	     * 
	     * @param pagingInfo
	     *            : helper object used to construct the Query
	     * @param queryName
	     *            : name of a correctly formed named HQL query
	     * @return a paged result from the DB
	     */
	 private List<String> generatePagedNamedQuery(PagingInfo pagingInfo,
	            String queryName) {
	        Query namedQuery = entityManager.createNamedQuery(queryName);

	        // Example: startIndex 20 and pageSize 10 give rows 21 to 30 in the query's order.
	        // Without pagingInfo no limits are set.
	        if (pagingInfo != null) {
	            namedQuery.setFirstResult(pagingInfo.getStartIndex());
	            namedQuery.setMaxResults(pagingInfo.getPageSize());
	        }

	        @SuppressWarnings("unchecked")
	        List<String> list = namedQuery
	                .getResultList();
	        return list;
	    }
	 
	 public VdrIdModel get(int id) {
	    	logger.debug("get({})", id);
	    	String sql = "select * from xvs_vdr_id where id = ?";
	        // queryForObject needs exactly one row. A missing id throws
	        // EmptyResultDataAccessException, and more than one row throws
	        // IncorrectResultSizeDataAccessException.
	        return jdbcTemplate.queryForObject(sql, toModel, id);
	    }
	 
	 public void delete(int id) {
	        String sql = "delete from xvs_vdr_id where id = ?";
	        // A missing id affects zero rows and raises no error.
	        jdbcTemplate.update(sql, id);
	    }
	 
	 public VdrIdModel getByVdrId(int vdrId) {
	    	logger.debug("get By VdrId ({})", vdrId);
	    	String sql = "select * from xvs_vdr_id where vdr_id = ?";
	        // The same single-row rule applies, so several rows sharing one vdrId also throw.
	        return jdbcTemplate.queryForObject(sql, toModel, vdrId);
	    }
	 
	    public int insert(VdrIdModel vdrIdModel) {
	    	logger.debug("insert({}, {}, {})", vdrIdModel.getVdrResId(), vdrIdModel.getVdrId(), vdrIdModel.isGlobal());
	        String sql = "insert into xvs_vdr_id (vdr_res_id, vdr_id, is_global) values (?,?,?)";
	        // id and ts are not supplied, so the table itself must fill them.
	        int rc = jdbcTemplate.update(sql, vdrIdModel.getVdrResId(), vdrIdModel.getVdrId(), vdrIdModel.isGlobal());
	        assert (rc == 1);
	        // currval returns the value xvs_vdr_id_seq last produced in this database session,
	        // which is taken as the new row's id.
	        Integer result = jdbcTemplate.queryForObject("SELECT currval('xvs_vdr_id_seq')", Integer.class);
	        // A null result is returned as 0.
	        return result != null ? result.intValue() : 0;
	    }

}
