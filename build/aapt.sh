#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks each AAR, puts its's classes.jar on the class
# path, links the app's res with every AAR's res through Debian's aapt (R.java for the app and for
# each library package, and the resource APK), and writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
root=$(cd "$target/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen"

unzip_classes() { # $1 = folder of AARs (unpacked beside them), $2 = where their classes go
  [ -d "$1" ] || return 0
  for file in "$1"/*.aar; do
    aar=${file%.aar}
    rm -rf "$aar" && mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$2"
  done
  return 0
}
unzip_classes "$target/aars" "$target/classes"
unzip_classes "$target/test-aars" "$target/test-classes"

res_args=() packages=()
for aar in "$target"/aars/*/; do
  if [ -d "$aar/res" ]; then
    # aapt 1 rejects <id name="x"/> in values: rewrite to <item type="id" name="x"/>.
    { grep -rl '<id name=' "$aar/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    res_args+=(-S "$aar/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    # androidx.cardview's R.java is the project's own file.
    [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" \
  $( [ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets" ) \
  -I "$framework" -J "$gen" -F "$target/app.ap_" \
  ${extra:+--extra-packages "$extra"}

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.calsario.drivingschool
EOF
