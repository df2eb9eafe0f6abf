/*
 * Most reads and writes go through plain SQL on a JdbcTemplate built from the injected DataSource,
 * and every row passes through one shared RowMapper. The two paged lists of ids and addresses
 * instead run JPA named queries on the injected EntityManager. Insert finds the new row's id by
 * reading the table's id sequence right after the insert. Delete flushes the EntityManager before
 * its own SQL runs.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;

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

/**
 * Rows of xvs_vdn_segment: a segment ties a VDN id (and its resource row) to the multicast address
 * (and its resource row) a logical switch uses. The get methods expect the row to exist; the find
 * methods give null when it does not.
 */
@Repository
public class VdnSegmentDao {

    private static Logger logger = Logger.getLogger();

    private JdbcTemplate jdbcTemplate;

    /**
     * Spring calls this private setter with the DataSource. The JdbcTemplate exists only after
     * that, so every SQL method depends on the bean being wired.
     */
    @Autowired
    private void setDataSource(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Outside code cannot call new on this class; the container builds it by reflection.
     */
    private VdnSegmentDao() {
    }

    /**
     * The mapper keeps no state, so one static instance serves every query in the class.
     */
    private static RowMapper<VdnSegmentModel> toModel = new RowMapper<VdnSegmentModel>() {
        @Override
        public VdnSegmentModel mapRow(ResultSet rs, int rowNum) throws SQLException {
            VdnSegmentModel model = new VdnSegmentModel();
            model.setId(rs.getInt("id"));
            model.setTenantId(rs.getString("tenant_id"));
            model.setVdnResId(rs.getInt("vdn_res_id"));
            model.setVdnId(rs.getInt("vdn_id"));
            // getInt returns 0 for SQL NULL, so wasNull is checked next. A row with no multicast
            // resource gets null here, not 0.
            int mcastResId = rs.getInt("multicast_addr_res_id");
            model.setMulticastAddrResId(rs.wasNull() ? null : mcastResId);
            model.setMulticastAddr(rs.getString("multicast_addr"));
            model.setTs(rs.getTimestamp("ts"));
            model.setGlobal(rs.getBoolean("is_global"));
            return model;
        }
    };

    public List<String> getAllSegmentIds(PagingInfo pagingInfo) {
        return generatePagedNamedQuery(pagingInfo, "getAllSegmentIds");
    }

    public List<String> getAllMulticastAddresses(PagingInfo pagingInfo) {
        return generatePagedNamedQuery(pagingInfo, "getAllMulticastAddresses");
    }

    /**
     * With pagingInfo null, the whole result comes back. With startIndex 20 and pageSize 10, the
     * 21st through 30th results come back, since firstResult counts from zero.
     */
    private List<String> generatePagedNamedQuery(PagingInfo pagingInfo, String queryName) {
        Query namedQuery = entityManager.createNamedQuery(queryName);
        if (pagingInfo != null) {
            namedQuery.setFirstResult(pagingInfo.getStartIndex());
            namedQuery.setMaxResults(pagingInfo.getPageSize());
        }
        // getResultList is untyped, so the list is cast unchecked. Its elements are whatever the
        // named query selects.
        @SuppressWarnings("unchecked")
        List<String> list = namedQuery.getResultList();
        return list;
    }

    public VdnSegmentModel get(int id) {
        logger.debug("get({})", id);
        String sql = "select * from xvs_vdn_segment where id = ?";
        // queryForObject throws when no row matches, and also when more than one row matches.
        return jdbcTemplate.queryForObject(sql, toModel, id);
    }

    public VdnSegmentModel find(int id) {
        String sql = "select * from xvs_vdn_segment where id = ?";
        // Returns the first row, or null when the query returns none.
        return first(jdbcTemplate.query(sql, toModel, id));
    }

    public VdnSegmentModel getByVdnId(int vdnId) {
        logger.debug("get By VdnId ({})", vdnId);
        String sql = "select * from xvs_vdn_segment where vdn_id = ?";
        return jdbcTemplate.queryForObject(sql, toModel, vdnId);
    }

    public VdnSegmentModel findByVdnId(int vdnId) {
        String sql = "select * from xvs_vdn_segment where vdn_id = ?";
        // When several rows share the VDN id, the first row the database returns is taken. The
        // query has no ordering.
        return first(jdbcTemplate.query(sql, toModel, vdnId));
    }

    /**
     * Returns an empty list when no segment uses the address. Several segments may share one
     * address.
     */
    public List<VdnSegmentModel> findByMulticastAddr(String multicastAddr) {
        String sql = "select * from xvs_vdn_segment where multicast_addr = ?";
        return jdbcTemplate.query(sql, toModel, multicastAddr);
    }

    public int insert(VdnSegmentModel segment) {
        logger.debug("insert({}, {}, {})", segment.getVdnResId(), segment.getVdnId(), segment.getMulticastAddr());
        // The id column is left out, so the database assigns it.
        String sql = "insert into xvs_vdn_segment (tenant_id, vdn_res_id, vdn_id, multicast_addr_res_id, multicast_addr, is_global)"
                + " values (?,?,?,?,?,?)";
        jdbcTemplate.update(sql, segment.getTenantId(), segment.getVdnResId(), segment.getVdnId(),
                segment.getMulticastAddrResId(), segment.getMulticastAddr(), segment.isGlobal());
        // currval gives the value most recently drawn from the sequence in this database session.
        // The returned id is right only when the insert and this query run on the same connection.
        Integer result = jdbcTemplate.queryForObject("SELECT currval('xvs_vdn_segment_id_seq')", Integer.class);
        // If the query yields null, 0 is returned.
        return result != null ? result.intValue() : 0;
    }

    /**
     * Every listed column is overwritten from the model by id. If no row has that id, nothing
     * changes and no error is raised.
     */
    public void update(VdnSegmentModel segment) {
        String sql = "update xvs_vdn_segment set tenant_id = ?, vdn_res_id = ?, vdn_id = ?, multicast_addr_res_id = ?,"
                + " multicast_addr = ?, is_global = ? where id = ?";
        jdbcTemplate.update(sql, segment.getTenantId(), segment.getVdnResId(), segment.getVdnId(),
                segment.getMulticastAddrResId(), segment.getMulticastAddr(), segment.isGlobal(), segment.getId());
    }

    /**
     * The pending changes of the transaction (the delete of the wire on the segment) are written
     * first.
     */
    public void delete(int id) {
        entityManager.flush();
        String sql = "delete from xvs_vdn_segment where id = ?";
        jdbcTemplate.update(sql, id);
    }

    /**
     * An empty list gives null, which is how the find methods signal a missing row.
     */
    private static VdnSegmentModel first(List<VdnSegmentModel> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
