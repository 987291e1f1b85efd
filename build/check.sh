#!/bin/bash
# Developers' compile check while the tree does not compile yet: runs the resource step, kotlinc
# (through Maven) and then javac over every Java source even when kotlinc fails, and lists all
# errors.  usage: bash build/check.sh   (needs one `mvn initialize` run for the class path)
#   /tmp/check/aapt.txt     resource step output
#   /tmp/check/kotlin.txt   kotlinc errors
#   /tmp/check/errors.txt   javac errors;  /tmp/check/summary.txt  error count per file
set -u
cd "$(dirname "$0")/.."
OUT=${CHECK_OUT:-/tmp/check}; mkdir -p "$OUT"
exec 9>"$OUT/lock"
if ! flock -n 9; then echo "a check is running; waiting for it"; flock 9; cat "$OUT/summary.txt" | tail -3; exit 0; fi
[ -s target/cp.txt ] || mvn -B -q initialize dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile
NS=com.melrorel.nationalparks; APP=com.melrorel.bigisland; EXTRA=com.facebook:com.estimote.sdk
if ! bash build/aapt.sh . target $NS $APP $EXTRA >"$OUT/aapt.txt" 2>&1; then
  mkdir -p "$OUT/min"; printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"/>\n' $APP >"$OUT/min/AndroidManifest.xml"
  echo "== retried with a bare manifest ==" >>"$OUT/aapt.txt"
  MANIFEST="$OUT/min/AndroidManifest.xml" bash build/aapt.sh . target $NS $APP $EXTRA >>"$OUT/aapt.txt" 2>&1
fi
mvn -B -q org.jetbrains.kotlin:kotlin-maven-plugin:2.2.21:compile@compile >"$OUT/kotlin-raw.txt" 2>&1
grep -E '^\[ERROR\] (e: )?file:' "$OUT/kotlin-raw.txt" | sed -E 's#^\[ERROR\] (e: )?file://##' >"$OUT/kotlin.txt"
find src/main/java stubs/src/main/java target/generated-sources/r -name '*.java' 2>/dev/null \
  | grep -vE '(io/realm/[^/]*RealmProxy\.java|Hilt_MyApplication\.java)$' >"$OUT/sources.txt"
rm -rf "$OUT/jout"; mkdir -p "$OUT/jout"
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -J-Xmx4g -d "$OUT/jout" \
  -cp "target/classes:$(cat target/cp.txt)" @"$OUT/sources.txt" >"$OUT/errors.txt" 2>&1
grep -E '^[^ ].*\.java:[0-9]+: error' "$OUT/errors.txt" | cut -d: -f1 | sort | uniq -c | sort -rn >"$OUT/summary.txt"
echo "$(date +%T) aapt: $(tail -1 "$OUT/aapt.txt" | cut -c1-80) | kotlin errors: $(wc -l <"$OUT/kotlin.txt") | javac errors: $(grep -c ': error' "$OUT/errors.txt") in $(wc -l <"$OUT/summary.txt") files" | tee -a "$OUT/summary.txt"
