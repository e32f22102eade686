#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar/{main,test}: their classes go to target/classes
# (test AARs: target/test-classes) and their res/ to Debian's aapt, which makes R for the app and for
# each library package, and the resource APK that Robolectric reads (test_config.properties).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/r
work=$target/aar/unpacked
rm -rf "$gen" "$work"
mkdir -p "$target/classes" "$target/test-classes" "$gen" "$work"
res_args=()
pkgs=()
unpack() {
  local aar=$1 out=$2 dir pkg
  rel=${aar#$target/aar/*/}
  dir=$work/${rel//\//_}
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true; fi
  for jar in "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
    # the data-binding runtime's R.java is in the sources and keeps its numeric ids
    if [ "$pkg" != "com.android.databinding.library" ]; then pkgs+=("$pkg"); fi
  fi
}
while IFS= read -r aar; do unpack "$aar" "$target/classes"; done < <(find "$target/aar/main" -name '*.aar' | sort)
if [ -d "$target/aar/test" ]; then
  # test scope holds the app's AARs too: only those that the app lacks (androidx.test) are unpacked here
  while IFS= read -r aar; do
    if [ ! -f "$target/aar/main/${aar#$target/aar/test/}" ]; then unpack "$aar" "$target/test-classes"; fi
  done < <(find "$target/aar/test" -name '*.aar' | sort)
fi
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.dranora.lawsandrules
PROPS
