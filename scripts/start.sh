#!/usr/bin/env bash
# Starts the program with what it needs: MariaDB, Redis and Mosquitto on this machine, then the service on port 8100.
set -eu
cd "$(dirname "$0")/.."
bash scripts/services.sh
mvn -B -q package -DskipTests
exec java --add-opens java.base/java.lang.invoke=ALL-UNNAMED --add-opens java.base/java.lang=ALL-UNNAMED \
  --add-opens java.base/java.util=ALL-UNNAMED --add-opens java.base/java.lang.reflect=ALL-UNNAMED \
  -jar target/equipmanage-1.0.0.jar "$@"
