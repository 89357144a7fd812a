#!/usr/bin/env bash
# Puts each AAR's classes on the class path and compiles the app's resources with aapt:
# R for the app and for every library package with resources, and the resource file
# that Robolectric loads (see the test_config.properties written at the end).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
unpack() { # aar, classes dir
  local x=$t/aar/x/$(basename "$1" .aar)
  rm -rf "$x"; mkdir -p "$x"; unzip -qo "$1" -d "$x"
  [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$2"
  for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  true
}
res=(); pkgs=()
for a in $t/aar/main/*.aar; do
  unpack "$a" $t/classes
  x=$t/aar/x/$(basename "$a" .aar)
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    res+=(-S "$x/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done
for a in $t/aar/test/*.aar; do [ -f "$a" ] && unpack "$a" $t/test-classes; done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$t/resources.ap_
android_custom_package=com.zenbenex.professional
P
