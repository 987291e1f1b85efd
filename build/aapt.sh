#!/bin/bash
# Android resources + AAR classes for a Maven build, without the Android SDK.
#   usage: aapt.sh <basedir> <target> <namespace> <applicationId> [extra R packages, a:b:c]
# Inputs : target/aars/main/*.aar and target/aars/test/*.aar (copied by maven-dependency-plugin),
#          src/main/res, src/main/assets, src/main/AndroidManifest.xml (package = applicationId)
# Outputs: target/classes/          classes.jar + libs/*.jar of every main AAR (so javac, kotlinc
#                                   and surefire see them: Maven puts no AAR on a class path)
#          target/test-classes/     the same for test-only AARs (androidx.test:monitor ...)
#          target/generated-sources/r/  R.java for the namespace, the applicationId and every AAR
#                                   package that has resources (same ids everywhere)
#          target/android/resources.ap_  compiled resources + manifest, for Robolectric
set -euo pipefail
BASE=$1; T=$2; NAMESPACE=$3; APP_ID=$4; EXTRA_R=${5:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

OUT=$T/android; RDIR=$T/generated-sources/r
mkdir -p "$OUT" "$RDIR" "$T/classes" "$T/test-classes"

extract() {  # extract <jar> <dir>
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA';
  else (cd "$2" && jar xf "$1"); fi
}

# 1. unzip each AAR once into target/aars/<scope>/<name>/, and put its classes.jar + libs/*.jar
#    onto the class paths by extracting them into target/classes (test-only AARs: test-classes)
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; mkdir -p "$d"; extract "$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$dest"; done
    touch "$d/.done"
  done
done

# 2. resources: copy each AAR's res/, filter what the API-29 aapt/framework cannot link
rm -rf "$OUT/res"; mkdir -p "$OUT/res"
S_ARGS=(); PKGS=()
for aar in "$T"/aars/main/*.aar; do
  d=${aar%.aar}; name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$OUT/res/$name"
    S_ARGS+=(-S "$OUT/res/$name")
  fi
  # an AAR whose R.txt is non-empty has code that reads its own R class
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
done
# Filters (see README): rewrite what the Android-10 aapt and the API-29 framework-res.apk reject.
#  a) <id name="x"/> (aapt2 shorthand)          -> <item name="x" type="id"/>
#  b) <attr format=".." name="android:x"/>     -> <attr name="android:x"/>  (aapt rejects a format on
#     a framework attr: "Attribute android:translationX has already been defined", constraintlayout 2.1)
#  c) android:lStar (API 31, unknown to framework-res API 29, androidx.core >= 1.7): renamed to a plain
#     attr "android_lStar" so the R field R.styleable.ColorStateListItem_android_lStar that
#     androidx.core reads at run time still exists (NoSuchFieldError otherwise); it is never set.
find "$OUT/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
#  d) forward references "@id/x" before "@+id/x" in the same layout (aapt2 allows, aapt does not):
#     every "@id/ outside values/ becomes "@+id/ (declares the id if needed; same id either way)
find "$OUT/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

ASSETS=$OUT/assets; rm -rf "$ASSETS"; mkdir -p "$ASSETS"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
# extra R packages: R classes that code imports although no AAR has that package (com.facebook.R
# for facebook-android-sdk >= 5, whose AARs are com.facebook.core/common/login...): same ids
EXTRA=$(printf '%s\n' "$APP_ID" "${PKGS[@]}" ${EXTRA_R//:/ } | grep -vx "$NAMESPACE" | sort -u | paste -sd: -)
rm -rf "$RDIR.new"; mkdir -p "$RDIR.new"
"$AAPT" package -f -m --auto-add-overlay \
  -M "${MANIFEST:-$BASE/src/main/AndroidManifest.xml}" \
  -S "$BASE/src/main/res" "${S_ARGS[@]}" \
  -A "$ASSETS" -I "$FW" \
  --custom-package "$NAMESPACE" --extra-packages "$EXTRA" \
  -J "$RDIR.new" -F "$OUT/resources.ap_"
rm -rf "$RDIR"; mv "$RDIR.new" "$RDIR"   # a failed run keeps the last good R
echo "aapt: $(find "$RDIR" -name R.java | wc -l) R.java, $(( ${#S_ARGS[@]} / 2 + 1 )) res dirs, resources.ap_ $(stat -c %s "$OUT/resources.ap_") bytes"
