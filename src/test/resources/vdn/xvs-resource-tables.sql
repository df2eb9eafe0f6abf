create table xvs_resource_def (id serial primary key, name varchar(255) not null unique, enabled boolean not null default true);
create table xvs_range (id serial primary key, res_type int not null, range_start bigint not null, range_end bigint not null, name varchar(255), description varchar(255), is_global boolean not null default false, universal_revision bigint not null default 0);
create table xvs_resource (id serial primary key, res_type int not null, res_value bigint not null, ref_count int not null default 1, range_id int not null, ts timestamp not null default now());
insert into xvs_resource_def (name) values ('vdn_id'), ('multicast_addr');
