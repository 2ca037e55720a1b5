#!/usr/bin/env bash
# Unzips each copied AAR: classes.jar into target/classes, the rest under target/aar/NAME/.
# aapt 1 reads an id only as <item type="id" .../>, so newer <id name=.../> tags are rewritten.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*.version' 'module-info.class'
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'; done
  if [ -d "$dir/res/values" ]; then
    sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$dir"/res/values*/*.xml
  fi
  touch "$dir/.done"
done
