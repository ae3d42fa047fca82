-- Tables of the service, applied at every start (MariaDB).
CREATE TABLE IF NOT EXISTS t_schema_info (id INT PRIMARY KEY, note VARCHAR(64));
