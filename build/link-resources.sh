#!/usr/bin/env bash
# Links src/main/res with the res/ folders of the unpacked AARs (copied to target/aar) using Debian's
# aapt: writes the R classes of the app and of each library to generated-sources/r and the
# resource apk that Robolectric reads to shop-tablet.ap_ (both in target/, or $BUILD_DIR). Also merges the AARs'
# classes.jar into target/classes, where the compilers and the tests find them.
set -euo pipefail
cd "$(dirname "$0")/.."
t="${BUILD_DIR:-target}"
mkdir -p "$t/classes" "$t/generated-sources/r"
for aar in "$t"/aar/*.aar; do
  d="${aar%.aar}"
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d" classes.jar 'res/*' AndroidManifest.xml 'libs/*' >/dev/null 2>&1 || true
  # this aapt knows <item type="id"> but not the newer <id> tag
  [ -d "$d/res/values" ] && sed -i 's/<id name=/<item type="id" name=/g' "$d"/res/values/*.xml
done
for jar in "$t"/aar/*/classes.jar "$t"/aar/*/libs/*.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
done
res=(-S src/main/res)
pkgs=()
for d in "$t"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/shop-tablet.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
