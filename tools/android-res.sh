#!/usr/bin/env bash
# Android AAR + resource step, run by exec-maven-plugin in the generate-sources phase.
#
#  1. Every AAR listed in target/aars-main.txt (compile+runtime scope; written by
#     dependency:build-classpath) is unpacked into target/aars/<name>/, and its classes.jar
#     and libs/*.jar are extracted into target/classes, so kotlinc, javac and surefire all
#     see them. AARs only in target/aars-test.txt (test scope, e.g. androidx.test:monitor)
#     go into target/test-classes instead.
#  2. Debian's aapt (aapt 1) compiles src/main/res plus every AAR's res/ (app first, then the
#     libraries in Maven's resolution order, --auto-add-overlay) against Debian's
#     framework-res.apk (API 29) into target/resources.ap_, writes the app's R.java into
#     target/generated-sources/aapt and all symbols into target/R.txt. AAR resources are
#     written for aapt2 and API 31+; fix_res() and a one-attribute framework stub
#     (android:lStar) bridge the gap, see below.
#  3. For every AAR that ships an R.txt, an R.java for the AAR's own package (from its
#     AndroidManifest.xml) is written with just the AAR's symbols and the app's final ids, so
#     library code that reads e.g. androidx.appcompat.R$attr works at run time.
#     (aapt's --extra-packages would write the full R, ~2.2 MB of source, for every package:
#     106 MB for 48 packages in a first attempt; this way it is 3.4 MB.)
#  4. target/test-classes/com/android/tools/test_config.properties tells Robolectric where the
#     resource apk and the manifest are (absolute paths: rebuild after moving the project).
#
# usage: android-res.sh <basedir> <app-package> [<extra packages that get the full R, colon-separated>]
set -euo pipefail

BASE=$1
APP_PACKAGE=$2
EXTRA_PACKAGES=${3:-}
TARGET=$BASE/target
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
GEN=$TARGET/generated-sources/aapt
AARS=$TARGET/aars
MANIFEST=$BASE/src/main/AndroidManifest.xml
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$AARS" "$GEN"
mkdir -p "$AARS" "$GEN" "$CLASSES" "$TEST_CLASSES"

extract() { # <zip> <dest dir>; unzip is ~5x faster than a JVM start for `jar xf`
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# build-classpath writes one ':'-separated line, in Maven's resolution order.
read_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
mapfile -t MAIN_AARS < <(read_list "$TARGET/aars-main.txt")
mapfile -t TEST_AARS < <(read_list "$TARGET/aars-test.txt")

unpack() { # <aar> <classes dir>; leaves the AAR in $AARS/<name>
  local dir=$AARS/$(basename "$1" .aar) j
  mkdir -p "$dir"
  extract "$1" "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then extract "$j" "$2"; fi
  done
}

# AAR resources are written for aapt2 and newer framework levels; what stops aapt 1 here:
#  values: <id name="x"/>                                -> "Found tag id where item is expected"
#  values: <attr name="android:foo" format="dimension"/> -> "Attribute "android:foo" has already been defined"
#  values: <dimen name="x">30%</dimen>                   -> "Fraction types not allowed"
#  layouts etc.: a forward reference "@id/x" before "@+id/x" -> "No resource found that matches the given name"
#  res/*-v30 ... *-v99 dirs may reference framework resources newer than API 29
#    (e.g. @android:color/system_neutral1_1000 in material's values-v31) -> dropped.
# Rewrite the rest to what aapt 1 accepts (<item type="id" .../>, no format on android: attrs,
# <item type="dimen" format="fraction">, "@+id/").
fix_res() { # <res dir>
  rm -rf "$1"/*-v[3-9][0-9]
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i \
    -e 's#<id \([^>]*\)/>#<item type="id" \1/>#g' \
    -e 's#<id \([^>]*\)></id>#<item type="id" \1/>#g' \
    -e 's#<attr \([^>]*\)format="[^"]*" \(name="android:[^"]*"\)#<attr \1\2#g' \
    -e 's#<attr \(name="android:[^"]*"\) format="[^"]*"#<attr \1#g' \
    -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  find "$1" -name '*.xml' -not -path '*/values*' -type f -print0 | xargs -0 -r sed -i \
    -e 's#"@id/#"@+id/#g'
}

# androidx.core >= 1.7 declares <attr name="android:lStar"/> (API 31) in a styleable; Debian's
# framework-res.apk (API 29) lacks it ("unable to find attribute android:lStar"). A second
# framework include, package "android", declares just that attribute with its real public id
# (android.R.attr.lStar = 0x01010647). aapt merges both includes (it warns "entry count
# inconsistent"; those ResourceType warnings are filtered below).
STUB=$TARGET/framework-extra
mkdir -p "$STUB/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$STUB/AndroidManifest.xml"
cat > "$STUB/res/values/attrs.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
"$AAPT" package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB/framework-extra.apk"

RES_ARGS=(-S "$BASE/src/main/res")
declare -A PKG_RTXT=()   # package -> its AARs' R.txt files
for aar in "${MAIN_AARS[@]}"; do
  unpack "$aar" "$CLASSES"
  dir=$AARS/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    fix_res "$dir/res"
    RES_ARGS+=(-S "$dir/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -s "$dir/R.txt" ]; then
    PKG_RTXT[$pkg]="${PKG_RTXT[$pkg]:-} $dir/R.txt"
  fi
done
for aar in "${TEST_AARS[@]}"; do
  unpack "$aar" "$TEST_CLASSES"
done
# A module-info.class at the root of an output directory would turn it into a module.
rm -f "$CLASSES/module-info.class" "$TEST_CLASSES/module-info.class"

ASSET_ARGS=()
if [ -d "$BASE/src/main/assets" ]; then ASSET_ARGS=(-A "$BASE/src/main/assets"); fi

set +e
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" -I "$STUB/framework-extra.apk" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"} \
  --output-text-symbols "$TARGET" \
  -F "$TARGET/resources.ap_" 2>&1 | grep -v '^ResourceType W'
status=${PIPESTATUS[0]}
set -e
if [ "$status" -ne 0 ]; then echo "aapt failed ($status)" >&2; exit "$status"; fi

# R.java per library package: the library's symbols (its R.txt) with the app's ids (target/R.txt).
for pkg in "${!PKG_RTXT[@]}"; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { v = ($1 == "int[]") ? substr($0, index($0, "{")) : $4; val[$2 " " $3] = v; next }
    {
      key = $2 " " $3
      if (key in seen) next
      seen[key] = 1
      if (!(key in val)) { missing++; next }
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[key] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
      print "}"
      if (missing) printf "android-res: %d symbols of %s are not in the app R.txt\n", missing, pkg > "/dev/stderr"
    }' "$TARGET/R.txt" ${PKG_RTXT[$pkg]} > "$out"
done

# Robolectric 4.18.1 (binary resources) reads this from the test class path; its
# DefaultManifestFactory uses exactly these three keys (assets come from the apk, see -A).
mkdir -p "$TEST_CLASSES/com/android/tools"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$TARGET/resources.ap_"
  echo "android_custom_package=$APP_PACKAGE"
} > "$TEST_CLASSES/com/android/tools/test_config.properties"

echo "android-res: ${#MAIN_AARS[@]} main AARs, ${#TEST_AARS[@]} test AARs, $(( ${#RES_ARGS[@]} / 2 )) res dirs, R.java for $APP_PACKAGE + ${#PKG_RTXT[@]} library packages"
