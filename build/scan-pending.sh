#!/usr/bin/env bash
# Developer aid: compiles, adds every source file that fails to build/pending.txt, and repeats
# until the build compiles. Run it after bringing files in, to find the ones that still wait.
set -uo pipefail
cd "$(dirname "$0")/.."
for i in $(seq 1 40); do
  mvn -o -q -B compile > target/scan.log 2>&1 && { echo "compiles (round $i)"; exit 0; }
  bad=$(grep -E '^\[ERROR\] (file://)?/' target/scan.log | sed -E 's#^\[ERROR\] (file://)?##; s#^.*/target/src/##; s#(\.(kt|java)).*#\1#' | sort -u)
  if [ -z "$bad" ] || ! comm -13 <(sort -u build/pending.txt) <(echo "$bad") | grep -q .; then
    echo "failing for other reasons, see target/scan.log"; exit 1; fi
  echo "$bad" | while read -r f; do [ -f "src/main/java/$f" ] && echo "$f"; done >> build/pending.txt
  sort -u -o build/pending.txt build/pending.txt
  echo "round $i: $(wc -l < build/pending.txt) pending"
done
