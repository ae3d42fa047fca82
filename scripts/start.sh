#!/usr/bin/env bash
# Starts the program with what it needs: MariaDB, Redis and Mosquitto on this machine, the platform stand-in
# (remote services on localhost:8199, Elasticsearch on localhost:9200), then the service on port 8100.
set -eu
cd "$(dirname "$0")/.."
bash scripts/services.sh
mvn -B -q package -DskipTests
if ! (exec 3<>/dev/tcp/127.0.0.1/${PLATFORM_STUB_PORT:-8199}) 2>/dev/null; then
  java -cp target/equipmanage-1.0.0.jar -Dloader.main=platformstub.PlatformStubApplication \
    org.springframework.boot.loader.PropertiesLauncher > target/platform-stub.log 2>&1 &
  for i in $(seq 1 30); do (exec 3<>/dev/tcp/127.0.0.1/${PLATFORM_STUB_PORT:-8199}) 2>/dev/null && break; sleep 1; done
fi
exec java --add-opens java.base/java.lang.invoke=ALL-UNNAMED --add-opens java.base/java.lang=ALL-UNNAMED \
  --add-opens java.base/java.util=ALL-UNNAMED --add-opens java.base/java.lang.reflect=ALL-UNNAMED \
  -jar target/equipmanage-1.0.0.jar "$@"
