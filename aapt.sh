#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class paths and
# makes R (target/generated-sources/r) and target/resources.ap_ with Debian's aapt.
set -eu
cd "$(dirname "$0")"
t=$PWD/target res=(-S src/main/res) pk=()
rm -rf "$t/aar"
for a in "$t"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$a")") d=$t/aar/$(basename "$a" .aar) out=$t/classes
  [ "$scope" = test ] && out=$t/test-classes
  mkdir -p "$d" "$out"
  (cd "$d" && jar xf "$a")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && jar xf "$j"); done
  [ "$scope" = test ] && continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pk[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
