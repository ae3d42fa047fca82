#!/usr/bin/env bash
# Installs (Debian packages) and starts the services the program needs on this machine:
# MariaDB with the program's database and user (and room for the connection pools of the test contexts that the
# tests keep open at once), Redis, and Mosquitto as the MQTT broker.
set -eu
need=""
command -v mariadbd >/dev/null 2>&1 || command -v mysqld >/dev/null 2>&1 || need="$need mariadb-server"
command -v redis-server >/dev/null 2>&1 || need="$need redis-server"
command -v mosquitto >/dev/null 2>&1 || need="$need mosquitto"
if [ -n "$need" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need >/dev/null
fi
if ! mysqladmin ping >/dev/null 2>&1; then
  service mariadb start >/dev/null
fi
for i in $(seq 1 30); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
mysql -e "CREATE DATABASE IF NOT EXISTS equipmanage DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'equip'@'localhost' IDENTIFIED BY 'equip';
CREATE USER IF NOT EXISTS 'equip'@'127.0.0.1' IDENTIFIED BY 'equip';
GRANT ALL ON equipmanage.* TO 'equip'@'localhost';
GRANT ALL ON equipmanage.* TO 'equip'@'127.0.0.1';
FLUSH PRIVILEGES;
SET GLOBAL max_connections = 500;"
redis-cli ping >/dev/null 2>&1 || service redis-server start >/dev/null
for i in $(seq 1 30); do redis-cli ping >/dev/null 2>&1 && break; sleep 1; done
if ! (exec 3<>/dev/tcp/127.0.0.1/1883) 2>/dev/null; then
  mosquitto -d -p 1883
  for i in $(seq 1 30); do (exec 3<>/dev/tcp/127.0.0.1/1883) 2>/dev/null && break; sleep 1; done
fi
echo "services: MariaDB, Redis and Mosquitto are up"
