#!/usr/bin/env bash
# Source step, run by exec-maven-plugin in the generate-sources phase: copies every .kt and .java
# file under src/main/java and stubs/ that excluded-sources.txt does not name into target/src,
# the one source root that kotlinc and javac read, so that neither compiler sees a listed file.
# stubs/server (the platform server's stand-in) is not part of the app: pom.xml compiles it as a
# test source root instead.
#
# usage: sources.sh <basedir>
set -euo pipefail

BASE=$1
OUT=$BASE/target/src
LIST=$BASE/excluded-sources.txt

rm -rf "$OUT"
mkdir -p "$OUT"
cd "$BASE"
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  find "$root" -path stubs/server -prune -o -type f \( -name '*.kt' -o -name '*.java' \) -print | sort \
    | comm -23 - <(sed '/^$/d' "$LIST" | sort) \
    | sed "s#^$root/##" \
    | tar -C "$root" -cf - -T - | tar -C "$OUT" -xf -
done
echo "sources: $(find "$OUT" -type f | wc -l) files in the build, $(sed '/^$/d' "$LIST" | wc -l) left out"
