#!/usr/bin/env bash
# Runs in generate-sources: makes R (app + every library package) and the compiled resources
# with aapt, and writes the test_config.properties through which Robolectric finds them.
# Arguments: <app module dir> <libs target dir>
set -euo pipefail
app=$1; libs=$2
root=$(cd "$app/.." && pwd); target="$app/target"
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res=(-S "$root/src/main/res"); packages=()
[ -d "$root/src/main/assets" ] && res+=(-A "$root/src/main/assets")
for dir in "$libs"/aar/*/; do
  [ -d "$dir/res" ] || continue
  res+=(-S "$dir/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
framework=/usr/share/android-framework-res/framework-res.apk
aapt package -f -m -J "$target/generated-sources/r" -M "$root/src/main/AndroidManifest.xml" \
  "${res[@]}" -I "$framework" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/app.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.cytetra.craftedmaps
PROPS
