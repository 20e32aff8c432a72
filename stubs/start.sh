#!/usr/bin/env bash
# Starts the app here: serves stubs/server on 127.0.0.1:18089 (the database and content server
# stand-in) and runs the app in Robolectric from its launcher activity until the main screen is up.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 -m http.server 18089 --bind 127.0.0.1 --directory stubs/server >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
  com.valronix.kidsvideodiana.StartApp
