create table if not exists zk_info (iid integer primary key, tid text, title text, url text, subtitle text, time text);
create table if not exists zk_FAVORITE (iid integer primary key);
create table if not exists zk_subject (id integer primary key, name text, description text);
