#!/usr/bin/env bash
# Compile app + library (AAR) resources with Debian's aapt into one resource table:
#  * com.example.R and one R class per AAR package (--extra-packages), all sharing one id space
#  * target/resources.ap_ (binary resource table) that Robolectric loads in binary resource mode
#  * com/android/tools/test_config.properties telling Robolectric where manifest + resources are
set -euo pipefail
base=$1; target=$2
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
manifest=$base/src/main/AndroidManifest.xml
rdir=$target/generated-sources/r; ap=$target/resources.ap_; stamp=$target/resources.stamp
cfg=$target/generated-test-resources/robolectric/com/android/tools/test_config.properties
# skip when nothing changed (warm builds)
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$manifest" "$target/aars/main" -newer "$stamp" -print -quit)" ]; then exit 0; fi
sargs=(-S "$base/src/main/res"); pkgs=()
for aar in "$target"/aars/main/*/; do
  [ -s "$aar/R.txt" ] || continue           # AAR without resources/symbols: no R class needed
  if [ -d "$aar/res" ]; then
    # aapt (v1) predates the <id name=".."/> shorthand that AGP/aapt2 write into AAR values: rewrite it
    fixed=$target/aars/res-aapt1/$(basename "$aar"); rm -rf "$fixed"; mkdir -p "$fixed"; cp -r "$aar/res" "$fixed/"
    find "$fixed/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
    # framework-res.apk of Debian's aapt is API 29: drop references to newer framework attrs (android:lStar = API 31)
    find "$fixed/res" -name '*.xml' -exec sed -i -E '/<attr name="android:lStar"[^>]*\/>/d; /<item name="android:lStar">/d; s# android:lStar="[^"]*"##g' {} +
    sargs+=(-S "$fixed/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$rdir"; mkdir -p "$rdir" "$(dirname "$cfg")"
aapt package -f -m --auto-add-overlay -J "$rdir" -M "$manifest" "${sargs[@]}" \
  -I "$fw" -F "$ap" --extra-packages "$extra"
cat > "$cfg" <<P
android_merged_manifest=$manifest
android_resource_apk=$ap
android_custom_package=com.mirotra.app
P
touch "$stamp"
