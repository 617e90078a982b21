#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Input: the .aar files that maven-dependency-plugin
# copy-dependencies put in target/aars/ (its unpack goal has no 'aar' archiver). Output:
#   - every AAR's classes.jar (and libs/*.jar) extracted into target/classes (so it is on compile+test class path)
#   - R.java for the app and every library with resources -> target/generated-sources/r
#   - binary resources apk target/resources.ap_ + test_config.properties for Robolectric
set -euo pipefail
T=$(cd "${1:-target}" && pwd); B=$(cd "${2:-.}" && pwd)
PKG=${3:-com.altevia.vmoney}
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "installing aapt + android-framework-res (Debian)"; apt-get update -q && apt-get install -y -q aapt android-framework-res
fi
CLS="$T/classes"; GEN="$T/generated-sources/r"; rm -rf "$GEN"; mkdir -p "$CLS" "$GEN" "$T/test-classes/com/android/tools"
S=(); P=()
for aar in "$T"/aars/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$CLS" && jar xf "$j" && rm -rf META-INF); fi
  done
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
A=(); [ -d "$B/src/main/assets" ] && A=(-A "$B/src/main/assets")
EXTRA=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay -I "$FW" -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${S[@]}" "${A[@]}" -J "$GEN" -F "$T/resources.ap_" ${EXTRA:+--extra-packages "$EXTRA"}
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
echo "android-prep: ${#S[@]} res args, extra packages: $EXTRA"
