#!/bin/sh
# Called by exec-maven-plugin in generate-sources (cwd = ${project.basedir}).
# 1. target/aar/*.aar      (main AARs, copied there by maven-dependency-plugin:copy):
#    unpack; extract classes.jar into target/classes; collect res/ + package for aapt.
# 2. target/aar-test/*.aar (test-only AARs): extract classes.jar into target/test-classes.
# 3. aapt: R.java for the app package and every library package that has resources,
#    target/resources.ap_, and Robolectric's com/android/tools/test_config.properties.
set -e
B="$PWD"; T="$B/target"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes/com/android/tools" "$T/test-classes" "$T/generated-sources/r"
RES="-S $B/src/main/res"
PKGS=""
for kind in aar aar-test; do
  for a in "$T/$kind"/*.aar; do
    [ -f "$a" ] || continue
    n=$(basename "$a" .aar); d="$T/$kind/$n"
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$a")
    if [ $kind = aar ]; then out="$T/classes"; else out="$T/test-classes"; fi
    [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "$d/classes.jar" && rm -f META-INF/MANIFEST.MF)
    if [ $kind = aar ] && [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -n 1)" ]; then
      RES="$RES -S $d/res"
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
      PKGS="${PKGS:+$PKGS:}$p"
    fi
  done
done
set -x
aapt package -f -m --auto-add-overlay ${PKGS:+--extra-packages $PKGS} \
  -M "$B/src/main/AndroidManifest.xml" $RES -I $FW \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/classes/com/android/tools/test_config.properties"
