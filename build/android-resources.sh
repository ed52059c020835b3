#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources). Turns the AARs Maven resolved into
#  - classes on the class path   (each AAR's classes.jar + libs/*.jar unzipped into target/classes)
#  - an aapt v1 run               (app res + every AAR res -> R.java per package + target/resources.ap_)
#  - Robolectric's build-system config (target/test-classes/com/android/tools/test_config.properties)
# Args: <basedir> <build dir> <file listing the .aar paths, ':'-separated> <aapt> <framework-res.apk> <jar tool>
#       <the project's other R packages, ':'-separated>
set -euo pipefail
BASE=$1 BUILD=$2 AAR_LIST=$3 AAPT=$4 FRAMEWORK=$5 JAR=$6 OWN_R=$7
APP_PACKAGE=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
AARS="$BUILD/aars" CLASSES="$BUILD/classes" RDIR="$BUILD/generated-sources/r" APK="$BUILD/resources.ap_"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$AARS" "$RDIR" "$APK"
mkdir -p "$AARS" "$CLASSES" "$RDIR"

extract() { # <zip file> <into dir>: unzip when installed (fast), else the JDK's jar tool
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi
}

res_args=() pkgs=()
IFS=: read -r -a aar_files <<< "$(tr -d '\n' < "$AAR_LIST")"
for aar in "${aar_files[@]}"; do
  [ -n "$aar" ] || continue
  d="$AARS/$(basename "$aar" .aar)"
  extract "$aar" "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then extract "$jar" "$CLASSES"; fi
  done
  if [ -d "$d/res" ]; then
    res_args+=(-S "$d/res")
    # aapt2-era AARs (e.g. constraintlayout 2.x) redeclare framework attrs with a format inside
    # <declare-styleable>: <attr format="float" name="android:alpha"/>. aapt2 ignores the format, aapt v1
    # fails with 'Attribute "android:alpha" has already been defined'. Drop the format on android: attrs.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
  fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p')
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
rm -rf "$CLASSES/META-INF/MANIFEST.MF"
pkgs+=(${OWN_R//:/ })
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | { grep -vx "$APP_PACKAGE" || true; } | paste -sd: -)

asset_args=()
if [ -d "$BASE/src/main/assets" ]; then asset_args=(-A "$BASE/src/main/assets"); fi

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${asset_args[@]}" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$RDIR" --extra-packages "$extra" \
  -F "$APK"
set +x

# Robolectric (RobolectricTestRunner.getBuildSystemApiProperties -> DefaultManifestFactory) reads exactly these keys.
mkdir -p "$BUILD/test-classes/com/android/tools"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS
echo "android-resources: ${#aar_files[@]} AARs, R for $APP_PACKAGE:$extra"
