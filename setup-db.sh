#!/usr/bin/env bash
# Installs and starts MariaDB on localhost:3306 with root's password "secret" and the database sistema_bd.
set -e
command -v mariadbd >/dev/null || { apt-get update; apt-get install -y mariadb-server; }
service mariadb start
mysql <<'SQL'
ALTER USER root@localhost IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('secret');
CREATE DATABASE IF NOT EXISTS sistema_bd;
SQL
