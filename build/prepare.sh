#!/usr/bin/env bash
# Maven's generate-sources step: unpacks the AARs that the dependency plugin copied to target/aar
# (classes into target/classes, res/ collected), lays the sources to compile in target/src
# (src/main/java less the files named in build/pending.txt, plus stubs/java), and runs Debian's
# aapt once for R (app and library packages) and the resource APK that Robolectric reads.
set -euo pipefail
T=target
mkdir -p "$T/classes" "$T/aar-x" "$T/src"
pkgs=(); resdirs=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar); dir="$T/aar-x/$name"
  sum=$(md5sum < "$aar")
  if [ "$(cat "$dir/.done" 2>/dev/null)" != "$sum" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#"@id/#"@+id/#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
    fi
    echo "$sum" > "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$T/src"; mkdir -p "$T/src"
( cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) ) | sed 's#^\./##' | sort > "$T/all-sources.txt"
grep -v '^\s*#' build/pending.txt | sed '/^\s*$/d' | sort > "$T/pending-sorted.txt" || true
comm -23 "$T/all-sources.txt" "$T/pending-sorted.txt" | (cd src/main/java && xargs -r cp --parents -t "../../../$T/src")
[ -d stubs/java ] && cp -r stubs/java/. "$T/src/"
# Debian's aapt (v1) has no navigation resource type: graphs are compiled as xml resources and
# R.navigation is added below with the same ids.
rm -rf "$T/res-app"; cp -r src/main/res "$T/res-app"
if [ -d "$T/res-app/navigation" ]; then mkdir -p "$T/res-app/xml"; mv "$T/res-app/navigation/"* "$T/res-app/xml/"; rmdir "$T/res-app/navigation"; fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.valdano.simulator_offline$' | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$T/res-app" "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/src" --extra-packages "$extra" -F "$T/resources.ap_"
R="$T/src/com/valdano/simulator_offline/R.java"
nav=""
for f in src/main/res/navigation/*.xml; do
  [ -f "$f" ] || continue; n=$(basename "$f" .xml)
  id=$(sed -n "/public static final class xml/,/}/s/.*int $n=\(0x[0-9a-f]*\);.*/\1/p" "$R")
  nav="$nav public static final int $n=$id;"
done
[ -n "$nav" ] && sed -i "0,/public final class R {/s//public final class R {\n    public static final class navigation {$nav }/" "$R"
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.valdano.simulator_offline
PROPS
