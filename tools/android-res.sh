#!/bin/bash
# Android build steps that Maven has no plugin for (no Gradle, no SDK here):
#  1. unzips classes.jar and libs/*.jar of every AAR into target/classes, where javac, kotlinc and surefire see them;
#  2. rewrites the AARs' res for Debian's aapt v1 and runs aapt, which writes R for the app and every library
#     package (same ids) and the resource APK that Robolectric reads;
#  3. copies src/main/java and stubs/ to target/src, which both compilers read.
set -euo pipefail
base=$1 target=$2
aars=$target/aars x=$target/aars-x
stamp=$x/.stamp

newer=$(find "$aars" "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/tools" -newer "$stamp" 2>/dev/null | head -1 || true)
if [[ ! -f $stamp || -n $newer ]]; then
  rm -rf "$x" "$target/aar-res" "$target/app-ids" "$target/generated-sources/r" && mkdir -p "$x" "$target/classes"
  for a in "$aars"/*.aar; do
    d=$x/$(basename "$a" .aar)
    mkdir -p "$d" && (cd "$d" && unzip -qo "$a")
    [[ -f $d/classes.jar ]] && (cd "$target/classes" && unzip -qo "$d/classes.jar")
    for j in "$d"/libs/*.jar; do [[ -f $j ]] && (cd "$target/classes" && unzip -qo "$j"); done
  done
  rm -rf "$target/classes/module-info.class" "$target/classes/META-INF/versions" "$target/classes/META-INF/MANIFEST.MF"

  res=() pkgs=()
  python3 "$base/tools/aar_res_filter.py" "$target/aar-res" "$x"/*/res
  python3 "$base/tools/aar_res_filter.py" --ids-only "$target/app-ids" "$base/src/main/res"
  for d in "$x"/*/; do
    n=$(basename "$d")
    [[ -d $target/aar-res/$n/res ]] && res+=(-S "$target/aar-res/$n/res")
    if [[ -s $d/R.txt && -f $d/AndroidManifest.xml ]]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [[ -n $p ]] && pkgs+=("$p")
    fi
  done
  mkdir -p "$target/merged" "$target/generated-sources/r"
  python3 "$base/tools/merge_manifest.py" "$base/src/main/AndroidManifest.xml" "$target/merged/AndroidManifest.xml" "$x"/*/AndroidManifest.xml
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
  assets=(); [[ -d $base/src/main/assets ]] && assets=(-A "$base/src/main/assets")
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$target/merged/AndroidManifest.xml" -S "$base/src/main/res" -S "$target/app-ids/res" "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
  python3 "$base/tools/aar_res_filter.py" --restore "$target/aar-res" "$target/generated-sources/r"
  touch "$stamp"
fi

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$target/merged/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.quavovan.iqtv
PROPS

rm -rf "$target/src" && mkdir -p "$target/src"
cp -r "$base/src/main/java/." "$target/src/"
[[ -d $base/stubs ]] && cp -r "$base/stubs/." "$target/src/"
find "$target/src" -type f ! -name '*.java' ! -name '*.kt' -delete
