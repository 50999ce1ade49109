#!/usr/bin/env bash
# Builds only the files named in LIST (one path under src/main/java a line, '#' for comments)
# into target-NAME, so that work on separate files can be checked at once:
#   build/check.sh NAME LIST [maven goal, default compile]
# The whole log is kept in target-NAME.log; the errors are printed.
set -uo pipefail
name=$1 list=$(realpath "$2") goal=${3:-compile}
cd "$(dirname "$0")/.."
SUKKO_ONLY=$list mvn -B -o -Dsukko.target="$(pwd)/target-$name" "$goal" > "target-$name.log" 2>&1
rc=$?
grep -E '^\[ERROR\] /|^  (symbol|location)|^\[ERROR\] +(symbol|location)' "target-$name.log" \
  | sed "s#$(pwd)/target-$name/src/#src/main/java/#" | awk '!seen[$0]++' | head -400
echo "exit $rc"
