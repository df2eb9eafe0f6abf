-- Tables the manager reaches with plain JDBC, and the SQL functions it calls. Run at every start
-- after the tables of the entities are made, so each statement may run again.

-- vsm.utils.DatabaseKeyValueStore: settings by context (the caller's class) and name
CREATE TABLE IF NOT EXISTS key_value_store (
    context VARCHAR(255) NOT NULL,
    name VARCHAR(255) NOT NULL,
    value TEXT,
    PRIMARY KEY (context, name)
);
