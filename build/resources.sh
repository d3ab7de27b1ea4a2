#!/usr/bin/env bash
# Unpacks the AndroidX/Material AARs onto the class path, writes R.id's fixed values from
# app.main.ViewIds, and runs Debian's aapt to make R and the resources apk that Robolectric reads.
# Usage (from Maven): bash build/resources.sh FRAMEWORK_RES_APK
set -euo pipefail
cd "$(dirname "$0")/.."
framework="$1"
t=target
mkdir -p "$t/classes" "$t/aar" "$t/generated-sources/r" "$t/generated-res/values"

res_args=(); packages=()
for aar in "$t"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/*'
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# R.id must equal the literal values in app.main.ViewIds.
ids="$t/generated-res/values/view_ids.xml"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  sed -n 's/^ *public static final int \([A-Za-z0-9_]*\) = \(0x[0-9a-fA-F]*\);.*/  <item type="id" name="\1"\/>\n  <public type="id" name="\1" id="\2"\/>/p' \
    src/main/java/app/main/ViewIds.java
  echo '</resources>'
} > "$ids"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res -S "$t/generated-res" "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
